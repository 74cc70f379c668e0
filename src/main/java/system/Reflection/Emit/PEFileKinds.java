/*
 * Holds one of three output-file kinds as a mutable int-backed value object. The constructors, Box
 * or setValue set value__, __Equals__ and __GetHashCode__ look only at it, and __Clone__ copies it
 * through __Copy__. Serialization writes the fields before raising the FormatterServices end
 * event. The shared nested __Attrib, returned by _GetType, registers the .NET name, the
 * System.Enum base, value__ and the three constants, and supplies ComVisible(true) as the type
 * attribute.
 */
package system.Reflection.Emit;

import system.Type;

public class PEFileKinds extends system.Enum implements clr.compiler.ITypeableImplementable, java.lang.Cloneable, java.io.Serializable, system.IClrInt {
	
    /**
     * Values start at 1, so no constant matches 0: a default-constructed or __ZeroInit__ instance
     * holds a value that none of Dll, ConsoleApplication or WindowApplication has.
     */
    public static final int Dll = 1;
    public static final int ConsoleApplication = 2;
    public static final int WindowApplication = 3;

    /**
     * Loaded by name on first use in writeObject or _GetType, then reused.
     */
    private static Class cachedClass;

    public PEFileKinds(){
        super();   
    }

    public PEFileKinds(int value__) {
        super();
        this.value__ = value__;
    }    

    public void __ZeroInit__() {
        this.value__ = 0;
    }

    public boolean __Equals__(java.lang.Object obj) {
        if(obj instanceof PEFileKinds) {
            PEFileKinds o = (PEFileKinds)obj;
            // Only value__ decides equality: new PEFileKinds(2) and Box(2) both hold
            // ConsoleApplication and compare equal, while null or any other class gives false.
            if(clr.compiler.Compare.cmp(this.value__, o.value__)) return true;
        }
        return false;
    }

    public void __Copy__(java.lang.Object obj) {
        PEFileKinds other;

        // Throws ClassCastException if obj is not a PEFileKinds.
        other = (PEFileKinds)obj;
        this.value__ = other.value__;
    }

    public java.lang.Object __Clone__() {
        // The clone starts at 0 and __Copy__ then sets value__, so a clone of Dll holds 1 again.
        PEFileKinds cl = new PEFileKinds();
        cl.__Copy__(this);
        return cl;       
    }

    public int __GetHashCode__() {
        return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(this.value__));        
    }
    
    /**
     * No range check: Box(7) yields an instance holding 7, though no constant has that value.
     */
    public static PEFileKinds Box(int i) {
        return new PEFileKinds(i);
    }

    public void setValue(int value__) {
        this.value__ = value__;
    }

    public int getValue()
    {
        return  this.value__;            
    }

    public java.lang.Object GetValue() {
        return clr.compiler.Boxer.Box(this.value__);
    }

    private void writeObject(java.io.ObjectOutputStream arg0) throws RuntimeException {
                                                               
        try {
            arg0.defaultWriteObject();
            // Runs after defaultWriteObject, so the event sees the fields already written; any
            // throwable is passed on unchanged by rethrow$.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, arg0, (cachedClass==null) ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.PEFileKinds")) : cachedClass);
        } catch(java.lang.Throwable __e) {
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
        if (((cachedClass==null) ? (cachedClass = java.lang.Class.forName("system.Reflection.Emit.PEFileKinds")) : cachedClass) != getClass()) {
            return null;
        }

        return system.Reflection.Emit.PEFileKinds.__Attrib._INSTANCE;
    }

    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable {
        public static final PEFileKinds.__Attrib _INSTANCE = new PEFileKinds.__Attrib();
        public static final long versionSignature = (long)1355918497L;
		private static Type comVisibleAttributeType;
        
        /**
         * The single slot stays null unless t is assignable from ComVisibleAttribute. It then
         * holds ComVisibleAttribute(true) for non-inherit lookups and a boxed true otherwise.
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
        
        protected boolean IsValueTypeImpl() {
            return true;
        }
        
        protected boolean IsEnumImpl() {
            return true;
        }
        
        public void createTypeData() {

            addTypeData(
                "System.Reflection.Emit.PEFileKinds",
                "mscorlib",
                8449,
                "typeCustomAttribs",
                null,
                null
            );
                
            addBaseType("System.Enum");
        }

        public void createFieldData() {

            // value__ goes first as System.Int32; the three constants follow with this enum as
            // their type and no attribute method.
            addFieldData
                (
                    "value__",
                    "value__",
                    "System.Int32",
                    1542, null
                );
            
            addFieldData
                (
                    "Dll",
                    "Dll",
                    "System.Reflection.Emit.PEFileKinds",
                    32854, null
                );
                
            addFieldData
                (
                    "ConsoleApplication",
                    "ConsoleApplication",
                    "System.Reflection.Emit.PEFileKinds",
                    32854, null
                );
                
            addFieldData
                (
                    "WindowApplication",
                    "WindowApplication",
                    "System.Reflection.Emit.PEFileKinds",
                    32854, null
                );
        }

    }
    
}
