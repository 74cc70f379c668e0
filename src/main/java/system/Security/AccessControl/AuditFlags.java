/*
 * Wraps an int-backed flags enumeration of audit conditions, with None, Success and Failure as 0,
 * 1 and 2, which can be combined bitwise (Success | Failure gives 3). Each instance keeps its
 * number in value__, and the accessors, boxing, copy, clone, hashing and equality methods all read
 * or write that one field. The nested __Attrib singleton describes the type to the runtime's
 * reflection layer as a value-type enum and also reports the flags attribute through
 * typeCustomAttribs.
 */
package system.Security.AccessControl;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * Defines the types of attempts to access a secured object that are audited.
 */
public class AuditFlags extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt, IFlagsAttribute {
    /**
     * Loaded by Class.forName on first use in either _GetType or writeObject and reused by later
     * calls.
     */
    private static Class thisClass;
    /**
     * Holds the raw flags; nothing limits it to the defined bits, so any int can be stored.
     */
    public int value__;
    /**
     * No access attempts are audited. This can be used to override auditing on an inheriting object.
     */
    public final static int None = 0; //(0)
    /**
     * Successful access attempts are audited.
     */
    public final static int Success = 1; //(0x00000001)
    /**
     * Failed access attempts are audited.
     */
    public final static int Failure = 2; //(0x00000002)
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        Type ct = null;
        // Only an exact AuditFlags instance gets the __Attrib singleton; an instance of any
        // subclass leaves ct null.
        if((thisClass == null ? (thisClass = Class.forName("system.Security.AccessControl.AuditFlags")) : thisClass) == this.getClass())
        {
            ct = __Attrib._INSTANCE;
        }
        return ct;
    }
    
	/**
	 * Java serialization hook: the fields are written first, then FormatterServices is told the
	 * write has ended; any failure leaves through rethrow without being wrapped.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,out,thisClass == null ? (thisClass = Class.forName("system.Security.AccessControl.AuditFlags")) : thisClass);
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}
    

	    public void setValue(int arg) {
	    	value__ = arg;
	    }
        public int getValue() {
            return value__;
    }
        public java.lang.Object GetValue() {
            return Boxer.Box(((int)value__));
    }
        public  AuditFlags(int i) {
        super();
        value__ = i;
}
        public  AuditFlags() {
        super();
}
        /**
         * The hash comes from the boxed value__, not from this wrapper object, so it depends on
         * the stored flags alone.
         */
        public int __GetHashCode__() {
            return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }
        /**
         * Throws ClassCastException for an argument that is not an AuditFlags and
         * NullPointerException for null.
         */
        public void __Copy__(java.lang.Object o) {

        AuditFlags obj = (AuditFlags)o;
        value__ = obj.value__;
}
        /**
         * Starts from a fresh zero instance and copies value__ in, so the clone changes
         * independently of this one.
         */
        public Object __Clone__() {
        ValueType instance = new AuditFlags();
        instance.__Copy__(this);
        return instance;
}
        /**
         *  Autoboxing routine.
         */
    public static AuditFlags Box(int i) {
        AuditFlags ret = new AuditFlags(i);
        return ret;
}
        /**
         *  Initialize this instance to its zero value.
         */
    public void __ZeroInit__() {
        value__ = 0;
}
        /**
         *  Value equality implementation.
         */
    public boolean __Equals__(Object o) {
        // instanceof is false for null and for other enum types, so those compare unequal even
        // when they hold the same number.
        if(o instanceof AuditFlags) {
            AuditFlags other = (AuditFlags)o;
            return clr.compiler.Compare.cmp(value__,other.value__);
        }
        return false;
}

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked exception escapes
        // undeclared; the return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
	    public final static __Attrib _INSTANCE
		    = new __Attrib();
	    public final static long versionSignature = 1355918497L;
	
		private static Type flagsAttributeType;
		/**
		 * Always returns a one-element array: when attrType is assignable from the flags attribute
		 * type, the slot holds a new FlagsAttribute if inherit is false or boxed true if inherit
		 * is true; otherwise it stays null.
		 */
		public Object[] typeCustomAttribs(Type attrType,boolean inherit) {
			Object[] attribs = new Object[1];
			if(attrType.IsAssignableFrom(flagsAttributeType != null ? flagsAttributeType : (flagsAttributeType = Type.GetType("System.FlagsAttribute",true)))) {
				if(!inherit) {
					attribs[0] = new FlagsAttribute();
				} else if(attrType != null) {
					attribs[0] = Boxer.Box(true);
				}
			}
			return attribs;
		}
	
	    public void createTypeData() {
	        // Unlike AceType, the fourth argument here is the name typeCustomAttribs instead of
	        // null.
	        addTypeData("System.Security.AccessControl.AuditFlags",
	                    "mscorlib",
	                    257,
	                    "typeCustomAttribs",
	                    null,
	                    null);
	        addBaseType("System.Enum");
	    }
	    protected boolean IsValueTypeImpl() {
	        return true;
	    }
	
        protected boolean IsEnumImpl() {
            return true;
    }
        public void createFieldData() {
	        addFieldData("value__",
	                     "value__",
	                     "System.Int32",
                1542,
	                    null); 
	        addFieldData("None",
	                     "None",
	                     "System.Security.AccessControl.AuditFlags",
                32854,
	                    null); 
	        addFieldData("Success",
	                     "Success",
	                     "System.Security.AccessControl.AuditFlags",
                32854,
	                    null); 
	        addFieldData("Failure",
	                     "Failure",
	                     "System.Security.AccessControl.AuditFlags",
                32854,
	                    null); 
	    } 
	} 
}
