/*
 * Answers every method query with nothing: a single shared instance from the static initializer,
 * returned by get_Instance, gives new empty arrays for method names and for declared or inherited
 * MethodInfo lookups, and updateMethods and Clean change nothing. The nested __Attrib registers
 * the type with TypeInfo, its base type, interface, constructor, the Instance property, the
 * _instance field and a MethodData for each of the eight methods, found by lowercase name.
 * _GetType returns that description only for exact instances, and writeObject writes default
 * fields and then signals FormatterServices.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

import system.GenericParameterType;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class NullMethodCash extends system.Object implements Cloneable, ITypeableImplementable, IMethodCash
{

	/**
	 * Lazily filled Class shared by _GetType and writeObject; concurrent first calls just repeat
	 * the same lookup.
	 */
	private static Class typeClass;
	
	public Type _GetType()
		throws ClassNotFoundException
	{
		// Exact class comparison: a subclass instance gets null rather than this description.
		if ((typeClass == null ? (typeClass = Class.forName("system.Reflection.Cash.NullMethodCash")) : typeClass) != getClass())
			return null;
		return __Attrib._INSTANCE;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{	
	
		public static final NullMethodCash.__Attrib _INSTANCE = new NullMethodCash.__Attrib();
	
		public static final long versionSignature = 0x50d1aca1L;

		public void createTypeData()
		{
			addTypeData("System.Reflection.Cash.NullMethodCash", "mscorlib", 1048577, null, null, null);
			addBaseType("System.Object");
			addInterfaces((new String[] {
				"System.Reflection.Cash.IMethodCash"
			}));
		}
	
		public void createConstructorData()
		{
			Object unused = null;
			// Only an empty slot 0 (the return entry) and no parameters, matching the no-argument
			// constructor.
			addConstructorData(".ctor", 6273, 0, null, null, (new ParameterInfo[] {
				null
			}), null);
		}
	
		public void createPropertyData()
		{
			addPropertyData("Instance", "System.Reflection.Cash.NullMethodCash", 0, "get_Instance", null, null, null);
		}
	
		public void createFieldData()
		{
			addFieldData("_instance", "_instance", "System.Reflection.Cash.NullMethodCash", 17, null);
		}
	
		/**
		 * All eight methods are listed as non-private, and each has a lowercase branch in
		 * createMethodData.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return (new String[] {
				"get_Instance", "updateMethods", "GetAllMethodNames", "Clean", "GetAllDeclaredMethods", "GetAllInheritedMethods", 
				"GetDeclaredMethods", "GetInheritedMethods"
			});
		}
	
		/**
		 * Only all-lowercase names match; anything else returns null. Slot 0 describes the return
		 * type, so the void methods Clean and updateMethods leave it null and start their
		 * parameters at position 1, while the array-returning methods fill it with their result
		 * type.
		 */
		protected MethodData[] createMethodData(String name)
		{
			if (name.equals("clean"))
			{
				GenericParameterType types[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("Clean", "Clean", 454, 0, null, null, "", (new ParameterInfo[] {
						null, createParameterInfo("cl", "java.lang.ClassLoader", 1, 0, types)
					}), types, 0, 0, 3)
				}));
			}
			if (name.equals("get_instance"))
			{
				GenericParameterType types1[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("get_Instance", "get_Instance", 2198, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.Cash.NullMethodCash", 0, 0, types1)
					}), types1, 0, 0, 0)
				}));
			}
			if (name.equals("getalldeclaredmethods"))
			{
				GenericParameterType types2[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetAllDeclaredMethods", "GetAllDeclaredMethods", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, types2)
					}), types2, 0, 0, 4)
				}));
			}
			if (name.equals("getallinheritedmethods"))
			{
				GenericParameterType types3[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetAllInheritedMethods", "GetAllInheritedMethods", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, types3)
					}), types3, 0, 0, 5)
				}));
			}
			if (name.equals("getallmethodnames"))
			{
				GenericParameterType types4[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetAllMethodNames", "GetAllMethodNames", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.String[]", 0, 0, types4)
					}), types4, 0, 0, 2)
				}));
			}
			if (name.equals("getdeclaredmethods"))
			{
				GenericParameterType types5[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetDeclaredMethods", "GetDeclaredMethods", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, types5), createParameterInfo("name", "System.String", 1, 0, types5), createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types5)
					}), types5, 0, 0, 6)
				}));
			}
			if (name.equals("getinheritedmethods"))
			{
				GenericParameterType types6[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("GetInheritedMethods", "GetInheritedMethods", 486, 0, null, null, "", (new ParameterInfo[] {
						createParameterInfo(null, "System.Reflection.MethodInfo[]", 0, 0, types6), createParameterInfo("name", "System.String", 1, 0, types6), createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types6)
					}), types6, 0, 0, 7)
				}));
			}
			if (name.equals("updatemethods"))
			{
				GenericParameterType types7[] = null;
				return ((new MethodData[] {
					TypeInfo.CreateMethodData("updateMethods", "updateMethods", 134, 0, null, null, "", (new ParameterInfo[] {
						null, createParameterInfo("instanceMethods", "java.util.List", 1, 0, types7), createParameterInfo("staticMethods", "java.util.List", 2, 0, types7), createParameterInfo("methods", "java.util.HashMap", 3, 0, types7)
					}), types7, 0, 0, 1)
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
	 * Assigned once during class initialization, so get_Instance always hands back the same
	 * object.
	 */
	private static NullMethodCash _instance;
	
	private NullMethodCash()
	{
	}
	
	public static NullMethodCash get_Instance()
	{
		return _instance;
	}
	
	/**
	 * All three arguments are left exactly as passed; no list or map is filled or cleared.
	 */
	public final void updateMethods(List instanceMethods, List staticMethods, HashMap methods)
	{
	}
	
	/**
	 * Each call allocates a new zero-length array.
	 */
	public String[] GetAllMethodNames()
	{
		return new String[0];
	}
	
	/**
	 * There is no state to clear, so the loader is ignored.
	 */
	public void Clean(ClassLoader cl)
	{
	}

	public MethodInfo[] GetAllDeclaredMethods()
	{
		return new MethodInfo[0];
	}
	
	public MethodInfo[] GetAllInheritedMethods()
	{
		return new MethodInfo[0];
	}
	
	/**
	 * The name and ignoreCase flag do not affect the result; any input, null included, yields an
	 * empty array.
	 */
	public MethodInfo[] GetDeclaredMethods(String name, boolean ignoreCase)
	{
		return new MethodInfo[0];
	}
	
	public MethodInfo[] GetInheritedMethods(String name, boolean ignoreCase)
	{
		return new MethodInfo[0];
	}

	/**
	 * Fixed value, so a serialized instance is read back without relying on the computed default
	 * identifier.
	 */
	public static final long serialVersionUID = 13303790;

	public static final long versionSignature = 0x50d1aca1L;
	
	/**
	 * FormatterServices gets the event only after defaultWriteObject has succeeded; any throwable
	 * from either step reaches the caller unchanged via rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, 
				(typeClass == null ? (typeClass = Class.forName("system.Reflection.Cash.NullMethodCash")) : typeClass));
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
		
	}
	
	/**
	 * Public constructor that forwards the ITypeable to the base class, letting instances other
	 * than the singleton be created.
	 */
	public NullMethodCash(ITypeable typeable)
	{
		super(typeable);
	}
	
	// Rethrows any throwable unchanged without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased at runtime, so the original throwable propagates; the
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) thrown;
	}
	
	static
	{
		_instance = null;
		// Creates the singleton through the private constructor when the class is first
		// initialized.
		_instance = new NullMethodCash();
	}
}
