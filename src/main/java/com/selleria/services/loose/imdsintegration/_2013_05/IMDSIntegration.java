/*
 * Declares the IMDS integration operations and their data types. Retrieval output is nested per
 * entry. Component entries lead through material links to materials, then substances, then typed
 * groups of selectable IMDS objects. Supplier entries lead to companies, each with its own typed
 * groups. Recipient objects and an untyped map sit alongside these. Sending takes the same client
 * id and object pair as retrieval.
 */
package com.selleria.services.loose.imdsintegration._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.HashMap;
import java.util.Map;

public interface IMDSIntegration
{
    class IMDSObjOut {

        public boolean isSelected;
        public ModelObject imdsObject = null;
    }

    class MaterialObjOut {
        public Map compMaterialProperties = new HashMap<>();
        public ModelObject matObject = null;

        /**
         * Array fields start empty and object fields start null, so an unfilled array field reads
         * as an empty array rather than null.
         */
        public SubObjOut [] subObjOuts = new SubObjOut[0];
    }

    class SubObjOut {
        public ModelObject substanceObject = null;
        public ModelObject mat1UsesSubstanceObj = null;

        public IMDSObjTypeOut [] subAppRelObjOut = new IMDSObjTypeOut[0];
    }

    class  SupplierDataObjOut {

        public CompanyObjOut[] companyobjout = new CompanyObjOut[0];
        public boolean isReadOnly;
    }

    class Mat1UsesMaterialObjOut {

        public ModelObject mat1UsesMaterialObj = null;
        public MaterialObjOut materialObjOut = new MaterialObjOut();
    }

    /**
     * Pairs one type object with the IMDS objects of that type, and is reused under both
     * substances and companies.
     */
    class IMDSObjTypeOut {

        public IMDSObjOut[] imdsObjouts = new IMDSObjOut[0];
        public ModelObject imdsObjTypeTag = null;
    }

    class IMDSDataOut {

        public String clientId = "";
        public ComponentObjOut[] compOut = new ComponentObjOut[0];

        public SupplierDataObjOut [] suplDataOut = new SupplierDataObjOut[0];
        public ModelObject[] recipientDataObjects = new ModelObject[0];
        public Map imdsDataMap = new HashMap<>();
    }

    class RetrieveIMDSDataResponse {
        public IMDSDataOut[] imdsDataOut = new IMDSDataOut[0];
        public ServiceData serviceData;
    }

    class ComponentObjOut {

        public Map matProperties = new HashMap<>();
        public Mat1UsesMaterialObjOut [] mat1UsesMaterialObjOut = new Mat1UsesMaterialObjOut[0];
        public boolean isReadOnly;
    }

    class CompanyObjOut {

        public boolean isSelected;
        public ModelObject companyObject = null;
        public IMDSObjTypeOut[] companyRelatedOjects = new IMDSObjTypeOut[0];
    }

    class IMDSDataInput {

        public String clientId = "";
        public ModelObject inputObject = null;
    }

    class SendIMDSInput {

        public String clientId = "";
        public ModelObject inputObject = null;
    }

    /**
     * Takes one entry per object to read; results come back as IMDSDataOut entries alongside
     * ServiceData.
     */
    RetrieveIMDSDataResponse retrieveIMDSData( IMDSDataInput[] imdsDataInputs );

    /**
     * Returns only ServiceData, with no result structure for each input.
     */
    ServiceData sendDataToIMDS( SendIMDSInput[] input );

}
