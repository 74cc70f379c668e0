/*
 * Implements the ArrayMethods operations for byte arrays held as ClrUInt8Array: element read and
 * write, length, and a linear search. Elements cross this interface as boxed unsigned byte
 * wrappers. The nested __Attrib singleton supplies the reflection metadata that _GetType returns,
 * and writeObject adds a serialization callback; both share the lazily cached classRef.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;

import java.io.ObjectOutputStream;

import system.ArgumentOutOfRangeException;
import system.ClrUInt8Array;
import system.Collections.IEqualityComparer;
import system.IClrByte;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ByteArrayMethods extends system.Object implements Cloneable, ITypeableImplementable, ArrayMethods
{

	/**
	 * This is filled from Class.forName on first use, with no lock; if two threads fill it, both
	 * store the same Class.
	 */
	private static Class classRef;

	public ByteArrayMethods()
	{
		super();
	}

	public Type _GetType() throws ClassNotFoundException
	{
		// Metadata is returned only when the runtime class is exactly this one; an instance of a
		// subclass gets null.
		return getClass() == ((classRef != null) ? classRef : (classRef = Class.forName("clr.compiler.ByteArrayMethods"))) ? ByteArrayMethods.__Attrib._INSTANCE : null;
	}

	public int GetTypeCode()
	{
		return 6;
	}

	public Object GetValue(Object array, int index)
	{
		// A stored 0xFF reads as byte -1, masks to 255 and casts back to byte -1, which BoxU wraps
		// as an unsigned ClrByte.
		return Boxer.BoxU((byte) (((ClrUInt8Array) array).getValue(index) & 0xff));
	}

	/**
	 * The value must implement IClrByte, or the cast throws ClassCastException.
	 */
	public void SetValue(Object array, int index, Object value)
	{
		((ClrUInt8Array) array).setValue(index, (byte) (((IClrByte) value).getValue() & 0xff));
	}

	public int IndexOf(Object arr, Object obj, int start, int count, IEqualityComparer comparer, boolean compareByRef)
	{
		ClrUInt8Array array = (ClrUInt8Array) arr;
		// The check requires start >= 0 and start + count <= length. For example, with length 10,
		// start 8 and count 3, the test 8 > 7 holds and the wrapped exception is thrown.
		if (start < 0 || start > array.getLength() - count)
		{
			throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
		}

		int stop_i, value;

		stop_i = start + count;
		// The target and each element are both masked to 0..255, so they compare as unsigned; a
		// target byte of -56 and a stored -56 both become 200.
		value = ((IClrByte) obj).getValue() & 0xff;
		for (int i = start; i < stop_i; i++)
		{
			if ((array.getValue(i) & 0xff) == value)
			{
				// The first hit from start wins, and the returned index counts from the start of
				// the array, not from start.
				return i;
			}
		}

		//not found
		return -1;
	}

	public int GetLength(Object array)
	{
		return ((ClrUInt8Array) array).getLength();
	}

	public final static long serialVersionUID = 13303790L;

	/**
	 * Java serialization calls this hook. It writes the default fields, then fires the
	 * end-of-serialization event with this class; any failure is rethrown through sneakyThrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();

			//serialization callback
			FormatterServices.EndSerializationEvent(this, stream, classRef == null ? classRef = Class.forName("clr.compiler.ByteArrayMethods") : classRef);
		}
		catch (Throwable x)
		{
			throw sneakyThrow(x);
		}
	}

	public ByteArrayMethods(ITypeable typeable)
	{
		super(typeable);
	}

	// rethrows any throwable unchanged, checked ones included
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure leaves this cast unchecked, so the original throwable is thrown as it is. The
		// return type only lets callers write throw sneakyThrow(x).
		throw (T) thrown;
	}

	public final static long versionSignature = 1355918497L;

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		public void createTypeData()
		{
			// This registers the type name, assembly, flags, base type and one interface.
			addTypeData("clr.compiler.ByteArrayMethods", "mscorlib", 1048577, null, null, null);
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
			// Keys are matched case-sensitively in lower case, so a name like GetLength, or any
			// unlisted name, gets null. In each entry the first ParameterInfo, at position 0 with
			// no name, describes the result, and the other entries follow the parameters in order.
			if (name.equals("getlength"))
			{
				MethodData[] datas = new MethodData[1];

				datas[0] = TypeInfo.CreateMethodData("GetLength", "GetLength", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("arr", "System.Array", 1, 0, null)}, null, 0, 0, 4);

				return datas;
			}
			else if (name.equals("gettypecode"))
			{
				MethodData[] datas = new MethodData[1];

				datas[0] = TypeInfo.CreateMethodData("GetTypeCode", "GetTypeCode", 454, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.TypeCode", 0, 0, null)}, null, 0, 0, 0);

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
			return null;
		}
	}
}
