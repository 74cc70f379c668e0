/*
 * Implements the CLR System.Array operations as static methods that take the target array as their
 * first argument, over plain Java arrays, unsigned wrapper arrays and MultiDimArray objects.
 * Single-element reads go through GetValue(Object, int) and writes through setValueInArray. The
 * two-index, three-index and index-array overloads first turn their indices into one position in
 * the MultiDimArray's flat backing array. CreateInstance picks the backing representation from the
 * element type and records enum element types per array instance in a shared weak map, which
 * GetValue and Clone read. Search, reverse and sort check their ranges here and then dispatch on
 * the concrete array class or on a type code.
 */
package clr.System;

import clr.Sys.ArrayOps.ArrayCopyTo;
import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import lombok.SneakyThrows;

import system.Activator;
import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrArray;
import system.ClrBoolean;
import system.ClrByte;
import system.ClrChar;
import system.ClrDouble;
import system.ClrInt16;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrSingle;
import system.ClrUArray;
import system.ClrUInt16;
import system.ClrUInt16Array;
import system.ClrUInt32;
import system.ClrUInt32Array;
import system.ClrUInt64;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.Collections.Comparer;
import system.Collections.IComparer;
import system.Collections.IEnumerator;
import system.Decimal;
import system.Environment;
import system.ICloneable;
import system.IConvertible;
import system.IndexOutOfRangeException;
import system.InvalidCastException;
import system.InvalidOperationException;
import system.MultiDimArray;
import system.NotImplementedException;
import system.NotSupportedException;
import system.NullReferenceException;
import system.RankException;
import system.Type;
import system.TypeLoadException;
import system.ValueType;

/**
 * Both constructors do nothing and keep no state, so callers can use either or none; every array
 * operation is a static method that takes the array explicitly.
 */
public class ArrayStaticWrapper {

    /**
     * Maps an array instance to the enum Type it was created for, so that primitive storage can be
     * read back as enum values. Plain Java arrays use identity equality, so each entry belongs to
     * exactly one array object. The weak keys let an entry vanish once its array is otherwise
     * unreachable, and the synchronized wrapper serialises puts and gets from concurrent callers.
     */
    private static final Map ARRAYS_ENUMS_MAP = Collections
            .synchronizedMap(new WeakHashMap());

    /**
     * This and the Class fields below start null and are filled by loadClass the first time an
     * inline ternary in cloneArray, CreateInstance or setValueInArray needs them; later uses reuse
     * the cached Class.
     */
    static Class valueTypeClass;

    static Class clrInt32Class;

    static Class clrUInt32Class;

    static Class clrInt16Class;

    static Class clrUInt16Class;

    static Class clrInt64Class;

    static Class clrUInt64Class;

    static Class clrDoubleClass;

    static Class clrByteClass;

    static Class clrSByteClass;

    static Class clrSingleClass;

    static Class clrCharClass;

    static Class clrBooleanClass;

    /**
     * Used only in setValueInArray to recognise arrays whose component type is Decimal, so that
     * they take the converting store path.
     */
    static Class decimalClass;

    /**
     * Takes the typeable argument only to match a constructor shape; nothing is read from it.
     */
    public ArrayStaticWrapper(ITypeable typeable) {}

    public ArrayStaticWrapper() {}
    
    /**
     * Returns the argument itself when TypeUtils.isArray accepts it and null otherwise, so callers
     * test the result against null rather than a boolean, as an instance-of test that yields the
     * object.
     */
    public static Object ArrayIsInstOf(Object array) {
		if ((TypeUtils.isArray(array)))  {
			return array; 
		}
		return null;
    }

    /**
     * A null reference passes through as null before the array test, so only non-null values that
     * are not arrays raise ClassCastException.
     */
    public static Object ArrayCastClass(Object array)throws ClassCastException {
		if (array==null) return null;		
		if ((TypeUtils.isArray(array)))  {
			return array; 
		}
		throw new ClassCastException("CastClass expecting array");  	
    }

    /**
     * Arrays never change size, which is also why Add, Insert, Remove and RemoveAt below always
     * throw.
     */
    public static boolean get_IsFixedSize(Object array) {
        return true;
    }

    /**
     * The indexer getter and setter reuse the one-dimensional GetValue and SetValue, so they share
     * the null, rank and bounds checks and the enum and unsigned conversions.
     */
    public static Object get_Item(Object array, int index) {
        return GetValue(array, index);
    }

    public static void set_Item(Object array, int index, Object value) {
        SetValue(array, value, index);
    }

    /**
     * Adding would change the length, which a fixed-size array cannot do, so this throws
     * NotSupportedException with the fixed-size-collection resource text whatever the arguments
     * are.
     */
    public static int Add(Object array, Object value) {
        throw new NotSupportedException(Environment
                .GetResourceString("NotSupported_FixedSizeCollection"));
    }

    /**
     * Relies on IndexOf, so a null array throws ArgumentNullException, and on a primitive array a
     * null value gives -1 and therefore false.
     */
    public static boolean Contains(Object array, Object value) {
        return IndexOf(array, value) >= 0;
    }

    public static void Insert(Object array, int index, Object value) {
        throw new NotSupportedException(Environment
                .GetResourceString("NotSupported_FixedSizeCollection"));
    }

    public static void Remove(Object array, Object value) {
        throw new NotSupportedException(Environment
                .GetResourceString("NotSupported_FixedSizeCollection"));
    }

    public static void RemoveAt(Object array, int index) {
        throw new NotSupportedException(Environment
                .GetResourceString("NotSupported_FixedSizeCollection"));
    }

    /**
     * The count is the total element count from get_Length, so null gives 0 instead of an
     * exception.
     */
    public static int get_Count(Object array) {
        return get_Length(array);
    }

    /**
     * Elements may be overwritten even though the size is fixed, hence false here while
     * IsFixedSize is true.
     */
    public static boolean get_IsReadOnly(Object array) {
        return false;
    }

    /**
     * Null reports rank 0 instead of throwing. Only a MultiDimArray can report more than one
     * dimension; every other object, array or not, is treated as rank 1.
     */
    public static int get_Rank(Object array) {
        if (array == null) {
            return 0;
        } else if (array instanceof MultiDimArray) {
            return ((MultiDimArray) array).getRank();
        } else {
            return 1;
        }
    }

    public static boolean get_IsSynchronized(Object array) {
        return false;
    }

    /**
     * Delegates to get_LongLength and casts the result to int, so null also yields 0 here.
     */
    public static int get_Length(Object array) {
        return (int) get_LongLength(array);
    }

    /**
     * ClrArray wrappers report their own length. Any other object goes to
     * java.lang.reflect.Array.getLength, which throws IllegalArgumentException when the object is
     * not a Java array.
     */
    public static long get_LongLength(Object array) {
        if (array == null) return 0;
        else if (array instanceof ClrArray) {
            return ((ClrArray) array).getLength();
        } else {
            return Array.getLength(array);
        }
    }

    /**
     * The array object itself is returned as the lock object for callers that synchronise on the
     * collection.
     */
    public static Object get_SyncRoot(Object array) {
        return array;
    }

    /**
     * The enum association is keyed by array instance, so the fresh copy would otherwise read back
     * as raw underlying numbers in GetValue; re-registering the same enum Type keeps reads from
     * the copy returning enum values.
     */
    public static Object Clone(Object array) {
        Object copy = cloneArray(array);
        Type enumType = getEnumElementType(array);
        if (enumType != null) {
            associateEnumArray(copy, enumType);
        }
        return copy;
    }

    /**
     * SneakyThrows lets any checked exception thrown by the calls below propagate without a throws
     * clause.
     */
    @SneakyThrows
    private static Object cloneArray(Object array) {
        if (array instanceof ClrArray) {
			return ((ClrArray) array).clone();
        } else if (array instanceof Object[]) {
			// Object.clone on a reference array copies the references only, so the copy still
			// shares every element object with the source at this point.
			Object[] copy = (Object[]) ((Object[]) array).clone();
			// An empty copy has nothing to deep-copy, so it returns before the ValueType class is
			// ever loaded.
			if (copy.length == 0) {
			    return copy;
			}
			Class componentType = array.getClass().getComponentType();
			// value type elements are copied, not shared
			if ((valueTypeClass==null? valueTypeClass=loadClass("system.ValueType") :valueTypeClass)
					.isAssignableFrom(componentType)) {
			    // Each slot of the copy is replaced by a clone of the source element, so the two
			    // arrays no longer share value-type objects; elements of reference types keep
			    // their shared references.
			    for (int i = 0; i < copy.length; i++) {
				copy[i] = (Object) ((ValueType) ((Object[])array)[i])
					.clone();
			    }
			}
			return copy;
		    } else if (array instanceof boolean[]) {
			return ((boolean[]) array).clone();
		    } else if (array instanceof byte[]) {
			return ((byte[]) array).clone();
		    } else if (array instanceof short[]) {
			return ((short[]) array).clone();
		    } else if (array instanceof int[]) {
			return ((int[]) array).clone();
		    } else if (array instanceof long[]) {
			return ((long[]) array).clone();
		    } else if (array instanceof float[]) {
			return ((float[]) array).clone();
		    } else if (array instanceof double[]) {
			return ((double[]) array).clone();
		    } else if (array instanceof char[]) {
			return ((char[]) array).clone();
		    } else {
			// Reached for null as well, since null fails every instanceof test above.
			throw new ArgumentException(
				"The argument is not of type array");
		    }
    }

    public static Object CreateInstance(Type elementType, int[] lengths, int[] lowerBounds) throws NotImplementedException{
		throw new NotImplementedException();
    }

    /**
     * Wraps the single length in a one-entry array, so the rank-1 branch of CreateInstance(Type,
     * int[]) picks the backing array.
     */
    public static Object CreateInstance(Type elementType, int length) {
        return CreateInstance(elementType, new int[] { length });
    }

    /**
     * Two lengths make the general overload build a rank-2 MultiDimArray over flat storage of
     * length1 * length2 elements.
     */
    public static Object CreateInstance(Type elementType, int length1, int length2) {
        return CreateInstance(elementType, new int[] { length1, length2 });
    }

    public static Object CreateInstance(Type elementType, int length1, int length2,
	    int length3) {
        return CreateInstance(elementType, new int[] { length1, length2, length3 });
    }

    /**
     * Argument checks run in this order: null elementType, null lengths, no dimensions, more than
     * 32 dimensions, then any negative length, which names the offending slot as "lengths[i]". For
     * example lengths {4, -1} fails with "lengths[1]".
     */
    @SneakyThrows
    public static Object CreateInstance(Type elementType, int[] lengths) {
	if (elementType == null) {
	    throw new ArgumentNullException("elementType");
	}
	if (lengths == null) {
	    throw new ArgumentNullException("lengths");
	}
	if (lengths.length == 0) {
	    throw new ArgumentException(Environment
		    .GetResourceString("Arg_NeedAtLeast1Rank"));
	}
	// Ranks above 32 are rejected with TypeLoadException, before the lengths themselves are
	// examined.
	if (lengths.length > 32) {
	    throw new TypeLoadException();
	}
	int totalLength = 1;
	for (int i = 0; i < lengths.length; i++) {
	    if (lengths[i] < 0) {
		throw new ArgumentOutOfRangeException(new StringBuffer()
			.append("lengths[").append(i).append(']').toString(),
			Environment
				.GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
	    }
	    // The product of all lengths is the size of the flat storage; for lengths {2, 3, 4} it is
	    // 2 * 3 * 4 = 24.
	    totalLength = totalLength * lengths[i];
	}
	Object instance = null;
	if (lengths.length > 1) {
	    // multi-dimensional arrays are backed by a flat one-dimensional array
	    instance = CreateInstance(elementType, totalLength);
	    // The lengths array is cloned so later changes by the caller do not alter the dimensions
	    // recorded in the MultiDimArray.
	    return new MultiDimArray((int[]) lengths.clone(),
		    instance,
		    elementType.getMultiDimArrayType(lengths.length));
	} else {
	    // The chain compares the element type's wrapped Java class with lazily loaded classes.
	    // Signed 32-, 16- and 64-bit integers, double, SByte, single, char and boolean get Java
	    // primitive arrays, while the unsigned 32-, 16- and 64-bit types and Byte get the
	    // Clr*Array wrapper classes.
	    if (elementType.getWrappedClass() == (clrInt32Class==null? clrInt32Class=loadClass("system.ClrInt32") : clrInt32Class)) {
			instance = arrayNewInstance(int.class, lengths);
	    } else if (elementType.getWrappedClass() == (clrUInt32Class==null? clrUInt32Class =loadClass("system.ClrUInt32") : clrUInt32Class)) {
            instance = new ClrUInt32Array(lengths[0]);
	    } else if (elementType.getWrappedClass() == (clrInt16Class==null? clrInt16Class =loadClass("system.ClrInt16") : clrInt16Class)) {
			instance = arrayNewInstance(short.class, lengths);
	    } else if (elementType.getWrappedClass() == (clrUInt16Class==null? clrUInt16Class=loadClass("system.ClrUInt16") : clrUInt16Class)) {
            instance = new ClrUInt16Array(lengths[0]);            
	    } else if (elementType.getWrappedClass() == (clrInt64Class==null? clrInt64Class =loadClass("system.ClrInt64") : clrInt64Class)) {
			instance = arrayNewInstance(long.class, lengths);
	    } else if (elementType.getWrappedClass() == (clrUInt64Class==null? clrUInt64Class =loadClass("system.ClrUInt64") : clrUInt64Class)) {
            instance = new ClrUInt64Array(lengths[0]);
	    } else if (elementType.getWrappedClass() == (clrDoubleClass==null? clrDoubleClass =loadClass("system.ClrDouble") : clrDoubleClass)) {
			instance = arrayNewInstance(double.class, lengths);
	    } else if (elementType.getWrappedClass() == (clrByteClass==null? clrByteClass =loadClass("system.ClrByte") : clrByteClass)) {
			// Byte maps to the ClrUInt8Array wrapper while SByte below maps to a plain Java
			// byte[], the signed Java byte matching the signed CLR type.
			instance = new ClrUInt8Array(lengths[0]);
	    } else if (elementType.getWrappedClass() == (clrSByteClass==null? clrSByteClass =loadClass("system.ClrSByte") : clrSByteClass)) {
            instance = arrayNewInstance(byte.class, lengths);
	    } else if (elementType.getWrappedClass() == (clrSingleClass==null? clrSingleClass =loadClass("system.ClrSingle") : clrSingleClass)) {
            instance = arrayNewInstance(float.class, lengths);
	    } else if (elementType.getWrappedClass() == (clrCharClass==null? clrCharClass=loadClass("system.ClrChar") : clrCharClass)) {
            instance = arrayNewInstance(char.class, lengths);
	    } else if (elementType.getWrappedClass() == (clrBooleanClass==null? clrBooleanClass=loadClass("system.ClrBoolean") : clrBooleanClass)) {
            instance = arrayNewInstance(boolean.class, lengths);
	    } else if (elementType.get_IsEnum()) {
			// An enum array is built with the enum's underlying type, so its storage is a
			// primitive array, and the association lets GetValue turn each stored number back into
			// an enum value via Enum.ToObject.
			instance = CreateInstance(system.Enum.GetUnderlyingType(elementType), lengths);
            associateEnumArray(instance, elementType);
	    } else if (elementType.get_IsValueType()) {
			// A value-type array starts with every slot filled by its own fresh instance from
			// fillArray, so reads never see null for a value-type element.
			instance = arrayNewInstance(elementType.getWrappedClass(), lengths);
			fillArray((Object[]) instance, elementType);
	    } else {
			// Any other element type gets a Java array of the wrapped class with every slot null.
			instance = arrayNewInstance(elementType.getWrappedClass(), lengths);
	    }
	}
	return instance;
    }

    /**
     * Every call to this helper comes from the rank-1 branch, so lengths has exactly one entry and
     * Array.newInstance returns a one-dimensional array of that length.
     */
    private static Object arrayNewInstance(Class clazz, int[] lengths) {
		Object instance = Array.newInstance(clazz, lengths);
		if (instance==null) throw new OutOfMemoryError();
		return instance;
    }

    /**
     * Resets value-type elements by storing a new instance from the element class's public
     * no-argument constructor into every slot. A MultiDimArray is first replaced by its flat
     * backing array, and anything that is not an array of ValueType is left untouched.
     */
    public static void Initialize(Object array) {
        if (array instanceof MultiDimArray) {
            array = ((MultiDimArray) array).getArray();
        }
        if (!(array instanceof ValueType[])) {
            return;
        }
        Class elementClass;
        // Strips array levels until a non-array class remains, so for a ValueType subclass array
        // this yields that subclass; the empty loop body is intended.
        for (elementClass = array.getClass(); elementClass.isArray(); elementClass = elementClass
                .getComponentType())
            ;
        Type.GetTypeFromHandle(elementClass);
        Constructor constructor = null;
        try {
            // A missing or inaccessible public no-argument constructor ends the method silently,
            // leaving every element as it was.
            constructor = elementClass.getConstructor();
        } catch (NoSuchMethodException e) {
            return;
        } catch (SecurityException e) {
            return;
        }
        if (constructor == null) {
            return;
        }
        try {
            Object[] elements = (Object[]) array;
            // Passing null as the varargs array calls the constructor with no arguments. If a
            // constructor call fails partway, the loop stops and slots already visited keep their
            // new instances while the rest keep their old values.
            for (int i = 0; i < elements.length; i++) {
                elements[i] = constructor.newInstance(null);
            }
        } catch (InstantiationException e) {
            return;
        } catch (IllegalAccessException e) {
            return;
        } catch (InvocationTargetException e) {
            return;
        }
    }

    /**
     * Creates a separate instance per slot through Activator, so slots never share one mutable
     * value-type object.
     */
    private static void fillArray(Object array, Type elementType) {
		Object[] elements = (Object[]) array;
		for (int i = 0; i < elements.length; i++) {
		    Object wrap = Activator.CreateInstance(elementType);
		    elements[i] = wrap;
		}
    }

    /**
     * Searches the whole array; the null comparer is replaced by Comparer.Default in the
     * five-argument overload.
     */
    public static int BinarySearch(Object array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        } else {
            return BinarySearch(array, 0, get_Length(array), value, null);
        }
    }

    public static int BinarySearch(Object array, Object value, IComparer comparer) {
        if (array == null) {
            throw new ArgumentNullException("array");
        } else {
            return BinarySearch(array, 0, get_Length(array), value, comparer);
        }
    }

    public static int BinarySearch(Object array, int index, int length, Object value){
        if (array == null) {
            throw new ArgumentNullException("array");
        } else {
            return BinarySearch(array, index, length, value, null);
        }
    }

    /**
     * Checks run in order: null array, negative index or length (index is named first when both
     * are negative), range past the end, then rank. For an array of length 10, index 8 with length
     * 3 fails because 10 - 8 = 2 is less than 3.
     */
    public static int BinarySearch(Object array, int index, int length, Object value,
	    IComparer comparer) {
		if (array == null) {
		    throw new ArgumentNullException("array");
		}
		if ((index < 0) || (length < 0)) {
		    throw new ArgumentOutOfRangeException((index < 0) ? "index"
			    : "length", Environment
			    .GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
		}
		if ((get_Length(array) - index) < length) {
		    throw new ArgumentException(Environment
			    .GetResourceString("Argument_InvalidOffLen"));
		}
		if (get_Rank(array) != 1) {
		    throw new RankException(Environment
			    .GetResourceString("Rank_MultiDimNotSupported"));
		}
		// The element type is taken from the array's runtime Type, and its type code picks the
		// helper; the array's own class is not inspected here.
		int typeCode = Type.GetTypeCode(ObjectStaticWrapper.GetType(array).GetElementType());
		if (comparer == null) {
		    comparer = Comparer.Default;
		}
		// Codes 1, 15 and 16 share the Object[] search, 18 casts to String[], each other listed
		// code calls the helper named for that element kind, and any code not listed throws
		// ArgumentException.
		switch (typeCode) {
		case 1:
		case 15:
		case 16:
		    return BinarySearchHelper.BinarySearch((Object[]) array,
			    index, length, value, comparer);

		case 3:
		    return BinarySearchHelper.BinarySearchForBoolean(array,
			    index, length, value, comparer);

		case 4:
		    return BinarySearchHelper.BinarySearchForChar(array, index,
			    length, value, comparer);

		case 5:
		    return BinarySearchHelper.BinarySearchForSByte(array,
			    index, length, value, comparer);

		case 6:
		    return BinarySearchHelper.BinarySearchForByte(array, index,
			    length, value, comparer);

		case 7:
		    return BinarySearchHelper.BinarySearchForShort(array,
			    index, length, value, comparer);

		case 8:
		    return BinarySearchHelper.BinarySearchForUShort(array,
			    index, length, value, comparer);

		case 9:
		    return BinarySearchHelper.BinarySearchForInt(array, index,
			    length, value, comparer);

		case 10:
		    return BinarySearchHelper.BinarySearchForUInt(array, index,
			    length, value, comparer);

		case 11:
		    return BinarySearchHelper.BinarySearchForLong(array, index,
			    length, value, comparer);

		case 12:
		    return BinarySearchHelper.BinarySearchForULong(array, index,
			    length, value, comparer);

		case 13:
		    return BinarySearchHelper.BinarySearchForFloat(array, index,
			    length, value, comparer);

		case 14:
		    return BinarySearchHelper.BinarySearchForDouble(array, index,
			    length, value, comparer);

		case 18:
		    return BinarySearchHelper.BinarySearchForString((String[])array,
			    index, length, value, comparer);

			default:
		    throw new ArgumentException(
			    "The argument is not of type array");
		}
    }

    /**
     * Range checking and element clearing are left to ArrayClear.
     */
    public static void Clear(Object array, int index, int length) {
        clr.Sys.ArrayOps.ArrayClear.Clear(array, index, length);
    }

    /**
     * Clears the full range from 0 to get_Length, which is 0 for a null array.
     */
    public static void Clear(Object array) {
        clr.Sys.ArrayOps.ArrayClear.Clear(array, 0, get_Length(array));
    }

    /**
     * Copies from the start of both arrays, the long variant keeping the length as a long for
     * ArrayCopy.
     */
    public static void Copy(Object sourceArray, Object destinationArray, long length) {
        clr.Sys.ArrayOps.ArrayCopy.Copy(sourceArray, 0L, destinationArray, 0L, length);
    }

    public static void Copy(Object sourceArray, Object destinationArray, int length) {
        clr.Sys.ArrayOps.ArrayCopy.Copy(sourceArray, 0, destinationArray, 0, length);
    }

    /**
     * Each long argument is cast to int before delegating, so this overload covers the same index
     * range as the int one.
     */
    public static void Copy(Object sourceArray, long sourceIndex, Object destinationArray, long destinationIndex,
	    long length) {
        clr.Sys.ArrayOps.ArrayCopy.Copy(sourceArray, (int) sourceIndex, destinationArray, (int) destinationIndex,
		(int) length);
    }

    public static void Copy(Object sourceArray, int sourceIndex, Object destinationArray, int destinationIndex,
	    int length) {
        clr.Sys.ArrayOps.ArrayCopy.Copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
    }

    /**
     * Copying into the destination from the given index is left entirely to ArrayCopyTo, for both
     * the int and long index forms.
     */
    public static void CopyTo(Object array, Object destination, int index) {
        ArrayCopyTo.CopyTo(array, destination, index);
    }

    public static void CopyTo(Object array, Object destination, long index) {
        ArrayCopyTo.CopyTo(array, destination, index);
    }

    /**
     * Widens the int result of GetLength, so it has the same checks and exceptions.
     */
    public static long GetLongLength(Object array, int dimension) {
        return GetLength(array, dimension);
    }

    /**
     * A MultiDimArray answers per dimension. For any other array the test only accepts dimension
     * 0, which returns the whole length; any other dimension throws IndexOutOfRangeException.
     */
    public static int GetLength(Object array, int dimension) {
        if (array instanceof MultiDimArray) return ((MultiDimArray) array).getLength(dimension);
		else if ((dimension >= 0) && (dimension <= 0)) {
		    return get_Length(array);
		} else {
		    throw new IndexOutOfRangeException(
			    Environment.GetResourceString("Arg_IndexOutOfRangeException"));
		}
    }

    /**
     * Every dimension starts at 0 in this representation, so a valid dimension always returns 0.
     * Null throws NullReferenceException, and a dimension outside 0 to rank - 1 throws
     * IndexOutOfRangeException.
     */
    public static int GetLowerBound(Object array, int dimension) {
        if (array == null) {
            throw new NullReferenceException();
        } else if ((dimension >= 0) && (dimension < get_Rank(array))) {
            return 0;
        } else {
            throw new IndexOutOfRangeException(
                    Environment
                            .GetResourceString("IndexOutOfRange_ArrayRankIndex"));
        }
    }

    /**
     * Computed as length - 1, so an empty dimension gives -1.
     */
    public static int GetUpperBound(Object array, int dimension) {
        return GetLength(array, dimension) - 1;
    }

    /**
     * Casts the long index to int and uses the int overload's checks.
     */
    public static Object GetValue(Object array, long index) {
        return GetValue(array, (int) index);
    }

    /**
     * Checks run as null, rank other than 1, then index outside 0 to length - 1. Reads then take
     * one of three paths: enum conversion, Java element to CLR wrapper, or the unsigned wrapper's
     * own getClrValue.
     */
    public static Object GetValue(Object array, int index) {
	if (array == null) {
	    throw new NullReferenceException();
	}
	if (get_Rank(array) != 1) {
	    throw new ArgumentException(Environment
		    .GetResourceString("Arg_Need1DArray"));
	}
	if ((index < 0) || (index >= get_Length(array))) {
	    throw new IndexOutOfRangeException();
	}
	Type enumType = null;
	// Reference arrays already hold typed objects, so the enum map is consulted only for primitive
	// and wrapper storage.
	if (!(array instanceof Object[])) {
	    enumType = (Type) ARRAYS_ENUMS_MAP.get(array);
	}
	if (enumType != null) {
	    // primitive arrays created for an enum type return enum values
	    Object value;
	    if (array instanceof ClrUArray) {
		value = ((ClrUArray)array).getClrValue(index);
	    } else {
		// Array.get boxes a primitive element into its Java wrapper, which
		// getClrWrapperFromJavaWrapper then turns into the CLR wrapper that Enum.ToObject expects.
		Object element = Array.get(array, index);
        value = ValueType.getClrWrapperFromJavaWrapper(element);
	    }
	    return system.Enum.ToObject(enumType, value);
    } else if (!(array instanceof ClrUArray)) {
        // Same boxing path without the enum step, so an int[] element comes back as a CLR wrapper,
        // not a java.lang.Integer.
        Object element = Array.get(array, index);
        return ValueType.getClrWrapperFromJavaWrapper(element);
    } else {
        ClrUArray uarray = (ClrUArray)array;
        return uarray.getClrValue(index);
    }
    }

    public static Object GetValue(Object array, long index1, long index2) {
        return GetValue(array, (int) index1, (int) index2);
    }

    /**
     * Non-MultiDimArray input and wrong rank fail with different resource messages. Each index is
     * checked against its own dimension before the row-major position index1 * length(1) + index2
     * is read; in a 3 by 4 array, (2, 1) reads flat position 2 * 4 + 1 = 9.
     */
    public static Object GetValue(Object array, int index1, int index2) {
        if (array == null) {
            throw new NullReferenceException();
        }
        if (!(array instanceof MultiDimArray)) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_Need2DArray"));
        }
        MultiDimArray multiDimArray = (MultiDimArray) array;
        if (multiDimArray.getRank() != 2) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_RankIndices"));
        }
        if ((index1 < 0) || (index1 >= multiDimArray.getLength(0))) {
            throw new IndexOutOfRangeException();
        }
        if ((index2 < 0) || (index2 >= multiDimArray.getLength(1))) {
            throw new IndexOutOfRangeException();
        } else {
            return GetValue(multiDimArray.getArray(), (index1 * multiDimArray.getLength(1))
                    + index2);
        }
    }

    public static Object GetValue(Object array, long index1, long index2, long index3) {
        return GetValue(array, (int) index1, (int) index2, (int) index3);
    }

    /**
     * Row-major flattening over three dimensions: in a 2 by 3 by 4 array, (1, 2, 3) maps to 3 + (2
     * + 1 * 3) * 4 = 23, the last of the 24 flat positions. The check message for a
     * non-MultiDimArray is the same as in the two-index overload.
     */
    public static Object GetValue(Object array, int index1, int index2, int index3) {
        if (array == null) {
            throw new NullReferenceException();
        }
        if (!(array instanceof MultiDimArray)) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_Need2DArray"));
        }
        MultiDimArray multiDimArray = (MultiDimArray) array;
        if (multiDimArray.getRank() != 3) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_RankIndices"));
        }
        if ((index1 < 0) || (index1 >= multiDimArray.getLength(0))) {
            throw new IndexOutOfRangeException();
        }
        if ((index2 < 0) || (index2 >= multiDimArray.getLength(1))) {
            throw new IndexOutOfRangeException();
        }
        if ((index3 < 0) || (index3 >= multiDimArray.getLength(2))) {
            throw new IndexOutOfRangeException();
        } else {
            return GetValue(multiDimArray.getArray(), index3
                    + ((index2 + (index1 * multiDimArray.getLength(1))) * multiDimArray.getLength(2)));
        }
    }

    /**
     * Null and empty index arrays both raise ArgumentNullException. A single index goes to the
     * one-dimensional overload, which requires rank 1. Otherwise MultiDimArray.computeInnerInd
     * supplies the flat position, and the final read still checks it against the flat length.
     */
    public static Object GetValue(Object array, long[] indices) {
        if ((indices == null) || (indices.length == 0)) {
            throw new ArgumentNullException("indices");
        }
        if (indices.length == 1) {
            return GetValue(array, indices[0]);
        }
        if (array == null) {
            throw new NullReferenceException();
        }
        if (!(array instanceof MultiDimArray)) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_Need2DArray"));
        } else {
            MultiDimArray multiDimArray = (MultiDimArray) array;
            int innerIndex = multiDimArray.computeInnerInd(indices);
            return GetValue(multiDimArray.getArray(), innerIndex);
        }
    }

    /**
     * Mirrors the long[] overload step for step, using the int[] form of computeInnerInd.
     */
    public static Object GetValue(Object array, int[] indices) {
	if ((indices == null) || (indices.length == 0)) {
	    throw new ArgumentNullException("indices");
	}
	if (indices.length == 1) {
	    return GetValue(array, indices[0]);
	}
	if (array == null) {
	    throw new NullReferenceException();
	}
	if (!(array instanceof MultiDimArray)) {
	    throw new ArgumentException(Environment
		    .GetResourceString("Arg_Need2DArray"));
	} else {
	    MultiDimArray multiDimArray = (MultiDimArray) array;
	    int innerIndex = multiDimArray.computeInnerInd(indices);
	    return GetValue(multiDimArray.getArray(), innerIndex);
	}
    }

    /**
     * A MultiDimArray is enumerated over its flat backing array, so elements come out in row-major
     * order.
     */
    public static IEnumerator GetEnumerator(Object array) {
        if (array instanceof MultiDimArray) {
            array = ((MultiDimArray) array).getArray();
        }
        return new SZArrayEnumerator(array);
    }

    /**
     * Unsigned wrappers are replaced by their wrapped Java array before searching, so values are
     * compared against the stored representation, and the whole array is searched from 0.
     */
    public static int IndexOf(Object array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
	if (array instanceof ClrUArray) {
            array = ((ClrUArray)array).getWrappedArray();
	}
        return IndexOf(array, value, 0, get_Length(array));
    }

    /**
     * Searches from startIndex to the end; for length 5 and startIndex 2 the count passed on is 3.
     */
    public static int IndexOf(Object array, Object value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
	if (array instanceof ClrUArray) {
            array = ((ClrUArray)array).getWrappedArray();
	}
        return IndexOf(array, value, startIndex, get_Length(array) - startIndex);
    }

    /**
     * startIndex may equal the length, which with count 0 searches nothing and returns -1. count
     * must fit in what remains; for length 5 and startIndex 3, any count above 2 throws
     * ArgumentOutOfRangeException.
     */
    public static int IndexOf(Object array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
	if (array instanceof ClrUArray) {
            array = ((ClrUArray)array).getWrappedArray();
	}
        int length = get_Length(array);
        if ((startIndex < 0) || (startIndex > length)) {
            throw new ArgumentOutOfRangeException("startIndex",
                    Environment
                            .GetResourceString("ArgumentOutOfRange_Index"));
        }
        if ((count < 0) || (count > (length - startIndex))) {
            throw new ArgumentOutOfRangeException("count",
                    Environment
                            .GetResourceString("ArgumentOutOfRange_Count"));
        }
        if (get_Rank(array) != 1) {
            throw new RankException(Environment
                    .GetResourceString("Rank_MultiDimNotSupported"));
        }
        // Reference arrays use the identity-then-equals scan, so a null value finds the first null
        // element; for primitive arrays a null value returns -1 before any cast.
        if (array instanceof Object[])
            return IndexOf((Object[]) array, startIndex, count, value);
        if (value == null)
            return -1;
        // The value must be a ClrBoolean; any non-zero getValue counts as true.
        if (array instanceof boolean[])
            return IndexOf((boolean[]) array, startIndex, count,
                    ((ClrBoolean) value).getValue() != 0);
        // A byte[] accepts a ClrByte and otherwise casts the value to ClrSByte; either is narrowed
        // to a Java byte for comparison.
        if (array instanceof byte[])
            return (value instanceof ClrByte) ? IndexOf((byte[]) array, startIndex, count, (byte) ((ClrByte) value)
                    .ToByte(null)): IndexOf((byte[]) array, startIndex, count, (byte) ((ClrSByte) value).ToByte(null));
        if (array instanceof short[])
            return (value instanceof ClrInt16) ? IndexOf((short[]) array, startIndex, count, ((ClrInt16) value)
                    .ToInt16(null)) : IndexOf((short[]) array, startIndex, count, ((ClrUInt16) value).ToInt16(null));
        // An int[] accepts signed and unsigned 32-bit wrappers and enum values via ToInt32, so
        // enum arrays stored as int[] can be searched with enum values; any other value type
        // raises a RuntimeException naming its class.
        if (array instanceof int[]) {
            if (value instanceof ClrInt32)
                return IndexOf((int[]) array, startIndex, count, ((ClrInt32) value)
                        .getValue());
            if (value instanceof ClrUInt32)
                return IndexOf((int[]) array, startIndex, count, ((ClrUInt32) value)
                        .getValue());
            if (value instanceof system.Enum)
                return IndexOf((int[]) array, startIndex, count, ((system.Enum) value)
                        .ToInt32(null));
            throw new RuntimeException(new StringBuffer().append("can not find an object of type: ")
                    .append(value.getClass().getName()).append(" to array of int").toString());
        }
        // Long, float, double and char arrays cast the value straight to the matching wrapper, and
        // the first two accept either the signed or unsigned 64-bit form for long[].
        if (array instanceof long[])
            return (value instanceof ClrInt64) ? IndexOf((long[]) array, startIndex, count, ((ClrInt64) value)
                    .ToInt64(null)) : IndexOf((long[]) array, startIndex, count, ((ClrUInt64) value).ToInt64(null));
        if (array instanceof float[])
            return IndexOf((float[]) array, startIndex, count, ((ClrSingle) value)
                    .getValue());
        if (array instanceof double[])
            return IndexOf((double[]) array, startIndex, count, ((ClrDouble) value)
                    .getValue());
        if (array instanceof char[])
            return IndexOf((char[]) array, startIndex, count,
                    (char) ((ClrChar) value).getValue());
        else {
            throw new ArgumentException("The argument is not of type array");
        }
    }

    /**
     * Searches backwards over the whole array. For an empty array startIndex becomes -1 and count
     * 0, and the four-argument overload returns -1 on the zero length before it validates
     * startIndex.
     */
    public static int LastIndexOf(Object array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
	if (array instanceof ClrUArray) {
            array = ((ClrUArray)array).getWrappedArray();
	}
        int length = Array.getLength(array);
        return LastIndexOf(array, value, length - 1, length);
    }

    /**
     * A count of startIndex + 1 covers every position from startIndex down to 0.
     */
    public static int LastIndexOf(Object array, Object value, int startIndex) {
        if (array == null) {
            throw new ArgumentNullException("array");
        } else {
            return LastIndexOf(array, value, startIndex, startIndex + 1);
        }
    }

    /**
     * Unlike IndexOf, an empty array returns -1 before any range check, and startIndex must be a
     * valid position. count may not reach below position 0: startIndex 3 allows at most 4, and a
     * larger count is reported under the name "endIndex".
     */
    public static int LastIndexOf(Object array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
	if (array instanceof ClrUArray) {
            array = ((ClrUArray)array).getWrappedArray();
	}
        int length = get_Length(array);
        if (length == 0) {
            return -1;
        }
        if ((startIndex < 0) || (startIndex >= length)) {
            throw new ArgumentOutOfRangeException("startIndex",
                    Environment
                            .GetResourceString("ArgumentOutOfRange_Index"));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count",
                    Environment
                            .GetResourceString("ArgumentOutOfRange_Count"));
        }
        if (count > (startIndex + 1)) {
            throw new ArgumentOutOfRangeException("endIndex",
                    Environment
                            .GetResourceString("ArgumentOutOfRange_EndIndexStartIndex"));
        }
        if (get_Rank(array) != 1) {
            throw new RankException(Environment
                    .GetResourceString("Rank_MultiDimNotSupported"));
        }
        if (array instanceof Object[])
            return LastIndexOf((Object[]) array, startIndex, count, value);
        if (array instanceof boolean[])
            return LastIndexOf((boolean[]) array, startIndex, count,
                    ((ClrBoolean) value).getValue() != 0);
        if (array instanceof byte[])
            return value instanceof ClrByte ? LastIndexOf((byte[]) array, startIndex, count, (byte) ((ClrByte) value).ToByte(null))
                            : LastIndexOf((byte[]) array, startIndex, count, (byte) ((ClrSByte) value).ToByte(null));
        if (array instanceof short[])
            return value instanceof ClrInt16 ? LastIndexOf((short[]) array, startIndex, count, ((ClrInt16) value).ToInt16(null))
                            : LastIndexOf((short[]) array, startIndex, count, ((ClrUInt16) value).ToInt16(null));
        // Enum values are tested before the int wrapper path so that an enum stored as int[] is
        // compared by its ToInt32 value.
        if (array instanceof int[] && value instanceof system.Enum)
            return LastIndexOf((int[]) array, startIndex, count, ((system.Enum) value).ToInt32(null));
        // Any non-enum value that is not a ClrInt32 is cast to ClrUInt32.
        if (array instanceof int[])
            return value instanceof ClrInt32 ? LastIndexOf((int[]) array, startIndex, count, ((ClrInt32) value).ToInt32(null))
                            : LastIndexOf((int[]) array, startIndex, count, ((ClrUInt32) value).ToInt32(null));
        if (array instanceof long[])
            return value instanceof ClrInt64 ? LastIndexOf((long[]) array, startIndex, count, ((ClrInt64) value).ToInt64(null))
                            : LastIndexOf((long[]) array, startIndex, count, ((ClrUInt64) value).ToInt64(null));
        if (array instanceof float[])
            return LastIndexOf((float[]) array, startIndex, count, ((ClrSingle) value)
                    .getValue());
        if (array instanceof double[])
            return LastIndexOf((double[]) array, startIndex, count, ((ClrDouble) value)
                    .getValue());
        if (array instanceof char[])
            return LastIndexOf((char[]) array, startIndex, count,
                    (char) ((ClrChar) value).getValue());
        else {
            throw new ArgumentException("The argument is not of type array");
        }
    }

    /**
     * Unwraps unsigned wrappers and reverses the whole array in place.
     */
    public static void Reverse(Object array) {
        if (array == null) {
            throw new ArgumentNullException("array", Environment
                    .GetResourceString("ArgumentNull_Array"));
        }
	if (array instanceof ClrUArray) {
            array = ((ClrUArray)array).getWrappedArray();
	}
        Reverse(array, 0, get_Length(array));
    }

    /**
     * Checks follow the BinarySearch order: null, negative index or length, range past the end,
     * then rank. For length 6, index 4 with length 3 fails because only 2 elements remain.
     */
    public static void Reverse(Object array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
	if (array instanceof ClrUArray) {
            array = ((ClrUArray)array).getWrappedArray();
	}
        if ((index < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException((index < 0) ? "index"
                    : "length", Environment
                    .GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
        }
        if ((get_Length(array) - index) < length) {
            throw new ArgumentException(Environment
                    .GetResourceString("Argument_InvalidOffLen"));
        }
        if (get_Rank(array) != 1) {
            throw new RankException(Environment
                    .GetResourceString("Rank_MultiDimNotSupported"));
        }
        // At most one of these instanceof tests can match a given array, so they need no else; an
        // array of any other class is left unchanged.
        if (array instanceof Object[])
            Reverse((Object[]) array, index, length);
        if (array instanceof boolean[])
            Reverse((boolean[]) array, index, length);
        if (array instanceof byte[])
            Reverse((byte[]) array, index, length);
        if (array instanceof short[])
            Reverse((short[]) array, index, length);
        if (array instanceof int[])
            Reverse((int[]) array, index, length);
        if (array instanceof long[])
            Reverse((long[]) array, index, length);
        if (array instanceof float[])
            Reverse((float[]) array, index, length);
        if (array instanceof double[])
            Reverse((double[]) array, index, length);
        if (array instanceof char[])
            Reverse((char[]) array, index, length);
    }

    /**
     * Casts the long index to int and uses the int overload's checks.
     */
    public static void SetValue(Object array, Object value, long index) {
        SetValue(array, value, (int) index);
    }

    /**
     * Checks mirror GetValue: null, rank other than 1, then index outside 0 to length - 1, before
     * the store itself.
     */
    public static void SetValue(Object array, Object value, int index) {
	if (array == null) {
	    throw new NullReferenceException();
	}
	if (get_Rank(array) != 1) {
	    throw new ArgumentException(Environment
		    .GetResourceString("Arg_Need1DArray"));
	}
	if ((index >= 0) && (index < get_Length(array))) {
	    setValueInArray(array, value, index);
	} else {
	    throw new IndexOutOfRangeException();
	}
    }

    /**
     * Stores without null or bounds checks of its own, so callers must validate first; the
     * SetValue overloads do. IConvertible values headed for primitive, unsigned-wrapper or Decimal
     * storage are widening-checked by canBeSet and converted with the matching To method.
     * Everything else goes through Array.set, so a ClrInt32 stored into an Object[] is kept as the
     * same object.
     */
    public static void setValueInArray(Object array, Object value, int index) {
		try {
		    // primitive, unsigned and decimal arrays take converted values after a widening check
		    if ((value instanceof IConvertible) && 
		    		(array instanceof ClrUArray 
		    		|| array.getClass().getComponentType().isPrimitive() 
				    || array.getClass().getComponentType().equals(decimalClass==null? decimalClass =loadClass("system.Decimal"): decimalClass))) {
		    Type elementType;
		    if (array instanceof boolean[]) {
			// Each branch first asks canBeSet whether the value's runtime type widens to the
			// element type. For example a ClrInt32 headed for short[] fails with Arg_PrimWiden,
			// while a ClrInt16 headed for int[] passes and is stored via ToInt32.
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.BooleanType);
			((boolean[]) array)[index] = ((IConvertible) value)
				.ToBoolean(null);
		    } else if (array instanceof byte[]) {
			// A Java byte[] holds SByte elements, whereas ClrUInt8Array below holds Byte elements.
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.SByteType);
			((byte[]) array)[index] = ((IConvertible) value)
				.ToSByte(null);
		    } else if (array instanceof ClrUInt8Array) {
                elementType = Type.ByteType;
                canBeSet(Type.GetTypeFromHandle(value.getClass()), elementType);
			((ClrUInt8Array) array).getArray()[index] = (byte)((IConvertible) value)
				.ToByte(null);
		    } else if (array instanceof char[]) {
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.CharType);
			((char[]) array)[index] = ((IConvertible) value)
				.ToChar(null);
		    } else if (array instanceof short[]) {
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.Int16Type);
			((short[]) array)[index] = ((IConvertible) value)
				.ToInt16(null);
		    } else if (array instanceof ClrUInt16Array) {
                elementType = Type.UInt16Type;
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				elementType);
			((ClrUInt16Array) array).getArray()[index] = (short)((IConvertible) value)
				.ToUInt16(null);
		    } else if (array instanceof int[]) {
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.Int32Type);
			((int[]) array)[index] = ((IConvertible) value)
				.ToInt32(null);
		    } else if (array instanceof ClrUInt32Array) {
                elementType = Type.UInt32Type;
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				elementType);
			((ClrUInt32Array) array).getArray()[index] = ((IConvertible) value)
				.ToUInt32(null);
		    } else if (array instanceof long[]) {
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.Int64Type);
			((long[]) array)[index] = ((IConvertible) value)
				.ToInt64(null);
		    } else if (array instanceof ClrUInt64Array) {
                elementType = Type.UInt64Type;
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				elementType);
			((ClrUInt64Array) array).getArray()[index] = ((IConvertible) value)
				.ToUInt64(null);
		    } else if (array instanceof float[]) {
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.SingleType);
			((float[]) array)[index] = ((IConvertible) value)
				.ToSingle(null);
		    } else if (array instanceof double[]) {
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.DoubleType);
			((double[]) array)[index] = ((IConvertible) value)
				.ToDouble(null);
		    } else if (array instanceof Decimal[]) {
			canBeSet(Type.GetTypeFromHandle(value.getClass()),
				Type.DecimalType);
			((Decimal[]) array)[index] = ((IConvertible) value)
				.ToDecimal(null);
		    } else {
			throw new ArgumentException(Environment
				.GetResourceString("Arg_Need1DArray"));
		    }
		} else {
		    // Array.set throws IllegalArgumentException when the value does not fit the component
		    // type, which the catch below turns into InvalidCastException.
		    Array.set(array, index, value);
		}
		} catch (ArgumentException e) {
		    // ArgumentException, including the widening failure from canBeSet, propagates
		    // unchanged rather than being turned into InvalidCastException.
		    throw e;
		} catch (IllegalArgumentException e) {
		    throw new InvalidCastException(Environment
			    .GetResourceString("InvalidCast_StoreArrayElement"));
		}
    }

    /**
     * Throws when a value of sourceType cannot be widened to targetType.
     */
    private static void canBeSet(Type sourceType, Type targetType) {
        // Source types outside this chain, such as Boolean, are not restricted at all. Byte only
        // rejects Char and SByte targets, and Decimal may go to Single or Double as well as
        // Decimal. Double may only go to Double: a ClrDouble stored into float[] throws, while a
        // ClrSingle stored into double[] is allowed.
        if (sourceType.Equals(Type.ByteType)) {
            if (targetType.Equals(Type.CharType) || targetType.Equals(Type.SByteType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.SByteType)) {
            if (!targetType.Equals(Type.Int16Type) && !targetType.Equals(Type.SByteType)
                    && !targetType.Equals(Type.Int32Type)
                    && !targetType.Equals(Type.Int64Type)
                    && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.Int16Type)) {
            if (!targetType.Equals(Type.Int16Type) && !targetType.Equals(Type.Int32Type)
                    && !targetType.Equals(Type.Int64Type)
                    && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.UInt16Type)) {
            if (!targetType.Equals(Type.UInt16Type) && !targetType.Equals(Type.UInt32Type)
                    && !targetType.Equals(Type.Int32Type)
                    && !targetType.Equals(Type.UInt64Type)
                    && !targetType.Equals(Type.Int64Type)
                    && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.CharType)) {
            if (!targetType.Equals(Type.CharType) && !targetType.Equals(Type.UInt16Type)
                    && !targetType.Equals(Type.UInt32Type)
                    && !targetType.Equals(Type.Int32Type)
                    && !targetType.Equals(Type.UInt64Type)
                    && !targetType.Equals(Type.Int64Type)
                    && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.Int32Type)) {
            if (!targetType.Equals(Type.Int32Type) && !targetType.Equals(Type.Int64Type)
                    && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.UInt32Type)) {
            if (!targetType.Equals(Type.UInt32Type) && !targetType.Equals(Type.Int64Type)
                    && !targetType.Equals(Type.UInt64Type)
                    && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.Int64Type)) {
            if (!targetType.Equals(Type.Int64Type) && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.UInt64Type)) {
            if (!targetType.Equals(Type.UInt64Type) && !targetType.Equals(Type.SingleType)
                    && !targetType.Equals(Type.DoubleType)
                    && !targetType.Equals(Type.DecimalType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.SingleType)) {
            if (!targetType.Equals(Type.SingleType) && !targetType.Equals(Type.DoubleType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.DecimalType)) {
            if (!targetType.Equals(Type.SingleType) && !targetType.Equals(Type.DecimalType)
                    && !targetType.Equals(Type.DoubleType))
                throw new ArgumentException(
                        Environment.GetResourceString("Arg_PrimWiden"));
        } else if (sourceType.Equals(Type.DoubleType)
                && !targetType.Equals(Type.DoubleType)) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_PrimWiden"));
        }
    }

    public static void SetValue(Object array, Object value, long index1, long index2) {
        SetValue(array, value, (int) index1, (int) index2);
    }

    /**
     * Uses the same checks and row-major position as the two-index GetValue, then stores through
     * setValueInArray directly, because the flat backing array would not pass the one-dimensional
     * checks meaningfully for a multi-index write.
     */
    public static void SetValue(Object array, Object value, int index1, int index2) {
        if (array == null) {
            throw new NullReferenceException();
        }
        if (!(array instanceof MultiDimArray)) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_Need2DArray"));
        }
        MultiDimArray multiDimArray = (MultiDimArray) array;
        if (multiDimArray.getRank() != 2) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_RankIndices"));
        }
        if ((index1 < 0) || (index1 >= multiDimArray.getLength(0))) {
            throw new IndexOutOfRangeException();
        }
        if ((index2 < 0) || (index2 >= multiDimArray.getLength(1))) {
            throw new IndexOutOfRangeException();
        } else {
            setValueInArray(multiDimArray.getArray(), value,
                    (index1 * multiDimArray.getLength(1)) + index2);
            return;
        }
    }

    public static void SetValue(Object array, Object value, long index1, long index2,
	    long index3) {
        SetValue(array, value, (int) index1, (int) index2, (int) index3);
    }

    /**
     * Same checks as the three-index GetValue; in a 2 by 3 by 4 array, (1, 0, 2) stores at 2 + (0
     * + 1 * 3) * 4 = 14.
     */
    public static void SetValue(Object array, Object value, int index1, int index2,
	    int index3) {
	if (array == null) {
	    throw new NullReferenceException();
	}

	if (!(array instanceof MultiDimArray)) {
	    throw new ArgumentException(Environment.
		    GetResourceString("Arg_Need2DArray"));
	}

	MultiDimArray multiDimArray = (MultiDimArray) array;
	if (multiDimArray.getRank() != 3) {
	    throw new ArgumentException(Environment.
		    GetResourceString("Arg_RankIndices"));
	}

	if ((index1 < 0) || (index1 >= multiDimArray.getLength(0))) {
	    throw new IndexOutOfRangeException();
	}

	if ((index2 < 0) || (index2 >= multiDimArray.getLength(1))) {
	    throw new IndexOutOfRangeException();
	}

	if ((index3 < 0) || (index3 >= multiDimArray.getLength(2))) {
	    throw new IndexOutOfRangeException();
	}

	// The flat position is computed after all three bounds checks, so it always lies within the
	// backing array.
	int index =
		index3 + ((index2 + index1 * multiDimArray.getLength(1)) * multiDimArray.getLength(2));
	setValueInArray(multiDimArray.getArray(), value, index);
    }

    /**
     * Null or empty indices raise ArgumentNullException; a single index takes the one-dimensional
     * SetValue path with its rank check, otherwise computeInnerInd gives the flat position.
     */
    public static void SetValue(Object array, Object value, long[] indices) {
	if ((indices == null) || (indices.length == 0)) {
	    throw new ArgumentNullException("indices");
	}
	if (indices.length == 1) {
	    SetValue(array, value, indices[0]);
	    return;
	}
	if (array == null) {
	    throw new NullReferenceException();
	}
	if (!(array instanceof MultiDimArray)) {
	    throw new ArgumentException(Environment
		    .GetResourceString("Arg_Need2DArray"));
	}
	MultiDimArray multiDimArray = (MultiDimArray) array;
	int innerIndex = multiDimArray.computeInnerInd(indices);
	setValueInArray(multiDimArray.getArray(), value, innerIndex);
    }

    public static void SetValue(Object array, Object value, int[] indices) {
        if ((indices == null) || (indices.length == 0)) {
            throw new ArgumentNullException("indices");
        }
        if (indices.length == 1) {
            SetValue(array, value, indices[0]);
            return;
        }
        if (array == null) {
            throw new NullReferenceException();
        }
        if (!(array instanceof MultiDimArray)) {
            throw new ArgumentException(Environment
                    .GetResourceString("Arg_Need2DArray"));
        }
        MultiDimArray multiDimArray = (MultiDimArray) array;
        int innerIndex = multiDimArray.computeInnerInd(indices);
        setValueInArray(multiDimArray.getArray(), value, innerIndex);
    }

    /**
     * Sorts the whole array with no items array and the default comparer.
     */
    public static void Sort(Object array) {
        if (array == null) {
            throw new ArgumentNullException("array", Environment
                    .GetResourceString("ArgumentNull_Array"));
        }
        Sort(array, null, 0, get_Length(array), null);
    }

    public static void Sort(Object array, IComparer comparer) {
        if (array == null) {
            throw new ArgumentNullException("array", Environment
                    .GetResourceString("ArgumentNull_Array"));
        }
        Sort(array, null, 0, get_Length(array), comparer);
    }

    /**
     * Carries no null check of its own; the five-argument overload rejects a null array as "keys".
     */
    public static void Sort(Object array, int index, int length) {
        Sort(array, null, index, length, null);
    }

    public static void Sort(Object array, int index, int length, IComparer comparer) {
        Sort(array, null, index, length, comparer);
    }

    /**
     * Sorts keys over their full length, reordering items alongside when items is not null.
     */
    public static void Sort(Object keys, Object items, IComparer comparer) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        } else {
            Sort(keys, items, 0, get_Length(keys), comparer);
            return;
        }
    }

    public static void Sort(Object keys, Object items) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        } else {
            Sort(keys, items, 0, get_Length(keys), null);
            return;
        }
    }

    public static void Sort(Object keys, Object items, int index, int length) {
        Sort(keys, items, index, length, null);
    }

    /**
     * Checks run as: null keys, rank of keys and of any items, negative index or length (length is
     * named first when both are negative), then range past the end of keys or of items. For keys
     * of length 5, index 3 with length 3 fails since 3 + 3 = 6 exceeds 5; items only need to be
     * long enough to cover the range.
     */
    public static void Sort(Object keys, Object items, int index, int length,
	    IComparer comparer) {
		if (keys == null) {
		    throw new ArgumentNullException("keys");
		}
		if ((get_Rank(keys) != 1) || ((items != null) && (get_Rank(items) != 1))) {
		    throw new RankException(Environment
			    .GetResourceString("Rank_MultiDimNotSupported"));
		}
		if ((index < 0) || (length < 0)) {
		    throw new ArgumentOutOfRangeException((length < 0) ? "length"
			    : "index", Environment
			    .GetResourceString("ArgumentOutOfRange_NeedNonNegNum"));
		}
		if ((index + length) > get_Length(keys) || (items != null && index + length > get_Length(items))) {
		    throw new ArgumentException(Environment
			    .GetResourceString("Argument_InvalidOffLen"));
		}
		// Empty input returns before the comparer is defaulted or the element type is looked up,
		// so an empty array of an unsupported type does not throw.
		if ((length == 0) || (get_Length(keys) == 0)) {
		    return;
		}
		if (comparer == null) {
		    comparer = Comparer.Default;
		}
		// Dispatch on the keys' element type code follows the same grouping as BinarySearch; an
		// unlisted code throws IllegalArgumentException.
		switch (Type.GetTypeCode(ObjectStaticWrapper.GetType(keys).GetElementType())) {
		case 1:
		case 15:
		case 16:
		    SortHelper.SortObject(keys, items, index, length, comparer);
		    return;

		case 3:
		    SortHelper.SortBoolean(keys, items, index, length, comparer);
		    return;

		case 4:
		    SortHelper.SortChar(keys, items, index, length, comparer);
		    return;

		case 5:
		    SortHelper.SortSByte(keys, items, index, length, comparer);
		    return;

		case 6:
		    SortHelper.SortByte(keys, items, index, length, comparer);
		    return;

		case 7:
		    SortHelper.SortShort(keys, items, index, length, comparer);
		    return;

		case 8:
		    SortHelper.SortUShort(keys, items, index, length, comparer);
		    return;

		case 9:
		    SortHelper.SortInt(keys, items, index, length, comparer);
		    return;

		case 10:
		    SortHelper.SortUInt(keys, items, index, length, comparer);
		    return;

		case 11:
		    SortHelper.SortLong(keys, items, index, length, comparer);
		    return;

		case 12:
		    SortHelper.SortULong(keys, items, index, length, comparer);
		    return;

		case 13:
		    SortHelper.SortFloat(keys, items, index, length, comparer);
		    return;

		case 14:
		    SortHelper.SortDouble(keys, items, index, length, comparer);
		    return;

		case 18:
		    SortHelper.SortString(keys, items, index, length, comparer);
		    return;

			default:
		    throw new IllegalArgumentException(
			    "The argument is not of type array");
		}
    }

    /**
     * A second call for the same array instance replaces the enum Type recorded earlier.
     */
    public static void associateEnumArray(Object array, Type enumType) {
        ARRAYS_ENUMS_MAP.put(array, enumType);
    }

    /**
     * Returns null when the array was never registered, which Clone uses to skip re-registration.
     */
    public static Type getEnumElementType(Object array) {
        return (Type) ARRAYS_ENUMS_MAP.get(array);
    }

    /**
     * Forward linear scans: startIndex doubles as the cursor and stops before startIndex + count.
     * With startIndex 2 and count 3, positions 2, 3 and 4 are checked, and -1 means no match in
     * that window.
     */
    private static int IndexOf(boolean[] array, int startIndex, int count, boolean value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int IndexOf(byte[] array, int startIndex, int count, byte value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int IndexOf(short[] array, int startIndex, int count, short value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int IndexOf(int[] array, int startIndex, int count, int value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int IndexOf(long[] array, int startIndex, int count, long value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    /**
     * Uses ==, so a NaN value never matches any element, and 0.0 and -0.0 are treated as equal.
     */
    private static int IndexOf(float[] array, int startIndex, int count, float value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int IndexOf(double[] array, int startIndex, int count, double value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int IndexOf(char[] array, int startIndex, int count, char value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    /**
     * The identity test lets a null value match a null element; otherwise equals on the stored
     * element decides, so matching depends on the element's equals.
     */
    private static int IndexOf(Object[] array, int startIndex, int count, Object value) {
        for (int end = startIndex + count; startIndex < end; startIndex++) {
            Object element = (Object) array[startIndex];
            if (element == value)
                return startIndex;
            if (element != null && element.equals(value))
                return startIndex;
        }
        return -1;
    }

    /**
     * Backward linear scans from startIndex, stopping before startIndex - count; with startIndex 4
     * and count 3, positions 4, 3 and 2 are checked.
     */
    private static int LastIndexOf(boolean[] array, int startIndex, int count, boolean value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(byte[] array, int startIndex, int count, byte value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(short[] array, int startIndex, int count, short value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(int[] array, int startIndex, int count, int value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(long[] array, int startIndex, int count, long value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(float[] array, int startIndex, int count, float value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(double[] array, int startIndex, int count, double value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(char[] array, int startIndex, int count, char value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            if (array[startIndex] == value)
                return startIndex;
        }
        return -1;
    }

    private static int LastIndexOf(Object[] array, int startIndex, int count, Object value) {
        for (int end = startIndex - count; startIndex > end; startIndex--) {
            Object element = array[startIndex];
            if (element == value)
                return startIndex;
            if (element != null && element.equals(value))
                return startIndex;
        }
        return -1;
    }

    /**
     * Two cursors swap elements and move toward the middle until they meet. With index 1 and
     * length 4, the pairs (1, 4) and (2, 3) are swapped, and with an odd length the middle element
     * stays put.
     */
    private static void Reverse(boolean[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            boolean temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(byte[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            byte temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(short[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            short temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(int[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            int temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(long[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            long temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(float[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            float temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(double[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            double temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(char[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            char temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    private static void Reverse(Object[] array, int index, int length) {
        for (int last = (index + length) - 1; index < last; index++, last--) {
            Object temp = array[index];
            array[index] = array[last];
            array[last] = temp;
        }
    }

    /**
     * Prints each int beside the string at the same position, calls Sort with the strings as keys
     * and the ints as items, then prints the pairs again, so the output shows whether items moved
     * together with their keys.
     */
    public static void main(String[] args) {
        String[] array1 = new String[]{"e", "r", "a", "f", "c"};
        int[] array2 = new int[]{5, 2, 6, 4, 1};
        for (int i = 0; i < array2.length; i++) { 
            System.out.println(array2[i]+" : "+array1[i]);
        }
        Sort(array1, array2);
        for (int i = 0; i < array2.length; i++) { 
            System.out.println(array2[i]+" : "+array1[i]); 
        }
    }
    
    /**
     * Converts the checked ClassNotFoundException to NoClassDefFoundError, so the lazy-load
     * ternaries can call this inline without a catch.
     */
    static Class loadClass(String name) { 
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()); 
		}		
    }
	
	/**
	 * Walks a one-dimensional array by position: -1 means before the first element, _endIndex
	 * means past the last, and the length is fixed when the enumerator is built.
	 */
	static class SZArrayEnumerator implements IEnumerator, ICloneable, Cloneable {
	
		private Object _array;		
	    private int _index;
		private int _endIndex;
	
		/**
		 * Leaves _array null and both positions at 0, so MoveNext returns false at once and
		 * get_Current throws with the enumeration-ended message.
		 */
		public SZArrayEnumerator(ITypeable t) {super();}

		public SZArrayEnumerator(Object items) {
			_array = items;
			_index = -1;		    
		    // get_Length gives 0 for null items, so such an enumerator is empty rather than
		    // failing on construction.
		    _endIndex = get_Length(items);
		}
	
		/**
		 * Object.clone copies the array reference and the current position, so the clone continues
		 * independently over the same array. The class implements Cloneable, so the catch is there
		 * only because the exception is checked.
		 */
		public Object Clone()
		{
			Object o = null;
			try
			{
				o = this.clone();
			}
			catch (CloneNotSupportedException e)
			{
			}
			return o;
		}
	
		/**
		 * The position advances only while it is below _endIndex and then stays there. For length
		 * 2 the calls return true, true, false, and every call after that also returns false.
		 */
		public boolean MoveNext() {
		if (_index < _endIndex) {
			_index++;
			return _index < _endIndex;
		}
		return false;
		}
	
	/**
	 * Moves the position back before the first element, so MoveNext must be called again before
	 * get_Current.
	 */
	public void Reset() {
		_index = -1;    
	}
	
	/**
	 * Reading through GetValue applies the same enum and unsigned-wrapper conversions as direct
	 * indexing. Calling before the first MoveNext or after the end throws
	 * InvalidOperationException with distinct messages.
	 */
	public Object get_Current() {
		if (_index < 0)
		throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_EnumNotStarted"));
	
		if (_index >= _endIndex)
		throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_EnumEnded"));
	
		return GetValue(_array, _index);
	}
	}
    
}
