/*
 * Implements each IFormatterConverter conversion by rejecting null and then handing the value to
 * the matching Convert method with the invariant culture, so string, date and number results do
 * not depend on the current thread's culture. No state is kept between calls.
 */
package system.Runtime.Serialization;

import clr.compiler.ITypeable;

import system.ArgumentNullException;
import system.Convert;
import system.DateTime;
import system.Decimal;
import system.Globalization.CultureInfo;
import system.Type;

/**
 * <p>
 * Provides the base implementation for the &lt;see
 * cref="System::Runtime::Serialization::IFormatterConverter"/&gt;
 * interface.
 * </p>
 */

public class FormatterConverter extends system.Object implements IFormatterConverter
{

    /**
     * With no fields to set, both constructors give equivalent converters; the ITypeable one
     * ignores its argument.
     */
    public FormatterConverter () {
    }

    public FormatterConverter (ITypeable typeable) {
    }

    /**
     * Every method rejects null with an ArgumentNullException named value before Convert sees it,
     * so a missing value fails the same way for every target type.
     */
    public String ToString (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToString(_object, CultureInfo.get_InvariantCulture());
    }

    /**
     * Dates are read with invariant culture rules, not those of the running thread.
     */
    public DateTime ToDateTime (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToDateTime(_object, CultureInfo.get_InvariantCulture());
    }

    public Decimal ToDecimal (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToDecimal(_object, CultureInfo.get_InvariantCulture());
    }

    public double ToDouble (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToDouble(_object, CultureInfo.get_InvariantCulture());
    }

    public float ToSingle (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToSingle(_object, CultureInfo.get_InvariantCulture());
    }

    /**
     * Java has no unsigned 64-bit type, so the UInt64 result comes back in a signed long.
     */
    public long ToUInt64 (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToUInt64(_object, CultureInfo.get_InvariantCulture());
    }

    public long ToInt64 (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToInt64(_object, CultureInfo.get_InvariantCulture());
    }

    /**
     * The unsigned 32-bit result is likewise carried in a signed int.
     */
    public int ToUInt32 (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToUInt32(_object, CultureInfo.get_InvariantCulture());
    }

    public int ToInt32 (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToInt32(_object, CultureInfo.get_InvariantCulture());
    }

    /**
     * The unsigned 16-bit result comes back widened to int.
     */
    public int ToUInt16 (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToUInt16(_object, CultureInfo.get_InvariantCulture());
    }

    public short ToInt16 (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToInt16(_object, CultureInfo.get_InvariantCulture());
    }

    /**
     * An unsigned 8-bit result is returned as int because Java's byte is signed; ToSByte below
     * uses byte directly.
     */
    public int ToByte (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToByte(_object, CultureInfo.get_InvariantCulture());
    }

    public byte ToSByte (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToSByte(_object, CultureInfo.get_InvariantCulture());
    }

    public char ToChar (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToChar(_object, CultureInfo.get_InvariantCulture());
    }

    public boolean ToBoolean (final Object _object) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ToBoolean(_object, CultureInfo.get_InvariantCulture());
    }

    /**
     * Converts by numeric type code; both Convert overloads reject null first and pass the
     * invariant culture to ChangeType.
     */
    public Object Convert(final Object _object, final int typeCode) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ChangeType(_object, typeCode, CultureInfo.get_InvariantCulture());
    }

    /**
     * Same as the type-code overload, but the target is named by a Type object.
     */
    public Object Convert(final Object _object, final Type type) {
        if (_object == null) {
            throw new ArgumentNullException("value");
        }
        return Convert.ChangeType(_object, type, CultureInfo.get_InvariantCulture());
    }

}
