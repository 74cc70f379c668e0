/*
 * Wraps one mutable float behind getValue and setValue and publishes both as metadata under
 * System.IClrFloat. Like IClrDouble, it registers no interface because it does not extend
 * IClrIntegralType. Lookups match only the lowercase names getvalue and setvalue.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface IClrFloat extends ITypeable
{
	public float getValue();
	
	public void setValue(float v);
	
	class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 0x50D1ACA1;
		
		public void createTypeData()
		{
			addTypeData("System.IClrFloat", "mscorlib", 0x000000A1, null, null, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"getValue", "setValue"};
		}
		
		protected MethodData[] createMethodData(String methodName)
		{
			if(methodName.equals("getvalue"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// A Java float is a 32-bit IEEE 754 value, which the CLR names System.Single
				// rather than Float.
				d[0] = CreateMethodData("getValue", "getValue", 0x000005C6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Single", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 0);
				return d;
			}
			else if(methodName.equals("setvalue"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// The void return leaves slot 0 null, and v takes slot 1 with position 1.
				d[0] = CreateMethodData("setValue", "setValue", 0x000005C6, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("v", "System.Single", 0x00000001, 0, genericTypeParams)}, genericTypeParams, 0, 0, 1);
				return d;
			}
			else
			{
				return null;
			}
		}
	}
}
