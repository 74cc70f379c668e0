/*
 * Holds which parts of a security descriptor are meant, as single-bit flags OR-ed into value__.
 * For example, Owner | DiscretionaryAcl gives 5. Equality, copying, cloning and hashing all read
 * only value__. The nested __Attrib singleton returned by _GetType describes the type, its
 * System.Enum base, its fields and its FlagsAttribute to the runtime.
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
 * Type: system.Security.AccessControl.SecurityInfos Interfaces:
 * ITypeableImplementable, IClrInt, IFlagsAttribute
 */
public class SecurityInfos extends system.Enum implements Cloneable,ITypeableImplementable,IClrInt,IFlagsAttribute {
	private static Class securityInfosClass;
	public int value__;
	/**
	 * Each constant is a distinct bit, so any mix from 0 to 15 is a valid combination.
	 */
	final static public int Owner = 1;

	final static public int Group = 2;

	final static public int DiscretionaryAcl = 4;

	final static public int SystemAcl = 8;

	final public static long serialVersionUID = 13303790L;

	final public static long versionSignature = 1355918497L;

	/**
	 * Caches the class on first call and returns the descriptor only for an exact SecurityInfos
	 * instance, otherwise null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		Class class0 = this.getClass();
		if ((securityInfosClass != null ? securityInfosClass : (securityInfosClass = Class
				.forName("system.Security.AccessControl.SecurityInfos")))
				== class0) {
			return __Attrib._INSTANCE;
		}
		return null;
	}

	/**
	 * Writes value__ by default, then signals the end of serialization. Any throwable is thrown on
	 * unwrapped through rethrow.
	 */
	private void writeObject(ObjectOutputStream os) {
		try {
			os.defaultWriteObject();
			FormatterServices
					.EndSerializationEvent(
							this,
							os,
							securityInfosClass != null ? securityInfosClass
									: (securityInfosClass = Class
											.forName("system.Security.AccessControl.SecurityInfos")));
		} catch (Throwable e) {
			rethrow(e);
		}
	}

	public SecurityInfos() {
	}

	public SecurityInfos(int value__) {
		this.value__ = value__;
	}

	public void __ZeroInit__() {
		this.value__ = 0;
	}
	/**
	 * Returns false for null or another type, and otherwise returns Compare.cmp applied to both
	 * values.
	 */
	public boolean __Equals__(Object obj) {
		if(!(obj instanceof SecurityInfos)){
			return false;
		}
		SecurityInfos c = (SecurityInfos)obj;
		if(Compare.cmp(this.value__, c.value__)){
			return true;
		}
		return false;
	}

	/**
	 * The cast requires obj to be a SecurityInfos.
	 */
	public void __Copy__(Object obj) {
		SecurityInfos c = (SecurityInfos)obj;
		this.value__ = c.value__;
	}

	public Object __Clone__() {
		SecurityInfos obj = new SecurityInfos();
		obj.__Copy__(this);
		return obj;
	}

	public int __GetHashCode__() {
		return clr.System.ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	public static SecurityInfos Box(int value) {
		return new SecurityInfos(value);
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
		// T is inferred as RuntimeException at the call site, so the checked throwable escapes
		// without a throws clause.
		throw (T) thrown;
	}

	static public class __Attrib extends TypeInfo implements Cloneable {
		final static public __Attrib _INSTANCE = new __Attrib();

		final public static long versionSignature = 1355918497L;

		private static Type flagsAttributeType;

		/**
		 * FlagsAttribute is reported in the single slot when its type is assignable to attrType.
		 * The slot holds the attribute object, or boxed true if isCompare is set, and stays null
		 * otherwise.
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
		 * "typeCustomAttribs" points the runtime at the method above for this type's attributes.
		 */
		public void createTypeData() {
			this.addTypeData(
					"System.Security.AccessControl.SecurityInfos",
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
		 * Registers value__ as an Int32 and each flag as a field of this enum's type.
		 */
		public void createFieldData() {
			this.addFieldData("value__", "value__", "System.Int32", 1542,
					null);
			this.addFieldData("Owner", "Owner",
					"System.Security.AccessControl.SecurityInfos", 32854,
					null);
			this.addFieldData("Group", "Group",
					"System.Security.AccessControl.SecurityInfos", 32854,
					null);
			this.addFieldData("DiscretionaryAcl", "DiscretionaryAcl",
					"System.Security.AccessControl.SecurityInfos", 32854,
					null);
			this.addFieldData("SystemAcl", "SystemAcl",
					"System.Security.AccessControl.SecurityInfos", 32854,
					null);
		}
	}
}
