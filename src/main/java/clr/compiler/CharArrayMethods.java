/*
 * Implements the ArrayMethods operations directly on Java char[] arrays: element read and write,
 * length, and a linear search. Elements leave as ClrChar through Boxer.Box and arrive through
 * IClrShort. The nested __Attrib singleton holds reflection metadata for _GetType, and writeObject
 * adds a serialization callback; both share the lazily cached classRef.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.Collections.IEqualityComparer;
import system.IClrShort;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class CharArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods
{

	/**
	 * This is set by Class.forName the first time _GetType or writeObject needs it.
	 */
	private static Class classRef;

	public CharArrayMethods()
	{
		super();
	}

	public Type _GetType() throws ClassNotFoundException
	{
		// Only an instance whose runtime class is exactly CharArrayMethods gets the metadata; a
		// subclass instance gets null.
		return getClass() == ((classRef != null) ? classRef : (classRef = Class.forName("clr.compiler.CharArrayMethods"))) ? CharArrayMethods.__Attrib._INSTANCE : null;
	}

	public int GetTypeCode()
	{
		return 4;
	}

	public Object GetValue(Object array, int index)
	{
		// An index out of range throws ArrayIndexOutOfBoundsException from the array access
		// itself.
		return Boxer.Box(((char[]) array)[index]);
	}

	public void SetValue(Object array, int index, Object value)
	{
		((char[]) array)[index] = (char) ((IClrShort) value).getValue();
	}

	public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean compareByRef)
	{
		char[] array = (char[]) arr;
		// The range must fit inside the array. For example, with length 5, start 3 and count 2,
		// the test 3 > 3 is false and the search runs over indexes 3 and 4.
		if (start < 0 || start > array.length - count)
		{
			throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
		}

		int stop_i;
		char value;

		stop_i = start + count;
		// The target is narrowed the same way SetValue stores values, so a value written by
		// SetValue is found again by this search.
		value = (char) ((IClrShort) obj).getValue();
		for (int i = start; i < stop_i; i++)
		{
			if (array[i] == value)
			{
				// The returned index counts from the start of the array, and the lowest match at
				// or after start wins.
				return i;
			}
		}

		//not found
		return -1;
	}

	public int GetLength(Object array)
	{
		return ((char[]) array).length;
	}

	public final static long serialVersionUID = 13303790L;

	/**
	 * The default fields are written before the end-of-serialization event fires with this class.
	 * Any throwable, checked ones included, leaves unchanged through sneakyThrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();

			//serialization callback
			FormatterServices.EndSerializationEvent(this, stream, classRef == null ? classRef = Class.forName("clr.compiler.CharArrayMethods") : classRef);
		}
		catch (Throwable x)
		{
			throw sneakyThrow(x);
		}
	}

	public CharArrayMethods(ITypeable typeable)
	{
		super(typeable);
	}

	// rethrows any throwable unchanged, checked ones included
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is unchecked after erasure, so the original throwable is thrown and the method
		// never returns normally.
		throw (T) thrown;
	}

	public final static long versionSignature = 1355918497L;

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		public void createTypeData()
		{
			// This registers the name, assembly, flags, System.Object as base type, and the
			// ArrayMethods interface.
			addTypeData("clr.compiler.CharArrayMethods", "mscorlib", 1048577, null, null, null);
			addBaseType("System.Object");
			addInterfaces(new String[]{"clr.compiler.ArrayMethods"});
		}

		public void createConstructorData()
		{
			Object attribs = null;
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
		}

		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"GetTypeCode", "GetValue", "SetValue", "IndexOf", "GetLength"};
		}

		protected MethodData[] createMethodData(String name)
		{
			// Lookup compares against lower-case keys, so a name in any other case gets null.
			// Entry 0 of each ParameterInfo array, with no name, stands for the result.
			if (name.equals("getlength"))
			{
				MethodData[] datas = new MethodData[1];

				datas[0] = TypeInfo.CreateMethodData("GetLength", "GetLength", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("arr", "System.Array", 1, 0, null)}, null, 0, 0, 4);

				return datas;
			}
			else if (name.equals("gettypecode"))
			{
				MethodData[] datas = new MethodData[1];

				datas[0] = TypeInfo.CreateMethodData("GetTypeCode", "GetTypeCode", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.TypeCode", 0, 0, null)}, null, 0, 0, 0);

				return datas;
			}
			else if (name.equals("getvalue"))
			{
				MethodData[] datas = new MethodData[1];

				datas[0] = TypeInfo.CreateMethodData("GetValue", "GetValue", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, null), createParameterInfo("arr", "System.Array", 1, 0, null), createParameterInfo("index", "System.Int32", 2, 0, null)}, null, 0, 0, 1);

				return datas;
			}
			else if (name.equals("indexof"))
			{
				MethodData[] datas = new MethodData[1];

				datas[0] = TypeInfo.CreateMethodData("IndexOf", "IndexOf", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("arr", "System.Array", 1, 0, null), createParameterInfo("obj", "System.Object", 2, 0, null), createParameterInfo("start", "System.Int32", 3, 0, null), createParameterInfo("count", "System.Int32", 4, 0, null), createParameterInfo("comparer", "System.Collections.IEqualityComparer", 5, 0, null), createParameterInfo("defaultEquality", "System.Boolean", 6, 0, null)}, null, 0, 0, 3);

				return datas;
			}
			else if (name.equals("setvalue"))
			{
				MethodData[] datas = new MethodData[1];

				datas[0] = TypeInfo.CreateMethodData("SetValue", "SetValue", 486, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("arr", "System.Array", 1, 0, null), createParameterInfo("index", "System.Int32", 2, 0, null), createParameterInfo("val", "System.Object", 3, 0, null)}, null, 0, 0, 2);

				return datas;
			}
			// Names outside the five listed methods produce no method data.
			return null;
		}
	}
}
