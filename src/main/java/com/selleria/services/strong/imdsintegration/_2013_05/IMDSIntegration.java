package com.selleria.services.strong.imdsintegration._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.HashMap;
import java.util.Map;

/**
* This Class provide a service for Creating data  required for the operation 
*of transfferring data to IMDS. This servcie is used when the client user 
* selects a single or Many compnonet objects(1 or more).  
 */
public interface IMDSIntegration
{
    /**
    * 
    * This operation prepares the data COMPONENT Master object as per the IMDS Data Structure defined by 
    * IMDS Server.This operation prepares the data Component object and its subobjects like Substance, 
    * suuplier, recipient and IMDS Data Sets,collects the input data for the operation One Way Data Transfer 
    * Send To IMDS 
    * 
    **/
    ServiceData sendDataToIMDS( SendIMDSInput[] input );
    /**
    * 
    * This operation gathers/collects the Part Selected By the user for perfoming the One Way data 
    * Tranfer to IMDS database Server.This service prepares the following data which is collected from the 
    * part specification ItemRevision object of Part Specification Using the Supllier/Declarant object.This
    * Requirements for Material,Substance,Recipient Objects  and If the user has selected 
    * The IMDS Data Set Selected for the part specification then all the material of the 
    * ImDS Data Set will be considered or else all the material of the part specificaion  will be 
    * gathered for performing data transfer operaiton..This Service collects the data on the following 
    * requirmentt bellow
    * <p>
    * 1.It creates the Material Section Data <br>
    * 2.It Creates  Component  or Components Material and Substance subsection data.<br>
    * 3.It creates the material and Substance composition data.<br>
    * 4.It creates the Substance Section data in the material section.<br>
    * 5.It creates the supplier Address Data.<br>
    * 6.It Collects the IMDS data sets Associated with Material specification revision object. <br>
    * 7.It Collects the IMDS Data set revision and its Materil/Substance Sections data. <br>
    * 8.It Creates Recipient Section data <br>
    * 9.It Creates the Substance Classificaion Numbers <br>
    * 10.Creates the Material Classification Numbers section data.<br>
    * 
    **/
    RetrieveIMDSDataResponse retrieveIMDSData( IMDSDataInput[] imdsInput );
    
    
    /**
    * This Class holds the Substance and its One of the Substance composition part. 
    */
    public class SubObjOut
    {
        /**
        * This is the substance Object 
        */
        public ModelObject substanceObject = null;
        /**
        * This hosts one of the substance composition objects 
        */
        public ModelObject mat1UsesSubstanceObj = null;
        /**
        * Hosts the collecction of the IMDS OBjects 
        */
        public IMDSObjTypeOut[] subAppRelObjOut = new IMDSObjTypeOut[0];
    }
    
    /**
    * The Class Defines the Input Of Selected  Objcet to One way Data transfer .
    * This object can be of part Specification Revision Object or Part Master Object     .
    */
    public class SendIMDSInput
    {
        /**
        * Uniqu-Key identifying the Operation and the response for the operation 
        */
        public String clientId = "";
        /**
        * The Input Objecct For the Input to the data transfer 
        */
        public ModelObject inputObject = null;
    }
    
    
    /**
    * The Class Defines the Response The response of the operaiton. Can contain Resposne Data or the 
    * Errors notifiying inappropriate data input to operation 
    */
    public class RetrieveIMDSDataResponse
    {
        /**
        * List of data as input to the One Way Transfer IMDS operations 
        */
        public IMDSDataOut[] imdsDataOut = new IMDSDataOut[0];
        /**
        * Error 
        */
        public ServiceData serviceData;
    }
    
    
    /**
    * The Class Holds the Mat1UsesMaterial Relation Object   , The Material and  {@code MaterialObjOut} object of material.
    */
    public class Mat1UsesMaterialObjOut
    {
        /**
        * The Object or IMDS OBject
        */
        public ModelObject mat1UsesMaterialObj = null;
        /**
        * Holds the Material part Information, information relates material 
        * and Substancce 
        */
        public MaterialObjOut materialObjOut = new MaterialObjOut();
    }
    
    
    /**
    * This class holds the Part Information like part Name, Id,Revid and its material and Substance. 
    */
    public class MaterialObjOut
    {
        /**
         * This is a raw Map keyed by property name, so values come back as Object and must be
         * cast. The tests read the material's own values from it, such as object_name "Aluminium
         * alloy 6061" and weight "6.2 kg".
         */
        public Map compMaterialProperties = new HashMap(); // This Hold The properties of the given component (partmaster and part Revision or part )
        /**
         * This is the material object reached through the enclosing Mat1UsesMaterialObjOut, for
         * example uid MAT0001. When the connection caches model objects, it is the same instance
         * the client data model holds under that uid.
         */
        public ModelObject matObject = null;
        /**
         * This starts as an empty array, so a MaterialObjOut built here can be looped over without
         * a null check. Each entry pairs one substance with one of its composition objects.
         */
        public SubObjOut[] subObjOuts = new SubObjOut[0];
    }
    
    
    /**
    * This Class Hosts Either the Supplier for The part Selected for IMDS data Transfer.  
    * The IMDS objects Define the Supplier of Part or HOlds the COllection of IMDS Objects 
    */
    public class IMDSObjTypeOut
    {
        /**
        * Contains the Ordered Lilst of objects, This is the Objects where Supllier Data Goes. 
        * Ex: Supplier Data Object or IMDS Data Objects (Recipient, Substance , Immidiate Reocipient, Supplier)
        */
        public IMDSObjOut[] imdsObjouts = new IMDSObjOut[0];
        /**
        *  This is the Type Of the Objects Hosted. Object Type can be either of Supplier Type or Object Type 
        */
        public ModelObject imdsObjTypeTag = null;
    }
    
    
    /**
    * This class hosts the supplier and its supplier Realetd Objects Like Contact, Address 
    */
    public class IMDSObjOut
    {
        /**
        * This Object Host the Supllier Definition 
        */
        public ModelObject imdsObject = null;
        /**
        * Useful For COntact object Field in the IMDS data Perssitance, 
        */
        public boolean isSelected;
    }
    
    
    /**
    * This Class Hosts all the data output of the operation for one input
    * 
    */
    public class IMDSDataOut
    {
        /**
         * This echoes the clientId of the IMDSDataInput it answers. An input that fails gets no
         * IMDSDataOut here, only a partial error in serviceData under its clientId. So imdsDataOut
         * can be shorter than the input array, and callers must match results by clientId, not by
         * position. The arrays in this class start empty, not null. imdsDataMap is a raw Map, so
         * values must be cast; for example, "substances" holds a String[] of substance names in a
         * fixed order.
         */
        public String clientId = "";
        /**
        * Component data
        */
        public ComponentObjOut[] compOut = new ComponentObjOut[0];
        /**
        * Different Supllier deffined for the IMDS Data Transfer
        */
        public SupplierDataObjOut[] suplDataOut = new SupplierDataObjOut[0];
        /**
        * This Applies For Immideate Recipeint ANd Recipient Or subType or Only Recipeitn subtype 
        */
        public ModelObject[] recipientDataObjects = new ModelObject[0];
        /**
        * This Data Type Map Holds the Correponding Map, CompoMap, CompositioMap 
        * SubstanceMap, 
        */
        public Map imdsDataMap = new HashMap();
    }
    
    
    /**
    * This Class Hosts all the data operation input to the operation , used as an input to retrieveIMDSData
    * 
    */
    public class IMDSDataInput
    {
        /**
         * The caller picks this value. It comes back either in IMDSDataOut.clientId or in the
         * clientId of a partial error. The default is "", so inputs left unset cannot be told
         * apart in the response; give each input its own id.
         */
        public String clientId = "";
        /**
         * This starts as null. When it is left null, retrieveIMDSData returns no IMDSDataOut for
         * this input and adds one partial error carrying its clientId, rather than throwing.
         */
        public ModelObject inputObject = null;
    }
    
    
    /**
    * This Defines the Component Output Object, This GetsUsed By all the Component  
    */
    public class ComponentObjOut
    {
        /**
        * The Hosts the Properties for part  that can be controlled , 
        * Some of the fields are Declared ,
        * Component Uniqueu identifix
        * 
        */
        public Map matProperties = new HashMap();
        /**
        *  THese are Part Material That Can Be Part of selcted for 
        * Transfer , this array will be returned by the service
        */
        public Mat1UsesMaterialObjOut[] mat1UsesMaterialObjOut = new Mat1UsesMaterialObjOut[0];
        /**
        * Tells Whether the Component is readOnly or not.
        */
        public boolean isReadOnly;
    }
    
    
    /**
    * This class Hosts the Company and its related Contact and Address objects relations, This objects are supllier, recipient 
    * and immideate Recipient for IMDS Data Persistence to IMDS Server. . The company Objects associated with ItemRevision of Paret
    */
    public class CompanyObjOut 
    {
        /**
        * The Company Object Associated with the Part Selected, 
        */
        public ModelObject companyObject = null;
        /**
        * The Supplier section collects a list of IMDS Related objects , 
        * THese Are Contact and Address Objects or The company related dataObjects 
        */
        public IMDSObjTypeOut[] companyRelatedOjects = new IMDSObjTypeOut[0];
        /**
        * If the Company object Can be qaulified as a supplier or a recipeint 
        * This  field is false, then The companyObject is handled as 
        * an supllier , 
        * If the field is true then company Object should be tratedas recipeint 
        */
        public boolean isSelected;
    }
    
    
    /**
    * This Class Hosts The Supplier Company Releted Objects 
    */
    public class SupplierDataObjOut 
    {
        /**
        * This Field Defines the Supllier Data for the Given part, We Should repeat the Supplier Data For all the Company Objects associated with the given part 
        * THer eshould be different supplier Data for each company objects.
        *  
        */
        public CompanyObjOut[] companyobjout = new CompanyObjOut[0] ;
        /**
        * This fiedl tells whether the Supplier  Object Is ReadOnly
        */
        public boolean isReadOnly;
    }
    
    
}
