// Stand-in for Teamcenter's StrongObjectFactory. Teamcenter registers its typed model classes here;
// this stand-in has no typed classes, so every object loads as a plain ModelObject and init has nothing to do.
package com.teamcenter.soa.client.model;

public class StrongObjectFactory
{
	public static void init()
	{
	}
}
