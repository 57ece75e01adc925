/*
 * Converts between the client-side IMDSIntegration request and response classes and their JAXB
 * wire classes, and calls the two service operations over the connection's REST sender. Each
 * operation turns its input array into a wire request with toWire and posts it with invoke2. Then,
 * with the shared model manager locked, it rebuilds the local response through nested toLocal
 * overloads, which load every referenced model object through that manager. A request id is pushed
 * before sending, and it is popped and the model unlocked in a finally block. Unless the
 * connection's OPT_CACHE_MODEL_OBJECTS option is exactly "true", the client data model is emptied
 * after each conversion.
 */
package com.selleria.services.loose.imdsintegration;

import com.selleria.services.loose.imdsintegration._2013_05.IMDSIntegration;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * An instance keeps the sender and model manager of one connection; the conversion methods are
 * static and need only a PopulateModel, so they can be called without an instance.
 */
public class IMDSIntegrationRestBindingStub extends IMDSIntegrationService {

	/**
	 * Taken from the connection once; every operation pushes and pops its request id on this
	 * sender, so ids never cross connections.
	 */
	private Sender restSender;
	/**
	 * The connection's own model manager, not a copy, so the objects loaded here land in that
	 * connection's client data model.
	 */
	private PopulateModel modelManager;
	private Connection localConnection;

	/**
	 * Static factories shared by all instances; they only create empty wire objects for toWire and
	 * the request builders.
	 */
	static ObjectFactory base_Factory = new ObjectFactory();
	static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ObjectFactory IMDSIntegration_201305Factory = new com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ObjectFactory();


	/**
	 * Names the service port that each invoke2 call addresses, together with the operation name.
	 */
	final static String IMDSINTEGRATION_201305_PORT_NAME = "IMDSIntegration-2013-05-IMDSIntegration";
	/**
	 * A colon-separated JAXB context path listing both the IMDS schema package and the base
	 * package, so one context binds the IMDS wire types and the base ModelObject and ServiceData
	 * types.
	 */
	final static String IMDSINTEGRATION_201305_CONTEXT_PATH = "com.selleria.schemas.imdsintegration._2013_05.imdsintegration:com.teamcenter.schemas.soa._2006_03.base";

	/**
	 * Reads the sender and model manager at construction, so later changes to the connection
	 * object do not reach an existing instance through these fields.
	 */
	public IMDSIntegrationRestBindingStub(Connection connection)
	{
		localConnection = connection;
		restSender = connection.getSender();
		modelManager = localConnection.getModelManager();
	}

	/**
	 * A company node: its own object, whether it is selected, and its related objects grouped by
	 * type through the IMDSObjTypeOut overload.
	 */
	public static CompanyObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompanyObjOut obj, PopulateModel modelManager) {
		CompanyObjOut mCompanyObjOut = new CompanyObjOut();
		mCompanyObjOut.companyObject = modelManager.loadObjectData(obj.getCompanyObject());
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut> companyRelatedOjects = obj.getCompanyRelatedOjects();
		// The local array is sized from the wire list, so an empty list gives a zero-length array,
		// not null; every list converted in this class follows this pattern.
		mCompanyObjOut.companyRelatedOjects = new IMDSIntegration.IMDSObjTypeOut[companyRelatedOjects.size()];
		for (int i4=0; i4<companyRelatedOjects.size(); i4++) {
			mCompanyObjOut.companyRelatedOjects[i4] = toLocal(companyRelatedOjects.get(i4), modelManager);
		}
		mCompanyObjOut.isSelected = obj.isIsSelected();
		return mCompanyObjOut;
	}

	/**
	 * A component node: its property map plus one entry per material usage, each converted with
	 * its nested material tree.
	 */
	public static ComponentObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ComponentObjOut obj, PopulateModel modelManager) {
		ComponentObjOut mComponentObjOut = new ComponentObjOut();
		// The property map conversion is delegated to the static helper of the strong binding, so
		// both bindings turn property maps into local form the same way.
		mComponentObjOut.matProperties = com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.toLocalCompPropertiesMap(obj.getMatProperties(), modelManager);
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.Mat1UsesMaterialObjOut> mat1UsesMaterialObjOut = obj.getMat1UsesMaterialObjOut();
		mComponentObjOut.mat1UsesMaterialObjOut = new IMDSIntegration.Mat1UsesMaterialObjOut[mat1UsesMaterialObjOut.size()];
		for (int i4=0; i4<mat1UsesMaterialObjOut.size(); i4++) {
			mComponentObjOut.mat1UsesMaterialObjOut[i4] = toLocal(mat1UsesMaterialObjOut.get(i4), modelManager);
		}
		mComponentObjOut.isReadOnly = obj.isIsReadOnly();
		return mComponentObjOut;
	}

	/**
	 * Only clientId and the uid of the input object go on the wire: a fresh base ModelObject is
	 * filled with that uid instead of sending the client object itself.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput toWire(IMDSDataInput obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput mIMDSDataInput = IMDSIntegration_201305Factory.createIMDSDataInput();
		mIMDSDataInput.setClientId(obj.clientId);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject inputObject = null;
			inputObject = base_Factory.createModelObject();
			// A null inputObject is still sent, as a model object with a fixed uid, so the wire
			// input always carries an input object; the else branch reads the uid of a non-null
			// one.
			if (obj.inputObject == null)
				inputObject.setUid("AAAAAAAAAAAAAA");
			else
				inputObject.setUid(obj.inputObject.getUid());
		mIMDSDataInput.setInputObject(inputObject);
		return mIMDSDataInput;
	}

	/**
	 * One result per input: clientId ties it back to the input that asked, then components,
	 * supplier data, recipient objects and the data map are converted in turn.
	 */
	public static IMDSDataOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataOut obj, PopulateModel modelManager) {
		IMDSDataOut mIMDSDataOut = new IMDSDataOut();
		mIMDSDataOut.clientId = obj.getClientId();
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ComponentObjOut> compOut = obj.getCompOut();
		mIMDSDataOut.compOut = new IMDSIntegration.ComponentObjOut[compOut.size()];
		for (int i4=0; i4<compOut.size(); i4++) {
			mIMDSDataOut.compOut[i4] = toLocal(compOut.get(i4), modelManager);
		}
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SupplierDataObjOut> suplDataOut = obj.getSuplDataOut();
		mIMDSDataOut.suplDataOut = new IMDSIntegration.SupplierDataObjOut[suplDataOut.size()];
		for (int i4=0; i4<suplDataOut.size(); i4++) {
			mIMDSDataOut.suplDataOut[i4] = toLocal(suplDataOut.get(i4), modelManager);
		}
		java.util.List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> recipientDataObjects = obj.getRecipientDataObjects();
		mIMDSDataOut.recipientDataObjects = new com.teamcenter.soa.client.model.ModelObject[recipientDataObjects.size()];
		for (int i4=0; i4<recipientDataObjects.size(); i4++) {
			// Recipient objects have no wrapper type, so each is loaded straight into a client
			// model object; two entries with the same wire object are loaded twice, in the same
			// order.
			mIMDSDataOut.recipientDataObjects[i4] = modelManager.loadObjectData(recipientDataObjects.get(i4));
		}
		// The data map goes through the strong binding's helper, like the property maps.
		mIMDSDataOut.imdsDataMap = com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.toLocalCompOutMap(obj.getImdsDataMap(), modelManager);
		return mIMDSDataOut;
	}

	/**
	 * A leaf node: one model object and its selected flag.
	 */
	public static IMDSObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjOut obj, PopulateModel modelManager) {
		IMDSObjOut mIMDSObjOut = new IMDSObjOut();
		mIMDSObjOut.imdsObject = modelManager.loadObjectData(obj.getImdsObject());
		mIMDSObjOut.isSelected = obj.isIsSelected();
		return mIMDSObjOut;
	}

	/**
	 * Groups objects under a type tag; the tag itself is loaded as a model object, like the
	 * objects it groups.
	 */
	public static IMDSObjTypeOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut obj, PopulateModel modelManager) {
		IMDSObjTypeOut mIMDSObjTypeOut = new IMDSObjTypeOut();
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjOut> imdsObjouts = obj.getImdsObjouts();
		mIMDSObjTypeOut.imdsObjouts = new IMDSIntegration.IMDSObjOut[imdsObjouts.size()];
		for (int i4=0; i4<imdsObjouts.size(); i4++) {
			mIMDSObjTypeOut.imdsObjouts[i4] = toLocal(imdsObjouts.get(i4), modelManager);
		}
		mIMDSObjTypeOut.imdsObjTypeTag = modelManager.loadObjectData(obj.getImdsObjTypeTag());
		return mIMDSObjTypeOut;
	}

	/**
	 * A material node: its property map, its model object, and one converted entry per substance
	 * used.
	 */
	public static MaterialObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.MaterialObjOut obj, PopulateModel modelManager) {
		MaterialObjOut mMaterialObjOut = new MaterialObjOut();
		mMaterialObjOut.compMaterialProperties = com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.toLocalCompPropertiesMap(obj.getCompMaterialProperties(), modelManager);
		mMaterialObjOut.matObject = modelManager.loadObjectData(obj.getMatObject());
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SubObjOut> subObjOuts = obj.getSubObjOuts();
		mMaterialObjOut.subObjOuts = new IMDSIntegration.SubObjOut[subObjOuts.size()];
		for (int i4=0; i4<subObjOuts.size(); i4++) {
			mMaterialObjOut.subObjOuts[i4] = toLocal(subObjOuts.get(i4), modelManager);
		}
		return mMaterialObjOut;
	}

	/**
	 * Pairs the usage object with one material tree, converted by the MaterialObjOut overload, so
	 * each usage always carries exactly one material.
	 */
	public static Mat1UsesMaterialObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.Mat1UsesMaterialObjOut obj, PopulateModel modelManager) {
		Mat1UsesMaterialObjOut mMat1UsesMaterialObjOut = new Mat1UsesMaterialObjOut();
		mMat1UsesMaterialObjOut.mat1UsesMaterialObj = modelManager.loadObjectData(obj.getMat1UsesMaterialObj());
		mMat1UsesMaterialObjOut.materialObjOut = toLocal(obj.getMaterialObjOut(), modelManager);
		return mMat1UsesMaterialObjOut;
	}

	/**
	 * Entry point of response conversion; the overloads then nest as IMDSDataOut, ComponentObjOut,
	 * Mat1UsesMaterialObjOut, MaterialObjOut, SubObjOut, IMDSObjTypeOut and IMDSObjOut on one
	 * side, and SupplierDataObjOut, CompanyObjOut and IMDSObjTypeOut on the other.
	 */
	public static RetrieveIMDSDataResponse toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataResponse obj, PopulateModel modelManager) {
		RetrieveIMDSDataResponse mRetrieveIMDSDataResponse = new RetrieveIMDSDataResponse();
		mRetrieveIMDSDataResponse.serviceData = modelManager.loadServiceData(obj.getServiceData());
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataOut> imdsDataOut = obj.getImdsDataOut();
		mRetrieveIMDSDataResponse.imdsDataOut = new IMDSIntegration.IMDSDataOut[imdsDataOut.size()];
		for (int i4=0; i4<imdsDataOut.size(); i4++) {
			mRetrieveIMDSDataResponse.imdsDataOut[i4] = toLocal(imdsDataOut.get(i4), modelManager);
		}
		return mRetrieveIMDSDataResponse;
	}

	/**
	 * Same shape as the IMDSDataInput conversion: clientId plus a base model object holding the
	 * uid, with the same fixed uid for a null inputObject.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendIMDSInput toWire(SendIMDSInput obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendIMDSInput mSendIMDSInput = IMDSIntegration_201305Factory.createSendIMDSInput();
		mSendIMDSInput.setClientId(obj.clientId);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject inputObject = null;
			inputObject = base_Factory.createModelObject();
			if (obj.inputObject == null)
				inputObject.setUid("AAAAAAAAAAAAAA");
			else
				inputObject.setUid(obj.inputObject.getUid());
		mSendIMDSInput.setInputObject(inputObject);
		return mSendIMDSInput;
	}

	/**
	 * A substance node: the substance object, the usage object linking it to its material, and its
	 * related objects grouped by type.
	 */
	public static SubObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SubObjOut obj, PopulateModel modelManager) {
		SubObjOut mSubObjOut = new SubObjOut();
		mSubObjOut.substanceObject = modelManager.loadObjectData(obj.getSubstanceObject());
		mSubObjOut.mat1UsesSubstanceObj = modelManager.loadObjectData(obj.getMat1UsesSubstanceObj());
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut> subAppRelObjOut = obj.getSubAppRelObjOut();
		mSubObjOut.subAppRelObjOut = new IMDSIntegration.IMDSObjTypeOut[subAppRelObjOut.size()];
		for (int i4=0; i4<subAppRelObjOut.size(); i4++) {
			mSubObjOut.subAppRelObjOut[i4] = toLocal(subAppRelObjOut.get(i4), modelManager);
		}
		return mSubObjOut;
	}

	/**
	 * Supplier data: read-only flag and one converted company node per wire entry.
	 */
	public static SupplierDataObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SupplierDataObjOut obj, PopulateModel modelManager) {
		SupplierDataObjOut mSupplierDataObjOut = new SupplierDataObjOut();
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompanyObjOut> companyobjout = obj.getCompanyobjout();
		mSupplierDataObjOut.companyobjout = new IMDSIntegration.CompanyObjOut[companyobjout.size()];
		for (int i4=0; i4<companyobjout.size(); i4++) {
			mSupplierDataObjOut.companyobjout[i4] = toLocal(companyobjout.get(i4), modelManager);
		}
		mSupplierDataObjOut.isReadOnly = obj.isIsReadOnly();
		return mSupplierDataObjOut;
	}

	/**
	 * Sends all inputs in one request and returns one converted response; the order of the wire
	 * list follows the order of imdsInput.
	 */
	public RetrieveIMDSDataResponse retrieveIMDSData(IMDSDataInput[] imdsInput) {

		try {
			// Paired with popRequestId in the finally block, so the id pushed here is dropped
			// whether the call succeeds or throws.
			restSender.pushRequestId();

			// Outer timing mark spanning the whole call; the localToWire and wireToLocal marks
			// nest inside it.
			Monitor.markStart("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData");

			Monitor.markStart("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.localToWire");
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataInput obj_anonymousTypeObject = null;
			obj_anonymousTypeObject = IMDSIntegration_201305Factory.createRetrieveIMDSDataInput();
			
			java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput> list_anonymousTypeObject = obj_anonymousTypeObject.getImdsInput();
			// Each input becomes one wire entry in array order; an empty array sends a request
			// with no entries.
			for (int i=0; i<imdsInput.length; i++) {
				list_anonymousTypeObject.add(toWire(imdsInput[i]));
			}
			Monitor.markEnd("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.localToWire");

			// Request and response are both bound with the combined context path; whatever invoke2
			// throws leaves the method only after the finally block has run.
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataResponse response = (com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataResponse) restSender.invoke2(IMDSINTEGRATION_201305_PORT_NAME, "retrieveIMDSData",obj_anonymousTypeObject, IMDSINTEGRATION_201305_CONTEXT_PATH, IMDSINTEGRATION_201305_CONTEXT_PATH);
	
			// The model stays locked through conversion and the optional clearing, until the
			// finally block unlocks it.
			modelManager.lockModel();
			Monitor.markStart("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.wireToLocal");
			// Conversion must come before the clearing below, since it is what loads the
			// response's objects into the model; the returned response keeps its references to
			// them after they are removed.
			RetrieveIMDSDataResponse localResponse = toLocal(response, modelManager);
			// Remove the created objects from the dataModel if caching is disabled.
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				// Only the exact string "true" keeps the objects; a value such as "TRUE", "yes" or
				// "false" empties the model.
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.wireToLocal");
			Monitor.markEnd("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData");
			return localResponse;
		} finally {
			// Runs on success and on any exception, so the id pushed above is popped and the model
			// is unlocked before the next call.
			restSender.popRequestId();
			modelManager.unlockModel();

		}
	}
	/**
	 * Same sequence as retrieveIMDSData: push id, build the wire request in input order, invoke,
	 * convert under the model lock, optionally clear the model, then pop and unlock.
	 */
	public ServiceData sendDataToIMDS(SendIMDSInput[] input) {

		try {
			restSender.pushRequestId();

			Monitor.markStart("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS");

			Monitor.markStart("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.localToWire");
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendDataToIMDSInput obj_anonymousTypeObject = null;
			obj_anonymousTypeObject = IMDSIntegration_201305Factory.createSendDataToIMDSInput();
			
			java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendIMDSInput> list_anonymousTypeObject = obj_anonymousTypeObject.getInput();
			for (int i=0; i<input.length; i++) {
				list_anonymousTypeObject.add(toWire(input[i]));
			}
			Monitor.markEnd("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.localToWire");

			// This operation answers with a bare base ServiceData rather than an IMDS response
			// wrapper, which is why the context path also lists the base package.
			com.teamcenter.schemas.soa._2006_03.base.ServiceData response = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) restSender.invoke2(IMDSINTEGRATION_201305_PORT_NAME, "sendDataToIMDS",obj_anonymousTypeObject, IMDSINTEGRATION_201305_CONTEXT_PATH, IMDSINTEGRATION_201305_CONTEXT_PATH);
	
			modelManager.lockModel();
			Monitor.markStart("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.wireToLocal");
			// The whole result is the loaded ServiceData; no IMDS tree is built for a send.
			ServiceData localResponse = modelManager.loadServiceData(response);
			// Remove the created objects from the dataModel if caching is disabled.
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.wireToLocal");
			Monitor.markEnd("com.selleria.services.loose.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS");
			return localResponse;
		} finally {
			// As in retrieveIMDSData, popping and unlocking here also cover a failed invoke2 or
			// conversion.
			restSender.popRequestId();
			modelManager.unlockModel();

		}
	}
}
