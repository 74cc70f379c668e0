/*
 * Models thread state as a flags enumeration held in one mutable value wrapper. The int field
 * value__ holds a bitwise combination of the power-of-two constants. The nested __Attrib supplies
 * reflection metadata (type, base type, fields and custom attributes) through the TypeInfo hooks.
 * Copying, cloning, equality and hashing all work on value__ alone.
 */
package system.Threading;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ThreadState extends system.Enum implements Cloneable, ITypeableImplementable, java.io.Serializable, IClrInt, IFlagsAttribute
{
	/**
	 * Caches the Class object for this type, filled on first use by _GetType or writeObject
	 * through Class.forName.
	 */
	private static java.lang.Class thisClass;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared __Attrib metadata only when the runtime class is exactly ThreadState;
		// for a subclass the identity check fails and null is returned.
		return ((thisClass == null ? (thisClass = java.lang.Class.forName("system.Threading.ThreadState")) : thisClass) != this.getClass()) ? ((Type)null) : __Attrib._INSTANCE;
	}

	/**
	 * Combinations are formed by OR-ing the constants, e.g. Background | WaitSleepJoin = 4 | 32 =
	 * 36.
	 */
	public int value__;
	/**
	 * Running is 0, so it means no bit is set and cannot be detected with a bitwise AND.
	 */
	public final static int Running = 0;
	public final static int StopRequested = 1;
	public final static int SuspendRequested = 2;
	public final static int Background = 4;
	public final static int Unstarted = 8;
	public final static int Stopped = 16;
	public final static int WaitSleepJoin = 32;
	public final static int Suspended = 64;
	public final static int AbortRequested = 128;
	public final static int Aborted = 256;
	public static final long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		private static Type flagsAttributeType = null;
		private static Type comVisibleAttributeType = null;

		/**
		 * With justOne false, a match puts a FlagsAttribute in slot 0 and a
		 * ComVisibleAttribute(true) in slot 1. With justOne true, a match stores a boxed true in
		 * slot 0. A slot stays null when onType is not assignable from that attribute type.
		 */
		public Object[] typeCustomAttribs(Type onType, boolean justOne)
		{
			Object[] als = new Object[2];
			if (onType.IsAssignableFrom((flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute", true)) : flagsAttributeType)))
			{
				if (!justOne)
				{
					als[0] = new FlagsAttribute();
				}
				else if (onType != null)
				{
					als[0] = Boxer.Box(true);
				}
			}
			if (onType.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)))
			{
				if (!justOne)
				{
					als[1] = new ComVisibleAttribute(true);
				}
				else if (onType != null)
				{
					als[0] = Boxer.Box(true);
				}
			}
			return als;
		}

		public void createTypeData()
		{
			// Registers the CLR type name, assembly and type flags, and names typeCustomAttribs as
			// the attribute provider before recording System.Enum as the base.
			addTypeData("System.Threading.ThreadState", "mscorlib", 8449, "typeCustomAttribs", null, null);
			{
				addBaseType("System.Enum");
			}
		}

		protected boolean IsValueTypeImpl()
		{
			return true;
		}

		protected boolean IsEnumImpl()
		{
			return true;
		}

		public void createFieldData()
		{
			// value__ is registered as the Int32 storage field, and each named constant below is
			// typed as ThreadState itself.
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("Running", "Running", "System.Threading.ThreadState", 32854, null);
			addFieldData("StopRequested", "StopRequested", "System.Threading.ThreadState", 32854, null);
			addFieldData("SuspendRequested", "SuspendRequested", "System.Threading.ThreadState", 32854, null);
			addFieldData("Background", "Background", "System.Threading.ThreadState", 32854, null);
			addFieldData("Unstarted", "Unstarted", "System.Threading.ThreadState", 32854, null);
			addFieldData("Stopped", "Stopped", "System.Threading.ThreadState", 32854, null);
			addFieldData("WaitSleepJoin", "WaitSleepJoin", "System.Threading.ThreadState", 32854, null);
			addFieldData("Suspended", "Suspended", "System.Threading.ThreadState", 32854, null);
			addFieldData("AbortRequested", "AbortRequested", "System.Threading.ThreadState", 32854, null);
			addFieldData("Aborted", "Aborted", "System.Threading.ThreadState", 32854, null);
		}
	}

	private void writeObject(java.io.ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			// Runs after the default fields are written; a checked failure from either step,
			// including ClassNotFoundException from forName, is rethrown unchecked.
			FormatterServices.EndSerializationEvent(this, out, (thisClass == null ? (thisClass = java.lang.Class.forName("system.Threading.ThreadState")) : thisClass));
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		// The unchecked cast lets a checked exception escape without a throws clause; the method
		// never returns normally, and its return type only allows callers to write throw
		// sneakyThrow(t).
		throw (T)t;
	}

	/**
	 * value__ keeps the Java default of 0, which equals Running.
	 */
	public ThreadState()
	{
	}

	public ThreadState(int t)
	{
		this.value__ = t;
	}

	public void __ZeroInit__()
	{
		this.value__ = 0;
	}

	public boolean __Equals__(Object that)
	{
		// A null argument or any other type gives false.
		if (that instanceof ThreadState)
		{
			ThreadState c = (ThreadState)that;
			if (Compare.cmp(this.value__, c.value__))
				return true;
		}
		return false;
	}

	public void __Copy__(Object src)
	{
		// A src that is not a ThreadState throws ClassCastException.
		this.value__ = ((ThreadState)src).value__;
	}

	public Object __Clone__()
	{
		// Builds a fresh instance and copies value__ into it, so the clone and the original change
		// independently.
		ThreadState c = new ThreadState();
		c.__Copy__(this);
		return c;
	}

	public int __GetHashCode__()
	{
		{
			// Hashes the boxed int, so instances with the same value__ get the same hash.
			Object b = Boxer.Box(this.value__);
			return ObjectStaticWrapper.hashCode(b);
		}
	}

	public static ThreadState Box(int x)
	{
		// No validation is done, so any int is accepted, e.g. Box(3) gives StopRequested |
		// SuspendRequested.
		return new ThreadState(x);
	}

	public void setValue(int i)
	{
		this.value__ = i;
	}

	public int getValue()
	{
		return this.value__;
	}

	public Object GetValue()
	{
		return Boxer.Box(this.value__);
	}
}
