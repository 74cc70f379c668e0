/*
 * Holds a set of registry access rights as one int bit mask in value__, with the named single bits
 * and combined masks as int constants. Instances come from the constructors or Box. Equality,
 * copying, cloning and hashing all read only value__. _GetType hands out the nested __Attrib
 * singleton, which tells the runtime's type layer the type's name, its System.Enum base, its
 * fields and its FlagsAttribute.
 */
package system.Security.AccessControl;

import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Type: system.Security.AccessControl.RegistryRights Interfaces:
 * ITypeableImplementable, IClrInt, IFlagsAttribute
 */
public class RegistryRights extends system.Enum implements Cloneable,ITypeableImplementable,IClrInt,IFlagsAttribute {
	private static Class registryRightsClass;
	/**
	 * Holds the combined right bits. It is 0 after the no-arg constructor or __ZeroInit__, and no
	 * named constant has that value.
	 */
	public int value__;
	final static public int QueryValues = 1;

	final static public int SetValue = 2;

	final static public int CreateSubKey = 4;

	final static public int EnumerateSubKeys = 8;

	final static public int Notify = 16;

	final static public int CreateLink = 32;

	final static public int Delete = 65536;

	final static public int ReadPermissions = 131072;

	/**
	 * Composite mask: 131072 | 4 | 2, that is ReadPermissions, CreateSubKey and SetValue.
	 */
	final static public int WriteKey = 131078;

	/**
	 * Composite mask: 131072 | 16 | 8 | 1, that is ReadPermissions, Notify, EnumerateSubKeys and
	 * QueryValues. ExecuteKey has the same value, so value__ cannot tell the two apart.
	 */
	final static public int ReadKey = 131097;

	final static public int ExecuteKey = 131097;

	final static public int ChangePermissions = 262144;

	final static public int TakeOwnership = 524288;

	/**
	 * Union of every single-bit constant above: 1+2+4+8+16+32 = 63, plus
	 * 65536+131072+262144+524288 = 983040, gives 983103.
	 */
	final static public int FullControl = 983103;

	final public static long serialVersionUID = 13303790L;

	final public static long versionSignature = 1355918497L;

	/**
	 * Looks up the class once and caches it in the static field. Returns the descriptor only when
	 * the runtime class is exactly RegistryRights, so an instance of a subclass gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		Class class0 = this.getClass();
		if ((registryRightsClass != null ? registryRightsClass : (registryRightsClass = Class
				.forName("system.Security.AccessControl.RegistryRights")))
				== class0) {
			return __Attrib._INSTANCE;
		}
		return null;
	}

	/**
	 * Java serialization hook: writes value__ the default way, then reports the end of
	 * serialization with the class. Any failure, checked or not, leaves through rethrow.
	 */
	private void writeObject(ObjectOutputStream os) {
		try {
			os.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, os,
					registryRightsClass != null ? registryRightsClass
							: (registryRightsClass = Class
									.forName("system.Security.AccessControl.RegistryRights")));
		} catch (Throwable e) {
			rethrow(e);
		}
	}

	public RegistryRights() {
	}

	public RegistryRights(int value__) {
		this.value__ = value__;
	}

	public void __ZeroInit__() {
		value__ = 0;
	}

	/**
	 * Returns false for null or any other type, and otherwise returns Compare.cmp applied to both
	 * value__ fields.
	 */
	public boolean __Equals__(Object obj) {
		if(!(obj instanceof RegistryRights)){
			return false;
		}
		RegistryRights c = (RegistryRights)obj;
		if(Compare.cmp(this.value__, c.value__)){
			return true;
		}
		return false;
	}

	/**
	 * obj must be a RegistryRights, or the cast throws ClassCastException.
	 */
	public void __Copy__(Object obj) {
		RegistryRights c = (RegistryRights)obj;
		this.value__ = c.value__;
	}

	/**
	 * Copies value__ into a fresh instance, so changing the clone leaves this one as it was.
	 */
	public Object __Clone__() {
		RegistryRights obj = new RegistryRights();
		obj.__Copy__(this);
		return obj;
	}

	public int __GetHashCode__() {
		return clr.System.ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}

	public static RegistryRights Box(int value){
		return new RegistryRights(value);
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
		// At each call site T is inferred as RuntimeException, so no throws clause is needed, yet
		// the original throwable object is the one that propagates.
		throw (T) thrown;
	}

	static public class __Attrib extends TypeInfo implements Cloneable {
		final static public __Attrib _INSTANCE = new __Attrib();

		final public static long versionSignature = 1355918497L;

		private static Type flagsAttributeType;

		/**
		 * Returns a one-element array. When FlagsAttribute's type is assignable to attrType, the
		 * slot holds a new FlagsAttribute, or boxed true if isCompare is set. Otherwise the slot
		 * stays null.
		 */
		public Object[] typeCustomAttribs(Type attrType, boolean isCompare) {
			Object[] typeAttrs = new Object[1];
			if (attrType.IsAssignableFrom(flagsAttributeType != null ? flagsAttributeType
					: (flagsAttributeType = Type.GetType(
							"System.FlagsAttribute", true)))) {
				if (!isCompare) {
					typeAttrs[0] = new FlagsAttribute();
				} else if (attrType != null) {
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			return typeAttrs;
		}

		/**
		 * The string "typeCustomAttribs" names the method above as this type's attribute source.
		 */
		public void createTypeData() {
			this.addTypeData(
					"System.Security.AccessControl.RegistryRights",
					"mscorlib",
					257,
					"typeCustomAttribs", null, null);
			this.addBaseType("System.Enum");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		protected boolean IsEnumImpl() {
			return true;
		}

		/**
		 * Registers value__ as an Int32 and each constant as a field of the enum's own type, in
		 * declaration order.
		 */
		public void createFieldData() {
			this.addFieldData("value__", "value__", "System.Int32", 1542,
					null);
			this.addFieldData("QueryValues", "QueryValues",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("SetValue", "SetValue",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("CreateSubKey", "CreateSubKey",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("EnumerateSubKeys", "EnumerateSubKeys",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("Notify", "Notify",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("CreateLink", "CreateLink",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("Delete", "Delete",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("ReadPermissions", "ReadPermissions",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("WriteKey", "WriteKey",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("ReadKey", "ReadKey",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("ExecuteKey", "ExecuteKey",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("ChangePermissions", "ChangePermissions",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("TakeOwnership", "TakeOwnership",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
			this.addFieldData("FullControl", "FullControl",
					"System.Security.AccessControl.RegistryRights", 32854,
					null);
		}
	}
}
