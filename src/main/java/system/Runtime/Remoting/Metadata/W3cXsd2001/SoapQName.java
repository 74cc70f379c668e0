/*
 * Models an XML qualified name as a key, a local name and a namespace, held in three mutable
 * string fields set by the constructors or setters. Parse splits a "key:name" string at its first
 * colon, and toString joins key and name again with a colon, leaving the key out when it is null
 * or empty. The namespace is stored and exposed but takes no part in either. The nested __Attrib
 * class registers reflection data for the type, constructors, properties, fields and methods, and
 * _GetType hands back its single shared instance. Serialization writes the default fields and then
 * notifies FormatterServices.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.System.StringStaticWrapper;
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
 * <para>Provides the properties of any QName values that are transmitted across a remote call.</para>
 */
public final class SoapQName extends system.Object implements Cloneable, ITypeableImplementable, Serializable, ISoapXsd
{
	/**
	 * Class object of this type, loaded by name on first use in _GetType or writeObject and then
	 * reused by every instance.
	 */
	private static Class selfClass;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the shared metadata only when the runtime class is exactly SoapQName, and null
		// otherwise; because the class is final, the test holds for every instance.
		return ((selfClass == null ? (selfClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName")) : selfClass) != this.getClass() ? false : true) ? SoapQName.__Attrib._INSTANCE : null;
	}
	
/**
 * <para>Holds the local name of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	private String _name = null;
	
/**
 * <para>Holds the key name of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	private String _key = null;
	
/**
 * <para>Holds the namespace modifier of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	private String _namespace = null;

/**
 * <para>Initializes a new instance of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> class.</para>
 *
 */
	
	public SoapQName()
	{
		super();
	}

/**
 * <para>Initializes a new instance of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> class with the specified
 * local name.</para>
 *
 * @param localName The local name the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object will contain.
 */
	
	public SoapQName(String localName)
	{
		super();
		// Key and namespace stay null, so toString prints this local name on its own.
		this._name = localName;
	}

/**
 * <para>Initializes a new instance of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> class with the specified
 * key and local name.</para>
 *
 * @param key The key name the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object will contain.
 * @param localName The local name the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object will contain.
 */
	
	public SoapQName(String key, String localName)
	{
		super();
		this._key = key;
		this._name = localName;
	}

/**
 * <para>Initializes a new instance of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> class with the specified
 * key, local name, and namespace modifier.</para>
 *
 * @param key The key name the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object will contain.
 * @param localName The local name the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object will contain.
 * @param namspace The namespace modifier the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object will
 * contain.
 */
	
	public SoapQName(String key, String localName, String namspace)
	{
		super();
		this._key = key;
		this._name = localName;
		// Only this constructor sets the namespace; Parse never does, and toString ignores it.
		this._namespace = namspace;
	}

/**
 * <para>Holds the key name of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	public final String get_Key()
	{
		return _key;
	}

/**
 * <para>Holds the key name of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	public final void set_Key(String value)
	{
		// A null or empty key makes toString drop the colon and print the name alone.
		_key = value;
	}

/**
 * <para>Holds the local name of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	public final String get_Name()
	{
		return _name;
	}

/**
 * <para>Holds the local name of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	public final void set_Name(String value)
	{
		_name = value;
	}

/**
 * <para>Holds the namespace of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	public final String get_Namespace()
	{
		return _namespace;
	}

/**
 * <para>Holds the namespace of a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 */
	
	public final void set_Namespace(String value)
	{
		_namespace = value;
	}

/**
 * <para>Gets the XML schema type name of <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see>.</para>
 *
 * @return The XML schema type name, "QName".
 */
	
	public static String get_XsdType()
	{
		// A constant shared by all instances; GetXsdType forwards here, so both the static and the
		// instance route give the same name.
		return "QName";
	}

/**
 * <para>Gets the XML schema type name of the current <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object.</para>
 *
 * @return The XML schema type name, "QName".
 */
	
	public String GetXsdType()
	{
		return get_XsdType();
	}

/**
 * <para>Retrieves a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object from the specified string.</para>
 *
 * @param value The string containing a qualified name for the type.
 * @return The <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> 
 *                 object created from the specified string.
 */
	
	public static SoapQName Parse(String value)
	{
		SoapQName res = null;
		int i = -1;
		res = new SoapQName();
		// Only the first colon counts: "a:b:c" gives key "a" and name "b:c".
		i = StringStaticWrapper.IndexOf(value,':');
		// With no colon, the whole string becomes the name and the key stays null; an empty input
		// yields an empty name.
		if (i != -1)
		{
			// For ":b" the key becomes empty, which toString later treats like a missing key and
			// prints just "b".
			res.set_Key(StringStaticWrapper.Substring(value,0,i));
			// Takes everything after the colon, so a trailing colon as in "a:" gives an empty
			// name.
			res.set_Name(StringStaticWrapper.Substring(value,i + 1));
		}
		else
			res.set_Name(value);
		// The namespace of the result is always null here.
		return res;
	}

/**
 * <para>Serializes the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> object to the XML 
 *                 schema standard for the datatype.</para>
 *
 * @return The XML representation of the <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see> 
 *                 object.
 */
	
	public String toString()
	{
		// With key "xs" and name "int" the result is "xs:int"; with a null or empty key it is the
		// name alone, which may itself be null.
		if (_key == null || StringStaticWrapper.op_Equality(_key,""))
			return _name;
		else
			return StringStaticWrapper.Concat(_key,":",_name);
	}
	
/**
 * <para>Performs additional custom processes after serializing a <see cref="T:System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName"></see>.</para>
 *
 * @param s Contains information about an object's serialized state.
 */
	
	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			// The three string fields go onto the stream before the end-of-serialization
			// notification runs.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this,s,selfClass == null ? (selfClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName")) : selfClass);
		}
		catch (Throwable thrown)
		{
			// writeObject declares no exceptions, so any failure, checked or not, is passed
			// through rethrow unchanged.
			throw rethrow(thrown);
		}
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable escapes as it is; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
	
	/**
	 * Holds the reflection data for SoapQName; the create* overrides register entries through the
	 * TypeInfo helpers, and one instance, _INSTANCE, serves every lookup.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		
		public final static long versionSignature = 1355918497L;

		/**
		 * Type of ComVisibleAttribute, resolved by name on first use and then reused.
		 */
		private static Type comVisibleAttributeType;
		
		public static final __Attrib _INSTANCE = new __Attrib();
		
		public Object[] typeCustomAttribs(Type type, boolean inherit)
		{
			// The array always has one slot, and it stays null unless the requested type is
			// assignable from ComVisibleAttribute.
			Object[] attributes = new Object[1];
			if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleAttributeType))
			{
				// Without inherit, the slot gets a ComVisibleAttribute(true); with inherit, it
				// gets a boxed true instead.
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
			// Names typeCustomAttribs above as the callback for custom attributes, and records
			// System.Object as the base and ISoapXsd as the interface.
			addTypeData("System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName","mscorlib",1057025,"typeCustomAttribs",null,null);
			addBaseType("System.Object");
			addInterfaces(new String[] { "System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd" });
		}
		
		@Override
		public void createConstructorData()
		{
			Object o = null;
			// Slot 0 of each parameter array is left null for constructors, while in method
			// entries it describes the return type; real parameters are numbered from 1. The four
			// entries follow the four Java constructors in order.
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] { null },null);
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] { null, createParameterInfo("localName","System.String",1,0,null) },null);
			GenericParameterType[] gpt;
			gpt = null;
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] { null, createParameterInfo("key","System.String",1,0,gpt),createParameterInfo("localName","System.String",2,0,gpt) },null);
			gpt = null;
			addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[] { null, createParameterInfo("key","System.String",1,0,gpt),createParameterInfo("localName","System.String",2,0,gpt),createParameterInfo("namspace","System.String",3,0,gpt) },null);
		}
		
		@Override
		public void createPropertyData()
		{
			// XsdType is registered with no setter name, matching the read-only static
			// get_XsdType.
			addPropertyData("Key","System.String",0,"get_Key","set_Key",null,null);
			addPropertyData("Name","System.String",0,"get_Name","set_Name",null,null);
			addPropertyData("Namespace","System.String",0,"get_Namespace","set_Namespace",null,null);
			addPropertyData("XsdType","System.String",0,"get_XsdType",null,null,null);
		}
		
		@Override
		public void createFieldData()
		{
			addFieldData("_name","_name","System.String",1,null);
			addFieldData("_key","_key","System.String",1,null);
			addFieldData("_namespace","_namespace","System.String",1,null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			// Uses the exposed name ToString rather than the Java toString.
			return new String[] { "get_Key", "set_Key", "get_Name", "set_Name", "get_Namespace", "set_Namespace", "get_XsdType", "GetXsdType", "Parse", "ToString" };
		}
		
		@Override
		protected MethodData[] createMethodData(final String name)
		{
			// Only lowercase names are matched. Each call builds a fresh one-element array, and an
			// unknown name returns null.
			if (name.equals("get_key"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				// The last argument runs from 0 to 9 in the order get_Key, set_Key, get_Name,
				// set_Name, get_Namespace, set_Namespace, get_XsdType, GetXsdType, Parse,
				// ToString.
				mdata[0] = TypeInfo.CreateMethodData("get_Key","get_Key",2182,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,0);
				return mdata;
			}
			else if (name.equals("get_name"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("get_Name","get_Name",2182,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,2);
				return mdata;
			}
			else if (name.equals("get_namespace"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("get_Namespace","get_Namespace",2182,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,4);
				return mdata;
			}
			else if (name.equals("get_xsdtype"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("get_XsdType","get_XsdType",2198,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,6);
				return mdata;
			}
			else if (name.equals("getxsdtype"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("GetXsdType","GetXsdType",486,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,7);
				return mdata;
			}
			else if (name.equals("parse"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				// Slot 0 gives the SoapQName return type, and the string argument value sits at
				// position 1.
				mdata[0] = TypeInfo.CreateMethodData("Parse","Parse",150,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.Runtime.Remoting.Metadata.W3cXsd2001.SoapQName",0,0,gptypes),createParameterInfo("value","System.String",1,0,gptypes) },gptypes,0,0,8);
				return mdata;
			}
			else if (name.equals("set_key"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				// Setters put null in the return slot and their value parameter at position 1.
				mdata[0] = TypeInfo.CreateMethodData("set_Key","set_Key",2182,0,null,null,"",new ParameterInfo[] { null,createParameterInfo("value","System.String",1,0,gptypes) },gptypes,0,0,1);
				return mdata;
			}
			else if (name.equals("set_name"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("set_Name","set_Name",2182,0,null,null,"",new ParameterInfo[] { null,createParameterInfo("value","System.String",1,0,gptypes) },gptypes,0,0,3);
				return mdata;
			}
			else if (name.equals("set_namespace"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				mdata[0] = TypeInfo.CreateMethodData("set_Namespace","set_Namespace",2182,0,null,null,"",new ParameterInfo[] { null,createParameterInfo("value","System.String",1,0,gptypes) },gptypes,0,0,5);
				return mdata;
			}
			else if (name.equals("tostring"))
			{
				MethodData[] mdata = new MethodData[1];
				GenericParameterType[] gptypes;
				gptypes = null;
				// Registered under the name ToString but bound to the Java method toString.
				mdata[0] = TypeInfo.CreateMethodData("ToString","toString",198,0,null,null,"",new ParameterInfo[] { createParameterInfo(null,"System.String",0,0,gptypes) },gptypes,0,0,9);
				return mdata;
			}
			else
				return null;
		}
	}
	
	public SoapQName(ITypeable t)
	{
		// Passes the ITypeable to the base and leaves all three string fields null.
		super(t);
	}

	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
}
