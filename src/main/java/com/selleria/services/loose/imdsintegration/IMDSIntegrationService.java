/*
 * Chooses a concrete client for the IMDS integration operations from a Teamcenter connection; only
 * the REST binding gets a stub, and any other binding throws.
 */
package com.selleria.services.loose.imdsintegration;

import com.selleria.services.loose.imdsintegration._2013_05.IMDSIntegration;
import com.teamcenter.soa.client.Connection;

public abstract class IMDSIntegrationService
        implements IMDSIntegration
{
    public static IMDSIntegrationService getService( Connection connection )
    {
        String binding = connection.getBinding();
        // The match ignores case, so "rest" or "Rest" also selects the REST stub.
        if( binding.equalsIgnoreCase( "REST" ))
        {
            return new IMDSIntegrationRestBindingStub( connection );
        } else
        {
            throw new IllegalArgumentException( "The " + binding + " binding is not supported." );
        }
    }
}
