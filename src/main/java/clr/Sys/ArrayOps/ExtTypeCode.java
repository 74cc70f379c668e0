/*
 * Integer-backed enum value type holding the extra element-type codes that
 * ArrayMethods.getArrayElemTypeCode returns as plain int constants. An instance carries its code
 * in value__, and the __ZeroInit__, __Equals__, __Copy__, __Clone__ and __GetHashCode__ members
 * give it value semantics based only on that field. The nested __Attrib marks the type as an enum
 * value type and lists its fields for reflection.
 */
package clr.Sys.ArrayOps;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class ExtTypeCode extends system.Enum implements java.lang.Cloneable, ITypeableImplementable, IClrInt
{

    private static java.lang.Class ExtTypeCodeClass;

@Override public Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Gives the metadata only to an exact ExtTypeCode, never to a subclass instance.
        return (null == ExtTypeCodeClass ? (ExtTypeCodeClass = java.lang.Class.forName("clr.Sys.ArrayOps.ExtTypeCode")) : ExtTypeCodeClass) != this.getClass() ? null : ExtTypeCode.__Attrib._INSTANCE;
    }

    /**
     * The only instance state; equality, hashing, copying and boxing all read it.
     */
    public int value__;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Declared as int, so ArrayMethods returns it with a plain cast; 20 and 21 lie above the codes
     * 1 to 14 used there for ordinary arrays.
     */
    public static final int ValueType = 20;
    public static final int MultiDimArray = 21;

    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream,null == ExtTypeCodeClass ? (ExtTypeCodeClass = java.lang.Class.forName("clr.Sys.ArrayOps.ExtTypeCode")) : ExtTypeCodeClass);
        }
        catch (java.lang.Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }


    public ExtTypeCode()
    {
    }

    /**
     * Box uses this to wrap an int; for example Box(21) gives an instance whose value__ is 21.
     */
    public ExtTypeCode(final int v)
    {
        this.value__ = v;
    }

    public void __ZeroInit__()
    {
        {
            value__ = 0;
        }
    }

    public boolean __Equals__(final java.lang.Object obj)
    {
        {
            if (obj instanceof ExtTypeCode)
            {
                // Only the codes are compared, so two instances holding 20 are equal. Null and
                // objects of other types reach the false return.
                return Compare.cmp(value__,((ExtTypeCode)obj).value__);
            }
        }
        return false;
    }

    public void __Copy__(final java.lang.Object obj)
    {
        {
            // Casts without a type check, so an argument of another type throws ClassCastException
            // and null throws NullPointerException.
            value__ = ((ExtTypeCode)obj).value__;
        }
    }

    public java.lang.Object __Clone__()
    {
        {
            // ValueType here names the imported system type, not the int constant of the same
            // name, because it appears where a type is expected.
            final ValueType res = (new ExtTypeCode());
            res.__Copy__(this);
            return res;
        }
    }

    public int __GetHashCode__()
    {
        {
            // Hashes the boxed int, so equal codes always give equal hashes, in step with
            // __Equals__.
            return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
        }
    }

    public static ExtTypeCode Box(final int obj)
    {
        {
            return (new ExtTypeCode(obj));
        }
    }

/**
 * Property Setter
 */
    public void setValue(int val)
    {
        this.value__ = val;
    }

/**
 * Property Getter
 */
    public int getValue()
    {
        return value__;
    }

    public java.lang.Object GetValue()
    {
        {
            // Returns the code as a boxed int rather than as an ExtTypeCode, unlike Box.
            return Boxer.Box(value__);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {

        public static final ExtTypeCode.__Attrib _INSTANCE = new ExtTypeCode.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("clr.Sys.ArrayOps.ExtTypeCode", "mscorlib", 256, null, null, null);
            addBaseType("System.Enum");
        }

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
            // value__ is described as System.Int32, while the two constants are described as
            // ExtTypeCode even though their Java fields are int.
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("ValueType", "ValueType", "clr.Sys.ArrayOps.ExtTypeCode", 32854, null);
            addFieldData("MultiDimArray", "MultiDimArray", "clr.Sys.ArrayOps.ExtTypeCode", 32854, null);
        }
    }
}
