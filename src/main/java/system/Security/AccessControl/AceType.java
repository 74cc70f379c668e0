package system.Security.AccessControl;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * Defines the different types of ACEs for use when creating custom objects.
 */
public class AceType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt {
    /**
     * Cached on first use by _GetType and writeObject; the lookup is not synchronized, so two
     * threads may both resolve it, which yields the same Class object.
     */
    private static Class thisClass;
    /**
     * The single underlying integer of the enum; setValue and the int constructor accept any int,
     * so values outside 0..16 are stored unchanged.
     */
    public int value__;
    /**
     * Defines an ACE granting access to an object.
     */
    public final static int AccessAllowed = 0; //(0)
    /**
     * Defines an ACE denying access to an object.
     */
    public final static int AccessDenied = 1; //(0x00000001)
    /**
     * Defines an ACE for logging access attempts to an object.
     */
    public final static int SystemAudit = 2; //(0x00000002)
    /**
     * Reserved for future use.
     */
    public final static int SystemAlarm = 3; //(0x00000003)
    /**
     * Defines a compound ACE, granting access to a single object for a single server-client combination.
     */
    public final static int AccessAllowedCompound = 4; //(0x00000004)
    /**
     * Defines an ACE granting access to a specific instance of a property set, property, or extended right.
     */
    public final static int AccessAllowedObject = 5; //(0x00000005)
    /**
     * Defines an ACE denying access to a specific instance of a property set, property, or extended right.
     */
    public final static int AccessDeniedObject = 6; //(0x00000006)
    /**
     * Defines an ACE for logging access attempts to a specific instance of a property set, property, or extended right.
     */
    public final static int SystemAuditObject = 7; //(0x00000007)
    /**
     * Reserved for future use.
     */
    public final static int SystemAlarmObject = 8; //(0x00000008)
    /**
     * Defines an ACE with callback information that grants access.
     */
    public final static int AccessAllowedCallback = 9; //(0x00000009)
    /**
     * Defines an ACE with callback information that denies access.
     */
    public final static int AccessDeniedCallback = 10; //(0x0000000A)
    /**
     * Defines an ACE with callback information that grants access to a specific instance of a property set, property, or extended right.
     */
    public final static int AccessAllowedCallbackObject = 11; //(0x0000000B)
    /**
     * Defines an ACE with callback information that denies access to a specific instance of a property set, property, or extended right.
     */
    public final static int AccessDeniedCallbackObject = 12; //(0x0000000C)
    /**
     * Defines an ACE with callback information for logging access attempts.
     */
    public final static int SystemAuditCallback = 13; //(0x0000000D)
    /**
     * Reserved for future use.
     */
    public final static int SystemAlarmCallback = 14; //(0x0000000E)
    /**
     * Defines an ACE with callback information for logging access attempts to a specific instance of a property set, property, or extended right.
     */
    public final static int SystemAuditCallbackObject = 15; //(0x0000000F)
    /**
     * Reserved for future use.
     */
    public final static int SystemAlarmCallbackObject = 16; //(0x00000010)
    /**
     * The highest defined ACE type value.
     */
    public final static int MaxDefinedAceType = 16;
	/**
	 * Both constants carry the same values in every type shown here, so changing one class alone
	 * makes it differ from the rest.
	 */
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        Type ct = null;
        // Metadata is returned only for an exact AceType instance; a subclass instance gets null
        // because getClass() would not match.
        if((thisClass == null ? (thisClass = Class.forName("system.Security.AccessControl.AceType")) : thisClass) == this.getClass())
        {
            ct = __Attrib._INSTANCE;
        }
        return ct;
    }
    
	/**
	 * Writes the default fields first and only then raises the end-of-serialization event, so
	 * listeners see a fully written value.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			// Class.forName may throw a checked exception here; rethrow passes it on unchanged
			// without declaring it.
			FormatterServices.EndSerializationEvent(this,out,thisClass == null ? (thisClass = Class.forName("system.Security.AccessControl.AceType")) : thisClass);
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
        /**
         * Stores the raw value with no range check against MaxDefinedAceType.
         */
        public  AceType(int i) {
        super();
        value__ = i;
}
        /**
         * Leaves value__ at the Java default of 0, the same as AccessAllowed.
         */
        public  AceType() {
        super();
}
        /**
         * Hashes the boxed integer, so two instances with equal value__ hash alike, in line with
         * __Equals__.
         */
        public int __GetHashCode__() {
            return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }
        /**
         * Throws ClassCastException if o is not an AceType, and NullPointerException if o is null.
         */
        public void __Copy__(java.lang.Object o) {

        AceType obj = (AceType)o;
        value__ = obj.value__;
}
        /**
         * Builds a fresh instance and copies value__, so changing the clone never affects the
         * source.
         */
        public Object __Clone__() {
        ValueType instance = new AceType();
        instance.__Copy__(this);
        return instance;
}
        /**
         *  Autoboxing routine.
         */
    public static AceType Box(int i) {
        // Wraps any int, including undefined ones such as 17 or -1.
        AceType ret = new AceType(i);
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
        // A null or any other type, even AuditFlags holding the same number, compares unequal.
        if(o instanceof AceType) {
            AceType other = (AceType)o;
            return clr.compiler.Compare.cmp(value__,other.value__);
        }
        return false;
}

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so checked exceptions pass through methods that
        // do not declare them; the return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

    /**
     * Reflection metadata for AceType, held as a single shared instance.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
	    public final static __Attrib _INSTANCE
		    = new __Attrib();
	    public final static long versionSignature = 1355918497L;
	
	    public void createTypeData() {
	        addTypeData("System.Security.AccessControl.AceType",
	                    "mscorlib",
	                    257,
	                    null,
	                    null,
	                    null);
	        // Registers System.Enum as the base, which together with IsEnumImpl lets reflection
	        // treat this type as an enum.
	        addBaseType("System.Enum");
	    }
	    protected boolean IsValueTypeImpl() {
	        return true;
	    }
	
        protected boolean IsEnumImpl() {
            return true;
    }
        /**
         * Lists value__ first and then every named constant in declaration order;
         * MaxDefinedAceType is listed as its own field although it shares the value 16 with
         * SystemAlarmCallbackObject.
         */
        public void createFieldData() {
	        addFieldData("value__",
	                     "value__",
	                     "System.Int32",
                1542,
	                    null); 
	        addFieldData("AccessAllowed",
	                     "AccessAllowed",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessDenied",
	                     "AccessDenied",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAudit",
	                     "SystemAudit",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAlarm",
	                     "SystemAlarm",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessAllowedCompound",
	                     "AccessAllowedCompound",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessAllowedObject",
	                     "AccessAllowedObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessDeniedObject",
	                     "AccessDeniedObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAuditObject",
	                     "SystemAuditObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAlarmObject",
	                     "SystemAlarmObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessAllowedCallback",
	                     "AccessAllowedCallback",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessDeniedCallback",
	                     "AccessDeniedCallback",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessAllowedCallbackObject",
	                     "AccessAllowedCallbackObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("AccessDeniedCallbackObject",
	                     "AccessDeniedCallbackObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAuditCallback",
	                     "SystemAuditCallback",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAlarmCallback",
	                     "SystemAlarmCallback",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAuditCallbackObject",
	                     "SystemAuditCallbackObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("SystemAlarmCallbackObject",
	                     "SystemAlarmCallbackObject",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	        addFieldData("MaxDefinedAceType",
	                     "MaxDefinedAceType",
	                     "System.Security.AccessControl.AceType",
                32854,
	                    null); 
	    } 
	} 
}
