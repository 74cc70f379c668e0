/*
 * Declares a single-method contract that reads an object from an ObjectInputStream. The nested
 * TypeInfo subclass's shared _INSTANCE records the interface name, library and Deserialize
 * signature for lookup.
 */
package vmw.internal.io;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectInputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface IObjectsDeserializer extends ITypeable
{
	Object Deserialize(ObjectInputStream serializationStream);
	
	static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		
		@Override
		public void createTypeData()
		{
			addTypeData("vmw.internal.io.IObjectsDeserializer", "mscorlib", 161, null, null, null);
		}
		
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new java.lang.String[] {
				"Deserialize"
			};
		}

		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			// Only the all-lowercase name matches, so callers must lowercase the name first; any
			// other name yields null. The parameter array lists the return type first under a null
			// name at position 0, then serializationStream at position 1.
			if(methodName.equals("deserialize")) {
				MethodData[] md = new MethodData[1];
				GenericParameterType[] typeParams = null;
				md[0] = TypeInfo.CreateMethodData("Deserialize", "Deserialize", 1478, 0, null, null, "",
							new ParameterInfo[] { 
								createParameterInfo(null, "System.Object", 0, 0, typeParams),
								createParameterInfo("serializationStream", "java.io.ObjectInputStream", 1, 0, typeParams)
							}, typeParams, 0, 0, 0);
				return md;
			}
			return null;
		}
	}
}
