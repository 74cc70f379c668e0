/*
 * Decodes arrays of primitive values from strings. Each byte is written as two characters, high
 * nibble first, with '0' through '?' standing for 0 through 15, and the bytes of a multi-byte
 * element run least significant first. Both public InitializeArray entry points reach a dispatcher
 * that reads the array's element type code and passes the work to one overload per element type.
 * Each typed overload uses ComputeInitLen to bound how many elements fit and ReadNumber to
 * assemble each element, then narrows or reinterprets that value. The nested metadata class
 * describes the type and its methods by name for reflection, and main sets up the runtime and runs
 * a small demonstration.
 */
package system.Runtime.CompilerServices;

import clr.Sys.ArrayOps.ArrayMethods;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedConvert;

/**
 * The class is abstract, so it can only be created through its ITypeable constructor from a
 * subclass; all helpers are static.
 */
public abstract class RuntimeHelpers extends system.Object implements Cloneable, ITypeableImplementable
{
/**
 * Reflection metadata for RuntimeHelpers: it records the type's CLR name, assembly and base type,
 * lists method names split into private and non-private, and builds MethodData records on request.
 */
public static class __Attrib extends TypeInfo implements Cloneable
{
/**
 * The one shared instance that _GetType hands out as this type's system.Type.
 */
public static final RuntimeHelpers.__Attrib _INSTANCE = new RuntimeHelpers.__Attrib();
/**
 * Carries the same value as the outer class's versionSignature.
 */
public static final long versionSignature = 1355918497L;
public void createTypeData()
{
// The CLR-facing name registered here is the same string main passes to Type.GetType.
addTypeData("System.Runtime.CompilerServices.RuntimeHelpers", "mscorlib", 1048961, null, null, null);
addBaseType("System.Object");
}
protected String[] GetPrivateMethodsNames()
{
// InitializeArray appears both here and in the non-private list because it has private typed
// overloads as well as public entry points.
return new String[] {"InitializeArray", "ComputeInitLen", "Convert2Byte", "ReadNumber"};
}
protected String[] GetNonPrivateMethodsNames()
{
return new String[] {"Equals", "GetObjectValue", "get_OffsetToStringData", "InitializeArray", "main"};
}
protected MethodData[] createMethodData(String subType)
{
// Names are matched only in all-lower-case form, so a mixed-case name such as "ComputeInitLen"
// falls through to the null at the end.
if (subType.equals("computeinitlen"))
{
MethodData[] md = new MethodData[1];
// In every parameter array the unnamed entry at position 0 describes the return type and is null
// for void methods; declared parameters follow from position 1.
md[0] = CreateMethodData("ComputeInitLen", "ComputeInitLen", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("ArrLen", "System.Int32", 1, 0, null), createParameterInfo("s", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null), createParameterInfo("ElemSize", "System.Int32", 4, 0, null)}, null, 0, 0, 6);
return md;
}
else if (subType.equals("convert2byte"))
{
MethodData[] md = new MethodData[1];
md[0] = CreateMethodData("Convert2Byte", "Convert2Byte", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("digit", "System.Char", 1, 0, null)}, null, 0, 0, 7);
return md;
}
else if (subType.equals("equals"))
{
MethodData[] md = new MethodData[1];
md[0] = CreateMethodData("Equals", "Equals", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, null), createParameterInfo("o1", "System.Object", 1, 0, null), createParameterInfo("o2", "System.Object", 2, 0, null)}, null, 0, 0, 0);
return md;
}
else if (subType.equals("get_offsettostringdata"))
{
MethodData[] md = new MethodData[1];
md[0] = CreateMethodData("get_OffsetToStringData", "get_OffsetToStringData", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null)}, null, 0, 0, 2);
return md;
}
else if (subType.equals("getobjectvalue"))
{
MethodData[] md = new MethodData[1];
md[0] = CreateMethodData("GetObjectValue", "GetObjectValue", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Object", 0, 0, null), createParameterInfo("obj", "System.Object", 1, 0, null)}, null, 0, 0, 1);
return md;
}
else if (subType.equals("initializearray"))
{
// One record per InitializeArray overload: the two public void entry points, the generic
// dispatcher, then twelve typed variants, each listing its CLR array type.
MethodData[] md = new MethodData[15];
md[0] = CreateMethodData("InitializeArray", "InitializeArray", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("array", "System.Array", 1, 0, null), createParameterInfo("valueAsString", "System.String", 2, 0, null), createParameterInfo("dummy", "System.Boolean", 3, 0, null)}, null, 0, 0, 3);
md[1] = CreateMethodData("InitializeArray", "InitializeArray", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("arr", "System.Array", 1, 0, null), createParameterInfo("handle", "System.RuntimeFieldHandle", 2, 0, null)}, null, 0, 0, 4);
md[2] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Array", 1, 0, null), createParameterInfo("val", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 5);
md[3] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Boolean[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 9);
md[4] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Byte[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 10);
md[5] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.SByte[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 11);
md[6] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Char[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 12);
md[7] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Int16[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 13);
md[8] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.UInt16[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 14);
md[9] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Int32[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 15);
md[10] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.UInt32[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 16);
md[11] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Int64[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 17);
md[12] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.UInt64[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 18);
md[13] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Single[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 19);
md[14] = CreateMethodData("InitializeArray", "InitializeArray", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("array", "System.Double[]", 1, 0, null), createParameterInfo("value", "System.String", 2, 0, null), createParameterInfo("ind", "System.Int32", 3, 0, null)}, null, 0, 0, 20);
return md;
}
else if (subType.equals("main"))
{
MethodData[] md = new MethodData[1];
// The CLR-facing name main is tied to the Java method $Main$, which holds the program body.
md[0] = CreateMethodData("main", "$Main$", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("args", "System.String[]", 1, 0, null)}, null, 0, 0, 21);
return md;
}
else if (subType.equals("readnumber"))
{
MethodData[] md = new MethodData[1];
md[0] = CreateMethodData("ReadNumber", "ReadNumber", 145, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int64", 0, 0, null), createParameterInfo("s", "System.String", 1, 0, null), createParameterInfo("start", "System.Int32", 2, 0, null), createParameterInfo("Ind", "System.Int32", 3, 0, null), createParameterInfo("ElemSize", "System.Int32", 4, 0, null)}, null, 0, 0, 8);
return md;
}
// Any name not matched above yields null rather than an empty array.
return null;
}
}
public system.Type _GetType()
  throws ClassNotFoundException
{
// Returns the shared metadata only when the runtime class is exactly RuntimeHelpers and null for
// any other class; the Class object is looked up by name on the first call and kept in
// runtimeHelpersClass.
if ((runtimeHelpersClass == null ? runtimeHelpersClass = java.lang.Class.forName("system.Runtime.CompilerServices.RuntimeHelpers") : runtimeHelpersClass) != this.getClass())
{
return ((system.Type) null);
}
else
{
return ((system.Type) (__Attrib._INSTANCE));
}
}
/**
 * Filled on the first _GetType call and reused afterwards.
 */
private static java.lang.Class runtimeHelpersClass;
/**
 * Filled on the first main call through Type.GetType and reused afterwards.
 */
private static system.Type runtimeHelpersType;
public static final long versionSignature = 1355918497L;
public static final long serialVersionUID = 13303790L;
/**
 * Equality, including how nulls compare, comes entirely from ObjectStaticWrapper.Equals.
 */
public static boolean Equals(Object o1, Object o2)
{
return ObjectStaticWrapper.Equals(o1, o2);
}

/**
 * A boxed value type (other than an enum) is returned as a copy, so the caller does not share it;
 * any other object is returned itself.
 */
public static Object GetObjectValue(Object obj)
{
system.ValueType __JInto1 = (system.ValueType) ((obj instanceof system.ValueType) ? (system.ValueType) obj : null);
if (__JInto1 == null)
return obj;
else
{
system.Enum __JInto2 = (system.Enum) ((obj instanceof system.Enum) ? (system.Enum) obj : null);
if (__JInto2 == null)
return ((system.ValueType) obj).__Clone__();
else
return obj;
}
}

public static int get_OffsetToStringData()
{
return 12;
}

/**
 * Starts decoding at character 0 and discards the count of consumed characters that the dispatcher
 * returns.
 */
public static void InitializeArray(Object array, String valueAsString, boolean dummy)
{
InitializeArray(array, valueAsString, 0);
}

/**
 * The handle goes through ObjectStaticWrapper.toString first, and whatever string that yields is
 * decoded from its first character.
 */
public static void InitializeArray(Object arr, String handle)
{
InitializeArray(arr, ObjectStaticWrapper.toString(handle), false);
}

/**
 * Returns the number of characters consumed from ind onward, which is two characters per byte per
 * element written. Example: an int[2] filled from a 16-character string at ind 0 writes 2 elements
 * and returns 2 * 4 * 2 = 16.
 */
private static int InitializeArray(Object array, String val, int ind)
{
try
{
int elemTypeCode = 0;
// Codes 3 to 14 pick boolean through double, with separate codes for the unsigned wrapper arrays.
elemTypeCode = ArrayMethods.getArrayElemTypeCode(array);
switch (elemTypeCode)
{
case 3:
return InitializeArray((boolean[]) array, val, ind);
case 4:
return InitializeArray((char[]) array, val, ind);
case 5:
return InitializeArray((byte[]) array, val, ind);
case 6:
return InitializeArray((system.ClrUInt8Array) array, val, ind);
case 7:
return InitializeArray((short[]) array, val, ind);
case 8:
return InitializeArray((system.ClrUInt16Array) array, val, ind);
case 9:
return InitializeArray((int[]) array, val, ind);
case 10:
return InitializeArray((system.ClrUInt32Array) array, val, ind);
case 11:
return InitializeArray((long[]) array, val, ind);
case 12:
return InitializeArray((system.ClrUInt64Array) array, val, ind);
case 13:
return InitializeArray((float[]) array, val, ind);
case 14:
return InitializeArray((double[]) array, val, ind);
// The flat backing array goes back through this switch, so its own element code must be a
// supported one, or the default case throws.
case 21:
{
// multi-dimensional array: fill its flat backing array
return InitializeArray(system.MultiDimArray.op_Explicit(array).getArray(), val, ind);
}
default:
// Any unlisted code throws IllegalArgumentException after it has passed through
// ExceptionStaticWrapper.SetThrowed.
throw ExceptionStaticWrapper.SetThrowed(new IllegalArgumentException("Object is not an array of basic numeric type."));
}
}
catch (Throwable thrown)
{
// Every throwable, including the exception above and failed casts, leaves through rethrow
// unchanged and unwrapped.
throw rethrow(thrown);
}
}

/**
 * Returns the smaller of the array length and the number of whole elements left after ind, each
 * taking ElemSize*2 characters. Example: a string of length 20, ind 2 and ElemSize 4 give (20-2)/8
 * = 2, and the last 2 characters are ignored; ArrLen 5 yields 2, while ArrLen 1 yields 1. Array
 * slots beyond the result keep their old values. If ind lies well past the end, the quotient is
 * negative, no element is written and the caller's returned count is negative.
 */
private static int ComputeInitLen(int ArrLen, String s, int ind, int ElemSize)
{
int strLen = 0;
strLen = (StringStaticWrapper.get_Length(s) - ind) / (ElemSize * 2);
if (ArrLen >= strLen)
return strLen;
else
return ArrLen;
}

/**
 * Maps a character to its offset from '0': '0' to '9' give 0 to 9 and ':' ';' '<' '=' '>' '?' give
 * 10 to 15. Letters are not hex digits here: 'A' gives 17.
 */
private static int Convert2Byte(char digit)
{
return digit - (int) '0';
}

// Reads ElemSize bytes, least significant first, each encoded as two digit characters.
private static long ReadNumber(String s, int start, int Ind, int ElemSize)
{
long b1 = 0, b2 = 0, result = 0;
int charPos = 0, i;
// Element Ind begins Ind*ElemSize*2 characters after start. Example: start 4, Ind 3 and ElemSize 2
// read characters 16 through 19.
charPos = Ind * ElemSize * 2;
for (i = 0; i < ElemSize; ++i)
{
b1 = Convert2Byte((char) StringStaticWrapper.get_Chars(s, start + charPos));
b2 = Convert2Byte((char) StringStaticWrapper.get_Chars(s, start + charPos + 1));
// High nibble times 16 plus low nibble forms the byte, and byte i is shifted left by 8*i bits, so
// the first pair is least significant. Example with ElemSize 2 and "3412": 0x34 + (0x12 << 8) =
// 0x1234 = 4660. Parts are added, not masked, so a character outside '0'..'?' spills into
// neighbouring bits. With ElemSize 8, a last byte of 0x80 or more sets the sign bit and gives a
// negative long.
result += (((b1 << 4) + b2) << ((8 * i) & 63));
charPos += 2;
}
return result;
}

private static int InitializeArray(boolean[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 1;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The element depends only on the sign of the decoded byte, which from valid digits is zero or
// positive, so only zero versus non-zero bytes can differ.
array[i] = Compare.cmp(Compare.cmp(number < 0 ? -1 : number == 0 ? 0 : 1) ? 1 : 0, 0);
}
// Characters consumed: two per byte for each element written.
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(system.ClrUInt8Array array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 1;
len = ComputeInitLen(array.getLength(), value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The unsigned wrapper is written through setValue, and its length comes from getLength, because
// it is an object rather than a Java array.
array.setValue(i, (byte) UnsignedConvert.toUByte(number));
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(byte[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 1;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The cast keeps the low 8 bits, so a decoded 200 is stored as -56.
array[i] = (byte) number;
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(char[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 2;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// Two bytes, least significant first; the cast keeps the low 16 bits as an unsigned code unit.
array[i] = (char) number;
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(short[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 2;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The cast keeps the low 16 bits as signed, so a decoded 65535 becomes -1.
array[i] = (short) number;
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(system.ClrUInt16Array array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 2;
len = ComputeInitLen(array.getLength(), value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// Casting through char keeps the low 16 bits, and the short cast reinterprets them, so 65535
// reaches setValue as -1.
array.setValue(i, (short) (char) number);
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(int[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 4;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The low 32 bits become the int, so a last byte of 0x80 or more gives a negative value.
array[i] = (int) number;
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(system.ClrUInt32Array array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 4;
len = ComputeInitLen(array.getLength(), value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The same 32-bit pattern as the signed case is passed to the unsigned wrapper.
array.setValue(i, (int) number);
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(long[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 8;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// All eight decoded bytes are stored directly.
array[i] = number;
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(system.ClrUInt64Array array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 8;
len = ComputeInitLen(array.getLength(), value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The raw 64-bit pattern is passed to the unsigned wrapper.
array.setValue(i, number);
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(float[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 4;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// The 32 bits are reinterpreted as an IEEE 754 float. Example: "0000803?" decodes to the bytes 00
// 00 80 3F, which gives 0x3F800000, which is 1.0f.
array[i] = java.lang.Float.intBitsToFloat((int) number);
}
return len * ELEM_SIZE * 2;
}

private static int InitializeArray(double[] array, String value, int ind)
{
long number = 0;
int i = 0, len = 0;
final int ELEM_SIZE = 8;
len = ComputeInitLen(array.length, value, ind, ELEM_SIZE);
for (i = 0; i < len; ++i)
{
number = ReadNumber(value, ind, i, ELEM_SIZE);
// Sixteen characters per element are reinterpreted as the 64 bits of an IEEE 754 double.
array[i] = java.lang.Double.longBitsToDouble(number);
}
return len * ELEM_SIZE * 2;
}


public static void main(String[] args)
{
// Creates the internal domain first, then registers the arguments against this type's cached Type,
// runs $Main$, and exits with whatever exit code Environment holds afterwards.
system.AppDomain.createInternalDomain("mscorlib.dll");

system.Environment.setCommandLineArguments ((runtimeHelpersType == null ? runtimeHelpersType = system.Type.GetType ("System.Runtime.CompilerServices.RuntimeHelpers", true) : runtimeHelpersType), args);
$Main$(args);
system.Environment.__Exit__ (system.Environment.get_ExitCode ());
}

public static void $Main$(String[] args)
{
int[] arr = null;
try
{
arr = new int[2];
// Each int takes eight characters, so this string supplies both elements starting at character 0.
InitializeArray(arr, "1400000048?4????", 0);
// Prints Integer.MAX_VALUE first, then each decoded element.
system.Console.WriteLine$V$Console$I$((int) 2147483647);
system.Console.WriteLine$V$Console$I$((int) arr[0]);
system.Console.WriteLine$V$Console$I$((int) arr[1]);
}
catch (Throwable ex)
{
// Any throwable is caught and only its stack trace is printed, so the method returns normally.
system.Console.WriteLine(ExceptionStaticWrapper.get_StackTrace(ex));
}
}

public RuntimeHelpers(ITypeable $t)
{
// Passes the type descriptor up to system.Object.
super($t);
return;
}

// Rethrows any throwable without declaring checked exceptions.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
// The cast to T is unchecked and erased, so the original throwable escapes as is. The
// RuntimeException return type lets callers write throw rethrow(...), so the compiler treats that
// path as ending.
throw (T) thrown;
}
}
