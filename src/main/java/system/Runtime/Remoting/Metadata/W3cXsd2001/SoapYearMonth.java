/*
 * Models an XML Schema gYearMonth value as a DateTime plus a separate sign, and converts between
 * the two with a fixed table of year-month patterns. Parse matches text against _datetimeFormats,
 * clones the parsed DateTime into a new instance and sets the sign from a leading minus. toString
 * writes the value back with only year and month, adding a minus when the sign is negative. The
 * nested __Attrib supplies reflection metadata through the shared singleton that _GetType returns,
 * and InitStructFields and CloneStructFields replace the DateTime field with a fresh or cloned
 * object.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.System.StringStaticWrapper;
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

public final  class SoapYearMonth
        extends system.Object
        implements Cloneable, ITypeableImplementable, Serializable, ISoapXsd 
 {
    /**
     * Class for this type, loaded lazily by whichever of _GetType or writeObject runs first and
     * then reused by both.
     */
    private   static java.lang.Class thisClass;
    /**
     * Patterns tried by Parse, assigned once in the static block and null only until class
     * initialization finishes.
     */
    private static String [] _datetimeFormats = null;
    /**
     * Sign kept apart from the date. Parse stores -1 for a leading minus and 0 otherwise, and
     * toString treats any negative value as negative and zero or above as positive, so set_Sign(5)
     * prints the same as 0.
     */
    private  int _sign = 0;
    /**
     * Holds the year and month. The constructors and set_Value copy into this object rather than
     * replacing it, and get_Value hands out a clone.
     */
    private  DateTime _value = new DateTime();
    public   static  final long serialVersionUID = 13303790L;
    public static  final long versionSignature = 1355918497L;


    /**
     * Returns the shared __Attrib metadata only when the runtime class is exactly SoapYearMonth,
     * and null otherwise; the class is looked up by name once and cached in thisClass.
     */
    public  Type _GetType() throws java.lang.ClassNotFoundException
    {
        return (((thisClass == null) ? (thisClass=java.lang.Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapYearMonth")) : thisClass) == this.getClass()) ? __Attrib._INSTANCE
        : null;
    }


    static  
    {
        // Six patterns in order: plain, literal plus prefix, literal minus prefix, then the same
        // three with a zzz time-zone suffix. Quoting the sign makes it a literal character, so
        // "-2001-05" still yields year 2001, and Parse recovers the minus separately.
        String [] formats = null;
        formats = new String[ 6];
        formats[ 0] = "yyyy-MM";
        formats[ 1] = "\'+\'yyyy-MM";
        formats[ 2] = "\'-\'yyyy-MM";
        // Accepts an offset after the month, e.g. "2001-05+02:00"; toString never writes the
        // offset back.
        formats[ 3] = "yyyy-MMzzz";
        formats[ 4] = "\'+\'yyyy-MMzzz";
        formats[ 5] = "\'-\'yyyy-MMzzz";
        _datetimeFormats = formats;
    }

    /** 
	<summary>
Represents xsd:gYearMonth
As per XML Schema part 2: Datatypes, the format of gYearMonth is
CCYY-MM followed by optional time zone
Some implementations use leading + sign, which is not allowed by
the spec, but we honor it
</summary>
*/
    public SoapYearMonth() {
        // Leaves _sign at 0 and _value as the DateTime created by its field initializer.
        super();
    }

    public SoapYearMonth(DateTime date)  {
        super();
        DateTime temp2 = null;
        // Clones the argument and copies the clone into the field's existing DateTime, so the
        // field never references the caller's object; a null date fails here with a
        // NullPointerException.
        temp2 = (DateTime)date.__Clone__();
        _value.__Copy__(temp2);
    }

    public SoapYearMonth(DateTime date,int sign)  {
        super();
        DateTime temp4 = null;
        temp4 = (DateTime)date.__Clone__();
        _value.__Copy__(temp4);
        // The sign is stored unchecked, so any int is accepted.
        _sign = sign;
    }

    public final  int get_Sign() {
        return _sign;
    }

    public final  void set_Sign(int value) {
        _sign = value;
    }

    public final  DateTime get_Value()  {
        // Returns a clone rather than the field itself.
        return (DateTime)_value.__Clone__();
    }

    public final  void set_Value(DateTime value)  {
        DateTime temp11 = null;
        // Uses the same clone-then-copy step as the constructors, and leaves the sign unchanged.
        temp11 = (DateTime)value.__Clone__();
        _value.__Copy__(temp11);
    }

    public static   String get_XsdType() {
        // Constant name of the XML Schema type, shared by this static getter and the instance
        // GetXsdType required by ISoapXsd.
        return "gYearMonth";
    }

    public   String GetXsdType() {
        return get_XsdType();
    }

    public static   SoapYearMonth Parse(String value) {
        DateTime helper = new DateTime();
         SoapYearMonth res = null;
        // Tries every pattern in _datetimeFormats with a null format provider and zero styles.
        // Text that matches none is not handled here, so whatever ParseExact signals reaches the
        // caller.
        helper = DateTime.ParseExact(value,_datetimeFormats,null,0);
        res = new SoapYearMonth((DateTime)helper.__Clone__());
        // The sign comes from the raw text, not the DateTime: "-2001-05" gives sign -1, while
        // "+2001-05" and "2001-05" both give 0.
        if ((StringStaticWrapper.StartsWith(value, "-"))) {
            res.set_Sign(-1);
        }

        else {
            res.set_Sign(0);
        }

        return res;
    }

    public    String toString() {
        // Writes only year and month, with invariant culture. May 2001 with sign -1 gives
        // "-2001-05", and with sign 0 gives "2001-05"; any parsed time-zone part is dropped.
        if ((_sign >= 0)) {
            return _value.ToString("yyyy-MM", CultureInfo.get_InvariantCulture());
        }

        else {
            return _value.ToString("\'-\'yyyy-MM", CultureInfo.get_InvariantCulture());
        }

    }

    private void writeObject(ObjectOutputStream stream) 
    {
        try
        {
            // Writes the non-transient fields first, then reports the end of serialization for
            // this class. Any throwable, including a checked IOException, escapes unchanged
            // through rethrow.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream, (thisClass == null) ? (thisClass=java.lang.Class.forName("system.Runtime.Remoting.Metadata.W3cXsd2001.SoapYearMonth")) : thisClass);
        }
        catch(java.lang.Throwable exc)
        {
            throw rethrow(exc);
        }
    }

    protected void InitStructFields() {
        super.InitStructFields();

        // Gives the instance a fresh DateTime after the base class has initialized its own fields.
        _value = new DateTime();
    }
    protected void CloneStructFields() {
        super.CloneStructFields();

   // Replaces the field with a clone of the DateTime it currently references, after the base class
   // has handled its own fields.
   _value = (DateTime)_value.__Clone__();
    }
    /**
     * Passes the ITypeable straight to the base constructor; _sign stays 0 and _value keeps its
     * initializer's DateTime.
     */
    public SoapYearMonth(ITypeable t) {
        super(t);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw rethrow(exc).
        throw (T) thrown;
    }


    /**
     * Reflection metadata for SoapYearMonth, filled in through the TypeInfo hooks and shared as
     * the single _INSTANCE.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable   
    {

        /**
         * Names of the eight public members, in the order that the last argument of each
         * CreateMethodData call refers to; for example, Parse is entry 6.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
             String[] res=null;
            res=new String[8] ;
            res[0]="get_Sign";
            res[1]="set_Sign";
            res[2]="get_Value";
            res[3]="set_Value";
            res[4]="get_XsdType";
            res[5]="GetXsdType";
            res[6]="Parse";
            res[7]="ToString";
            return res;
        }
        protected MethodData[] createMethodData(String methodname)
        {
            MethodData[] temp0=null;
              GenericParameterType[] tempType0=null;
            // Keys are the lower-cased member names, so lookups must arrive lower-cased. Each
            // match returns a one-element array, and an unknown name falls through to null.
            if(methodname.equals("get_sign"))
            {
                temp0 =new MethodData[1];
                // The ParameterInfo array puts the return type first at position 0, followed by
                // the parameters numbered from 1; setters have null in the return slot.
                temp0[0] = TypeInfo.CreateMethodData("get_Sign",
            "get_Sign",
            2182,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.Int32",0,0,tempType0)},
            tempType0,
            0,
            0,
            0);
                return temp0;
            }
            else {if(methodname.equals("get_value"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("get_Value",
            "get_Value",
            2182,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.DateTime",0,0,tempType0)},
            tempType0,
            0,
            0,
            2);
                return temp0;
            }
            else {if(methodname.equals("get_xsdtype"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("get_XsdType",
            "get_XsdType",
            2198,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.String",0,0,tempType0)},
            tempType0,
            0,
            0,
            4);
                return temp0;
            }
            else {if(methodname.equals("getxsdtype"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("GetXsdType",
            "GetXsdType",
            486,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.String",0,0,tempType0)},
            tempType0,
            0,
            0,
            5);
                return temp0;
            }
            else {if(methodname.equals("parse"))
            {
                temp0 =new MethodData[1];
                // Parse is described with SoapYearMonth as its return type and one String
                // parameter named value at position 1.
                temp0[0] = TypeInfo.CreateMethodData("Parse",
            "Parse",
            150,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.Runtime.Remoting.Metadata.W3cXsd2001.SoapYearMonth",0,0,tempType0),
            createParameterInfo ("value","System.String",1,0,tempType0)},
            tempType0,
            0,
            0,
            6);
                return temp0;
            }
            else {if(methodname.equals("set_sign"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("set_Sign",
            "set_Sign",
            2182,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{null,
            createParameterInfo ("value","System.Int32",1,0,tempType0)},
            tempType0,
            0,
            0,
            1);
                return temp0;
            }
            else {if(methodname.equals("set_value"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("set_Value",
            "set_Value",
            2182,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{null,
            createParameterInfo ("value","System.DateTime",1,0,tempType0)},
            tempType0,
            0,
            0,
            3);
                return temp0;
            }
            else {if(methodname.equals("tostring"))
            {
                temp0 =new MethodData[1];
                // Maps the CLR name ToString to the Java method toString.
                temp0[0] = TypeInfo.CreateMethodData("ToString",
            "toString",
            198,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.String",0,0,tempType0)},
            tempType0,
            0,
            0,
            7);
                return temp0;
            }
            else {return null;}}}}}}}}

        }
        /**
         * Cached Type for ComVisibleAttribute, looked up once by name with throwOnError set to
         * true.
         */
        private static Type comVisibleAttributeType=null;
        /**
         * Always returns a one-element array, whose slot stays null unless att is assignable from
         * ComVisibleAttribute.
         */
        public Object[] typeCustomAttribs(Type att,boolean inherit)
        {
            Object[] tmp={};
            tmp=new Object[1];
            if(att.IsAssignableFrom(comVisibleAttributeType!=null?comVisibleAttributeType:(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)))) 
            {
                // With inherit false the slot gets a ComVisibleAttribute(true) object; with
                // inherit true it gets the boxed value true.
                if(!inherit) {tmp[0]= new ComVisibleAttribute(true);}
        else if(att != null)  {tmp[0] = Boxer.Box(true);}
            }
            return tmp;
        }
        /**
         * Registers the CLR name and assembly, and names typeCustomAttribs as the method that
         * answers attribute queries. It then adds the base type and the ISoapXsd interface.
         */
        public void createTypeData() {addTypeData("System.Runtime.Remoting.Metadata.W3cXsd2001.SoapYearMonth","mscorlib",1057025,"typeCustomAttribs",null,null);;
            addBaseType("System.Object");
            addInterfaces(new String[]{"System.Runtime.Remoting.Metadata.W3cXsd2001.ISoapXsd"});}
        /**
         * Three constructor entries, matching the parameterless, date and date-plus-sign
         * constructors; slot 0 of each parameter array is null because constructors return
         * nothing.
         */
        public void createConstructorData() {Object obj=null;
            addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null},null);           
            addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,
            createParameterInfo("date","System.DateTime",1,0,null)},null);           
            addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,
            createParameterInfo("date","System.DateTime",1,0,null)
            ,createParameterInfo("sign","System.Int32",2,0,null)},null);
            }
        /**
         * Sign and Value are read-write through their get_ and set_ methods, while XsdType has
         * only a getter.
         */
        public void createPropertyData() {addPropertyData("Sign","System.Int32",0,"get_Sign","set_Sign",null,null);;addPropertyData("Value","System.DateTime",0,"get_Value","set_Value",null,null);;addPropertyData("XsdType","System.String",0,"get_XsdType",null,null,null);}
        public void createFieldData(){addFieldData("_datetimeFormats","_datetimeFormats","System.String[]",49,null);;addFieldData("_sign","_sign","System.Int32",1,null);;addFieldData("_value","_value","System.DateTime",1,null);}
        /**
         * Single shared instance returned by _GetType.
         */
        public static   final __Attrib _INSTANCE=new __Attrib();
        public   static  final long versionSignature = 1355918497L;
    }
}
