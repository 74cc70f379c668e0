/*
 * Defines a delegate type whose call takes a sender object and a ResolveEventArgs and returns a
 * Module, built on MulticastDelegate. Every call form goes through the base class. Invoke packs
 * both arguments into an Object array for TypeSafeInvoke. BeginInvoke packs them the same way and
 * passes the callback and state alongside. EndInvoke hands the async handle to AsyncEndInvoke and
 * casts the result. The nested __Attrib keeps one shared TypeInfo that _GetType returns and that
 * describes the type name, base type, custom attributes and the three call methods.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Type;

public class ModuleResolveEventHandler extends system.MulticastDelegate
 implements java.lang.Cloneable, ITypeableImplementable, java.io.Serializable
 {

    /**
     * Always returns the one shared __Attrib instance, with no check of the runtime class, so
     * every delegate of this class reports the same type description.
     */
    public Type _GetType() throws ClassNotFoundException {
        return system.Reflection.ModuleResolveEventHandler.__Attrib._INSTANCE;
    }



    /**
     * Java serialization hook: the default fields are written first, and only then is the
     * end-of-serialization event raised, so the event sees a stream that already holds this
     * object's state.
     */
    private void writeObject(java.io.ObjectOutputStream in)
    {
        try
        {
            in.defaultWriteObject();
            // The class is looked up by name on first use and kept in thisClass. A failed lookup
            // is a checked exception that lands in the catch below.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, in, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.ModuleResolveEventHandler")));
        }
        catch(Throwable t)
        {
            // rethrow always throws, so any failure leaves this method as the original Throwable,
            // not wrapped. The throw keyword is there only to satisfy the compiler.
            throw rethrow(t);
        }
    }

    // Lazily resolved class of this delegate, handed to the serialization events
    private static java.lang.Class thisClass;

    /**
     * Binds the target object and the method to call by passing both straight to the
     * MulticastDelegate constructor.
     */
    public ModuleResolveEventHandler(Object o, system.Reflection.MethodInfo method)
    {
        super(o, method);
    }

    public ModuleResolveEventHandler(ITypeable o)
    {
        super(o);
    }

    /**
     * Type description shared by every delegate of this class through _INSTANCE. Its create
     * methods fill in the type, base type and method records.
     */
    public static class __Attrib extends TypeInfo  implements Cloneable
 {
        public static final long versionSignature = 1355918497L;

        public static final __Attrib _INSTANCE = new __Attrib();

        /**
         * Builds a one-slot array for the attribute type asked about. type must not be null,
         * because IsAssignableFrom is called on it first. If type can be assigned from
         * ComVisibleAttribute, slot 0 gets a boxed true when valueArray is true, or a new
         * ComVisibleAttribute(true) when it is false. Any other type leaves slot 0 null. Example:
         * asking with the ComVisibleAttribute type and valueArray false yields an array holding
         * ComVisibleAttribute(true).
         */
        public Object[]  typeCustomAttribs(system.Type type, boolean valueArray)
        {
            Object[] _attributes = new Object[1 ];

            // The ComVisibleAttribute type is resolved by name only once, with throwOnError true,
            // and then cached in the static field below, so later calls skip the lookup.
            if(type.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : 
		        (comVisibleAttributeType    = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
            {
                if(valueArray)
                {
                    if(type != null)
                    {
                        _attributes[0] = Boxer.Box(true);
                    }
                }
                else
                {
                    _attributes[0] = new system.Runtime.InteropServices.ComVisibleAttribute((boolean)true);
                }
            }

            return _attributes;
        }

        
        /**
         * Cache for the resolved ComVisibleAttribute type; null until typeCustomAttribs first
         * runs.
         */
        private static system.Type comVisibleAttributeType;

        @Override
    	public     void  createTypeData()
        {
            // Registers the managed type name, the assembly name, a flag word and the callback
            // name "typeCustomAttribs". That string matches the method above by name, so the two
            // must stay in step. The base type is added after the type itself.
            addTypeData ("System.Reflection.ModuleResolveEventHandler",		
	                      "mscorlib",		
	                      0x2101,		
	                      "typeCustomAttribs",            null,
	                      null);

            addBaseType("System.MulticastDelegate");
         }

        @Override
		protected  java.lang.String[]   GetNonPrivateMethodsNames()
        {
            // These three names are the only ones createMethodData answers for.
            return new java.lang.String[] { "Invoke", "BeginInvoke", "EndInvoke"};
        }

        @Override
    	protected  MethodData[] createMethodData(java.lang.String methodName)
        {
            // Stays null because none of the three methods is generic. The same null is passed
            // into every parameter record and every method record.
            system.GenericParameterType[] _genericParams = null;

            // createMethodData compares against lower-case literals, so a lookup spelled
            // "BeginInvoke" matches nothing and falls through to null. In this record, slot 0 is
            // the IAsyncResult return, then sender, e, callback and the state object sit at
            // positions 1 to 4, with vtable index 1.
            if(methodName.equals("begininvoke"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "BeginInvoke",    //method Name
                                        "BeginInvoke",     
	                                    0x1c6, 		      
	                                    0x3,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                createParameterInfo(null, (java.lang.String)"System.IAsyncResult", 0, 0,_genericParams),

                                                               //parameter
                                                                createParameterInfo("sender", (java.lang.String)"System.Object", 1, 0,_genericParams),

                                                               //parameter
                                                                createParameterInfo("e", (java.lang.String)"System.ResolveEventArgs", 2, 0,_genericParams),

                                                               //parameter
                                                                createParameterInfo("callback", (java.lang.String)"System.AsyncCallback", 3, 0,_genericParams),

                                                               //parameter
                                                                createParameterInfo("object", (java.lang.String)"System.Object", 4, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0x0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x1)		              // vtable index
                };            
            }

            // EndInvoke record: returns Module and takes the single IAsyncResult parameter at
            // position 1, with vtable index 2.
            if(methodName.equals("endinvoke"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "EndInvoke",    //method Name
                                        "EndInvoke",     
	                                    0x1c6, 		      
	                                    0x3,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                createParameterInfo(null, (java.lang.String)"System.Reflection.Module", 0, 0,_genericParams),

                                                               //parameter
                                                                createParameterInfo("result", (java.lang.String)"System.IAsyncResult", 1, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0x0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x2)		              // vtable index
                };            
            }

            // Invoke record: returns Module and takes sender and e at positions 1 and 2, with
            // vtable index 0.
            if(methodName.equals("invoke"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "Invoke",    //method Name
                                        "Invoke",     
	                                    0x1c6, 		      
	                                    0x3,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                createParameterInfo(null, (java.lang.String)"System.Reflection.Module", 0, 0,_genericParams),

                                                               //parameter
                                                                createParameterInfo("sender", (java.lang.String)"System.Object", 1, 0,_genericParams),

                                                               //parameter
                                                                createParameterInfo("e", (java.lang.String)"System.ResolveEventArgs", 2, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0x0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x0)		              // vtable index
                };            
            }

            // Any other name has no record.
            return null;
         }
    }

    /**
     * Packs sender and e into an array in declared order and lets the base class call the bound
     * targets. The cast means a non-Module result throws ClassCastException, while null passes
     * through.
     */
    public  system.Reflection.Module Invoke(Object sender, system.ResolveEventArgs e)
    {
        return (system.Reflection.Module)this.TypeSafeInvoke(new Object[]  { sender, e });
    }

    /**
     * Only sender and e go into the argument array. The callback and the state object travel
     * separately to the base BeginInvoke.
     */
    public  system.IAsyncResult BeginInvoke(Object sender, system.ResolveEventArgs e,  system.AsyncCallback callback, Object object)
    {
        return this.BeginInvoke(new Object[]  { sender, e }, callback, object);
    }

    /**
     * Passes null and the handle returned by BeginInvoke to AsyncEndInvoke, then casts the outcome
     * back to Module.
     */
    public system.Reflection.Module EndInvoke(system.IAsyncResult result)
    {
        return (system.Reflection.Module)this.AsyncEndInvoke(null, result);
    }
    public static final long serialVersionUID = 13303790L;

     /**
      * The cast to T is erased at run time, so any Throwable, checked ones included, escapes
      * without being declared. The RuntimeException return type is never produced and exists only
      * so callers can write throw rethrow(t).
      */
     private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}    
     
     
    /**
     * Java serialization writes whatever FormatterServices.writeObject returns in place of this
     * delegate.
     */
    protected Object writeReplace() {            
        return system.Runtime.Serialization.FormatterServices.writeObject(this);            
    }    

    public static final long versionSignature = 1355918497L;


}
