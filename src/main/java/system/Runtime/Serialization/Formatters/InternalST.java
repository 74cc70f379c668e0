/*
 * Pairs a type that has only static members with the reflection metadata a CLR-style runtime reads
 * for it. The nested __Attrib singleton, returned by _GetType, registers the type name, assembly
 * and base type, one constructor, and MethodData for six static methods, each built on demand from
 * a lowercase name key. Custom attributes for the type and for three of those methods come from
 * callback methods whose names are handed to the metadata as strings. Each callback resolves its
 * attribute Type once and caches it in a static field. Every static method sends whatever its body
 * throws through SetThrowed and then the generic rethrow helper.
 */
package system.Runtime.Serialization.Formatters;

import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;

public final class InternalST
extends  system.Object
implements Cloneable, ITypeableImplementable
{
	/**
	 * Filled from Class.forName on first use by either _GetType or writeObject, then reused by
	 * both.
	 */
	private static java.lang.Class thisClass;
	/**
	 * Returns the shared metadata only when the object's runtime class is exactly the cached
	 * Class, and null otherwise; loading that Class can raise ClassNotFoundException, which is why
	 * it is declared.
	 */
	public final system.Type _GetType()
		throws java.lang.ClassNotFoundException
	{
		return ((thisClass == null ? (thisClass = java.lang.Class.forName("system.Runtime.Serialization.Formatters.InternalST")) : thisClass) != getClass() ?
			0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}

	/**
	 * Metadata holder for the outer type: the create* methods feed names, flags and parameter
	 * shapes to the TypeInfo base, and the attribute callbacks are found by the method names
	 * passed as strings.
	 */
	public static class __Attrib
	extends clr.compiler.TypeInfo
	implements Cloneable
	{
		/**
		 * Single shared instance handed out by _GetType, so every InternalST object reports the
		 * same metadata.
		 */
		public static final system.Runtime.Serialization.Formatters.InternalST.__Attrib _INSTANCE =
			new system.Runtime.Serialization.Formatters.InternalST.__Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * Attribute Types resolved by name on first use and cached; ConditionalAttribute and
		 * ParamArrayAttribute are each shared by several callbacks below.
		 */
		private static system.Type comVisibleAttributeType;
		private static system.Type conditionalAttributeType;
		private static system.Type paramArrayAttributeType;

		/**
		 * Fills slot 0 only when the requested type is assignable from ComVisibleAttribute, for
		 * example ComVisibleAttribute itself. With inherit false it holds a new
		 * ComVisibleAttribute(true), and with inherit true it holds a boxed true. For any other
		 * requested type the single slot stays null.
		 */
		public java.lang.Object[] typeCustomAttribs(final system.Type attributeType, final boolean inherit)
		{
			final java.lang.Object[] result = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom(
				comVisibleAttributeType == null ?
				(comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) :
				comVisibleAttributeType))
				result[0] = !inherit ? new system.Runtime.InteropServices.ComVisibleAttribute(true) :
					(attributeType != null ? clr.compiler.Boxer.Box(true) : null);
			return result;
		}


		/**
		 * The string "typeCustomAttribs" names the callback above, so renaming that method
		 * requires changing this argument too.
		 */
		public void createTypeData()
		{
			addTypeData(
				"System.Runtime.Serialization.Formatters.InternalST",
				"mscorlib",
				1048833,
				"typeCustomAttribs",
				null,
				null);
			addBaseType("System.Object");
		}
		public void createConstructorData()
		{
			final system.GenericParameterType [] arguments = null;
			// The parameter array has a single null entry, which matches the layout used for
			// methods below: slot 0 describes the return value and there are no further
			// parameters.
			addConstructorData(
				".ctor",
				6273,
				0,
				null,
				null,
				new system.Reflection.ParameterInfo[] {
						null
				},
				null);
		}

		/**
		 * The key is the method name in lowercase, so "InfoSoap" is looked up as "infosoap". Each
		 * match returns a one-element array. In the parameter array, slot 0 describes the return
		 * value (null for void), and the parameters follow at their stated positions 1, 2, 3.
		 */
		protected MethodData[] createMethodData(final String mName)
		{
			if(mName.equals("infosoap"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				// Both attribute callback names are passed here: methodAttr_589 supplies the
				// method's ConditionalAttribute, and the prefix methodAttr_589_p sits beside
				// methodAttr_589_p1, which returns ParamArrayAttribute for the messages parameter
				// at position 1.
				return new MethodData[]
				{
					CreateMethodData(
						"InfoSoap",
						"InfoSoap",
						150,
						0,
						"methodAttr_589",
						"methodAttr_589_p",
						"",
						new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo(
								"messages",
								"System.Object[]",
								1,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
						0 )
				};
			}
			// Unlike the void entries, slot 0 here is a real ParameterInfo typed
			// System.Reflection.Assembly at position 0. The final argument, 1, equals this
			// method's index in GetNonPrivateMethodsNames.
			if(mName.equals("loadassemblyfromstring"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"LoadAssemblyFromString",
						"LoadAssemblyFromString",
						150,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							createParameterInfo(
								null,
								"System.Reflection.Assembly",
								0,
								 0,
								genericArgTypes),
							createParameterInfo(
								"assemblyString",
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
			// Three parameters occupy positions 1 to 3 in declaration order, and no attribute
			// callbacks are passed.
			if(mName.equals("serializationsetvalue"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"SerializationSetValue",
						"SerializationSetValue",
						150,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo(
								"fi",
								"System.Reflection.FieldInfo",
								1,
								 0,
								genericArgTypes),
							createParameterInfo(
								"target",
								"System.Object",
								2,
								 0,
								genericArgTypes),
							createParameterInfo(
								"value",
								"System.Object",
								3,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					2 )
				};
			}
			if(mName.equals("soap"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"Soap",
						"Soap",
						150,
						0,
						"methodAttr_590",
						"methodAttr_590_p",
						"",
						new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo(
								"messages",
								"System.Object[]",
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
			// Only a method-level callback is given; the parameter-attribute name is null because
			// neither condition nor message carries one.
			if(mName.equals("soapassert"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"SoapAssert",
						"SoapAssert",
						150,
						0,
						"methodAttr_591",
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							null,
							createParameterInfo(
								"condition",
								"System.Boolean",
								1,
								 0,
								genericArgTypes),
							createParameterInfo(
								"message",
								"System.String",
								2,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					4 )
				};
			}
			// There are no parameters, so the array holds only the Boolean return slot.
			if(mName.equals("soapcheckenabled"))
			{
				final system.GenericParameterType [] genericArgTypes = null;
				return new MethodData[]
				{
					CreateMethodData(
						"SoapCheckEnabled",
						"SoapCheckEnabled",
						150,
						0,
						null,
						null,
						"",
						new system.Reflection.ParameterInfo[] {
							createParameterInfo(
								null,
								"System.Boolean",
								0,
								 0,
								genericArgTypes),
						},
						genericArgTypes,
						0,
						0,
					5 )
				};
			}
			// Any name not listed above, including a name whose case differs from the lowercase
			// keys, yields null.
			return null;
		}

		/**
		 * The order here matches the final index argument in createMethodData, from InfoSoap at 0
		 * through SoapCheckEnabled at 5.
		 */
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new java.lang.String[]
			{
					"InfoSoap",
					"LoadAssemblyFromString",
					"SerializationSetValue",
					"Soap",
					"SoapAssert",
					"SoapCheckEnabled"
			};
		}
		/**
		 * Same pattern as typeCustomAttribs, but the attribute is ConditionalAttribute("_LOGGING")
		 * for InfoSoap. The two siblings below differ only in the symbol: "SER_LOGGING" for Soap
		 * and "_DEBUG" for SoapAssert.
		 */
		public java.lang.Object[] methodAttr_589(final system.Type attributeType, final boolean inherit)
		{
			final java.lang.Object[] result = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom(
				conditionalAttributeType == null ?
				(conditionalAttributeType = system.Type.GetType("System.Diagnostics.ConditionalAttribute", true)) :
				conditionalAttributeType))
				result[0] = !inherit ? new system.Diagnostics.ConditionalAttribute("_LOGGING") :
					(attributeType != null ? clr.compiler.Boxer.Box(true) : null);
			return result;
		}

		public java.lang.Object[] methodAttr_590(final system.Type attributeType, final boolean inherit)
		{
			final java.lang.Object[] result = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom(
				conditionalAttributeType == null ?
				(conditionalAttributeType = system.Type.GetType("System.Diagnostics.ConditionalAttribute", true)) :
				conditionalAttributeType))
				result[0] = !inherit ? new system.Diagnostics.ConditionalAttribute("SER_LOGGING") :
					(attributeType != null ? clr.compiler.Boxer.Box(true) : null);
			return result;
		}

		public java.lang.Object[] methodAttr_591(final system.Type attributeType, final boolean inherit)
		{
			final java.lang.Object[] result = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom(
				conditionalAttributeType == null ?
				(conditionalAttributeType = system.Type.GetType("System.Diagnostics.ConditionalAttribute", true)) :
				conditionalAttributeType))
				result[0] = !inherit ? new system.Diagnostics.ConditionalAttribute("_DEBUG") :
					(attributeType != null ? clr.compiler.Boxer.Box(true) : null);
			return result;
		}

		/**
		 * Supplies ParamArrayAttribute for the messages parameter of InfoSoap; methodAttr_590_p1
		 * below does the same for Soap.
		 */
		public java.lang.Object[] methodAttr_589_p1(final system.Type attributeType, final boolean inherit)
		{
			final java.lang.Object[] result = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom(
				paramArrayAttributeType == null ?
				(paramArrayAttributeType = system.Type.GetType("System.ParamArrayAttribute", true)) :
				paramArrayAttributeType))
				result[0] = !inherit ? new system.ParamArrayAttribute() :
					(attributeType != null ? clr.compiler.Boxer.Box(true) : null);
			return result;
		}

		public java.lang.Object[] methodAttr_590_p1(final system.Type attributeType, final boolean inherit)
		{
			final java.lang.Object[] result = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom(
				paramArrayAttributeType == null ?
				(paramArrayAttributeType = system.Type.GetType("System.ParamArrayAttribute", true)) :
				paramArrayAttributeType))
				result[0] = !inherit ? new system.ParamArrayAttribute() :
					(attributeType != null ? clr.compiler.Boxer.Box(true) : null);
			return result;
		}
	}
	 
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497L;

	/**
	 * A private no-argument constructor means outside code can create instances only through the
	 * ITypeable constructor.
	 */
	private InternalST()
	{}


	 
	public static void InfoSoap(final java.lang.Object[] messages)
	{
		// Catching Throwable and passing it to rethrow lets any exception, checked or not, leave
		// without a throws clause; the same wrapper appears in each static method.
		try
		{
			throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException( ));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}


	 
	public static system.Reflection.Assembly LoadAssemblyFromString(final java.lang.String assemblyString)
	{
		try
		{
			throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException( ));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}


	 
	public static void SerializationSetValue(final system.Reflection.FieldInfo fi, final java.lang.Object target, final java.lang.Object value)
	{
		try
		{
			throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException( ));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}


	 
	public static void Soap(final java.lang.Object[] messages)
	{
		try
		{
			throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException( ));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}


	 
	public static void SoapAssert(final boolean condition, final java.lang.String message)
	{
		try
		{
			throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException( ));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}


	public static boolean SoapCheckEnabled()
	{
		try
		{
			throw clr.System.ExceptionStaticWrapper.SetThrowed(new system.NotImplementedException( ));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Writes the fields with Java's default mechanism first, then signals the end of serialization
	 * with this object, the stream and the cached Class. Any failure, including a checked
	 * IOException or ClassNotFoundException, escapes unchecked through rethrow.
	 */
	private void writeObject(final java.io.ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream,
				(thisClass == null ? (thisClass = java.lang.Class.forName("system.Runtime.Serialization.Formatters.InternalST")) : thisClass));
		}
		catch(final java.lang.Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	/**
	 * Hands the ITypeable straight to system.Object; no state of this class needs setting.
	 */
	public InternalST(final clr.compiler.ITypeable iTypeable)
	{
		super(iTypeable);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable thrown)
		throws T
	{
		// The cast to T is erased at run time, so the original throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(...) so the compiler
		// treats the branch as ending.
		throw (T) thrown;
	}
}
