/*
 * Models an int-backed enumeration as a mutable Java object whose single int field carries the
 * value, with three named int constants beside it. A nested metadata class describes the type to
 * the runtime's reflection layer: its name and assembly, its base type, that it is a value type
 * and an enum, its fields, and the custom attribute it carries. _GetType hands out the shared
 * metadata instance. The value-semantics methods (zero-init, equals, copy, clone and hash) all
 * work on the int field alone.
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

public class ClassInterfaceType extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, java.io.Serializable, IClrInt
{
    /**
     * Class object for this type, loaded by name on first use in _GetType or writeObject and
     * reused after that.
     */
    private static java.lang.Class ownClass;
    /**
     * Raw enum value; any int is accepted, not only the three constants below.
     */
    public int value__;
    public static final int None = 0;
    public static final int AutoDispatch = 1;
    public static final int AutoDual = 2;
    public static final long serialVersionUID = 13303790L;
    /**
     * Returns the shared metadata instance only when the runtime class is exactly this class; for
     * a subclass instance the comparison fails and the result is null.
     */
    @Override
    public Type _GetType()throws java.lang.ClassNotFoundException {Class cl =(ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ClassInterfaceType")):ownClass);return (cl!=getClass()?0:1)!=0? ClassInterfaceType.__Attrib._INSTANCE:null;}
    private void writeObject(java.io.ObjectOutputStream stream) 
    {
        try 
        {
            stream.defaultWriteObject();
            // Runs after the default field write, so the event sees a fully written object; it
            // passes the cached class object, loading it on first use.
            FormatterServices.EndSerializationEvent(this, stream, (ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ClassInterfaceType")):ownClass));
        } catch (java.lang.Throwable undeclared) 
        {
            // The catch also covers checked exceptions such as ClassNotFoundException from
            // Class.forName, which writeObject cannot declare, and rethrows them unchanged.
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
        public static final ClassInterfaceType.__Attrib _INSTANCE=new ClassInterfaceType.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Fills a one-slot array. When at is assignable from the ComVisibleAttribute type, slot 0
         * gets a ComVisibleAttribute(true) if inherit is false, or a boxed true if inherit is
         * true; otherwise the slot stays null.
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
            // The third argument repeats the name of the typeCustomAttribs method above, so
            // renaming one means renaming the other.
            this.addTypeData("System.Runtime.InteropServices.ClassInterfaceType", "mscorlib", 
                8449, //TypeAttributes.Public|TypeAttributes.Sealed|TypeAttributes.Serializable, 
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
            // Names and types registered here match the Java field and constants declared above.
            this.addFieldData("value__", "value__", "System.Int32", 1542, null);
            this.addFieldData("None", "None", "System.Runtime.InteropServices.ClassInterfaceType", 32854, null);
            this.addFieldData("AutoDispatch", "AutoDispatch", "System.Runtime.InteropServices.ClassInterfaceType", 32854, null);
            this.addFieldData("AutoDual", "AutoDual", "System.Runtime.InteropServices.ClassInterfaceType", 32854, null);
        }
    }
    /**
     * Resolved by name on the first typeCustomAttribs call and reused afterwards.
     */
    private static system.Type comVisibleAttributeType;
    public ClassInterfaceType() {}
    public ClassInterfaceType(final int value) { this.value__ = value; }
    @Override
    public void __ZeroInit__() 
    {
        this.value__ = 0;
    }
    @Override
    public boolean __Equals__(final Object o) 
    {
        // Null and objects of any other class fall through to false because instanceof fails for
        // them; otherwise equality rests on the int alone, so Box(2) equals new
        // ClassInterfaceType(2).
        if (o instanceof ClassInterfaceType) 
        {
            final ClassInterfaceType value = (ClassInterfaceType)o;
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
        // Casts without a check, so another class throws ClassCastException and null throws
        // NullPointerException.
        this.value__ = ((ClassInterfaceType)o).value__;
    }
    @Override
    public Object __Clone__() 
    {
        final ClassInterfaceType value = new ClassInterfaceType();
        value.__Copy__(this);
        return value;
    }
    /**
     * Wraps any int without a range check, so Box(7) yields an instance whose value matches none
     * of the named constants.
     */
    public static ClassInterfaceType Box(final int v) 
    {
        return new ClassInterfaceType(v);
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
       // Hashes the boxed int, so instances equal under __Equals__ also hash alike.
       return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }
    @Override
    public Object GetValue() 
    {
        return Boxer.Box(this.value__);
    }
}
