// Stand-in for Teamcenter's client ServiceData: what the server's ServiceData carried, in client objects.
package com.teamcenter.soa.client.model;

public class ServiceData
{
	public record PartialError( String clientId, String message ) {}

	private final ModelObject[] updatedObjects;
	private final PartialError[] partialErrors;

	public ServiceData( ModelObject[] updatedObjects, PartialError[] partialErrors )
	{
		this.updatedObjects = updatedObjects;
		this.partialErrors = partialErrors;
	}

	public ModelObject[] getUpdatedObjects()
	{
		return updatedObjects;
	}

	public PartialError[] getPartialErrors()
	{
		return partialErrors;
	}
}
