/*
 * Holds one Decimal for the XSD negativeInteger type and describes itself to the runtime's
 * reflection layer. The Decimal constructor, and Parse through it, reject any value of zero or
 * more, then copy the accepted value into the private field. The Value property reads and writes
 * that field through __Clone__ and __Copy__. The nested __Attrib singleton, returned by _GetType,
 * registers type, constructor, property, field and method data under CLR-style names.
 * Serialization writes the default fields before raising FormatterServices.EndSerializationEvent.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Decimal;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

import vmw.corlib_impl.PrivateTag_I$;

/**
 * Wraps a Decimal value of the XSD negativeInteger type.
 */
public final class SoapNegativeInteger
    extends system.Object
    implements Cloneable, ITypeableImplementable, Serializable, ISoapXsd
{
	/**
	 * Filled on first use by _GetType or writeObject; Class.forName runs only while this is still
	 * null.
	 */
	private static Class thisClass;
	
	// Type info is only handed out for this exact class.
	public Type _GetType() throws ClassNotFoundException
	{
		Type type;
		if ((thisClass == null ? thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNegativeInteger") : thisClass) == getClass()) {
			type = SoapNegativeInteger.__Attrib._INSTANCE;
		} else {
			type = null;
		}
		return type;
	}
	
	private Decimal _value;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public SoapNegativeInteger()
	{
		super();
		// The no-argument instance gets a fresh Decimal rather than a null field, so get_Value,
		// set_Value and toString have an object to work on.
		this._value = new Decimal();
	}
	
	public SoapNegativeInteger(Decimal value)
	{
		super();
		// The field is created before the check so that __Copy__ at the end has a target to fill.
		this._value = new Decimal();
		try
		{
			Decimal zero = new Decimal();
			zero.__Ctor__(0, (PrivateTag_I$) null);
			// Example: 0 and 5 both throw, and -1 passes. The exception comes from
			// SoapHelper.GetException with the message "invalid " followed by the value.
			if (Decimal.op_GreaterThanOrEqual((Decimal)value.__Clone__(), zero)) {
				throw ExceptionStaticWrapper.SetThrowed(SoapHelper.GetException(this, StringStaticWrapper.Concat("invalid ", (Decimal)value.__Clone__())).fillInStackTrace());
			}
			Decimal copy = (Decimal)value.__Clone__();
			this._value.__Copy__(copy);
		}
		catch (Throwable thrown)
		{
			// rethrow lets the caught throwable leave unchanged, checked or not. The throw in
			// front tells the compiler that this path ends here.
			throw rethrow(thrown);
		}
	}
	
	public final Decimal get_Value()
	{
		// Callers receive what __Clone__ returns, not the field reference itself.
		return (Decimal)this._value.__Clone__();
	}
	
	public final void set_Value(Decimal value)
	{
		// Writes into the existing field with __Copy__ instead of replacing the reference; no sign
		// check runs on this path.
		Decimal copy = (Decimal)value.__Clone__();
		this._value.__Copy__(copy);
	}
	
	public static String get_XsdType()
	{
		return "negativeInteger";
	}
	
	public String GetXsdType()
	{
		return SoapNegativeInteger.get_XsdType();
	}
	
	public static SoapNegativeInteger Parse(String value)
	{
		// Example: text that Decimal.Parse reads as -42 yields an instance, while text read as 0
		// or 7 reaches the constructor's check and throws.
		return new SoapNegativeInteger(Decimal.Parse(value));
	}
	
	public String toString()
	{
		return this._value.toString();
	}
	
	private void writeObject(ObjectOutputStream stream)
	{
		Class serializedClass;
		try
		{
			// Default fields are written first, then the end-of-serialization event is raised with
			// this class as the serialized type. Any failure, including ClassNotFoundException
			// from the lookup, is rethrown as is.
			stream.defaultWriteObject();
			serializedClass = thisClass == null ? thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNegativeInteger") : thisClass;
			FormatterServices.EndSerializationEvent(this, stream, serializedClass);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public SoapNegativeInteger(ITypeable typeable)
	{
		// Only the base class sees the ITypeable; _value is left unset until InitStructFields
		// gives it a fresh Decimal.
		super(typeable);
	}
	
	protected void InitStructFields()
	{
		// Base fields are initialized before this class's own field.
		super.InitStructFields();
		this._value = new Decimal();
	}
	
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		// After the base class has processed its fields, the field is replaced with the result of
		// __Clone__.
		this._value = ((Decimal)this._value.__Clone__());
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so the original throwable is thrown without being wrapped or
		// declared.
		throw (T) thrown;
	}
	
	public static class __Attrib
		extends TypeInfo
		implements Cloneable
	{
		/**
		 * Single shared instance handed out by _GetType.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type type, boolean boxed)
		{
			Object[] attribs = new Object[1];
			// The ComVisibleAttribute type is looked up once and kept in a static field.
			Type comVisibleType = comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType;
			// Only a request for ComVisibleAttribute, or for a type it is assignable to, gets an
			// entry; otherwise the one-slot array comes back with its slot null. Boxed callers get
			// a boxed true, and others get a ComVisibleAttribute built with true.
			if (type.IsAssignableFrom(comVisibleType)) {
				if (!boxed)
				{
					ComVisibleAttribute attribute = new ComVisibleAttribute(true);
					attribs[0] = attribute;
				}
				else if (type != null)
				{
					attribs[0] = Boxer.Box(true);
				}
			}
			return attribs;
		}
		
		public void createTypeData()
		{
			String typeName = "System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNegativeInteger";
			// Passes the name of the method above as the attribute source for this type; the base
			// type and the single ISoapXsd interface are registered next.
			addTypeData(typeName, "mscorlib", 1057025, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
			String[] interfaces = new String[1];
			interfaces[0] = "System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd";
			addInterfaces(interfaces);
		}
		
		public void createConstructorData()
		{
			Object unused = null;
			// Slot 0 of each parameter array is the return slot, left null for constructors. The
			// second entry adds the Decimal parameter named value in slot 1.
			ParameterInfo[] defaultParams = new ParameterInfo[1];
			defaultParams[0] = null;
			addConstructorData(".ctor", 6278, 0, null, null, defaultParams, null);
			ParameterInfo[] valueParams = new ParameterInfo[2];
			valueParams[0] = null;
			ParameterInfo valueParam = createParameterInfo("value", "System.Decimal", 1, 0, null);
			valueParams[1] = valueParam;
			addConstructorData(".ctor", 6278, 0, null, null, valueParams, null);
		}
		
		public void createPropertyData()
		{
			addPropertyData("Value", "System.Decimal", 0, "get_Value", "set_Value", null, null);
			// XsdType gets no setter name, so only its getter is registered; Value maps to both
			// accessors.
			addPropertyData("XsdType", "System.String", 0, "get_XsdType", null, null, null);
		}
		
		public void createFieldData()
		{
			addFieldData("_value", "_value", "System.Decimal", 1, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// The last argument passed to CreateMethodData below is each method's index in this
			// array, for example 4 for Parse and 5 for ToString, so the two must keep the same
			// order.
			String[] names = new String[6];
			names[0] = "get_Value";
			names[1] = "set_Value";
			names[2] = "get_XsdType";
			names[3] = "GetXsdType";
			names[4] = "Parse";
			names[5] = "ToString";
			return names;
		}
		
		protected MethodData[] createMethodData(String name)
		{
			// Matches only lower-case names, so a name as listed above, such as "get_Value", falls
			// through. Any name not handled here returns null.
			if (name.equals("get_value"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				ParameterInfo[] params = new ParameterInfo[1];
				ParameterInfo returnParam = createParameterInfo(null, "System.Decimal", 0, 0, types);
				params[0] = returnParam;
				MethodData data = TypeInfo.CreateMethodData("get_Value", "get_Value", 2182, 0, null, null, "", params, types, 0, 0, 0);
				datas[0] = data;
				return datas;
			}
			if (name.equals("get_xsdtype"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				ParameterInfo[] params = new ParameterInfo[1];
				ParameterInfo returnParam = createParameterInfo(null, "System.String", 0, 0, types);
				params[0] = returnParam;
				MethodData data = TypeInfo.CreateMethodData("get_XsdType", "get_XsdType", 2198, 0, null, null, "", params, types, 0, 0, 2);
				datas[0] = data;
				return datas;
			}
			if (name.equals("getxsdtype"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				ParameterInfo[] params = new ParameterInfo[1];
				ParameterInfo returnParam = createParameterInfo(null, "System.String", 0, 0, types);
				params[0] = returnParam;
				MethodData data = TypeInfo.CreateMethodData("GetXsdType", "GetXsdType", 486, 0, null, null, "", params, types, 0, 0, 3);
				datas[0] = data;
				return datas;
			}
			if (name.equals("parse"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				ParameterInfo[] params = new ParameterInfo[2];
				ParameterInfo returnParam = createParameterInfo(null, "System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNegativeInteger", 0, 0, types);
				params[0] = returnParam;
				ParameterInfo valueParam = createParameterInfo("value", "System.String", 1, 0, types);
				params[1] = valueParam;
				MethodData data = TypeInfo.CreateMethodData("Parse", "Parse", 150, 0, null, null, "", params, types, 0, 0, 4);
				datas[0] = data;
				return datas;
			}
			if (name.equals("set_value"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				ParameterInfo[] params = new ParameterInfo[2];
				params[0] = null;
				ParameterInfo valueParam = createParameterInfo("value", "System.Decimal", 1, 0, types);
				params[1] = valueParam;
				// set_Value returns nothing, so its return slot is null and the value parameter
				// sits in slot 1.
				MethodData data = TypeInfo.CreateMethodData("set_Value", "set_Value", 2182, 0, null, null, "", params, types, 0, 0, 1);
				datas[0] = data;
				return datas;
			}
			if (name.equals("tostring"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				ParameterInfo[] params = new ParameterInfo[1];
				ParameterInfo returnParam = createParameterInfo(null, "System.String", 0, 0, types);
				params[0] = returnParam;
				// The CLR-facing name ToString is bound to the Java method toString.
				MethodData data = TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", params, types, 0, 0, 5);
				datas[0] = data;
				return datas;
			}
			return null;
		}
	}
}
