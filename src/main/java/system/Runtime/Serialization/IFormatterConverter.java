package system.Runtime.Serialization;

import java.io.Serializable;

import system.DateTime;
import system.Decimal;
import system.Type;

/**
 * <p>
 * Provides functionality that converts an Object to a primitive type.
 * </p>
 */
public interface IFormatterConverter extends Serializable
{
    /**
     * <p>
     * Converts the given value to a String.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    String ToString (final Object value);

    /**
     * <p>
     * Converts the given value to a DateTime.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    DateTime ToDateTime (final Object value);

    /**
     * <p>
     * Converts the given value to a Decimal.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    Decimal ToDecimal (final Object value);

    /**
     * <p>
     * Converts the given value to a double.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    double ToDouble (final Object value);

    /**
     * <p>
     * Converts the given value to a float.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    float ToSingle (final Object value);

    /**
     * <p>
     * Converts the given value to an unsigned 64-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    long ToUInt64 (final Object value);

    /**
     * <p>
     * Converts the given value to a 64-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    long ToInt64 (final Object value);

    /**
     * <p>
     * Converts the given value to an unsigned 32-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    int ToUInt32 (final Object value);

    /**
     * <p>
     * Converts the given value to a 32-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    int ToInt32 (final Object value);

    /**
     * <p>
     * Converts the given value to an unsigned 16-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    int ToUInt16 (final Object value);

    /**
     * <p>
     * Converts the given value to a 16-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    short ToInt16 (final Object value);

    /**
     * <p>
     * Converts the given value to an unsigned 8-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    int ToByte (final Object value);

    /**
     * <p>
     * Converts the given value to a signed 8-bit integer.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    byte ToSByte (final Object value);

    /**
     * <p>
     * Converts the given value to a char.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    char ToChar (final Object value);

    /**
     * <p>
     * Converts the given value to a boolean.
     * </p>
     * @param value The Object to convert.
     *
     * @returns The converted value.
     */
    boolean ToBoolean (final Object value);

    /**
     * <p>
     * Converts the given value to the type with the given type code.
     * </p>
     * @param value The Object to convert.
     *
     * @param pTypeCode The TypeCode of the return object.
     *
     * @returns The converted Object.
     */
    Object Convert (final Object value, final int pTypeCode);

    /**
     * <p>
     * Converts the given value to the specified type.
     * </p>
     * @param value The Object to convert.
     *
     * @param type The Type of the return object.
     *
     * @returns The converted Object.
     */
    Object Convert (final Object value, final Type type);

}
