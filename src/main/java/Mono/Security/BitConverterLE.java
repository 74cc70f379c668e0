/*
 * Converts between little-endian byte arrays and Java primitives: the To* readers build an int,
 * short, long, float or double from bytes at a start offset, with the lowest-addressed byte as
 * least significant, and the GetBytes writers produce fresh arrays in the same order. Float and
 * double go through their raw bit patterns via the private getInt and getLong helpers, and
 * GetBytes for float and double reuse the integer writers. The nested __Attrib class describes the
 * same methods as CLR-style metadata, with the return type in parameter slot zero, and each
 * overload mapped to the Java method name that implements it.
 */
package Mono.Security;

import clr.compiler.ArraysOps;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedConvert;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Only static members do real work, so the private no-argument constructor just satisfies the base
 * class. _GetType returns the shared __Attrib metadata only when the runtime class is exactly the
 * class loaded by name, which is cached in bitConverterLEClass after the first lookup.
 */
public final class BitConverterLE  extends system.Object   implements Cloneable ,ITypeableImplementable { private static Class bitConverterLEClass ;public static final long serialVersionUID = 13303790L; public Type _GetType() throws ClassNotFoundException { if((bitConverterLEClass != null ? bitConverterLEClass : (bitConverterLEClass = Class.forName("Mono.Security.BitConverterLE"))) != this.getClass()) return null ; else return Mono.Security.BitConverterLE.__Attrib._INSTANCE ;}  public static final long versionSignature = 1355918497L; private  BitConverterLE() {
		super();
	}
	
	public static int ToInt32(final ClrUInt8Array value, final int startIndex)
	{
		int ret = 0;
		ret = 0;
		// Each byte is masked to 0..255 before shifting, so no sign bits spill into higher
		// positions; bytes {0x78,0x56,0x34,0x12} at startIndex yield 0x12345678. Nothing here
		// checks bounds: the caller must ensure startIndex+3 lies within the array.
		ret = (int) (value.getValue(startIndex) & (int)0xFF | (value.getValue(startIndex + 1) & (int)0xFF) << (int)8 | (value.getValue(startIndex + 2) & (int)0xFF) << (int)16 | (value.getValue(startIndex + 3) & (int)0xFF) << (int)24);
		return ret;
	}
	/**
	 * Uses the arithmetic shift, unlike the UInt32 writer, but each slot takes only the byte at
	 * bit offset 8*i, so 0x12345678 is written as 78 56 34 12.
	 */
	public static ClrUInt8Array GetBytes$AUB$BitConverterLE$I$(final int value)
	{
		ClrUInt8Array bytes = null;
		bytes = ArraysOps.CreateUInt8Array(4);
		bytes.setValue(0, (byte)UnsignedConvert.toUByte((int)value));
		bytes.setValue(1, (byte)UnsignedConvert.toUByte((int)(value >> 8)));
		bytes.setValue(2, (byte)UnsignedConvert.toUByte((int)(value >> 16)));
		bytes.setValue(3, (byte)UnsignedConvert.toUByte((int)(value >> 24)));
		return bytes;
	}
	public static int ToUInt32(final ClrUInt8Array value, final int startIndex)
	{
		int ret = 0;
		ret = 0;
		// Builds the same bit pattern as ToInt32; an unsigned value above Integer.MAX_VALUE comes
		// back negative, e.g. {0,0,0,0x80} gives 0x80000000, which the caller must read as
		// 2147483648.
		ret = (int) (value.getValue(startIndex) & (int)0xFF | (value.getValue(startIndex + 1) & (int)0xFF) << (int)8 | (value.getValue(startIndex + 2) & (int)0xFF) << (int)16 | (value.getValue(startIndex + 3) & (int)0xFF) << (int)24);
		return ret;
	}
	public static short ToUInt16(final ClrUInt8Array value, final int startIndex)
	{
		short ret = 0;
		ret = 0;
		// The char cast keeps the low 16 bits and the short cast reinterprets them, so {0xFE,0xFF}
		// returns -2 as a short; a caller wanting 65534 must mask with 0xFFFF.
		ret = (short) (char) (value.getValue(startIndex) & (int)0xFF | (value.getValue(startIndex + 1) & (int)0xFF) << (int)8);
		return ret;
	}
	public static short ToInt16(final ClrUInt8Array value, final int startIndex)
	{
		short ret = 0;
		ret = 0;
		// Combines two bytes into 0..65535 and narrows to short, so {0xFE,0xFF} gives 0xFFFE,
		// which is -2.
		ret = (short) (value.getValue(startIndex) & (int)0xFF | (value.getValue(startIndex + 1) & (int)0xFF) << (int)8);
		return ret;
	}
	public static float ToSingle(final ClrUInt8Array value, final int startIndex)
	{
		// Reinterprets the four assembled bytes as IEEE 754 single bits without rounding;
		// {0x00,0x00,0x80,0x3F} yields 1.0f.
		return Float.intBitsToFloat(getInt(value, startIndex));
	}
	private static int getInt(final ClrUInt8Array value, final int startIndex)
	{
		int result = 0;
		final int byte2;
		final int byte1;
		final int byte0;
		// Assembles from the most significant byte down, shifting it into the top position first,
		// and ORs in lower bytes; the result equals ToInt32 for the same input.
		result = value.getValue(startIndex + 3) & 0xFF & 0xFF; // msb
		result <<= 24;
		byte2 = value.getValue(startIndex + 2) & 0xFF & 0xFF;
		result |= byte2 << 16;
		byte1 = value.getValue(startIndex + 1) & 0xFF & 0xFF;
		result |= byte1 << 8;
		byte0 = value.getValue(startIndex) & 0xFF & 0xFF;
		result |= byte0; // lsb
    	return result;
	}
	public static double ToDouble(final ClrUInt8Array value, final int startIndex)
	{
		// Reinterprets eight assembled bytes as IEEE 754 double bits; {0,0,0,0,0,0,0xF0,0x3F}
		// gives 1.0.
		return Double.longBitsToDouble(getLong(value, startIndex));
	}
	private static long getLong(final ClrUInt8Array value, final int startIndex)
	{
		long result;
		final int byte7;
		final int byte6;
		final int byte5;
		final int byte4;
		final int byte3;
		final int byte2;
		final int byte1;
		final int byte0;
		// All eight bytes, startIndex through startIndex+7, are read before combining, so the
		// caller must supply at least eight bytes from startIndex.
		byte7 = value.getValue(startIndex + 7) & 0xFF;
		byte6 = value.getValue(startIndex + 6) & 0xFF;
		byte5 = value.getValue(startIndex + 5) & 0xFF;
		byte4 = value.getValue(startIndex + 4) & 0xFF;
		byte3 = value.getValue(startIndex + 3) & 0xFF;
		byte2 = value.getValue(startIndex + 2) & 0xFF;
		byte1 = value.getValue(startIndex + 1) & 0xFF;
		byte0 = value.getValue(startIndex) & 0xFF;
		// The long is masked to its low byte before shifting, so byte7 fills bits 56..63 with no
		// sign extension from lower terms.
		result = (UnsignedConvert.toULong(byte7) & 0xFF) << 56; // msb
		result |= (UnsignedConvert.toULong(byte6) & 0xFF) << 48;
		result |= (UnsignedConvert.toULong(byte5) & 0xFF) << 40;
		result |= (UnsignedConvert.toULong(byte4) & 0xFF) << 32;
		result |= (UnsignedConvert.toULong(byte3) & 0xFF) << 24;
		result |= (UnsignedConvert.toULong(byte2) & 0xFF) << 16;
		result |= (UnsignedConvert.toULong(byte1) & 0xFF) << 8;
		result |= UnsignedConvert.toULong(byte0) & 0xFF; // lsb
		return result;
	}
	/**
	 * The unsigned shift takes byte i from bit offset 8*i, lowest byte first; the metadata maps
	 * the CLR UInt64 overload to this method, since both share Java's long.
	 */
	public static ClrUInt8Array GetBytes(final long value)
	{
		ClrUInt8Array res = null;
		res = ArraysOps.CreateUInt8Array(8);
		res.setValue(0, (byte)UnsignedConvert.toUByte((long)value));
		res.setValue(1, (byte)UnsignedConvert.toUByte((long)(value >>> 8)));
		res.setValue(2, (byte)UnsignedConvert.toUByte((long)(value >>> 16)));
		res.setValue(3, (byte)UnsignedConvert.toUByte((long)(value >>> 24)));
		res.setValue(4, (byte)UnsignedConvert.toUByte((long)(value >>> 32)));
		res.setValue(5, (byte)UnsignedConvert.toUByte((long)(value >>> 40)));
		res.setValue(6, (byte)UnsignedConvert.toUByte((long)(value >>> 48)));
		res.setValue(7, (byte)UnsignedConvert.toUByte((long)(value >>> 56)));
		return res;
	}
	public static ClrUInt8Array GetBytes(final double value)
	{
		return GetBytes(Double.doubleToRawLongBits(value));
	}
	/**
	 * Distinct from the Int32 writer only by its mangled name, since both take a Java int; the
	 * metadata routes UInt32 calls here.
	 */
	public static ClrUInt8Array GetBytes$AUB$BitConverterLE$UI$(final int value)
	{
		ClrUInt8Array res = null;
		res = ArraysOps.CreateUInt8Array(4);
		res.setValue(0, (byte)UnsignedConvert.toUByte((int)value));
		res.setValue(1, (byte)UnsignedConvert.toUByte((int)(value >>> 8)));
		res.setValue(2, (byte)UnsignedConvert.toUByte((int)(value >>> 16)));
		res.setValue(3, (byte)UnsignedConvert.toUByte((int)(value >>> 24)));
		return res;
	}
	public static ClrUInt8Array GetBytes(final float value)
	{
		// Delegates to the UInt32 writer so the float's raw bits are stored in the same byte order
		// that ToSingle reads back.
		return GetBytes$AUB$BitConverterLE$UI$(Float.floatToRawIntBits(value));
	}

    private void writeObject(final ObjectOutputStream os)
    {
        try
        {
    	    // Writes the default fields first, then raises the end-of-serialization event with the
    	    // cached class, looking it up by name if not yet loaded. Any throwable, including the
    	    // checked exception from Class.forName, is rethrown unchanged.
    	    os.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, os, bitConverterLEClass != null ? bitConverterLEClass : (bitConverterLEClass = Class.forName("Mono.Security.BitConverterLE")));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Constructor passing the helper to the base class, separate from the private no-argument
     * constructor.
     */
    public BitConverterLE(final ITypeable generationHelper)
    {
        super(generationHelper);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The unchecked cast lets a checked exception escape undeclared; the declared return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

/**
 * Metadata singleton for BitConverterLE: registers the type, its base type, one constructor and
 * per-name method descriptors that reflection-style lookups query.
 */
public static class __Attrib extends TypeInfo implements Cloneable
{
	public void createTypeData( )
	{
addTypeData("Mono.Security.BitConverterLE", "mscorlib", 0x100100, null, null, null);
addBaseType("System.Object");
	}
	public void createConstructorData()
	{
		ParameterInfo[] pI;
pI = new ParameterInfo[1];
addConstructorData(".ctor", 0x1881, 0, null, null, pI, null);
		
	}
	protected java.lang.String[] GetPrivateMethodsNames()
	{
		return new String[]
		{
			"getInt",
			"getLong"
		};
	}
	protected java.lang.String[] GetNonPrivateMethodsNames()
	{
		// GetBytes appears once although it has five overloads; createMethodData expands it into
		// all of them.
		return new String[]
		{
			"ToInt32",
			"GetBytes",
			"ToUInt32",
			"ToUInt16",
			"ToInt16",
			"ToSingle",
			"ToDouble"
		};
	}
	protected MethodData[] createMethodData(String name)
	{
		// Lookup keys are lowercase, so the caller must lower-case the method name first; an
		// unknown name falls through to null.
		if(name.equals("getbytes"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			// Each descriptor's first ParameterInfo is the unnamed return type and the rest are
			// the arguments; the second name passed to CreateMethodData is the Java method
			// actually invoked, which is how Int32 and UInt32 reach different mangled methods.
			mD = new MethodData[5];
			pI = new ParameterInfo[2];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Byte[]", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Int32", 1, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("GetBytes", "GetBytes$AUB$BitConverterLE$I$", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x1);
			pI = new ParameterInfo[2];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Byte[]", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.UInt64", 1, 0, gp);
			mD[1] = TypeInfo.CreateMethodData("GetBytes", "GetBytes", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x9);
			pI = new ParameterInfo[2];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Byte[]", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Double", 1, 0, gp);
			mD[2] = TypeInfo.CreateMethodData("GetBytes", "GetBytes", 0x93, 0, null, null, "", pI, gp, 0, 0, 0xA);
			pI = new ParameterInfo[2];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Byte[]", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.UInt32", 1, 0, gp);
			mD[3] = TypeInfo.CreateMethodData("GetBytes", "GetBytes$AUB$BitConverterLE$UI$", 0x93, 0, null, null, "", pI, gp, 0, 0, 0xB);
			pI = new ParameterInfo[2];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Byte[]", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Single", 1, 0, gp);
			mD[4] = TypeInfo.CreateMethodData("GetBytes", "GetBytes", 0x93, 0, null, null, "", pI, gp, 0, 0, 0xC);
			return mD;
		} else
		if(name.equals("getint"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Int32", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			// getInt and getLong are listed as private names yet still get descriptors here, with
			// their own flag value.
			mD[0] = TypeInfo.CreateMethodData("getInt", "getInt", 0x91, 0, null, null, "", pI, gp, 0, 0, 0x6);
			return mD;
		} else
		if(name.equals("getlong"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Int64", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("getLong", "getLong", 0x91, 0, null, null, "", pI, gp, 0, 0, 0x8);
			return mD;
		} else
		if(name.equals("todouble"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Double", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("ToDouble", "ToDouble", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x7);
			return mD;
		} else
		if(name.equals("toint16"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Int16", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("ToInt16", "ToInt16", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x4);
			return mD;
		} else
		if(name.equals("toint32"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Int32", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("ToInt32", "ToInt32", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x0);
			return mD;
		} else
		if(name.equals("tosingle"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.Single", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("ToSingle", "ToSingle", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x5);
			return mD;
		} else
		if(name.equals("touint16"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.UInt16", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("ToUInt16", "ToUInt16", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x3);
			return mD;
		} else
		if(name.equals("touint32"))
		{
			MethodData[] mD;
			ParameterInfo[] pI;
			system.GenericParameterType[] gp;
			mD = new MethodData[1];
			pI = new ParameterInfo[3];
			gp = null;
			pI[0] = createParameterInfo(null, "System.UInt32", 0, 0, gp);
			pI[1] = createParameterInfo("value", "System.Byte[]", 1, 0, gp);
			pI[2] = createParameterInfo("startIndex", "System.Int32", 2, 0, gp);
			mD[0] = TypeInfo.CreateMethodData("ToUInt32", "ToUInt32", 0x93, 0, null, null, "", pI, gp, 0, 0, 0x2);
			return mD;
		} else
		{
			// Returning null rather than an empty array tells the caller that no method of that
			// name exists.
			return null;
		}
	}
	public static final long versionSignature = 1355918497L;
	/**
	 * A single shared instance, which _GetType returns.
	 */
	public static final BitConverterLE.__Attrib _INSTANCE = new BitConverterLE.__Attrib();
}

}
