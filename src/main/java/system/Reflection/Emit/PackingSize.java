/*
 * Wraps a packing-size value in a mutable int-backed object. The named constants are 0 for
 * Unspecified and otherwise powers of two from 1 to 128, each equal to the number in its name.
 * value__ is the only state: the constructors, Box and setValue write it, and __Equals__,
 * __GetHashCode__, __Copy__, __Clone__ and serialization read it. _GetType returns the shared
 * nested __Attrib, which registers the .NET name, the System.Enum base, value__ and all nine
 * constants, and supplies ComVisible(true) as the type's attribute.
 */
package system.Reflection.Emit;

import system.Type;

public class PackingSize extends system.Enum implements clr.compiler.ITypeableImplementable, java.lang.Cloneable, java.io.Serializable, system.IClrInt {
	
    /**
     * Because Unspecified is 0, a default-constructed or __ZeroInit__ instance already equals
     * Unspecified.
     */
    public static final int Unspecified = 0;
    public static final int Size1 = 1;
    /**
     * Each step doubles, from Size2 at 2 and Size4 at 4 up to Size128 at 128, so values such as 3
     * or 12 have no name.
     */
    public static final int Size2 = 2;
    public static final int Size4 = 4;
    public static final int Size8 = 8;
    public static final int Size16 = 16;
    public static final int Size32 = 32;
    public static final int Size64 = 64;
    public static final int Size128 = 128;

    /**
     * Loaded by name the first time writeObject or _GetType needs it, then kept for later calls.
     */
    private static Class cachedClass;

    public PackingSize(){
        super();   
    }

    /**
     * Stores any int unchecked, so new PackingSize(3) is allowed even though no constant holds 3.
     */
    public PackingSize(int value__) {
        super();
        this.value__ = value__;
    }    

    public void __ZeroInit__() {
        this.value__ = 0;
    }

    public boolean __Equals__(java.lang.Object obj) {
        if(obj instanceof PackingSize) {
            PackingSize o = (PackingSize)obj;
            // Compares only value__: Box(8) equals new PackingSize(Size8), since both hold 8.
            if(clr.compiler.Compare.cmp(this.value__, o.value__)) return true;
        }
        return false;
    }

    public void __Copy__(java.lang.Object obj) {
        PackingSize other;

        // Throws ClassCastException for an obj that is not a PackingSize; value__ is the only
        // field to copy.
        other = (PackingSize)obj;
        this.value__ = other.value__;
    }

    public java.lang.Object __Clone__() {
        // The clone starts as Unspecified (0) until __Copy__ overwrites value__, for example with
        // 64 when the original is Size64.
        PackingSize cl = new PackingSize();
        cl.__Copy__(this);
        return cl;       
    }

    public int __GetHashCode__() {
        // Hashes the boxed value__, the same field __Equals__ compares.
        return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(this.value__));        
    }
    
    public static PackingSize Box(int i) {
        return new PackingSize(i);
    }

    public void setValue(int value__) {
        this.value__ = value__;
    }

    public int getValue()
    {
        return  this.value__;            
    }

    /**
     * Boxed counterpart of getValue, for callers that take an Object.
     */
    public java.lang.Object GetValue() {
        return clr.compiler.Boxer.Box(this.value__);
    }

    private void writeObject(java.io.ObjectOutputStream arg0) throws RuntimeException {
                                                               
        try {
            arg0.defaultWriteObject();
            // Raised only after defaultWriteObject has written value__, so the event follows a
            // complete field write.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, arg0, (cachedClass==null) ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.PackingSize")) : cachedClass);
        } catch(java.lang.Throwable __e) {
            // Checked exceptions from Class.forName or the stream leave unchanged through
            // rethrow$, despite the RuntimeException-only declaration.
            throw rethrow$(__e);
        }                                                       
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

    public int value__;

    public static final long serialVersionUID = (long)13303790L;
    public static final long versionSignature = (long)1355918497L;

    // Type information is only given for this exact class, not for subclasses.
    public Type _GetType() throws java.lang.ClassNotFoundException {
        if (((cachedClass==null) ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.PackingSize")) : cachedClass) != getClass()) {
            return null;
        }

        return system.Reflection.Emit.PackingSize.__Attrib._INSTANCE;
    }

    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable {
        public static final PackingSize.__Attrib _INSTANCE = new PackingSize.__Attrib();
        public static final long versionSignature = (long)1355918497L;
		private static Type comVisibleAttributeType;
        
        /**
         * A one-element array is always returned; the slot is filled only when t is assignable
         * from ComVisibleAttribute, with ComVisibleAttribute(true) if inherit is false or a boxed
         * true if inherit is true.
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
         * This override and IsEnumImpl both return true, marking the registered type as an enum
         * value type.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }
        
        protected boolean IsEnumImpl() {
            return true;
        }
        
        public void createTypeData() {

            addTypeData(
                "System.Reflection.Emit.PackingSize",
                "mscorlib",
                8449,
                "typeCustomAttribs",
                null,
                null
            );
                
            addBaseType("System.Enum");
        }

        public void createFieldData() {

            // value__ is registered first as System.Int32, then each of the nine constants with
            // this enum as its type and no attribute method.
            addFieldData
                (
                    "value__",
                    "value__",
                    "System.Int32",
                    1542, null
                );
            
            addFieldData
                (
                    "Unspecified",
                    "Unspecified",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size1",
                    "Size1",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size2",
                    "Size2",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size4",
                    "Size4",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size8",
                    "Size8",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size16",
                    "Size16",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size32",
                    "Size32",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size64",
                    "Size64",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
                
            addFieldData
                (
                    "Size128",
                    "Size128",
                    "System.Reflection.Emit.PackingSize",
                    32854, null
                );
        }

    }
    
}
