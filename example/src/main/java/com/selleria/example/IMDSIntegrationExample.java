/*
 * Reads the IMDS data of parts named on the command line, prints it as an indented tree, then
 * sends the same parts to IMDS. main builds two parallel input arrays from the uids and calls
 * retrieveIMDSData. It prints each entry's components, materials, substances, suppliers,
 * recipients and map entries, then calls sendDataToIMDS and prints the updated uids. related turns
 * nested related-object lists into a suffix for a printed line, and printPartialErrors reports
 * each call's partial errors after its results.
 */
package com.selleria.example;

import com.selleria.services.strong.imdsintegration.IMDSIntegrationService;
import com.selleria.services.strong.imdsintegration._2013_05.IMDSIntegration;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.Map;

/**
 * Retrieves the IMDS data of parts and sends the parts to IMDS.
 * Arguments: the server's address, then the uids of the parts.
 */
public class IMDSIntegrationExample
{
	public static void main( String[] args )
	{
		// The first argument is the server address; with no arguments this index throws before any
		// service call.
		IMDSIntegrationService service = IMDSIntegrationService.getService( new Connection( args[0], "REST" ) );

		// Every argument after the first is one part uid, so server, u1, u2 give arrays of length
		// 2 with slot 0 holding u1.
		IMDSIntegration.IMDSDataInput[] retrieveInputs = new IMDSIntegration.IMDSDataInput[args.length - 1];
		IMDSIntegration.SendIMDSInput[] sendInputs = new IMDSIntegration.SendIMDSInput[args.length - 1];
		for( int i = 0; i < retrieveInputs.length; i++ )
		{
			retrieveInputs[i] = new IMDSIntegration.IMDSDataInput();
			// The uid also serves as client id, so the client ids printed below read as part uids.
			retrieveInputs[i].clientId = args[i + 1];
			retrieveInputs[i].inputObject = new ModelObject( args[i + 1] );
			// Send inputs get their own objects built from the same uid rather than sharing the
			// retrieve inputs.
			sendInputs[i] = new IMDSIntegration.SendIMDSInput();
			sendInputs[i].clientId = args[i + 1];
			sendInputs[i].inputObject = new ModelObject( args[i + 1] );
		}

		IMDSIntegration.RetrieveIMDSDataResponse response = service.retrieveIMDSData( retrieveInputs );
		for( IMDSIntegration.IMDSDataOut data : response.imdsDataOut )
		{
			System.out.println( "IMDS data of " + data.clientId );
			for( IMDSIntegration.ComponentObjOut component : data.compOut )
			{
				System.out.println( "  component " + component.matProperties + ( component.isReadOnly ? ", read only" : "" ) );
				for( IMDSIntegration.Mat1UsesMaterialObjOut use : component.mat1UsesMaterialObjOut )
				{
					System.out.println( "    material " + use.materialObjOut.matObject.getUid() + " " + use.materialObjOut.compMaterialProperties );
					for( IMDSIntegration.SubObjOut substance : use.materialObjOut.subObjOuts )
					{
						System.out.println( "      substance " + substance.substanceObject.getUid() + related( substance.subAppRelObjOut ) );
					}
				}
			}
			for( IMDSIntegration.SupplierDataObjOut supplier : data.suplDataOut )
			{
				for( IMDSIntegration.CompanyObjOut company : supplier.companyobjout )
				{
					System.out.println( "  supplier " + company.companyObject.getUid() + related( company.companyRelatedOjects ) );
				}
			}
			for( ModelObject recipient : data.recipientDataObjects )
			{
				System.out.println( "  recipient " + recipient.getUid() );
			}
			Map<String, String[]> map = data.imdsDataMap;
			map.forEach( ( key, values ) -> System.out.println( "  " + key + ": " + String.join( ", ", values ) ) );
		}
		printPartialErrors( response.serviceData );

		ServiceData sent = service.sendDataToIMDS( sendInputs );
		for( ModelObject updated : sent.getUpdatedObjects() )
		{
			System.out.println( "Sent to IMDS: " + updated.getUid() );
		}
		printPartialErrors( sent );
	}

	private static String related( IMDSIntegration.IMDSObjTypeOut[] types )
	{
		// Starts empty, so an object with no related types gets no suffix.
		StringBuilder text = new StringBuilder();
		for( IMDSIntegration.IMDSObjTypeOut type : types )
		{
			for( IMDSIntegration.IMDSObjOut object : type.imdsObjouts )
			{
				// Each related object adds a comma-led item, so tag T with selected object O adds
				// ", T O (selected)" after the uid already on the line.
				text.append( ", " ).append( type.imdsObjTypeTag.getUid() ).append( ' ' ).append( object.imdsObject.getUid() )
						.append( object.isSelected ? " (selected)" : "" );
			}
		}
		return text.toString();
	}

	private static void printPartialErrors( ServiceData serviceData )
	{
		// Both service calls use this, so each call's errors print right after its own output.
		for( ServiceData.PartialError error : serviceData.getPartialErrors() )
		{
			System.out.println( "Partial error for " + error.clientId() + ": " + error.message() );
		}
	}
}
