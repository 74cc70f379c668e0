/*
 * Carries a server-side fault as three strings (exception type, message and stack trace), read and
 * written through get_/set_ pairs, plus an exception field. The nested __Attrib singleton,
 * returned by _GetType, registers the type, its three-string constructor, three properties, four
 * fields and six accessor methods, so the runtime can find each by name. The getters and setters
 * named in that metadata are the public methods of the outer class, so a rename must be made in
 * both places. Serialization writes the default Java fields and then raises an
 * end-of-serialization event.
 */
package system.Runtime.Serialization.Formatters;

import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;

public final class ServerFault
extends  system.Object
implements Cloneable, ITypeableImplementable, java.io.Serializable
{
	/**
	 * Loaded lazily from Class.forName and shared by _GetType and writeObject.
	 */
	private static java.lang.Class thisClass;

	private java.lang.String exceptionType;
	private java.lang.String message;
	private java.lang.String stackTrace;
	/**
	 * Registered in createFieldData as System.Exception even though the Java type is Throwable;
	 * the three-string constructor sets it to null.
	 */
	private java.lang.Throwable exception;

	 
	/**
	 * Each getter may return null: the ITypeable constructor leaves every field at Java's default,
	 * and the setters accept null.
	 */
	public final java.lang.String get_ExceptionType()
	{
		return exceptionType;
	}

	public final void set_ExceptionType(final java.lang.String value)
	{
	    exceptionType = value;
	}

	 
	public final java.lang.String get_ExceptionMessage()
	{
		return message;
	}

	public final void set_ExceptionMessage(final java.lang.String value)
	{
	    message = value;
	}

	 
	public final java.lang.String get_StackTrace()
	{
		return stackTrace;
	}

	public final void set_StackTrace(final java.lang.String value)
	{
	    stackTrace = value;
	}

	/**
	 * Returns the shared metadata when the object's runtime class is exactly the cached Class, and
	 * null otherwise.
	 */
	public final system.Type _GetType()
		throws java.lang.ClassNotFoundException
	{
		return ((thisClass == null ? (thisClass = java.lang.Class.forName("system.Runtime.Serialization.Formatters.ServerFault")) : thisClass) != getClass() ?
			0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}

	public static class __Attrib
	extends clr.compiler.TypeInfo
	implements Cloneable
	{
		public static final system.Runtime.Serialization.Formatters.ServerFault.__Attrib _INSTANCE =
			new system.Runtime.Serialization.Formatters.ServerFault.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static system.Type soapTypeAttributeType;
		private static system.Type comVisibleAttributeType;

		/**
		 * Uses two slots. Slot 0 gets a new SoapTypeAttribute when inherit is false, or a boxed
		 * true when inherit is true, if the requested type is assignable from SoapTypeAttribute.
		 * For a match with ComVisibleAttribute, inherit false puts ComVisibleAttribute(true) in
		 * slot 1, while inherit true writes the boxed true into slot 0. Slots with no match stay
		 * null.
		 */
		public java.lang.Object[] typeCustomAttribs(final system.Type attributeType, final boolean inherit)
		{
			final java.lang.Object[] result = new java.lang.Object[2];
			if(attributeType.IsAssignableFrom(
				soapTypeAttributeType == null ?
				(soapTypeAttributeType = system.Type.GetType("System.Runtime.Remoting.Metadata.SoapTypeAttribute", true)) :
				soapTypeAttributeType))
				result[0] = !inherit ? new system.Runtime.Remoting.Metadata.SoapTypeAttribute() :
					(attributeType != null ? clr.compiler.Boxer.Box(true) : null);
			if(attributeType.IsAssignableFrom(
				comVisibleAttributeType == null ?
				(comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) :
				comVisibleAttributeType))
			{
				if(!inherit)
					result[1] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
				else if(attributeType != null)
					result[0] = clr.compiler.Boxer.Box(true);
			}
			return result;
		}


		public void createTypeData()
		{
			// "typeCustomAttribs" must match the callback method name above.
			addTypeData(
				"System.Runtime.Serialization.Formatters.ServerFault",
				"mscorlib",
				1057025,
				"typeCustomAttribs",
				null,
				null);
			addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			final system.GenericParameterType [] genericArgTypes = null;
			// Slot 0 is null because a constructor has no return value. The three strings follow
			// at positions 1 to 3 in the same order as the Java constructor's arguments.
			addConstructorData(
				".ctor",
				6278,
				0,
				null,
				null,
				new system.Reflection.ParameterInfo[] {
						null,
						createParameterInfo(
							"exceptionType",
							"System.String",
							1,
							 0,
							genericArgTypes),
						createParameterInfo(
							"message",
							"System.String",
							2,
							 0,
							genericArgTypes),
						createParameterInfo(
							"stackTrace",
							"System.String",
							3,
							 0,
							genericArgTypes),
				},
				null);
		}
		/**
		 * Each property names its getter and setter as strings, and those strings must equal the
		 * outer class's method names exactly.
		 */
		public void createPropertyData()
		{
			addPropertyData(
				"ExceptionType",
				"System.String",
				 0,
				"get_ExceptionType",
				"set_ExceptionType",
				null,
				null);
			addPropertyData(
				"ExceptionMessage",
				"System.String",
				 0,
				"get_ExceptionMessage",
				"set_ExceptionMessage",
				null,
				null);
			addPropertyData(
				"StackTrace",
				"System.String",
				 0,
				"get_StackTrace",
				"set_StackTrace",
				null,
				null);
		}

		/**
		 * Lists all four instance fields with their runtime type names, including exception, which
		 * has no accessor.
		 */
		public void createFieldData()
		{
			addFieldData(
				"exceptionType",
				"exceptionType",
				"System.String",
				1,
				null);
			addFieldData(
				"message",
				"message",
				"System.String",
				1,
				null);
			addFieldData(
				"stackTrace",
				"stackTrace",
				"System.String",
				1,
				null);
			addFieldData(
				"exception",
				"exception",
				"System.Exception",
				1,
				null);
		}
		/**
		 * The order fixes the index passed as the last argument in createMethodData; for example
		 * get_StackTrace is fifth here and passes 4.
		 */
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new java.lang.String[]
			{
					"get_ExceptionType",
					"set_ExceptionType",
					"get_ExceptionMessage",
					"set_ExceptionMessage",
					"get_StackTrace",
					"set_StackTrace"
			};
		}

		/**
		 * Lookup is by the lowercase method name. Getters have only a String return slot at
		 * position 0, while setters have a null return slot and a String value parameter at
		 * position 1.
		 */
		protected MethodData[] createMethodData(final String mName)
		{
			if(mName.equals("get_exceptionmessage"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"get_ExceptionMessage",
						"get_ExceptionMessage",
						2182,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							createParameterInfo(
								null,
								"System.String",
								0,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					2 )
				};
			}
			if(mName.equals("get_exceptiontype"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"get_ExceptionType",
						"get_ExceptionType",
						2182,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							createParameterInfo(
								null,
								"System.String",
								0,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					0 )
				};
			}
			if(mName.equals("get_stacktrace"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"get_StackTrace",
						"get_StackTrace",
						2182,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							createParameterInfo(
								null,
								"System.String",
								0,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					4 )
				};
			}
			if(mName.equals("set_exceptionmessage"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"set_ExceptionMessage",
						"set_ExceptionMessage",
						2182,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo(
								"value",
								"System.String",
								1,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					3 )
				};
			}
			if(mName.equals("set_exceptiontype"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"set_ExceptionType",
						"set_ExceptionType",
						2182,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo(
								"value",
								"System.String",
								1,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					1 )
				};
			}
			if(mName.equals("set_stacktrace"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"set_StackTrace",
						"set_StackTrace",
						2182,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo(
								"value",
								"System.String",
								1,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					5 )
				};
			}
			// Names outside the six accessors, or not given in lowercase, return null.
			return null;
		}

	}
	 
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497L;
	/**
	 * Writes the four fields by default serialization, then signals the end of serialization with
	 * this object, the stream and the cached Class; checked failures escape unchecked through
	 * rethrow.
	 */
	private void writeObject(final java.io.ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream,
				(thisClass == null ? (thisClass = java.lang.Class.forName("system.Runtime.Serialization.Formatters.ServerFault")) : thisClass));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	 
	public ServerFault(final java.lang.String exceptionType, final java.lang.String message, final java.lang.String stackTrace)
	{
		super();
		// All four fields are reset to null before the arguments are stored, so exception stays
		// null after construction.
		this.exceptionType = null;
		this.message = null;
		this.stackTrace = null;
		this.exception = null;
		this.exceptionType = exceptionType;
		this.message = message;
		this.stackTrace = stackTrace;
	}
	/**
	 * Leaves all four fields at Java's default null.
	 */
	public ServerFault(final clr.compiler.ITypeable iTypeable)
	{
		super(iTypeable);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable thrown)
		throws T
	{
		// The erased cast rethrows the original object, and the RuntimeException return type lets
		// writeObject use throw rethrow(...).
		throw (T) thrown;
	}
}
