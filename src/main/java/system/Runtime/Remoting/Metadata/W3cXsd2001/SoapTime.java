/*
 * Wraps a DateTime as an XML schema time value. The constructor and the Value setter clone the
 * argument and copy it into the field's own DateTime object instead of storing the caller's
 * reference, and the getter returns a clone. Parse tries a fixed list of time-of-day patterns that
 * the static initializer fills in. toString always prints seven fraction digits and a zone offset,
 * using the invariant culture. InitStructFields and CloneStructFields keep _value separate per
 * instance when an object is reset or cloned, and the nested __Attrib class supplies reflection
 * data.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.DateTime;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * <para>Provides the properties of any time values that are transmitted across a remote call.</para>
 */
public final class SoapTime extends system.Object implements Cloneable, ITypeableImplementable, Serializable, ISoapXsd
{
	/**
	 * Class object of this type, loaded by name on first use and shared by _GetType and
	 * writeObject.
	 */
	private static Class selfClass;
	
	public Type _GetType() throws ClassNotFoundException
	{
		return ((selfClass == null ? (selfClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime")) : selfClass) != this.getClass() ? false : true) ? SoapTime.__Attrib._INSTANCE : null;
	}
	
	/**
	 * Patterns that Parse accepts; this stays null until the static initializer at the end of the
	 * class runs during class loading.
	 */
	private static String[] _datetimeFormats = null;
	
/**
 * <para>Holds the time contained in a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> 
 *                 object.</para>
 *
 */
	
	private DateTime _value = new DateTime();

/**
 * <para>Initializes a new instance of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> class.</para>
 *
 */
	
	public SoapTime()
	{
		super();
	}

/**
 * <para>Initializes a new instance of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> class with the 
 *                 specified time value.</para>
 *
 * @param value The time the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> object will contain.
 */
	
	public SoapTime(DateTime value)
	{
		super();
		// The field keeps its own DateTime object, and the argument's clone is copied into it. A
		// null argument throws NullPointerException at __Clone__.
		DateTime time = (DateTime) value.__Clone__();
		_value.__Copy__(time);
	}

/**
 * <para>Holds the time contained in a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> 
 *                 object.</para>
 *
 */
	
	public final DateTime get_Value()
	{
		// Returns a clone rather than the stored field object.
		return (DateTime) _value.__Clone__();
	}

/**
 * <para>Holds the time contained in a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> 
 *                 object.</para>
 *
 */
	
	public final void set_Value(DateTime value)
	{
		// Same clone-and-copy path as the constructor, so the field object itself is never
		// replaced here.
		DateTime time = (DateTime) value.__Clone__();
		_value.__Copy__(time);
	}

/**
 * <para>Gets the XML schema type name of <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see>.</para>
 *
 * @return The XML schema type name, "time".
 */
	
	public static String get_XsdType()
	{
		return "time";
	}

/**
 * <para>Gets the XML schema type name of the current <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> object.</para>
 *
 * @return The XML schema type name, "time".
 */
	
	public String GetXsdType()
	{
		return get_XsdType();
	}

/**
 * <para>Retrieves a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> object from the specified string.</para>
 *
 * @param value The string containing a date for the time.
 * @return The <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> 
 *                 object created from the specified string.
 */
	
	public static SoapTime Parse(String value)
	{
		// ParseExact tries the listed patterns; for example, "13:45:30.5+02:00" fits
		// "HH:mm:ss.fzzz" and "13:45:30Z" fits "HH:mm:ssZ". The outcome for a string that fits
		// none is decided by ParseExact.
		return new SoapTime(DateTime.ParseExact(value,_datetimeFormats,CultureInfo.get_InvariantCulture(),0));
	}

/**
 * <para>Serializes the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> object to the XML 
 *                 schema standard for the datatype.</para>
 *
 * @return The XML representation of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see> 
 *                 object.
 */
	
	public String toString()
	{
		// Always seven fraction digits, so 13:45:30.5 prints as "13:45:30.5000000" followed by the
		// offset. This output matches the last zzz pattern that Parse accepts.
		return _value.ToString("HH:mm:ss.fffffffzzz",CultureInfo.get_InvariantCulture());
	}
	
/**
 * <para>Performs additional custom processes after serializing a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime"></see>.</para>
 *
 * @param s Contains information about an object's serialized state.
 */
	
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			s.defaultWriteObject();
			// Runs only after defaultWriteObject has written _value; any failure here goes out
			// through rethrow unchanged.
			FormatterServices.EndSerializationEvent(this,s,selfClass == null ? (selfClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime")) : selfClass);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// An unchecked, erased cast that lets a checked throwable leave writeObject undeclared.
		throw (T) thrown;
	}
	
	/**
	 * Holds the reflection data for SoapTime, with one shared _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		
		public final static long versionSignature = 1355918497L;

		private static Type comVisibleAttributeType;
		
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public Object[] typeCustomAttribs(Type type, boolean inherit)
		{
			Object[] attributes = new Object[1];
			// Returns {null} unless the requested type is assignable from ComVisibleAttribute; the
			// slot holds an attribute without inherit, and a boxed true with it.
			if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType))
			{
				if (!inherit)
					attributes[0] = new ComVisibleAttribute(true);
				else if (type != null)
					attributes[0] = Boxer.Box(true);
			}
			return attributes;
		}
		
		@Override
		public void createTypeData()
		{
			addTypeData("System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime","mscorlib",1057025,"typeCustomAttribs",null,null);
			addBaseType("System.Object");
			addInterfaces(new String[] { "System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd" });
		}
		
		@Override
		public void createConstructorData()
		{
			Object o = null;
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] { null },null);
			// Slot 0 is empty, and the DateTime argument is parameter 1.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] { null, createParameterInfo("value","System.DateTime",1,0,null) },null);
		}
		
		@Override
		public void createPropertyData()
		{
			addPropertyData("Value","System.DateTime",0,"get_Value","set_Value",null,null);
			addPropertyData("XsdType","System.String",0,"get_XsdType",null,null,null);
		}
		
		@Override
		public void createFieldData()
		{
			// The static pattern array is recorded with a different flag value from the instance
			// field _value.
			addFieldData("_datetimeFormats","_datetimeFormats","System.String[]",49,null);
			addFieldData("_value","_value","System.DateTime",1,null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// Lists the exposed names, with ToString in place of the Java toString.
			return new String[] { "get_Value", "set_Value", "get_XsdType", "GetXsdType", "Parse", "ToString" };
		}
		
		@Override
		protected MethodData[] createMethodData(final String name)
		{
			// Compares lowercase names only and returns null for anything unlisted.
			if (name.equals("get_value"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				// The last argument runs 0 to 5 in the order get_Value, set_Value, get_XsdType,
				// GetXsdType, Parse, ToString.
				mdata[0] = TypeInfo.CreateMethodData("get_Value","get_Value",2182,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.DateTime",0,0,gptypes) },gptypes,0,0,0);
				return mdata;
			}
			else if (name.equals("get_xsdtype"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("get_XsdType","get_XsdType",2198,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,2);
				return mdata;
			}
			else if (name.equals("getxsdtype"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("GetXsdType","GetXsdType",486,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,3);
				return mdata;
			}
			else if (name.equals("parse"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("Parse","Parse",150,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.Runtime.Remoting.Metadata.W3cXsd2001.SoapTime",0,0,gptypes),createParameterInfo("value","System.String",1,0,gptypes) },gptypes,0,0,4);
				return mdata;
			}
			else if (name.equals("set_value"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("set_Value","set_Value",2182,0,null,null,"",new ParameterInfo[] { null,createParameterInfo("value","System.DateTime",1,0,gptypes) },gptypes,0,0,1);
				return mdata;
			}
			else if (name.equals("tostring"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				// The exposed name ToString maps to the Java method toString.
				mdata[0] = TypeInfo.CreateMethodData("ToString","toString",198,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,5);
				return mdata;
			}
			else
				return null;
		}
	}
	
	static
	{
		// Twenty-four patterns: seconds with zero to seven fraction digits, each in three forms,
		// with no zone, with a zzz offset and with a literal Z.
		_datetimeFormats = new String[] { "HH:mm:ss", "HH:mm:ss.f", "HH:mm:ss.ff", "HH:mm:ss.fff", "HH:mm:ss.ffff", "HH:mm:ss.fffff", "HH:mm:ss.ffffff", "HH:mm:ss.fffffff", "HH:mm:sszzz", "HH:mm:ss.fzzz", "HH:mm:ss.ffzzz", "HH:mm:ss.fffzzz", "HH:mm:ss.ffffzzz", "HH:mm:ss.fffffzzz", "HH:mm:ss.ffffffzzz", "HH:mm:ss.fffffffzzz", "HH:mm:ssZ", "HH:mm:ss.fZ", "HH:mm:ss.ffZ", "HH:mm:ss.fffZ", "HH:mm:ss.ffffZ", "HH:mm:ss.fffffZ", "HH:mm:ss.ffffffZ", "HH:mm:ss.fffffffZ" };
	}
	
	public SoapTime(ITypeable t)
	{
		// The field initializer runs after this call, so _value ends up as a new default DateTime.
		super(t);
	}
	
	protected void InitStructFields()
	{
		// The base class resets its fields first; then _value gets a fresh default DateTime.
		super.InitStructFields();
		_value = new DateTime();
	}
	
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		// Replaces the reference carried over into the copy with a clone of it, so the copy and
		// the original do not share one DateTime object.
		_value = (DateTime) _value.__Clone__();
	}

	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
}
