package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

/**
 * Specifies flags that control binding and the way in which the search for members and types is conducted by reflection.
 */
public class BindingFlags extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt,
        IFlagsAttribute {
    /**
     * Specifies that no binding flag is defined.
     */
    static public final int Default = 0;

    /**
     * Specifies that the case of the member name should not be considered when binding.
     */
    static public final int IgnoreCase = 1;
    
    /**
     * Specifies that only members declared at the level of the supplied type's hierarchy should be considered. 
     * Inherited members are not considered.
     */
    static public final int DeclaredOnly = 2;

    /**
     * Specifies that instance members are to be included in the search.
     */
    static public final int Instance = 4; 
    
    /**
     * Specifies that static members are to be included in the search.
     */
    static public final int Static = 8;

    /**
     * Specifies that public members are to be included in the search.
     */
    static public final int Public = 16;

    /**
     * Specifies that non-public members are to be included in the search.
     */
    static public final int NonPublic = 32;

    /**
     * 0x00000040. Like every member except Default, this is a single bit, so members combine with
     * bitwise OR. For example, Public | Instance = 16 | 4 = 20.
     */
    static public final int FlattenHierarchy = 64;

    /**
     * Specifies that a method is to be invoked. This must not be a constructor or a type initializer.
     */
    static public final int InvokeMethod = 256;

    /**
     * Specifies that the .NET Framework should invoke the constructor. This must not be a type initializer.
     */
    static public final int CreateInstance = 512;

    /**
     * Specifies that the value of the field is to be returned.
     */
    static public final int GetField = 1024;

    /**
     * Specifies that the value of the field is to be set.
     */
    static public final int SetField = 2048;

    /**
     * Specifies that the value of the property is to be returned.
     */
    static public final int GetProperty = 4096;

    /**
     * Specifies that the value of the property is to be set.  For COM properties, specifying this binding flag is equivalent to specifying PutDispProperty
     */
    static public final int SetProperty = 8192;

    /**
     * Specifies that the PROPPUT member on a COM object is to be invoked.
     */
    static public final int PutDispProperty = 16384; //	0x00004000

    /**
     * Specifies that the PROPPUTREF member on a COM object is to be invoked. PROPPUTREF specifies that a property or field has a reference assignment.
     */
    static public final int PutRefDispProperty = 32768; //	0x00008000
    
    /**
     * 0x00010000. This takes a higher bit than SuppressChangeType's neighbours below it, so it can
     * be combined freely with them.
     */
    static public final int ExactBinding = 65536;  //0x00010000

    /**
     * Specifies to not perform type conversions if the types are different.
     */
    static public final int SuppressChangeType = 131072; //	0x00020000
    
    /**
     * Uses the optional parameter binding.
     */
    static public final int OptionalParamBinding = 262144; //	0x00040000

    /**
     * 0x01000000, the highest bit used here.
     */
    static public final int IgnoreReturn = 16777216; //	0x01000000

    // ! .NET System.Reflection.BindingFlags

    public int value__;
    public int getValue() {
        return value__;
    }    

    public void setValue(int v) {
        value__ = v;
    }
    
    /**
     * Boxes the current bits as a new value each call, so later changes to value__ don't show in
     * an earlier result.
     */
    public Object GetValue() {
        return clr.compiler.Boxer.Box(value__);
    }
    
    public BindingFlags() {
    }

    /**
     * Wraps any int without validation, for example new BindingFlags(Public | Static) holds 24.
     */
    public BindingFlags(int v) {
    	value__ = v;
    }
    
    /**
     * Resets to Default (0), the state of a freshly zeroed value.
     */
    public void __ZeroInit__() {
        value__ = 0x00;
    }
    
    /**
     * Only another BindingFlags with the same bits is equal. null and other types, including an
     * int holding the same number, return false.
     */
    public boolean __Equals__(Object obj) {
        if (obj instanceof BindingFlags) {
            BindingFlags v = (BindingFlags)obj;
            if (Compare.cmp(value__, v.value__)) 
                return true;
        }
        
        return false;
    }

    /**
     * src must be a BindingFlags; any other type fails the cast with ClassCastException.
     */
    public void __Copy__(Object src) {
        value__ = ((BindingFlags)src).value__;
    }

    /**
     * Returns an independent copy, so setValue on the copy leaves this instance unchanged.
     */
    public Object __Clone__() {
        ValueType copy = new BindingFlags();
        copy.__Copy__(this);
        return copy;
    }
    
    /**
     * Hashes the boxed bits, so two instances that are equal under __Equals__ hash alike.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(value__));
    }

    /**
     * Same as the int constructor: no check that i is a valid combination.
     */
    public static BindingFlags Box(int i) {
        return new BindingFlags(i);
    }
    
    /**
     * The metadata is returned only for exactly this class. Subclasses get null. The Class lookup
     * is cached in thisClass.
     */
    public Type _GetType() throws java.lang.ClassNotFoundException {
        return (getClass() == (thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.BindingFlags")))  ?  BindingFlags.__Attrib._INSTANCE : null);
    }
    private static java.lang.Class thisClass;

    public static class __Attrib extends TypeInfo implements Cloneable {		 
        private static system.Type comVisibleAttributeType;
        private static system.Type flagsAttributeType;
        public static final BindingFlags.__Attrib _INSTANCE = new BindingFlags.__Attrib();
        public static final long versionSignature = 1355918497L;

        /**
         * Always returns two slots, FlagsAttribute in 0 and ComVisible in 1; a slot that doesn't
         * match stays null. t must be non-null because it is used before the null test. b false
         * yields attribute instances; b true yields boxed true markers.
         */
        public Object[] typeCustomAttribs(Type t, boolean b) {
            Object attrs[] = new Object[2];
            
            if(t.IsAssignableFrom((flagsAttributeType == null) ? 
            		(flagsAttributeType = system.Type.GetType("System.FlagsAttribute",true)) : flagsAttributeType))
            	if(b==false) attrs[0] = new FlagsAttribute();
            	else if(t!=null) attrs[0] = clr.compiler.Boxer.Box(true);

            if(t.IsAssignableFrom((comVisibleAttributeType == null) ? 
            		(comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType))
            	if(b==false) attrs[1] = new ComVisibleAttribute(true);
            	else if(t!=null) attrs[0] = clr.compiler.Boxer.Box(true);
            
            return attrs;
        }

        public void createTypeData() {
            addTypeData("System.Reflection.BindingFlags","mscorlib",  8449,"typeCustomAttribs",null, null);
            addBaseType("System.Enum");
        }

        /**
         * Reported as a value type, matching the copy and clone semantics above.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }
        
        /**
         * value__ is registered first, then each named member in declaration order. Adding a
         * constant needs a matching entry here, or reflection won't list it.
         */
        public void createFieldData() {
            addFieldData("value__", "value__","System.Int32", 1542, null);
            addFieldData("Default", "Default", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("IgnoreCase", "IgnoreCase", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("DeclaredOnly", "DeclaredOnly", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("Instance", "Instance", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("Static", "Static", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("Public", "Public", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("NonPublic", "NonPublic", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("FlattenHierarchy", "FlattenHierarchy", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("InvokeMethod", "InvokeMethod", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("CreateInstance", "CreateInstance", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("GetField", "GetField", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("SetField", "SetField", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("GetProperty", "GetProperty", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("SetProperty", "SetProperty", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("PutDispProperty", "PutDispProperty", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("PutRefDispProperty", "PutRefDispProperty", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("ExactBinding", "ExactBinding", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("SuppressChangeType", "SuppressChangeType", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("OptionalParamBinding", "OptionalParamBinding", "System.Reflection.BindingFlags", 32854, null);
            addFieldData("IgnoreReturn", "IgnoreReturn", "System.Reflection.BindingFlags", 32854, null);
        }
    }

    /**
     * The default field serialization runs before the end-of-serialization event. Any Throwable
     * propagates unchecked.
     */
    private void writeObject(ObjectOutputStream os) {
        try {
            os.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, os, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.BindingFlags")));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
}
