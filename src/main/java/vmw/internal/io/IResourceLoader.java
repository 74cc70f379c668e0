/*
 * Defines how callers fetch a named resource as a stream or URL and list resource paths under a
 * given path. The nested TypeInfo subclass's _INSTANCE records the interface name and library, and
 * builds one MethodData per method when asked by lowercased name.
 */
package vmw.internal.io;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.InputStream;
import java.net.URL;
import java.util.Set;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface IResourceLoader extends ITypeable
{
	InputStream getResourceAsStream(String name);
	URL getResource(String name);
	Set getResourcePaths(String path);
	
	static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		
		@Override
		public void createTypeData()
		{
			addTypeData("vmw.internal.io.IResourceLoader", "mscorlib", 161, null, null, null);
		}
		
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			// Each method's final CreateMethodData argument below equals its index in this array:
			// getResourceAsStream 0, getResource 1, getResourcePaths 2.
			return new java.lang.String[] {
				"getResourceAsStream",
				"getResource",
				"getResourcePaths"
			};
		}

		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Matching is on the lowercased method name, and an unknown or differently cased name
			// falls through to null. Each result array holds one entry whose ParameterInfo list
			// starts with the unnamed return type at position 0, followed by the single String
			// argument at position 1.
			if(methodName.equals("getresource")) {
				MethodData[] md = new MethodData[1];
				GenericParameterType[] typeParams = null;
				md[0] = TypeInfo.CreateMethodData("getResource", "getResource", 1478, 0, null, null, "",
							new ParameterInfo[] {
								createParameterInfo(null, "java.net.URL", 0, 0, typeParams),
								createParameterInfo("name", "System.String", 1, 0, typeParams)
							}, typeParams, 0, 0, 1);
				return md;
			} else if(methodName.equals("getresourceasstream")) {
				MethodData[] md = new MethodData[1];
				GenericParameterType[] typeParams = null;
				md[0] = TypeInfo.CreateMethodData("getResourceAsStream", "getResourceAsStream", 1478, 0, null, null, "",
							new ParameterInfo[] {
								createParameterInfo(null, "java.io.InputStream", 0, 0, typeParams),
								createParameterInfo("name", "System.String", 1, 0, typeParams)
							}, typeParams, 0, 0, 0);
				return md;
			} else if(methodName.equals("getresourcepaths")) {
				MethodData[] md = new MethodData[1];
				GenericParameterType[] typeParams = null;
				md[0] = TypeInfo.CreateMethodData("getResourcePaths", "getResourcePaths", 1478, 0, null, null, "",
							new ParameterInfo[] {
								createParameterInfo(null, "java.util.Set", 0, 0, typeParams),
								createParameterInfo("path", "System.String", 1, 0, typeParams)
							}, typeParams, 0, 0, 2);
				return md;
			}
			return null;
		}
	}
}
