/*
 * Defines an attribute carrying four settings: exclude, strip and applyToMembers flags, and a
 * feature string. The no-argument constructor sets the three flags to true and feature to "all",
 * and each setting has a getter and a setter that read or write its field directly. The nested
 * __Attrib gives one shared type description covering the type and base, the constructor, four
 * properties, four fields, eight accessor records and the attributes applied to this type.
 * _GetType returns that description only for objects whose runtime class is exactly this one.
 * Serialization writes the default fields and then raises the end-of-serialization event with the
 * cached class.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.AttributeUsageAttribute;
import system.Type;

public final class ObfuscationAttribute extends system.Attribute
 implements java.lang.Cloneable, ITypeableImplementable
 {

    /**
     * Loads and caches the class by name on the first call, then compares it with getClass(). A
     * match gets the shared __Attrib instance, and any other class gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        java.lang.Class c = thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.ObfuscationAttribute"));
        return c == this.getClass() ? system.Reflection.ObfuscationAttribute.__Attrib._INSTANCE : null;
    }



    /**
     * Writes the default fields before raising the end-of-serialization event. A failure in either
     * step, or in the class lookup, leaves through rethrow unchanged.
     */
    private void writeObject(java.io.ObjectOutputStream in)
    {
        try
        {
            in.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, in, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("system.Reflection.ObfuscationAttribute")));
        }
        catch(Throwable t)
        {
            // rethrow always throws; the throw keyword only satisfies the compiler's flow check.
            throw rethrow(t);
        }
    }

    // Lazily resolved class of this attribute, used for the type check and serialization events
    private static java.lang.Class thisClass;

    /**
     * Defaults: every flag starts true and feature starts as "all". An instance made here and
     * never changed reports true from all three boolean getters.
     */
    public ObfuscationAttribute()
    {
        super();
        this.exclude = true;
        this.strip = true;                     
        this.applyToMembers = true; 
        this.feature = "all"; 
    }


    /**
     * Returns the flag as stored: true after the no-argument constructor, false after the
     * ITypeable one unless set_Exclude changed it.
     */
    public final boolean get_Exclude()
    {
        return this.exclude;
    }

    /**
     * Stores the flag as given. No other field depends on it, so changing it affects only
     * get_Exclude.
     */
    public final void set_Exclude(boolean value)
    {
        this.exclude = value;
    }

    /**
     * Reads strip, which starts true after the no-argument constructor.
     */
    public final boolean get_StripAfterObfuscation()
    {
        return this.strip;
    }

    /**
     * Writes strip directly and triggers nothing else.
     */
    public final void set_StripAfterObfuscation(boolean value)
    {
        this.strip = value;
    }

    /**
     * Reads applyToMembers, true by default after the no-argument constructor.
     */
    public final boolean get_ApplyToMembers()
    {
        return this.applyToMembers;
    }

    /**
     * Writes applyToMembers directly.
     */
    public final void set_ApplyToMembers(boolean value)
    {
        this.applyToMembers = value;
    }

    /**
     * Returns the stored string: "all" after the no-argument constructor, null after the ITypeable
     * one unless set.
     */
    public final java.lang.String get_Feature()
    {
        return this.feature;
    }

    /**
     * Stores the string as given, null and empty strings included; nothing here checks the value.
     */
    public final void set_Feature(java.lang.String value)
    {
        this.feature = value;
    }

    /**
     * Passes the ITypeable to the base and sets no fields, so all three flags stay false and
     * feature stays null. This differs from the no-argument constructor's defaults.
     */
    public ObfuscationAttribute(ITypeable o)
    {
        super(o);
    }

    /**
     * Type description shared by every instance through _INSTANCE. Only the create methods below
     * and typeCustomAttribs give it content.
     */
    public static class __Attrib extends TypeInfo  implements Cloneable
 {
        public static final long versionSignature = 1355918497L;

        public static final __Attrib _INSTANCE = new __Attrib();

        /**
         * Builds a two-slot array: slot 0 is for ComVisible and slot 1 for the usage attribute.
         * type is used before any null check, so it must not be null. Example: asking with the
         * AttributeUsageAttribute type and valueArray false gives null in slot 0 and, in slot 1, a
         * usage attribute built from 8157 with Inherited false and AllowMultiple true. A type
         * matching neither check gives both slots null.
         */
        public Object[]  typeCustomAttribs(system.Type type, boolean valueArray)
        {
            Object[] _attributes = new Object[2 ];

            // The ComVisibleAttribute type is resolved by name once, with throwOnError true, and
            // cached in the static field.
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

            // Second check, on AttributeUsageAttribute, which is resolved and cached the same way.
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
                    // Built from the constructor argument 8157. Inherited is then turned off and
                    // AllowMultiple turned on before it goes into slot 1.
                    AttributeUsageAttribute attrib = new system.AttributeUsageAttribute(8157);
		            attrib.set_Inherited((boolean)false);
		            attrib.set_AllowMultiple((boolean)true);
	                _attributes[1] = attrib;
                }
            }

            return _attributes;
        }

        
        /**
         * Cached type for the ComVisible check; null until the first call.
         */
        private static system.Type comVisibleAttributeType;
        /**
         * Cached type for the usage check; null until the first call.
         */
        private static system.Type attributeUsageAttributeType;

        @Override
    	public     void  createTypeData()
        {
            // Registers the managed type name, the assembly name, a flag word and the callback
            // name "typeCustomAttribs", which must keep matching the method above.
            addTypeData ("System.Reflection.ObfuscationAttribute",		
	                      "mscorlib",		
	                      0x100101,		
	                      "typeCustomAttribs",            null,
	                      null);

            // The base type is recorded after the type itself.
            addBaseType("System.Attribute");
         }

        @Override
    	public    void  createConstructorData()
        {
            // Describes only the no-argument constructor. The single null slot stands for the
            // absent return value, and no parameters follow. The ITypeable constructor is not
            // described.
            addConstructorData(".ctor",		
                               0x1886,		
                               0x0,		
                               null,            
	                           null,
	                           new ParameterInfo[]{
                                                    null
                                                },                            
                               null);
        }

        @Override
    	public    void  createPropertyData()
        {
            // Each property links to its getter and setter by method name. These names must match
            // both the Java methods and the names listed in GetNonPrivateMethodsNames.
            addPropertyData("Exclude","System.Boolean", 0, "get_Exclude", "set_Exclude", null, null);                    
            addPropertyData("StripAfterObfuscation","System.Boolean", 0, "get_StripAfterObfuscation", "set_StripAfterObfuscation", null, null);
            addPropertyData("ApplyToMembers","System.Boolean", 0, "get_ApplyToMembers", "set_ApplyToMembers", null, null);
            // Feature is the only property typed System.String, matching the String field and
            // accessors.
            addPropertyData("Feature","System.String", 0, "get_Feature", "set_Feature", null, null);
        }
    
        @Override
    	public    void  createFieldData()
        {
            // The names registered here are exactly the four private field names declared at the
            // end of the class. The type strings follow their Java types: three Booleans and one
            // String.
            addFieldData("exclude",               
                                    ("exclude"),           
                                    ("System.Boolean"),         
                                    1,                         
                                    null);      
            addFieldData("strip",               
                                    ("strip"),           
                                    ("System.Boolean"),         
                                    1,                         
                                    null);    
            addFieldData("applyToMembers",               
                                    ("applyToMembers"),           
                                    ("System.Boolean"),         
                                    1,                         
                                    null);    
            // The only String field; it holds "all" after the no-argument constructor and null
            // after the ITypeable one.
            addFieldData("feature",               
                                    ("feature"),           
                                    ("System.String"),         
                                    1,                         
                                    null); 
        }
        @Override
        protected  java.lang.String[]   GetNonPrivateMethodsNames()
        {
            // Lists the eight accessors in getter-then-setter pairs, one pair per property. The
            // vtable indexes in createMethodData follow this order, from 0 for get_Exclude up to 7
            // for set_Feature.
            return new java.lang.String[] { "get_Exclude", "set_Exclude", "get_StripAfterObfuscation", "set_StripAfterObfuscation", "get_ApplyToMembers", "set_ApplyToMembers", "get_Feature", "set_Feature"};
        }

        @Override
    	protected  MethodData[] createMethodData(java.lang.String methodName)
        {
            // Null because no accessor here is generic; every record below receives the same null.
            system.GenericParameterType[] _genericParams = null;

            // Lookups are tested in alphabetical order of lower-case name, but each vtable index
            // comes from the list order above. Names are compared with lower-case literals, so
            // "get_ApplyToMembers" as written would not match. This getter returns Boolean, takes
            // no parameters and has vtable index 4.
            if(methodName.equals("get_applytomembers"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "get_ApplyToMembers",    //method Name
                                        "get_ApplyToMembers",     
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
	                                    0x4)		              // vtable index
                };            
            }

            // get_Exclude comes first in the list, so it has vtable index 0. It returns Boolean
            // and takes no parameters.
            if(methodName.equals("get_exclude"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "get_Exclude",    //method Name
                                        "get_Exclude",     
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

            // The getter record for Feature has a String return at slot 0 and vtable index 6, the
            // last getter in the list.
            if(methodName.equals("get_feature"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "get_Feature",    //method Name
                                        "get_Feature",     
	                                    0x886, 		      
	                                    0,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                createParameterInfo(null, (java.lang.String)"System.String", 0, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x6)		              // vtable index
                };            
            }

            // Getter for strip: Boolean return, no parameters, vtable index 2.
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
	                                    0x2)		              // vtable index
                };            
            }

            // Setter records put null in slot 0 for the void return and the value parameter at
            // position 1. This one takes a Boolean and has vtable index 5.
            if(methodName.equals("set_applytomembers"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "set_ApplyToMembers",    //method Name
                                        "set_ApplyToMembers",     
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
	                                    0x5)		              // vtable index
                };            
            }

            // Setter for exclude: Boolean value at position 1, vtable index 1, right after its
            // getter.
            if(methodName.equals("set_exclude"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "set_Exclude",    //method Name
                                        "set_Exclude",     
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
	                                    0x1)		              // vtable index
                };            
            }

            // Setter for feature: its value parameter is a String, and it has vtable index 7, the
            // last entry.
            if(methodName.equals("set_feature"))  
            {
                return new MethodData[] {
                    CreateMethodData(    "set_Feature",    //method Name
                                        "set_Feature",     
	                                    0x886, 		      
	                                    0,           
	                                    null,             
	                                    null,             
	                                    "",              //MethodBuilder Name
	                                    new ParameterInfo[] { //return parameter
                                                                null,

                                                               //parameter
                                                                createParameterInfo("value", (java.lang.String)"System.String", 1, 0,_genericParams)
                                                              },			 //end of parameters
	                                    _genericParams,			  //generic parameters
	                                    0,		              // the first index in the overrird methods array 
	                                    0x0,		              // sizeof the  overrird methods array
	                                    0x7)		              // vtable index
                };            
            }

            // Setter for strip: Boolean value, vtable index 3, right after its getter at 2.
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
	                                    0x3)		              // vtable index
                };            
            }

            // Reached for any name outside the eight lower-case accessor names, including the
            // original mixed-case spellings.
            return null;
         }
    }

    /**
     * True after the no-argument constructor and false after the ITypeable one.
     */
    private     boolean             exclude;
    /**
     * Same defaults as exclude: true from the no-argument constructor and false from the ITypeable
     * one.
     */
    private     boolean             strip;
    /**
     * Also true by default from the no-argument constructor.
     */
    private     boolean             applyToMembers;
    /**
     * Holds whatever set_Feature last stored; nothing here restricts its value.
     */
    private     java.lang.String          feature;
    public static final long serialVersionUID = 13303790L;

     /**
      * The generic cast is erased, so a checked Throwable leaves without being declared. The
      * RuntimeException return type only lets callers write throw rethrow(t).
      */
     private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}    

    public static final long versionSignature = 1355918497L;


}
