/*
 * Runs the loose binding end to end against an IMDSIntegrationServer started once on a free
 * loopback port over the stubs/data folder and stopped after all tests. One test checks that a
 * retrieve for part PRT0002 comes back as the full converted tree; the other checks that a send
 * returns the sent part as an updated object.
 */
package com.selleria.services.loose.imdsintegration;

import com.selleria.services.loose.imdsintegration._2013_05.IMDSIntegration;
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
	private static IMDSIntegrationService service;

	@BeforeAll
	static void startServer() throws Exception
	{
		// Port 0 lets the server pick a free port; the connection below reads the real one back
		// from the server's address.
		server = IMDSIntegrationServer.start( 0, Path.of( "stubs/data" ) );
		// The connection uses the REST binding; the strong binding's tests show that getService
		// refuses other bindings.
		service = IMDSIntegrationService.getService( new Connection( "http://localhost:" + server.getAddress().getPort(), "REST" ) );
	}

	@AfterAll
	static void stopServer()
	{
		server.stop( 0 );
	}

	@Test
	void retrieveGivesTheWholeTreeOfAHeldPart()
	{
		IMDSIntegration.IMDSDataInput input = new IMDSIntegration.IMDSDataInput();
		input.clientId = "frame";
		input.inputObject = new ModelObject( "PRT0002" );

		// A single input gives a single IMDSDataOut here, so index 0 is the part's data, with the
		// clientId that was sent.
		IMDSIntegration.IMDSDataOut data = service.retrieveIMDSData( new IMDSIntegration.IMDSDataInput[] { input } ).imdsDataOut[0];

		assertEquals( "frame", data.clientId );
		IMDSIntegration.ComponentObjOut component = data.compOut[0];
		assertEquals( "Seat frame", component.matProperties.get( "object_name" ) );
		assertTrue( component.isReadOnly );
		assertEquals( "MUM0002", component.mat1UsesMaterialObjOut[0].mat1UsesMaterialObj.getUid() );
		IMDSIntegration.MaterialObjOut material = component.mat1UsesMaterialObjOut[0].materialObjOut;
		assertEquals( "Aluminium alloy 6061", material.compMaterialProperties.get( "object_name" ) );
		assertEquals( "MAT0002", material.matObject.getUid() );
		IMDSIntegration.SubObjOut substance = material.subObjOuts[0];
		assertEquals( "SUB0002", substance.substanceObject.getUid() );
		assertEquals( "MUS0002", substance.mat1UsesSubstanceObj.getUid() );
		// Walks the whole tree down to an object under a substance's type group, so every nested
		// conversion is exercised.
		assertEquals( "APP0002", substance.subAppRelObjOut[0].imdsObjouts[0].imdsObject.getUid() );
		assertFalse( data.suplDataOut[0].isReadOnly );
		IMDSIntegration.CompanyObjOut company = data.suplDataOut[0].companyobjout[0];
		assertTrue( company.isSelected );
		assertEquals( "CMP0002", company.companyObject.getUid() );
		assertEquals( "TYPE_ADDRESS", company.companyRelatedOjects[0].imdsObjTypeTag.getUid() );
		assertEquals( "RCP0002", data.recipientDataObjects[0].getUid() );
		// The substances entry of the data map is cast to String[] so that both contents and order
		// are compared.
		assertArrayEquals( new String[] { "Aluminium", "Magnesium" }, (String[]) data.imdsDataMap.get( "substances" ) );
	}

	@Test
	void sendGivesTheSentPartsAsUpdatedObjects()
	{
		IMDSIntegration.SendIMDSInput input = new IMDSIntegration.SendIMDSInput();
		input.clientId = "disc";
		input.inputObject = new ModelObject( "PRT0001" );

		ServiceData sent = service.sendDataToIMDS( new IMDSIntegration.SendIMDSInput[] { input } );

		assertEquals( "PRT0001", sent.getUpdatedObjects()[0].getUid() );
		// No partial errors, because PRT0001 is one of the parts held in the data folder.
		assertEquals( 0, sent.getPartialErrors().length );
	}
}
