/*
 * A floating-point value was infinite or NaN (System.NotFiniteNumberException); keeps the offending number.
 */
package system;

import clr.compiler.ITypeable;

import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

import unnamed.Locale;

/**
 * The three number-taking constructors chain to the matching message constructor with this(), so
 * they get the same message and HResult, and then store the number.
 */
public class NotFiniteNumberException extends ArithmeticException
{
    public NotFiniteNumberException()
    {
        super(Locale.GetText("Number encountered was not a finite quantity."));
        set_HResult(-2146233048);
    }

    public NotFiniteNumberException(String message)
    {
        super(message);
        set_HResult(-2146233048);
    }

    public NotFiniteNumberException(String message, Throwable innerException)
    {
        super(message, innerException);
        set_HResult(-2146233048);
    }

    /**
     * Left at 0.0 when a constructor without a number is used, so 0.0 cannot be told apart from
     * "no number given".
     */
    private double _offendingNumber;

    public NotFiniteNumberException(double offendingNumber)
    {
        // this() supplies the localized default message and the HResult.
        this();
        _offendingNumber = offendingNumber;
    }

    public NotFiniteNumberException(String message, double offendingNumber)
    {
        this(message);
        _offendingNumber = offendingNumber;
    }

    public NotFiniteNumberException(String message, double offendingNumber, Throwable innerException)
    {
        this(message, innerException);
        _offendingNumber = offendingNumber;
    }

    /**
     * Reads back the number stored by one of the number-taking constructors.
     */
    public double get_OffendingNumber()
    {
        return _offendingNumber;
    }

    public NotFiniteNumberException(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Restores from serialized data through the base class; this class does not read
     * _offendingNumber from info here.
     */
    protected NotFiniteNumberException(SerializationInfo info, StreamingContext context)
    {
        super(info, context);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
