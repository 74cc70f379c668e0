/*
 * Gives the program one shared resource manager for the AssemblyInfo resources, created when the
 * class loads and exposed through the public RESOURCE field. The private constructor fixes the
 * resource base name, and the nested __Attrib class describes the type for reflection.
 */
package clr.compiler;

import system.AbstractResourceManager;
import system.Type;

/**
 * Provide access to AssemblyInfo resources
 */
public class AssemblyInfoResources extends AbstractResourceManager implements Cloneable, ITypeableImplementable
{
	/**
	 * Singleton resources 
	 */
	public static AssemblyInfoResources RESOURCE = null;
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	static
	{
		//create instance
		RESOURCE = new AssemblyInfoResources();
	}
	
	public Type _GetType()
			throws ClassNotFoundException
	{
		// The metadata is returned only when the runtime class is exactly this one; Class.forName
		// runs once and its result is cached.
		return (cachedClass == null ? cachedClass = Class
				.forName("clr.compiler.AssemblyInfoResources")
				: cachedClass) == getClass() ? __Attrib._INSTANCE
						: null;
	}
	private static Class cachedClass = null;
	/**
	 * Constructor
	 */
	private AssemblyInfoResources()
	{
		// The base manager always gets the fixed name resources.AssemblyInfo, so RESOURCE reads
		// only that one named resource set.
		super("resources.AssemblyInfo");		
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
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(
					this,
					out,
					cachedClass == null ? cachedClass = Class
							.forName("clr.compiler.AssemblyInfoResources")
							: cachedClass);
		 } 
		 catch (Throwable ex) 
		 {
			 // Any failure from writing the fields or from the serialization event is rethrown
			 // without being declared or wrapped.
			 throw rethrow(ex);
		 }
	}

	public AssemblyInfoResources(ITypeable typeable)
	{
		super(typeable);
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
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
			addTypeData("clr.compiler.AssemblyInfoResources", "mscorlib",
					1048576, null, null, null);
			addBaseType("System.AbstractResourceManager");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6273, 0, null, null,
					new system.Reflection.ParameterInfo[] { null }, null);
		}

		public void createFieldData()
		{
			addFieldData("RESOURCE", "RESOURCE",
					"clr.compiler.AssemblyInfoResources", 54, null);
		}
	}
}
