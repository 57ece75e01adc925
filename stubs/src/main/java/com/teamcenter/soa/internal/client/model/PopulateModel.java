// Stand-in for Teamcenter's PopulateModel: turns the wire model objects and ServiceData of a response into client ones.
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PopulateModel
{
	/** The uid that the bindings write for a null object. */
	static final String NULL_UID = "AAAAAAAAAAAAAA";

	private final ClientDataModel clientDataModel;
	private final ReentrantLock lock = new ReentrantLock();

	public PopulateModel( ClientDataModel clientDataModel )
	{
		this.clientDataModel = clientDataModel;
	}

	/** The client object of the wire object's uid, the same one while the client data model holds it; null for a null object. */
	public ModelObject loadObjectData( com.teamcenter.schemas.soa._2006_03.base.ModelObject wire )
	{
		if( wire == null || NULL_UID.equals( wire.getUid() ) )
		{
			return null;
		}
		return clientDataModel.loadObject( wire.getUid() );
	}

	public ServiceData loadServiceData( com.teamcenter.schemas.soa._2006_03.base.ServiceData wire )
	{
		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> updated = wire.getUpdatedObjs();
		ModelObject[] updatedObjects = new ModelObject[updated.size()];
		for( int i = 0; i < updatedObjects.length; i++ )
		{
			updatedObjects[i] = loadObjectData( updated.get( i ) );
		}
		ServiceData.PartialError[] partialErrors = wire.getPartialErrors().stream()
				.map( error -> new ServiceData.PartialError( error.getClientId(), error.getMessage() ) )
				.toArray( ServiceData.PartialError[]::new );
		return new ServiceData( updatedObjects, partialErrors );
	}

	/** Keeps other threads from populating the model until unlockModel. */
	public void lockModel()
	{
		lock.lock();
	}

	/** Ends lockModel; does nothing where this thread did not lock the model. */
	public void unlockModel()
	{
		if( lock.isHeldByCurrentThread() )
		{
			lock.unlock();
		}
	}
}
