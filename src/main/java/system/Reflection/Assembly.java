/*
 * Represents a .NET-style assembly backed by Java classes. It is backed either by a converted
 * metadata class (a ConvertedAssembly whose static _INSTANCE is the assembly) or by a jar on disk
 * read through an AssemblyTypeLoader held in the context class loader's
 * ComponentDynamicAssembliesRepository. The static Load, LoadFrom and LoadFile entry points check
 * the name and then reach CreateInternal, which tries the repository, then the converted metadata
 * class, and only then builds a new instance. That new instance gets a jar loader, has its file
 * checked and has culture, version, hash algorithm and keys read into its AssemblyName.
 * Attributes, resources, types and referenced assemblies come from the converted class when
 * present, otherwise from the jar loader. Deserialization rebuilds the instance through Load in
 * readResolve.
 */
package system.Reflection;

import clr.compiler.ConvertedAssembly;
import clr.compiler.ITypeable;
import clr.runtime.ContextClassLoader;
import clr.runtime.GHJarClassLoader;
import clr.runtime.reflection.AssemblyTypeLoader;
import clr.runtime.reflection.ComponentDynamicAssembliesRepository;
import clr.runtime.reflection.StackUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import system.Activator;
import system.AppDomain;
import system.ArgumentException;
import system.ArgumentNullException;
import system.Attribute;
import system.ClrUInt8Array;
import system.Globalization.CultureInfo;
import system.IO.FileNotFoundException;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Path;
import system.IO.Stream;
import system.NotImplementedException;
import system.NullReferenceException;
import system.Security.Cryptography.SHA1;
import system.Security.Policy.Evidence;
import system.Type;
import system.TypeResolver;
import system.Version;

import vmw.common.IAppDomainConfig;

public class Assembly extends system.Object implements ICustomAttributeProvider, Serializable
{
	/**
	 * Not transient, so it survives serialization and readResolve can hand it back to Load
	 * together with _assemblyDetails.
	 */
	private Evidence			_evidence = null;
	/**
	 * Filesystem path of the assembly's jar or class file; transient, so after deserialization it
	 * is derived again from the code base by the AssemblyName constructor.
	 */
	private transient String	_location = null;
	/**
	 * Set only by the ITypeable constructor; when non-null it is preferred for custom attributes
	 * and referenced assemblies.
	 */
	private transient ConvertedAssembly _converted = null;
	/**
	 * Jar loader; stays null for converted-class assemblies and for those built from an
	 * AssemblyName, which then have no attributes and no GetTypes support.
	 */
	private transient AssemblyTypeLoader _assemblyClLoader = null;
	protected static final Attribute[] EMPTY_ATTRIBUTES_ARRAY = new Attribute[0];
	/**
	 * GetName returns this same object, so a caller that changes it changes this assembly's name,
	 * code base and keys.
	 */
	protected AssemblyName		_assemblyDetails = new AssemblyName();
	protected transient Module[]			_modules = null;
	/**
	 * Static and shared by every instance: once getMethodFromList finds a method by name it
	 * becomes true, and all later attribute lookups for every assembly skip getMethod.
	 */
	private static boolean _isJRockitVM = false;

	// Characters that are not allowed in a Java class name
	private static final char BAD_JAVA_CLASS_CHARACTERS[] =
	{'\\', '.', ',', '<', '>', '\0'};

	/**
	 * Filled lazily on first use through classForName, with no locking; a concurrent first use
	 * only repeats the same lookup.
	 */
	static 	Class		typeClass = null;
	static 	Class		exceptionClass = null;
	static 	Class		assemblyRefClass = null;
	
	/**
	 * Leaves an empty AssemblyName and every other field null.
	 */
	private Assembly() {}
	
	/**
	 * Any ITypeable that is not a ConvertedAssembly yields an assembly with an empty AssemblyName
	 * and a null location.
	 */
	public Assembly(ITypeable typeable){
		if (typeable instanceof ConvertedAssembly) {
			// the assembly described by a converted metadata class (<Name>Attrib._INSTANCE)
			_converted = (ConvertedAssembly) typeable;
			// The converted class's AssemblyName replaces the default empty one.
			_assemblyDetails = _converted.GetName();
			// The code source of the metadata class is the jar or directory it was loaded from; it
			// may be null, for example for bootstrap classes, and then no location is set.
			java.security.CodeSource source = _converted.getClass().getProtectionDomain().getCodeSource();
			if (source != null && source.getLocation() != null) {
				try {
					// A URL such as file:/libs/a.jar becomes the path /libs/a.jar; going through
					// URI decodes escapes like %20.
					_location = new File(source.getLocation().toURI()).getPath();
					// Runs only after _location is set, so a MalformedURLException here leaves the
					// location in place and the code base unchanged.
					_assemblyDetails.set_CodeBase(source.getLocation().toString());
				} catch (java.net.URISyntaxException e) {
					// A URL that is not a valid URI falls back to its raw path; the code base is
					// then left unset.
					_location = source.getLocation().getPath();
				} catch (MalformedURLException e) {
				}
			}
		}
	}

	/**
	 * The assembly of a converted metadata class: &lt;Name&gt;Attrib (or unnamed.&lt;Name&gt;Attrib,
	 * for the classes of the default package) loaded by cl, whose static _INSTANCE is the
	 * assembly; null when there is none.
	 */
	public static Assembly getConvertedAssembly(String simpleName, ClassLoader cl)
	{
		// For example "My.Lib" gives "My_LibAttrib", tried first as a top-level class and then as
		// "unnamed.My_LibAttrib".
		String attribClass = normalizeAssemblyName(simpleName) + "Attrib";
		String[] candidates = { attribClass, "unnamed." + attribClass };
		for (int i = 0; i < candidates.length; i++) {
			try {
				// Passing true runs the static initializer, so _INSTANCE is set before it is read
				// below.
				Class c = Class.forName(candidates[i], true, cl);
				// A class with the expected name that is not a ConvertedAssembly is skipped.
				if (!ConvertedAssembly.class.isAssignableFrom(c))
					continue;
				// get(null) reads the static field.
				Object instance = c.getField("_INSTANCE").get(null);
				// A null or non-Assembly _INSTANCE falls through to the next candidate, and after
				// both fail the method returns null.
				if (instance instanceof Assembly)
					return (Assembly) instance;
			} catch (ClassNotFoundException e) {
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
			}
		}
		return null;
	}

	/**
	 * The converted metadata class of this assembly, or null.
	 */
	ConvertedAssembly getConverted() {
		return _converted;
	}

	/**
	 * Java doesn't allow certain character in a class name so we will replace
	 * them with a '_'.<BR>
	 * 
	 * @param name
	 *            A "bad format" assembly - will be converted to java assembly
	 *            name format.
	 * @return A "good format" assembly name.
	 */
	private static final String normalizeAssemblyName(String name)
	{
		// A null name fails here with NullPointerException. Characters are replaced in place, so
		// the length never changes: "a<b>,c" becomes "a_b__c".
		StringBuffer normalizedName = new StringBuffer(name);

		for (int i = 0; i < name.length(); i++)
		{
			for (int j = 0; j < BAD_JAVA_CLASS_CHARACTERS.length; j++)
			{
				if (normalizedName.charAt(i) == BAD_JAVA_CLASS_CHARACTERS[j])
				{
					normalizedName.setCharAt(i, '_');
				}
			}

		}

		return normalizedName.toString();
	}
	
	/**
	 * Finds where the assembly's metadata class lives, using the context class loader or else the
	 * system loader. Returns the argument unchanged when the class is missing or decoding fails,
	 * and the String constructor compares against the argument to detect that. For a class in a
	 * plain directory the result is the path of the .class file itself.
	 */
	private String findAssemblyFileByClass(String assemblyFileName) {
		
		String assemblyClass = normalizeAssemblyName( assemblyFileName ) + "Attrib";
		ClassLoader cl = TypeResolver.getContextClassLoader();
		if ( cl == null )
			cl = ClassLoader.getSystemClassLoader();
		URL url = cl.getResource( assemblyClass + ".class" );
		if ( url == null )
			return assemblyFileName;
		String assemblyFullPath = url.getFile();
		try {
			// Each '+' is escaped first so URLDecoder keeps it as a plus sign instead of turning
			// it into a space; "%20" still decodes to a space.
			assemblyFullPath = URLDecoder.decode(assemblyFullPath.replace("+", "%2B"), "UTF-8");
		}
		catch( UnsupportedEncodingException e ) {
			return assemblyFileName;
		}
		// For a jar resource the file part looks like "file:/x/a.jar!/AAttrib.class"; cutting at
		// "!/" leaves "file:/x/a.jar".
		int warpos = assemblyFullPath.indexOf( "!/" );
		if ( warpos > 0 ) {
			assemblyFullPath = assemblyFullPath.substring( 0, warpos ) ;
		}
		// Only jar resources still carry the "file:" prefix here, since the file part of a plain
		// file URL starts with the path.
		if ( assemblyFullPath.startsWith( "file:" ) ) {
			// On Windows "file:/C:/x/a.jar" drops six characters to "C:/x/a.jar"; elsewhere five
			// are dropped, so "file:/x/a.jar" becomes "/x/a.jar".
			if ( File.separatorChar == '\\' && assemblyFullPath.startsWith( "file:/" ) )
				assemblyFullPath = assemblyFullPath.substring( 6, assemblyFullPath.length() );
			else
				assemblyFullPath = assemblyFullPath.substring( 5, assemblyFullPath.length() );
		}
		
		return assemblyFullPath;
	}
	
	 /**
	  * The assembly name is the file-name part of fileName. The location is found through the
	  * metadata class, or else built as dir plus fileName plus ".jar".
	  */
	 public Assembly(String fileName, String dir, AssemblyTypeLoader cl) {
		 String name = Path.GetFileName(fileName);
		 _location = findAssemblyFileByClass(fileName) ;
		 // Relies on findAssemblyFileByClass returning its argument unchanged on failure.
		 if ( _location.equals( fileName ) ) // no assembly class was found, generate the location
			 _location = generateLocation(dir,fileName);
		 _assemblyClLoader = cl;
		 // Must follow the loader assignment, because generateCodeBase asks the loader to resolve
		 // the location. CreateInternal passes a null loader, so there the code base equals the
		 // location.
		 String codeBase = generateCodeBase();

		 _assemblyDetails.set_Name(name);
		 try {
		 // A MalformedURLException is printed and the code base stays unset.
		 _assemblyDetails.set_CodeBase(codeBase);
		 }
		 catch(MalformedURLException e) {
			 e.printStackTrace();
		 }
	}
	 
	 /**
	  * this constructor for internal use, when an assembly needs to be loaded per AssemblyRef class name
	  * @param assemblyDetailsFile
	  * @param evidence
	  */
	 private Assembly(AssemblyName assemblyDetailsFile, Evidence evidence) {
		 
		 _assemblyDetails = assemblyDetailsFile;
		 _assemblyClLoader = null;
		 String codeBase = assemblyDetailsFile.get_CodeBase();
		 int idx = codeBase == null ? -1 : codeBase.indexOf( "file://" );
		 if ( idx >= 0 )
			 _location = codeBase.substring( idx + 7 );
		 else if ( codeBase != null && codeBase.startsWith( "file:" ) )
			 _location = codeBase.substring( File.separatorChar == '\\' && codeBase.startsWith( "file:/" ) ? 6 : 5 );
		 else
			 _location = codeBase != null ? codeBase : generateLocation( "", assemblyDetailsFile.get_Name() );
		 _evidence = evidence;
	 }

	public boolean IsDefined(Type attributeType, boolean inherit) throws NotImplementedException
	{	throw new NotImplementedException("The method IsDefined in class Assembly is not supported");
	}
	
	/**
	 * A null type means all attributes.
	 */
	public Object[] GetCustomAttributes(boolean inherit)
	{	return GetCustomAttributes(null, inherit);
	}
	
	public Object[] GetCustomAttributes(Type attributeType, boolean inherit)
	{
		boolean funkyBit = false;
		// raw is false here, so nulls are removed and the array has the requested element type.
		Object[] list = GetCustomAttributes(attributeType, inherit, false);
		// Inherited attributes are not inspected
		if ( ! funkyBit )
			return list;
		
		HashSet attribList = new HashSet( 16 );
		Object[] inheritedList;
		
		// list of inherited attributes
		if (list == null) {
			Class clazz = (attributeType == null) ? Type.AttributeType.getWrappedClass() : attributeType.getWrappedClass(); 
			return attribList.toArray( (Object[])Array.newInstance(clazz, attribList.size()) );
		} else { // remove inherited attributes if overridden in this class
			for (int attrx=list.length-1;attrx>=0;attrx--) {
				Iterator citr = attribList.iterator();
				while (citr.hasNext()) {
					Object cura = citr.next();
					if (list[attrx].getClass() == cura.getClass()) {
						citr.remove();
					}
				}
			}
			Class clazz = (attributeType == null) ? Type.AttributeType.getWrappedClass() : attributeType.getWrappedClass(); 
			inheritedList = attribList.toArray( (Object[])Array.newInstance(clazz, attribList.size()) );
		}
		
		// concat attribute list and inherited attribute list
		Object[] retv = new Object[inheritedList.length+list.length];
		System.arraycopy(list,0,retv,0,list.length);
		System.arraycopy(inheritedList,0,retv,list.length,inheritedList.length);
		return retv;
	}

	/**
	 * Has three sources. A converted class answers through its GetCustomAttribs(Type, boolean); no
	 * loader gives an empty array; otherwise the loader's assembly class is instantiated and a
	 * method named after the assembly is invoked. Exceptions are printed and give the typed empty
	 * array, so for an attribute type X a caller can always cast the result to X[].
	 */
	protected Object[] GetCustomAttributes(Type attributeType, boolean inherit, boolean raw)
	{
		Object[] emptyList;

		if ( attributeType == null || attributeType == Type.AttributeType )
			emptyList = EMPTY_ATTRIBUTES_ARRAY;
		else
		{
			emptyList = (Object[])Array.newInstance(attributeType.getWrappedClass(), 0);
		}

		try
		{
			// The (system.Type, boolean) parameter list is shared by the converted-class lookup
			// and by getMethod below.
			Class[] ctorArgs = new Class[] { typeClass == null ? ( typeClass = classForName("system.Type") ) : typeClass , boolean.class};
			if ( getConverted() != null )
				return GetCustomAttributes( getConverted(), ConvertedAssembly.class.getMethod( "GetCustomAttribs", ctorArgs ), attributeType, inherit, raw );
			if ( _assemblyClLoader == null )
				return emptyList;
			Class	cascadingAssembly = _assemblyClLoader.getAssemblyClass();
			// A null class or java.lang.Exception from the loader both count as no attribute class
			// and give the empty array.
			if ( cascadingAssembly == null || cascadingAssembly == (exceptionClass == null ? (exceptionClass = classForName("java.lang.Exception")) : exceptionClass ) )
				return emptyList;
			// newInstance runs the class's static initializer and needs an accessible no-argument
			// constructor; failures land in the catch below.
			Object  ref = cascadingAssembly.newInstance(); // instance-->Init at static section->load the assembly class:
			Method  method = null;
			if ( _isJRockitVM )
			{ // types mess up with jrockit!
				method = getMethodFromList(cascadingAssembly, _assemblyDetails.get_Name());
			}
			else
			{
				try
				{
					// The method name is the assembly name passed through getLegalJavaClassName,
					// with parameters (Type, boolean).
					method = cascadingAssembly.getMethod(AssemblyTypeLoader.getLegalJavaClassName(_assemblyDetails.get_Name()), ctorArgs);
				}
				catch (NoSuchMethodException ex)
				{
					// The fallback matches the unconverted assembly name among declared methods,
					// whatever their parameter types.
					method = getMethodFromList(cascadingAssembly, _assemblyDetails.get_Name());
				}
				catch (SecurityException ex)
				{
					// A SecurityException leaves method null, which the five-argument overload
					// turns into an empty array.
					ex.printStackTrace();
				}
			}
			
			return GetCustomAttributes( ref , method, attributeType, inherit, raw );
		}
		catch (Exception E)
		{
			E.printStackTrace();
		}

		return emptyList;
	}

	/**
	 * Returns the first declared method whose name matches, whatever its signature, or null. Any
	 * hit sets the shared _isJRockitVM flag.
	 */
	private static Method getMethodFromList(Class cascadingAssembly, String methodName)
	{
		Method m[];
		m = cascadingAssembly.getDeclaredMethods();
		if ( m != null )
			for ( int i = 0; i < m.length; i++ )
				if ( m[i].getName().equals( methodName ) )
				{
					_isJRockitVM = true; // in JRockit the types of the parameters change
					return m[i];
				}
		return null;
	}
	
	
	/**
	 * A null method gives the typed empty array. Otherwise the method is invoked with
	 * (attributeType, raw); a raw result is returned untouched, and any other result has its null
	 * entries dropped and is copied into an array of attributeType's class.
	 */
	protected Object[] GetCustomAttributes( Object ref, Method method, Type attributeType, boolean inherit, boolean raw )
	{
		Object[] retv = null;
		Class    clazz = null;
		
		if ( attributeType == null )
			attributeType = Type.AttributeType;
		
		Object[] emptyList = (attributeType == Type.AttributeType) ? new Attribute[0] : (Object[])Array.newInstance(attributeType.getWrappedClass(), 0);
		
		if ( method == null ) // in case of errors, the exception is handled by the caller
			return emptyList;

		try
		{
			// A null method is handled before this call, so failures here come from the invocation
			// itself and are caught below.
			retv = (Object[])method.invoke(ref, new Object[] {attributeType, new Boolean( raw ) } );
			if ( raw )
				return retv;
			
			if ( retv == null || retv.length == 0 )  
				return emptyList; 
			ArrayList removedNulls = new ArrayList( retv.length );
			clazz = attributeType.getWrappedClass();
			
			// Walks backwards, so the order is reversed: [a, null, b] becomes [b, a].
			for ( int i = retv.length -1 ;i >= 0; i-- )
				if ( retv[i] != null )
					removedNulls.add( retv[i] );		
			// toArray into Attribute[] throws ArrayStoreException if an entry is not an Attribute;
			// that is caught below and gives the empty array.
			Object[] temp = (Object[]) removedNulls.toArray(new Attribute[removedNulls.size()]);
			// Copying into the exact attribute class lets callers cast the result to that array
			// type.
			retv = (Object[])Array.newInstance(clazz, temp.length);
			System.arraycopy(temp, 0, retv, 0, retv.length);

		}
		catch (Exception ie)
		{
			ie.printStackTrace();
			return emptyList;
		}
		return retv;
	}
	
	public Evidence get_Evidence()
	{
		return _evidence;
	}

	public String get_ImageRuntimeVersion() throws NotImplementedException
	{	
		throw new NotImplementedException("The method get_ImageRuntimeVersion in class Assembly is not supported");
	}

	public String get_Location()
	{
		return _location;
	}

	public ManifestResourceInfo GetManifestResourceInfo(String resourceName) throws NotImplementedException
	{	
		throw new NotImplementedException("The method GetManifestResourceInfo in class Assembly is not supported");
	}

	public String[] GetManifestResourceNames() throws NotImplementedException
	{
		throw new NotImplementedException("The method GetManifestResourceNames in class Assembly is not supported");
	}

	public FileStream[] GetFiles(boolean getResourceModules) throws NotImplementedException
	{	
		throw new NotImplementedException("The method GetFiles in class Assembly is not supported");
	}

	public FileStream[] GetFiles() throws NotImplementedException
	{	
		throw new NotImplementedException("The method GetFiles in class Assembly is not supported");
	}

	public FileStream GetFile(String name) throws NotImplementedException
	{
		throw new NotImplementedException("The method GetFile in class Assembly is not supported");
	}

	/**
	 * Returns null when there is neither a jar loader nor a converted class, or when the resource
	 * is missing.
	 */
	public Stream GetManifestResourceStream(String name)
	{
		// The jar loader is asked first; otherwise the class loader of the converted class is
		// used.
		InputStream is = _assemblyClLoader != null ? _assemblyClLoader.getResourceAsStream( name) :
			_converted != null ? _converted.get_ClassLoader().getResourceAsStream( name ) : null;
		MemoryStream memoryStream = is == null ? null : new MemoryStream(is);
		return memoryStream;
	}

	/**
	 * A null stream gives ArgumentNullException, and an IOException is rethrown as
	 * system.IO.IOException with the original as its cause. The buffer is sized from available()
	 * before readFully fills it.
	 */
	private byte[] readFully (InputStream is)
	{
		if (is == null) {
			throw new ArgumentNullException("stream");
		}
		try {
			DataInputStream dis = new DataInputStream(is);
			byte[]	instr = new byte[dis.available()];
			dis.readFully(instr);
			return instr;
		} catch (IOException e) {
			throw new system.IO.IOException(e.getMessage(),e);
		}
	}
		
	public Stream GetManifestResourceStream(Type type, String name)
	{
		// Type "A.B" with name "x.txt" looks up "A.B.x.txt"; a null name looks up the type's full
		// name alone.
		String fullResourceName = type.get_FullName();
		if ( name != null )
		{
			StringBuffer fullNameBuf = new StringBuffer(fullResourceName);
			fullNameBuf.append('.').append(name);
			fullResourceName = fullNameBuf.toString();
		}
		return GetManifestResourceStream(fullResourceName);
	}

	/**
	 * Only jar-backed assemblies whose loader is a GHJarClassLoader can list types;
	 * converted-class assemblies and those without a loader throw.
	 */
	public Type[] GetTypes()
	{
		if (_assemblyClLoader instanceof GHJarClassLoader)
			return ((GHJarClassLoader)_assemblyClLoader).getTypes();
		throw new NotImplementedException("The method GetTypes in class Assembly is not fully supported");
	}

	public Type[] GetExportedTypes() throws NotImplementedException
	{
		throw new NotImplementedException("The method GetExportedTypes in class Assembly is not supported");
	}

	public Type GetType(String name, boolean throwOnError)
	{
		// The check comes before resolution, so the two-argument overload still throws for a null
		// or empty name even though it otherwise returns null on failure.
		if (name == null || name.equals("")) {
			throw new ArgumentException("typeName is null or an empty string");
		}
		return resolveType(name, throwOnError);
	}

	public Type GetType(String name)
	{
		return GetType(name, false);
	}

	/**
	 * Returns null unless the app domain's executing app name contains ".exe" after its first
	 * character, compared case-insensitively; in that case it throws.
	 */
	public MethodInfo get_EntryPoint()
	{
		AppDomain appd = system.Threading.Thread.getAppDomain();
		if ( appd != null && appd.get_ExecutingAppName().toLowerCase().indexOf( ".exe" ) > 0 ){
					throw new NotImplementedException("The method get_EntryPoint in class Assembly is not fully supported");
		}
		return null;
		
	}

	public String get_FullName()
	{
		return _assemblyDetails.get_FullName();
	}

	public AssemblyName GetName(boolean copiedName) throws NotImplementedException
	{	
		throw new NotImplementedException("The method GetName in class Assembly is not supported");
	}

	public AssemblyName GetName()
	{
		return _assemblyDetails;
	}

	/**
	 * Returns null without a code base and the string unchanged when it has no plain space.
	 * Otherwise each Unicode space separator becomes "%20": "file:/a b/c.jar" gives
	 * "file:/a%20b/c.jar".
	 */
	public String get_EscapedCodeBase()
	{
		if ( _assemblyDetails.get_CodeBase() == null )
			return null;
		String uriString = _assemblyDetails.get_CodeBase();
		int len = uriString.length ();
		StringBuffer buf = new StringBuffer (len);
		
		if ( uriString.indexOf(' ') < 0 )
			return uriString;
		for (int i = 0; i < len; i ++)
		{
			char chr = uriString.charAt(i);
			if (Character.isSpaceChar(chr))
				buf.append("%20");
			else
				buf.append(chr);
		}

		return buf.toString();
	}

	public String get_CodeBase()
	{
		return _assemblyDetails.get_CodeBase();
	}

	public String ToString()
	{
		return get_FullName();
	}

	public String toString()
	{
		return get_FullName();
	}

	public void add_ModuleResolve(ModuleResolveEventHandler value) throws NotImplementedException
	{	
		throw new NotImplementedException("The method add_ModuleResolve in class Assembly is not supported");
	}

	public void remove_ModuleResolve(ModuleResolveEventHandler value) throws NotImplementedException
	{
		throw new NotImplementedException("The method remove_ModuleResolve in class Assembly is not supported");
	}

	public static String CreateQualifiedName(String assemblyName, String typeName) throws NotImplementedException
	{
		throw new NotImplementedException("The method CreateQualifiedName in class Assembly is not supported");
	}

	public static Assembly GetAssembly(Type type) throws NotImplementedException
	{
		return type.get_Assembly();
	}

	public Type GetType(String name, boolean throwOnError, boolean ignoreCase) throws NotImplementedException
	{	
		throw new NotImplementedException("The method GetType(String,boolean,boolean) in class Assembly is not implemented");
	}

	/**
	 * Called only after GetType rejects null and empty names.
	 */
	private Type resolveType(String name, boolean throwOnError)
	{
		// Check the full name, and add assembly details if missing
		String fullName = name;
		// A name without a comma is qualified with this assembly, so "N.T" becomes "N.T, "
		// followed by this assembly's full name; a name with a comma is passed unchanged.
		if (fullName.indexOf(',') < 0)
		{
			fullName = new StringBuffer(fullName).append( ", ").append(_assemblyDetails.get_FullName()).toString();
		}

		// Try get the type
		Type t = Type.GetType(fullName, throwOnError, _assemblyClLoader);
		// With throwOnError false a miss returns null; with it true a miss throws
		// ArgumentException naming the qualified name.
		if ((t == null) && (!throwOnError))
			return null;
		if (t == null)
			throw new ArgumentException(fullName);

		// The resolved type is marked as belonging to this instance.
		t.setAssembly(this);
		return t;
	}	
		
	public Assembly GetSatelliteAssembly(CultureInfo culture)
	{
		return GetSatelliteAssembly(culture, null);
	}

	/**
	 * The version is ignored. The culture name is lowercased, so "fr-FR" becomes "fr-fr", and each
	 * call creates a new SataliteAssembly.
	 */
	public Assembly GetSatelliteAssembly(CultureInfo culture, Version version)
	{
		String name = culture.get_Name().toLowerCase();
		return new SataliteAssembly(this, name);
	}

	public static Assembly LoadFrom(String assemblyFile)
	{
		return LoadFrom(assemblyFile, null);
	}

	public static Assembly LoadFrom(String assemblyFile, Evidence securityEvidence) throws NotImplementedException
	{
		if (securityEvidence != null) {
			throw new NotImplementedException("The method LoadFrom with security evidence in class Assembly is not fully supported");
		}
		return LoadFrom( assemblyFile, securityEvidence, null, 0 );
	}

	/**
	 * Any evidence, hash value or non-zero algorithm throws. After that the path must have an
	 * extension ("lib/a.jar" passes, "lib/a" throws FileNotFoundException), and loading then uses
	 * its directory and base name.
	 */
	public static Assembly LoadFrom(String assemblyFile, Evidence securityEvidence, byte[] hashValue, int hashAlgorithm) throws NotImplementedException
	{
		if (securityEvidence != null || hashValue != null || hashAlgorithm != 0) {
			throw new NotImplementedException("The method LoadFrom with security evidence in class Assembly is not fully supported");
		}
		if (assemblyFile == null)
		{
			throw new NullReferenceException("assembly name");
		}

		String ext = Path.GetExtension(assemblyFile).toLowerCase();
		if ( ext == null || ext.length() <= 0)
		{
			throw new FileNotFoundException("File or assembly name " + assemblyFile + ", or one of its dependencies, was not found. A file extention is missing.");
		}
		
		return LoadWithRelativePath( assemblyFile, securityEvidence );
	}

	public static Assembly Load(String assemblyName)
	{
		return Load(assemblyName, null);
	}

	public static Assembly Load(String assemblyName, Evidence securityEvidence) throws NotImplementedException
	{
		if (securityEvidence != null) 
		{
			throw new NotImplementedException("The method Load with evidence in class Assembly is not fully supported");
		}
		
		if (assemblyName == null)
		{
			throw new NullReferenceException("assembly name");
		}
		
		int pos = assemblyName.indexOf ( ',' );

		String fn = assemblyName;
		if ( pos > 0 )
			fn = assemblyName.substring (0, pos);

		// Only the text before the first comma is checked, so key/value pairs after it cannot
		// trigger the path check.
		String path = Path.GetDirectoryName ( fn );
		if ( path != null && path.length() > 0)
		{
			throw new FileNotFoundException("File or assembly name " + assemblyName + ", or one of its dependencies, was not found. A full path was detected, it must be removed:" + assemblyName);
		}

		// Stripping shortens the name only when a known extension ends it.
		if ( stripKnownFileExtentions ( fn ).length() < fn.length() )
		{
			throw new FileNotFoundException("File or assembly name " + assemblyName + ", or one of its dependencies, was not found. A file extention was detected,it must be removed:" + assemblyName);
		}
		
		return LoadWithAssemRef(assemblyName, securityEvidence);
	}

	public static Assembly Load(AssemblyName assemblyRef)
	{
		return Load(assemblyRef, null);
	}

	/**
	 * Builds a fresh instance from the name with no loader and without consulting the repository,
	 * then throws FileNotFoundException if the derived location is not on disk.
	 */
	public static Assembly Load(AssemblyName assemblyRef, Evidence securityEvidence)
	{	
		// should find the external jar - throw an exception if we can't
		Assembly assembly = new Assembly(assemblyRef, securityEvidence);
		File file = new File( assembly.get_Location() );
		if ( ! file.exists() )
			throw new FileNotFoundException( assembly.get_Location() );
		return assembly;
	}

	public static Assembly LoadWithPartialName(String partialName)
	{
		return LoadWithPartialName(partialName, null);
	}

	/**
	 * Only FileNotFoundException becomes null; other failures from Load, such as
	 * NotImplementedException for evidence, still propagate.
	 */
	public static Assembly LoadWithPartialName(String partialName, Evidence securityEvidence)
	{
		Assembly assembly = null;
		try {
			assembly = Load(partialName, securityEvidence );
		}
		catch (FileNotFoundException e) {
			return null;
		}
		return assembly;
	}
	
	public static Assembly Load(byte[] rawAssembly) throws NotImplementedException
	{
		throw new NotImplementedException("The method Load in class Assembly is not supported");
	}

	public static Assembly Load(byte[] rawAssembly, byte[] rawSymbolStore) throws NotImplementedException
	{
		throw new NotImplementedException("The method Load in class Assembly is not supported");
	}

	public static Assembly Load(byte[] rawAssembly, byte[] rawSymbolStore, Evidence securityEvidence) throws NotImplementedException
	{
		throw new NotImplementedException("The method Load in class Assembly is not supported");
	}

	/**
	 * Goes through LoadFrom, so a file extension is required.
	 */
	public static Assembly LoadFile(String path)
	{
		return LoadFrom(path);
	}

	public static Assembly LoadFile(String path, Evidence securityEvidence)
	{
		return LoadFrom(path, securityEvidence);
	}

	public Module LoadModule(String name, byte[] rawModule) throws NotImplementedException
	{
		throw new NotImplementedException("The method LoadModule in class Assembly is not supported");
	}

	public Module LoadModule(String name, byte[] rawModule, byte[] rawSymStore) throws NotImplementedException
	{
		throw new NotImplementedException("The method LoadModule in class Assembly is not supported");
	}
	
	public Object CreateInstance(String typeName)
	{
		return CreateInstance(typeName, false, 20, null, null, null, null);
	}

	public Object CreateInstance(String typeName, boolean ignoreCase)
	{
		return CreateInstance(typeName, ignoreCase, 20, null, null, null, null);
	}

	// Partially supported - ignoreCase flag is not supported
	public Object CreateInstance(String typeName, boolean ignoreCase, int bindingAttr, Binder binder, Object[] args, CultureInfo culture, Object[] activationAttributes)
	{
		// Throws on ignoreCase before any lookup. Returns null when the type is not found, since
		// GetType(String) does not throw on a miss.
		if (ignoreCase)
		{	throw new NotImplementedException ("The method CreateInstance(String,bool,BindingFlags,Binder,Object[],CultureInfo...)  of class Assembly is implemented partialy - when ignoreCase arg is true it will throw this exception.");
		}
		
		Type t = GetType(typeName);
		if (t == null) 
			return null;
		return Activator.CreateInstance(t, bindingAttr, binder, args, culture, activationAttributes);
	}

	public Module[] GetLoadedModules() throws NotImplementedException
	{	
		throw new NotImplementedException("The method GetLoadedModules in class Assembly is not supported");
	}

	public Module[] GetLoadedModules(boolean getResourceModules) throws NotImplementedException
	{
		throw new NotImplementedException("The method GetLoadedModules in class Assembly is not supported");
	}

	public Module[] GetModules() 
	{
		return GetModules(false);
	}

	/**
	 * The flag is ignored. A single Module is created on the first call and cached, and the same
	 * array is returned each time, so writing into it changes the cache.
	 */
	public Module[] GetModules(boolean getResourceModules)
	{	
		// an assembly always has a single module
		if ( _modules == null )
		{
			_modules = new Module[1];
			_modules[0] = new Module(this);
		}
		return _modules;
	}

	/**
	 * Matches by exact, case-sensitive scope name among the single cached module, and returns null
	 * on no match.
	 */
	public Module GetModule(String name)
	{
		if (name == null)
		{
			throw new ArgumentNullException("name");
		}
		
		if (name.length() == 0)
		{
			throw new ArgumentException ("Name can't be empty");
		}
		
		Module[] modules = GetModules (true);
		
		for (int i = 0; i < modules.length; i++)
		{
			Module m = modules[i];
			if (name.equals(m.get_ScopeName()))
				return m;
		}
		
		return null;
	}

	/**
	 * count is the stack depth handed to StackUtils.getCallerClass; the result is that class's
	 * assembly.
	 */
	private static Assembly getAssemblyCaller( int count )
	{
		Class clazz = StackUtils.getCallerClass( count );
		Class typeImpl = null;
		return Type.GetTypeFromHandle( clazz ).get_Assembly();
	}
	
	public static Assembly GetExecutingAssembly()
	{	
		// Depth 2 is the value GetExecutingAssembly hands to getAssemblyCaller.
		return getAssemblyCaller ( 2 );
	}

	public static Assembly GetCallingAssembly() throws NotImplementedException
	{
		// The scan finds the first frame whose class is Assembly itself, and the result is the
		// class two entries further along the stack.
		Class[] callStack = StackUtils.getContext(  );
		int currentAssemblyIndex = 0;
		while( currentAssemblyIndex < callStack.length )
			if ( callStack[currentAssemblyIndex]
				   == ( assemblyRefClass == null ? ( assemblyRefClass = classForName( "system.Reflection.Assembly" ) ) : assemblyRefClass ) )
					break;
			else
				currentAssemblyIndex++;
		// the caller is two frames up from the Assembly frame
		return Type.GetTypeFromHandle( callStack[currentAssemblyIndex+2] ).get_Assembly();
	}

	/**
	 * Returns null without an app domain. Otherwise it joins the base directory with the executing
	 * app name and loads that through LoadWithRelativePath, which drops the extension and may
	 * return an assembly already in the repository.
	 */
	public static Assembly GetEntryAssembly() throws NotImplementedException
	{
		AppDomain appd = system.Threading.Thread.getAppDomain();
		
		if (appd != null) {
			Assembly assembly = null;	
			String exeName = appd.get_ExecutingAppName();
			assembly = LoadWithRelativePath ( Path.Combine(appd.get_BaseDirectory() , exeName), null);
			return assembly;
		} else {
			return null;
		}
	}

	public AssemblyName[] GetReferencedAssemblies() throws NotImplementedException
	{
		if (getConverted() != null)
		{
			String[] refs = getConverted().GetRefAsmStr();
			AssemblyName[] names = new AssemblyName[refs == null ? 0 : refs.length];
			for (int i = 0; i < names.length; i++)
			{
				int comma = refs[i].indexOf(',');
				names[i] = new AssemblyName();
				names[i].set_Name((comma < 0 ? refs[i] : refs[i].substring(0, comma)).trim());
			}
			return names;
		}
		// instanceof is also false for null, so an assembly with neither a converted class nor a
		// loader throws here.
		if (!(_assemblyClLoader instanceof AssemblyTypeLoader))
		{
			throw new NotImplementedException("The method get_GlobalAssemblyCache in class Assembly is not fully supported");
		}
		// Dependencies from the jar loader become names verbatim.
		String[] dependencies = _assemblyClLoader.readDependenciesFromAssemblyAttribClass();
		int count = dependencies.length;
		AssemblyName[] names = new AssemblyName[count];
		for (int i = 0; i < count; i++)
		{
			AssemblyName name = new AssemblyName();
			names[i] = name;
			name.set_Name(dependencies[i]);
		}
		return names;
	}

	public boolean get_GlobalAssemblyCache() throws NotImplementedException
	{
		throw new NotImplementedException("The method get_GlobalAssemblyCache in class Assembly is not supported");
	}

	/**
	 * "C:/app/Lib.dll" becomes name "Lib" in directory "C:/app", and that directory is used for
	 * the new location when nothing cached matches.
	 */
	private static Assembly LoadWithRelativePath (String assemblyName, Evidence securityEvidence)
	{
		if (assemblyName == null)
			throw new ArgumentNullException("assemblyName");
		// traditional assemblies will have reside in the default directory for AppDomain
		String path = Path.GetDirectoryName (assemblyName);
		Assembly a = CreateInternal(Path.GetFileNameWithoutExtension(assemblyName), path, securityEvidence);
		return a;
	}

	// does not change any property - version/culture - of the actual assembly
	private static Assembly LoadWithAssemRef(String assemblyName, Evidence securityEvidence)
	{
		// Only the text before the first comma reaches CreateInternal, together with an empty
		// directory that generateLocation replaces with the app domain's base directory.
		if (assemblyName == null)
			throw new ArgumentNullException("assemblyName");
		
		// up to the first comma we have the assembly name 
		int pos = assemblyName.indexOf ( ',' );
		// A leading comma (pos 0) is not treated as a separator, and the whole string is used as
		// the name.
		if ( pos > 0 )
		{
			// parse the parameters 
			int verPos = assemblyName.toLowerCase().indexOf( "version=" );
			int culPos = assemblyName.toLowerCase().indexOf( "culture=" );
			int keyPos = assemblyName.toLowerCase().indexOf( "publictoken=" );

			assemblyName = assemblyName.substring(0, pos);
		}

		Assembly a = CreateInternal(assemblyName, "", securityEvidence);
		return a;
	}


	/**
	 * The lookup order matters: an assembly already in the repository is reused with its loader,
	 * then a converted metadata class is tried. Only a new instance receives securityEvidence;
	 * cached and converted ones keep their own.
	 */
	private static Assembly CreateInternal (String assemblyName, String codebase, Evidence securityEvidence)
	{
		// The repository is obtained per context class loader, so different contexts can hold
		// different assemblies for the same name.
		ComponentDynamicAssembliesRepository jars  = TypeResolver.getInstance().getAssembliesRepository( TypeResolver.getContextClassLoader() );
		Assembly a = jars.getContextTypeLoader( assemblyName );
		if ( a != null )
			return a;
		// an assembly of converted classes on the class path: its metadata class gives it
		a = getConvertedAssembly( assemblyName, TypeResolver.getContextClassLoader() == null ? Assembly.class.getClassLoader() : TypeResolver.getContextClassLoader() );
		if ( a != null )
			return a;
		
		// A null loader here makes the code base equal to the location.
		a =  new Assembly(assemblyName, codebase, null);
		a._evidence = securityEvidence;
		// addJar registers the new assembly and returns the loader cast to AssemblyTypeLoader.
		a.setAssemblyClLoader( (AssemblyTypeLoader)jars.addJar(a) );
		// Runs before initAssemblyDetails, so a missing jar surfaces as FileNotFoundException
		// before any metadata is read.
		a.verifyAssemblyExists();
		a.initAssemblyDetails();
		return a;
	}


	/**
	 * Needs a GHJarClassLoader (otherwise ClassCastException) and copies culture, version, hash
	 * algorithm and public key from it. The token comes from AssemblyInfoResources when an entry
	 * exists for the name; otherwise it is derived from the key.
	 */
	private void initAssemblyDetails()
	{
		GHJarClassLoader jcl = (GHJarClassLoader)_assemblyClLoader ;
		//read values read from loaded assembly:
		String cult = jcl.readCulture();
		CultureInfo ci = new CultureInfo( cult );
		_assemblyDetails.set_CultureInfo( ci );

		// set version
		String ver = jcl.readVersion();
		Version version = new Version( ver );
		_assemblyDetails.set_Version( version );
		
		int hashAl = jcl.readHashAlgorithm();
		_assemblyDetails.set_HashAlgorithm(hashAl);
		
		byte[] publicKey = jcl.readPublicKey(); 
		if ( publicKey != null )
			_assemblyDetails.SetPublicKey( new ClrUInt8Array(publicKey) );
		
		// A stored string is turned into token bytes with the platform default charset.
		String publickey = AssemblyInfoResources.RESOURCE.GetResourceString( _assemblyDetails.get_Name() );
		if ( publickey != null )
			_assemblyDetails.SetPublicKeyToken( new String( publickey ).getBytes() );
		else // calculate publicKeyToken
		{
			// No public key means no token is set.
			if ( publicKey != null && publicKey.length > 0 )
			{
				// last stage: create hash with sha1
				ClrUInt8Array digestArr = SHA1.Create().ComputeHash( new ClrUInt8Array( publicKey ) );
				int arrSize = ( digestArr == null || digestArr.getArray() == null )  ?  0  :  digestArr.getArray().length;
				if ( arrSize > 0 )
				{
					byte[] thebytes = digestArr.getArray();
					// The token is at most 8 bytes, taken from the end of the SHA-1 digest in
					// reverse: for digest bytes d0..d19 it is d19, d18, ..., d12.
					byte[] publicKeyToken = new byte[Math.min( arrSize, 8 )];
					int generated = 0;
					for ( int i = thebytes.length - 1; i >= 0  && generated < publicKeyToken.length; --i, ++generated )
						publicKeyToken[generated] = thebytes[i];
					_assemblyDetails.SetPublicKeyToken( publicKeyToken );
				} 
			}
		}
	}


	/**
	 * A null location or a war path skips the check. Otherwise the file is opened and closed
	 * again, and a missing file propagates as FileNotFoundException.
	 */
	private void verifyAssemblyExists() {
		// if code base is a "war:" then ignore verification cause
		// verification for war will happen by servlet app..
		FileStream fs = null;
		try {
			
			// The FileStream is closed in the finally block whether or not opening succeeded.
			if ( _location != null && ! IAppDomainConfig.isWarPath( _location ) )
				fs = new FileStream(_location, 3, 1);
		} catch (FileNotFoundException e) {
			throw e;
		} finally {
			if (fs != null)
				fs.Close();
			fs = null;
		}
	}
	
	/**
	 * With a loader, the code base is the string form of the loader's resource for the location;
	 * without one it is the location itself.
	 */
	private String generateCodeBase() {
		Object resource = null;
		if (_assemblyClLoader != null) {
			resource = _assemblyClLoader.getResource(_location);
			return resource.toString();
		}
		return _location;
	}
	
	private static String generateFullName(String fileName) {
		if (fileName.indexOf(',') < 0){
			fileName = new StringBuffer(fileName).append(", Version=0.0.0.0, Culture=neutral, PublicToken=null").toString();
		}
		return fileName;
	}	

	/**
	 * An empty path is replaced by the app domain's base directory when one exists, and ".jar" is
	 * always appended: ("", "Lib") gives the base directory joined with "Lib.jar".
	 */
	private static String generateLocation(String path, String fileName) {
		Object location = null;
		AppDomain appDomain = system.Threading.Thread.getAppDomain();
		if (path.length() == 0 && appDomain != null) {
			path = appDomain.get_BaseDirectory();
		}
		String validFileName = new StringBuffer(fileName).append(".jar").toString();
		return Path.Combine( path, validFileName  );
	}

	/**
	 * Returns the AssemblyName's name, which for the String constructor is the file-name part it
	 * was given.
	 */
	public String getFileNameOnly() {
		return _assemblyDetails.get_Name();
	}
	
	/**
	 * Changing the loader changes where attributes, resources, types and dependencies come from.
	 */
	public void setAssemblyClLoader(AssemblyTypeLoader assemblyClLoader) {
		_assemblyClLoader = assemblyClLoader;
	}
	
	public ContextClassLoader getAssemblyClLoader() {
		return _assemblyClLoader;
	}

	/**
	 * Case-insensitive, and strips at most one extension, the first listed match: "Lib.DLL" gives
	 * "Lib", "a.jar.dll" gives "a.jar". An empty name is returned unchanged.
	 */
	private static String stripKnownFileExtentions(String fileName)
	{
		if (fileName.length() > 0)
		{
			String fileNameLower = fileName.toLowerCase();
			String[] known = {".jar", ".dll", ".exe", ".war", ".ear"};
			for (int i = 0; i < known.length; i++)
				if (fileNameLower.endsWith(known[i]))
					return fileName.substring(0, fileName.length() - known[i].length());
		}
		return fileName;
	}

	/**
	 * Deserialization yields a fresh assembly from Load(AssemblyName, Evidence), so transient
	 * fields are rebuilt rather than restored, and a jar missing on disk makes deserialization
	 * throw FileNotFoundException.
	 */
	protected Object readResolve() {
		return Assembly.Load( _assemblyDetails, _evidence );
	}

	/**
	 * Uses the class loader of Assembly. A missing class becomes NoClassDefFoundError, an Error,
	 * which the catch(Exception) blocks in this class do not catch.
	 */
	static Class classForName( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
