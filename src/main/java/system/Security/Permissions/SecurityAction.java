/*
 * Represents a security action code as a mutable wrapper around one int, with named codes running
 * from 2 through 10. Unlike the flag types, it carries no flags marker, so values are single codes
 * rather than combined bits. Equality, hashing, copy and clone all go through `value__`, and
 * `writeObject` reports the end of serialization to `FormatterServices` after the default field
 * write. The nested `__Attrib` singleton registers its CLR name, base type and fields, and it
 * produces a `ComVisibleAttribute` on request.
 */
package system.Security.Permissions;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.Type;

@SuppressWarnings("all") 
public  class SecurityAction extends system.Enum implements Cloneable, ITypeableImplementable, java.io.Serializable, IClrInt {
	private static Class enumClass;
	
	public Type _GetType() throws ClassNotFoundException{
		// Lazily caches this class, and returns null for any subclass so that only exact instances
		// get this metadata.
		if((enumClass==null? (enumClass=Class.forName("system.Security.Permissions.SecurityAction")):enumClass)!=this.getClass())
			return null;
		return SecurityAction.__Attrib._INSTANCE;
	}
	
	private void writeObject(java.io.ObjectOutputStream out) {
		try{
			out.defaultWriteObject();
			// Passes the cached class so that `FormatterServices` knows which type just finished
			// writing.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (enumClass==null? (enumClass=Class.forName("system.Security.Permissions.SecurityAction")):enumClass));
		} catch (Throwable e) {
			throw reThr(e);
		}
	}
	
	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException reThr(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
    /**
     * Any int is stored as given; the zero from `__ZeroInit__` or the no-arg constructor matches
     * none of the named codes.
     */
    public int value__;

    /**
     * The codes start at 2; nothing is defined for 0 or 1.
     */
    public static final int Demand = 2;

    public static final int Assert = 3;

    public static final int Deny = 4;

    public static final int PermitOnly = 5;

    public static final int LinkDemand = 6;

    public static final int InheritanceDemand = 7;

    public static final int RequestMinimum = 8;

    public static final int RequestOptional = 9;

    public static final int RequestRefuse = 10;
	
	public SecurityAction(){}
	public SecurityAction(int i){
		value__ = i;
	}
	
	public void __ZeroInit__(){
		value__ = 0;
	}
	/**
	 * Two instances are equal when `Compare.cmp` accepts their ints; a null or foreign object
	 * gives false.
	 */
	public boolean __Equals__(Object o){
		if(o instanceof SecurityAction){
			SecurityAction oo = (SecurityAction)o;
			if(Compare.cmp(value__, oo.value__))
				return true;
			return false;
		}
		return false;
	}
	/**
	 * Overwrites this instance's value in place, and the cast fails for any other type.
	 */
	public void __Copy__(Object o){
		SecurityAction jc = (SecurityAction)o;
		value__ = jc.value__;
	}
	
	/**
	 * Builds a fresh zeroed instance, then copies `value__` into it, so the clone and the original
	 * change independently.
	 */
	public Object __Clone__(){
		SecurityAction strct = new SecurityAction();
		strct.__Copy__(this);
		return strct;
	}
	
	/**
	 * Derived from the boxed int, so it agrees with `__Equals__` on equal codes.
	 */
	public int __GetHashCode__(){
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	
	/**
	 * Creates a new wrapper each time rather than reusing one per code.
	 */
	public static SecurityAction Box(int w){return new SecurityAction(w);}
	
	public void setValue(int val){
		value__=val;
	}
	
	public int getValue(){
		return value__;
	}
	
	public Object GetValue(){
		return Boxer.Box(value__);
	}
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable{
		public static final SecurityAction.__Attrib _INSTANCE=new SecurityAction.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		/**
		 * Returns a one-slot array: a new `ComVisibleAttribute(true)`, or a boxed true when
		 * `returnType` is set, if `type` is assignable from that attribute; otherwise the slot
		 * stays null.
		 */
		public Object[] typeCustomAttribs(Type type, boolean returnType) {
			Object[] c = new Object[1];
				if(type.IsAssignableFrom((__comVisibleAttributeType==null? (__comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):__comVisibleAttributeType))){
					if(!returnType)
						c[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
					else
						if(type!=null)
							c[0] = Boxer.Box(true);
				}
			return c;
		}

		public void createTypeData(){
			// The string `typeCustomAttribs` must match the method above, because the metadata
			// names it as the attribute source.
			this.addTypeData("System.Security.Permissions.SecurityAction", "mscorlib", 8449, "typeCustomAttribs", null, null);
			this.addBaseType("System.Enum");
		}
		protected boolean IsValueTypeImpl() {
			return true;
		}
		protected boolean IsEnumImpl() {
			return true;
		}
		/**
		 * Registers `value__` first and then each named code, mirroring the constant fields
		 * declared on the class.
		 */
		public void createFieldData(){
			this.addFieldData("value__", "value__", "System.Int32", 1542, null);
			this.addFieldData("Demand", "Demand", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("Assert", "Assert", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("Deny", "Deny", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("PermitOnly", "PermitOnly", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("LinkDemand", "LinkDemand", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("InheritanceDemand", "InheritanceDemand", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("RequestMinimum", "RequestMinimum", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("RequestOptional", "RequestOptional", "System.Security.Permissions.SecurityAction", 32854, null);
			this.addFieldData("RequestRefuse", "RequestRefuse", "System.Security.Permissions.SecurityAction", 32854, null);
		}
			
	}

	private static Type __comVisibleAttributeType;
}
