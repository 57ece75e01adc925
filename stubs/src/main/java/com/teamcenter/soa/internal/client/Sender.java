// Stand-in for Teamcenter's SOA Sender: posts a service request as XML over HTTP and reads the XML response.
package com.teamcenter.soa.internal.client;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.JAXBIntrospector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Sender
{
	private static final Map<String, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

	private final String hostPath;
	private final HttpClient client = HttpClient.newHttpClient();
	private final ThreadLocal<Deque<String>> requestIds = ThreadLocal.withInitial( ArrayDeque::new );

	public Sender( String hostPath )
	{
		this.hostPath = hostPath;
	}

	/** Starts a request: the calls made until popRequestId carry its id. */
	public void pushRequestId()
	{
		requestIds.get().push( UUID.randomUUID().toString() );
	}

	public void popRequestId()
	{
		requestIds.get().poll();
	}

	/**
	 * Posts the request, marshalled with the JAXB context of requestContextPath, to hostPath/port/operation,
	 * and returns the response, unmarshalled with the context of responseContextPath.
	 * A call that fails, or that the server answers with an error, throws an IllegalStateException with its message.
	 */
	public Object invoke2( String port, String operation, Object request, String requestContextPath, String responseContextPath )
	{
		try
		{
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			context( requestContextPath ).createMarshaller().marshal( request, body );
			HttpRequest.Builder post = HttpRequest.newBuilder( URI.create( hostPath + "/" + port + "/" + operation ) )
					.header( "Content-Type", "application/xml" )
					.POST( HttpRequest.BodyPublishers.ofByteArray( body.toByteArray() ) );
			String requestId = requestIds.get().peek();
			if( requestId != null )
			{
				post.header( "X-Request-Id", requestId );
			}
			HttpResponse<byte[]> response = client.send( post.build(), HttpResponse.BodyHandlers.ofByteArray() );
			if( response.statusCode() != 200 )
			{
				throw new IllegalStateException( operation + " failed: " + new String( response.body() ) );
			}
			return JAXBIntrospector.getValue( context( responseContextPath ).createUnmarshaller()
					.unmarshal( new ByteArrayInputStream( response.body() ) ) );
		}
		catch( JAXBException | IOException e )
		{
			throw new IllegalStateException( operation + " failed: " + e.getMessage(), e );
		}
		catch( InterruptedException e )
		{
			Thread.currentThread().interrupt();
			throw new IllegalStateException( operation + " was interrupted", e );
		}
	}

	private static JAXBContext context( String contextPath ) throws JAXBException
	{
		JAXBContext context = CONTEXTS.get( contextPath );
		if( context == null )
		{
			context = JAXBContext.newInstance( contextPath );
			CONTEXTS.put( contextPath, context );
		}
		return context;
	}
}
