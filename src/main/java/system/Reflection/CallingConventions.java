/*
 * Represents a calling-convention flag set as a mutable value type that holds one int in value__.
 * The named constants can be combined bitwise. The value-type hooks __ZeroInit__, __Equals__,
 * __Copy__, __Clone__ and __GetHashCode__ all work only on value__. The nested __Attrib metadata
 * marks the type as an enum value type deriving from System.Enum. It registers value__ and the
 * five constants as fields and supplies ComVisibleAttribute and FlagsAttribute on request.
 * writeObject raises the end-of-serialization event after the default field write.
 */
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
 * Specifies the calling conventions supported by the common language runtime.
 */
public class CallingConventions extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt,
        IFlagsAttribute {
    /**
     * Specifies the default calling convention.
     */
    public final static int Standard = 0x00000001;

    /**
     * Specifies the calling convention for methods with variable arguments.
     */
    public final static int VarArgs = 0x00000002;

    /**
     * Specifies that either the Standard or the VarArgs calling convention may be used.
     */
    public final static int Any = 0x00000003;

    /**
     * Specifies an instance method.
     */
    public final static int HasThis = 0x00000020;

    /**
     * Specifies an instance method with an explicit "this" argument.
     */
    public final static int ExplicitThis = 0x00000040;

    // ! .NET System.Reflection.CallingConventions

    public int value__;
    public int getValue() {
        return value__;
    }    

    public void setValue(int v) {
        value__ = v;
    }
    
    public Object GetValue() {
        return clr.compiler.Boxer.Box(value__);
    }
    
    /**
     * value__ keeps Java's default of 0, which matches none of the named constants because
     * Standard is 1.
     */
    public CallingConventions() {
    }

    public CallingConventions(int v) {
    	value__ = v;
    }
    
    /**
     * Zero is the empty flag set. It differs from Standard, which is 1.
     */
    public void __ZeroInit__() {
        value__ = 0x00;
    }
    
    /**
     * Returns true only for another CallingConventions with an equal value__. A null argument
     * fails the instanceof test and returns false.
     */
    public boolean __Equals__(Object obj) {
        if (obj instanceof CallingConventions) {
            CallingConventions v = (CallingConventions)obj;
            if (Compare.cmp(value__, v.value__)) 
                return true;
        }
        
        return false;
    }

    /**
     * The cast means a source of any other type throws ClassCastException.
     */
    public void __Copy__(Object src) {
        value__ = ((CallingConventions)src).value__;
    }

    /**
     * Creates a fresh instance and copies value__ into it, so later setValue calls on either
     * object do not affect the other.
     */
    public Object __Clone__() {
        ValueType copy = new CallingConventions();
        copy.__Copy__(this);
        return copy;
    }

    /**
     * Hashes the boxed int, so two instances that __Equals__ treats as equal also get equal hash
     * codes.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(value__));
    }

    /**
     * Accepts any int without checking it against the constants. For example, Box(0x21) holds
     * Standard (0x01) combined with HasThis (0x20), and Any is itself Standard | VarArgs = 1 | 2 =
     * 3.
     */
    public static CallingConventions Box(int i) {
        return new CallingConventions(i);
    }
    
    public Type _GetType() throws java.lang.ClassNotFoundException {
        // The class object is cached after the first Class.forName. The result is null for any
        // runtime class other than this exact one.
        return (getClass() == (thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.CallingConventions")))  ?  CallingConventions.__Attrib._INSTANCE : null);
    }
    private static java.lang.Class thisClass;

    public static class __Attrib extends TypeInfo implements Cloneable {		 
        public static final CallingConventions.__Attrib _INSTANCE = new CallingConventions.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static system.Type comVisibleAttributeType;
        private static system.Type flagsAttributeType;


        /**
         * Slot 0 is for ComVisibleAttribute and slot 1 is for FlagsAttribute, each filled only
         * when t is assignable from that type. Attribute objects are produced when b is false and
         * a boxed true otherwise. Slots that do not match remain null.
         */
        public Object[] typeCustomAttribs(Type t, boolean b) {
            Object attrs[] = new Object[2];

            if(t.IsAssignableFrom((comVisibleAttributeType == null) ? 
            		(comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType))
            	if(b==false) attrs[0] = new ComVisibleAttribute(true);
            	else if(t!=null) attrs[0] = clr.compiler.Boxer.Box(true);

            if(t.IsAssignableFrom((flagsAttributeType == null) ? 
            		(flagsAttributeType = system.Type.GetType("System.FlagsAttribute",true)) : flagsAttributeType))
            	if(b==false) attrs[1] = new FlagsAttribute();
            	else if(t!=null) attrs[0] = clr.compiler.Boxer.Box(true);

            
            return attrs;
        }

        public void createTypeData() {
        	// Registers the CLR name with System.Enum as its base. The string "typeCustomAttribs"
        	// ties the type's custom attributes to the method above.
        	addTypeData("System.Reflection.CallingConventions","mscorlib",  8449,"typeCustomAttribs",null, null);
            addBaseType("System.Enum");
        }

        /**
         * Together with IsEnumImpl, this makes reflection treat the type as an enum value type
         * rather than a class.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }
        
        public void createFieldData() {
        	// The backing value__ field is registered as System.Int32 first, followed by the five
        	// named constants typed as CallingConventions itself.
        	addFieldData("value__", "value__","System.Int32", 1542, null);
            addFieldData("Standard", "Standard", "System.Reflection.CallingConventions", 32854, null);
            addFieldData("VarArgs", "VarArgs", "System.Reflection.CallingConventions", 32854, null);
            addFieldData("Any", "Any", "System.Reflection.CallingConventions", 32854, null);
            addFieldData("HasThis", "HasThis", "System.Reflection.CallingConventions", 32854, null);
            addFieldData("ExplicitThis", "ExplicitThis", "System.Reflection.CallingConventions", 32854, null);
        }
    }

    private void writeObject(ObjectOutputStream os) {
        try {
            // Writes the single value__ field, then raises the end event using the lazily resolved
            // class. Any failure is rethrown unchecked.
            os.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, os, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.CallingConventions")));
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
