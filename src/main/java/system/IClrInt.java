/*
 * Wraps one mutable int behind getValue and setValue and publishes both as metadata under
 * System.IClrInt. IClrIntegralType is listed as an interface, mirroring the Java extends clause.
 * createMethodData answers only getvalue and setvalue in lowercase, in list order 0 and 1, and
 * returns null otherwise.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface IClrInt extends ITypeable, IClrIntegralType
{
	public int getValue();

	public void setValue(int v);
	
	class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 0x50D1ACA1;
		
		public void createTypeData()
		{
			addTypeData("System.IClrInt", "mscorlib", 0x000000A1, null, null, null);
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
				// A Java int is a signed 32-bit value, -2147483648 to 2147483647, which is exactly
				// the range of System.Int32.
				d[0] = CreateMethodData("getValue", "getValue", 0x000005C6, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Int32", 0x00000000, 0, genericTypeParams)}, genericTypeParams, 0, 0, 0);
				return d;
			}
			else if(methodName.equals("setvalue"))
			{
				MethodData[] d = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// setValue returns void, so slot 0 stays null and v occupies slot 1 with position
				// 1.
				d[0] = CreateMethodData("setValue", "setValue", 0x000005C6, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("v", "System.Int32", 0x00000001, 0, genericTypeParams)}, genericTypeParams, 0, 0, 1);
				return d;
			}
			else
			{
				return null;
			}
		}
	}
}
