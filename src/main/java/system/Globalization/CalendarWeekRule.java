/*
 * Wraps a first-week-of-year rule code in a mutable, serializable object that acts as a CLR-style
 * enum value, while the three named rules stay plain int constants. Constructors and Box wrap an
 * int, and __Copy__ and __Clone__ keep value semantics by copying that int. _GetType returns the
 * single nested __Attrib, whose createTypeData, createFieldData and typeCustomAttribs describe the
 * type. The static typeClass cache is filled on the first call to _GetType or writeObject.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class CalendarWeekRule extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt 
{
    
    /**
     * Loaded lazily by Class.forName and shared by _GetType and writeObject.
     */
    private static Class typeClass;

    /**
     * Not limited to 0 through 2, so Box(5) holds 5 unchanged.
     */
    public int value__;

    // Summary:
    //     Specifies that the first week of the year begins on the first day of the
    //     year.
    public static final int FirstDay = 0;

    // Summary:
    //     Specifies that the first week of the year is the first full week that
    //     begins on or after the first day of the year.
    public static final int FirstFullWeek = 1;

    // Summary:
    //     Specifies that the first week of the year is the first week that has at
    //     least four days in the new year.
    public static final int FirstFourDayWeek = 2;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException 
    {
        // Returns __Attrib._INSTANCE only for an exact CalendarWeekRule, and null for a subclass
        // instance.
        return ((typeClass == null ? (typeClass = Class.forName("system.Globalization.CalendarWeekRule")) : typeClass) != this.getClass() ? false : true) ? __Attrib._INSTANCE : null;
    }
    private void writeObject(ObjectOutputStream s) {
        try {
            // Default field writing comes first, then the serialization event, and checked
            // failures are thrown on unchanged through rethrow.
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s, typeClass == null ? (typeClass = Class.forName("system.Globalization.CalendarWeekRule")) : typeClass);
        } catch (Throwable __throwable) {
            throw rethrow(__throwable);
        }
    }

    /**
     * Leaves value__ at 0, the same code as FirstDay.
     */
    public CalendarWeekRule() 
    {
    }

    public CalendarWeekRule(int val) 
    {
        value__ = val;
    }
       
    public void __ZeroInit__() {
        value__ = 0;
    }
    public boolean __Equals__(Object val) {
        // Only another CalendarWeekRule can be equal, so matching numbers in a different enum
        // wrapper still return false.
        if (!(val instanceof CalendarWeekRule)) return false;
        CalendarWeekRule comp = (CalendarWeekRule) val;
        if (!Compare.cmp(value__, comp.value__)) return false;
        return true;
    }

    @Override
    public void __Copy__(Object sval) 
    {
        // Copies just the int, and throws ClassCastException for an argument of another type.
        value__ = ((CalendarWeekRule) sval).value__;
    }
    
    public Object __Clone__() 
    {
        // Builds a new zero-valued wrapper and then copies into it, giving an independent object
        // with the same value.
        ValueType obj = new CalendarWeekRule();
        obj.__Copy__(this);
        return obj;
    }

    public int __GetHashCode__() {
        // Hashes the boxed int through ObjectStaticWrapper rather than through the wrapper's own
        // identity.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static CalendarWeekRule Box(int val) {
        return new CalendarWeekRule(val);
    }

    public void setValue(int val) 
    {
        value__ = val;
    }

    public int getValue() 
    {
        return value__;
    }

    public Object GetValue() 
    {
        // Boxed counterpart of getValue.
        return Boxer.Box(value__);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final CalendarWeekRule.__Attrib _INSTANCE = new CalendarWeekRule.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        // Returns the ComVisible attribute, or its boxed value when nonstandard is set.
        public Object[] typeCustomAttribs(Type type, boolean nonstandard) {
            Object attrs[] = new Object[1];
            // The attribute type is looked up by name only on the first call and then kept
            // statically; the slot is left null when the requested type is not assignable from it.
            if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!nonstandard) attrs[0] = new ComVisibleAttribute(true);
                else if (type != null) attrs[0] = Boxer.Box(true);
            }
            return attrs;
        }

        public void createTypeData() {
            // Registers the CLR name, the "mscorlib" assembly name, a flags value and the callback
            // name, then System.Enum as the base type.
            addTypeData("System.Globalization.CalendarWeekRule", "mscorlib", 8449, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }

        /**
         * Together with IsEnumImpl, marks the type as an enum value type for reflection.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }
        
    public void createFieldData() {
// Lists value__ as System.Int32 and then the three rules, each typed as CalendarWeekRule, and this
// list must stay in step with the constants declared above.
addFieldData("value__", "value__", "System.Int32", 1542, null);
addFieldData("FirstDay", "FirstDay", "System.Globalization.CalendarWeekRule", 32854, null);
addFieldData("FirstFullWeek", "FirstFullWeek", "System.Globalization.CalendarWeekRule", 32854, null);
addFieldData("FirstFourDayWeek", "FirstFourDayWeek", "System.Globalization.CalendarWeekRule", 32854, null);
    }

    }
}
