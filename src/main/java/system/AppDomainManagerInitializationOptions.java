/*
 * Represents a flags-style enumeration as a mutable value type that holds one int, value__, with
 * the named values None (0) and RegisterWithHost (1) kept as int constants. Equality, hashing,
 * cloning and zero-initialization all work only on value__, so two instances with the same number
 * behave as the same value. The nested __Attrib singleton reports the type as a value type and an
 * enum. It lists value__ and the two named members as fields and supplies the ComVisible and Flags
 * attributes on request.
 */
package system;

import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class AppDomainManagerInitializationOptions extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute
{
	private static Class selfClass;
	public static final long versionSignature = 1355918497L;
	/**
	 * Returns the metadata only when the runtime class is exactly this one. A subclass instance
	 * gets null.
	 */
	public Type _GetType() throws ClassNotFoundException { return (getClass() != (selfClass != null ? selfClass : (selfClass = Class.forName("system.AppDomainManagerInitializationOptions")))) ? null : __Attrib._INSTANCE; }
	private void writeObject(ObjectOutputStream out) { try { out.defaultWriteObject(); FormatterServices.EndSerializationEvent(this, out, (selfClass != null ? selfClass : (selfClass = Class.forName("system.AppDomainManagerInitializationOptions")))); } catch(Throwable $t) { throw rethrow($t); } }
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		public java.lang.Object[] typeCustomAttribs(Type attribType, boolean inherited)
		{
			// Index 0 is for ComVisibleAttribute and index 1 for FlagsAttribute. A slot stays null
			// when attribType cannot take that attribute.
			java.lang.Object[] attribs = new java.lang.Object[2];
			if (attribType.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute != null ? type$System$Runtime$InteropServices$ComVisibleAttribute : (type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
			{
				if (!inherited)
					attribs[0] = new ComVisibleAttribute(true);
				else if (attribType != null)
					attribs[0] = clr.compiler.Boxer.Box(true);
			}
			if (attribType.IsAssignableFrom(type$System$FlagsAttribute != null ? type$System$FlagsAttribute : (type$System$FlagsAttribute = Type.GetType("System.FlagsAttribute", true))))
			{
				if (!inherited)
					attribs[1] = new FlagsAttribute();
				else if (attribType != null)
					attribs[0] = clr.compiler.Boxer.Box(true);
			}
			return attribs;
		}
		private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;
		private static Type type$System$FlagsAttribute;
		public void createTypeData()
		{
			addTypeData("System.AppDomainManagerInitializationOptions", "mscorlib", 1 + 256, "typeCustomAttribs", null, null);
			addBaseType("System.Enum");
		}
		protected boolean IsValueTypeImpl() { return true; }
		protected boolean IsEnumImpl() { return true; }
		public void createFieldData()
		{
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("None", "None", "System.AppDomainManagerInitializationOptions", 32854, null);
			addFieldData("RegisterWithHost", "RegisterWithHost", "System.AppDomainManagerInitializationOptions", 32854, null);
		}
	}
	public static final long serialVersionUID = 13303790L;
	static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
	/**
	 * The whole state of an instance. Every other member reads or writes only this field.
	 */
	public int value__;
	/**
	 * As flags, the values combine bitwise: a value__ of 1 means RegisterWithHost, and 0 means
	 * None.
	 */
	public static final int None = 0;
	public static final int RegisterWithHost = 1;
	public AppDomainManagerInitializationOptions(int value__)
	{
		super();
		this.value__ = value__;
	}
	/**
	 * Leaves value__ at Java's default of 0, which equals None. __Clone__ builds on this before it
	 * copies.
	 */
	public AppDomainManagerInitializationOptions()
	{
		super();
	}
	public int getValue() { return value__; }
	public void setValue(int value__) { this.value__ = value__; }
	/**
	 * Only another instance of this type can be equal, and only when its value__ matches. Null or
	 * any other type gives false.
	 */
	public boolean __Equals__(java.lang.Object obj)
	{
		if (!(obj instanceof AppDomainManagerInitializationOptions))
			return false;
		AppDomainManagerInitializationOptions other = (AppDomainManagerInitializationOptions) obj;
		return clr.compiler.Compare.cmp(value__, other.value__);
	}
	public int __GetHashCode__()
	{
		// Hashes the boxed int, so instances that __Equals__ treats as equal also get equal hash
		// codes.
		return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(value__));
	}
	/**
	 * Creates a new instance on every call. No instance is cached or shared.
	 */
	public static AppDomainManagerInitializationOptions Box(int value)
	{
		return new AppDomainManagerInitializationOptions(value);
	}
	public void __ZeroInit__()
	{
		value__ = 0;
	}
	public void __Copy__(java.lang.Object copy)
	{
		// A copy of any other type throws ClassCastException here.
		AppDomainManagerInitializationOptions src = (AppDomainManagerInitializationOptions) copy;
		this.value__ = src.value__;
	}
	public java.lang.Object GetValue()
	{
		return clr.compiler.Boxer.Box(this.value__);
	}
	public java.lang.Object __Clone__()
	{
		// Builds a fresh instance and copies value__ into it. Changing the clone later never
		// touches the original.
		ValueType newobj = new AppDomainManagerInitializationOptions();
		newobj.__Copy__(this);
		return newobj;
	}
}
