/*
 * Checks the strong binding against an IMDSIntegrationServer on a free loopback port, with one
 * REST connection shared across tests. The tests cover a retrieve that mixes a held part with a
 * null object and a send that mixes a held part with an unknown one. They also check that both
 * bindings refuse a non-REST connection and that the client data model is emptied after a call
 * unless caching is on.
 */
package com.selleria.services.strong.imdsintegration;

import com.selleria.services.strong.imdsintegration._2013_05.IMDSIntegration;
import com.selleria.standin.IMDSIntegrationServer;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class IMDSIntegrationServiceTest
{
	private static HttpServer server;
	private static Connection connection;

	@BeforeAll
	static void startServer() throws Exception
	{
		server = IMDSIntegrationServer.start( 0, Path.of( "stubs/data" ) );
		connection = new Connection( "http://localhost:" + server.getAddress().getPort(), "REST" );
	}

	@AfterAll
	static void stopServer()
	{
		server.stop( 0 );
	}

	/**
	 * Builds one retrieve input; part may be null, which the first test uses for an input without
	 * an object.
	 */
	private static IMDSIntegration.IMDSDataInput input( String clientId, ModelObject part )
	{
		IMDSIntegration.IMDSDataInput input = new IMDSIntegration.IMDSDataInput();
		input.clientId = clientId;
		input.inputObject = part;
		return input;
	}

	@Test
	void retrieveGivesTheWholeTreeOfAHeldPartAndAPartialErrorForANullObject()
	{
		IMDSIntegration.RetrieveIMDSDataResponse response = IMDSIntegrationService.getService( connection ).retrieveIMDSData(
				new IMDSIntegration.IMDSDataInput[] { input( "disc", new ModelObject( "PRT0001" ) ), input( "none", null ) } );

		// Two inputs yield only one IMDSDataOut: the null object gets no data entry, only the
		// partial error checked at the end.
		assertEquals( 1, response.imdsDataOut.length );
		IMDSIntegration.IMDSDataOut data = response.imdsDataOut[0];
		assertEquals( "disc", data.clientId );
		IMDSIntegration.ComponentObjOut component = data.compOut[0];
		assertEquals( "Brake disc", component.matProperties.get( "object_name" ) );
		assertFalse( component.isReadOnly );
		assertEquals( "MUM0001", component.mat1UsesMaterialObjOut[0].mat1UsesMaterialObj.getUid() );
		IMDSIntegration.MaterialObjOut material = component.mat1UsesMaterialObjOut[0].materialObjOut;
		assertEquals( "6.2 kg", material.compMaterialProperties.get( "weight" ) );
		assertEquals( "MAT0001", material.matObject.getUid() );
		IMDSIntegration.SubObjOut substance = material.subObjOuts[0];
		assertEquals( "SUB0001", substance.substanceObject.getUid() );
		assertEquals( "MUS0001", substance.mat1UsesSubstanceObj.getUid() );
		assertEquals( "TYPE_APPLICATION", substance.subAppRelObjOut[0].imdsObjTypeTag.getUid() );
		assertTrue( substance.subAppRelObjOut[0].imdsObjouts[0].isSelected );
		assertTrue( data.suplDataOut[0].isReadOnly );
		IMDSIntegration.CompanyObjOut company = data.suplDataOut[0].companyobjout[0];
		assertFalse( company.isSelected );
		assertEquals( "CMP0001", company.companyObject.getUid() );
		IMDSIntegration.IMDSObjOut[] contacts = company.companyRelatedOjects[0].imdsObjouts;
		// The second related object keeps its own selected flag, false here, separate from the
		// others in its group.
		assertEquals( "CNT0002", contacts[1].imdsObject.getUid() );
		assertFalse( contacts[1].isSelected );
		assertEquals( "RCP0001", data.recipientDataObjects[0].getUid() );
		assertArrayEquals( new String[] { "Iron", "Carbon", "Silicon" }, (String[]) data.imdsDataMap.get( "substances" ) );

		// The partial error is tied to its input by clientId, "none", not by position in the
		// array.
		ServiceData.PartialError[] errors = response.serviceData.getPartialErrors();
		assertEquals( 1, errors.length );
		assertEquals( "none", errors[0].clientId() );
	}

	@Test
	void sendGivesHeldPartsAsUpdatedObjectsAndOthersAsPartialErrors()
	{
		IMDSIntegration.SendIMDSInput held = new IMDSIntegration.SendIMDSInput();
		held.clientId = "frame";
		held.inputObject = new ModelObject( "PRT0002" );
		IMDSIntegration.SendIMDSInput unknown = new IMDSIntegration.SendIMDSInput();
		unknown.clientId = "unknown";
		unknown.inputObject = new ModelObject( "PRT9999" );

		ServiceData sent = IMDSIntegrationService.getService( connection ).sendDataToIMDS( new IMDSIntegration.SendIMDSInput[] { held, unknown } );

		// One held and one unknown part split into one updated object and one partial error, each
		// traced back by uid or clientId.
		assertEquals( 1, sent.getUpdatedObjects().length );
		assertEquals( "PRT0002", sent.getUpdatedObjects()[0].getUid() );
		assertEquals( 1, sent.getPartialErrors().length );
		assertEquals( "unknown", sent.getPartialErrors()[0].clientId() );
	}

	@Test
	void getServiceRefusesABindingThatIsNotRest()
	{
		// Same host and port as the running server, so only the binding name differs from the
		// working connections.
		Connection soap = new Connection( "http://localhost:" + server.getAddress().getPort(), "SOAP" );
		assertThrows( IllegalArgumentException.class, () -> IMDSIntegrationService.getService( soap ) );
		// The loose binding's getService must refuse the same connection.
		assertThrows( IllegalArgumentException.class, () -> com.selleria.services.loose.imdsintegration.IMDSIntegrationService.getService( soap ) );
	}

	@Test
	void theClientDataModelIsEmptiedAfterACallUnlessModelObjectsAreCached()
	{
		// A fresh connection keeps this test's option change and model contents away from the
		// connection shared by the other tests.
		Connection cached = new Connection( "http://localhost:" + server.getAddress().getPort(), "REST" );
		IMDSIntegrationService service = IMDSIntegrationService.getService( cached );
		IMDSIntegration.IMDSDataInput[] inputs = { input( "disc", new ModelObject( "PRT0001" ) ) };

		service.retrieveIMDSData( inputs );
		// OPT_CACHE_MODEL_OBJECTS is not "true" on this fresh connection, so the model no longer
		// holds MAT0001 after the call.
		assertNull( cached.getClientDataModel().getObject( "MAT0001" ) );

		cached.setOption( "OPT_CACHE_MODEL_OBJECTS", "true" );
		IMDSIntegration.IMDSDataOut data = service.retrieveIMDSData( inputs ).imdsDataOut[0];
		// With caching on, the model holds the very instance placed in the response, which shows
		// conversion loads objects into this connection's model.
		assertSame( data.compOut[0].mat1UsesMaterialObjOut[0].materialObjOut.matObject, cached.getClientDataModel().getObject( "MAT0001" ) );
	}
}
