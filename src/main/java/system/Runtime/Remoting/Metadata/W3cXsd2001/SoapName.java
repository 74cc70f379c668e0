/*
 * Holds a string as an XML Schema Name value for SOAP. The String constructor, and Parse which
 * calls it, pass the text through SoapHelper.Normalize before storing it, while set_Value stores
 * its argument as given. get_Value and toString both return the stored string, which stays null
 * after the default constructor. _GetType hands out the nested __Attrib singleton, which registers
 * reflection metadata for the type, its two constructors, the Value and XsdType properties and six
 * public methods. writeObject follows Java's default serialization with a notice to
 * FormatterServices.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class SoapName  extends system.Object  implements Cloneable  , ITypeableImplementable  ,Serializable , ISoapXsd  {
   
   /**
    * Class object for this type, resolved lazily by Class.forName in _GetType or writeObject and
    * shared by all instances.
    */
   private static Class thisClass;

   /**
    * The only instance state; reflection metadata lists it under the same name.
    */
   private String _value;

   public static final long versionSignature = 1355918497L;


  public Type _GetType() 
	throws ClassNotFoundException
  {
			// Yields the __Attrib singleton only when the runtime class is exactly SoapName and
			// null otherwise; the first call resolves and caches thisClass, which can throw the
			// declared ClassNotFoundException.
			Type t = ((thisClass == null ? (thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapName")) : thisClass) != getClass() ? false : true) ? SoapName.__Attrib._INSTANCE : null;
		
	    return t;
  }

   public SoapName ()
   {
     super();
this._value = null;
   }

   public SoapName (String value )
   {
     super();
this._value = null;
      // The field is set to null first and then overwritten with the normalized form of the
      // argument.
      this._value = SoapHelper.Normalize(value);
   }

   public final String get_Value () 
   {
      return this._value;
   }

   public final  void set_Value (String value ) 
   {
      // Stores the argument unchanged, with no call to SoapHelper.Normalize.
      this._value = value;
   }

   public static String get_XsdType () 
   {
      return "Name";
   }

   public  String GetXsdType () 
   {
      return get_XsdType();
   }

   public static SoapName Parse (String value )
   {
      // Parsing goes through the String constructor, so Parse(s) and new SoapName(s) produce the
      // same stored value.
      return new SoapName (value);
   }

   public String toString ()
   {
      // Returns the stored string itself, so a default-constructed instance gives null.
      return this._value;
   }

   
   public static final long serialVersionUID = 13303790L;	   
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			// Default field writing comes first, then FormatterServices is told serialization has
			// ended. Every throwable, including a checked one from Class.forName, is passed on
			// through rethrow.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, thisClass == null? (thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapName")) : thisClass);
		}
		catch(Throwable _Throwable)
		{
			throw rethrow(_Throwable);
		}
	}

    public SoapName(ITypeable refObj)
    {
        // Only forwards refObj to the base constructor; _value keeps Java's default of null.
        super(refObj);
    }

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// With T inferred as an unchecked type and the cast erased, the caught throwable escapes
		// unchanged. The RuntimeException return type only allows the throw rethrow(...) form.
		throw (T) thrown;
	}

   /**
    * Reflection metadata for SoapName, used through _INSTANCE; the create* methods feed TypeInfo
    * with names, type strings and parameter lists.
    */
   public static class __Attrib  extends TypeInfo  implements Cloneable 
   {
	  public static final SoapName .__Attrib _INSTANCE = new SoapName .__Attrib();
	  
      public static final long versionSignature = 1355918497;
      public Object[] typeCustomAttribs(Type parm1,boolean parm2 )
		{
			Object[] attribs = new Object [1];
			// The ComVisibleAttribute type is resolved once and cached. When the asked-for type is
			// assignable from it, slot 0 receives a ComVisibleAttribute(true), or a boxed true
			// when parm2 is true. In every other case the returned one-element array holds null.
			if (parm1.IsAssignableFrom((comVisibleAttributeType == null? (comVisibleAttributeType = Type.GetType( "System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)))
			{
				if (!parm2)
				{
					attribs[0] = new ComVisibleAttribute(true);
				}
				else if (parm1 != null)
					 attribs[0] = Boxer.Box(true);	
			}
			return attribs;
		}

      
		private static system.Type comVisibleAttributeType;


      public void createTypeData()
      {
         // "typeCustomAttribs" here refers to the method above by name; keep the two in step.
         addTypeData("System.Runtime.Remoting.Metadata.W3cXsd2001.SoapName" ,"mscorlib" ,1057025,"typeCustomAttribs",null,null);
         addBaseType("System.Object");
         addInterfaces(new String[]{"System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd"});
      }

      public void createConstructorData()
      {
         addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null},null);
         // Slot 0 of each ParameterInfo array is the return value, null for constructors, and the
         // String parameter "value" follows.
         addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,createParameterInfo("value","System.String",1,0,null)},null);
      }

      public void createPropertyData()
      {
         addPropertyData("Value","System.String",0,"get_Value","set_Value",null,null);
         addPropertyData("XsdType","System.String",0,"get_XsdType",null,null,null);
      }

      public void createFieldData()
      {
         addFieldData("_value","_value","System.String",1,null);
      }

      protected String[] GetNonPrivateMethodsNames()
        {
            // Each method's index in this list is the final number given to CreateMethodData
            // below, e.g. set_Value is 1.
            return new String[] {
                "get_Value",
                "set_Value",
                "get_XsdType",
                "GetXsdType",
                "Parse",
                "ToString",

            };
        }

    
		protected MethodData[] createMethodData(String key)
        {
			
            
            // Lookup keys are lower-case method names: "get_value" selects get_Value, whose first
            // ParameterInfo is its String result.
            if (key.equals("get_value") ){
               return new MethodData [] {TypeInfo.CreateMethodData("get_Value","get_Value",2182,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,0)};
            }

			

            if (key.equals("get_xsdtype") ){
               return new MethodData [] {TypeInfo.CreateMethodData("get_XsdType","get_XsdType",2198,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,2)};
            }

			

            if (key.equals("getxsdtype") ){
               return new MethodData [] {TypeInfo.CreateMethodData("GetXsdType","GetXsdType",486,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,3)};
            }

			

            if (key.equals("parse") ){
               return new MethodData [] {TypeInfo.CreateMethodData("Parse","Parse",150,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.Runtime.Remoting.Metadata.W3cXsd2001.SoapName",0,0,(GenericParameterType[])null),createParameterInfo("value","System.String",1,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,4)};
            }

			

            if (key.equals("set_value") ){
               return new MethodData [] {TypeInfo.CreateMethodData("set_Value","set_Value",2182,0,null,null,"",new ParameterInfo [] {null,createParameterInfo("value","System.String",1,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,1)};
            }

			

            if (key.equals("tostring") ){
               // ToString in the metadata is bound to Java's toString.
               return new MethodData [] {TypeInfo.CreateMethodData("ToString","toString",198,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,5)};
            }

			
            // Keys not matched above return null.
            return null;
        }
      
   }
}
