/*
 * Holds one resource kind as an int in value__, with the kinds numbered 0 to 12 as int constants.
 * Unlike a flags enum, only one value is meant at a time, and the class does not implement
 * IFlagsAttribute. Equality, copying, cloning and hashing all read only value__. _GetType hands
 * out the nested __Attrib singleton, which describes the type, its System.Enum base and its fields
 * to the runtime without any custom attributes.
 */
package system.Security.AccessControl;

import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Type: system.Security.AccessControl.ResourceType Interfaces:
 * ITypeableImplementable, IClrInt
 */
public class ResourceType extends system.Enum implements Cloneable,ITypeableImplementable,IClrInt {
	/**
	 * Filled on first use by _GetType or writeObject, so later calls skip the Class.forName
	 * lookup.
	 */
	private static Class resourceTypeClass;
	public int value__;
	/**
	 * Equals the default value__ left by the no-arg constructor and __ZeroInit__.
	 */
	final static public int Unknown = 0;

	final static public int FileObject = 1;

	final static public int Service = 2;

	final static public int Printer = 3;

	final static public int RegistryKey = 4;

	final static public int LMShare = 5;

	final static public int KernelObject = 6;

	final static public int WindowObject = 7;

	final static public int DSObject = 8;

	final static public int DSObjectAll = 9;

	final static public int ProviderDefined = 10;

	final static public int WmiGuidObject = 11;

	final static public int RegistryWow6432Key = 12;

	final public static long serialVersionUID = 13303790L;

	final public static long versionSignature = 1355918497L;

	/**
	 * Returns the shared descriptor only for an exact ResourceType instance and null for a
	 * subclass. A failed lookup surfaces as ClassNotFoundException.
	 */
	public Type _GetType() throws ClassNotFoundException {
		Class class0 = this.getClass();
		if ((resourceTypeClass != null ? resourceTypeClass : (resourceTypeClass = Class
				.forName("system.Security.AccessControl.ResourceType")))
				== class0) {
			return __Attrib._INSTANCE;
		}
		return null;
	}

	/**
	 * Writes value__ by default, then signals the end of serialization. Checked failures are
	 * thrown on without being wrapped.
	 */
	private void writeObject(ObjectOutputStream os) {
		try {
			os.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, os,
					resourceTypeClass != null ? resourceTypeClass
							: (resourceTypeClass = Class
									.forName("system.Security.AccessControl.ResourceType")));
		} catch (Throwable e) {
			rethrow(e);
		}
	}

	public ResourceType() {
	}

	public ResourceType(int value__) {
		this.value__ = value__;
	}

	public void __ZeroInit__() {
		value__ = 0;
	}

	/**
	 * Returns false for null or a different type, and otherwise compares the two values with
	 * Compare.cmp.
	 */
	public boolean __Equals__(Object obj) {
		if(!(obj instanceof ResourceType)){
			return false;
		}
		ResourceType c = (ResourceType)obj;
		if(Compare.cmp(this.value__, c.value__)){
			return true;
		}
		return false;
	}

	/**
	 * Throws ClassCastException unless obj is a ResourceType.
	 */
	public void __Copy__(Object obj) {
		ResourceType c = (ResourceType)obj;
		this.value__ = c.value__;
	}

	/**
	 * The new instance gets a copy of value__ rather than sharing state with this one.
	 */
	public Object __Clone__() {
		ResourceType obj = new ResourceType();
		obj.__Copy__(this);
		return obj;
	}

	public int __GetHashCode__() {
		return clr.System.ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	public static ResourceType Box(int value){
		return new ResourceType(value);
	}
	
	public void setValue(int value) {
		this.value__ = value;
	}

	public int getValue() {
		return this.value__;
	}

	public Object GetValue() {
		return Boxer.Box(this.value__);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked, so callers can throw checked exceptions without declaring them,
		// and the original throwable is what propagates.
		throw (T) thrown;
	}

	static public class __Attrib extends TypeInfo implements Cloneable {
		final static public __Attrib _INSTANCE = new __Attrib();

		final public static long versionSignature = 1355918497L;

		/**
		 * The null attribute source, where the flags enums pass a method name, means no custom
		 * attribute is reported for this type.
		 */
		public void createTypeData() {
			this.addTypeData(
					"System.Security.AccessControl.ResourceType",
					"mscorlib",
					257,
					null, null, null);
			this.addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected boolean IsEnumImpl() {
			return true;
		}

		/**
		 * Registers value__ as an Int32 and every kind as a field of this enum's type, in
		 * declaration order.
		 */
		public void createFieldData() {
			this.addFieldData("value__", "value__", "System.Int32", 1542,
					null);
			this.addFieldData("Unknown", "Unknown",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("FileObject", "FileObject",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("Service", "Service",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("Printer", "Printer",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("RegistryKey", "RegistryKey",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("LMShare", "LMShare",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("KernelObject", "KernelObject",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("WindowObject", "WindowObject",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("DSObject", "DSObject",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("DSObjectAll", "DSObjectAll",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("ProviderDefined", "ProviderDefined",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("WmiGuidObject", "WmiGuidObject",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
			this.addFieldData("RegistryWow6432Key", "RegistryWow6432Key",
					"System.Security.AccessControl.ResourceType", 32854,
					null);
		}
	}
}
