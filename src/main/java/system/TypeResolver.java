/*
 * Turns a Java class name into a runtime Type by trying a fixed series of class loaders until one
 * finds the class. resolve calls loadClass once per strategy, then falls back to the class loader
 * of the assembly named in the type name. Each attempt reports a missing class as null so the next
 * one can run, and ClassNotFoundException is thrown only when every attempt fails. One shared
 * instance is created in the static initializer. The nested __Attrib classes register reflection
 * metadata for the resolver and its load-strategy enum.
 */
package system;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;
import clr.runtime.javautils.JavaStringWrapper;
import clr.runtime.reflection.StackUtils;

import java.io.ObjectOutputStream;

import clr.runtime.ClassUtils;
import clr.runtime.reflection.ComponentDynamicAssembliesRepository;
import clr.runtime.reflection.DynamicAssemblyClassLoader;
import system.Reflection.Assembly;
import system.Reflection.GHAssembly;
import system.Reflection.GHAssemblyFactory;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class TypeResolver extends Object implements Cloneable, ITypeableImplementable {

	/**
	 * Filled once by the static block below and handed out by getInstance; the public constructors
	 * can still create further instances.
	 */
	private static TypeResolver INSTANCE = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	static {
		INSTANCE = new TypeResolver();
	}
	
	/**
	 * Metadata is returned only when the runtime class is exactly TypeResolver, so a subclass gets
	 * null and must supply its own.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return TypeResolver.class != getClass() ? null : __Attrib._INSTANCE;
	}
	
	public TypeResolver() {}
	
	public static TypeResolver getInstance() {
		return INSTANCE;
	}

	/**
	 * javaClassName is the name passed to the class loaders, while typeName is only inspected for
	 * an assembly part and a '&' marker. A non-null loader is tried first; a null loader skips
	 * that step, so Class.forName is never called with it there.
	 */
	public final Type resolve(String javaClassName, String typeName, ClassLoader loader) {
		try {
			Class loadedClass = null;
			
			// Try the given loader, the context loader, the caller's loader and the default loader in turn.
			if (loader != null) {
				loadedClass = loadClass(TypeOfLoadEnum.BY_GIVEN_LOADER, javaClassName, loader);
			}

			if (loadedClass == null) {
				loadedClass = loadClass(TypeOfLoadEnum.BY_ENTRY_POINT_LOAD, javaClassName, loader);
			}

			if (loadedClass == null) {
				loadedClass = loadClass(TypeOfLoadEnum.BY_CALLER_LOAD, javaClassName, loader);
			}

			if (loadedClass == null) {
				loadedClass = loadClass(TypeOfLoadEnum.REGULAR_LOAD, javaClassName, loader);
			}

			// The assembly loader is consulted last and only when typeName carries a non-empty
			// assembly part, so a plain name that no loader finds ends in ClassNotFoundException
			// without loading any assembly.
			String asmName = TypeUtils.getAssemblyNameFromAssemblyQualifiedName(typeName);
			if (loadedClass == null && asmName != null && StringStaticWrapper.get_Length(asmName) > 0) {
				loadedClass = loadClassByAsmLoader(javaClassName, asmName);
			}
			
			if (loadedClass == null) {
				throw ExceptionStaticWrapper.SetThrowed(newClassNotFoundException(javaClassName));
			}
			
			// The variable holds the position of the first '&', not a count; for "Foo&" indexOf
			// gives 3, which is greater than zero and selects the by-ref Type, while -1 (no '&')
			// selects the plain Type.
			int byRefsCount = JavaStringWrapper.indexOf(typeName, '&');
			if (byRefsCount > 0) {
				return ObjectStaticWrapper.GetByRefType(loadedClass);
			}
			return ObjectStaticWrapper.GetType(loadedClass);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}	
	
	public static ClassNotFoundException newClassNotFoundException(String className) {
		return new ClassNotFoundException(className);
	}
	
	/**
	 * Walks the captured class stack from index 1 and stops at the first class whose loader
	 * differs from the one just before it. For loaders [A, A, B] it stops at index 2 and returns
	 * B. If all entries share one loader, or the stack has fewer than two entries, the result is
	 * null.
	 */
	private static ClassLoader getCallerClassLoader(){
		Class[] stack = StackUtils.getContext();
	
		if(stack == null || stack.length == 0){
			return null;
		}
		
		// Find the first frame whose class loader differs from the one before it.
		int idx=1;
		while(idx < stack.length) {
			if(stack[idx].getClassLoader() != stack[idx-1].getClassLoader()){
				break;
			}
			idx++;
		}
		
		if(idx < stack.length){
			return stack[idx].getClassLoader();
		}
		return null;
	}
	
	/**
	 * Unlike the overload above, this takes a fixed stack position, and it returns null when
	 * StackUtils finds no class there.
	 */
	static public ClassLoader getCallerClassLoader(int callerIndex) {
		Class callerClass = null;
	
		callerClass = StackUtils.getCallerClass(callerIndex);
		if(callerClass == null){			
			return null;
		}
		
		return callerClass.getClassLoader();
	}	
	
	/**
	 * Only ClassNotFoundException from the assembly's loader becomes null; a failure while loading
	 * the assembly itself propagates to resolve.
	 */
	private final Class loadClassByAsmLoader(String javaClassName, String assemblyName)	{
		Class loadedClass = null;
		try
		{
			GHAssembly assembly = GHAssemblyFactory.Load(assemblyName).get_Impl();			
			loadedClass = assembly.get_ClassLoader().loadClass(javaClassName);
		}
		catch(ClassNotFoundException ex)
		{
			loadedClass = null;
		}
		return loadedClass;
	}
	
	/**
	 * Returns the class found by one strategy, or null when that strategy cannot find it, which
	 * lets resolve move on to the next one. Classes are initialized on load, so initializer errors
	 * propagate rather than being treated as not found.
	 */
	private final Class loadClass(int loadBy, String javaClassName, ClassLoader loader) {
		try {
			// OTHER_LOAD is a valid value that deliberately loads nothing.
			if (loadBy == TypeOfLoadEnum.OTHER_LOAD) {
				return null;
			}
			try {
				Class loadedClass = null;
				switch(loadBy) {
					
					case TypeOfLoadEnum.REGULAR_LOAD: {
						// The single-argument Class.forName uses the loader that defined
						// TypeResolver.
						loadedClass = Class.forName(javaClassName);
						break;
					}
				
					case TypeOfLoadEnum.BY_CALLER_LOAD: {					
						ClassLoader typeLoader = getCallerClassLoader();
						// When no differing caller loader is found, typeLoader is null and
						// Class.forName searches the bootstrap loader.
						loadedClass = Class.forName(javaClassName, true, typeLoader);
						break;
					}
					
					case TypeOfLoadEnum.BY_ENTRY_POINT_LOAD: {				
						ClassLoader entryPointLoader = getContextClassLoader();
						if(entryPointLoader != null){
							loadedClass = Class.forName(javaClassName, true, entryPointLoader);
						}
						break;
					}
					
					case TypeOfLoadEnum.BY_GIVEN_LOADER: {
						loadedClass = Class.forName(javaClassName, true, loader);
						break;
					}
					
					// Any value without a case here, BY_ASSEMBLY_LOADER included, raises
					// ArgumentException naming the boxed value.
					default:
						throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(
								StringStaticWrapper.Concat("Unknown load type method: ", TypeOfLoadEnum.Box(loadBy))));
				}
				
				return loadedClass;
				
			} 
			catch (ClassNotFoundException e) {
				return null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Passes the loader to GHAssemblyFactory.Clean, which is the only work this method does.
	 */
	public final void closeClassLoader(ClassLoader loader)
	{
		GHAssemblyFactory.Clean(loader);
	}
	
	/**
	 * Models an enum as a value type holding a single int. The int constants, not instances, are
	 * what loadClass switches on, and instances are only created to box a value, for example in
	 * the error message.
	 */
	public static class TypeOfLoadEnum
		extends Enum implements Cloneable, ITypeableImplementable, IClrInt {
	
		/**
		 * Holds the current constant; the no-argument constructor and __ZeroInit__ both leave it
		 * at REGULAR_LOAD (0).
		 */
		public int value__;
		public static final int REGULAR_LOAD = 0;
		public static final int BY_CALLER_LOAD = 1;
		public static final int BY_ENTRY_POINT_LOAD = 2;
		public static final int BY_ASSEMBLY_LOADER = 3;
		public static final int BY_GIVEN_LOADER = 4;		
		public static final int OTHER_LOAD = 5;
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		
		public Type _GetType() throws ClassNotFoundException {
			return TypeOfLoadEnum.class != getClass() ? null : TypeOfLoadEnum.__Attrib._INSTANCE;
		}
		
		private void writeObject(ObjectOutputStream stream) {
			try {
				stream.defaultWriteObject();
				FormatterServices.EndSerializationEvent(this, stream, TypeOfLoadEnum.class);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
		
		public TypeOfLoadEnum() {}
		
		public TypeOfLoadEnum(int value__) {
			this.value__ = value__;
		}
		
		public void __ZeroInit__() {
			value__ = 0;
		}
		
		/**
		 * Equality depends only on the stored int, so two boxes of BY_CALLER_LOAD compare equal,
		 * and anything that is not a TypeOfLoadEnum is unequal.
		 */
		public boolean __Equals__(java.lang.Object other) {
			if (other instanceof TypeOfLoadEnum) {
				TypeOfLoadEnum otherEnum = (TypeOfLoadEnum) other;
				if (Compare.cmp(value__, otherEnum.value__)) {
					return true;
				}
			}
			return false;
		}
		
		public void __Copy__(java.lang.Object source) {
			value__ = ((TypeOfLoadEnum) source).value__;
		}
		
		/**
		 * Produces an independent box through __Copy__, so changing the copy's value__ leaves this
		 * one untouched.
		 */
		public java.lang.Object __Clone__() {
			ValueType copy = new TypeOfLoadEnum();
			copy.__Copy__(this);
			return copy;
		}
		
		public int __GetHashCode__() {
			return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
		}
		
		/**
		 * Wraps a raw constant in a new instance on every call; instances are not cached.
		 */
		public static TypeOfLoadEnum Box(int value) {
			return new TypeOfLoadEnum(value);
		}
		
		public void setValue(int value__) {
			this.value__ = value__;
		}
		
		public int getValue() {
			return value__;
		}
		
		public java.lang.Object GetValue() {
			return Boxer.Box(value__);
		}
		
		/**
		 * Throws any Throwable while the compiler treats it as unchecked; the RuntimeException
		 * return type only lets callers write "throw rethrow(...)".
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
		
		/**
		 * Describes the enum to the reflection layer: its owning type, its base System.Enum, value
		 * type and enum flags, and one field entry per constant alongside value__.
		 */
		public static class __Attrib extends TypeInfo implements Cloneable {
			public static final TypeOfLoadEnum.__Attrib _INSTANCE = new TypeOfLoadEnum.__Attrib();
			public static final long versionSignature = 1355918497L;
			
			public void createTypeData() {
				addTypeData("System.TypeResolver+TypeOfLoadEnum", "mscorlib", 261, null, "System.TypeResolver", null);
				addBaseType("System.Enum");
			}
			
			protected boolean IsValueTypeImpl() {
				return true;
			}
			
			protected boolean IsEnumImpl() {
				return true;
			}
			
			public void createFieldData() {
				addFieldData("value__", "value__", "System.Int32", 1542, null);
				addFieldData("REGULAR_LOAD", "REGULAR_LOAD", "System.TypeResolver+TypeOfLoadEnum", 32854, null);
				addFieldData("BY_CALLER_LOAD", "BY_CALLER_LOAD", "System.TypeResolver+TypeOfLoadEnum", 32854, null);
				addFieldData("BY_ENTRY_POINT_LOAD", "BY_ENTRY_POINT_LOAD", "System.TypeResolver+TypeOfLoadEnum", 32854,
						null);
				addFieldData("BY_ASSEMBLY_LOADER", "BY_ASSEMBLY_LOADER", "System.TypeResolver+TypeOfLoadEnum", 32854,
						null);
				addFieldData("BY_GIVEN_LOADER", "BY_GIVEN_LOADER", "System.TypeResolver+TypeOfLoadEnum", 32854, null);
				addFieldData("OTHER_LOAD", "OTHER_LOAD", "System.TypeResolver+TypeOfLoadEnum", 32854, null);
			}
		}
	}
	
    /**
     * Reads a loader previously stored in the current AppDomain under "GH_ContextClassLoader". The
     * result is null when there is no domain or nothing was stored, and a stored non-loader value
     * fails at the cast.
     */
    public static ClassLoader getContextClassLoader()
    {
    	AppDomain domain = system.Threading.Thread.getAppDomain();
    	if(domain == null){
    		return null;
    	}
    	return (ClassLoader) domain.GetData("GH_ContextClassLoader");
    }	

	/**
	 * The repository of the assemblies (jars and folders) loaded for the given component loader,
	 * one per loader; a null loader stands for the system class loader.
	 */
	public ComponentDynamicAssembliesRepository getAssembliesRepository(ClassLoader loader) {
		if (loader == null) {
			loader = ClassLoader.getSystemClassLoader();
		}
		synchronized (_repositories) {
			ComponentDynamicAssembliesRepository repository = (ComponentDynamicAssembliesRepository) _repositories.get(loader);
			if (repository == null) {
				repository = new ComponentDynamicAssembliesRepository(loader);
				_repositories.put(loader, repository);
			}
			return repository;
		}
	}

	private final java.util.Map _repositories = new java.util.WeakHashMap();

	/**
	 * Where the class file of c was loaded from (see ClassUtils.GetClassLocation).
	 */
	public static String getClassLocation(Class c) {
		return ClassUtils.GetClassLocation(c);
	}

	/**
	 * The assembly of class c. With an assembly name, the assembly of that name; with null, the
	 * assembly the class was loaded from: the one its loader was made for, or the converted
	 * assembly whose metadata class (&lt;Name&gt;Attrib) lies in the same jar or folder; the Java
	 * platform classes (System.String is java.lang.String) belong to the runtime's own assembly.
	 * Null when none is found.
	 */
	public Assembly getAssembly(Class c, String assemblyName) {
		ClassLoader loader = c.getClassLoader() != null ? c.getClassLoader() : TypeResolver.class.getClassLoader();
		if (assemblyName != null && assemblyName.length() > 0) {
			Assembly converted = Assembly.getConvertedAssembly(assemblyName, loader);
			if (converted != null) {
				return converted;
			}
			return getAssembliesRepository(loader).getContextTypeLoader(c, assemblyName);
		}
		if (loader instanceof DynamicAssemblyClassLoader && ((DynamicAssemblyClassLoader) loader).get_Assembly() != null) {
			return ((DynamicAssemblyClassLoader) loader).get_Assembly();
		}
		java.security.CodeSource source = c.getProtectionDomain().getCodeSource();
		if (c.getClassLoader() == null && c != TypeResolver.class) {
			return getAssembly(TypeResolver.class, null);
		}
		if (source == null || source.getLocation() == null) {
			return null;
		}
		String[] names = findConvertedAssemblyNames(source.getLocation());
		for (int i = 0; i < names.length; i++) {
			Assembly converted = Assembly.getConvertedAssembly(names[i], loader);
			if (converted != null) {
				return converted;
			}
		}
		return null;
	}

	/**
	 * The simple names of the assemblies whose metadata classes (&lt;Name&gt;Attrib.class, in the
	 * default package or in "unnamed") lie in the jar or folder at location.
	 */
	private static String[] findConvertedAssemblyNames(java.net.URL location) {
		java.util.ArrayList names = new java.util.ArrayList();
		java.io.File root;
		try {
			root = new java.io.File(location.toURI());
		} catch (java.net.URISyntaxException e) {
			root = new java.io.File(location.getPath());
		}
		if (root.isDirectory()) {
			String[] dirs = { "", "unnamed" };
			for (int d = 0; d < dirs.length; d++) {
				String[] files = new java.io.File(root, dirs[d]).list();
				for (int i = 0; files != null && i < files.length; i++) {
					if (files[i].endsWith("Attrib.class")) {
						names.add(files[i].substring(0, files[i].length() - "Attrib.class".length()));
					}
				}
			}
		} else if (root.isFile()) {
			try {
				java.util.jar.JarFile jar = new java.util.jar.JarFile(root);
				try {
					for (java.util.Enumeration e = jar.entries(); e.hasMoreElements();) {
						String n = ((java.util.jar.JarEntry) e.nextElement()).getName();
						if (n.startsWith("unnamed/")) {
							n = n.substring("unnamed/".length());
						}
						if (n.indexOf('/') < 0 && n.endsWith("Attrib.class")) {
							names.add(n.substring(0, n.length() - "Attrib.class".length()));
						}
					}
				} finally {
					jar.close();
				}
			} catch (java.io.IOException e) {
			}
		}
		return (String[]) names.toArray(new String[names.size()]);
	}
	
	/**
	 * Default field serialization runs first, then FormatterServices is notified for this exact
	 * class.
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, TypeResolver.class);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public TypeResolver(ITypeable typeable) {
		super(typeable);
	}
	
	/**
	 * Same unchecked-throw helper as the enum's, used by resolve, loadClass and writeObject.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	/**
	 * Supplies reflection metadata for TypeResolver: type data with its nested enum, one
	 * constructor, the INSTANCE field, and method entries built on demand.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final TypeResolver.__Attrib _INSTANCE = new TypeResolver.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		public void createTypeData() {
			addTypeData("System.TypeResolver", "mscorlib", 1048577, null, null,
					new String[]{"System.TypeResolver+TypeOfLoadEnum"});
			addBaseType("System.Object");
		}
		
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
		}
		
		public void createFieldData() {
			addFieldData("INSTANCE", "INSTANCE", "System.TypeResolver", 49, null);
		}
		
		protected String[] GetPrivateMethodsNames() {
			return new String[]{"getCallerClassLoader", "loadClassByAsmLoader", "loadClass"};
		}
		
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"getInstance", "resolve", "getCallerClassLoader", "closeClassLoader",
					"getContextClassLoader"};
		}
		
		/**
		 * Looks up the method by its lower-case name, so a mixed-case name returns null, as does
		 * any unknown name. In each ParameterInfo array the first slot describes the return value
		 * (null for void), and the parameters follow at positions 1 and up.
		 */
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("closeclassloader")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("closeClassLoader", "closeClassLoader", 134, 0, null, null, "",
						new ParameterInfo[]{null, createParameterInfo("cl", "java.lang.ClassLoader", 1, 0, types)},
						types, 0, 0, 6);
				return datas;
			}
			if (methodName.equals("getcallerclassloader")) {
				// getCallerClassLoader is overloaded, so both signatures are returned: the
				// no-argument one and the one taking callerIndex.
				MethodData[] datas = new MethodData[2];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("getCallerClassLoader", "getCallerClassLoader", 145, 0, null, null,
						"", new ParameterInfo[]{createParameterInfo(null, "java.lang.ClassLoader", 0, 0, types)}, types,
						0, 0, 2);
				GenericParameterType[] indexTypes = null;
				datas[1] = TypeInfo.CreateMethodData("getCallerClassLoader", "getCallerClassLoader", 150, 0, null, null,
						"",
						new ParameterInfo[]{createParameterInfo(null, "java.lang.ClassLoader", 0, 0, indexTypes),
						createParameterInfo("callerIndex", "System.Int32", 1, 0, indexTypes)}, indexTypes, 0, 0, 3);
				return datas;
			}
			if (methodName.equals("getcontextclassloader")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("getContextClassLoader", "getContextClassLoader", 150, 0, null,
						null, "", new ParameterInfo[]{createParameterInfo(null, "java.lang.ClassLoader", 0, 0, types)},
						types, 0, 0, 7);
				return datas;
			}
			if (methodName.equals("getinstance")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("getInstance", "getInstance", 150, 0, null, null, "",
						new ParameterInfo[]{createParameterInfo(null, "System.TypeResolver", 0, 0, types)}, types, 0, 0,
						0);
				return datas;
			}
			if (methodName.equals("loadclass")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("loadClass", "loadClass", 129, 0, null, null, "",
						new ParameterInfo[]{createParameterInfo(null, "java.lang.Class", 0, 0, types),
						createParameterInfo("loadBy", "System.TypeResolver+TypeOfLoadEnum", 1, 0, types),
						createParameterInfo("name", "System.String", 2, 0, types),
						createParameterInfo("loader", "java.lang.ClassLoader", 3, 0, types)}, types, 0, 0, 5);
				return datas;
			}
			if (methodName.equals("loadclassbyasmloader")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("loadClassByAsmLoader", "loadClassByAsmLoader", 129, 0, null, null,
						"",
						new ParameterInfo[]{createParameterInfo(null, "java.lang.Class", 0, 0, types),
						createParameterInfo("name", "System.String", 1, 0, types),
						createParameterInfo("asmName", "System.String", 2, 0, types)}, types, 0, 0, 4);
				return datas;
			}
			if (methodName.equals("resolve")) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;
				datas[0] = TypeInfo.CreateMethodData("resolve", "resolve", 131, 0, null, null, "",
						new ParameterInfo[]{createParameterInfo(null, "System.Type", 0, 0, types),
						createParameterInfo("javaClassName", "System.String", 1, 0, types),
						createParameterInfo("typeName", "System.String", 2, 0, types),
						createParameterInfo("loader", "java.lang.ClassLoader", 3, 0, types)}, types, 0, 0, 1);
				return datas;
			}
			return null;
		}
	}
}
