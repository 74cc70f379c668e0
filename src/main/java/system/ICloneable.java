/*
 * Declares a single Clone method and publishes it as metadata under System.ICloneable.
 * typeCustomAttribs gives the same lazily cached ComVisibleAttribute answer as the one in
 * IAsyncResult. createMethodData builds the Clone record only for the lowercase name clone and
 * returns null for anything else.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;

public interface ICloneable extends ITypeable
{
	public java.lang.Object Clone();
	
	class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 0x50D1ACA1;
		
		private static Type comVisibleAttributeType;
		
		public java.lang.Object[] typeCustomAttribs(Type type, boolean inherit)
		{
			java.lang.Object[] result = new java.lang.Object[1];
			if(type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
			{
				if(!inherit)
					result[0] = new ComVisibleAttribute(true);
				else if(type != null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}

		public void createTypeData()
		{
			addTypeData("System.ICloneable", "mscorlib", 0x000000A1, "typeCustomAttribs", null, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"Clone"};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			if(methodName.equals("clone"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// The unnamed slot 0 is typed System.Object to match Clone's Java result. Asking
				// for "Clone" in its declared casing returns null.
				d[0] = CreateMethodData("Clone", "Clone", 0x000005C6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Object", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 0);
				return d;
			}
			else
			{
				return null;
			}
		}
	}
}
