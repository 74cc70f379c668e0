/*
 * Represents reflection permission flags as a mutable value type that wraps one int, whose named
 * constants are bits that can be combined. Equality, hashing, copying and cloning all act on that
 * single `value__` field. Serialization writes the default fields and then reports the end of
 * serialization to `FormatterServices`. The nested `__Attrib` singleton describes the type's CLR
 * metadata, and it builds attribute objects on request, looking up their `Type` objects once and
 * caching them in static fields.
 */
package system.Security.Permissions;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.IFlagsAttribute;
import system.Type;

@SuppressWarnings("all") 
public  class ReflectionPermissionFlag extends system.Enum implements Cloneable, ITypeableImplementable, java.io.Serializable, IClrInt, IFlagsAttribute {
	/**
	 * Filled by name on first use, and shared by `_GetType` and `writeObject` so the lookup
	 * happens once.
	 */
	private static Class enumClass;
	
	/**
	 * Returns the metadata singleton only when the runtime class is exactly this one; a subclass
	 * instance gets null.
	 */
	public Type _GetType() throws ClassNotFoundException{
		if((enumClass==null? (enumClass=Class.forName("system.Security.Permissions.ReflectionPermissionFlag")):enumClass)!=this.getClass())
			return null;
		return ReflectionPermissionFlag.__Attrib._INSTANCE;
	}
	
	/**
	 * Any failure, including a checked exception from `Class.forName`, is rethrown through `reThr`
	 * unchanged and undeclared.
	 */
	private void writeObject(java.io.ObjectOutputStream out) {
		try{
			out.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (enumClass==null? (enumClass=Class.forName("system.Security.Permissions.ReflectionPermissionFlag")):enumClass));
		} catch (Throwable e) {
			throw reThr(e);
		}
	}
	
	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException reThr(Throwable thrown) throws T {
		// The cast to `T` is erased, so the original throwable escapes as-is; the
		// `RuntimeException` return type lets callers write `throw reThr(e)` so the compiler sees
		// the branch end.
		throw (T) thrown;
	}
	
    /**
     * Holds the raw bits, and any int is accepted, not only the named constants.
     */
    public int value__;

    public static final int NoFlags = 0;

    public static final int TypeInformation = 1;

    public static final int MemberAccess = 2;

    public static final int ReflectionEmit = 4;

    /**
     * Equals `TypeInformation | MemberAccess | ReflectionEmit`, that is 1 | 2 | 4 = 7.
     */
    public static final int AllFlags = 7;
	
	/**
	 * Leaves `value__` at Java's default 0, the same as `NoFlags`.
	 */
	public ReflectionPermissionFlag(){}
	public ReflectionPermissionFlag(int i){
		value__ = i;
	}
	
	public void __ZeroInit__(){
		value__ = 0;
	}
	/**
	 * Null or any other type fails `instanceof` and yields false, so only wrapped values are
	 * compared.
	 */
	public boolean __Equals__(Object o){
		if(o instanceof ReflectionPermissionFlag){
			ReflectionPermissionFlag oo = (ReflectionPermissionFlag)o;
			if(Compare.cmp(value__, oo.value__))
				return true;
			return false;
		}
		return false;
	}
	/**
	 * Throws `ClassCastException` when `o` is not this type, and copies only the int.
	 */
	public void __Copy__(Object o){
		ReflectionPermissionFlag jc = (ReflectionPermissionFlag)o;
		value__ = jc.value__;
	}
	
	public Object __Clone__(){
		ReflectionPermissionFlag strct = new ReflectionPermissionFlag();
		strct.__Copy__(this);
		return strct;
	}
	
	/**
	 * Hashes the boxed int, so two instances that `__Equals__` each other also hash alike.
	 */
	public int __GetHashCode__(){
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	
	public static ReflectionPermissionFlag Box(int w){return new ReflectionPermissionFlag(w);}
	
	public void setValue(int val){
		value__=val;
	}
	
	public int getValue(){
		return value__;
	}
	
	/**
	 * Unlike `getValue`, this returns a boxed object, for callers that work with `Object`.
	 */
	public Object GetValue(){
		return Boxer.Box(value__);
	}
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable{
		public static final ReflectionPermissionFlag.__Attrib _INSTANCE=new ReflectionPermissionFlag.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		/**
		 * Fills slot 0 for `FlagsAttribute` and slot 1 for `ComVisibleAttribute` when `type` is
		 * assignable from them. With `returnType` set, a match stores a boxed true in slot 0
		 * instead of an instance, and slots that do not match stay null.
		 */
		public Object[] typeCustomAttribs(Type type, boolean returnType) {
			Object[] c = new Object[2];
				// Each attribute `Type` is resolved by name the first time it is needed, then
				// reused from the static cache.
				if(type.IsAssignableFrom((__flagsAttributeType==null? (__flagsAttributeType=Type.GetType("System.FlagsAttribute", true)):__flagsAttributeType))){
					if(!returnType)
						c[0] = new system.FlagsAttribute();
					else
						if(type!=null)
							c[0] = Boxer.Box(true);
				}
				if(type.IsAssignableFrom((__comVisibleAttributeType==null? (__comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):__comVisibleAttributeType))){
					if(!returnType)
						c[1] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
					else
						if(type!=null)
							c[0] = Boxer.Box(true);
				}
			return c;
		}

		public void createTypeData(){
			// Names `typeCustomAttribs` as the provider of the type's attributes, so renaming that
			// method means changing this string too.
			this.addTypeData("System.Security.Permissions.ReflectionPermissionFlag", "mscorlib", 8449, "typeCustomAttribs", null, null);
			this.addBaseType("System.Enum");
		}
		protected boolean IsValueTypeImpl() {
			return true;
		}
		protected boolean IsEnumImpl() {
			return true;
		}
		public void createFieldData(){
			this.addFieldData("value__", "value__", "System.Int32", 1542, null);
			this.addFieldData("NoFlags", "NoFlags", "System.Security.Permissions.ReflectionPermissionFlag", 32854, null);
			// Only `TypeInformation` points to an attribute method (`fieldAttr_6`); every other
			// constant passes null.
			this.addFieldData("TypeInformation", "TypeInformation", "System.Security.Permissions.ReflectionPermissionFlag", 32854, "fieldAttr_6");
			this.addFieldData("MemberAccess", "MemberAccess", "System.Security.Permissions.ReflectionPermissionFlag", 32854, null);
			this.addFieldData("ReflectionEmit", "ReflectionEmit", "System.Security.Permissions.ReflectionPermissionFlag", 32854, null);
			this.addFieldData("AllFlags", "AllFlags", "System.Security.Permissions.ReflectionPermissionFlag", 32854, null);
		}
		/**
		 * Supplies the `ObsoleteAttribute` carried by the `TypeInformation` field, using the same
		 * slot and `returnType` pattern as `typeCustomAttribs`.
		 */
		public Object[] fieldAttr_6(Type type, boolean returnType) {
			Object[] c = new Object[1];
				if(type.IsAssignableFrom((__obsoleteAttributeType==null? (__obsoleteAttributeType=Type.GetType("System.ObsoleteAttribute", true)):__obsoleteAttributeType))){
					if(!returnType)
						c[0] = new system.ObsoleteAttribute("not used anymore");
					else
						if(type!=null)
							c[0] = Boxer.Box(true);
				}
			return c;
		}
			
	}

	private static Type __obsoleteAttributeType,__flagsAttributeType,__comVisibleAttributeType;
}
