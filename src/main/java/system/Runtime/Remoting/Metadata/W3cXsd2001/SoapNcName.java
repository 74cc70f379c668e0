/*
 * Holds a string as an XML Schema NCName value for SOAP. Text given to the String constructor or
 * to Parse is passed through SoapHelper.Normalize before it is kept, but set_Value keeps its
 * argument exactly as supplied. get_Value and toString return the stored string, which remains
 * null after the default constructor. _GetType returns the nested __Attrib singleton, which
 * describes the type, constructors, properties, field and methods to the reflection layer.
 * writeObject runs Java's default serialization and then notifies FormatterServices.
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

public final class SoapNcName  extends system.Object  implements Cloneable  , ITypeableImplementable  ,Serializable , ISoapXsd  {
   
   /**
    * Cached Class object for this type, looked up through Class.forName the first time _GetType or
    * writeObject needs it.
    */
   private static Class thisClass;

   /**
    * Sole instance field; __Attrib registers it as "_value" of type System.String.
    */
   private String _value;

   public static final long versionSignature = 1355918497L;


  public Type _GetType() 
	throws ClassNotFoundException
  {
			// Returns the shared __Attrib metadata when getClass() is exactly SoapNcName and null
			// otherwise; resolving thisClass on the first call is what can throw
			// ClassNotFoundException.
			Type t = ((thisClass == null ? (thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNcName")) : thisClass) != getClass() ? false : true) ? SoapNcName.__Attrib._INSTANCE : null;
		
	    return t;
  }

   public SoapNcName ()
   {
     super();
this._value = null;
   }

   public SoapNcName (String value )
   {
     super();
this._value = null;
      // The null assignment above is immediately replaced by the normalized argument.
      this._value = SoapHelper.Normalize(value);
   }

   public final String get_Value () 
   {
      return this._value;
   }

   public final  void set_Value (String value ) 
   {
      // Keeps the argument as it is; SoapHelper.Normalize is not applied on this path.
      this._value = value;
   }

   public static String get_XsdType () 
   {
      return "NCName";
   }

   public  String GetXsdType () 
   {
      return get_XsdType();
   }

   public static SoapNcName Parse (String value )
   {
      // Delegates to the String constructor, so parsed text is normalized just like constructor
      // input.
      return new SoapNcName (value);
   }

   public String toString ()
   {
      // Returns the stored string directly, which is null for an instance made by the default
      // constructor.
      return this._value;
   }

   
   public static final long serialVersionUID = 13303790L;	   
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			// Java's default field writing runs before FormatterServices is notified that
			// serialization finished. Any throwable, checked ones included, is passed on through
			// rethrow.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, thisClass == null? (thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapNcName")) : thisClass);
		}
		catch(Throwable _Throwable)
		{
			throw rethrow(_Throwable);
		}
	}

    public SoapNcName(ITypeable refObj)
    {
        // Forwards refObj to the base constructor and sets nothing else, so _value starts as null.
        super(refObj);
    }

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as an unchecked type and the cast is erased, so the original throwable
		// leaves unchanged. Returning RuntimeException only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

   /**
    * Reflection metadata for SoapNcName, reached through _INSTANCE; the create* methods register
    * the type's members with TypeInfo.
    */
   public static class __Attrib  extends TypeInfo  implements Cloneable 
   {
	  public static final SoapNcName .__Attrib _INSTANCE = new SoapNcName .__Attrib();
	  
      public static final long versionSignature = 1355918497;
      public Object[] typeCustomAttribs(Type parm1,boolean parm2 )
		{
			Object[] attribs = new Object [1];
			// ComVisibleAttribute's Type is resolved once and cached. If the requested type is
			// assignable from it, the single slot gets a ComVisibleAttribute(true), or a boxed
			// true when parm2 is true. Otherwise the one-element array holds null.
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
         // The "typeCustomAttribs" string names the method above; the two must change together.
         addTypeData("System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNcName" ,"mscorlib" ,1057025,"typeCustomAttribs",null,null);
         addBaseType("System.Object");
         addInterfaces(new String[]{"System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd"});
      }

      public void createConstructorData()
      {
         addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null},null);
         // The first ParameterInfo slot stands for the return value and is null for constructors;
         // the String "value" parameter comes next.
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
            // The trailing number passed to CreateMethodData below matches each method's index
            // here, so GetXsdType is 3.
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
			
            
            // Keys arrive as lower-case names, so "get_value" selects get_Value; the leading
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
               return new MethodData [] {TypeInfo.CreateMethodData("Parse","Parse",150,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.Runtime.Remoting.Metadata.W3cXsd2001.SoapNcName",0,0,(GenericParameterType[])null),createParameterInfo("value","System.String",1,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,4)};
            }

			

            if (key.equals("set_value") ){
               return new MethodData [] {TypeInfo.CreateMethodData("set_Value","set_Value",2182,0,null,null,"",new ParameterInfo [] {null,createParameterInfo("value","System.String",1,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,1)};
            }

			

            if (key.equals("tostring") ){
               // Binds the metadata name ToString to Java's toString.
               return new MethodData [] {TypeInfo.CreateMethodData("ToString","toString",198,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,5)};
            }

			
            // Unrecognised keys return null.
            return null;
        }
      
   }
}
