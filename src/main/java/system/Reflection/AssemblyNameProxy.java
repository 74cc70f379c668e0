/*
 * Offers a single operation, GetAssemblyName, on a marshal-by-reference object that either runs it
 * locally or forwards it through remoting. When the instance is a transparent proxy, the call is
 * packed into a method descriptor and argument array for RemotingHelper. Otherwise it goes
 * straight to AssemblyName.GetAssemblyName. The nested __Attrib registers the type, its default
 * constructor and this method, and reports ComVisibleAttribute.
 */
package system.Reflection;

import system.Runtime.InteropServices.ComVisibleAttribute;

public class AssemblyNameProxy extends system.MarshalByRefObject implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public system.Type _GetType() throws java.lang.ClassNotFoundException
    {
        // Resolves and caches the class object once. A subclass instance fails the exact-class
        // comparison and receives null instead of the descriptor.
        return (selfClass == null ? (selfClass = java.lang.Class.forName("system.Reflection.AssemblyNameProxy")) : selfClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }
    
    public AssemblyNameProxy()
    {

    }

    public final AssemblyName GetAssemblyName(String assemblyFile)
    {
       try {
          // When the base-class flag is set, the call is routed through RemotingHelper with a
          // MethodInfo built from the signature string and this type, and the returned object is
          // cast to AssemblyName.
          if (__isTransparentProxy__)
          {
            return (AssemblyName) system.Runtime.J2EE.RemotingHelper.InvokeMethod(this, MethodInfo.CreateMethodInfo("GetAssemblyName(System.String;)", _GetType()), new Object[]{ assemblyFile });
          }
          else
          {
            
                // On the local path the static lookup does all the work; no state of this instance
                // is used.
                return AssemblyName.GetAssemblyName(assemblyFile);

           }
       } catch (Throwable e) {  throw rethrow$(e);    }
    }
    
    private static java.lang.Class selfClass;
    
    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final long versionSignature = 1355918497L;
    
        public static final AssemblyNameProxy.__Attrib _INSTANCE = new AssemblyNameProxy.__Attrib();
        
        public Object [] typeCustomAttribs(system.Type attr, boolean inherit)
        {
            // Has a single slot for the visibility answer, which stays null when the requested
            // type is neither ComVisibleAttribute nor a base of it.
            Object attrs[] = new Object[1];
    
    
            if(attr.IsAssignableFrom(comVisibleType == null ? (comVisibleType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : comVisibleType))
            {
                if(!inherit)
                  attrs[0] = new ComVisibleAttribute(true);
                else  
                  if(attr != null)
                    attrs[0] = clr.compiler.Boxer.Box(true);
            }
            return attrs;
        }
        
        public void createTypeData()
        {
            addTypeData("System.Reflection.AssemblyNameProxy", "mscorlib", 1048577, "typeCustomAttribs", null, null);
            addBaseType("System.MarshalByRefObject");
        }
        
        public void createConstructorData()
        {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
        }
        
        protected java.lang.String [] GetNonPrivateMethodsNames()
        {
            return new String [] { "GetAssemblyName" };
        }
        
        protected clr.compiler.MethodData[] createMethodData(String methodsNames)
        {
            // Matches only the exact lowercase name; every other spelling returns null.
            if (methodsNames.equals("getassemblyname"))
            {
                return new clr.compiler.MethodData[]{
                    clr.compiler.TypeInfo.CreateMethodData("GetAssemblyName", "GetAssemblyName", 134, 0, null, null, "",
                            new ParameterInfo []{ createParameterInfo(null, "System.Reflection.AssemblyName", 0, 0, null)
                       , 
                        createParameterInfo("assemblyFile", "System.String", 1, 0, null)
                       },
                            null, 0, 0, 0)
                };
            }
            return null;
        }
        
        private static system.Type comVisibleType;
    }
    
    private void writeObject(java.io.ObjectOutputStream s) 
    {
        try {
            s.defaultWriteObject();
            // Default fields are written first, then the serialization-end event is raised with
            // the cached class.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s
                , selfClass == null ? (selfClass = Class.forName("system.Reflection.AssemblyNameProxy")) : selfClass);
        } catch (Throwable e) {  throw rethrow$(e);    }
    }   
    
    public AssemblyNameProxy(system.Runtime.Remoting.Proxies.RealProxy aThis, boolean IsInterface)
    {
        // Passes the RealProxy and the interface flag unchanged to the base constructor; this
        // class adds no fields of its own.
        super(aThis, IsInterface);
    }
    
    public AssemblyNameProxy(clr.compiler.ITypeable dummyParam)
    {
        super(dummyParam);
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
 
}
