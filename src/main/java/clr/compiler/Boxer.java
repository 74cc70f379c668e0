/*
 * Static helpers that move values between Java primitives and the CLR wrapper types of the system
 * package. Box and BoxU build a wrapper through PrimitiveFactory. Each Unbox method returns its
 * argument when it already has the target wrapper type. Otherwise it reads the raw value through a
 * narrower interface such as IClrInt and builds a new wrapper, so signed and unsigned wrappers of
 * one width convert into each other bit for bit. The nullable helpers hand Nullable_1 values to
 * Nullable_1's own Box and Unbox, and no method keeps state.
 */
package clr.compiler;

import system.ClrBoolean;
import system.ClrByte;
import system.ClrChar;
import system.ClrDouble;
import system.ClrInt16;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrSingle;
import system.ClrUInt16;
import system.ClrUInt32;
import system.ClrUInt64;
import system.IClrByte;
import system.IClrDouble;
import system.IClrFloat;
import system.IClrInt;
import system.IClrLong;
import system.IClrShort;
import system.IntPtr;
import system.NullReferenceException;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.PrimitiveFactory;
import system.Type;
import system.UIntPtr;

public class Boxer
{
    /**
     * Both constructors ignore their input and set nothing, because every member of the class is
     * static.
     */
    public Boxer (ITypeable typeable)
    {
    }

    public Boxer ()
    {
    }

//BoxPtr
    public static IntPtr BoxPtr (int v)
    {
        // The pointer is built in two steps: first the no-argument constructor, then __Ctor__ with
        // the int value.
        IntPtr i = new IntPtr ();
        i.__Ctor__ (v);
        return i;
    }

    public static UIntPtr BoxUPtr (int v)
    {
        UIntPtr i = new UIntPtr ();
        i.__Ctor__ (v);
        return i;
    }

//Box
    public static ClrInt32 Box (int v)
    {
        return PrimitiveFactory.createClrInt32 (v);
    }

    /**
     * Java's int, long, short and byte are all signed, and methods cannot differ only by return
     * type, so the unsigned wrappers use a separate name, BoxU, with the same parameter type as
     * Box.
     */
    public static ClrUInt32 BoxU (int v)
    {
        return PrimitiveFactory.createClrUInt32 (v);
    }

    public static ClrBoolean Box (boolean v)
    {
        return PrimitiveFactory.createClrBoolean (v);
    }

    public static ClrInt64 Box (long v)
    {
        return PrimitiveFactory.createClrInt64 (v);
    }

    public static ClrUInt64 BoxU (long v)
    {
        return PrimitiveFactory.createClrUInt64 (v);
    }

    public static ClrInt16 Box (short v)
    {
        return PrimitiveFactory.createClrInt16 (v);
    }

    public static ClrUInt16 BoxU (short v)
    {
        return PrimitiveFactory.createClrUInt16 (v);
    }

    public static ClrChar Box (char v)
    {
        return PrimitiveFactory.createClrChar (v);
    }

    public static ClrSByte Box (byte v)
    {
        return PrimitiveFactory.createClrSByte (v);
    }

    public static ClrByte BoxU (byte v)
    {
        return PrimitiveFactory.createClrByte (v);
    }

    public static ClrDouble Box (double v)
    {
        return PrimitiveFactory.createClrDouble (v);
    }

    public static ClrSingle Box (float v)
    {
        return PrimitiveFactory.createClrSingle (v);
    }

    /**
     * Java picks this overload for any reference, even a java.lang.Integer, because a plain
     * subtype match is preferred over unboxing to Box(int); null is wrapped too.
     */
    public static ObjectRefWrapper Box(Object value)
    {
        return new ObjectRefWrapper(value);
    }

    public static void CheckStructCast (Object value)
    {
        // Only null is rejected; any non-null object passes, whatever its type.
        if (value == null)
        {
            throw new NullReferenceException ();
        }
    }

    /**
     * A value that is not a ClrInt32 must implement IClrInt, or the cast throws
     * ClassCastException; null skips the fast path and fails with NullPointerException at
     * getValue.
     */
    public static ClrInt32 UnboxInt (Object val)
    {
    	if (val instanceof ClrInt32)
	    {
    		return (ClrInt32) val;
	    }

	    int v = ((IClrInt) val).getValue();
	    return PrimitiveFactory.createClrInt32(v);
    }

    public static ClrUInt32 UnboxUInt (Object val)
    {
    	if (val instanceof ClrUInt32)
    	{
    		return (ClrUInt32) val;
    	}

    	int v = ((IClrInt) val).getValue();
    	return PrimitiveFactory.createClrUInt32(v);
    }

    public static ClrBoolean UnboxBoolean (Object val)
    {
    	if (val instanceof ClrBoolean)
    	{
    		return (ClrBoolean) val;
    	}

    	// Any nonzero byte gives true, so a stored 2 unboxes as true.
    	int v = ((IClrByte) val).getValue ();
    	return PrimitiveFactory.createClrBoolean (v != 0);
    }

    public static ClrInt64 UnboxLong (Object val)
    {
    	if (val instanceof ClrInt64)
	    {
    		return (ClrInt64) val;
	    }

	    long v = ((IClrLong) val).getValue ();
	    return PrimitiveFactory.createClrInt64(v);
    }

    public static ClrUInt64 UnboxULong (Object val)
    {
    	if (val instanceof ClrUInt64)
    	{
    		return (ClrUInt64) val;
    	}

    	long v = ((IClrLong) val).getValue ();
    	return PrimitiveFactory.createClrUInt64(v);
    }

    public static ClrInt16 UnboxShort (Object val)
    {
    	if(val instanceof ClrInt16)
    	{
    		return (ClrInt16) val;
    	}

	    short v = ((IClrShort) val).getValue ();
	    return PrimitiveFactory.createClrInt16 (v);
    }

    public static ClrUInt16 UnboxUShort (Object val)
    {
	    if(val instanceof ClrUInt16)
	    {
		    return (ClrUInt16) val;
	    }

	    short v = ((IClrShort) val).getValue ();
	    return PrimitiveFactory.createClrUInt16(v);
    }

    public static ClrChar UnboxChar (Object val)
    {
    	if(val instanceof ClrChar)
    	{
    		return (ClrChar) val;
	    }

	    char v = (char)((IClrShort) val).getValue();
	    return PrimitiveFactory.createClrChar(v);
     }

    public static ClrSByte UnboxSByte (Object val)
    {
        if(val instanceof ClrSByte)
        {
            return (ClrSByte) val;
        }

	    // Signed and unsigned bytes are both read through IClrByte, so here and in UnboxByte the
	    // same eight bits feed either wrapper.
	    byte v = ((IClrByte) val).getValue();
	    return PrimitiveFactory.createClrSByte(v);
    }

    public static ClrByte UnboxByte (Object val)
    {
        if(val instanceof ClrByte)
        {
            return (ClrByte) val;
        }

	    byte v = ((IClrByte) val).getValue();
	    return PrimitiveFactory.createClrByte(v);
    }

    public static ClrDouble UnboxDouble (Object val)
    {
    	if(val instanceof ClrDouble)
    	{
    		return (ClrDouble) val;
    	}

    	double v = ((IClrDouble)val).getValue();
    	return PrimitiveFactory.createClrDouble(v);
    }

    public static ClrSingle UnboxFloat (Object val)
    {
    	if(val instanceof ClrSingle)
    	{
    		return (ClrSingle) val;
    	}

    	float v = ((IClrFloat) val).getValue ();
    	return PrimitiveFactory.createClrSingle(v);
    }

	//Nullable_1.Unbox for Nullable<T>
	public static Object UnboxNullable(Type t, Object value)
	{
		// A Nullable_1 is returned as it is; anything else, null included, goes to
		// Nullable_1.Unbox with the target type.
		if (value != null && value instanceof Nullable_1)
		{
			return value;
		}
		return Nullable_1.Unbox(value, t);
	}

	//Nullable_1.Box for Nullable<T>
	public static Object BoxNullable(Type t, Object value)
	{
		// Only Nullable_1 values are converted; every other value, null included, is returned
		// unchanged.
		if (value != null && value instanceof Nullable_1)
		{
			return Nullable_1.Box((Nullable_1) value, t);
		}
		return value;
	}
}
