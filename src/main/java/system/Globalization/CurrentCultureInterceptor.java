/*
 * Single-method callback contract: an implementation receives a CultureInfo through Intercept. The
 * nested __Attrib registers the interface and that method with the runtime's reflection under the
 * name System.Globalization.CurrentCultureInterceptor.
 */
package system.Globalization;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

public interface CurrentCultureInterceptor extends ITypeable
{
public void Intercept(CultureInfo current);
public static class __Attrib extends TypeInfo implements Cloneable
	{
	public static final CurrentCultureInterceptor.__Attrib _INSTANCE = new CurrentCultureInterceptor.__Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData()
		{
		this.addTypeData("System.Globalization.CurrentCultureInterceptor", "mscorlib", 161, null, null, null);
		}
	protected String[] GetNonPrivateMethodsNames()
		{
		return new String[]{"Intercept"};
		}
	/**
	 * Only the lower-cased name "intercept" yields a descriptor, whose null first ParameterInfo
	 * stands for a method with no return value; any other name returns null.
	 */
	protected MethodData[] createMethodData(final String name) 
		{
		if((name.equals("intercept")))
			{
			return new MethodData[]{TypeInfo.CreateMethodData("Intercept", "Intercept", 1478,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("current", "System.Globalization.CultureInfo", 1, 0, null)}, null, 0, 0, 0)};
			}
		return null;
		}
	}
}
