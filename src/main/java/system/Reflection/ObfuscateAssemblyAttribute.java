/*
 * Defines an attribute with two flags. is_private is fixed by the boolean constructor and only
 * read afterwards. strip starts true and has both a getter and a setter. The nested __Attrib
 * supplies one shared type description covering the type and base, the constructor, both
 * properties, both fields and the three accessors, plus the attributes applied to this type
 * itself. _GetType returns that description only when the object's runtime class is exactly this
 * class. Serialization writes the default fields and then raises the end-of-serialization event.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.AttributeUsageAttribute;
import system.Type;

public final class ObfuscateAssemblyAttribute extends system.Attribute
 implements java.lang.Cloneable, ITypeableImplementable
 {

    /**
     * Resolves the class by name once, caches it in thisClass, and compares it with getClass().
     * Any other runtime class gets null instead of the shared description.
     */
    public Type _GetType() throws ClassNotFoundException {
        java.lang.Class c = thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.ObfuscateAssemblyAttribute"));
        return c == this.getClass() ? system.Reflection.ObfuscateAssemblyAttribute.__Attrib._INSTANCE : null;
    }



    /**
     * Writes the default fields before raising the end-of-serialization event, using the same
     * cached class as _GetType.
     */
    private void writeObject(java.io.ObjectOutputStream in)
    {
        try
        {
            in.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, in, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.ObfuscateAssemblyAttribute")));
        }
        catch(Throwable t)
        {
            // Any failure, including the checked one from Class.forName, propagates unchanged
            // through rethrow.
            throw rethrow(t);
        }
    }

    // Lazily resolved class of this attribute, used for the type check and serialization events
    private static java.lang.Class thisClass;

    /**
     * strip defaults to true, and is_private takes the argument. This class has no setter for
     * is_private, so the value given here is the one get_AssemblyIsPrivate reports.
     */
    public ObfuscateAssemblyAttribute(boolean assemblyIsPrivate)
    {
        super();
        this.strip = true;
        this.is_private = assemblyIsPrivate;
    }


    public final boolean get_AssemblyIsPrivate()
    {
        return this.is_private;
    }

    public final boolean get_StripAfterObfuscation()
    {
        return this.strip;
    }

    public final void set_StripAfterObfuscation(boolean value)
    {
        this.strip = value;
    }

    /**
     * Passes the ITypeable to the base and sets neither field, so both flags keep the Java default
     * of false. The boolean constructor, by contrast, starts strip at true.
     */
    public ObfuscateAssemblyAttribute(ITypeable o)
    {
        super(o);
    }

    /**
     * Type description shared by every instance through _INSTANCE, which _GetType hands out.
     */
    public static class __Attrib extends TypeInfo  implements Cloneable
 {
        public static final long versionSignature = 1355918497L;

        public static final __Attrib _INSTANCE = new __Attrib();

        /**
         * Builds a two-slot array: slot 0 is for ComVisible and slot 1 for the usage attribute.
         * type is dereferenced before any null check, so it must not be null. Example: asking with
         * the ComVisibleAttribute type and valueArray false gives ComVisibleAttribute(true) in
         * slot 0 and null in slot 1. A type that matches neither check returns both slots null.
         */
        public Object[]  typeCustomAttribs(system.Type type, boolean valueArray)
        {
            Object[] _attributes = new Object[2 ];

            // The ComVisibleAttribute type is looked up by name once with throwOnError true, then
            // cached.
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

            // Second check, on the AttributeUsageAttribute type, resolved and cached the same way
            // as the first.
            if(type.IsAssignableFrom(attributeUsageAttributeType != null ? attributeUsageAttributeType : 
		        (attributeUsageAttributeType    = system.Type.GetType("System.AttributeUsageAttribute", true))))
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
                    // Built from the constructor argument 1, then Inherited is turned off before
                    // it goes into slot 1.
                    AttributeUsageAttribute attrib = new system.AttributeUsageAttribute(1);
                    attrib.set_Inherited((boolean)false);
                    _attributes[1] = attrib;
                }
            }

            return _attributes;
        }

        
        /**
         * Cached type for the ComVisible check; null until first needed.
         */
        private static system.Type comVisibleAttributeType;
        /**
         * Cached type for the usage check; null until first needed.
         */
        private static system.Type attributeUsageAttributeType;

        @Override
    	public     void  createTypeData()
        {
            // Registers the managed name, the assembly, a flag word and the callback name
            // "typeCustomAttribs", which must match the method above by name.
            addTypeData ("System.Reflection.ObfuscateAssemblyAttribute",		
	                      "mscorlib",		
	                      0x100101,		
	                      "typeCustomAttribs",            null,
	                      null);

            addBaseType("System.Attribute");
         }

        @Override
    	public    void  createConstructorData()
        {
            // Describes the boolean constructor. Slot 0 of the parameter array is null because
            // there is no return value, and slot 1 is the assemblyIsPrivate Boolean at position 1.
            addConstructorData(".ctor",		
                               0x1886,		
                               0x0,		
                               null,            
	                           null,
	                           new ParameterInfo[]{
                                                    null,
                                                      //parameter
                                                    createParameterInfo("assemblyIsPrivate", (java.lang.String)"System.Boolean", 1, 0,null)},                            
                               null);
        }

        @Override
    	public    void  createPropertyData()
        {
            // The first property registers a getter and a null setter, which matches the Java
            // class having no setter for is_private. The second property registers both of its
            // accessors.
            addPropertyData("AssemblyIsPrivate","System.Boolean", 0, "get_AssemblyIsPrivate", null,
                                null, null);
            addPropertyData("StripAfterObfuscation","System.Boolean", 0, "get_StripAfterObfuscation",
                                "set_StripAfterObfuscation", null, null);
        }
    
        @Override
    	public    void  createFieldData()
        {
            // The registered names are exactly the names of the private fields declared at the end
            // of the class.
            addFieldData("is_private",               
                                    ("is_private"),           
                                    ("System.Boolean"),         
                                    1,                         
                                    null);      
            addFieldData("strip",               
                                    ("strip"),           
                                    ("System.Boolean"),         
                                    1,                         
                                    null);
        }
        @Override
        protected  java.lang.String[]   GetNonPrivateMethodsNames()
        {
            // createMethodData compares against lower-case forms of these names. The original
            // spelling, such as "get_AssemblyIsPrivate", matches nothing there and returns null.
            return new java.lang.String[] { "get_AssemblyIsPrivate", "get_StripAfterObfuscation", "set_StripAfterObfuscation"};
        }

        @Override
    	protected  MethodData[] createMethodData(java.lang.String methodName)
        {
            // Null because none of these accessors is generic; the same null goes into every
            // record below.
            system.GenericParameterType[] _genericParams = null;

            // Getter record: slot 0 is the Boolean return, there are no parameters, and the vtable
            // index is 0.
            if(methodName.equals("get_assemblyisprivate"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "get_AssemblyIsPrivate",    //method Name
                                        "get_AssemblyIsPrivate",     
	                                    0x886, 		      
	                                    0,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                createParameterInfo(null, (java.lang.String)"System.Boolean", 0, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x0)		              // vtable index
                };            
            }

            // Getter for strip: Boolean return, no parameters, vtable index 1.
            if(methodName.equals("get_stripafterobfuscation"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "get_StripAfterObfuscation",    //method Name
                                        "get_StripAfterObfuscation",     
	                                    0x886, 		      
	                                    0,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                createParameterInfo(null, (java.lang.String)"System.Boolean", 0, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x1)		              // vtable index
                };            
            }

            // Setter record: slot 0 is null for the void return, value is the Boolean at position
            // 1, and the vtable index is 2.
            if(methodName.equals("set_stripafterobfuscation"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "set_StripAfterObfuscation",    //method Name
                                        "set_StripAfterObfuscation",     
	                                    0x886, 		      
	                                    0,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                null,

                                                               //parameter
                                                                createParameterInfo("value", (java.lang.String)"System.Boolean", 1, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x2)		              // vtable index
                };            
            }

            // Names outside the three lower-case accessor names get no record.
            return null;
         }
    }

    /**
     * Set only by the boolean constructor and read by get_AssemblyIsPrivate.
     */
    private     boolean             is_private;
    /**
     * Starts true in the boolean constructor and false in the ITypeable one.
     */
    private     boolean             strip;
    public static final long serialVersionUID = 13303790L;

     /**
      * Always throws its argument. The erased generic cast lets checked exceptions pass without
      * being declared.
      */
     private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}    

    public static final long versionSignature = 1355918497L;


}
