/*
 * Models a flags enumeration as a mutable object that wraps one int in value__, with the named
 * flag values kept as plain int constants. __ZeroInit__, __Copy__, __Clone__, __Equals__ and
 * __GetHashCode__ give it value-type behaviour, and all of them work on that single field. The
 * nested __Attrib tells the reflection layer the type is an enum and value type carrying
 * FlagsAttribute and ComVisibleAttribute.
 */
package system.Reflection;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;

public class AssemblyNameFlags extends system.Enum implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, java.io.Serializable, IClrInt, IFlagsAttribute
{
    /**
     * This field is the whole state of an instance. It is public, so callers can change it
     * directly as well as through setValue; the default constructor leaves it at 0.
     */
    public int value__;

    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Caches the class object on first use. This class is not final, so a subclass instance
        // fails the exact-class check and gets null instead of the descriptor.
        return (selfClass == null ? (selfClass = java.lang.Class.forName("system.Reflection.AssemblyNameFlags")) : selfClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }
    
    public AssemblyNameFlags()
    {
        
    }
    
    public void __ZeroInit__()
    {
        value__ = 0;
    }
    
    public boolean __Equals__(Object aThat)
    {
        // Only another AssemblyNameFlags, or a subclass, can match; null or any other type returns
        // false. The answer rests on Compare.cmp of the two int values.
        if(aThat instanceof AssemblyNameFlags) {
            AssemblyNameFlags Other = (AssemblyNameFlags)aThat;
            if(clr.compiler.Compare.cmp(value__,Other.value__))
                return true;
           
        }
        return false;
    }
    
    public void  __Copy__(Object aThat)
    {
        // The argument must be an AssemblyNameFlags: any other type throws ClassCastException, and
        // null throws NullPointerException when the field is read.
        AssemblyNameFlags Other = (AssemblyNameFlags)aThat;
        value__ = Other.value__;
        
    }
    

     
    public Object  __Clone__()
    {
        // Produces a fresh instance holding the same value, so a later setValue on either one
        // leaves the other unchanged.
        AssemblyNameFlags aThis = new AssemblyNameFlags();
        aThis.__Copy__(this);
         return aThis;
    }


    @Override
    public int __GetHashCode__() {
        // Hashes the boxed value rather than the object identity, so the result follows value__
        // alone.
        return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(value__));
    }
    
    public static AssemblyNameFlags Box(int value) {
            return new AssemblyNameFlags(value);
        }

    public void setValue(int value)
    {
        value__ = value;
    }
    

    public int getValue() {
            return value__;
        }
        
   public Object GetValue() {
        return clr.compiler.Boxer.Box(value__);
    }
    
   
   public AssemblyNameFlags(int value)
    {
        value__ = value;
    }
    
    /**
     * These constants are plain ints, not instances. Combine them with bitwise OR and wrap the
     * result: Box(PublicKey | Retargetable) holds 1 | 256 = 257, and (value__ & Retargetable) != 0
     * tests a single flag.
     */
    public static final int None = 0;

    public static final int PublicKey = 1;
    
    public static final int Retargetable = 256;
    
    public static final int EnableJITcompileOptimizer = 16384;

    public static final int EnableJITcompileTracking = 32768;
    
    private static java.lang.Class selfClass;
    
    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final long versionSignature = 1355918497L;
    
        public static final AssemblyNameFlags.__Attrib _INSTANCE = new AssemblyNameFlags.__Attrib();
        
        public Object [] typeCustomAttribs(system.Type attr, boolean inherit)
        {
            Object attrs[] = new Object[2];
    
            // Requests for FlagsAttribute or any of its base types match. inherit false puts a
            // FlagsAttribute in slot 0; inherit true puts a boxed true there.
            if(attr.IsAssignableFrom(flagsAttributeType == null ? (flagsAttributeType = system.Type.GetType("System.FlagsAttribute",true)) : flagsAttributeType))
            {
                if(!inherit)
                    attrs[0] = new FlagsAttribute();
                else
                    if(attr != null)
                        attrs[0] = clr.compiler.Boxer.Box(true); 
            }

            // With inherit off, the ComVisibleAttribute goes to slot 1. With inherit on, this
            // branch also writes a boxed true into slot 0, leaving slot 1 null.
            if(attr.IsAssignableFrom(comVisibleType == null ? (comVisibleType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleType))
            {
                if(!inherit)
                  attrs[1] = new ComVisibleAttribute(true);
                else
                    if(attr != null)
                        attrs[0] = clr.compiler.Boxer.Box(true); 
            }
            return attrs;
        }
        
        public void createTypeData()
        {
            addTypeData("System.Reflection.AssemblyNameFlags", "mscorlib", 8449, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }
        
        /**
         * These two overrides make reflection report the type as both a value type and an enum.
         */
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
            // value__ is registered first, then each constant under its own name with
            // AssemblyNameFlags as the field type, even though the Java constants are int.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("None", "None","System.Reflection.AssemblyNameFlags", 32854, null);    
            addFieldData("PublicKey", "PublicKey", "System.Reflection.AssemblyNameFlags", 32854, null);
            addFieldData("Retargetable", "Retargetable", "System.Reflection.AssemblyNameFlags", 32854, null);
            addFieldData("EnableJITcompileOptimizer", "EnableJITcompileOptimizer", "System.Reflection.AssemblyNameFlags", 32854, null);    
            addFieldData("EnableJITcompileTracking", "EnableJITcompileTracking", "System.Reflection.AssemblyNameFlags", 32854, null);    
        }
        
        private static system.Type flagsAttributeType;
        private static system.Type comVisibleType;
       
    }

     private void writeObject(java.io.ObjectOutputStream s) 
    {
        try {
            // Writes value__ through default serialization, then fires the end event; any failure
            // leaves through rethrow$.
            s.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s
                , selfClass == null ? (selfClass = Class.forName("system.Reflection.AssemblyNameFlags")) : selfClass);
        } catch (Throwable e) {  throw rethrow$(e);    }
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The unchecked cast is erased, so the caught throwable propagates unchanged and the call
        // never returns.
        throw (T) thrown;
    }

}
