package system.Runtime.Serialization;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.runtime.DefaultObjectDeserializer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import system.AppDomain;
import system.ArgumentNullException;
import system.ClrBoolean;
import system.ClrByte;
import system.ClrChar;
import system.ClrDouble;
import system.ClrInt16;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrSingle;
import system.ClrUInt16;
import system.ClrUInt32;
import system.ClrUInt64;
import system.DateTime;
import system.Decimal;
import system.Environment;
import system.NotSupportedException;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Type;

import vmw.internal.io.IObjectsDeserializer;

public final class SerializationInfo extends system.Object implements Serializable {
	private transient Map _map;
	private IFormatterConverter _converter;
	private String _typeName;
	private String _assemblyName;

	public SerializationInfo(ITypeable base) {

	}

	public SerializationInfo(Type type, IFormatterConverter converter) {
		if (type == null) {
			throw new ArgumentNullException("type");
		}
		if (converter == null) {
			throw new ArgumentNullException("converter");
		}
		_converter = converter;
		set_FullTypeName(type.get_FullName());
		set_AssemblyName(type.get_Assembly().get_FullName());
		_map = new HashMap();
	}

	/**
	 * Get or Set the full name of the serialized Type.
	 * 
	 */
	public String get_FullTypeName() {
		return _typeName;
	}

	public void set_FullTypeName(String value) {
		if (value == null)
			throw new ArgumentNullException("value");
		_typeName = value;
	}

	/**
	 * Get or Set the name of the the assembly to be used to get the type which
	 * is being deserialized.
	 * 
	 */
	public String get_AssemblyName() {
		return _assemblyName;
	}

	public void set_AssemblyName(String value) {
		if (value == null)
			throw new ArgumentNullException("value");
		_assemblyName = value;
	}

	public void SetType(Type type) {
		if (type == null) {
			throw new ArgumentNullException("type");
		}
		set_FullTypeName(type.get_FullName());
		set_AssemblyName(type.get_Assembly().get_FullName());
	}

	/**
	 * Get the number of members in this object.
	 * 
	 */
	public int get_MemberCount() {
		return _map.size();
	}

	/**
	 * Get an enumerator for this object.
	 * 
	 */
	public SerializationInfoEnumerator GetEnumerator() {
		Map clone = (Map) ((HashMap) _map).clone();
		return new SerializationInfoEnumerator(clone.values());
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue(String name, Object value, Type type) {
		if (name == null) {
			throw new ArgumentNullException("name");
		}
		if (type == null) {
			throw new ArgumentNullException("type");
		}

		if (_map.containsKey(name)) {
			throw new SerializationException(Environment.GetResourceString("Serialization_SameNameTwice"));
		}
		SerializationEntry entry = new SerializationEntry();
		entry.__Ctor__(name, type, value);
		_map.put(name, entry);
	}

	/**
	 * Store the given value in the dictionary using the stated name (and the
	 * runtime type of the value).
	 * 
	 */
	public void AddValue(String name, Object value) {
		Type type = Type.ObjectType;
		if (value != null)
			type = ObjectStaticWrapper.GetType(value);

		AddValue(name, value, type);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue(String name, boolean value) {
		AddValue(name, new ClrBoolean(value), Type.BooleanType);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name
	 * 
	 */
	public void AddValue(String name, char value) {
		AddValue(name, new ClrChar(value), Type.CharType);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue_SByte(String name, byte value) {
		AddValue(name, new ClrSByte(value), Type.SByteType);
	}

	// Signature-mangled alias of AddValue_SByte
	public void AddValue$V$SerializationInfo$LSystem_String$$B$(String name, byte value) {
		AddValue_SByte(name, value);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue_Byte(String name, byte value) {
		AddValue(name, new ClrByte(value), Type.ByteType);
	}

	// Signature-mangled alias of AddValue_Byte
	public void AddValue$V$SerializationInfo$LSystem_String$$UB$(String name, byte value) {
		AddValue_Byte(name, value);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue_Short(String name, short value) {
		AddValue(name, new ClrInt16(value), Type.Int16Type);
	}

	// Signature-mangled alias of AddValue_Short
	public void AddValue$V$SerializationInfo$LSystem_String$$S$(String name, short value) {
		AddValue_Short(name, value);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue_UShort(String name, short value) {
		AddValue(name, new ClrUInt16(value), Type.UInt16Type);
	}

	// Signature-mangled alias of AddValue_UShort
	public void AddValue$V$SerializationInfo$LSystem_String$$US$(String name, short value) {
		AddValue_UShort(name, value);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue_Int(String name, int value) {
		AddValue(name, new ClrInt32(value), Type.Int32Type);
	}

	// Signature-mangled alias of AddValue_Int
	public void AddValue$V$SerializationInfo$LSystem_String$$I$(String name, int value) {
		AddValue_Int(name, value);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue_UInt(String name, int value) {
		AddValue(name, new ClrUInt32(value), Type.UInt32Type);
	}

	// Signature-mangled alias of AddValue_UInt
	public void AddValue$V$SerializationInfo$LSystem_String$$UI$(String name, int value) {
		AddValue_UInt(name, value);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue_Long(String name, long value) {
		AddValue(name, new ClrInt64(value), Type.Int64Type);
	}

	// Signature-mangled alias of AddValue_Long
	public void AddValue$V$SerializationInfo$LSystem_String$$J$(String name, long value) {
		AddValue_Long(name, value);
	}

	public void AddValue_ULong(String name, long value) {
		AddValue(name, new ClrUInt64(value), Type.UInt64Type);
	}

	// Signature-mangled alias of AddValue_ULong
	public void AddValue$V$SerializationInfo$LSystem_String$$UJ$(String name, long value) {
		AddValue_ULong(name, value);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue(String name, float value) {
		AddValue(name, new ClrSingle(value), Type.SingleType);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue(String name, int value) {
		AddValue(name, new ClrInt32(value), Type.Int32Type);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue(String name, double value) {
		AddValue(name, new ClrDouble(value), Type.DoubleType);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue(String name, Decimal decimal) {
		AddValue(name, decimal, Type.DecimalType);
	}

	/**
	 * Store the given value in the dictionary using the stated type and name.
	 * 
	 */
	public void AddValue(String name, DateTime t) {
		AddValue(name, t, Type.DateTimeType);
	}

	/**
	 * Find the entry associated with the given name in the dictionary and get
	 * its current value.
	 * 
	 */
	private SerializationEntry getEntry(String name) {
		if (name == null)
			throw new ArgumentNullException("name");
		Object temp = _map.get(name);
		if (temp == null)
			throw new SerializationException(StringStaticWrapper.Format(Environment.GetResourceString("Serialization_NotFound"),
					name));
		SerializationEntry si = (SerializationEntry) temp;
		return si;
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public Object GetValue(String name, Type type) {

		if (type == null)
			throw new ArgumentNullException("type");
		SerializationEntry si = getEntry(name);
		Type oType = si.get_ObjectType();
		if (si.get_Value() != null && oType != type && !type.IsAssignableFrom(oType)) {
			return _converter.Convert(si.get_Value(), type);
		} else {
			return si.get_Value();
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public boolean GetBoolean(String name) {

		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.BooleanType) {
			return ((ClrBoolean) si.get_Value()).ToBoolean(null);
		} else {
			return _converter.ToBoolean(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public char GetChar(String name) {

		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.CharType) {
			return ((ClrChar) si.get_Value()).ToChar(null);
		} else {
			return _converter.ToChar(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public byte GetSByte(String name) {

		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.SByteType) {
			return ((ClrSByte) si.get_Value()).ToSByte(null);
		} else {
			return _converter.ToSByte(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public int GetByte(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.ByteType) {
			return ((ClrByte) si.get_Value()).ToByte(null);
		} else {
			return _converter.ToByte(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public short GetInt16(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.Int16Type) {
			return ((ClrInt16) si.get_Value()).ToInt16(null);
		} else {
			return _converter.ToInt16(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public int GetUInt16(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.UInt16Type){
			return ((ClrUInt16) si.get_Value()).ToUInt16(null);
		} else {
			return _converter.ToUInt16(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public int GetInt32(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.Int32Type) {
			return ((ClrInt32) si.get_Value()).ToInt32(null);
		} else {
			return _converter.ToInt32(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public int GetUInt32(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.UInt32Type) {
			return ((ClrUInt32) si.get_Value()).ToUInt32(null);
		} else {
			return _converter.ToUInt32(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public long GetInt64(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.Int64Type) {
			return ((ClrInt64) si.get_Value()).ToInt64(null);
		} else {
			return _converter.ToInt64(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public long GetUInt64(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.UInt64Type) {
			return ((ClrUInt64) si.get_Value()).ToUInt64(null);
		} else {
			return _converter.ToUInt64(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public float GetSingle(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.SingleType) {
			return ((ClrSingle) si.get_Value()).getValue();
		} else {
			return _converter.ToSingle(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public double GetDouble(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.DoubleType) {
			return ((ClrDouble) si.get_Value()).getValue();
		} else {
			return _converter.ToDouble(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public Decimal GetDecimal(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.DecimalType) {
			return (Decimal) si.get_Value();
		} else {
			return _converter.ToDecimal(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public DateTime GetDateTime(String name) {
		SerializationEntry si = getEntry(name);

		if (si.get_ObjectType() == Type.DateTimeType) {
			return (DateTime) si.get_Value();
		} else {
			return _converter.ToDateTime(si.get_Value());
		}
	}

	/**
	 * Get the value associated with the given name and type in the dictionary.
	 * If the types don't match, then perform a conversion using the
	 * IFormatterConverter associated with this dictionary.
	 * If the name is not found in the dictionary then this will throw a
	 * SerializationException.
	 * 
	 */
	public String GetString(String name) {
		SerializationEntry si = getEntry(name);
		if (si.get_ObjectType() == Type.StringType) {
			return (String) si.get_Value();
		} else if (si.get_Value() != null) {
			return _converter.ToString(si.get_Value());
		} else {
			return null;
		}
	}

	private void writeObject(ObjectOutputStream out) throws java.io.IOException {
		// pickle all fields and map entries of this object
		out.writeObject(_converter);
		out.writeObject(_typeName);
		out.writeObject(_assemblyName);
		out.writeInt(_map.size());

		for (Iterator it = _map.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry me = (Map.Entry) it.next();
			out.writeObject(me.getKey());
			out.writeObject(me.getValue());
		}
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		_converter = (IFormatterConverter) s.readObject();
		_typeName = (String) s.readObject();
		_assemblyName = (String) s.readObject();

		// Hack to workaround java deserialize problem: map entries are read
		// through a shared deserializer stored in the current AppDomain
		IObjectsDeserializer d = (IObjectsDeserializer) AppDomain.get_CurrentDomain().GetData("GH_DeserializeWorkAround");
		if (d == null) {
			d = new DefaultObjectDeserializer();
			AppDomain.get_CurrentDomain().SetData("GH_DeserializeWorkAround", d);
		}

		int mapSize = s.readInt();
		_map = new HashMap();
		for (int i = 0; i < mapSize; i++) {
			Object key = d.Deserialize(s);
			Object entry = d.Deserialize(s);
			_map.put(key, entry);
		}

		/*
		 * If the stream is a GHObjectInputStream, it holds a reference to the
		 * current Formatter, which may contain a SerializationBinder. If the
		 * Binder is not null, its BindToType is consulted; if it returns a
		 * different Type than the deserialized one, but both are ISerializable,
		 * the type and assembly names are reset from the Type the Binder returned.
		 */

		if (s instanceof GHObjectInputStream) {
			GHObjectInputStream gs = (GHObjectInputStream) s;

			if (gs.get_Formatter().get_Binder() != null) {
				Type d0 = Type.GetType(_typeName);
				Type d1 = gs.get_Formatter().get_Binder().BindToType(_assemblyName, _typeName);

				Type iserType = ObjectStaticWrapper.GetType(iSerializableClass == null ? iSerializableClass = classForName("system.Runtime.Serialization.ISerializable") : iSerializableClass);

				if (d0 != d1 && iserType.IsAssignableFrom(d0) && iserType.IsAssignableFrom(d1)) {
					this._assemblyName = d1.get_Assembly().get_FullName();
					this._typeName = d1.get_FullName();
				}
			}
		}
	}

	public Object readResolve() throws ObjectStreamException {
		Object result = null;
		Type objectType = Type.GetType(get_FullTypeName());
		Class objectClass = objectType.getWrappedClass();
		
		IFormatter formatter = FormatterServices.getCurrentFormatter();
		
		
		// if we have a surrogate selector, let it kick in!
		if (formatter != null && formatter.get_SurrogateSelector() != null) {

			ISerializationSurrogate surrogate = formatter.get_SurrogateSelector().GetSurrogate(objectType,
					formatter.get_Context(), new ObjectRefWrapper(null));
			if (surrogate != null) {
				// empty constructor is required for the surrogate strategy, we
				// need to create the instance in advance!
				ConstructorInfo cI = objectType.GetConstructor(new Type[0]);
				if (cI == null)
					throw new NotSupportedException("deserialization of object "
							+ " while using ISerializationSurrogate needs empty constructor");

				result = cI.Invoke(new Object[0]);
				
				Object filled = surrogate.SetObjectData(result, this, formatter.get_Context(), formatter.get_SurrogateSelector());
				if (filled != null)
					result = filled;
			}
		}

		if (result == null) {
			// a ISerializable object must have this extra Constructor!
			Class[] paramClss = new Class[] { (serializationInfoClass == null ? serializationInfoClass = classForName("system.Runtime.Serialization.SerializationInfo")
					: serializationInfoClass),
					(streamingContextClass == null ? streamingContextClass = classForName("system.Runtime.Serialization.StreamingContext")
							: streamingContextClass) };
			Object[] params = new Object[] {this, FormatterServices.getCurrentStreamingContext() };

			try {
				Constructor cons = objectClass.getDeclaredConstructor(paramClss);
				if (cons != null) {
					cons.setAccessible(true);
					result = cons.newInstance(params);
				}
			} catch (NoSuchMethodException e) {
				System.out.println("NoSuchMethodException ERROR " + e.getMessage());
			} catch (InstantiationException e) {
				System.out.println("InstantiationException ERROR " + e.getMessage());
			} catch (InvocationTargetException e) {
				System.out.println("InvocationTargetException ERROR " + e.getMessage());
			} catch (IllegalAccessException e) {
				System.out.println(" IllegalAccessException ERROR " + e.getMessage());
			}

			if (result == null
					&& (objectReferenceClass == null ? objectReferenceClass = classForName("system.Runtime.Serialization.IObjectReference")
							: objectReferenceClass).isAssignableFrom(objectClass)) {
				try {
					result = objectClass.newInstance();
				} catch (InstantiationException e) {
					System.out.println("InstantiationException ERROR " + e.getMessage());
				} catch (IllegalAccessException e) {
					System.out.println(" IllegalAccessException ERROR " + e.getMessage());
				}
			}

			if (result == null)
				throw new SerializationException("deserialization of object " + get_FullTypeName()
						+ " failed: serialization constructor missing or failed");
		}

		if (result != null && result instanceof IObjectReference) {
			Object last = null;
			while (result != null && last != result && result instanceof IObjectReference) {
				last = result;
				result = ((IObjectReference) result).GetRealObject(FormatterServices.getCurrentStreamingContext());
			}
		}
		if (result != null && result instanceof IDeserializationCallback) {
			((IDeserializationCallback) result).OnDeserialization(null);
		}

		return result;
	}

	static Class iSerializableClass;
	static Class serializationInfoClass;
	static Class streamingContextClass;
	static Class objectReferenceClass;

	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
