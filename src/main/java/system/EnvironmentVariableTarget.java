/*
 * Represents an enum with three named values, Process (0), User (1) and Machine (2), as a mutable
 * object wrapping one int in value__. __Copy__, __Clone__, __Equals__ and __GetHashCode__ give it
 * value semantics, and each of them works on that int alone. Box and GetValue convert between the
 * object and its number. __Attrib marks the type as an enum and a value type, and answers
 * ComVisibleAttribute queries.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class EnvironmentVariableTarget extends Enum implements Cloneable, ITypeableImplementable, IClrInt
{
	/**
	 * Can hold any int, not only 0, 1 or 2; neither the constructor nor setValue checks the range.
	 */
	public int value__ = 0;
	public static final int Process = 0;
	public static final int User = 1;
	public static final int Machine = 2;

	public EnvironmentVariableTarget()
	{
	}

	public void __ZeroInit__()
	{
		value__ = 0;
	}

	@SuppressWarnings("rawtypes")
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		private static Type ComVisibleAttributeType;

		public java.lang.Object[] typeCustomAttribs(Type caType, boolean inherit)
		{
			java.lang.Object[] attribs = new java.lang.Object[1];
			// The attribute Type is resolved once and cached in the static field; the single slot
			// stays null when caType cannot accept a ComVisibleAttribute.
			if (caType.IsAssignableFrom(ComVisibleAttributeType == null ? (ComVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : ComVisibleAttributeType))
			{
				// When inherit is false, an attribute instance set to true is returned; when it is
				// true, only the boxed value true is returned.
				if (!inherit)
				{
					attribs[0] = new ComVisibleAttribute(true);
				}
				else if (caType != null)
				{
					attribs[0] = Boxer.Box(true);
				}
			}
			return attribs;
		}

		@Override
		public void createTypeData()
		{
			addTypeData("System.EnvironmentVariableTarget", "mscorlib", 257, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}

		@Override
		public void createFieldData()
		{
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("Process", "Process", "System.EnvironmentVariableTarget", 32854, null);
			addFieldData("User", "User", "System.EnvironmentVariableTarget", 32854, null);
			addFieldData("Machine", "Machine", "System.EnvironmentVariableTarget", 32854, null);
		}

		protected boolean IsValueTypeImpl()
		{
			return true;
		}

		protected boolean IsEnumImpl()
		{
			return true;
		}
	}

	public Type _GetType()
	{
		return (getClass() == thisClass ? __Attrib._INSTANCE : null);
	}

	private static Class thisClass = null;

	static
	{
		try
		{
			thisClass = Class.forName("system.EnvironmentVariableTarget");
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

	public EnvironmentVariableTarget(int value__)
	{
		super();
		this.value__ = value__;
	}

	public void __Copy__(java.lang.Object $value)
	{
		// Throws ClassCastException if $value is not an EnvironmentVariableTarget.
		value__ = ((EnvironmentVariableTarget)$value).value__;
	}

	public java.lang.Object __Clone__()
	{
		// The copy is a separate object, so a later setValue on either one leaves the other
		// unchanged.
		EnvironmentVariableTarget $t = new EnvironmentVariableTarget();
		$t.__Copy__(this);
		return $t;
	}

	public boolean __Equals__(java.lang.Object $value)
	{
		// Equal only to another EnvironmentVariableTarget, or a subclass of it, holding the same
		// number; Machine compared with a wrapper holding 2 gives true.
		if (($value instanceof EnvironmentVariableTarget))
		{
			EnvironmentVariableTarget cs = (EnvironmentVariableTarget)$value;
			if (Compare.cmp(value__, cs.value__))
			{
				return true;
			}
		}
		return false;
	}

	public int __GetHashCode__()
	{
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	public java.lang.Object GetValue()
	{
		return Boxer.Box(value__);
	}

	public static EnvironmentVariableTarget Box(final int v)
	{
		// Creates a fresh object on every call; no instance is cached per value.
		return new EnvironmentVariableTarget(v);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $t) throws T
	{
		throw (T)$t;
	}

	public static final long serialVersionUID = 13303790L;

	public static final long versionSignature = 1355918497L;

	public void setValue(final int value)
	{
		value__ = value;
	}

	public int getValue()
	{
		return value__;
	}
}
