/*
 * Marker interface with no members, extended by the byte, char, short, int and long wrappers. Its
 * __Attrib registers only the type name and adds no property or method data.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

public interface IClrIntegralType extends ITypeable
{
	class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public static final long versionSignature = 0x50D1ACA1;
		
		public void createTypeData()
		{
			addTypeData("System.IClrIntegralType", "mscorlib", 0x000000A1, null, null, null);
		}
	}
}
