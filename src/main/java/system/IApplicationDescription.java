/*
 * Declares six read-only String accessors and, through the nested __Attrib, publishes them as type
 * metadata under the name System.IApplicationDescription. One shared __Attrib instance answers
 * three kinds of query. createTypeData registers the type and its ICloneable interface.
 * createPropertyData ties each property name to its getter. createMethodData builds a one-element
 * MethodData array on demand for a lowercase method name. GetNonPrivateMethodsNames lists the
 * getters in the same order as the trailing index that createMethodData passes to
 * CreateMethodData, so new members need both kept in step.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

/**
 * Extends ICloneable, and createTypeData mirrors this by registering System.ICloneable as an
 * interface name.
 */
public interface IApplicationDescription extends ITypeable, ICloneable
{
	public String get_ApplicationCodeBase();
	public String get_ApplicationManifest();
	public String get_ApplicationManifestPath();
	public String get_DeploymentCodeBase();
	public String get_DeploymentManifest();
	public String get_DeploymentManifestPath();
	
	class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Created once at class load; every lookup through _INSTANCE shares this one metadata
		 * object.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		
		/**
		 * Holds the same value in every __Attrib in this package, so a change here must be matched
		 * in each of them.
		 */
		public static final long versionSignature = 0x50D1ACA1;
		
		public void createTypeData()
		{
			addTypeData("System.IApplicationDescription", "mscorlib", 0x000000A1, null, null, null);
			addInterfaces(new String[]{"System.ICloneable"});
		}
		
		public void createPropertyData()
		{
			// Each property supplies only a getter name, with the later slots left null, and is
			// typed System.String to match the Java String return of its getter.
			addPropertyData("ApplicationCodeBase", "System.String", 0x00000000, "get_ApplicationCodeBase", null, null, null);
			addPropertyData("ApplicationManifest", "System.String", 0x00000000, "get_ApplicationManifest", null, null, null);
			addPropertyData("ApplicationManifestPath", "System.String", 0x00000000, "get_ApplicationManifestPath", null, null, null);
			addPropertyData("DeploymentCodeBase", "System.String", 0x00000000, "get_DeploymentCodeBase", null, null, null);
			addPropertyData("DeploymentManifest", "System.String", 0x00000000, "get_DeploymentManifest", null, null, null);
			addPropertyData("DeploymentManifestPath", "System.String", 0x00000000, "get_DeploymentManifestPath", null, null, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_ApplicationCodeBase", "get_ApplicationManifest", "get_ApplicationManifestPath",
					"get_DeploymentCodeBase", "get_DeploymentManifest", "get_DeploymentManifestPath"};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			// The comparison is case-sensitive against lowercase names. A name in its declared
			// casing, such as get_ApplicationCodeBase, falls through to the final else and yields
			// null.
			if(methodName.equals("get_applicationcodebase"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// Slot 0 of the ParameterInfo array is unnamed and typed System.String, matching
				// the getter's return. The final 0 is this getter's position in
				// GetNonPrivateMethodsNames.
				d[0] = CreateMethodData("get_ApplicationCodeBase", "get_ApplicationCodeBase", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 0);
				return d;
			}
			else if(methodName.equals("get_applicationmanifest"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				d[0] = CreateMethodData("get_ApplicationManifest", "get_ApplicationManifest", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 1);
				return d;
			}
			else if(methodName.equals("get_applicationmanifestpath"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				d[0] = CreateMethodData("get_ApplicationManifestPath", "get_ApplicationManifestPath", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 2);
				return d;
			}
			else if(methodName.equals("get_deploymentcodebase"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				d[0] = CreateMethodData("get_DeploymentCodeBase", "get_DeploymentCodeBase", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 3);
				return d;
			}
			else if(methodName.equals("get_deploymentmanifest"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				d[0] = CreateMethodData("get_DeploymentManifest", "get_DeploymentManifest", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 4);
				return d;
			}
			else if(methodName.equals("get_deploymentmanifestpath"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// Index 5 matches the sixth and last name in the list.
				d[0] = CreateMethodData("get_DeploymentManifestPath", "get_DeploymentManifestPath", 0x00000DC6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 5);
				return d;
			}
			else
			{
				// Unknown names give null rather than an empty array, so any caller has to check
				// for it.
				return null;
			}
		}
	}
}
