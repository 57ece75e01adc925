package com.selleria.services.strong.imdsintegration;

import com.selleria.services.strong.imdsintegration._2013_05.IMDSIntegration;
import com.teamcenter.soa.client.Connection;

/**
* This is the service implementation for the com.selleria.services.strong.imdsintegration 2013.05 service
*
* Use getService to obtain access to the IMDSIntegrationService service.
**/
public abstract class IMDSIntegrationService implements IMDSIntegration
{
	/**
	 * A new REST binding stub is built on every call. The binding name is matched ignoring case,
	 * so "rest" also works. Any other binding throws IllegalArgumentException; null is never
	 * returned.
	 */
	public static IMDSIntegrationService getService( Connection connection)
	{
		String binding = connection.getBinding();
		if( binding.equalsIgnoreCase( "REST"))
		{
			return new com.selleria.services.strong.imdsintegration.IMDSIntegrationRestBindingStub( connection);
		}
		throw new IllegalArgumentException( "The " + binding + " binding is not supported.");
	}
}
