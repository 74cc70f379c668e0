/*
 * Implements ArrayMethods for short arrays: each method takes the array as a plain Object, casts
 * it to short[], then reads, writes, measures or searches it. Values cross the interface boxed,
 * through Boxer.Box on the way out and system.IClrShort on the way in. The class holds no instance
 * state, so one object can serve any number of arrays. The nested __Attrib describes the type and
 * its five methods for reflection.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class Int16ArrayMethods extends system.Object implements Cloneable, clr.compiler.ITypeableImplementable, clr.compiler.ArrayMethods
{
    static private java.lang.Class clsCache;
    /**
     * Returns the metadata instance only when the runtime class is exactly Int16ArrayMethods;
     * subclasses get null.
     */
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        return (((clsCache == null ? clsCache = java.lang.Class.forName("clr.compiler.Int16ArrayMethods") : clsCache) != this.getClass() ? (byte)0 : (byte)1) != 0 ? clr.compiler.Int16ArrayMethods.__Attrib._INSTANCE : null);
    }
    
    static public final long serialVersionUID = 13303790L;
    static public final long versionSignature = 1355918497L;

    public Int16ArrayMethods()
    {
        super();
    } 
    /**
     * Fixed type code reported for short element arrays through the ArrayMethods interface.
     */
    public  int GetTypeCode()
    {
        return  7;
    } 
    /**
     * A non-short[] arr raises ClassCastException and a bad index ArrayIndexOutOfBoundsException;
     * the element comes back boxed.
     */
    public  java.lang.Object GetValue(java.lang.Object arr, int index)
    {
        return  Boxer.Box(((short[]) arr)[index]);
    } 
    /**
     * val must implement system.IClrShort; its short value is stored directly, with no widening or
     * narrowing.
     */
    public  void SetValue(java.lang.Object arr, int index, java.lang.Object val)
    {
        ((short[]) arr)[index] = ((system.IClrShort) val).getValue();
    } 
    /**
     * Linear search of [start, start + count) using primitive ==, returning the first matching
     * index or -1.
     */
    public  int IndexOf(java.lang.Object arr, java.lang.Object obj, int start, int count, IEqualityComparer comparer, boolean defaultEquality)
    {
        try
        {
            java.lang.Object tmpObj = null;
            int tmpInt = 0;
            int tmpInt1 = 0;
            int index = 0;
            short[] array = (short[]) arr;
            // Range rule: start >= 0 and start + count <= length. With length 5 and start 2, count
            // 3 searches indexes 2 to 4, while count 4 fails because 2 > 5 - 4 and an
            // ArgumentOutOfRangeException is thrown.
            if (start >= 0 && start <= array.length - count)
            {
                int max = start + count;
                // obj is unwrapped once, before the loop, and must implement system.IClrShort.
                short val = ((system.IClrShort) obj).getValue();
                for (index = start; index < max; index++)
                {
                    if (array[index] == val)
                    {
                        return  index;
                    }
                    //endif

                }
                //endfor

                return  -1;
            }
            //endif

            throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
        }
        catch (java.lang.Throwable undeclared)
        {
            // The catch covers the range exception as well; rethrow passes every throwable on
            // unchanged, so nothing has to be declared.
            throw rethrow(undeclared);
        }
    } 
    /**
     * Same cast rule as GetValue; returns the short[] length.
     */
    public  int GetLength(java.lang.Object arr)
    {
        return  ((short[]) arr).length;
    } 
    
    /**
     * Writes the fields in the default way, then reports the end of serialization to
     * FormatterServices with this class; failures leave through rethrow.
     */
    private  void writeObject(java.io.ObjectOutputStream stream)
        {
            try 
            {
                stream.defaultWriteObject();
                FormatterServices.EndSerializationEvent(this, stream, clsCache == null ? clsCache = java.lang.Class.forName("clr.compiler.Int16ArrayMethods") : clsCache);
            }
            catch(java.lang.Throwable undeclared)
            {
            throw rethrow(undeclared);
            }
        }
    
/**
 * Forwards the typeable to the base constructor; the class has no fields of its own to set.
 */
public Int16ArrayMethods(clr.compiler.ITypeable typeable)
      { 
         super(typeable); 
      }
 /**
  * Throws x unchanged; the erased type parameter lets checked throwables leave without a throws
  * clause.
  */
 private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {throw (T)x;}

    /**
     * Metadata for Int16ArrayMethods: type name, base type System.Object, the ArrayMethods
     * interface, a no-argument constructor and the five interface methods.
     */
    static public class __Attrib extends TypeInfo implements Cloneable
    {
        static public final clr.compiler.Int16ArrayMethods.__Attrib _INSTANCE = new clr.compiler.Int16ArrayMethods.__Attrib();
        static public final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("clr.compiler.Int16ArrayMethods", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new java.lang.String[]{"clr.compiler.ArrayMethods"});
        }

        public void createConstructorData()
        {
            java.lang.Object tmpObj = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            return new java.lang.String[]{"GetTypeCode", "GetValue", "SetValue", "IndexOf", "GetLength"};
        }

        /**
         * Looks up by lowercased method name and yields null for any other name; SetValue's first
         * slot is null, matching its void return.
         */
        protected MethodData[] createMethodData(java.lang.String s)
        {
            if (s.equals("getlength"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetLength", "GetLength", 486, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, types),
                        createParameterInfo("arr", "System.Array", 1, 0, types)}, types, 0, 0, 4);
                return datas;
            }
            if (s.equals("gettypecode"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetTypeCode", "GetTypeCode", 454, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.TypeCode", 0, 0, types)}, types, 0, 0, 0);
                return datas;
            }
            if (s.equals("getvalue"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetValue", "GetValue", 486, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, types),
                        createParameterInfo("arr", "System.Array", 1, 0, types),
                        createParameterInfo("index", "System.Int32", 2, 0, types)}, types, 0, 0, 1);
                return datas;
            }
            if (s.equals("indexof"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("IndexOf", "IndexOf", 486, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, types),
                        createParameterInfo("arr", "System.Array", 1, 0, types),
                        createParameterInfo("obj", "System.Object", 2, 0, types),
                        createParameterInfo("start", "System.Int32", 3, 0, types),
                        createParameterInfo("count", "System.Int32", 4, 0, types),
                        createParameterInfo("comparer", "System.Collections.IEqualityComparer", 5, 0, types),
                        createParameterInfo("defaultEquality", "System.Boolean", 6, 0, types)}, types, 0, 0, 3);
                return datas;
            }
            if (s.equals("setvalue"))
            {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("SetValue", "SetValue", 486, 0, null, null, "",
                        new ParameterInfo[]{null, createParameterInfo("arr", "System.Array", 1, 0, types),
                        createParameterInfo("index", "System.Int32", 2, 0, types),
                        createParameterInfo("val", "System.Object", 3, 0, types)}, types, 0, 0, 2);
                return datas;
            }
            return null;
        }
    }
}
