/*
 * Wraps a calendar algorithm code in a mutable object that acts as a CLR-style enum value, while
 * the named codes stay plain int constants. Box and the constructors wrap an int, and __Copy__ and
 * __Clone__ copy the value so that it behaves like a value type. _GetType hands out the single
 * nested __Attrib instance, which registers the type's name, base type, attributes and fields
 * through createTypeData, createFieldData and typeCustomAttribs. The static typeClass cache is
 * shared by _GetType and writeObject.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class CalendarAlgorithmType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt 
{
    
    /**
     * Filled by Class.forName on first use in either _GetType or writeObject, then reused by both.
     */
    private static Class typeClass;

    /**
     * Any int is kept as given, not only the four constants, so new CalendarAlgorithmType(7) holds
     * 7.
     */
    public int value__;

    // Summary:
    //     Indicates that the calendar is unknown.
    public static final int Unknown = 0;

    // Summary:
    //     Indicates that the calendar is based on the solar cycle.
    public static final int SolarCalendar = 1;

    // Summary:
    //     Indicates that the calendar is strictly based on the lunar cycle (month).
    public static final int LunarCalendar = 2;

    // Summary:
    //     Indicates that the calendar is based on the lunar cycle and adjusted to
    //     follow the solar year.
    public static final int LunisolarCalendar = 3;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException 
    {
        // Gives the shared _INSTANCE only when the runtime class is exactly this class, so an
        // instance of a subclass gets null.
        return ((typeClass == null ? (typeClass = Class.forName("system.Globalization.CalendarAlgorithmType")) : typeClass) != this.getClass() ? false : true) ? __Attrib._INSTANCE : null;
    }
    private void writeObject(ObjectOutputStream s) {
        try {
            // Fields are written before FormatterServices is told the instance has been
            // serialized, and any checked exception, such as ClassNotFoundException from
            // Class.forName, leaves through rethrow unwrapped.
            s.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, s, typeClass == null ? (typeClass = Class.forName("system.Globalization.CalendarAlgorithmType")) : typeClass);
        } catch (Throwable __throwable) {
            throw rethrow(__throwable);
        }
    }

    /**
     * value__ stays 0 here, which matches Unknown.
     */
    public CalendarAlgorithmType() 
    {
    }

    public CalendarAlgorithmType(int val) 
    {
        value__ = val;
    }
       
    public void __ZeroInit__() {
        value__ = 0;
    }
    public boolean __Equals__(Object val) {
        // The instanceof check means another enum wrapper, such as CalendarWeekRule, with the same
        // number is still unequal.
        if (!(val instanceof CalendarAlgorithmType)) return false;
        CalendarAlgorithmType comp = (CalendarAlgorithmType) val;
        if (!Compare.cmp(value__, comp.value__)) return false;
        return true;
    }

    @Override
    public void __Copy__(Object sval) 
    {
        // Takes only the int, so the two objects share no state, and an argument of another type
        // throws ClassCastException.
        value__ = ((CalendarAlgorithmType) sval).value__;
    }
    
    public Object __Clone__() 
    {
        // The copy is a separate object, so a later setValue on either side does not affect the
        // other.
        ValueType obj = new CalendarAlgorithmType();
        obj.__Copy__(this);
        return obj;
    }

    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public static CalendarAlgorithmType Box(int val) {
        return new CalendarAlgorithmType(val);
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
        // Gives the boxed form, while getValue gives the primitive.
        return Boxer.Box(value__);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final CalendarAlgorithmType.__Attrib _INSTANCE = new CalendarAlgorithmType.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        // Returns the ComVisible attribute, or its boxed value when nonstandard is set.
        public Object[] typeCustomAttribs(Type type, boolean nonstandard) {
            Object attrs[] = new Object[1];
            // The ComVisibleAttribute type is resolved by name once and cached statically, and the
            // single slot stays null when the requested type is not assignable from it.
            if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!nonstandard) attrs[0] = new ComVisibleAttribute(true);
                else if (type != null) attrs[0] = Boxer.Box(true);
            }
            return attrs;
        }

        public void createTypeData() {
            // Records the CLR type name, the assembly name "mscorlib", a flags value and the name
            // of the attribute callback above, then names System.Enum as the base.
            addTypeData("System.Globalization.CalendarAlgorithmType", "mscorlib", 257, "typeCustomAttribs", null, null);
            addBaseType("System.Enum");
        }

        /**
         * Both overrides report true, so reflection treats the type as an enum value type rather
         * than as a class.
         */
        protected boolean IsValueTypeImpl() {
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }
        
    public void createFieldData() {
// Registers value__ as System.Int32 and then each named constant, typed as the enum itself, so a
// constant added above needs a matching line here.
addFieldData("value__", "value__", "System.Int32", 1542, null);
addFieldData("Unknown", "Unknown", "System.Globalization.CalendarAlgorithmType", 32854, null);
addFieldData("SolarCalendar", "SolarCalendar", "System.Globalization.CalendarAlgorithmType", 32854, null);
addFieldData("LunarCalendar", "LunarCalendar", "System.Globalization.CalendarAlgorithmType", 32854, null);
addFieldData("LunisolarCalendar", "LunisolarCalendar", "System.Globalization.CalendarAlgorithmType", 32854, null);
    }

    }
}
