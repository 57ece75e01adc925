/*
 * Client-side binding for two remote IMDS integration operations, retrieveIMDSData and
 * sendDataToIMDS, which go out through the connection's Sender. Each operation converts the
 * caller's local input structures to wire objects with the static toWire overloads and invokes the
 * named operation on the IMDSIntegration port. It then converts the reply back with the toLocal
 * overloads while the model manager is locked. The converters recurse along the data tree:
 * IMDSDataOut holds components, supplier data, recipient objects and a string map, and components
 * reach down through materials and substances to typed object groups. Model objects cross the wire
 * as UIDs only and are resolved back through the PopulateModel passed in.
 */
package com.selleria.services.strong.imdsintegration;

import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompOutMap;
import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompPropertiesMap;
import com.selleria.services.strong.imdsintegration._2013_05.IMDSIntegration;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-connection state for the two operations; the converters are static and share only the
 * two static factories, so they work without an instance.
 */
public class IMDSIntegrationRestBindingStub extends IMDSIntegrationService {

	/**
	 * Taken from the connection in the constructor; it performs every remote call and carries the
	 * request id that is pushed and popped around each operation.
	 */
	private Sender restSender;
	/**
	 * Taken from the same connection; it resolves wire model objects and service data to local
	 * ones, and it is locked while a response is converted.
	 */
	private PopulateModel modelManager;
	/**
	 * Kept so each operation can read the OPT_CACHE_MODEL_OBJECTS option and reach the client data
	 * model after the reply is converted.
	 */
	private Connection localConnection;

	/**
	 * Creates the base wire ModelObject wrappers that carry only a UID; every toWire method that
	 * sends a model object uses it.
	 */
	static ObjectFactory base_Factory = new ObjectFactory();
	/**
	 * Creates every IMDS integration wire structure, including the request wrappers built inside
	 * the two operations.
	 */
	static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ObjectFactory IMDSIntegration_201305Factory = new com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ObjectFactory();


	/**
	 * Port name passed as the first argument to each invoke2 call.
	 */
	final static String IMDSINTEGRATION_201305_PORT_NAME = "IMDSIntegration-2013-05-IMDSIntegration";
	/**
	 * Passed twice to each invoke2 call as a colon-separated package list, in the form a JAXB
	 * context path uses, naming the IMDS integration schema package and the base schema package.
	 */
	final static String IMDSINTEGRATION_201305_CONTEXT_PATH = "com.selleria.schemas.imdsintegration._2013_05.imdsintegration:com.teamcenter.schemas.soa._2006_03.base";

	/**
	 * Caches the connection's sender and model manager so each later call reuses them, and keeps
	 * the connection itself for option lookups.
	 */
	public IMDSIntegrationRestBindingStub(Connection connection)
	{
		localConnection = connection;
		restSender = connection.getSender();
		modelManager = localConnection.getModelManager();

		StrongObjectFactory.init();
	}

	/**
	 * Sends the company object as a UID-only wrapper, converts each related-object group in array
	 * order with the IMDSObjTypeOut overload, then copies the selection flag. The related-objects
	 * array must be non-null; an empty array leaves the wire list empty.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompanyObjOut toWire(CompanyObjOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompanyObjOut mCompanyObjOut = IMDSIntegration_201305Factory.createCompanyObjOut();
		com.teamcenter.schemas.soa._2006_03.base.ModelObject companyObject = null;
			companyObject = base_Factory.createModelObject();
			// A null local object still yields a wire ModelObject, one carrying the fixed UID
			// constant, so the wire field is never left unset; every other model-object field
			// below follows the same rule.
			if (obj.companyObject == null)
				companyObject.setUid("AAAAAAAAAAAAAA");
			else
				companyObject.setUid(obj.companyObject.getUid());
		mCompanyObjOut.setCompanyObject(companyObject);
		// No setter follows; the items reach the wire object only because the list returned by
		// this getter is filled in place.
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut> companyRelatedOjects = mCompanyObjOut.getCompanyRelatedOjects();
		
		for (int i4=0; i4<obj.companyRelatedOjects.length; i4++) {
			companyRelatedOjects.add(toWire(obj.companyRelatedOjects[i4]));
		}
		mCompanyObjOut.setIsSelected(obj.isSelected);
		return mCompanyObjOut;
	}

	/**
	 * Mirrors the toWire above. The company object is resolved through loadObjectData, and the
	 * local array is sized to the wire list before filling, so a list of 3 groups gives an array
	 * of length 3 filled by index.
	 */
	public static CompanyObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompanyObjOut obj, PopulateModel modelManager) {
		CompanyObjOut mCompanyObjOut = new CompanyObjOut();
		mCompanyObjOut.companyObject = modelManager.loadObjectData(obj.getCompanyObject());
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut> companyRelatedOjects = obj.getCompanyRelatedOjects();
		mCompanyObjOut.companyRelatedOjects = new IMDSIntegration.IMDSObjTypeOut[companyRelatedOjects.size()];
		for (int i4=0; i4<companyRelatedOjects.size(); i4++) {
			mCompanyObjOut.companyRelatedOjects[i4] = toLocal(companyRelatedOjects.get(i4), modelManager);
		}
		mCompanyObjOut.isSelected = obj.isIsSelected();
		return mCompanyObjOut;
	}

	/**
	 * Writes matProperties into the wire map list as key/value entries. It then converts each
	 * material usage, which in turn converts its nested material, substances and typed groups.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ComponentObjOut toWire(ComponentObjOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ComponentObjOut mComponentObjOut = IMDSIntegration_201305Factory.createComponentObjOut();
		// Fills the wire object's own map list in place; the local map must be non-null.
		toWireCompPropertiesMap(obj.matProperties, mComponentObjOut.getMatProperties());
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.Mat1UsesMaterialObjOut> mat1UsesMaterialObjOut = mComponentObjOut.getMat1UsesMaterialObjOut();
		
		// The material-usage array must be non-null; its order carries straight into the wire
		// list.
		for (int i4=0; i4<obj.mat1UsesMaterialObjOut.length; i4++) {
			mat1UsesMaterialObjOut.add(toWire(obj.mat1UsesMaterialObjOut[i4]));
		}
		mComponentObjOut.setIsReadOnly(obj.isReadOnly);
		return mComponentObjOut;
	}

	/**
	 * Rebuilds matProperties as a HashMap, so the order of the wire entries is not kept, and
	 * converts every material usage by index.
	 */
	public static ComponentObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ComponentObjOut obj, PopulateModel modelManager) {
		ComponentObjOut mComponentObjOut = new ComponentObjOut();
		mComponentObjOut.matProperties = toLocalCompPropertiesMap(obj.getMatProperties(), modelManager);
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.Mat1UsesMaterialObjOut> mat1UsesMaterialObjOut = obj.getMat1UsesMaterialObjOut();
		mComponentObjOut.mat1UsesMaterialObjOut = new IMDSIntegration.Mat1UsesMaterialObjOut[mat1UsesMaterialObjOut.size()];
		for (int i4=0; i4<mat1UsesMaterialObjOut.size(); i4++) {
			mComponentObjOut.mat1UsesMaterialObjOut[i4] = toLocal(mat1UsesMaterialObjOut.get(i4), modelManager);
		}
		mComponentObjOut.isReadOnly = obj.isIsReadOnly();
		return mComponentObjOut;
	}

	/**
	 * Copies the client id unchanged and sends the input object only as its UID.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput toWire(IMDSDataInput obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput mIMDSDataInput = IMDSIntegration_201305Factory.createIMDSDataInput();
		mIMDSDataInput.setClientId(obj.clientId);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject inputObject = null;
			inputObject = base_Factory.createModelObject();
			if (obj.inputObject == null)
				inputObject.setUid("AAAAAAAAAAAAAA");
			else
				inputObject.setUid(obj.inputObject.getUid());
		mIMDSDataInput.setInputObject(inputObject);
		return mIMDSDataInput;
	}

	/**
	 * Resolves the input object through the model manager; the client id is copied as is.
	 */
	public static IMDSDataInput toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput obj, PopulateModel modelManager) {
		IMDSDataInput mIMDSDataInput = new IMDSDataInput();
		mIMDSDataInput.clientId = obj.getClientId();
		mIMDSDataInput.inputObject = modelManager.loadObjectData(obj.getInputObject());
		return mIMDSDataInput;
	}

	/**
	 * Converts four parts in order: components, supplier data, recipient objects and the
	 * imdsDataMap string map. All three arrays and the map must be non-null.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataOut toWire(IMDSDataOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataOut mIMDSDataOut = IMDSIntegration_201305Factory.createIMDSDataOut();
		mIMDSDataOut.setClientId(obj.clientId);
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ComponentObjOut> compOut = mIMDSDataOut.getCompOut();
		
		for (int i4=0; i4<obj.compOut.length; i4++) {
			compOut.add(toWire(obj.compOut[i4]));
		}
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SupplierDataObjOut> suplDataOut = mIMDSDataOut.getSuplDataOut();
		
		for (int i4=0; i4<obj.suplDataOut.length; i4++) {
			suplDataOut.add(toWire(obj.suplDataOut[i4]));
		}
		java.util.List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> recipientDataObjects = mIMDSDataOut.getRecipientDataObjects();
			// Declared once but given a fresh wrapper on each pass, so no two list entries share
			// an instance.
			com.teamcenter.schemas.soa._2006_03.base.ModelObject recipientDataObjectsG = null;
		// Recipient objects are plain model objects, so each becomes its own UID-only wrapper. A
		// null entry keeps its position through the fixed UID, so the wire list length always
		// equals the array length: 3 entries with one null still send 3 wrappers.
		for (int i4=0; i4<obj.recipientDataObjects.length; i4++) {
			recipientDataObjectsG = base_Factory.createModelObject();
			if (obj.recipientDataObjects[i4] == null)
				recipientDataObjectsG.setUid("AAAAAAAAAAAAAA");
			else
				recipientDataObjectsG.setUid(obj.recipientDataObjects[i4].getUid());
			recipientDataObjects.add(recipientDataObjectsG);
		}
		// Appends to the map list returned by the getter, the same way the other lists are filled.
		toWireCompOutMap(obj.imdsDataMap, mIMDSDataOut.getImdsDataMap());
		return mIMDSDataOut;
	}

	/**
	 * Each local array is sized to its wire list before filling, so an empty wire list gives a
	 * zero-length array rather than null.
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
			// Recipient objects are resolved one by one through the model manager, in wire order.
			mIMDSDataOut.recipientDataObjects[i4] = modelManager.loadObjectData(recipientDataObjects.get(i4));
		}
		mIMDSDataOut.imdsDataMap = toLocalCompOutMap(obj.getImdsDataMap(), modelManager);
		return mIMDSDataOut;
	}

	/**
	 * Leaf of the output tree: one model object plus its selection flag.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjOut toWire(IMDSObjOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjOut mIMDSObjOut = IMDSIntegration_201305Factory.createIMDSObjOut();
		com.teamcenter.schemas.soa._2006_03.base.ModelObject imdsObject = null;
			imdsObject = base_Factory.createModelObject();
			if (obj.imdsObject == null)
				imdsObject.setUid("AAAAAAAAAAAAAA");
			else
				imdsObject.setUid(obj.imdsObject.getUid());
		mIMDSObjOut.setImdsObject(imdsObject);
		mIMDSObjOut.setIsSelected(obj.isSelected);
		return mIMDSObjOut;
	}

	public static IMDSObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjOut obj, PopulateModel modelManager) {
		IMDSObjOut mIMDSObjOut = new IMDSObjOut();
		mIMDSObjOut.imdsObject = modelManager.loadObjectData(obj.getImdsObject());
		mIMDSObjOut.isSelected = obj.isIsSelected();
		return mIMDSObjOut;
	}

	/**
	 * Groups IMDSObjOut entries under one tag model object; the entries are converted first, then
	 * the tag.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut toWire(IMDSObjTypeOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut mIMDSObjTypeOut = IMDSIntegration_201305Factory.createIMDSObjTypeOut();
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjOut> imdsObjouts = mIMDSObjTypeOut.getImdsObjouts();
		
		for (int i4=0; i4<obj.imdsObjouts.length; i4++) {
			imdsObjouts.add(toWire(obj.imdsObjouts[i4]));
		}
		com.teamcenter.schemas.soa._2006_03.base.ModelObject imdsObjTypeTag = null;
			imdsObjTypeTag = base_Factory.createModelObject();
			if (obj.imdsObjTypeTag == null)
				imdsObjTypeTag.setUid("AAAAAAAAAAAAAA");
			else
				imdsObjTypeTag.setUid(obj.imdsObjTypeTag.getUid());
		mIMDSObjTypeOut.setImdsObjTypeTag(imdsObjTypeTag);
		return mIMDSObjTypeOut;
	}

	/**
	 * Entries are converted into an array sized to the wire list, then the tag object is resolved
	 * through the model manager.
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
	 * Converts the property map, the material object and its substance entries; the substances
	 * recurse into typed groups through the SubObjOut overload.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.MaterialObjOut toWire(MaterialObjOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.MaterialObjOut mMaterialObjOut = IMDSIntegration_201305Factory.createMaterialObjOut();
		toWireCompPropertiesMap(obj.compMaterialProperties, mMaterialObjOut.getCompMaterialProperties());
		com.teamcenter.schemas.soa._2006_03.base.ModelObject matObject = null;
			matObject = base_Factory.createModelObject();
			if (obj.matObject == null)
				matObject.setUid("AAAAAAAAAAAAAA");
			else
				matObject.setUid(obj.matObject.getUid());
		mMaterialObjOut.setMatObject(matObject);
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SubObjOut> subObjOuts = mMaterialObjOut.getSubObjOuts();
		
		for (int i4=0; i4<obj.subObjOuts.length; i4++) {
			subObjOuts.add(toWire(obj.subObjOuts[i4]));
		}
		return mMaterialObjOut;
	}

	/**
	 * The property map becomes a HashMap; the material object and each substance entry are
	 * resolved in wire order.
	 */
	public static MaterialObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.MaterialObjOut obj, PopulateModel modelManager) {
		MaterialObjOut mMaterialObjOut = new MaterialObjOut();
		mMaterialObjOut.compMaterialProperties = toLocalCompPropertiesMap(obj.getCompMaterialProperties(), modelManager);
		mMaterialObjOut.matObject = modelManager.loadObjectData(obj.getMatObject());
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SubObjOut> subObjOuts = obj.getSubObjOuts();
		mMaterialObjOut.subObjOuts = new IMDSIntegration.SubObjOut[subObjOuts.size()];
		for (int i4=0; i4<subObjOuts.size(); i4++) {
			mMaterialObjOut.subObjOuts[i4] = toLocal(subObjOuts.get(i4), modelManager);
		}
		return mMaterialObjOut;
	}

	/**
	 * Pairs a usage model object with a full nested material conversion. materialObjOut must be
	 * non-null, because toWire(MaterialObjOut) reads its fields directly.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.Mat1UsesMaterialObjOut toWire(Mat1UsesMaterialObjOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.Mat1UsesMaterialObjOut mMat1UsesMaterialObjOut = IMDSIntegration_201305Factory.createMat1UsesMaterialObjOut();
		com.teamcenter.schemas.soa._2006_03.base.ModelObject mat1UsesMaterialObj = null;
			mat1UsesMaterialObj = base_Factory.createModelObject();
			if (obj.mat1UsesMaterialObj == null)
				mat1UsesMaterialObj.setUid("AAAAAAAAAAAAAA");
			else
				mat1UsesMaterialObj.setUid(obj.mat1UsesMaterialObj.getUid());
		mMat1UsesMaterialObjOut.setMat1UsesMaterialObj(mat1UsesMaterialObj);
		mMat1UsesMaterialObjOut.setMaterialObjOut(toWire(obj.materialObjOut));
		return mMat1UsesMaterialObjOut;
	}

	/**
	 * The nested material is converted with the same model manager, so its objects resolve against
	 * the same model as the usage object.
	 */
	public static Mat1UsesMaterialObjOut toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.Mat1UsesMaterialObjOut obj, PopulateModel modelManager) {
		Mat1UsesMaterialObjOut mMat1UsesMaterialObjOut = new Mat1UsesMaterialObjOut();
		mMat1UsesMaterialObjOut.mat1UsesMaterialObj = modelManager.loadObjectData(obj.getMat1UsesMaterialObj());
		mMat1UsesMaterialObjOut.materialObjOut = toLocal(obj.getMaterialObjOut(), modelManager);
		return mMat1UsesMaterialObjOut;
	}

	/**
	 * Called by retrieveIMDSData on the cast reply. Service data is loaded first, then each
	 * IMDSDataOut is converted in wire order into an array of matching length.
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
	 * Same shape as IMDSDataInput: a client id plus one object sent as its UID.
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
	 * Resolves the input object and copies the client id, matching the IMDSDataInput toLocal.
	 */
	public static SendIMDSInput toLocal(com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendIMDSInput obj, PopulateModel modelManager) {
		SendIMDSInput mSendIMDSInput = new SendIMDSInput();
		mSendIMDSInput.clientId = obj.getClientId();
		mSendIMDSInput.inputObject = modelManager.loadObjectData(obj.getInputObject());
		return mSendIMDSInput;
	}

	/**
	 * Sends two separate model objects as UIDs, the substance and the usage object, and each falls
	 * back to the fixed UID on its own when null. It then converts the related typed groups in
	 * array order.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SubObjOut toWire(SubObjOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SubObjOut mSubObjOut = IMDSIntegration_201305Factory.createSubObjOut();
		com.teamcenter.schemas.soa._2006_03.base.ModelObject substanceObject = null;
			substanceObject = base_Factory.createModelObject();
			if (obj.substanceObject == null)
				substanceObject.setUid("AAAAAAAAAAAAAA");
			else
				substanceObject.setUid(obj.substanceObject.getUid());
		mSubObjOut.setSubstanceObject(substanceObject);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject mat1UsesSubstanceObj = null;
			mat1UsesSubstanceObj = base_Factory.createModelObject();
			if (obj.mat1UsesSubstanceObj == null)
				mat1UsesSubstanceObj.setUid("AAAAAAAAAAAAAA");
			else
				mat1UsesSubstanceObj.setUid(obj.mat1UsesSubstanceObj.getUid());
		mSubObjOut.setMat1UsesSubstanceObj(mat1UsesSubstanceObj);
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSObjTypeOut> subAppRelObjOut = mSubObjOut.getSubAppRelObjOut();
		
		for (int i4=0; i4<obj.subAppRelObjOut.length; i4++) {
			subAppRelObjOut.add(toWire(obj.subAppRelObjOut[i4]));
		}
		return mSubObjOut;
	}

	/**
	 * Both model objects are resolved before the typed groups are converted into an array sized to
	 * the wire list.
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
	 * Converts each company entry in array order and copies the read-only flag; the company array
	 * must be non-null.
	 */
	public static com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SupplierDataObjOut toWire(SupplierDataObjOut obj) {
		com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SupplierDataObjOut mSupplierDataObjOut = IMDSIntegration_201305Factory.createSupplierDataObjOut();
		java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompanyObjOut> companyobjout = mSupplierDataObjOut.getCompanyobjout();
		
		for (int i4=0; i4<obj.companyobjout.length; i4++) {
			companyobjout.add(toWire(obj.companyobjout[i4]));
		}
		mSupplierDataObjOut.setIsReadOnly(obj.isReadOnly);
		return mSupplierDataObjOut;
	}

	/**
	 * Company entries go into an array sized to the wire list, and each one recurses into its
	 * related typed groups.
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
	 * Flattens a map of string arrays into wire entries, one per key; for example {"A" ->
	 * ["x","y"]} becomes one entry with key A and value list [x, y]. Keys and values are paired by
	 * index from two separate toArray snapshots, which relies on the map's keySet and values views
	 * iterating in the same order.
	 */
	public static void toWireCompOutMap(Map<String, String[]> map, java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompOutMap> wire_map) {
		Object[] mkeys = map.keySet().toArray();
		Object[] mvalues = map.values().toArray();
		for( int idx=0; idx<map.size(); idx++ ) {
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompOutMap elem = IMDSIntegration_201305Factory.createCompOutMap();
			// Keys must be non-null, since toString is called on each.
			elem.setKey(mkeys[idx].toString());
			java.util.List<String> relems = elem.getValue();
			// Each value must be a non-null String array. Its elements are added one by one, so an
			// empty array yields an entry with an empty value list.
			String[] varray = (String[])mvalues[idx];
			for( int ie=0; ie<varray.length; ie++ ) {
				relems.add(varray[ie]);
			}
			wire_map.add(elem);
		}
	}

	/**
	 * Rebuilds the map from wire entries in list order. When two entries share a key, put lets the
	 * later one replace the earlier, so entries (k,[a]) then (k,[b]) give k -> [b].
	 */
	public static Map<String, String[]> toLocalCompOutMap(java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompOutMap> mapLoc, PopulateModel modelManager) {
		Map<String, String[]> map = new HashMap<String, String[]>();
		for( int ismap=0; ismap<mapLoc.size(); ismap++ ) {
			CompOutMap elem = mapLoc.get(ismap);
			String key = elem.getKey();
			java.util.List<String> mvaluevector = elem.getValue();
			String[] mvaluearray = new String[mvaluevector.size()];
			for( int iv=0; iv<mvaluevector.size(); iv++ ) {
				// Elements are copied into an array sized to the wire value list, so an empty list
				// maps its key to a zero-length array.
				mvaluearray[iv] = (mvaluevector.get(iv)).toString();
			}
			map.put(key, mvaluearray);
		}
		return map;
	}

	/**
	 * Makes one wire entry per map entry, with key and value each passed through toString. It uses
	 * the same index pairing of keySet and values as toWireCompOutMap, so keys and values must be
	 * non-null.
	 */
	public static void toWireCompPropertiesMap(Map<String, String> map, java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompPropertiesMap> wire_map) {
		Object[] mkeys = map.keySet().toArray();
		Object[] mvalues = map.values().toArray();
		for( int idx=0; idx<map.size(); idx++ ) {
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompPropertiesMap elem = IMDSIntegration_201305Factory.createCompPropertiesMap();
			elem.setKey(mkeys[idx].toString());
			elem.setValue(mvalues[idx].toString());
			wire_map.add(elem);
		}
	}

	/**
	 * Builds a HashMap from the wire list; for duplicate keys the last entry wins, and the result
	 * keeps no wire order.
	 */
	public static Map<String, String> toLocalCompPropertiesMap(java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.CompPropertiesMap> mapLoc, PopulateModel modelManager) {
		Map<String, String> map = new HashMap();
		for( int ismap=0; ismap<mapLoc.size(); ismap++ ) {
			CompPropertiesMap elem = mapLoc.get(ismap);
			map.put(elem.getKey(), elem.getValue());		}
		return map;
	}

	/**
	 * Wraps one wire IMDSDataInput per array element in a RetrieveIMDSDataInput request and
	 * returns the converted response. The input array must be non-null, and an empty array sends
	 * an empty list. The request id is pushed first and popped in finally, so it is released even
	 * when conversion or the remote call throws.
	 */
	public RetrieveIMDSDataResponse retrieveIMDSData(IMDSDataInput[] imdsInput) {

		try {
			restSender.pushRequestId();

			// The outer mark spans the whole call, and the nested localToWire and wireToLocal
			// marks split out the two conversion phases; each start has its end under the same
			// name.
			Monitor.markStart("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData");

			Monitor.markStart("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.localToWire");
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataInput obj_anonymousTypeObject = null;
			obj_anonymousTypeObject = IMDSIntegration_201305Factory.createRetrieveIMDSDataInput();
			
			java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput> list_anonymousTypeObject = obj_anonymousTypeObject.getImdsInput();
			for (int i=0; i<imdsInput.length; i++) {
				list_anonymousTypeObject.add(toWire(imdsInput[i]));
			}
			Monitor.markEnd("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.localToWire");

			// invoke2 returns Object, so the reply is cast to the wire response type expected for
			// this operation.
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataResponse response = (com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataResponse) restSender.invoke2(IMDSINTEGRATION_201305_PORT_NAME, "retrieveIMDSData",obj_anonymousTypeObject, IMDSINTEGRATION_201305_CONTEXT_PATH, IMDSINTEGRATION_201305_CONTEXT_PATH);
	
			// Locked after the remote call returns and before conversion, so the model manager is
			// held for the whole toLocal pass; the matching unlock is in finally.
			modelManager.lockModel();
			Monitor.markStart("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.wireToLocal");
			RetrieveIMDSDataResponse localResponse = toLocal(response, modelManager);
			// Remove the created objects from the dataModel if caching is disabled.
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				// Runs after toLocal, so localResponse already holds its object references when
				// the client data model is emptied. Any option value other than the exact string
				// "true" clears the model.
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData.wireToLocal");
			Monitor.markEnd("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.retrieveIMDSData");
			return localResponse;
		} finally {
			restSender.popRequestId();
			modelManager.unlockModel();

		}
	}
	/**
	 * Follows the same sequence as retrieveIMDSData, but the request wraps SendIMDSInput items and
	 * the reply is bare service data. That data is loaded straight through loadServiceData, with
	 * no structure conversion.
	 */
	public ServiceData sendDataToIMDS(SendIMDSInput[] input) {

		try {
			restSender.pushRequestId();

			Monitor.markStart("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS");

			Monitor.markStart("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.localToWire");
			com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendDataToIMDSInput obj_anonymousTypeObject = null;
			obj_anonymousTypeObject = IMDSIntegration_201305Factory.createSendDataToIMDSInput();
			
			java.util.List<com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendIMDSInput> list_anonymousTypeObject = obj_anonymousTypeObject.getInput();
			for (int i=0; i<input.length; i++) {
				// Input order is kept in the request list, one wire item per array element.
				list_anonymousTypeObject.add(toWire(input[i]));
			}
			Monitor.markEnd("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.localToWire");

			// Here the wire reply is cast to the base ServiceData type rather than an
			// IMDS-specific response wrapper.
			com.teamcenter.schemas.soa._2006_03.base.ServiceData response = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) restSender.invoke2(IMDSINTEGRATION_201305_PORT_NAME, "sendDataToIMDS",obj_anonymousTypeObject, IMDSINTEGRATION_201305_CONTEXT_PATH, IMDSINTEGRATION_201305_CONTEXT_PATH);
	
			modelManager.lockModel();
			Monitor.markStart("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.wireToLocal");
			ServiceData localResponse = modelManager.loadServiceData(response);
			// Remove the created objects from the dataModel if caching is disabled.
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				// Follows the same clearing rule as retrieveIMDSData, and it comes after
				// loadServiceData, so the returned ServiceData is built before the client data
				// model is emptied.
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS.wireToLocal");
			Monitor.markEnd("com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub.sendDataToIMDS");
			return localResponse;
		} finally {
			restSender.popRequestId();
			modelManager.unlockModel();

		}
	}
}
