/*
 * Holds one string for the XSD NMTOKENS type and describes itself to the runtime's reflection
 * layer. Text given to the string constructor, or to Parse which calls it, is stored after
 * SoapHelper.Normalize, whereas set_Value stores it as passed. _GetType returns the nested
 * __Attrib singleton, which registers the type, constructors, properties, field and methods.
 * writeObject writes default fields and then raises FormatterServices.EndSerializationEvent.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Wraps a String value of the XSD NMTOKENS type.
 */
public final class SoapNmtokens
    extends system.Object
    implements Cloneable, ITypeableImplementable, Serializable, ISoapXsd
{
	/**
	 * Set on first use by _GetType or writeObject; Class.forName is called only while it is null.
	 */
	private static Class thisClass;
	
	// Type info is only handed out for this exact class.
	public Type _GetType() throws ClassNotFoundException
	{
		Type type;
		if ((thisClass == null ? thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtokens") : thisClass) == getClass()) {
			type = SoapNmtokens.__Attrib._INSTANCE;
		} else {
			type = null;
		}
		return type;
	}
	
	/**
	 * Null until a value is supplied, because neither the no-argument nor the ITypeable
	 * constructor assigns it.
	 */
	private String _value;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public SoapNmtokens()
	{
		super();
	}
	
	public SoapNmtokens(String value)
	{
		super();
		// The only place the text is normalized; Parse goes through here.
		this._value = SoapHelper.Normalize(value);
	}
	
	public final String get_Value()
	{
		return this._value;
	}
	
	public final void set_Value(String value)
	{
		// Assigns the string unchanged, without SoapHelper.Normalize.
		this._value = value;
	}
	
	public static String get_XsdType()
	{
		return "NMTOKENS";
	}
	
	public String GetXsdType()
	{
		return SoapNmtokens.get_XsdType();
	}
	
	public static SoapNmtokens Parse(String value)
	{
		// Delegates to the constructor, so the stored value is the normalized form of the input.
		return new SoapNmtokens(value);
	}
	
	public String toString()
	{
		// Returns the field directly, including null when no value was set.
		return this._value;
	}
	
	private void writeObject(ObjectOutputStream stream)
	{
		Class serializedClass;
		try
		{
			// Default fields first, then the serialization-end event for this class. Any
			// exception, including ClassNotFoundException from the lookup, is rethrown without
			// wrapping.
			stream.defaultWriteObject();
			serializedClass = thisClass == null ? thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtokens") : thisClass;
			FormatterServices.EndSerializationEvent(this, stream, serializedClass);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public SoapNmtokens(ITypeable typeable)
	{
		// Hands the ITypeable to the base class only; _value is left null.
		super(typeable);
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so the original throwable is thrown undeclared and
		// unwrapped.
		throw (T) thrown;
	}
	
	public static class __Attrib
		extends TypeInfo
		implements Cloneable
	{
		/**
		 * Singleton returned from _GetType.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type type, boolean boxed)
		{
			Object[] attribs = new Object[1];
			// The ComVisibleAttribute type is resolved on the first call and then reused.
			Type comVisibleType = comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType;
			// Only a requested type assignable from ComVisibleAttribute gets the entry: a boxed
			// true for boxed requests, otherwise a ComVisibleAttribute set to true. Other requests
			// get a one-slot array holding null.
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
			String typeName = "System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtokens";
			// The callback name typeCustomAttribs matches the method above; System.Object and
			// ISoapXsd follow as base type and sole interface.
			addTypeData(typeName, "mscorlib", 1057025, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
			String[] interfaces = new String[1];
			interfaces[0] = "System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd";
			addInterfaces(interfaces);
		}
		
		public void createConstructorData()
		{
			Object unused = null;
			// Slot 0 is kept for a return value and stays null for constructors; the one-argument
			// form puts its String value parameter in slot 1.
			ParameterInfo[] defaultParams = new ParameterInfo[1];
			defaultParams[0] = null;
			addConstructorData(".ctor", 6278, 0, null, null, defaultParams, null);
			ParameterInfo[] valueParams = new ParameterInfo[2];
			valueParams[0] = null;
			ParameterInfo valueParam = createParameterInfo("value", "System.String", 1, 0, null);
			valueParams[1] = valueParam;
			addConstructorData(".ctor", 6278, 0, null, null, valueParams, null);
		}
		
		public void createPropertyData()
		{
			addPropertyData("Value", "System.String", 0, "get_Value", "set_Value", null, null);
			// Value has getter and setter, and XsdType is registered with no setter.
			addPropertyData("XsdType", "System.String", 0, "get_XsdType", null, null, null);
		}
		
		public void createFieldData()
		{
			addFieldData("_value", "_value", "System.String", 1, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Indexes here match the last argument of CreateMethodData below, for example 1 for
			// set_Value and 5 for ToString.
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
			// Compares against lower-case names only, and returns null for anything it does not
			// list.
			if (name.equals("get_value"))
			{
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				ParameterInfo[] params = new ParameterInfo[1];
				ParameterInfo returnParam = createParameterInfo(null, "System.String", 0, 0, types);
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
				ParameterInfo returnParam = createParameterInfo(null, "System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtokens", 0, 0, types);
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
				ParameterInfo valueParam = createParameterInfo("value", "System.String", 1, 0, types);
				params[1] = valueParam;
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
				// Registers the name ToString but binds it to the Java toString method.
				MethodData data = TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", params, types, 0, 0, 5);
				datas[0] = data;
				return datas;
			}
			return null;
		}
	}
}
