/*
 * Classifies an array object into an integer element-type code and describes the class to the
 * runtime's reflection layer. getArrayElemTypeCode asks isValueTypeArray first, then tests each
 * Java array class in turn, and checks the MultiDimArray wrapper last before throwing. The nested
 * __Attrib supplies the type, constructor and method descriptions, and _GetType hands it out.
 * _GetType and writeObject share one lazily loaded static Class field.
 */
package clr.Sys.ArrayOps;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.CommonClassesUtils;
import clr.runtime.TypeUtils;

import java.io.ObjectOutputStream;

import system.ClrUInt16Array;
import system.ClrUInt32Array;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.MultiDimArray;
import system.RankException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class ArrayMethods extends system.Object implements java.lang.Cloneable, ITypeableImplementable
{

    /**
     * Loaded by name on first use in _GetType or writeObject and reused after that.
     */
    private static java.lang.Class ArrayMethodsClass;

@Override public Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Returns the shared metadata only when the runtime class is exactly ArrayMethods, so an
        // instance of a subclass gets null here.
        return (null == ArrayMethodsClass ? (ArrayMethodsClass = java.lang.Class.forName("clr.Sys.ArrayOps.ArrayMethods")) : ArrayMethodsClass) != this.getClass() ? null : ArrayMethods.__Attrib._INSTANCE;
    }


    public ArrayMethods()
    {
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns a code for the array's element kind. Value-type arrays give 20 and MultiDimArray
     * gives 21. Object[], each primitive array and each unsigned wrapper class get a distinct code
     * between 1 and 14; for example an int[] yields 9 and a ClrUInt32Array yields 10. Null and any
     * non-array object fail every test and end in an ArgumentException.
     */
    public static int getArrayElemTypeCode(final java.lang.Object array)
    {
        try
        {
            // Must run before the Object[] test, because a ValueType[] is also an Object[] in Java
            // and would otherwise be reported as 1. Arrays that isValueTypeArray rejects still
            // match Object[] below and get 1.
            if (isValueTypeArray(array)) return ((int)clr.Sys.ArrayOps.ExtTypeCode.ValueType);
            if (array instanceof java.lang.Object[]) return 1;
            if (array instanceof byte[]) return 5;
            if (array instanceof int[]) return 9;
            if (array instanceof char[]) return 4;
            if (array instanceof ClrUInt8Array) return 6;
            if (array instanceof boolean[]) return 3;
            if (array instanceof short[]) return 7;
            if (array instanceof long[]) return 11;
            if (array instanceof float[]) return 13;
            if (array instanceof double[]) return 14;
            if (array instanceof ClrUInt16Array) return 8;
            if (array instanceof ClrUInt32Array) return 10;
            if (array instanceof ClrUInt64Array) return 12;
            if (array instanceof MultiDimArray) return ((int)clr.Sys.ArrayOps.ExtTypeCode.MultiDimArray);
            // Reached only for null and for objects matching none of the array kinds above. The
            // exception passes through SetThrowed before it is thrown.
            throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("The argument is not of type array"));
        }
        catch (java.lang.Throwable undeclared)
        {
            // The same throwable leaves unchanged, including the ArgumentException thrown just
            // above.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns false for null and for anything that is not a ValueType[], and also for an array
     * whose class is EnumArrayClass. Every other ValueType[] is decided by comparing its class
     * with ValueTypeArrayClass.
     */
    public static boolean isValueTypeArray(final java.lang.Object array)
    {
        java.lang.Class arrayClass = null;
        if (!(array instanceof ValueType[]))
        {
            return false;
        }
        arrayClass = TypeUtils.getClass(array);
        if (arrayClass != CommonClassesUtils.EnumArrayClass)
        {
            // true unless the element type is exactly ValueType
            return Compare.cmp(Compare.cmp(arrayClass, CommonClassesUtils.ValueTypeArrayClass) ? 1 : 0, 0);
        }
        return false;
    }

    /**
     * Never returns normally, so code placed after a call to it is not reached.
     */
    protected static void throwRankMultiDimNotSupported()
    {
        try
        {
            throw ExceptionStaticWrapper.SetThrowed(new RankException("Multi dimensional arrays are not supported"));
        }
        catch (java.lang.Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
    * @throws IOException
    * @throws ClassNotFoundException
    */
    private void writeObject(ObjectOutputStream stream)
    {
        // Java serialization calls this private hook. It writes the default field data first, then
        // calls FormatterServices.EndSerializationEvent with this object, the stream and the
        // class. No throws clause is declared, so a checked IOException or ClassNotFoundException
        // leaves through rethrow$.
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream,null == ArrayMethodsClass ? (ArrayMethodsClass = java.lang.Class.forName("clr.Sys.ArrayOps.ArrayMethods")) : ArrayMethodsClass);
        }
        catch (java.lang.Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }
    /**
     * Passes the type tag on to the system.Object constructor.
     */
    public ArrayMethods(final ITypeable _t){super(_t);}

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T
    {
        // The cast to T is erased, so the compiler treats this throw as unchecked while the
        // original object is thrown at run time. The RuntimeException return type only lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Reflection metadata for ArrayMethods, kept as the single shared _INSTANCE that _GetType
     * returns.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {

        public static final ArrayMethods.__Attrib _INSTANCE = new ArrayMethods.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Registers the full Java class name under the mscorlib assembly; System.Object is
            // then recorded as the base type.
            addTypeData("clr.Sys.ArrayOps.ArrayMethods", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            // Describes one constructor with no parameters, whose parameter array holds a single
            // null entry.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]
                    { null }, null );
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            // These names keep their Java casing, while createMethodData only recognizes them in
            // lowercase.
            return new java.lang.String[]{"getArrayElemTypeCode","isValueTypeArray","throwRankMultiDimNotSupported",};
        }

        protected MethodData[] createMethodData(java.lang.String name)
        {
            // The match is case-sensitive against lowercase text, so "getArrayElemTypeCode"
            // spelled as above would fall through to null.
            if (name.equals("getarrayelemtypecode"))
            {
                // The first ParameterInfo has no name and describes the System.Int32 result at
                // position 0; the array argument follows at position 1.
                return new MethodData[]
                { (TypeInfo.CreateMethodData("getArrayElemTypeCode", "getArrayElemTypeCode", 150, 0, null, null, "", new ParameterInfo[]
                { (super.createParameterInfo(null, "System.Int32", 0, 0, null)),(super.createParameterInfo("array", "System.Array", 1, 0, null))
                }, null, 0, 0, 0)),};
            }
            if (name.equals("isvaluetypearray"))
            {
                return new MethodData[]
                { (TypeInfo.CreateMethodData("isValueTypeArray", "isValueTypeArray", 150, 0, null, null, "", new ParameterInfo[]
                { (super.createParameterInfo(null, "System.Boolean", 0, 0, null)),(super.createParameterInfo("a", "System.Array", 1, 0, null))
                }, null, 0, 0, 1)),};
            }
            if (name.equals("throwrankmultidimnotsupported"))
            {
                return new MethodData[]
                { (TypeInfo.CreateMethodData("throwRankMultiDimNotSupported", "throwRankMultiDimNotSupported", 148, 0, null, null, "", new ParameterInfo[]
                { null
                }, null, 0, 0, 2)),};
            }
            // Unknown names, and known names not given in lowercase, get null.
            return null;
        }
    }
}
