/*
 * Implements array operations for arrays whose elements are value types, and every method treats
 * the array argument as a system.ValueType[]. GetValue returns the element's __Clone__ result
 * rather than the stored element. SetValue passes the new value to the stored element's __Copy__,
 * so the array slot keeps the same object. IndexOf scans a range using __Equals__, and GetLength
 * reports the array length. The nested __Attrib class describes these members to the runtime's
 * reflection layer, and _GetType hands out its shared instance.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

/**
 * Array helper for arrays of value types: elements are cloned on read and copied in place on write.
 */
public class ValueTypeArrayMethods extends system.Object implements java.lang.Cloneable, clr.compiler.ITypeableImplementable, clr.compiler.ArrayMethods
{
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the shared metadata instance only when the runtime class is exactly this class. For
	 * a subclass the comparison fails and the method returns null. The Class object is looked up
	 * by name once and then kept in thisClass.
	 */
	public system.Type _GetType() throws java.lang.ClassNotFoundException
	{
		return ((thisClass==null ? (thisClass = java.lang.Class.forName("clr.compiler.ValueTypeArrayMethods")) : thisClass)!=getClass()?false:true)?__Attrib._INSTANCE:null;
	}

	
	/**
	 * Returns 0 whatever the instance holds.
	 */
	public int GetTypeCode()
	{
		return 0;
	}
	
	
	 /**
	 * GetValue - Gets the element located at index in arr
	 */
	 public java.lang.Object GetValue(java.lang.Object arr,int index)
	{
		// Hands back the __Clone__ result instead of the element that stays in the array. If arr
		// is not a ValueType[], the cast throws ClassCastException. An index outside the array
		// throws ArrayIndexOutOfBoundsException, and a null slot throws NullPointerException.
		return ((system.ValueType[])arr)[index].__Clone__();
	}
	
	 /**
	 * SetValue - Sets the element located at index in arr
	 */
	 public void SetValue(java.lang.Object arr,int index,java.lang.Object val)
	{
		((system.ValueType[])arr)[index].__Copy__(val);
	}
	
	public int IndexOf(java.lang.Object arr, java.lang.Object obj, int start, int count, system.Collections.IEqualityComparer comparer, boolean defaultEquality)
	{
		try
		{
	   		system.ValueType[] array =  (system.ValueType[])  arr;
			// The range check comes before any element is read. With length 5 and count 3, start 2
			// passes (2 > 2 is false) and indexes 2 to 4 are scanned. Start 3 throws, because 3 >
			// 2.
			if (start < 0 || start > (array).length - count)
				throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
	 
			int max = start + count;
			 // obj is cast once before the loop. A value that is not a ValueType throws
			 // ClassCastException even when count is 0, while a null obj passes the cast.
			 system.ValueType v = (system.ValueType) obj;
			for (int index = start; index < max; index++) {
				if (array[index].__Equals__(v))
					return index;
			}
			// -1 means that no element in the range reported __Equals__ with obj.
			return -1;
		}
		catch(java.lang.Throwable t)
		{
			// Every throwable leaves unchanged through rethrow, including the
			// ArgumentOutOfRangeException from the range check.
			throw rethrow(t);
		}
	}
	
	/**
	 * GetLength - Returns the length of <code>arr</code>
	 */
	 public int GetLength(java.lang.Object arr)
	{
		return ((system.ValueType[])arr).length;
	}
	
	 /**
	  * Cached Class object for this class, set on first use and shared by _GetType and
	  * writeObject.
	  */
	 private static java.lang.Class thisClass;
	/**
	 * Java serialization hook. It writes the default field state first, then reports the end of
	 * serialization to FormatterServices along with this class's Class object.
	 */
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,s,(thisClass==null?(thisClass = java.lang.Class.forName("clr.compiler.ValueTypeArrayMethods")):thisClass));

		}
		catch(java.lang.Throwable t)
		{
			throw rethrow(t);
		}
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
	{
		// The unchecked cast lets T be inferred as an unchecked type at the call site, so checked
		// exceptions get through without a throws clause. The RuntimeException return type is
		// never produced; it only lets callers write throw rethrow(t) so the compiler sees the
		// path end.
		throw (T) thrown;
	}
	
	
    /**
     * Reflection metadata for ValueTypeArrayMethods. _INSTANCE is created once during class
     * initialisation and is the object that _GetType returns.
     */
    static public class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        
		public static final long versionSignature = 1355918497L;
        
		public static final ValueTypeArrayMethods.__Attrib _INSTANCE = new ValueTypeArrayMethods.__Attrib();

        public __Attrib() {
			super();
        }

        public void createTypeData()  {
                // Registers the type name under the mscorlib assembly, then its System.Object base
                // type and the one interface it exposes.
                addTypeData((String)((String)("clr.compiler.ValueTypeArrayMethods")), (String)((String)("mscorlib")), (int)(1048577), null, null, null);
                /* base type */
                addBaseType((String)"System.Object");
                /* interfaces */
                addInterfaces( new String[] {"clr.compiler.ArrayMethods"});
        }

        public void createConstructorData() {
                // Describes the single parameterless constructor. Slot 0 of the parameter array is
                // the return position and stays null.
                this.addConstructorData(".ctor" ,6278 ,  0, null,  null,  new ParameterInfo[] {
				null
				}, null
				);
        }
		
        protected String[] GetNonPrivateMethodsNames() {
                return  new String[] {
                        "GetTypeCode",
                        "GetValue",
                        "SetValue",
                        "IndexOf",
                        "GetLength"
				};
        }


        /**
         * Builds method metadata for one lowercase method name. Slot 0 of each ParameterInfo array
         * describes the return value (null for void SetValue), and the later slots describe the
         * parameters in order. The last argument gives each method a distinct index from 0 to 4.
         */
        protected clr.compiler.MethodData[] createMethodData(String sign) {

                if ((sign . equals ("gettypecode"))){
                        GenericParameterType[] types = null;
                        return new clr.compiler.MethodData[] {
                                TypeInfo.CreateMethodData((String)"GetTypeCode" ,(String)"GetTypeCode" ,454,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.TypeCode", 0, 0, types)
                                        }, types
                                        ,0,0, 0)
                        };
                }

                if ((sign . equals ("getvalue"))){
                        GenericParameterType[] types = null;
                        return new clr.compiler.MethodData[] {
                                TypeInfo.CreateMethodData((String)"GetValue" ,(String)"GetValue" ,486,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.Object", 0, 0, types),
                                        createParameterInfo("arr", "System.Array", 1, 0, types),
                                        createParameterInfo("index", "System.Int32", 2, 0, types)
                                        }, types
                                        ,0,0, 1)
                        };
                }

                if ((sign . equals ("setvalue"))){
                        GenericParameterType[] types = null;
                        return new clr.compiler.MethodData[] {
                                TypeInfo.CreateMethodData((String)"SetValue" ,(String)"SetValue" ,486,  0, null,  null, "", new ParameterInfo[] {
                                        null,
                                        createParameterInfo("arr", "System.Array", 1, 0, types),
                                        createParameterInfo("index", "System.Int32", 2, 0, types),
                                        createParameterInfo("val", "System.Object", 3, 0, types)
                                        }, types
                                        ,0,0, 2)
                        };
                }

                if ((sign . equals ("indexof"))){
                        GenericParameterType[] types = null;
                        return new clr.compiler.MethodData[] {
                                TypeInfo.CreateMethodData((String)"IndexOf" ,(String)"IndexOf" ,486,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.Int32", 0, 0, types),
                                        createParameterInfo("arr", "System.Array", 1, 0, types),
                                        createParameterInfo("obj", "System.Object", 2, 0, types),
                                        createParameterInfo("start", "System.Int32", 3, 0, types),
                                        createParameterInfo("count", "System.Int32", 4, 0, types),
                                        createParameterInfo("comparer", "System.Collections.IEqualityComparer", 5, 0, types),
                                        createParameterInfo("defaultEquality", "System.Boolean", 6, 0, types)
                                        }, types
                                        ,0,0, 3)
                        };
                }

                if ((sign . equals ("getlength"))){
                        GenericParameterType[] types = null;
                        return new clr.compiler.MethodData[] {
                                TypeInfo.CreateMethodData((String)"GetLength" ,(String)"GetLength" ,486,  0, null,  null, "", new ParameterInfo[] {
                                        createParameterInfo(null, "System.Int32", 0, 0, types),
                                        createParameterInfo("arr", "System.Array", 1, 0, types)
                                        }, types
                                        ,0,0, 4)
                        };
                }
                // Any other name, including a differently cased one, gets null.
                return null;
        }
    }

	 /**
      * Default constructor
      */
    public ValueTypeArrayMethods()
    {
		super();
    }


    /**
     * Forwards param to the base constructor.
     */
    public ValueTypeArrayMethods(ITypeable param)
    {
		super(param);
    }

}
