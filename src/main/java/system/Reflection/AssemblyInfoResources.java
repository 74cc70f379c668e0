/*
 * Exposes one shared resource manager for the "resources.AssemblyInfo" bundle through RESOURCE;
 * the private constructor keeps that the only bundle-backed instance.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import system.AbstractResourceManager;

public class AssemblyInfoResources extends AbstractResourceManager 
{
	public static final AssemblyInfoResources RESOURCE = new AssemblyInfoResources();
	
	public AssemblyInfoResources(ITypeable typeable)
	{
		super(typeable); 
	}
	
	private AssemblyInfoResources()
	{
		super("resources.AssemblyInfo");
	}
	
}
