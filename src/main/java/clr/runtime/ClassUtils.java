/*
 * Provides static reflection and class-loader helpers: finding a declared method by name, finding
 * the file a class was loaded from, and testing class-loader ancestry, with BelongsToClassLoader
 * built on IsSonClassLoader. The class also carries runtime type metadata, and _GetType returns
 * the shared __Attrib singleton only for an instance whose class is exactly ClassUtils. The Class
 * cached in classUtilsClass is loaded on first use and shared by _GetType and writeObject. Checked
 * exceptions pass out unchanged through the generic rethrow helper.
 */
package clr.runtime;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.File;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ClassUtils extends system.Object implements Cloneable, ITypeableImplementable
{
  /**
   * Filled by Class.forName the first time _GetType or writeObject needs it, then reused.
   */
  private static java.lang.Class classUtilsClass;
  
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws java.lang.ClassNotFoundException
  {
    // Compares the runtime class with ClassUtils itself, so an instance of a subclass gets null
    // instead of the ClassUtils metadata.
    return ((classUtilsClass == null ? (classUtilsClass = 
      java.lang.Class.forName("clr.runtime.ClassUtils")) : 
      classUtilsClass) != 
      getClass()) ? null : ClassUtils.__Attrib._INSTANCE;
  }
  

  public ClassUtils() {}
  

  /**
   * Scans only the methods declared directly on ownerClass, not inherited ones, and returns the
   * first with exactly that name; with overloads the pick depends on the order getDeclaredMethods
   * returns, which is unspecified. A null class, a null name or an empty name gives null.
   */
  public static Method GetMethodFromList(Class ownerClass, String methodName)
  {
    Object unused = null;
    int i = 0;
    if ((ownerClass != null) && (methodName != null) && (StringStaticWrapper.get_Length(methodName) != 0))
    {
      Method[] methods = ownerClass.getDeclaredMethods();
      if (methods == null)
      {
        return null;
      }
      for (i = 0; i < methods.length; i++)
      {
        if (StringStaticWrapper.Equals(methods[i].getName(), methodName))
        {
          return methods[i];
        }
      }
      return null;
    }
    return null;
  }
  

  // Resolves the URL of the class file from its code source, falling back to its class loader.
  public static String GetClassLocation(Class c)
  {
    try
    {
      Object unused = null;
      Object unused1 = null;
      Object unused2 = null;
      Object unused3 = null;
      ProtectionDomain pd = null;
      CodeSource cs = null;
      ClassLoader clsLoader = null;
      if (c == null)
      {
        // A null class is reported as an argument exception, not a NullPointerException.
        throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("null input: c"));
      }
      
      URL result = null;
      // For example, a.b.C becomes a/b/C.class, the resource path used both to build a URL inside
      // the code-source location and to ask the class loader.
      String clsAsResource = StringStaticWrapper.Replace(c.getName(), 
        '.', 
        '/');
      clsAsResource = StringStaticWrapper.Concat(clsAsResource, ".class");
      
      pd = c.getProtectionDomain();
      if (pd != null)
      {
        cs = pd.getCodeSource();
        if (cs != null)
        {
          result = cs.getLocation();
        }
        // Only file: locations are rewritten; a location with any other protocol is kept as found.
        if ((result != null) && (StringStaticWrapper.op_Equality("file", result.getProtocol())))
        {
          // If building the new URL throws MalformedURLException, result keeps the code-source
          // location.
          try
          {
            String resultExternalForm = result.toExternalForm();
            // An archive location becomes a jar URL to the entry, e.g. file:/lib/x.jar turns into
            // jar:file:/lib/x.jar!/a/b/C.class.
            if ((StringStaticWrapper.EndsWith(resultExternalForm, ".jar")) || (StringStaticWrapper.EndsWith(resultExternalForm, ".zip")))
            {
              String resultStr = "jar:";
              resultStr = StringStaticWrapper.Concat(resultStr, resultExternalForm);
              resultStr = StringStaticWrapper.Concat(resultStr, "!/");
              resultStr = StringStaticWrapper.Concat(resultStr, clsAsResource);
              result = new URL(resultStr);
            }
            else if (new File(result.getFile()).isDirectory())
            {
              // A directory location is joined with the resource path by URL resolution, e.g.
              // file:/classes/ gives file:/classes/a/b/C.class.
              result = new URL(result, clsAsResource);
            }
          }
          catch (MalformedURLException e) {}
        }
      }
      // Without a code-source location the class file is looked up as a resource; a class whose
      // getClassLoader is null goes through the system class loader.
      if (result == null)
      {
        clsLoader = c.getClassLoader();
        result = clsLoader == null ? 
          ClassLoader.getSystemResource(clsAsResource) : 
          clsLoader.getResource(clsAsResource);
      }
      if (result == null)
      {
        System.out.println(StringStaticWrapper.Concat("About to fail finding class location: ", c.getName()));
        throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(StringStaticWrapper.Concat("class location not found: ", c.getName())));
      }
      // Returns only the file part of the URL, so for a jar URL the string still holds the archive
      // URL, then !/ and the entry path.
      return result.getFile();
    }
    catch (Throwable thrown)
    {
      // Any throwable, checked ones included, leaves unchanged.
      throw rethrow(thrown);
    }
  }
  

  // True when parent is son itself or one of its ancestors.
  public static boolean IsSonClassLoader(ClassLoader parent, ClassLoader son)
  {
    // Walks up from son through getParent until it meets parent or passes the root loader; a null
    // son gives false at once, and a null parent is never met, so the answer is then false too.
    for (; (son != null) && (son != parent); son = son.getParent()) {}
    // Reaching null means parent was not in the chain, giving false; stopping on a loader means it
    // equals parent, giving true.
    return 0 == (son == null ? 1 : 0);
  }
  
  public static boolean BelongsToClassLoader(Object o, ClassLoader cl)
  {
    // The loader of the class TypeUtils.getClass reports for o is the son; if that loader is null
    // the result is false.
    return IsSonClassLoader(cl, TypeUtils.getClass(o).getClassLoader());
  }
  
  /**
   * Called by Java serialization: writes the default fields, then hands this object, the stream
   * and the ClassUtils class to FormatterServices.EndSerializationEvent.
   */
  private void writeObject(ObjectOutputStream stream) {
    try {
      java.io.ObjectOutputStream out;
      ClassUtils owner;
      java.lang.Class type;
      stream.defaultWriteObject();
      out = stream;
      owner = this;
      type = classUtilsClass == null ? 
        (classUtilsClass = java.lang.Class.forName("clr.runtime.ClassUtils")) : 
        classUtilsClass;
      FormatterServices.EndSerializationEvent(owner, out, type);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public ClassUtils(ITypeable typeable) {
    super(typeable);
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original throwable is thrown as is; the RuntimeException
    // return type lets callers write throw rethrow(thrown).
    throw (T) thrown;
  }
  

  /**
   * Holds the metadata that describes ClassUtils; _INSTANCE is the object _GetType hands out.
   */
  public static class __Attrib
    extends TypeInfo implements Cloneable
  {
    public static final ClassUtils.__Attrib _INSTANCE = new ClassUtils.__Attrib();
    
    public static final long versionSignature = 1355918497L;
    
    public __Attrib() {}
    
    public void createTypeData()
    {
      // Registers the type under its Java name in the mscorlib assembly, with System.Object as its
      // base.
      addTypeData("clr.runtime.ClassUtils", "mscorlib", 1048576, null, null, null);
      
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      Object unused = null;
      // A single .ctor entry whose parameter array holds one null slot.
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }
    

    protected String[] GetNonPrivateMethodsNames()
    {
      // These names are spelled in mixed case, while createMethodData matches only their
      // all-lower-case form.
      String[] names = { "GetMethodFromList", 
        "GetClassLocation", 
        "IsSonClassLoader", 
        "BelongsToClassLoader" };
      

      return names;
    }
    

    protected MethodData[] createMethodData(String methodName)
    {
      // Each branch builds one MethodData whose parameter slot 0 describes the return type and
      // later slots the arguments in order; a name not matched, or not given in lower case, gives
      // null.
      if (methodName.equals("belongstoclassloader"))
      {
        MethodData[] datas = new MethodData[1];
        ParameterInfo[] parameters = new ParameterInfo[3];
        GenericParameterType[] types = null;
        methodName = "BelongsToClassLoader";
        
        parameters[0] = createParameterInfo(null, "System.Boolean", 0, 0, types);
        parameters[1] = createParameterInfo("o", "System.Object", 1, 0, types);
        parameters[2] = createParameterInfo("cl", "java.lang.ClassLoader", 2, 0, types);
        datas[0] = TypeInfo.CreateMethodData(methodName, "BelongsToClassLoader", 147, 0, null, null, "", parameters, types, 0, 0, 3);
        return datas;
      }
      
      if (methodName.equals("getclasslocation"))
      {
        MethodData[] datas = new MethodData[1];
        ParameterInfo[] parameters = new ParameterInfo[2];
        GenericParameterType[] types = null;
        methodName = "GetClassLocation";
        
        parameters[0] = createParameterInfo(null, "System.String", 0, 0, types);
        parameters[1] = createParameterInfo("c", "java.lang.Class", 1, 0, types);
        datas[0] = TypeInfo.CreateMethodData(methodName, "GetClassLocation", 147, 0, null, null, "", parameters, types, 0, 0, 1);
        return datas;
      }
      
      if (methodName.equals("getmethodfromlist"))
      {
        MethodData[] datas = new MethodData[1];
        ParameterInfo[] parameters = new ParameterInfo[3];
        GenericParameterType[] types = null;
        methodName = "GetMethodFromList";
        
        parameters[0] = createParameterInfo(null, "java.lang.reflect.Method", 0, 0, types);
        parameters[1] = createParameterInfo("ownerClass", "java.lang.Class", 1, 0, types);
        parameters[2] = createParameterInfo("methodName", "System.String", 2, 0, types);
        datas[0] = TypeInfo.CreateMethodData(methodName, "GetMethodFromList", 150, 0, null, null, "", parameters, types, 0, 0, 0);
        return datas;
      }
      
      if (methodName.equals("issonclassloader"))
      {
        MethodData[] datas = new MethodData[1];
        ParameterInfo[] parameters = new ParameterInfo[3];
        GenericParameterType[] types = null;
        methodName = "IsSonClassLoader";
        
        parameters[0] = createParameterInfo(null, "System.Boolean", 0, 0, types);
        parameters[1] = createParameterInfo("parent", "java.lang.ClassLoader", 1, 0, types);
        parameters[2] = createParameterInfo("son", "java.lang.ClassLoader", 2, 0, types);
        datas[0] = TypeInfo.CreateMethodData(methodName, "IsSonClassLoader", 147, 0, null, null, "", parameters, types, 0, 0, 2);
        return datas;
      }
      
      return null;
    }
  }
}
