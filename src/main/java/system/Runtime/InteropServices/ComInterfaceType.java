/*
 * Wraps an int-backed enumeration with three named constants in a mutable object whose value__
 * field holds the current value. The nested metadata class reports the type to the reflection
 * layer as a value type and an enum derived from System.Enum, lists value__ and the three
 * constants as fields, and attaches ComVisibleAttribute. Equality, hashing, copying and cloning
 * all read or write value__ only, so two instances holding the same int are interchangeable.
 */
package system.Runtime.InteropServices;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ComInterfaceType extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, java.io.Serializable, IClrInt
{
    /**
     * Loaded with Class.forName on first use and kept for later calls to _GetType and writeObject.
     */
    private static java.lang.Class ownClass;
    /**
     * Holds any int; values outside 0 to 2 are kept as they are.
     */
    public int value__;
    public static final int InterfaceIsDual = 0;
    public static final int InterfaceIsIUnknown = 1;
    public static final int InterfaceIsIDispatch = 2;
    public static final long serialVersionUID = 13303790L;
    /**
     * Returns the shared metadata object when the runtime class is exactly ComInterfaceType, and
     * null for a subclass instance.
     */
    @Override
    public Type _GetType()throws java.lang.ClassNotFoundException {Class cl =(ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComInterfaceType")):ownClass);return (cl!=getClass()?0:1)!=0? ComInterfaceType.__Attrib._INSTANCE:null;}
    private void writeObject(java.io.ObjectOutputStream stream) 
    {
        try 
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComInterfaceType")):ownClass));
        } catch (java.lang.Throwable undeclared) 
        {
            // Checked exceptions, including ClassNotFoundException from the class lookup, escape
            // unwrapped even though writeObject declares none.
            throw rethrow(undeclared);
        }
    }
    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        public static final ComInterfaceType.__Attrib _INSTANCE=new ComInterfaceType.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Returns one slot. It is set when at is assignable from the ComVisibleAttribute type, to
         * a new ComVisibleAttribute(true) without inheritance or to a boxed true with it, and left
         * null otherwise.
         */
        public Object[] typeCustomAttribs(final system.Type at, final boolean inherit) 
        {
            Object[] t = new Object[1];
            if(at.IsAssignableFrom((comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))) 
            {
				if (!inherit)
					t[0] = new ComVisibleAttribute(true);
				else if (at != null)
					t[0] = Boxer.Box(true);
            }
            return t;
        }
        @Override
        public void createTypeData() 
        {
            this.addTypeData("System.Runtime.InteropServices.ComInterfaceType", "mscorlib", 
                8449, 
                "typeCustomAttribs", null, null);
            this.addBaseType("System.Enum");
        }
        @Override
        protected boolean IsValueTypeImpl()
        {
			return true;
		}
		@Override
        protected boolean IsEnumImpl()
        {
            return true;
        }
        @Override
        public void createFieldData() 
        {
            // value__ is registered with one flag value and the three constants with another,
            // under the same names as the Java members.
            this.addFieldData("value__", "value__", "System.Int32", 1542, null);
            this.addFieldData("InterfaceIsDual", "InterfaceIsDual", "System.Runtime.InteropServices.ComInterfaceType", 32854, null);
            this.addFieldData("InterfaceIsIUnknown", "InterfaceIsIUnknown", "System.Runtime.InteropServices.ComInterfaceType", 32854, null);
            this.addFieldData("InterfaceIsIDispatch", "InterfaceIsIDispatch", "System.Runtime.InteropServices.ComInterfaceType", 32854, null);
        }
    }
    private static system.Type comVisibleAttributeType;
    public ComInterfaceType() {}
    public ComInterfaceType(final int value) { this.value__ = value; }
    @Override
    public void __ZeroInit__() 
    {
        this.value__ = 0;
    }
    @Override
    public boolean __Equals__(final Object o) 
    {
        // Returns false for null and for any other class; otherwise it compares the two ints, so
        // new ComInterfaceType(1) equals Box(1).
        if (o instanceof ComInterfaceType) 
        {
            final ComInterfaceType value = (ComInterfaceType)o;
            if (Compare.cmp(this.value__, value.value__)) 
            {
                return true;
            }
        }
        return false;
    }
    @Override
    public void __Copy__(final Object o) 
    {
        // Expects a ComInterfaceType; any other argument fails the cast, and null throws
        // NullPointerException.
        this.value__ = ((ComInterfaceType)o).value__;
    }
    @Override
    public Object __Clone__() 
    {
        // Builds a fresh instance and copies value__ into it, so later changes to either object do
        // not affect the other.
        final ComInterfaceType value = new ComInterfaceType();
        value.__Copy__(this);
        return value;
    }
    /**
     * Does not validate v, so Box(-1) produces an instance with value -1.
     */
    public static ComInterfaceType Box(final int v) 
    {
        return new ComInterfaceType(v);
    }
    public void setValue(final int value) 
    {
        this.value__ = value;
    }
    public int getValue() 
    {
        return this.value__;
    }
    @Override
    public int __GetHashCode__() 
    {
       // Derived from the boxed value__ only, which keeps it consistent with __Equals__.
       return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }
    @Override
    public Object GetValue() 
    {
        // Returns value__ boxed as an object, whereas getValue returns the primitive int.
        return Boxer.Box(this.value__);
    }
}
