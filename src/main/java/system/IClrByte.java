/*
 * Wraps one mutable byte behind getValue and setValue and publishes both as metadata under
 * System.IClrByte. createTypeData lists IClrIntegralType as an interface, mirroring the Java
 * extends clause. createMethodData answers only the lowercase names getvalue and setvalue, in list
 * order 0 and 1, and returns null otherwise.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface IClrByte extends ITypeable, IClrIntegralType
{
	public byte getValue();

	public void setValue(byte v);
	
	class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 0x50D1ACA1;
		
		public void createTypeData()
		{
			addTypeData("System.IClrByte", "mscorlib", 0x000000A1, null, null, null);
			addInterfaces(new String[]{"System.IClrIntegralType"});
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
				// A Java byte is signed, -128 to 127, so it is recorded as System.SByte. For
				// example, the bit pattern 0xFF reads back as -1.
				d[0] = CreateMethodData("getValue", "getValue", 0x000005C6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.SByte", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 0);
				return d;
			}
			else if(methodName.equals("setvalue"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// Slot 0 is null because setValue returns void. The parameter v sits in slot 1
				// with position 1.
				d[0] = CreateMethodData("setValue", "setValue", 0x000005C6, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("v", "System.SByte", 0x00000001, 0, genericTypeParams)}, genericTypeParams, 0, 0, 1);
				return d;
			}
			else
			{
				return null;
			}
		}
	}
}
