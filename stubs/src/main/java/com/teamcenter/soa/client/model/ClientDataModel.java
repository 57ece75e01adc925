// Stand-in for Teamcenter's ClientDataModel: the model objects that service responses loaded, by uid.
package com.teamcenter.soa.client.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientDataModel
{
	private final Map<String, ModelObject> objects = new ConcurrentHashMap<>();

	/** The loaded object of this uid, or null. */
	public ModelObject getObject( String uid )
	{
		return objects.get( uid );
	}

	/** The loaded object of this uid, loaded now if it was not. */
	public ModelObject loadObject( String uid )
	{
		return objects.computeIfAbsent( uid, ModelObject::new );
	}

	public void removeAllObjects()
	{
		objects.clear();
	}
}
