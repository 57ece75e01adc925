// Stand-in for Teamcenter's Monitor: times the marked steps of a service call and logs them at FINE.
package com.teamcenter.soa.internal.common;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class Monitor
{
	private static final Logger LOG = Logger.getLogger( Monitor.class.getName() );
	private static final ThreadLocal<Map<String, Long>> STARTS = ThreadLocal.withInitial( HashMap::new );

	public static void markStart( String name )
	{
		STARTS.get().put( name, System.nanoTime() );
	}

	public static void markEnd( String name )
	{
		Long start = STARTS.get().remove( name );
		if( start != null )
		{
			LOG.fine( () -> name + ": " + ( System.nanoTime() - start ) / 1000 + " us" );
		}
	}
}
