/*
 * Gives a plain Java String the static and instance-style operations of a CLI string type,
 * including construction, concatenation, joining, comparison, searching, padding, trimming,
 * splitting, case conversion, type conversion and composite formatting. Instance-style methods
 * take the target string as their first argument, and many of them throw NullReferenceException
 * when it is null, as a call on a null reference would. Culture-aware comparison and search go
 * through the current culture's CompareInfo. CompareOrdinal, Contains and Replace use Java's
 * char-by-char String methods instead. Format borrows a cleared StringBuilder from a small
 * per-thread pool that StringBuilderTLS keeps in a named thread data slot, and hands it back after
 * building the result.
 */
package clr.System;

import clr.compiler.ITypeable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.CharEnumerator;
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
import system.Convert;
import system.DateTime;
import system.Decimal;
import system.Environment;
import system.Globalization.CultureInfo;
import system.IFormatProvider;
import system.LocalDataStoreSlot;
import system.NullReferenceException;
import system.ResMgr;
import system.Type;
import system.Text.StringBuilder;
import system.Threading.Thread;

/**
 * Implements static method for System.String class
 */
public class StringStaticWrapper {

    /**
     * Shared zero-length result returned by constructors, Concat, Join and Concat(Object) for null
     * or empty input, so callers get the same instance rather than a new empty string each time.
     */
    public static String Empty = "";
    /**
     * Default set of separator and trim characters (space, tab, newline, carriage return, form
     * feed); Split uses it when no separators are given, and WHITE_CHARS_ARRAY is built from it
     * for TrimStart and TrimEnd.
     */
    private static String _whiteSpace = " \t\n\r\f";
    public static final String END_OF_STRING = "\0";
    /**
     * Single instance shared by every thread; the per-thread builders live in thread data slots
     * reached through it, not in this object.
     */
    private static StringBuilderTLS STRING_BUFFER_TLS = new StringBuilderTLS();

    /** White Characters of string */
    private final static char[] WHITE_CHARS_ARRAY = _whiteSpace.toCharArray();
    /** Empty String[] */
    private final static String[] EMPTY_STRING_ARRAY = new String[0];
    /** String[] with Empty string */
    private final static String[] STRING_ARRAY_WITH_EMPTY = new String[]{""};

    /**
     * The ITypeable argument is accepted and ignored, so both constructors build the same
     * stateless object; every member of the class is static.
     */
    public StringStaticWrapper(ITypeable typeable) {
    }

    public StringStaticWrapper() {
    }

    /**
     * Pools StringBuilder instances per thread so Format can reuse a large buffer instead of
     * allocating one on every call. get takes a builder out of the calling thread's entry, and set
     * puts it back afterwards.
     */
    private static class StringBuilderTLS {

        /**
         * Handle to the named thread data slot; it is fetched lazily on the first get and shared
         * by all threads, while each thread stores its own StringBuilderTLSEntry under it.
         */
        private LocalDataStoreSlot _storage;

        public StringBuilderTLS(ITypeable typeable) {
        }

        public StringBuilderTLS() {
        }

        /**
         * Convenience that takes a cleared builder from the pool and exposes its underlying
         * StringBuffer; the builder itself is not returned to the pool by this path.
         */
        public StringBuffer getStringBuffer() {
            return get().getStringBuffer();
        }

        /**
         * Resolves the slot, creates this thread's entry on first use, pops a builder (or gets a
         * fresh one when the pool is empty) and empties it before returning, so callers always
         * start with length zero.
         */
        public StringBuilder get() {
            // The slot is looked up by name only once; later calls reuse the stored handle, and
            // every thread receives the same slot for the same name.
            if (_storage == null) {
                _storage = Thread.GetNamedDataSlot(
                        "STRING_BUILDER");
            }
            // Thread.GetData returns the value stored by the current thread only, so no two
            // threads ever share an entry or its builders.
            StringBuilderTLSEntry entry = (StringBuilderTLSEntry) Thread.GetData(_storage);
            if (entry == null) {
                entry = new StringBuilderTLSEntry();
                Thread.SetData(_storage, entry);
            }
            StringBuilder sb = entry.get();
            // Pooled builders still hold the text of their last use, so the whole contents are
            // removed here; Remove returns the same builder, which becomes the method's result.
            return sb.Remove(0, sb.get_Length());
        }

        /**
         * Returns a builder to the current thread's ring; if the slot was never created or this
         * thread has no entry, the builder is simply dropped and a later get allocates a new one.
         */
        public void set(StringBuilder builder) {
            //some time when Storage is cleaned return
            if (_storage == null) {
                return;
            }
            StringBuilderTLSEntry entry = (StringBuilderTLSEntry) Thread.GetData(_storage);
            if (entry == null) {
                return;
            }
            entry.set(builder);
        }
    }

    /**
     * Ring buffer of pooled builders for one thread. head is the next slot to hand out and tail
     * the next slot to fill; head equal to tail means empty, and one slot always stays unused so
     * that full and empty can be told apart.
     */
    private static class StringBuilderTLSEntry {

        /**
         * Initial capacity of builders created when the pool is empty, so typical formatted
         * strings fit without the buffer growing.
         */
        private static final int CAPACITY = 10000;
        /**
         * Ring size; because one slot is always left free, at most four builders are pooled per
         * thread.
         */
        private static final int BUFFER_SIZE = 5;
        private StringBuilder[] sbArr;
        private int head;
        private int tail;

        public StringBuilderTLSEntry(ITypeable typeable) {
        }

        StringBuilderTLSEntry() {
            sbArr = new StringBuilder[BUFFER_SIZE];
            head = tail = 0;
        }

        /**
         * Hands out the oldest pooled builder, or allocates a new one when the ring is empty; a
         * builder taken here is no longer referenced by the ring until set stores it again.
         */
        StringBuilder get() {
            // Equal indices mean nothing is pooled, for example right after construction when both
            // are 0.
            if (head == tail) {
                return new StringBuilder(CAPACITY);
            } else {
                StringBuilder sb = sbArr[head];
                // Advances head with wrap-around: with BUFFER_SIZE 5, head 4 becomes (4+1)%5 = 0.
                head = (head + 1) % BUFFER_SIZE;
                return sb;
            }
        }

        /**
         * Stores a builder at tail if there is room; when the ring is already full the builder is
         * discarded and left to the garbage collector.
         */
        public void set(StringBuilder sb) {
            // The ring is full when advancing tail would land on head; for example head 0 and tail
            // 4 gives (4+1)%5 = 0, so the fifth builder is not kept.
            if (head != ((tail + 1) % BUFFER_SIZE)) {
                sbArr[tail] = sb;
                tail = (tail + 1) % BUFFER_SIZE;
            }
        }
    }

    /**
     * Cast helper for a string type check: a non-String object raises ClassCastException, while
     * null passes through and comes back as null.
     */
    public static String StringCastClass(Object x) throws ClassCastException {
        return (String)x;
    }
    
    /**
     * Safe cast helper: yields the same reference when x is a String and null for any other object
     * or for null.
     */
    public static String StringIsInstOf(Object x) {
        return (x instanceof String) ? ((String)x) : null;
    }

    /** Implements c-tor for string */
    public static String StringCtor() {
        return new String();
    }

    /** Implements c-tor for string */
    public static String StringCtor(char[] initializer) {
        // A null character array yields the shared Empty string instead of an exception.
        if (initializer == null) {
            return Empty;
        }
        return new String(initializer);
    }

    /** Implements c-tor for string */
    public static String StringCtor(char ch, int count) {
        // A negative count is rejected before the array is allocated, so the caller sees
        // ArgumentOutOfRangeException rather than Java's NegativeArraySizeException.
        if (count < 0) {
            throw new ArgumentOutOfRangeException("Count must be non negative.");
        }
        char[] chArray = new char[count];
        // Fills the array from the end toward index 0; for count 3 and 'x' the writes go to 2, 1,
        // 0 and give "xxx". A count of 0 skips the loop and gives an empty string.
        while (--count >= 0) {
            chArray[count] = ch;
        }
        return new String(chArray);
    }

    /** Implements c-tor for string */
    public static String StringCtor(char[] initializer, int index, int limit) {
        if (initializer == null) {
            throw new ArgumentNullException("String initializing array must not " + "be null");
        }
        try {
            // The third argument is used as a character count by Java's String constructor, so it
            // reads initializer[index] through initializer[index+limit-1].
            return new String(initializer, index, limit);
        } catch (Exception ex) {
            // Any bounds failure from the Java constructor is turned into
            // ArgumentOutOfRangeException, carrying the Java exception's message.
            throw new ArgumentOutOfRangeException(ex.getMessage());
        }
    }

    /** Implements String.Join method */
    public static String Join(String separator, String[] value) {
        // Checked here so the four-argument overload is not reached with a null array;
        // value.length below would fail otherwise.
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        // Joins the whole array by passing start 0 and the full length as count.
        return Join(separator, value, 0, value.length);
    }

    /** Implements String.Join method */
    public static String Join(String separator, String[] value, int startIndex, int count) {
        if (value == null) {
            throw new IllegalArgumentException("The array of String is null reference");
        }
        int length = value.length;
        // Rejects any range that ends past the array, for example startIndex 2 and count 3 on a
        // length-4 array gives 5 > 4.
        if (startIndex > length || count > length || startIndex + count > length) {
            throw new ArgumentOutOfRangeException("startIndex",
                    "Index and count must refer to a location within the buffer.");
        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException("startIndex", "StartIndex cannot be less than zero.");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException("count", "Count cannot be less than zero.");
        }
        // An empty range or an empty array gives the shared Empty string, which also keeps
        // endIndex - 1 below from indexing a zero-length slice.
        if (count == 0 || length == 0) {
            return Empty;
        }
        int endIndex = startIndex + count;

        // Calculate the length of resulting string
        int totalLength = 0;
        // First pass sizes the buffer: null elements count as zero characters.
        for (int i = startIndex; i < endIndex; i++) {
            if (value[i] != null) {
                totalLength += value[i].length();
            }
        }
        // A null separator is treated as no separator at all, both here and when appending.
        if (separator != null) {
            totalLength += count * separator.length();
        }
        // The buffer is allocated at the computed capacity; this is a size hint only, so the
        // result length does not depend on it.
        StringBuffer sbuf = new StringBuffer(totalLength);
        // Every element except the last is followed by a separator, so Join(",", {"a", null, "c"})
        // gives "a,,c" because the null element contributes nothing but still gets its separator.
        for (int i = startIndex; i < endIndex - 1; i++) {
            if (value[i] != null) {
                sbuf.append(value[i]);
            }
            if (separator != null) {
                sbuf.append(separator);
            }
        }
        // The last element is appended without a trailing separator.
        if (value[endIndex - 1] != null) {
            sbuf.append(value[endIndex - 1]);
        }
        return sbuf.toString();
    }

    /** Implements String.Intern method */
    public static String Intern(String str) {
        // Rejects null before Java interning, which returns the pooled instance equal to the
        // string.
        if (str == null) {
            throw new ArgumentNullException("str");
        }
        return str.intern();
    }

    /** Conetenates array of string */
    public static String Concat(String[] strArr) {
        // A null array is rejected, but null elements inside it are allowed and skipped.
        if (strArr == null) {
            throw new ArgumentNullException("args");
        }

        int totalLength = 0;

        // Calculate the length of resulting string
        for (int i = strArr.length - 1; i >= 0; i--) {
            if (strArr[i] != null) {
                totalLength += strArr[i].length();
            }
        }
        // Second pass appends non-null elements in order into a buffer sized by the first pass;
        // {"a", null, "bc"} gives "abc".
        StringBuffer sbuf = new StringBuffer(totalLength);
        for (int i = 0, length = strArr.length; i < length; i++) {
            if (strArr[i] != null) {
                sbuf.append(strArr[i]);
            }
        }
        return sbuf.toString();
    }

    /** Implements String.Concat method */
    public static String Concat(String s0, String s1) {
        // When one operand is null the other is returned as the same reference, not a copy; when
        // both are null the shared Empty string comes back.
        if (s0 == null) {
            if (s1 != null) {
                return s1;
            }
            return Empty;
        }
        if (s1 == null) {
            return s0;
        }

        // Creating string buffer with total lenth
        // equal to s1.length()+s2.length()
        StringBuffer sbuf = new StringBuffer(s1.length() + s0.length());
        // s0 is appended before s1, so the buffer capacity order in the allocation above does not
        // affect the result.
        sbuf.append(s0);
        sbuf.append(s1);
        return sbuf.toString();
    }

    /** Implements String.Concat method */
    public static String Concat(String s0, String s1, String s2) {
        // Null operands count as zero length and are skipped on append, so ("a", null, "b") gives
        // "ab".
        int totalLen = 0;
        if (s0 != null) {
            totalLen += s0.length();
        }
        if (s1 != null) {
            totalLen += s1.length();
        }
        if (s2 != null) {
            totalLen += s2.length();
        }
        // When every operand is null or empty the shared Empty string is returned without building
        // a buffer.
        if (totalLen == 0) {
            return Empty;
        }
        StringBuffer sbuf = new StringBuffer(totalLen);
        if (s0 != null) {
            sbuf.append(s0);
        }
        if (s1 != null) {
            sbuf.append(s1);
        }
        if (s2 != null) {
            sbuf.append(s2);
        }

        return sbuf.toString();
    }

    /** Implements String.Concat method */
    public static String Concat(String s0, String s1, String s2, String s3) {
        // Packs the four operands into an array and relies on the array overload, which skips null
        // entries.
        return Concat(new String[]{s0, s1, s2, s3});
    }

    /** Implements String.Concat method */
    public static String Concat(Object arg0) {
        // A null argument gives Empty; any other object is turned into text by its own toString.
        if (arg0 == null) {
            return Empty;
        }
        return arg0.toString();
    }

    /** Implements String.Concat method */
    public static String Concat(Object arg0, Object arg1) {
        // Null objects become Empty before the string overload is called, so that overload only
        // sees non-null operands.
        return Concat((arg0 == null) ? Empty : arg0.toString(),
                (arg1 == null) ? Empty : arg1.toString());
    }

    /** Implements String.Concat method */
    public static String Concat(Object arg0, Object arg1, Object arg2) {
        // Concatenates toString(arg0), toString(arg1), toString(arg2)
        return Concat((arg0 == null) ? Empty : arg0.toString(),
                (arg1 == null) ? Empty : arg1.toString(),
                (arg2 == null) ? Empty : arg2.toString());
    }

    /** Implements String.Concat method */
    public static String Concat(Object[] args) {
        // Null elements are left as null in toStringArgs, and Concat(String[]) then skips them, so
        // they add nothing to the result.
        if (args == null) {
            throw new ArgumentNullException("args");
        }
        // The array is filled back to front, but each result goes into its own index, so the order
        // of the output matches args.
        String[] toStringArgs = new String[args.length];
        for (int i = args.length - 1; i >= 0; i--) {
            Object toStringArg = args[i];
            if (toStringArg != null) {
                toStringArgs[i] = toStringArg.toString();
            }
        }
        return Concat(toStringArgs);
    }

    /** Implements String.Copy method */
    public static String Copy(String s) {
        // Always builds a distinct String object with the same characters, unlike Clone, which
        // returns the same reference.
        if (s == null) {
            throw new ArgumentNullException("str");
        }
        return new String(s);
    }

    /** Implements String.Compare method */
    public static int Compare(String s1, String s2) {       
            // Ordering comes from the current culture's CompareInfo with options 0, so it depends
            // on the thread's culture at call time rather than on Java's compareTo.
            return CultureInfo.get_CurrentCulture().get_CompareInfo().Compare(s1, s2, 0);
    }

    /** Implements String.Compare method */
    public static int Compare(String s1, String s2, boolean ignoreCase) {
        // Option bits are built up from zero, so with ignoreCase false the call is identical to
        // the two-argument overload.
        int compOpt = 0;
        if (ignoreCase) {
            compOpt |= 1; // ignore case
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo().Compare(s1, s2, compOpt);
    }

    /** Implements String.Compare method */
    public static int Compare(String strA, int indexA, String strB, int indexB, int length) {
        // Both lengths start as the requested length and are only reduced for non-null strings, so
        // a null operand passes the original length through to CompareInfo.
        int len1 = length;
        int len2 = length;
        if (strA != null) {
            // Each length is clamped to what remains after its index; for strA "hello", indexA 3
            // and length 10, len1 becomes min(5-3, 10) = 2.
            len1 = ((
                    (strA.length() - indexA)
                    < length)
                    ? (strA.length() - indexA)
                    : length);
        }
        if (strB != null) {
            len2 = ((
                    (strB.length() - indexB)
                    < length)
                    ? (strB.length() - indexB)
                    : length);
        }

        // The clamped lengths are passed separately, so the two substrings compared may differ in
        // length when one string runs out first.
        return CultureInfo.get_CurrentCulture().get_CompareInfo().Compare(
                strA,
                indexA,
                len1,
                strB,
                indexB,
                len2,
                0);
    }

    /** Implements String.Compare method */
    public static int Compare(String strA, int indexA, String strB,
            int indexB, int length, boolean ignoreCase) {
        // Same clamping as the five-argument overload, computed per operand before the option bits
        // are set.
        int len1 = length;
        int len2 = length;
        if (strA != null) {
            len1 = ((strA.length() - indexA) < length)
                    ? (strA.length() - indexA) : length;
        }
        if (strB != null) {
            len2 = ((strB.length() - indexB) < length)
                    ? (strB.length() - indexB) : length;
        }
        int compOpt = 0;
        if (ignoreCase) {
            compOpt |= 1; // ignore case
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo().Compare(
                strA,
                indexA,
                len1,
                strB,
                indexB,
                len2,
                compOpt);
    }

    /** Implements String.Compare method */
    public static int Compare(String strA, String strB, boolean ignoreCase, CultureInfo culture) {
        // A null culture is rejected explicitly, since the comparison is taken from that culture's
        // CompareInfo rather than from the current culture.
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }
        int compOpt = 0;
        if (ignoreCase) {
            compOpt |= 1; // ignore case
        }
        return culture.get_CompareInfo().Compare(strA, strB, compOpt);
    }

    /** Implements String.Compare method */
    public static int Compare(String strA, int indexA, String strB,
            int indexB, int length, boolean ignoreCase, CultureInfo culture) {
        // The culture check comes before the length clamping, so a null culture fails even when
        // the string arguments are valid.
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }
        int len1 = length;
        int len2 = length;
        if (strA != null) {
            len1 = ((strA.length() - indexA) < length)
                    ? (strA.length() - indexA) : length;
        }
        if (strB != null) {
            len2 = ((strB.length() - indexB) < length)
                    ? (strB.length() - indexB) : length;
        }

        int compOpt = 0;
        if (ignoreCase) {
            compOpt |= 1; // ignore case
        }


        return culture.get_CompareInfo().Compare(strA, indexA, len1, strB, indexB, len2, compOpt);
    }

    /** Implements String.CompareTo method */
    public static int CompareTo(String obj, String strB) {
        // A null receiver throws as an instance call would; a null strB is passed on to
        // CompareInfo.
        if (obj == null) {
            throw new NullReferenceException();
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo().Compare(
                obj,
                strB,
                0);
    }

    /** Implements String.CompareTo method */
    public static int CompareTo(String obj, Object value) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        // Any non-null string sorts after null, so a null value gives 1 without consulting the
        // culture.
        if (value == null) {
            return 1;
        } else {
            // Only String values are compared; for example a boxed number is rejected below
            // instead of being converted to text.
            if (value instanceof String) {
                return CultureInfo.get_CurrentCulture().get_CompareInfo().Compare(
                        obj,
                        (String) value,
                        0);
            } else {
                // The message text is loaded from resources by key rather than written inline.
                throw new ArgumentException(Environment.GetResourceString("Arg_MustBeString"));
            }
        }
    }

    /** Implements String.CompareOrdinal method */
    public static int CompareOrdinal(String s1, String s2) {
        if (s1 == null || s2 == null) {
            // Null handling: both null gives 0, a null left operand gives -1 and a null right
            // operand gives 1.
            return (s1 == s2) ? 0 : (s1 == null) ? -1 : 1;
        }
        // Java compareTo compares UTF-16 code units and returns their difference or the length
        // difference, so the sign matters but the magnitude can be larger than 1.
        return s1.compareTo(s2);
    }

    /** Implements String.CompareOrdinal method */
    public static int CompareOrdinal(String strA, int indexA, String strB,
            int indexB, int length) {
        // Nulls are ordered before the index checks, so a null operand never reaches the range
        // validation below.
        if (strA == null || strB == null) {
            return (strA == strB) ? 0 : (strA == null) ? -1 : 1;
        }

        // An index equal to the length is allowed and yields an empty substring.
        if (strA != null && indexA > strA.length()) {
            throw new ArgumentOutOfRangeException("indexA",
                    "IndexA cannot be greater than strA length");
        }
        if (strB != null && indexB > strB.length()) {
            throw new ArgumentOutOfRangeException("indexB",
                    "IndexB cannot be greater than strB length");
        }

        // Negative indexes and lengths are checked after the upper bounds, and both checks raise
        // ArgumentOutOfRangeException.
        if ((indexA < 0) || (indexB < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException();
        }

        // if parts lengtgs are smaller then curretnl length modifying the length
        int ALength = strA.length() - indexA;
        int BLength = strB.length() - indexB;
        // The length is cut to the shorter remainder; for strA "abcdef" at 2 (remainder 4), strB
        // "xyz" at 1 (remainder 2) and length 5, it becomes 2, so "cd" is compared with "yz".
        if (ALength < BLength) {
            if (ALength < length) {
                length = ALength;
            }
        } else {
            if (BLength < length) {
                length = BLength;
            }
        }

        // Both substrings have the same length after the clamping, so the result comes only from
        // the first differing character, or is 0.
        return strA.substring(indexA, indexA + length).compareTo(strB.substring(indexB, indexB + length));
    }

    /** Implements String.Equals method */
    public static boolean Equals(String obj, String value) {
        // Static form of equality that accepts null on either side: both null is equal, one null
        // is unequal.
        if (obj == null && value == null) {
            return true;
        }
        if (obj == null || value == null) {
            return false;
        }

        return obj.equals(value);
    }

    /** Implements String.Equals method */
    public static boolean Equals(String obj, Object value) {
        if (obj == null && value == null) {
            return true;
        }
        if (obj == null || value == null) {
            return false;
        }
        // Java String.equals returns false for any non-String object, so a boxed value with the
        // same text is not equal.
        return obj.equals(value);

    }

    /** Implements String.get_Chars method */
    public static char get_Chars(String str, int index) {
        // A null string throws NullReferenceException; an out-of-range index is left to charAt,
        // which throws Java's StringIndexOutOfBoundsException.
        if (str == null) {
            throw new NullReferenceException();
        }
        return str.charAt(index);
    }

    /** Implements String.get_Length method */
    public static int get_Length(String obj) {
        // Explicit null check so callers see the CLI-style exception rather than Java's
        // NullPointerException.
        if (obj == null) {
            throw new NullReferenceException();
        }
        return obj.length();
    }

    /** Implements String.Clone method */
    public static Object Clone(String str) {
        //no really needed because string are immutable
        return str;
    }

    /** Implements String.CopyTo method */
    public static void CopyTo(String obj,
            int sourceIndex,
            char[] destination,
            int destinationIndex,
            int count) {
        // Checks run in a fixed order: receiver, destination, count, source index, source range,
        // then destination range, and the first failure decides which exception is thrown.
        if (obj == null) {
            throw new NullReferenceException();
        }
        if (destination == null) {
            throw new ArgumentNullException("destination");
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(
                    "count",
                    Environment.GetResourceString("ArgumentOutOfRange_NegativeCount"));
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException(
                    "sourceIndex",
                    Environment.GetResourceString("ArgumentOutOfRange_Index"));
        }
        // Source range check: for a 5-character string, sourceIndex 3 and count 3 fails because 3
        // > 5 - 3.
        if (count > obj.length() - sourceIndex) {
            throw new ArgumentOutOfRangeException(
                    "sourceIndex",
                    Environment.GetResourceString("ArgumentOutOfRange_IndexCount"));
        }
        // Destination range check written without addition: destinationIndex must lie in 0 through
        // destination.length - count.
        if (
             destinationIndex > (destination.length - count)
                || destinationIndex < 0) {
            throw new ArgumentOutOfRangeException(
                    "destinationIndex",
                    Environment.GetResourceString("ArgumentOutOfRange_IndexCount"));
        }
        // getChars takes an end index rather than a count, hence sourceIndex + count.
        obj.getChars(sourceIndex, sourceIndex+count, destination, destinationIndex);
    }

    /** Implements String.EndsWith method */
    public static boolean EndsWith(String str, String suffix) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // The suffix test goes through the current culture's CompareInfo with options 0; the
        // suffix itself is not null-checked here.
        return CultureInfo.get_CurrentCulture().get_CompareInfo().IsSuffix(str, suffix, 0);
    }

    /** Implements String.EndsWith method */
    public static boolean EndsWith(String obj, char value) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        int length = obj.length();
        // An empty string never ends with a character, which also keeps charAt(length - 1) from
        // reading index -1.
        if (length != 0 && obj.charAt(length - 1) == value) {
            return true;
        }
        return false;
    }

    /** Implements String.equals method in CLI sence */
    public static boolean equals(String obj, String value) {
        // Lowercase variant of Equals: it throws on a null receiver instead of treating it as a
        // value.
        if (obj == null) {
            throw new NullReferenceException();
        }
        return obj.equals(value);
    }

    /** Implements String.equals method in CLI sence */
    public static boolean equals(String obj, Object value) {
        // Same as the String overload; Java equals gives false for any non-String argument,
        // including null.
        if (obj == null) {
            throw new NullReferenceException();
        }
        return obj.equals(value);
    }

    /** Implements String.GetEnumerator method */
    public static CharEnumerator GetEnumerator$LSystem_CharEnumerator$$$String$$(String obj) {
        // Builds a new CharEnumerator over the string on each call; this overload and
        // GetEnumerator below have the same body.
        return new CharEnumerator(obj);
    }

    /** Implements String.GetEnumerator method */
    public static CharEnumerator GetEnumerator(String obj) {
        return new CharEnumerator(obj);
    }

    /** Implements String.GetHashCode method */
    public static int GetHashCode(String str) {
        // Java's String hash, computed from the characters, so equal strings always share a hash
        // code.
        if (str == null) {
            throw new NullReferenceException();
        }
        return str.hashCode();
    }

    /** Implements String.GetTypeCode method */
    public static int GetTypeCode(String str) {
        // Constant type code; ToType(String, int, ...) maps the same value 18 back to the string
        // itself.
        return 18; // type code of String
    }

    /** Implements String.IndexOf method */
    public static int IndexOf(String str, char value) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Character search delegates to the current culture's CompareInfo with options 0; only the
        // receiver is checked for null here.
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .IndexOf$I$CompareInfo$LSystem_String$$CLSystem_Globalization_CompareOptions$$$(str, value, 0);
    }

    /** Implements String.IndexOf method */
    public static int IndexOf(String obj, char value, int startIndex) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        // Start index validation is left to CompareInfo.
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .IndexOf$I$CompareInfo$LSystem_String$$CILSystem_Globalization_CompareOptions$$$(obj, value,
                startIndex, 0);
    }

    /** Implements String.IndexOf method */
    public static int IndexOf(String obj, char value,
            int startIndex, int count) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        // Both startIndex and count are passed to CompareInfo as given, which defines the searched
        // window.
        return CultureInfo.get_CurrentCulture().get_CompareInfo().IndexOf(obj, value, startIndex, count, 0);
    }

    /** Implements String.IndexOf method */
    public static int IndexOf(String obj, String value) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        // String search, like character search, uses the current culture's CompareInfo rather than
        // Java indexOf, so results follow that culture's matching rules.
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$(obj,
                value, 0);
    }

    /** Implements String.IndexOf method */
    public static int IndexOf(String obj, String value, int startIndex) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$ILSystem_Globalization_CompareOptions$$$(obj,
                value, startIndex, 0);
    }

    /** Implements String.IndexOf method */
    public static int IndexOf(String obj, String value, int startIndex, int length) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        // The fourth argument is handed to CompareInfo as the window length counted from
        // startIndex.
        return CultureInfo.get_CurrentCulture().get_CompareInfo().IndexOf(obj,
                value, startIndex, length, 0);
    }

    /** Implements String.LastIndexOf method */
    public static int LastIndexOf(String str, char value) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Backward search through the current culture's CompareInfo over the whole string.
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .LastIndexOf$I$CompareInfo$LSystem_String$$CLSystem_Globalization_CompareOptions$$$(str, value, 0);
    }

    /** Implements String.LastIndexOf method */
    public static int LastIndexOf(String obj, char value, int startIndex) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .LastIndexOf$I$CompareInfo$LSystem_String$$CILSystem_Globalization_CompareOptions$$$(obj, value,
                startIndex, 0);
    }

    /** Implements String.LastIndexOf method */
    public static int LastIndexOf(String obj, char value,
            int startIndex, int count) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        // startIndex is where the backward search begins and count how many characters it covers,
        // both as CompareInfo interprets them.
        return CultureInfo.get_CurrentCulture().get_CompareInfo().LastIndexOf(obj,
                value, startIndex, count, 0);
    }

    /** Implements String.LastIndexOf method */
    public static int LastIndexOf(String str, String value) {
        if (str == null) {
            throw new NullReferenceException();
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .LastIndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$(str,
                value, 0);
    }

    /** Implements String.LastIndexOf method */
    public static int LastIndexOf(String obj, String value, int startIndex) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo()
                .LastIndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$ILSystem_Globalization_CompareOptions$$$(obj,
                value, startIndex, 0);
    }

    /** Implements String.LastIndexOf method */
    public static int LastIndexOf(String obj, String value,
            int startIndex, int count) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        return CultureInfo.get_CurrentCulture().get_CompareInfo().LastIndexOf(obj, value, startIndex, count, 0);
    }


    /** Implements String.IndexOfAny method */
    public static int IndexOfAny(String str, char[] anyOf) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Searches the whole string by passing start 0 and the full length as count.
        return IndexOfAny(str, anyOf, 0, str.length());
    }

    /** Implements String.IndexOfAny method */
    public static int IndexOfAny(String str, char[] anyOf, int startIndex) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // The count covers everything from startIndex to the end; for a 10-character string and
        // startIndex 4 it is 6.
        return IndexOfAny(str, anyOf, startIndex, str.length() - startIndex);
    }

    /** Implements String.IndexOfAny method */
    public static int IndexOfAny(String str, char[] anyOf,
            int startIndex, int count) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // startIndex equal to the length is accepted and means an empty search window.
        if (startIndex < 0 || startIndex > str.length()) {
            throw new ArgumentOutOfRangeException();//TODO: arg...
        }
        if (anyOf == null) {
            throw new ArgumentNullException(); //TODO: arg...
        }

        // iresult starts at str.length(), a position no match can have, so it serves as a "nothing
        // found yet" marker while the smallest hit is kept.
        int index = -1;
        int iresult = str.length();

        for (int i = 0; i < anyOf.length; i++) {
            // Runs one culture-aware search per candidate character and keeps the smallest
            // position; for "hello" and {'l','e'} the hits are 2 and 1, so the result is 1.
            int iIndex = IndexOf(str, anyOf[i], startIndex, count);
            if (iIndex != -1 && iIndex < iresult) {
                iresult = iIndex;
            }
        }

        // If no candidate matched, the marker is replaced by -1; an empty anyOf array also ends
        // here with -1.
        if (iresult == str.length()) {
            iresult = index;
        }
        return iresult;
    }

    /** Implements String.LastindexOfAny method */
    public static int LastIndexOfAny(String str, char[] anyOf) {
        // Starts from the last character so the whole string is searched backward.
        return LastIndexOfAny(str, anyOf, str.length() - 1);
    }

    /** Implements String.LastIndexOfAny method */
    public static int LastIndexOfAny(String str, char[] anyOf, int startIndex) {
        // A count of startIndex + 1 covers every position from startIndex back to 0; for
        // startIndex 4 the count is 5.
        return LastIndexOfAny(str, anyOf, startIndex, startIndex + 1);
    }

    /** Implements String.LastindexOfAny method */
    public static int LastIndexOfAny(String str, char[] anyOf,
            int startIndex, int count) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (anyOf == null) {
            throw new ArgumentNullException(); //TODO: arg...
        }

        // iResult starts at -1, so any real hit replaces it, and an empty anyOf leaves -1.
        int index = -1;
        int iResult = -1;

        for (int i = 0; i < anyOf.length; i++) {
            int iIndex = LastIndexOf(str, anyOf[i], startIndex, count);
            // Keeps the largest position found; for "hello" and {'h','l'} the hits are 0 and 3, so
            // 3 is returned.
            if (iIndex > iResult) {
                iResult = iIndex;
            }
        }
        return iResult;
    }

    /** Implements String.PadLeft method */
    public static String PadLeft(String str, int totalWidth, char paddingChar) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (totalWidth < 0) {
            throw new IllegalArgumentException();
        }

        // count is how many padding characters are needed; for "42" and width 5 it is 3.
        int count = totalWidth - get_Length(str);
        // When the string is already at least totalWidth long it is returned as a new copy, never
        // shortened.
        if (count <= 0) {
            return Copy(str);
        }

        // For PadLeft("42", 5, '0') the helper builds "000" and places it in front, giving
        // "00042".
        return pad(count, paddingChar, totalWidth, str, true);
    }

    /**
     * Shared by PadLeft and PadRight: left selects whether the padding goes before or after the
     * string. Callers pass count = totalWidth - length, so the result is exactly totalWidth
     * characters long.
     */
    private static String pad(int count, char paddingChar, int totalWidth, String str, boolean left) {
        char[] chars = new char[count];
        Arrays.fill(chars, 0, count, paddingChar);
        // Capacity equals the final length, so the buffer is filled exactly without growing.
        StringBuffer sbuf = new StringBuffer(totalWidth);
        if (left) {
            sbuf.append(chars);
            sbuf.append(str);
        } else {
            sbuf.append(str);
            sbuf.append(chars);
        }
        return sbuf.toString();
    }

    /** Implements String.PadLeft method */
    public static String PadLeft(String str, int totalWidth) {
        // Pads with a space.
        return PadLeft(str, totalWidth, ' ');
    }

    /** Implements String.PadRight method */
    public static String PadRight(String str, int totalWidth, char paddingChar) {
        if (str == null) {
            throw new NullReferenceException();
        }   //TODO: ArgumentNullException
        if (totalWidth < 0) {
            throw new IllegalArgumentException("total width is less then zero");
        }
        // Same width arithmetic as PadLeft; for "ab" and width 4 the count is 2 and the result is
        // "ab" followed by two padding characters.
        int count = totalWidth - get_Length(str);
        if (count <= 0) {
            return Copy(str);
        }
        return pad(count, paddingChar, totalWidth, str, false);
    }

    /** Implements String.PadRight method */
    public static String PadRight(String str, int totalWidth) {
        return PadRight(str, totalWidth, ' ');
    }

    /** Implements String.Insert method */
    public static String Insert(String str, int startIndex, String value) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Insertion at the length is allowed and appends value at the end; the range check comes
        // before the null check on value.
        if (startIndex < 0 || startIndex > str.length()) {
            throw new ArgumentOutOfRangeException(); //TODO: arg...
        }
        if (value == null) {
            throw new ArgumentNullException(); //TODO: arg...
        }
        // StringBuffer.insert shifts the tail right; Insert("abc", 1, "XY") gives "aXYbc".
        StringBuffer sbuf = new StringBuffer(str);
        sbuf.insert(startIndex, value);
        return sbuf.toString();
    }

    /** Implments String.Remove method */
    public static String Remove(String str, int startIndex, int count) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Negative arguments are rejected first, then startIndex, count and their sum are checked
        // against the length in turn.
        if (startIndex < 0 || count < 0) {
            throw new ArgumentOutOfRangeException("startIndex or count are negative");
        }

        if (startIndex > str.length()) {
            throw new ArgumentOutOfRangeException("startIndex", "StartIndex is out of range of string");
        }
        if (count > str.length()) {
            throw new ArgumentOutOfRangeException("count", "Count is out of range of string");
        }
        // The final bound covers combinations that pass the single checks; for "hello", startIndex
        // 3 and count 3 gives 6 > 5.
        if (startIndex + count > str.length()) {
            throw new ArgumentOutOfRangeException("String index out of range: " + (startIndex + count));
        }

        // delete takes an end index, so characters startIndex through startIndex + count - 1 are
        // removed; Remove("hello", 1, 2) gives "hlo".
        StringBuffer sbuf = new StringBuffer(str);
        sbuf.delete(startIndex, startIndex + count);
        return sbuf.toString();
    }

/**
 * Implements String.Replace(char,char) method
 * using Java method
 */
    public static String Replace(String str, char oldChar, char newChar) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Java's char replace swaps every occurrence and returns the same string when oldChar is
        // absent.
        return str.replace(oldChar, newChar);
    }

/**
 * Implements String.Replace(string,string) method
 */
    public static String Replace(String str, String oldValue, String newValue) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // A null oldValue and an empty oldValue are both rejected, since an empty pattern would
        // match at every position.
        if (oldValue == null) {
            throw new ArgumentNullException("oldValue");
        }
        if (oldValue.equals(Empty)) {
            throw new ArgumentException("oldValue");
        }
        // Identical old and new text means no change, so the original reference is returned; a
        // null newValue never matches here because equals(null) is false.
        if (oldValue.equals(newValue)) {
            return str;
        }
        
        
        // The first occurrence is found before any buffer is built, so a string without a match is
        // returned unchanged at no cost.
        int index = str.indexOf(oldValue);
        if (index == -1) {
            return str;
        }

        // In case newValue is null then replacing oldValue with empty strintg
        if (newValue == null) {
            newValue = Empty;
        }

        int iStrLen = oldValue.length();
        int iReplLen = newValue.length();

        char[] str_ch = str.toCharArray();

        // Capacity estimate: growing replacements reserve room for four of them, shrinking ones
        // for one. For "aXbX", "X" to "YY": 4 + (2-1)*4 = 8. The buffer still grows if more space
        // is needed.
        int resLen = str_ch.length + (iReplLen - iStrLen) * (iReplLen > iStrLen ? 4 : 1);
        StringBuffer sb = new StringBuffer(resLen);

        // Copies the text before the first match; index 0 means the match starts the string and
        // there is nothing to copy.
        if (index > 0) {
            sb.append(str_ch, 0, index);
        }
        // Each pass appends the replacement and resumes searching right after the matched text, so
        // matches never overlap; "aaa" with "aa" replaced by "b" gives "ba".
        do {
            sb.append(newValue);
            int start = index + iStrLen;
            index = str.indexOf(oldValue, start);
            if (index == -1) {
                // After the last match, whatever follows it is copied; nothing is copied when the
                // match ended the string.
                if (start < str_ch.length) {
                    sb.append(str_ch, start, str_ch.length - start);
                }
                break;
            }
            // Copies the unmatched text between this match and the next; for "aXbX" this appends
            // "b" between the two replacements.
            sb.append(str_ch, start, index - start);
        } while (true);

        return sb.toString();
    }

    /** Implements String.Split method */
    public static String[] Split(String str, char[] separators) {
        if (str == null) {
            throw new NullReferenceException();
        }

        // An empty input gives a fresh one-element array holding "", cloned so callers can change
        // it without altering the shared constant.
        if (str.equals("")) {
            return (String[]) STRING_ARRAY_WITH_EMPTY.clone();
        }

        Object o = null;
        String strToSplit = str;
        String delim = _whiteSpace;

        // A null or empty separator array falls back to the whitespace set; otherwise every given
        // character becomes a delimiter.
        if (separators != null) {
            if (separators.length != 0) {
                delim = new String(separators);
            }
        }
        // Integer.MAX_VALUE as the count means the token limit is never reached in practice, so
        // the string is split at every delimiter.
        return (String[]) getTokens(strToSplit, delim, Integer.MAX_VALUE);
    }

    /** It returnes the array of tokens int 'str' delimited with the spaceSeparator */
    private static String[] getTokens(String str, String delimiter, int count) {

        // A negative count raises IllegalArgumentException, and a zero count gives an empty array
        // before the string is scanned.
        if (count < 0) {
            throw new IllegalArgumentException("count is negative");
        }
        if(count ==0){
            return  new String [0];
        }
        int lastPos = -1;
        ArrayList tokens = new ArrayList();
        // Scanning stops once count - 1 tokens are collected so that the remainder forms the last
        // token; with count 2, "a,b,c" on "," gives "a" and "b,c".
        for (int i = 0; i < str.length() && (tokens.size() < (count - 1)); i++) {
            if (delimiter.indexOf(str.charAt(i)) >= 0) {
                //delimiter
                String sTmp;
                // A delimiter right after the previous one, or at index 0, yields an empty token,
                // so "a,,b" gives "a", "", "b".
                if ((lastPos + 1) == i) {
                    sTmp = Empty;
                } else {
                    sTmp = str.substring(lastPos + 1, i);
                }
                tokens.add(sTmp);
                lastPos = i;
            }
        }
        // Adding rest of the string if any
        tokens.add(str.substring(lastPos+1));
        // The text after the last delimiter is always added as the final token, so a trailing
        // delimiter yields a trailing empty token: "a b " gives "a", "b", "". With count 1 the
        // loop never runs and the whole string is the only token.
        return (String[]) tokens.toArray(new String[tokens.size()]);
    }

    /** Implements String.Split method */
    public static String[] Split(String str, char[] separators, int count) {
        if (str == null) {
            throw new NullReferenceException();

        }

        // A zero count gives an empty array without looking at the separators; a negative count
        // reaches getTokens and raises IllegalArgumentException there.
        if (count == 0) {
            //Nothing to split
            return (String[]) EMPTY_STRING_ARRAY.clone();
        }

        Object o = null;

        String strToSplit = str;
        String delim = _whiteSpace;

        if (separators != null) {
            if (separators.length != 0) {
                delim = new String(separators);
            }
        }

        // Unlike the unlimited overload, an empty input is not special-cased here; getTokens
        // returns a single empty token for it when count is positive.
        return getTokens(strToSplit, delim, count);
    }

    /** Implements String.Contains method: ordinal search */
    public static boolean Contains(String str, String value) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        // Ordinal containment through Java indexOf, unlike IndexOf above, which uses the culture's
        // CompareInfo; an empty value is always contained.
        return str.indexOf(value) >= 0;
    }

    /** Implements String.StartsWith method */
    public static boolean StartsWith(String str, String prefix) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Prefix test through the current culture's CompareInfo with options 0.
        return CultureInfo.get_CurrentCulture().get_CompareInfo().IsPrefix(
                str,
                prefix,
                0);
    }

    /** Implements String.Substring method */
    public static String Substring(String str, int startIndex, int length) {
        if (str == null) {
            throw new NullReferenceException();
        }

        // Negative start and negative length are reported separately before the combined bound
        // check.
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(
                    "startIndex",
                    Environment.GetResourceString("ArgumentOutOfRange_StartIndex"));
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException(
                    "length",
                    Environment.GetResourceString("ArgumentOutOfRange_NegativeLength"));
        }
        // Written as startIndex > length - len to avoid adding two ints; for "hello", startIndex 3
        // and length 3 gives 3 > 2 and fails.
        if (startIndex > str.length() - length) {
            throw new ArgumentOutOfRangeException(
                    "length",
                    Environment.GetResourceString("ArgumentOutOfRange_IndexLength"));
        }
        return str.substring(startIndex, startIndex + length);
    }

    /** Implements String.Substring method */
    public static String Substring(String str, int startIndex) {
        // Takes everything from startIndex to the end; this overload reads str.length() before the
        // three-argument overload checks for null.
        return Substring(str, startIndex, str.length() - startIndex);
    }

    /** Implements String.ToCharArray method */
    public static char[] ToCharArray(String str) {
        if (str == null) {
            throw new NullReferenceException();
        }
        return str.toCharArray();
    }

    /** Implements String.ToCharArray method */
    public static char[] ToCharArray(String str, int startIndex, int length) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // The upper bound is checked without addition; for a 5-character string, startIndex 4 and
        // length 2 fails since 4 > 5 - 2.
        if (startIndex <0 || startIndex > str.length() || startIndex > str.length() - length) {
            throw new ArgumentOutOfRangeException(
                    "startIndex",
                    Environment.GetResourceString("ArgumentOutOfRange_Index"));
        }
        // A negative length passes the check above, since subtracting it raises the bound, so it
        // is caught here.
        if (length < 0) {
            throw new ArgumentOutOfRangeException(
                    "length",
                    Environment.GetResourceString("ArgumentOutOfRange_Index"));
        }
        
        // A zero length gives a new empty array without copying.
        if (length == 0){
            return new char[0];
        }
        
        char[] resultArray = new char[length];
        // getChars takes start and end indexes and writes the characters into the result from
        // position 0.
        str.getChars(startIndex, startIndex+length, resultArray, 0);
        return resultArray;     
    }

    /** Implements String.ToLower method */
    public static String ToLower(String str) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Uses the JVM default locale, not the CLI current culture object.
        return str.toLowerCase();
    }

    /** Implements String.ToLower method */
    public static String ToLower(String str, CultureInfo culture) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }
        // The culture is turned into a Java Locale, so case mapping follows that locale's rules.
        return str.toLowerCase(culture.getLocale());
    }

    /** Implements String.ToLowerInvariant method */
    public static String ToLowerInvariant(String str) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Locale.ROOT gives case mapping that does not depend on the default locale.
        return str.toLowerCase(Locale.ROOT);
    }

    /** Implements String.ToUpper method */
    public static String ToUpper(String str) {
        if (str == null) {
            throw new NullReferenceException();
        }
        return str.toUpperCase();
    }

    /** Implements String.ToUpper method */
    public static String ToUpper(String str, CultureInfo culture) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (culture == null) {
            throw new ArgumentNullException("culture");
        }
        return str.toUpperCase(culture.getLocale());
    }

    /** Implements String.Trim method */
    public static String Trim(String str) {
        if (str == null) {
            throw new NullReferenceException();
        }
        // Java trim removes every leading and trailing character up to U+0020, a wider set than
        // the five whitespace characters that TrimStart and TrimEnd use by default.
        return str.trim();
    }

    /** Implements String.Trim method */
    public static String Trim(String obj, char[] trimChars) {
        if (obj == null) {
            throw new NullReferenceException();
        }
        // Trims the front first and then the back of that result, so both ends use the same
        // character set.
        return TrimEnd(TrimStart(obj, trimChars), trimChars);
    }

    /** Implements String.TrimEnd method */
    public static String TrimEnd(String obj, char[] trimChars) {
        if (obj == null) {
            throw new NullReferenceException();
        }

        // -2 marks that no trailing character was matched; any real match gives an index of 0 or
        // more.
        int trimIndex = -2;
        int len = obj.length();
        int trimCharsLen = 0;
        if (trimChars != null) {
            trimCharsLen = trimChars.length;
        }

        //if there is nothing to trim then use default white space charaters
        if(trimCharsLen == 0){
            // A null or empty set means default whitespace.
            trimChars = WHITE_CHARS_ARRAY;
            trimCharsLen = trimChars.length;
        }

        // Walks backward from the end and stops at the first character not in the set, recording
        // the lowest index that is still trimmable.
        for (int i = len - 1; i >= 0; i--) {
            //scanning chars
            char curChar = obj.charAt(i);
            boolean trimmedChar = false;
            for (int j = 0; j < trimCharsLen; j++) {
                if (curChar == trimChars[j]) {
                    // For "ab  " the matches are at 3 and then 2, so trimIndex ends at 2, where
                    // the kept text stops.
                    trimIndex = i;
                    trimmedChar = true;
                    break;
                }
            }

            if (!trimmedChar) {
                break;
            }
        }

        // Nothing trimmable at the end returns the same reference; otherwise the text before
        // trimIndex is kept, and a string made only of trim characters becomes empty.
        if (trimIndex < 0) {
            return obj;
        }
        return obj.substring(0, trimIndex);
    }

    /** Implements String.TrimStart method */
    public static String TrimStart(String obj, char[] trimChars) {
        if (obj == null) {
            throw new NullReferenceException();
        }

        // Same -2 marker as TrimEnd, meaning no leading character was trimmed.
        int trimIndex = -2;
        int len = obj.length();
        int trimCharsLen = 0;
        if (trimChars != null) {
            trimCharsLen = trimChars.length;
        }
        //if there is nothing to trim then use default white space charaters
        if(trimCharsLen == 0){
            trimChars = WHITE_CHARS_ARRAY;
            trimCharsLen = trimChars.length;
        }

        // Walks forward from the start and stops at the first character not in the set.
        for (int i = 0; i < len; i++) {
            //scanning chars
            char curChar = obj.charAt(i);
            boolean trimmedChar = false;
            for (int j = 0; j < trimCharsLen; j++) {
                if (curChar == trimChars[j]) {
                    // trimIndex records the last leading trimmable position; for "  ab" it ends at
                    // 1.
                    trimIndex = i;
                    trimmedChar = true;
                    break;
                }
            }

            if (!trimmedChar) {
                break;
            }
        }

        // Nothing trimmable returns the same reference; otherwise the text starts one past
        // trimIndex, so "  ab" gives "ab".
        if (trimIndex < 0) {
            return obj;
        }
        return obj.substring(trimIndex + 1);
    }

    /** Converts the value of the specified string to the equivalent Boolean value. */
    public static boolean ToBoolean(String value, IFormatProvider provider) {
        // The following To... methods forward to Convert with the same string and provider, so
        // parsing rules and errors come from Convert.
        return Convert.ToBoolean(value, provider);
    }

    /** Converts the specified string to a Unicode character. */
    public static char ToChar(String value, IFormatProvider provider) {
        return Convert.ToChar(value, provider);
    }

    /** Converts the specified string to an 8-bit signed integer. */
    public static byte ToSByte(String value, IFormatProvider provider) {
        return Convert.ToSByte(value, provider);
    }

    /** Converts the specified string to an 8-bit unsigned integer. */
    public static int ToByte(String value, IFormatProvider provider) {
        // The unsigned byte comes back as an int so values above 127 keep their value; ToType
        // narrows it to byte when boxing.
        return Convert.ToByte(value, provider);
    }

    /** Converts the specified string to a 16-bit signed integer. */
    public static short ToInt16(String value, IFormatProvider provider) {
        return Convert.ToInt16(value, provider);
    }

    /** Converts the specified string to a 32-bit signed integer. */
    public static int ToInt32(String value, IFormatProvider provider) {
        return Convert.ToInt32(value, provider);
    }

    /** Converts the specified string to a 64-bit signed integer. */
    public static long ToInt64(String value, IFormatProvider provider) {
        return Convert.ToInt64(value, provider);
    }

    /** Converts the specified string to a 16-bit unsigned integer. */
    public static int ToUInt16(String value, IFormatProvider provider) {
        // The unsigned 16-bit result is returned in an int for the same reason; ToType casts it to
        // short for ClrUInt16.
        return Convert.ToUInt16(value, provider);
    }

    /** Converts the specified string to a 32-bit unsigned integer. */
    public static int ToUInt32(String value, IFormatProvider provider) {
        return Convert.ToUInt32(value, provider);
    }

    /** Converts the specified string to a 64-bit unsigned integer. */
    public static long ToUInt64(String value, IFormatProvider provider) {
        return Convert.ToUInt64(value, provider);
    }

    /** Converts the specified string to a single-precision floating point number. */
    public static float ToSingle(String value, IFormatProvider provider) {
        return Convert.ToSingle(value, provider);
    }

    /** Converts the specified string to a double-precision floating point number. */
    public static double ToDouble(String value, IFormatProvider provider) {
        return Convert.ToDouble(value, provider);
    }

    /** Converts the specified string to a System.Decimal number. */
    public static Decimal ToDecimal(String value, IFormatProvider provider) {
        return Convert.ToDecimal(value, provider);
    }

    /** Converts the specified string to a System.DateTime. */
    public static DateTime ToDateTime(String value, IFormatProvider provider) {
        return Convert.ToDateTime(value, provider);
    }

    /** Implements String.ToString method */
    public static String ToString(String str, IFormatProvider provider) {
        // The provider is ignored and the same reference is returned.
        return str;
    }

    /** Implements String.toString method */
    public static String toString(String str) {
        return str;
    }

    /** Converts the specified string to an System.Object. */
    public static Object ToType(String str, Type conversionType, IFormatProvider provider) {
        // A null string or null target type gives null instead of an exception.
        if (str == null || conversionType == null) {
            return null;
        }
        // Types are matched by reference against the Type constants in a fixed order; a type
        // matching none of them falls through to the IllegalArgumentException at the end.
        if (conversionType == Type.BooleanType) {
            return new ClrBoolean(StringStaticWrapper.ToBoolean(/*typed string*/ str, provider));
        }
        if (conversionType == Type.CharType) {
            return new ClrChar(StringStaticWrapper.ToChar(/*typed string*/ str, provider));
        }
        if (conversionType == Type.SByteType) {
            return new ClrSByte(StringStaticWrapper.ToSByte(str, provider));
        }
        if (conversionType == Type.ByteType) {
            // The int result is narrowed to a signed Java byte, so 200 is stored as the bit
            // pattern of -56 inside ClrByte.
            return new ClrByte((byte) StringStaticWrapper.ToByte(str, provider));
        }
        if (conversionType == Type.Int16Type) {
            return new ClrInt16(StringStaticWrapper.ToInt16(str, provider));
        }
        if (conversionType == Type.Int32Type) {
            return new ClrInt32(StringStaticWrapper.ToInt32(str, provider));
        }
        if (conversionType == Type.Int64Type) {
            return new ClrInt64(StringStaticWrapper.ToInt64(str, provider));
        }
        if (conversionType == Type.UInt16Type) {
            // Narrowed to short for the ClrUInt16 constructor; 65535 is stored as the bits of -1.
            return new ClrUInt16((short) StringStaticWrapper.ToUInt16(str, provider));
        }
        if (conversionType == Type.UInt32Type) {
            return new ClrUInt32(StringStaticWrapper.ToUInt32(str, provider));
        }
        if (conversionType == Type.UInt64Type) {
            return new ClrUInt64(StringStaticWrapper.ToUInt64(str, provider));
        }
        if (conversionType == Type.SingleType) {
            return new ClrSingle(StringStaticWrapper.ToSingle(str, provider));
        }
        if (conversionType == Type.DoubleType) {
            return new ClrDouble(StringStaticWrapper.ToDouble(str, provider));
        }
        if (conversionType == Type.DecimalType) {
            return StringStaticWrapper.ToDecimal(/*typed string*/ str, provider);
        }
        if (conversionType == Type.DateTimeType) {
            return StringStaticWrapper.ToDateTime(/*typed string*/ str, provider);
        }
        if (conversionType == Type.StringType) {
            return str;
        }
        if (conversionType == Type.ObjectType) {
            return (/*typed string*/ str);
        }
        throw new IllegalArgumentException(
                ResMgr.GetResourceString("Arg_UnknownTypeCode"));
    }
    /**
     * Converts the value of the specified string to an object of the type
     * given by the type code.
     */
    public static Object ToType(String str, int typeCode, IFormatProvider provider) {
        // The switch is skipped, and null returned, only when str is null and typeCode is 0
        // together.
        if (str != null || typeCode != 0) {
            switch (typeCode) {
                // Case values are numeric type codes named by the trailing comments; 18 matches
                // the constant GetTypeCode returns for strings.
                case 3: // Boolean
                    {
                        return new ClrBoolean(StringStaticWrapper.ToBoolean(/*typed string*/ str, provider));
                    }
                case 4: // Char
                    {
                        return new ClrChar(StringStaticWrapper.ToChar(/*typed string*/ str, provider));
                    }
                case 5: // SByte
                    {
                        return new ClrSByte(StringStaticWrapper.ToSByte(str, provider));
                    }
                case 6: // Byte
                    {
                        return new ClrByte((byte) StringStaticWrapper.ToByte(str, provider));
                    }
                case 7: // Int16
                    {
                        return new ClrInt16(StringStaticWrapper.ToInt16(str, provider));
                    }
                case 8: // UInt16
                    {
                        return new ClrUInt16((short) StringStaticWrapper.ToUInt16(str, provider));
                    }
                case 9: // Int32
                    {
                        return new ClrInt32(StringStaticWrapper.ToInt32(str, provider));
                    }
                case 10: // UInt32
                    {
                        return new ClrUInt32(StringStaticWrapper.ToUInt32(str, provider));
                    }
                case 11: // Int64
                    {
                        return new ClrInt64(StringStaticWrapper.ToInt64(str, provider));
                    }
                case 12: // UInt64
                    {
                        return new ClrUInt64(StringStaticWrapper.ToUInt64(str, provider));
                    }
                case 13: // Single
                    {
                        return new ClrSingle(StringStaticWrapper.ToSingle(str, provider));
                    }
                case 14: // Double
                    {
                        return new ClrDouble(StringStaticWrapper.ToDouble(str, provider));
                    }
                case 15: // Decimal
                    {
                        return StringStaticWrapper.ToDecimal(/*typed string*/ str, provider);
                    }
                case 16: // DateTime
                    {
                        return StringStaticWrapper.ToDateTime(/*typed string*/ str, provider);
                    }
                case 18: // String
                    {
                        return str;
                    }
                case 1: // Object
                    {
                        return (/*typed string*/ str);
                    }
                // The DBNull and Empty codes are rejected with ClassCastException rather than
                // converted.
                case 2: // DBNull
                    {
                        throw new ClassCastException(
                                ResMgr.GetResourceString("InvalidCast_DBNull"));
                    }
                case 0: // Empty
                    {
                        throw new ClassCastException(
                                ResMgr.GetResourceString("InvalidCast_Empty"));
                    }
            }
            // Any code with no case, for example 17, ends here.
            throw new IllegalArgumentException(
                    ResMgr.GetResourceString("Arg_UnknownTypeCode"));
        }
        // Reached only for a null string combined with type code 0.
        return (null);
    }

    /**
     * Replaces one or more format items in a specified string with the string representation
     * of a corresponding object.
     */
    public static String Format(String str, Object arg) {
        // The Format overloads without a provider wrap their arguments in an array and pass a null
        // provider to the general form.
        return Format((IFormatProvider) null, str, new Object[]{arg});
    }

    /**
     * Replaces one or more format items in a specified string with the string representation
     * of a corresponding object.
     */
    public static String Format(String str, Object arg, Object arg1) {
        return Format((IFormatProvider) null, str, new Object[]{arg, arg1});
    }

    /**
     * Replaces one or more format items in a specified string with the string representation
     * of a corresponding object.
     */
    public static String Format(String str, Object arg, Object arg1, Object arg2) {
        return Format((IFormatProvider) null, str, new Object[]{arg, arg1, arg2});
    }

    /**
     * Replaces one or more format items in a specified string with the string representation
     * of a corresponding object in a specified array.
     */
    public static String Format(String str, Object[] args) {
        return Format((IFormatProvider) null, str, args);
    }

    /**
     * Replaces the format item in a specified string with the string representation of
     * a corresponding object in a specified array. A specified parameter supplies
     * culture-specific formatting information.
     */
    public static String Format(IFormatProvider provider, String str, Object[] args) {
        // The message names whichever argument is null, checking the format string first.
        if (str == null || args == null) {
            throw new ArgumentNullException((str == null) ? "format" : "args");
        }
        // Takes a cleared builder from this thread's pool, so repeated formatting on one thread
        // reuses the same buffer.
        StringBuilder builder = STRING_BUFFER_TLS.get();
        // AppendFormat does the placeholder substitution with the provider and arguments.
        builder.AppendFormat(provider, str, args);
        // The result is copied out of the builder's buffer before the builder goes back to the
        // pool, so reusing the buffer later cannot change the returned string.
        String result = builder.getStringBuffer().substring(0, builder.get_Length());
        // Returns the builder for the next call; if AppendFormat throws, this line is not reached
        // and the builder is not pooled again.
        STRING_BUFFER_TLS.set(builder);
        return result;
    }

    /**
     * Runs Java interning, which returns the pooled instance equal to str, so for any non-null
     * input the result is non-null.
     */
    public static String IsInterned(String str) {
        if (str == null) {
            throw new ArgumentNullException("str");
        }
        return str.intern();
    }

    /**
     * Operator forms share the null-tolerant Equals: two nulls are equal, and a null and a
     * non-null are unequal.
     */
    public static boolean op_Equality(String l, String r) {
        return StringStaticWrapper.Equals(l, r);
    }

    public static boolean op_Inequality(String l, String r) {
        return !StringStaticWrapper.Equals(l, r);
    }

    public static void main(String[] args) {


        // Sample run: formats one boxed 32-bit integer through the single-argument Format overload
        // and prints the result to standard output.
        String foo = Format("Brad's dog has {0,-8:G} fleas.", new ClrInt32(41));

        System.out.println(foo);

    }

    /**
     * Java's String hash, the same value as GetHashCode, but without that method's null check.
     */
    public static int hashCode(String obj) {
       return obj.hashCode();
    }

}
