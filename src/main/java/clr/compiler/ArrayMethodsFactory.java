/*
 * Maps a runtime Type to the ArrayMethods object that reads, writes, measures and searches arrays
 * of that element type. A single instance is built when the class loads and fills a 20-slot table
 * keyed by type code. GetArrayMethods looks up that code, falls back to one of two shared
 * instances when the slot is empty, and wraps the result for enum types. The nested __Attrib class
 * supplies reflection metadata, which _GetType hands out only for this exact class.
 */
package clr.compiler;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;

import system.Type;

/**
 * Responsible for finding the proper ArrayMethods for a specific type
 */
public class ArrayMethodsFactory extends system.Object implements Cloneable, ITypeableImplementable
{
	/**
	 * Map type code to ArrayMethods
	 */
	private ArrayMethods[] m_codes;
	/**
	 * Singleton Instance
	 */
	private static ArrayMethodsFactory s_instance = null;
	/**
	 * Shared instance of object array methods
	 */
	private static ObjectArrayMethods s_objectArrayMethods = null;
	/**
	 * Shared instance of valuetype array methods
	 */
	private static ValueTypeArrayMethods s_valueTypeArrayMethods = null;
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * The factory is built here, before the two shared instances below exist; its constructor only
	 * fills m_codes and never reads them.
	 */
	static
	{
		//create instance
		s_instance = new ArrayMethodsFactory();
		s_objectArrayMethods = new ObjectArrayMethods();
		s_valueTypeArrayMethods = new ValueTypeArrayMethods();

	}
	
	public Type _GetType()
			throws ClassNotFoundException
	{
		// Class.forName runs once and its result is cached; an instance of a subclass fails the
		// getClass() comparison and gets null instead of this class's metadata.
		return (cachedClass == null ? cachedClass = Class
				.forName("clr.compiler.ArrayMethodsFactory")
				: cachedClass) == getClass() ? __Attrib._INSTANCE
						: null;
	}
	private static Class cachedClass = null;
	/**
	 * Constructor
	 */
	private ArrayMethodsFactory()
	{
		super();
		// Type codes index this array directly, so every registered code must lie between 0 and
		// 19; a larger one makes RegisterArrayMethods fail with an array index exception.
		m_codes = new ArrayMethods[20];

		//Add array types with their own type code
		RegisterArrayMethods(new Int16ArrayMethods());
		RegisterArrayMethods(new Int32ArrayMethods());
		RegisterArrayMethods(new Int64ArrayMethods());
		RegisterArrayMethods(new UInt16ArrayMethods());
		RegisterArrayMethods(new UInt32ArrayMethods());
		RegisterArrayMethods(new UInt64ArrayMethods());
		RegisterArrayMethods(new CharArrayMethods());
		RegisterArrayMethods(new ByteArrayMethods());
		RegisterArrayMethods(new SByteArrayMethods());
		RegisterArrayMethods(new BooleanArrayMethods());
		RegisterArrayMethods(new StringArrayMethods());
		// This ValueTypeArrayMethods instance is separate from s_valueTypeArrayMethods: it serves
		// only types whose code equals its own, while the shared one covers value types whose slot
		// is empty.
		RegisterArrayMethods(new ValueTypeArrayMethods());
		
		RegisterArrayMethods(new FloatArrayMethods());
		RegisterArrayMethods(new DoubleArrayMethods());
	}
	
	/**
	 * Get singleton instance
	 * @return ArrayMethodsFactory
	 */
	public static ArrayMethodsFactory get_Instance()
	{
		return s_instance;
	}
	/**
	 * Get a set of array methods for an array type specified
	 * @param type represents the array class type
	 * @return ArrayMethods
	 */
	public final ArrayMethods GetArrayMethods(Type type)
	{
		ArrayMethods codes = null;
		
		int typeCode = Type.GetTypeCode(type);

		// A type whose code slot was filled by the constructor gets that registered instance;
		// otherwise codes stays null and the fallback below picks one.
		codes = m_codes[typeCode];
		if (codes == null)
		{
			//nothing registered for this type code, use the shared methods

			if (type.get_IsValueType() || type == Type.GetType("System.ValueType", true))
			{
				codes = s_valueTypeArrayMethods;
			}
			else //type must be a reference type
			{
				codes = s_objectArrayMethods;
			}
		}
		
		// Enums are checked after the lookup, so the wrapper receives the methods already chosen
		// for the enum's type code; a new EnumArrayMethods is allocated on every call rather than
		// cached.
		if (type.get_IsEnum())
		{
			codes = new EnumArrayMethods(type, codes);
		}
		return codes;
	}
	/**
	 * Helper to Register ArrayMethods under their type code
	 * @param methods
	 */
	private final void RegisterArrayMethods(ArrayMethods methods)
	{
		int index = 0;
		try 
		 {
			// Each object reports its own slot, so the constructor never states indices; two
			// objects claiming one code fail here instead of one silently replacing the other.
			index = methods.GetTypeCode();

			if (m_codes[index] != null)
				throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(
						StringStaticWrapper.Concat("Type code ", Boxer.Box(index), " is already taken")));

			m_codes[index] = methods;
		} 
		 catch (Throwable ex)
		 {
			 throw rethrow(ex);
		 }
	}
	/**
	 * Write Object
	 * @param out
	 */
	private void writeObject(java.io.ObjectOutputStream out)
	{
		try 
		 {
			out.defaultWriteObject();
			// Runs only after defaultWriteObject succeeds and passes this class as the type the
			// serialization event is reported for.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(
					this,
					out,
					cachedClass == null ? cachedClass = Class
							.forName("clr.compiler.ArrayMethodsFactory")
							: cachedClass);
		 } 
		 catch (Throwable ex) 
		 {
			 throw rethrow(ex);
		 }
	}

	public ArrayMethodsFactory(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable propagates as is;
		// callers write throw rethrow(ex) only to satisfy the compiler's flow checks.
		throw (T) thrown;
	}

	/**
	 * Metadata Information
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		public void createTypeData()
		{
			addTypeData("clr.compiler.ArrayMethodsFactory", "mscorlib",
					1048576, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6273, 0, null, null,
					new system.Reflection.ParameterInfo[] { null }, null);
		}

		public void createPropertyData()
		{
			addPropertyData("Instance", "clr.compiler.ArrayMethodsFactory",
					0, "get_Instance", null, null, null);
		}

		public void createFieldData()
		{
			addFieldData("m_codes", "m_codes",
					"clr.compiler.ArrayMethods[]", 1, null);
			addFieldData("s_instance", "s_instance",
					"clr.compiler.ArrayMethodsFactory", 17, null);
			addFieldData("s_objectArrayMethods", "s_objectArrayMethods",
					"clr.compiler.ObjectArrayMethods", 17, null);
			addFieldData("s_valueTypeArrayMethods", "s_valueTypeArrayMethods",
					"clr.compiler.ValueTypeArrayMethods", 17, null);
		}

		protected String[] GetPrivateMethodsNames()
		{
			return new String[] { "RegisterArrayMethods" };
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] { "get_Instance", "GetArrayMethods" };
		}

		/**
		 * Names arrive in lowercase, and any name that is not matched returns null.
		 */
		protected MethodData[] createMethodData(String mn)
		{
			if (mn.equals("get_instance")) {
				return new MethodData[] { TypeInfo.CreateMethodData("get_Instance",
						"get_Instance", 2198, 0, null, null, "",
						new system.Reflection.ParameterInfo[] { createParameterInfo(
								null, "clr.compiler.ArrayMethodsFactory",
								0, 0, null) }, null, 0, 0, 0) };
			}
			if (mn.equals("getarraymethods")) {
				return new MethodData[] {
						TypeInfo.CreateMethodData("GetArrayMethods", "GetArrayMethods",
								134, 0, null, null, "",
								new system.Reflection.ParameterInfo[] {
										createParameterInfo(null,
												"clr.compiler.ArrayMethods",
												0, 0, null),
										createParameterInfo("type",
												"System.Type", 1, 0, null) },
								null, 0, 0, 1) };
			}
			if (mn.equals("registerarraymethods")) {
				return new MethodData[] { TypeInfo.CreateMethodData(
						"RegisterArrayMethods", "RegisterArrayMethods", 129, 0,
						null, null, "",
						new system.Reflection.ParameterInfo[] {
								null,
								createParameterInfo("methods",
										"clr.compiler.ArrayMethods", 1, 0,
										null) }, null, 0, 0, 2) };
			}
			return null;
		}
	}
}
