/*
 * Conversion of a value to the primitive types (System.IConvertible). Unsigned results are
 * carried in the next wider or same-sized Java type: ToByte and ToUInt16 in an int, ToUInt32 in
 * an int holding the bits, ToUInt64 in a long holding the bits.
 */
package system;

import clr.compiler.ITypeable;

public interface IConvertible extends ITypeable
{
    int GetTypeCode();
    boolean ToBoolean(IFormatProvider provider);
    char ToChar(IFormatProvider provider);
    byte ToSByte(IFormatProvider provider);
    int ToByte(IFormatProvider provider);
    short ToInt16(IFormatProvider provider);
    int ToUInt16(IFormatProvider provider);
    int ToInt32(IFormatProvider provider);
    int ToUInt32(IFormatProvider provider);
    long ToInt64(IFormatProvider provider);
    long ToUInt64(IFormatProvider provider);
    float ToSingle(IFormatProvider provider);
    double ToDouble(IFormatProvider provider);
    Decimal ToDecimal(IFormatProvider provider);
    DateTime ToDateTime(IFormatProvider provider);
    String ToString(IFormatProvider provider);
    java.lang.Object ToType(Type conversionType, IFormatProvider provider);
}
