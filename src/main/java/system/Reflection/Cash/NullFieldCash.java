/*
 * Answers every field query with nothing: one shared instance, built in the static initializer and
 * returned by get_Instance, gives a new empty FieldInfo array for each lookup, whatever name or
 * ignoreCase is passed, and a new empty HashMap from get_DeclaredFields. The nested __Attrib
 * describes the type to TypeInfo: its base type, interface, constructor, properties, the _instance
 * field, and one MethodData per method looked up by lowercase name. _GetType links an instance to
 * that description, and writeObject writes default fields and then raises a FormatterServices
 * end-of-serialization event.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import system.GenericParameterType;
import system.Reflection.FieldInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class NullFieldCash extends system.Object implements Cloneable, ITypeableImplementable, IFieldCash
{
	/**
	 * Lazily filled Class shared by _GetType and writeObject; a first-call race only repeats the
	 * same Class.forName lookup.
	 */
	private static Class typeClass;
	
	public Type _GetType()
		throws ClassNotFoundException
	{
		// Compares the exact runtime class, so an instance of a subclass gets null instead of this
		// type's metadata.
		if ((typeClass == null ? (typeClass = Class.forName("system.Reflection.Cash.NullFieldCash")) : typeClass) != getClass())
			return null;
		return __Attrib._INSTANCE;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	
		public static final NullFieldCash.__Attrib _INSTANCE = new NullFieldCash.__Attrib();
	
		public static final long versionSignature = 0x50d1aca1L;
	
		public void createTypeData()
		{
			addTypeData("System.Reflection.Cash.NullFieldCash", "mscorlib", 1048577, null, null, null);
			addBaseType("System.Object");
			addInterfaces((new String[] {
				"System.Reflection.Cash.IFieldCash"
			}));
		}
	
		public void createConstructorData()
		{
			Object unused = null;
			// The array holds only a null slot 0, which in the method entries below is the return
			// entry; this constructor has no return value and no parameters.
			addConstructorData(".ctor", 6273, 0, null, null, (new ParameterInfo[] {
				null
			}), null);
		}
	
		public void createPropertyData()
		{
			addPropertyData("Instance", "System.Reflection.Cash.NullFieldCash", 0, "get_Instance", null, null, null);
			addPropertyData("DeclaredFields", "java.util.Map", 0, "get_DeclaredFields", null, null, null);
		}
	
		public void createFieldData()
		{
			addFieldData("_instance", "_instance", "System.Reflection.Cash.NullFieldCash", 17, null);
		}
	
		/**
		 * GetEmptyArray is the only method listed as private, and each of the six names below has
		 * a matching branch in createMethodData.
		 */
		protected String[] GetPrivateMethodsNames()
		{
			return (new String[] {
				"GetEmptyArray"
			});
		}
	
		protected String[] GetNonPrivateMethodsNames()
		{
			return (new String[] {
				"get_Instance", "GetAllDeclaredFields", "GetAllInheritedFields", "GetDelcaredFields", "GetInheritedFields", "get_DeclaredFields"
			});
		}
	
		/**
		 * Matches only all-lowercase names, so "GetEmptyArray" in mixed case reaches the final
		 * null branch. In every result the first ParameterInfo, unnamed at position 0, gives the
		 * return type, and real parameters follow at positions 1 and 2.
		 */
		protected MethodData[] createMethodData(String name)
		{
			if (name.equals("get_declaredfields"))
			{
				GenericParameterType types[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("get_DeclaredFields", "get_DeclaredFields", 2534, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "java.util.Map", 0, 0, types)
					}), types, 0, 0, 6)
				}));
			}
			if (name.equals("get_instance"))
			{
				GenericParameterType types1[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("get_Instance", "get_Instance", 2198, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.Cash.NullFieldCash", 0, 0, types1)
					}), types1, 0, 0, 0)
				}));
			}
			if (name.equals("getalldeclaredfields"))
			{
				GenericParameterType types2[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetAllDeclaredFields", "GetAllDeclaredFields", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types2)
					}), types2, 0, 0, 2)
				}));
			}
			if (name.equals("getallinheritedfields"))
			{
				GenericParameterType types3[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetAllInheritedFields", "GetAllInheritedFields", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types3)
					}), types3, 0, 0, 3)
				}));
			}
			if (name.equals("getdelcaredfields"))
			{
				GenericParameterType types4[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetDelcaredFields", "GetDelcaredFields", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types4), createParameterInfo("name", "System.String", 1, 0, types4), createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types4)
					}), types4, 0, 0, 4)
				}));
			}
			if (name.equals("getemptyarray"))
			{
				GenericParameterType types5[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetEmptyArray", "GetEmptyArray", 129, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types5)
					}), types5, 0, 0, 1)
				}));
			}
			if (name.equals("getinheritedfields"))
			{
				GenericParameterType types6[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetInheritedFields", "GetInheritedFields", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types6), createParameterInfo("name", "System.String", 1, 0, types6), createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types6)
					}), types6, 0, 0, 5)
				}));
			} else
			{
				return null;
			}
		}
	
		public __Attrib()
		{
			super();
		}
	}


	/**
	 * Set once by the static initializer, so every get_Instance call returns the same object.
	 */
	private static NullFieldCash _instance;
	
	private NullFieldCash()
	{
	}
	
	public static NullFieldCash get_Instance()
	{
		return _instance;
	}
	
	/**
	 * Allocates a distinct zero-length array per call, so results never share one array object.
	 */
	private final FieldInfo[] GetEmptyArray()
	{
		return new FieldInfo[0];
	}
	
	public FieldInfo[] GetAllDeclaredFields()
	{
		return GetEmptyArray();
	}
	
	public FieldInfo[] GetAllInheritedFields()
	{
		return GetEmptyArray();
	}
	
	/**
	 * Both arguments are ignored; the result is empty for any name, including null.
	 */
	public FieldInfo[] GetDelcaredFields(String name, boolean ignoreCase)
	{
		return GetEmptyArray();
	}
	
	public FieldInfo[] GetInheritedFields(String name, boolean ignoreCase)
	{
		return GetEmptyArray();
	}
	
	/**
	 * A new map per call, so entries a caller adds never show up in later results.
	 */
	public Map get_DeclaredFields()
	{
		return new HashMap();
	}
	
	public static final long serialVersionUID = 13303790;

	public static final long versionSignature = 0x50d1aca1L;
	
	/**
	 * Default fields are written before FormatterServices is told serialization ended; any
	 * failure, checked or not, propagates unwrapped through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, 
				(typeClass == null ? (typeClass = Class.forName("system.Reflection.Cash.NullFieldCash")) : typeClass));
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
		
	}
	
	/**
	 * Unlike the private constructor, this one is public and passes the ITypeable to the base
	 * class, so instances beyond the singleton can exist.
	 */
	public NullFieldCash(ITypeable typeable)
	{
		super(typeable);
	}
	
	// Rethrows any throwable unchanged without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	static
	{
		_instance = null;
		// Runs during class initialization, before get_Instance can be reached.
		_instance = new NullFieldCash();
	}
}
