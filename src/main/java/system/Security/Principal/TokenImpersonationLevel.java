/*
 * Models a CLR enum value type as a mutable Java object whose only state is the int value__; the
 * named members are plain int constants, not instances. Callers wrap an int with Box or a
 * constructor, read it back with getValue or the boxed GetValue, and compare, hash, copy and clone
 * through the double-underscore methods, each of which reads or writes only value__. _GetType
 * hands back the shared __Attrib object, which describes the type, its System.Enum base, its
 * fields and a ComVisibleAttribute. writeObject writes the default fields and then calls
 * FormatterServices.
 */
package system.Security.Principal;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Enum value type System.Security.Principal.TokenImpersonationLevel, held as an int value.
 */


public class TokenImpersonationLevel
       extends system.Enum 
       implements java.lang.Cloneable, ITypeableImplementable, java.io.Serializable, IClrInt
{
    /**
     * Class object for this type, shared by writeObject and _GetType; whichever runs first
     * resolves it with Class.forName and later calls reuse it.
     */
    private static Class thisClass;

    private void writeObject(java.io.ObjectOutputStream ostream)
    {
        try {
            ostream.defaultWriteObject();
            // Runs after defaultWriteObject, so value__ is already on the stream when
            // FormatterServices gets this object, the stream and the Class.
            FormatterServices.EndSerializationEvent( this, ostream, (thisClass==null) ? (thisClass = Class.forName("system.Security.Principal.TokenImpersonationLevel")):thisClass);
        } catch (Throwable e) {
            // Checked exceptions from the stream or from Class.forName leave here as they are,
            // though writeObject declares none.
            throw rethrow$(e);
        }
    }

    // Only the exact class maps to this metadata; subclasses get null.
    public Type _GetType() throws ClassNotFoundException 
    {
        return ((thisClass==null) ? (thisClass = Class.forName("system.Security.Principal.TokenImpersonationLevel")):thisClass) == getClass() ? TokenImpersonationLevel.__Attrib._INSTANCE : null;
    }
    
    /**
     * Leaves value__ at 0, the None member; __Clone__ builds its copy from this constructor.
     */
    public TokenImpersonationLevel()
    {
    }

    
    /**
     * No constructor or setter checks this against the named constants, so an int such as 7 is
     * stored as given.
     */
    public int value__;
    
    public TokenImpersonationLevel(int value__) 
    {
        this.value__ = value__;
    }
    
    /**
     * Resets the value to zero.
     */
    public void __ZeroInit__() 
    {
        this.value__ = 0;
    }
    
    public boolean __Equals__(Object realObj) 
    {
        // Null and other types fail this test, so a WellKnownSidType holding 1 is never equal to a
        // TokenImpersonationLevel holding 1.
        if (realObj instanceof TokenImpersonationLevel) 
        {
            TokenImpersonationLevel tmp = (TokenImpersonationLevel)realObj;
            if (Compare.cmp(this.value__, tmp.value__)) return true;
        }
        return false;
    }

    public void __Copy__(Object realObj) 
    {
        // A wrong type throws ClassCastException here and null throws NullPointerException on the
        // next line; value__ is left as it was in both cases.
        TokenImpersonationLevel tmp = (TokenImpersonationLevel)realObj;
        this.value__ = tmp.value__;
    }

    public Object __Clone__() 
    {
        TokenImpersonationLevel tmp = new TokenImpersonationLevel();
        tmp.__Copy__(this);
        return tmp;
    }

    public int __GetHashCode__() 
    {
        // The hash depends on value__ alone, so it changes whenever setValue or __Copy__ changes
        // the value.
        Object box = Boxer.Box(value__);
        return ObjectStaticWrapper.hashCode(box);
    }

    
    /**
     * For example, Box(Impersonation) gives an instance whose getValue() returns 3.
     */
    public static TokenImpersonationLevel Box(int tmp) 
    {
        return new TokenImpersonationLevel(tmp);
    }
    
    /**
     * The constants are declared by name, not by value; their values run from 0 to 4.
     */
    public static final int Anonymous = 1;
    public static final int Delegation = 4;
    public static final int Identification = 2;
    public static final int Impersonation = 3;
    public static final int None = 0;
    public void setValue(int value__) 
    {
        this.value__ = value__;
    }
    
    public int getValue() 
    {
        return this.value__;
    }
    
    public Object GetValue() 
    {
        return Boxer.Box(value__);
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    


    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     *
     * This is the class that keeps the metadata for the class System.Security.Principal.TokenImpersonationLevel
     */
    public static class __Attrib 
        extends TypeInfo 
        implements java.lang.Cloneable
    {
        private static system.Type comVisibleAttributeType;
        
        public static final __Attrib _INSTANCE = new __Attrib();
        
        public static final long versionSignature = 1355918497L;
        public Object[] typeCustomAttribs(Type T,boolean flag) 
        {
            Object[] types = new Object[1];
            // The one slot is filled only when the Type argument is assignable from
            // ComVisibleAttribute, which is looked up by name on the first call and then cached;
            // otherwise the method returns an array of length 1 that holds null.
            if (T.IsAssignableFrom(TokenImpersonationLevel.__Attrib.comVisibleAttributeType != null ? TokenImpersonationLevel.__Attrib.comVisibleAttributeType : (TokenImpersonationLevel.__Attrib.comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) 
            {
                // With flag false the slot gets an attribute object built with true; with flag
                // true it gets only a boxed true.
                if (!flag) {
                    types[0] = new ComVisibleAttribute(true);
                } else if (T != null) {
                    types[0] = Boxer.Box(true);
                }
            }
            return types;
        }

        public void createTypeData() 
        {
            // The third argument names typeCustomAttribs as a string, so the compiler will not
            // catch a rename of that method.
            this.addTypeData("System.Security.Principal.TokenImpersonationLevel", "mscorlib", 8449,
                "typeCustomAttribs", null, null);
            this.addBaseType("System.Enum");
        }
            
        protected boolean IsValueTypeImpl()
        {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }
        
        public void createFieldData() 
        {
            // value__ is registered first with System.Int32 and its own flag number; the members
            // after it use the enum's type name and 32854, in name order.
            this.addFieldData(
                "value__", 
                "value__", 
                "System.Int32", 
                1542,
                null);
            
            this.addFieldData(
                "Anonymous", 
                "Anonymous", 
                "System.Security.Principal.TokenImpersonationLevel", 
                32854,
                null);
            
            this.addFieldData(
                "Delegation", 
                "Delegation", 
                "System.Security.Principal.TokenImpersonationLevel", 
                32854,
                null);
            
            this.addFieldData(
                "Identification", 
                "Identification", 
                "System.Security.Principal.TokenImpersonationLevel", 
                32854,
                null);
            
            this.addFieldData(
                "Impersonation", 
                "Impersonation", 
                "System.Security.Principal.TokenImpersonationLevel", 
                32854,
                null);
            
            this.addFieldData(
                "None", 
                "None", 
                "System.Security.Principal.TokenImpersonationLevel", 
                32854,
                null);
        }
    }
}
