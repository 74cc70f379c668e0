/*
 * Holds one string for the XSD NMTOKEN type and describes itself to the runtime's reflection
 * layer. The string constructor, and Parse through it, store the text after SoapHelper.Normalize,
 * while the Value setter stores it unchanged. The nested __Attrib singleton, returned by _GetType,
 * registers type, constructor, property, field and method metadata. writeObject writes the default
 * fields before raising FormatterServices.EndSerializationEvent.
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
 * Wraps a String value of the XSD NMTOKEN type.
 */
public final class SoapNmtoken
    extends system.Object
    implements Cloneable, ITypeableImplementable, Serializable, ISoapXsd
{
	/**
	 * Cached on first use by _GetType or writeObject, so Class.forName is only called while this
	 * is null.
	 */
	private static Class thisClass;
	
	// Type info is only handed out for this exact class.
	public Type _GetType() throws ClassNotFoundException
	{
		Type type;
		if ((thisClass == null ? thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtoken") : thisClass) == getClass()) {
			type = SoapNmtoken.__Attrib._INSTANCE;
		} else {
			type = null;
		}
		return type;
	}
	
	/**
	 * Stays null after the no-argument or ITypeable constructor; get_Value and toString then
	 * return null.
	 */
	private String _value;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public SoapNmtoken()
	{
		super();
	}
	
	public SoapNmtoken(String value)
	{
		super();
		// Normalization happens only on this path, which is also the one Parse takes.
		this._value = SoapHelper.Normalize(value);
	}
	
	public final String get_Value()
	{
		return this._value;
	}
	
	public final void set_Value(String value)
	{
		// Stored as given, without the SoapHelper.Normalize call that the string constructor
		// makes.
		this._value = value;
	}
	
	public static String get_XsdType()
	{
		return "NMTOKEN";
	}
	
	public String GetXsdType()
	{
		return SoapNmtoken.get_XsdType();
	}
	
	public static SoapNmtoken Parse(String value)
	{
		// Adds nothing beyond the constructor, so the result holds the normalized text and not the
		// raw input.
		return new SoapNmtoken(value);
	}
	
	public String toString()
	{
		// Returns the raw field, so a null value gives a null string here.
		return this._value;
	}
	
	private void writeObject(ObjectOutputStream stream)
	{
		Class serializedClass;
		try
		{
			// The default fields are written before the end-of-serialization event is raised for
			// this class. Errors from either step, including ClassNotFoundException, propagate
			// unchanged through rethrow.
			stream.defaultWriteObject();
			serializedClass = thisClass == null ? thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtoken") : thisClass;
			FormatterServices.EndSerializationEvent(this, stream, serializedClass);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public SoapNmtoken(ITypeable typeable)
	{
		// Only the base class receives the ITypeable; _value is not set here.
		super(typeable);
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so any throwable, checked or not, escapes without being wrapped
		// or declared.
		throw (T) thrown;
	}
	
	public static class __Attrib
		extends TypeInfo
		implements Cloneable
	{
		/**
		 * The shared instance that _GetType returns.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;
		
		public Object[] typeCustomAttribs(Type type, boolean boxed)
		{
			Object[] attribs = new Object[1];
			// Resolved once and cached in the static field.
			Type comVisibleType = comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType;
			// A request for ComVisibleAttribute, or for a type it is assignable to, fills the
			// single slot: a boxed true when boxed is set, otherwise a ComVisibleAttribute built
			// with true. Any other request gets the array with a null slot.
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
			String typeName = "System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtoken";
			// Passes the name typeCustomAttribs, the method above, then records System.Object as
			// base type and ISoapXsd as the only interface.
			addTypeData(typeName, "mscorlib", 1057025, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
			String[] interfaces = new String[1];
			interfaces[0] = "System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd";
			addInterfaces(interfaces);
		}
		
		public void createConstructorData()
		{
			Object unused = null;
			// Slot 0 is the return slot, null for both constructors; the second constructor lists
			// its String parameter value in slot 1.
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
			// XsdType is registered with a getter and no setter, while Value has both.
			addPropertyData("XsdType", "System.String", 0, "get_XsdType", null, null, null);
		}
		
		public void createFieldData()
		{
			addFieldData("_value", "_value", "System.String", 1, null);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Each method's position here equals the last argument given to CreateMethodData
			// below, for example 0 for get_Value and 4 for Parse.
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
			// Only lower-case names match; any other name, including the mixed-case spellings
			// listed above, returns null.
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
				ParameterInfo returnParam = createParameterInfo(null, "System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNmtoken", 0, 0, types);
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
				// ToString is the registered name and toString the Java method it binds to.
				MethodData data = TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", params, types, 0, 0, 5);
				datas[0] = data;
				return datas;
			}
			return null;
		}
	}
}
