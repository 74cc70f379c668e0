/*
 * Holds one static Version value, VERSION, and exposes reflection metadata describing that field,
 * the type and its public no-argument constructor; _GetType returns that metadata, and writeObject
 * finishes serialization through FormatterServices.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

@SuppressWarnings("serial")
public class EnvironmentInfo extends Object implements Cloneable, ITypeableImplementable
{
	public EnvironmentInfo()
	{
		super();
	}

	@SuppressWarnings("rawtypes")
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData()
		{
			addTypeData("System.EnvironmentInfo", "mscorlib", 1048577, null, null, null);
			addBaseType("System.Object");
		}

		@Override
		public void createFieldData()
		{
			// Registers VERSION as a System.Version field, so reflection can reach the static
			// value assigned in the static block below.
			addFieldData("VERSION", "VERSION", "System.Version", 54, null);
		}

		@Override
		public void createConstructorData()
		{
			java.lang.Object genericMethodParametersTypes[] = null;
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
		}
	}

	public Type _GetType()
	{
		// Returns the metadata only when the runtime class is exactly EnvironmentInfo; subclass
		// instances get null.
		return (getClass() == thisClass ? __Attrib._INSTANCE : null);
	}

	private static Class thisClass = null;

	static
	{
		try
		{
			thisClass = Class.forName("system.EnvironmentInfo");
		}
		catch (Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	private void writeObject(final ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, thisClass);
		}
		catch (Throwable $t)
		{
			throw sneakyThrow($t);
		}
	}

	public EnvironmentInfo(ITypeable $type)
	{
		super($type);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $t) throws T
	{
		throw (T)$t;
	}

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	/**
	 * Public and not final, so any code may replace the value after the static initializer has
	 * run.
	 */
	public static Version VERSION = null;

	static
	{
		// Built from four integer components when the class is initialized.
		VERSION = new Version(2, 0, 40607, 16);
	}
}
