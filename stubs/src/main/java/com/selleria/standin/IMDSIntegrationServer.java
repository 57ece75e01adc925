// Stand-in for the Teamcenter server that runs the IMDSIntegration 2013-05 service, for tries and tests on this machine.
// It holds the IMDS data of the parts in its data folder, one IMDSDataOut file per part, named by the part's uid.
package com.selleria.standin;

import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataInput;
import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.IMDSDataOut;
import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataInput;
import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.RetrieveIMDSDataResponse;
import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendDataToIMDSInput;
import com.selleria.schemas.imdsintegration._2013_05.imdsintegration.SendIMDSInput;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.schemas.soa._2006_03.base.ServiceData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import javax.xml.transform.stream.StreamSource;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class IMDSIntegrationServer
{
	static final String PORT_NAME = "IMDSIntegration-2013-05-IMDSIntegration";

	private final JAXBContext context;
	private final Map<String, Path> parts;

	IMDSIntegrationServer( Path dataFolder ) throws IOException, JAXBException
	{
		context = JAXBContext.newInstance( com.selleria.schemas.imdsintegration._2013_05.imdsintegration.ObjectFactory.class, ObjectFactory.class );
		try( Stream<Path> files = Files.list( dataFolder ) )
		{
			parts = files.filter( file -> file.toString().endsWith( ".xml" ) ).collect( Collectors.toMap(
					file -> file.getFileName().toString().replaceFirst( "\\.xml$", "" ), file -> file ) );
		}
	}

	/** Starts the server on the loopback address at port, 0 for a free one. */
	public static HttpServer start( int port, Path dataFolder ) throws IOException, JAXBException
	{
		IMDSIntegrationServer service = new IMDSIntegrationServer( dataFolder );
		HttpServer server = HttpServer.create( new InetSocketAddress( InetAddress.getLoopbackAddress(), port ), 0 );
		server.createContext( "/" + PORT_NAME + "/", service::handle );
		server.start();
		return server;
	}

	/** Arguments: the port and the data folder. */
	public static void main( String[] args ) throws Exception
	{
		HttpServer server = start( Integer.parseInt( args[0] ), Path.of( args[1] ) );
		System.out.println( "IMDSIntegration stand-in server at http://localhost:" + server.getAddress().getPort() );
	}

	private void handle( HttpExchange exchange ) throws IOException
	{
		String operation = exchange.getRequestURI().getPath().substring( PORT_NAME.length() + 2 );
		int status = 200;
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try
		{
			Object request = context.createUnmarshaller().unmarshal( exchange.getRequestBody() );
			Object response;
			if( operation.equals( "retrieveIMDSData" ) && request instanceof RetrieveIMDSDataInput input )
			{
				response = retrieveIMDSData( input );
			}
			else if( operation.equals( "sendDataToIMDS" ) && request instanceof SendDataToIMDSInput input )
			{
				response = new ObjectFactory().createServiceData( sendDataToIMDS( input ) );
			}
			else
			{
				throw new IllegalArgumentException( "No operation " + operation + " takes this request." );
			}
			context.createMarshaller().marshal( response, body );
		}
		catch( Exception e )
		{
			status = 500;
			body.reset();
			body.write( String.valueOf( e.getMessage() ).getBytes( StandardCharsets.UTF_8 ) );
		}
		exchange.sendResponseHeaders( status, body.size() );
		try( OutputStream out = exchange.getResponseBody() )
		{
			body.writeTo( out );
		}
	}

	private RetrieveIMDSDataResponse retrieveIMDSData( RetrieveIMDSDataInput request ) throws JAXBException
	{
		RetrieveIMDSDataResponse response = new RetrieveIMDSDataResponse();
		ServiceData serviceData = new ServiceData();
		for( IMDSDataInput input : request.getImdsInput() )
		{
			Path part = parts.get( input.getInputObject().getUid() );
			if( part == null )
			{
				addPartialError( serviceData, input.getClientId(), input.getInputObject().getUid() );
				continue;
			}
			IMDSDataOut data = context.createUnmarshaller().unmarshal( new StreamSource( part.toFile() ), IMDSDataOut.class ).getValue();
			data.setClientId( input.getClientId() );
			response.getImdsDataOut().add( data );
		}
		response.setServiceData( serviceData );
		return response;
	}

	private ServiceData sendDataToIMDS( SendDataToIMDSInput request )
	{
		ServiceData serviceData = new ServiceData();
		for( SendIMDSInput input : request.getInput() )
		{
			if( parts.containsKey( input.getInputObject().getUid() ) )
			{
				serviceData.getUpdatedObjs().add( input.getInputObject() );
			}
			else
			{
				addPartialError( serviceData, input.getClientId(), input.getInputObject().getUid() );
			}
		}
		return serviceData;
	}

	private static void addPartialError( ServiceData serviceData, String clientId, String uid )
	{
		ServiceData.PartialErrors error = new ServiceData.PartialErrors();
		error.setClientId( clientId );
		error.setMessage( "No part with uid " + uid + " is held." );
		serviceData.getPartialErrors().add( error );
	}
}
