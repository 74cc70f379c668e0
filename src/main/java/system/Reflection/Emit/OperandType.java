/*
 * Represents an enumeration of operand kinds as a mutable value object. The one public int,
 * value__, holds the current value, and the static int constants list the named values it may
 * take. Instances come from the constructors or Box, are compared by __Equals__ and
 * __GetHashCode__ on value__ alone, and are duplicated by __Clone__, which routes through
 * __Copy__. Java serialization writes the default fields and then reports the end of serialization
 * to FormatterServices. _GetType hands out the shared nested __Attrib, which registers the .NET
 * type name, base type and every field, and supplies ComVisible for the type and Obsolete for
 * InlinePhi.
 */
package system.Reflection.Emit;

import system.Type;

public class OperandType extends system.Enum implements clr.compiler.ITypeableImplementable, java.lang.Cloneable, java.io.Serializable, system.IClrInt {
	
    /**
     * Constant values start at 0, so a default-constructed or zero-initialised instance equals
     * InlineBrTarget.
     */
    public static final int InlineBrTarget = 0;
    public static final int InlineField = 1;
    public static final int InlineI = 2;
    public static final int InlineI8 = 3;
    public static final int InlineMethod = 4;
    public static final int InlineNone = 5;
    public static final int InlinePhi = 6;
    public static final int InlineR = 7;
    /**
     * No constant takes the value 8: InlineSig follows InlineR (7) at 9, and the rest go on in
     * steps of one up to ShortInlineVar at 18.
     */
    public static final int InlineSig = 9;
    public static final int InlineString = 10;
    public static final int InlineSwitch = 11;
    public static final int InlineTok = 12;
    public static final int InlineType = 13;
    public static final int InlineVar = 14;
    public static final int ShortInlineBrTarget = 15;
    public static final int ShortInlineI = 16;
    public static final int ShortInlineR = 17;
    public static final int ShortInlineVar = 18;

    /**
     * Class object for this exact type, loaded by name on first use by either writeObject or
     * _GetType and reused afterwards.
     */
    private static Class cachedClass;

    public OperandType(){
        super();   
    }

    /**
     * Accepts any int, including values with no named constant, such as 8.
     */
    public OperandType(int value__) {
        super();
        this.value__ = value__;
    }    

    public void __ZeroInit__() {
        this.value__ = 0;
    }

    /**
     * Equality depends only on value__: an OperandType holding 4 (InlineMethod) equals any other
     * holding 4, while null or an object of another class fails the instanceof test and gives
     * false.
     */
    public boolean __Equals__(java.lang.Object obj) {
        if(obj instanceof OperandType) {
            OperandType o = (OperandType)obj;
            if(clr.compiler.Compare.cmp(this.value__, o.value__)) return true;
        }
        return false;
    }

    public void __Copy__(java.lang.Object obj) {
        OperandType other;

        // The cast throws ClassCastException for any other class, and reading other.value__ throws
        // NullPointerException for null, so callers must pass an OperandType.
        other = (OperandType)obj;
        this.value__ = other.value__;
    }

    public java.lang.Object __Clone__() {
        // The fresh instance starts at 0 and __Copy__ then overwrites value__, so a clone of
        // InlineTok (12) also holds 12 but is a separate object.
        OperandType cl = new OperandType();
        cl.__Copy__(this);
        return cl;       
    }

    public int __GetHashCode__() {
        // Hashes only the boxed value__, the same field __Equals__ compares.
        return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(this.value__));        
    }
    
    /**
     * Makes a new instance on every call, so two calls with the same int give distinct objects.
     */
    public static OperandType Box(int i) {
        return new OperandType(i);
    }

    public void setValue(int value__) {
        this.value__ = value__;
    }

    public int getValue()
    {
        return  this.value__;            
    }

    /**
     * Unlike getValue, returns value__ boxed as an Object.
     */
    public java.lang.Object GetValue() {
        return clr.compiler.Boxer.Box(this.value__);
    }

    private void writeObject(java.io.ObjectOutputStream arg0) throws RuntimeException {
                                                               
        try {
            // Default field writing comes first, so the end-of-serialization event is raised only
            // after value__ has been written.
            arg0.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, arg0, (cachedClass==null) ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.OperandType")) : cachedClass);
        } catch(java.lang.Throwable __e) {
            // Any failure, including a ClassNotFoundException from Class.forName or an IOException
            // from the stream, leaves through rethrow$ unchanged rather than wrapped.
            throw rethrow$(__e);
        }                                                       
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The only instance state; equality, hashing, copying and serialization all work on it. It is
     * public, so callers may set it directly as well as through setValue.
     */
    public int value__;

    /**
     * Fixed Java serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    public static final long serialVersionUID = (long)13303790L;
    public static final long versionSignature = (long)1355918497L;

    // Type information is only given for this exact class, not for subclasses.
    public Type _GetType() throws java.lang.ClassNotFoundException {
        if (((cachedClass==null) ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.OperandType")) : cachedClass) != getClass()) {
            return null;
        }

        // Every call returns the same shared __Attrib instance.
        return system.Reflection.Emit.OperandType.__Attrib._INSTANCE;
    }

    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable {
        public static final OperandType.__Attrib _INSTANCE = new OperandType.__Attrib();
        public static final long versionSignature = (long)1355918497L;
		/**
		 * Type objects are looked up by name the first time the matching attribute method runs and
		 * are then reused.
		 */
		private static Type comVisibleAttributeType;
		private static Type obsoleteAttributeType;
        
        /**
         * Returns a one-element array whose slot stays null unless t is assignable from
         * ComVisibleAttribute. In that case the slot holds a ComVisibleAttribute(true) when
         * inherit is false, or a boxed true when inherit is true.
         */
        public Object[] typeCustomAttribs(Type t,boolean inherit) {
            Object[] temp = new Object[1];
			if (t.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType: (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
                if (!inherit)
                    temp[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                else {
                    if (t != null)
                        temp[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return temp;
        }
        
        /**
         * This override and IsEnumImpl both return true, so the registered type is described as an
         * enum value type.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }
        
        protected boolean IsEnumImpl() {
            return true;
        }
        
        public void createTypeData() {

            // Registers the .NET type name and assembly; the string "typeCustomAttribs" names the
            // method above that supplies the type's attributes.
            addTypeData(
                "System.Reflection.Emit.OperandType",
                "mscorlib",
                8449,
                "typeCustomAttribs",
                null,
                null
            );
                
            addBaseType("System.Enum");
        }

        public void createFieldData() {

            // value__ is registered first, with type System.Int32; each named constant after it is
            // registered with this enum as its type and the same flags number.
            addFieldData
                (
                    "value__",
                    "value__",
                    "System.Int32",
                    1542, null
                );
            
            addFieldData
                (
                    "InlineBrTarget",
                    "InlineBrTarget",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineField",
                    "InlineField",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineI",
                    "InlineI",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineI8",
                    "InlineI8",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineMethod",
                    "InlineMethod",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineNone",
                    "InlineNone",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            // Only this constant names an attribute method, fieldAttr_20, so InlinePhi alone
            // carries an Obsolete attribute.
            addFieldData
                (
                    "InlinePhi",
                    "InlinePhi",
                    "System.Reflection.Emit.OperandType",
                    32854, "fieldAttr_20"
                );
                
            addFieldData
                (
                    "InlineR",
                    "InlineR",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineSig",
                    "InlineSig",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineString",
                    "InlineString",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineSwitch",
                    "InlineSwitch",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineTok",
                    "InlineTok",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineType",
                    "InlineType",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "InlineVar",
                    "InlineVar",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "ShortInlineBrTarget",
                    "ShortInlineBrTarget",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "ShortInlineI",
                    "ShortInlineI",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "ShortInlineR",
                    "ShortInlineR",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
                
            addFieldData
                (
                    "ShortInlineVar",
                    "ShortInlineVar",
                    "System.Reflection.Emit.OperandType",
                    32854, null
                );
        }

        /**
         * Same shape as typeCustomAttribs, but for ObsoleteAttribute: a non-inherit request gets
         * an ObsoleteAttribute with the deprecation message, an inherit request gets a boxed true,
         * and any other requested type leaves the single slot null.
         */
        public Object[] fieldAttr_20(Type t, boolean inherit) {
            Object[] temp = new Object[1];
            if (t.IsAssignableFrom(obsoleteAttributeType != null ? obsoleteAttributeType : (obsoleteAttributeType = Type.GetType("System.ObsoleteAttribute", true)))) {
                if (!inherit)
                    temp[0] = new system.ObsoleteAttribute("This API has been deprecated.");
                else {
                    if (t != null)
                        temp[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return temp;
        }

    }
    
}
