/*
 * Wraps a DateTime as an XML Schema gMonthDay value for SOAP. Parse reads text shaped like
 * "--MM-dd", with or without a trailing zone offset, and toString writes the month and day back as
 * "--MM-dd" under the invariant culture. The DateTime is held in _value. Values are copied into it
 * and handed out only as __Clone__ results, so callers never get the field reference. The nested
 * __Attrib singleton, returned by _GetType, supplies reflection metadata. writeObject adds an
 * end-of-serialization notice after Java's default field writing.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.DateTime;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class SoapMonthDay  extends system.Object  implements Cloneable  , ITypeableImplementable  ,Serializable , ISoapXsd  {
   
   /**
    * Class object for this type, resolved by Class.forName on first use in _GetType or writeObject
    * and then shared by every instance.
    */
   private static Class thisClass;

   /**
    * The public constructors and set_Value copy into this object with __Copy__ and never replace
    * it; only InitStructFields and CloneStructFields assign a new one.
    */
   private DateTime _value;

   public static final long versionSignature = 1355918497L;

   /**
    * Exact formats Parse accepts: month-day alone, or month-day followed by a zone offset (zzz);
    * filled once by the static block below.
    */
   private static String[] _datetimeFormats = null;
   static 
   {
      _datetimeFormats = new String [] { "--MM-dd", "--MM-ddzzz" };
   }


  public Type _GetType() 
	throws ClassNotFoundException
  {
			// Returns the shared __Attrib metadata when the runtime class is exactly this class
			// and null otherwise; resolving thisClass the first time is where the declared
			// ClassNotFoundException can arise.
			Type t = ((thisClass == null ? (thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapMonthDay")) : thisClass) != getClass() ? false : true) ? SoapMonthDay.__Attrib._INSTANCE : null;
		
	    return t;
  }
   public SoapMonthDay ()
   {
     super();
     // The default instance holds whatever a freshly constructed DateTime holds.
     this._value = new DateTime ();
   }

   public SoapMonthDay (DateTime value )
   {
     super();
     this._value = new DateTime ();
DateTime v = value;
// The argument is cloned and then copied into this object's own DateTime, so the field never
// refers to the caller's instance.
v = (DateTime)v.__Clone__();
     this._value.__Copy__(v);
   }

   public final DateTime get_Value () 
   {
      DateTime r = this._value;
      { 
         // Hands back the __Clone__ result rather than the field, so changing the returned object
         // does not reach this instance's field.
         r = (DateTime)r.__Clone__(); 
         return r; 
      } 
   }

   public final  void set_Value (DateTime value ) 
   {
DateTime v = value;
// Same clone-then-copy as the DateTime constructor; the stored object stays the one this instance
// created.
v = (DateTime)v.__Clone__();
     this._value.__Copy__(v);
   }

   public static String get_XsdType () 
   {
      return "gMonthDay";
   }

   public  String GetXsdType () 
   {
      return get_XsdType();
   }

   public static SoapMonthDay Parse (String value )
   {
      DateTime d = new DateTime ();
      // The text must match one of the two formats exactly: "--12-25" fits the first and
      // "--12-25+02:00" fits the second. The provider is null and the style flags are 0, and the
      // DateTime made on the line above is simply replaced.
      d=DateTime.ParseExact(value, _datetimeFormats, null, 0); 
      return new SoapMonthDay ((DateTime)d.__Clone__());
   }

   public String toString ()
   {
      // Uses the invariant culture so the output does not depend on the current culture. Only the
      // "--MM-dd" pattern is written, even when Parse accepted an offset.
      return this._value.ToString("--MM-dd", CultureInfo.get_InvariantCulture());
   }

   
   public static final long serialVersionUID = 13303790L;	   
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			// Java's default field writing runs first, then FormatterServices is told this
			// object's serialization has ended. Any failure, including a checked one from
			// Class.forName, leaves through rethrow.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, thisClass == null? (thisClass = Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapMonthDay")) : thisClass);
		}
		catch(Throwable _Throwable)
		{
			throw rethrow(_Throwable);
		}
	}

    public SoapMonthDay(ITypeable refObj)
    {
        // Hands refObj to the base constructor only; _value is not assigned here.
        super(refObj);
    }
	
	protected void InitStructFields()
	{
		super.InitStructFields();
		// After the base fields are reset, the struct field gets a new DateTime.
		this._value = new DateTime();
	}
	
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		   // Runs after the base version and replaces _value with its __Clone__ result instead of
		   // keeping the reference it held.
		   this._value = (DateTime)this._value.__Clone__();
	   
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as an unchecked type at the call site and the cast is erased, so the
		// original throwable propagates as it is. The RuntimeException return type only lets
		// callers write throw rethrow(...).
		throw (T) thrown;
	}

   /**
    * Reflection metadata for SoapMonthDay, reached through _INSTANCE; its create* methods register
    * names and type strings with TypeInfo.
    */
   public static class __Attrib  extends TypeInfo  implements Cloneable 
   {
	  public static final SoapMonthDay .__Attrib _INSTANCE = new SoapMonthDay .__Attrib();
	  
      public static final long versionSignature = 1355918497;
      public Object[] typeCustomAttribs(Type parm1,boolean parm2 )
		{
			Object[] attribs = new Object [1];
			// The ComVisibleAttribute Type is looked up once and cached. If the requested type is
			// assignable from it, the single slot gets a new ComVisibleAttribute(true), or a boxed
			// true when parm2 is true. Otherwise the one-element array comes back holding null.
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
         // The string "typeCustomAttribs" names the method above, so renaming one means updating
         // the other.
         addTypeData("System.Runtime.Remoting.Metadata.W3cXsd2001.SoapMonthDay" ,"mscorlib" ,1057025,"typeCustomAttribs",null,null);
         addBaseType("System.Object");
         addInterfaces(new String[]{"System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd"});
      }

      public void createConstructorData()
      {
         addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null},null);
         // In these ParameterInfo arrays the first slot describes the return value and is null for
         // constructors; the parameters follow it.
         addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,createParameterInfo("value","System.DateTime",1,0,null)},null);
      }

      public void createPropertyData()
      {
         addPropertyData("Value","System.DateTime",0,"get_Value","set_Value",null,null);
         addPropertyData("XsdType","System.String",0,"get_XsdType",null,null,null);
      }

      public void createFieldData()
      {
         addFieldData("_datetimeFormats","_datetimeFormats","System.String[]",49,null);
         addFieldData("_value","_value","System.DateTime",1,null);
      }

      protected String[] GetNonPrivateMethodsNames()
        {
            // The last number passed to CreateMethodData below equals each method's position in
            // this list, for example Parse at 4 and ToString at 5.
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
			
            
            // Keys are matched in lower case, so "get_value" selects get_Value. The first
            // ParameterInfo describes the returned DateTime.
            if (key.equals("get_value") ){
               return new MethodData [] {TypeInfo.CreateMethodData("get_Value","get_Value",2182,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.DateTime",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,0)};
            }

			

            if (key.equals("get_xsdtype") ){
               return new MethodData [] {TypeInfo.CreateMethodData("get_XsdType","get_XsdType",2198,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,2)};
            }

			

            if (key.equals("getxsdtype") ){
               return new MethodData [] {TypeInfo.CreateMethodData("GetXsdType","GetXsdType",486,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,3)};
            }

			

            if (key.equals("parse") ){
               return new MethodData [] {TypeInfo.CreateMethodData("Parse","Parse",150,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.Runtime.Remoting.Metadata.W3cXsd2001.SoapMonthDay",0,0,(GenericParameterType[])null),createParameterInfo("value","System.String",1,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,4)};
            }

			

            if (key.equals("set_value") ){
               return new MethodData [] {TypeInfo.CreateMethodData("set_Value","set_Value",2182,0,null,null,"",new ParameterInfo [] {null,createParameterInfo("value","System.DateTime",1,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,1)};
            }

			

            if (key.equals("tostring") ){
               // The metadata name ToString is bound to Java's toString here.
               return new MethodData [] {TypeInfo.CreateMethodData("ToString","toString",198,0,null,null,"",new ParameterInfo [] {createParameterInfo(null,"System.String",0,0,(GenericParameterType[])null)},(GenericParameterType[])null,0,0,5)};
            }

			
            // Any key not listed above yields null.
            return null;
        }
      
   }
}
