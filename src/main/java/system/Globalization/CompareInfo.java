/*
 * Compares and searches strings by the rules of one culture, with an int options bit mask choosing
 * between plain Java String operations for the ordinal flag and a collator for everything else.
 * The public Compare, IndexOf, LastIndexOf, IsPrefix and IsSuffix overloads settle null and range
 * cases first. They then handle the ordinal flag themselves, or cut the source to a window and
 * pass it to the internal compare or search helpers, adding the window start back to any index
 * found. Those helpers get a collator through getCollator, which reads a per-thread collator
 * cache, and word-sort comparison borrows per-thread scratch buffers. Only the culture identifiers
 * are serialized; the culture object is rebuilt from culture after deserialization.
 */
package system.Globalization;

import clr.compiler.ITypeable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import mainsoft.ibm.icu.text.RuleBasedCollator;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.Environment;
import system.NotImplementedException;
import system.Reflection.Assembly;
import system.Runtime.Serialization.IDeserializationCallback;

/**
 * Equality and hash code depend only on the culture identifier, so two instances built for the
 * same culture are interchangeable as keys.
 */
public class CompareInfo extends system.Object implements Serializable,
        Cloneable, IDeserializationCallback {

	/**
	 * Per-thread scratch space for word-sort comparison: the char arrays receive each string with
	 * apostrophes and hyphens removed, and the int arrays record where those removed characters
	 * stood. Strings longer than MAX_CHARACTERS get freshly allocated arrays instead.
	 */
	static private class CompareStringsLocalInfo {
		static final int MAX_CHARACTERS = 1024;

		char[] firstString = new char[MAX_CHARACTERS];
		char[] secondString = new char[MAX_CHARACTERS];
		int[] firstIndexes = new int[MAX_CHARACTERS];
		int[] secondIndexes = new int[MAX_CHARACTERS];

		public CompareStringsLocalInfo(ITypeable typeable) {
		}

		public CompareStringsLocalInfo() {
		}
	}

	/**
	 * Gives each thread its own CompareStringsLocalInfo on its first get, so the buffers
	 * compareWordSort fills are never shared between threads.
	 */
	static private class CompareThreadLocal extends ThreadLocal {

		public CompareThreadLocal(ITypeable typeable) {
		}

		public CompareThreadLocal() {
		}

		protected Object initialValue() {
			return new CompareStringsLocalInfo();
		}
	}

	/**
	 * Gives each thread its own CollatorsCache on its first get; getCollator reads collators from
	 * it.
	 */
	static private class CollatorCacheThreadLocal extends ThreadLocal {
		public CollatorCacheThreadLocal(ITypeable typeable) {
		}

		public CollatorCacheThreadLocal() {
		}

		protected Object initialValue() {
			return new CollatorsCache();
		}
	}

	/**
	 * Transient: readObject and OnDeserialization rebuild it from culture. toString and
	 * getCollator read it, so it must be set before either is called.
	 */
	private transient CultureInfo cultureInfo;

	/**
	 * The serialized identifier that equals, hashCode and deserialization rely on.
	 */
	private int culture;

	/**
	 * Returned by get_LCID; the public constructor sets it to the same value as culture.
	 */
	private int win32LCID;

	private static final ThreadLocal _threadLocalCompare = new CompareThreadLocal();

	private static final ThreadLocal _collatorsCache = new CollatorCacheThreadLocal();

	/**
	 * Rejects a null culture, then takes both identifiers from that culture's LCID.
	 */
	public CompareInfo(CultureInfo cultureInfo) {
		if (cultureInfo == null) {
			throw new ArgumentNullException("culture");
		}

		this.cultureInfo = cultureInfo;
		this.culture = cultureInfo.get_LCID();
		this.win32LCID = cultureInfo.get_LCID();
	}

	/**
	 * Leaves every field at its default: cultureInfo null and both identifiers zero.
	 */
	public CompareInfo(ITypeable typeable) {
	}

	/**
	 * Builds a fresh CultureInfo and CompareInfo on each call; nothing here caches instances.
	 */
	public static CompareInfo GetCompareInfo(int culture) {
		CultureInfo cultureInfo = new CultureInfo(culture);
		return new CompareInfo(cultureInfo);
	}

	public static CompareInfo GetCompareInfo(String name) {
		CultureInfo cultureInfo = new CultureInfo(name);
		return new CompareInfo(cultureInfo);
	}

	static CompareInfo GetCompareInfo(CultureInfo cultureInfo) {
		return new CompareInfo(cultureInfo);
	}

	public static CompareInfo GetCompareInfo(int culture, Assembly assembly) {
		throw new NotImplementedException(
				"The method GetCompareInfo(int culture, Assembly assembly) in class CompareInfo is not supported");
	}

	public static CompareInfo GetCompareInfo(String name, Assembly assembly) {
		throw new NotImplementedException(
				"The method GetCompareInfo(String name, Assembly assembly) in class CompareInfo is not supported");
	}

	public int get_LCID() {
		return win32LCID;
	}

	/**
	 * Options 0 means no ordinal flag and neither flag 4 nor the string sort flag, so
	 * internalCompare takes the word-sort path.
	 */
	public int Compare(String string1, String string2) {
		return Compare(string1, string2, 0);
	}

	/**
	 * The same reference, including both null, compares equal. A null string sorts before any
	 * non-null string, so only two distinct non-null strings reach internalCompare.
	 */
	public int Compare(String string1, String string2, int options) {
		if (string1 == string2) {
			return 0;
		}
		if (string1 == null) {
			return -1;
		}
		if (string2 == null) {
			return 1;
		}

		return (internalCompare(string1, string2, options));
	}

	public int Compare(String string1, int offset1, String string2, int offset2) {
		return Compare(string1, offset1, string2, offset2, 0);
	}

	/**
	 * Compares the tails that start at each offset. An offset equal to the length is allowed and
	 * yields an empty tail; for example, offset 3 on "abc" compares "" against the other tail.
	 * Null handling comes before the range check, so a null string with a bad offset still returns
	 * -1 or 1 instead of throwing.
	 */
	public int Compare(String string1, int offset1, String string2,
			int offset2, int options) {
		if (string1 == null && string2 == null) {
			return 0;
		}
		if (string1 == null) {
			return -1;
		}
		if (string2 == null) {
			return 1;
		}

		if (offset1 < 0 || offset2 < 0 || offset1 > string1.length()
				|| offset2 > string2.length()) {
			throw new ArgumentOutOfRangeException("offset", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		// The same string from the same offset has identical tails, so the collator is skipped.
		if (string1 == string2 && offset1 == offset2) {
			return 0;
		}
		return (internalCompare(string1.substring(offset1, string1.length()),
				string2.substring(offset2, string2.length()), options));
	}

	public int Compare(String string1, int offset1, int length1,
			String string2, int offset2, int length2) {
		return Compare(string1, offset1, length1, string2, offset2, length2, 0);
	}

	/**
	 * Compares the substring [offset, offset + length) of each string, with the same null ordering
	 * as the other overloads.
	 */
	public int Compare(String string1, int offset1, int length1,
			String string2, int offset2, int length2, int options) {
		if (string1 == null && string2 == null) {
			return 0;
		}
		if (string1 == null) {
			return -1;
		}
		if (string2 == null) {
			return 1;
		}

		// The negative-sum tests catch int overflow. For example, offset 1 with length
		// Integer.MAX_VALUE wraps to a negative sum, which is rejected here rather than slipping
		// past the upper-bound tests.
		if ((offset1 < 0) || (length1 < 0) || (offset2 < 0) || (length2 < 0)
				|| (offset1 + length1 < 0) || (offset2 + length2 < 0)
				|| (offset1 + length1 > string1.length())
				|| (offset2 + length2 > string2.length())) {

			throw new ArgumentOutOfRangeException("offset", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (string1 == string2 && offset1 == offset2 && length1 == length2) {
			return 0;
		}

		return (internalCompare(string1.substring(offset1, offset1 + length1),
				string2.substring(offset2, offset2 + length2), options));

	}

	/**
	 * Chooses one of three paths: ordinal String.compareTo, a direct collator comparison, or word
	 * sort. On the ordinal path compareTo returns a difference of chars or lengths, so the
	 * magnitude is not limited to -1, 0 or 1.
	 */
	private int internalCompare(String string1, String string2, int options) {
		// 0x40000000 is the ordinal flag, which may not be combined with others
		if ((options & 0x40000000) == 0x40000000) {
			// Any other bit set alongside the ordinal flag is rejected before comparing.
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return string1.compareTo(string2);
		}

		// Fetched only after the ordinal case has returned, so ordinal compares never touch the
		// per-thread collator cache.
		RuleBasedCollator collator = getCollator(options);

		// without flag 4 or the string sort flag (0x20000000), word sort
		// rules apply to apostrophes and hyphens
		if ((options & 4) == 4
				|| (options & 0x20000000) == 0x20000000) {
			return (collator.compare(string1, string2));
		} else {
			return compareWordSort(string1, string2, collator);
		}
	}

	/**
	 * Removes apostrophes and hyphens and lets the collator compare the rest; only on a tie do the
	 * removed characters decide, first by their positions and then by their kind.
	 */
	private int compareWordSort(String string1, String string2,
			RuleBasedCollator collator) {
		int string1IgnoredChars = 0;
		int string2IgnoredChars = 0;
		int string1Len = string1.length();
		int string2Len = string2.length();
		int[] string1IgnoredIndexes;
		int[] string2IgnoredIndexes;
		char chr = 0;
		char[] string1Arr;
		char[] string2Arr;

		// Borrows this thread's buffers. They are overwritten on every call and only the prefix
		// filled below is read, so stale contents from earlier calls do not matter.
		CompareStringsLocalInfo csl = (CompareStringsLocalInfo) _threadLocalCompare
				.get();
		string1IgnoredIndexes = csl.firstIndexes;
		string2IgnoredIndexes = csl.secondIndexes;
		string1Arr = csl.firstString;
		string2Arr = csl.secondString;

		// A string longer than the shared buffers gets arrays of its own length, which always
		// suffice because neither the kept nor the removed characters can outnumber the string's
		// characters.
		if (string1Len > CompareStringsLocalInfo.MAX_CHARACTERS) {
			string1IgnoredIndexes = new int[string1Len];
			string1Arr = new char[string1Len];
		}
		if (string2Len > CompareStringsLocalInfo.MAX_CHARACTERS) {
			string2IgnoredIndexes = new int[string2Len];
			string2Arr = new char[string2Len];
		}

		// Splits string1: each removed character records its original index, in ascending order,
		// and the others are packed into string1Arr. For example, "co-op" gives string1Arr "coop"
		// and indexes [2].
		for (int idx = 0, si = 0; idx < string1Len; idx++) {
			chr = string1.charAt(idx);
			if (chr == '\'' || chr == '-') {
				string1IgnoredIndexes[string1IgnoredChars++] = idx;
			} else {
				string1Arr[si++] = chr;
			}
		}
		// Same split for string2; each loop keeps its own counters, so one string's result never
		// disturbs the other's.
		for (int idx = 0, si = 0; idx < string2Len; idx++) {
			chr = string2.charAt(idx);
			if (chr == '\'' || chr == '-') {
				string2IgnoredIndexes[string2IgnoredChars++] = idx;
			} else {
				string2Arr[si++] = chr;
			}
		}

		// Neither string has a removed character, so the originals are compared directly.
		if (string1IgnoredChars == 0 && string2IgnoredChars == 0) {
			return (collator.compare(string1, string2));
		} else {
			// Each kept length is the string length minus its removed count, matching the packed
			// prefix the loops wrote.
			int comparison = collator.compare(new String(string1Arr, 0,
					(string1.length() - string1IgnoredChars)), new String(
					string2Arr, 0, (string2.length() - string2IgnoredChars)));
			if (comparison != 0) {
				return comparison;
			} else {
				// On a tie in the kept characters, the string with no removed characters sorts
				// first; for example, "coop" against "co-op" returns -1.
				if (string1IgnoredChars == 0) {
					return -1;
				}
				if (string2IgnoredChars == 0) {
					return 1;
				}

				// Compares the removed characters pairwise in order, for as many as the shorter
				// list holds.
				int mCount = ((string1IgnoredChars < string2IgnoredChars) ? string1IgnoredChars
						: string2IgnoredChars);
				for (int idx = 0; idx < mCount; idx++) {
					// An earlier removed position sorts first. For example, "a-bc" against "ab-c"
					// both keep "abc", but index 1 beats index 2, so the result is -1.
					if (string1IgnoredIndexes[idx] < string2IgnoredIndexes[idx]) {
						return -1;
					} else if (string1IgnoredIndexes[idx] > string2IgnoredIndexes[idx]) {
						return 1;
					} else {
						// At the same position a hyphen sorts after an apostrophe, so "a-b"
						// against "a'b" returns 1.
						chr = string1.charAt(string1IgnoredIndexes[idx]);
						if (chr != string2.charAt(string2IgnoredIndexes[idx])) {
							return (chr == '-') ? 1 : -1;
						}
					}
				}

				// the shared ignored characters match, so the string with fewer of them sorts first
				if (string1IgnoredChars == string2IgnoredChars)
					return 0;
				return (string1IgnoredChars < string2IgnoredChars) ? -1 : 1;
			}
		}

	}

	/**
	 * Passes this instance and default options 0 to the SortKey constructor.
	 */
	public SortKey GetSortKey(String source) {
		return new SortKey(this, source, 0);
	}

	public SortKey GetSortKey(String source, int options) {
		return new SortKey(this, source, options);
	}

	/**
	 * An empty source returns -1 without building a collator; otherwise the collator searches with
	 * options 0.
	 */
	public int IndexOf(String source, char value) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (source.length() == 0) {
			return -1;
		}

		return internalIndexOf(source, String.valueOf(value), 0);
	}

	/**
	 * The ordinal flag alone uses String.indexOf on the char; any other options go to the collator
	 * search over the whole source.
	 */
	public int IndexOf$I$CompareInfo$LSystem_String$$CLSystem_Globalization_CompareOptions$$$(String source, char value, int options) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (source.length() == 0) {
			return -1;
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return source.indexOf(value);
		}

		return internalIndexOf(source, String.valueOf(value), options);
	}

	/**
	 * An empty value is found at 0 even in an empty source, because that test comes before the
	 * empty-source test. Either null throws, and the exception is named after "source".
	 */
	public int IndexOf(String source, String value) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}

		if (value.length() == 0) {
			return 0;
		}

		if (source.length() == 0) {
			return -1;
		}

		return internalIndexOf(source, value, 0);
	}

	/**
	 * Searches the tail from startIndex and adds startIndex back. For example, 'c' in "abcabc"
	 * from 3 searches "abc", finds 2 and returns 5; a startIndex equal to the length searches an
	 * empty tail.
	 */
	public int IndexOf$I$CompareInfo$LSystem_String$$CI$(String source, char value, int startIndex) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		int index = internalIndexOf(source.substring(startIndex, source
				.length()), String.valueOf(value), 0);

		return (index == -1) ? index : index + startIndex;
	}

	/**
	 * Same empty-value and empty-source order as the two-argument string overload; the ordinal
	 * path uses String.indexOf on the whole source.
	 */
	public int IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$(String source, String value, int options) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}

		if (value.length() == 0) {
			return 0;
		}

		if (source.length() == 0) {
			return -1;
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return source.indexOf(value);
		}

		return internalIndexOf(source, value, options);
	}

	/**
	 * Once startIndex has passed the range check, an empty value returns that index itself.
	 */
	public int IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$I$(String source, String value, int startIndex) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}

		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (value.length() == 0) {
			return startIndex;
		}

		int index = internalIndexOf(source.substring(startIndex, source
				.length()), value, 0);

		return (index == -1) ? index : index + startIndex;
	}

	/**
	 * The ordinal path passes startIndex to String.indexOf, which already returns a position in
	 * the whole source, so nothing is added back; the collator path searches the tail and
	 * re-offsets.
	 */
	public int IndexOf$I$CompareInfo$LSystem_String$$CILSystem_Globalization_CompareOptions$$$(String source, char value, int startIndex,
			int options) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}
		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}

			return (source.indexOf(value, startIndex));
		}

		int index = internalIndexOf(source.substring(startIndex, source
				.length()), String.valueOf(value), options);

		return (index == -1) ? index : index + startIndex;
	}

	/**
	 * Searches the window [startIndex, startIndex + count). The negative-sum test catches int
	 * overflow of startIndex + count.
	 */
	public int IndexOf$I$CompareInfo$LSystem_String$$CII$(String source, char value, int startIndex, int count) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (startIndex < 0 || ((startIndex + count) < 0)
				|| (startIndex + count) > source.length() || count < 0) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		// Reached for an empty source only when startIndex and count are both 0, since the range
		// check throws for any other values.
		if (source.length() == 0) {
			return -1;
		}

		int index = internalIndexOf(source
				.substring(startIndex, startIndex + count), String
				.valueOf(value), 0);

		return (index == -1) ? index : index + startIndex;
	}

	public int IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$ILSystem_Globalization_CompareOptions$$$(String source, String value, int startIndex,
			int options) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}

		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (value.length() == 0) {
			return startIndex;
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return (source.indexOf(value, startIndex));
		}

		int index = internalIndexOf(source.substring(startIndex, source
				.length()), value, options);

		return (index == -1) ? index : index + startIndex;
	}

	/**
	 * The range is checked before the empty-value case, so an empty value still throws for a bad
	 * window.
	 */
	public int IndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$II$(String source, String value, int startIndex,
			int count) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}

		if (startIndex < 0 || ((startIndex + count) < 0)
				|| (startIndex + count) > source.length() || count < 0) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (value.length() == 0) {
			return startIndex;
		}

		if (source.length() == 0) {
			return -1;
		}

		int index = internalIndexOf(source
				.substring(startIndex, startIndex + count), value, 0);
		return (index == -1) ? index : index + startIndex;
	}

	/**
	 * The ordinal path searches the same window with String.indexOf and re-offsets by startIndex,
	 * as the collator path does.
	 */
	public int IndexOf(String source, char value, int startIndex, int count,
			int options) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (startIndex < 0 || ((startIndex + count) < 0)
				|| (startIndex + count) > source.length() || count < 0) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (source.length() == 0) {
			return -1;
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}

			int index = source.substring(startIndex, startIndex + count)
					.indexOf(value);
			return (index == -1) ? index : index + startIndex;
		}

		int index = internalIndexOf(source
				.substring(startIndex, startIndex + count),
				String.valueOf(value), options);
		return (index == -1) ? index : index + startIndex;
	}

	public int IndexOf(String source, String value, int startIndex, int count,
			int options) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}

		if (startIndex < 0 || ((startIndex + count) < 0)
				|| (startIndex + count) > source.length() || count < 0) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (value.length() == 0) {
			return startIndex;
		}

		if (source.length() == 0) {
			return -1;
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}

			int index = source.substring(startIndex, startIndex + count)
					.indexOf(value);
			return (index == -1) ? index : index + startIndex;
		}

		int index = internalIndexOf(source
				.substring(startIndex, startIndex + count), value, options);
		return (index == -1) ? index : index + startIndex;
	}

	/**
	 * The collator search used by every IndexOf overload that does not take the ordinal path. The
	 * string sort flag is refused here rather than by each caller, and the result is an index
	 * within the given source, which callers re-offset.
	 */
	private int internalIndexOf(String source, String value, int options) {
		if ((options & 0x20000000) == 0x20000000) {
			throw new ArgumentException(Environment
					.GetResourceString("Argument_InvalidFlag"), "options");
		}

		RuleBasedCollator collator = getCollator(options);
		// IsPrefix calls the same collator method with true and tests the result for -1.
		return collator.indexOf(source, value, false);
	}

	public boolean IsPrefix(String source, String prefix) {
		return IsPrefix(source, prefix, 0);
	}

	/**
	 * Checks run in a fixed order: nulls, string sort flag, empty prefix (true), empty source
	 * (false), then the ordinal flag. So an empty prefix returns true before any ordinal
	 * combination is examined.
	 */
	public boolean IsPrefix(String source, String prefix, int options) {
		if (source == null || prefix == null) {
			throw new ArgumentNullException("source");
		}

		if ((options & 0x20000000) == 0x20000000) {
			throw new ArgumentException(Environment
					.GetResourceString("Argument_InvalidFlag"), "options");
		}
		if (prefix.length() == 0) {
			return (true);
		}
		if (source.length() == 0) {
			return (false);
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return (source.startsWith(prefix));
		}

		RuleBasedCollator collator = getCollator(options);
		return (collator.indexOf(source, prefix, true) != -1);
	}

	public boolean IsSuffix(String source, String suffix) {
		return IsSuffix(source, suffix, 0);
	}

	/**
	 * Same check order as IsPrefix; the collator path uses the collator's isSuffix.
	 */
	public boolean IsSuffix(String source, String suffix, int options) {
		if (source == null || suffix == null) {
			throw new ArgumentNullException("source");
		}

		if ((options & 0x20000000) == 0x20000000) {
			throw new ArgumentException(Environment
					.GetResourceString("Argument_InvalidFlag"), "options");
		}

		if (suffix.length() == 0) {
			return (true);
		}
		if (source.length() == 0) {
			return (false);
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return (source.endsWith(suffix));
		}

		RuleBasedCollator collator = getCollator(options);
		return collator.isSuffix(source, suffix);
	}

	/**
	 * Collator search with options 0 for the last match in the whole source.
	 */
	public int LastIndexOf(String source, char value) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (source.length() == 0) {
			return -1;
		}

		return internalLastIndexOf(source, String.valueOf(value), 0);
	}

	/**
	 * An empty value returns the last index, length - 1, or 0 for an empty source; for example,
	 * "abc" returns 2.
	 */
	public int LastIndexOf(String source, String value) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}
		if (value.length() == 0) {
			return ((source.length() == 0) ? 0 : source.length() - 1);
		}
		if (source.length() == 0) {
			return -1;
		}

		return internalLastIndexOf(source, value, 0);
	}

	public int LastIndexOf$I$CompareInfo$LSystem_String$$CLSystem_Globalization_CompareOptions$$$(String source, char value, int options) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}
		if (source.length() == 0) {
			return (-1);
		}
		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return (source.lastIndexOf(value));
		}

		return internalLastIndexOf(source, String.valueOf(value), options);
	}

	/**
	 * startIndex is the last position the match may start at, so it is incremented to become the
	 * exclusive end of the substring; when it equals the length it already is. For example, 'a' in
	 * "abca" from 2 searches "abc" and returns 0. No re-offset is needed because the substring
	 * starts at 0.
	 */
	public int LastIndexOf$I$CompareInfo$LSystem_String$$CI$(String source, char value, int startIndex) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}
		if (source.length() == 0) {
			return (-1);
		}
		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}
		if (startIndex < source.length()) {
			startIndex++;
		}

		return internalLastIndexOf(source.substring(0, startIndex), String
				.valueOf(value), 0);
	}

	public int LastIndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$LSystem_Globalization_CompareOptions$$$(String source, String value, int options) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}

		if (value.length() == 0) {
			return ((source.length() == 0) ? 0 : source.length() - 1);
		}
		if (source.length() == 0) {
			return -1;
		}
		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return source.lastIndexOf(value);
		}

		return internalLastIndexOf(source, value, options);
	}

	/**
	 * An empty source returns 0 for an empty value and -1 otherwise before startIndex is checked,
	 * so any startIndex is accepted for an empty source.
	 */
	public int LastIndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$I$(String source, String value, int startIndex) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}
		if (source.length() == 0) {
			return ((value.length() == 0) ? 0 : -1);
		}
		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}
		if (value.length() == 0) {
			return startIndex;
		}

		if (startIndex < source.length()) {
			startIndex++;
		}

		return internalLastIndexOf(source.substring(0, startIndex), value, 0);
	}

	/**
	 * The ordinal path runs before the increment because String.lastIndexOf already treats its
	 * fromIndex as inclusive.
	 */
	public int LastIndexOf$I$CompareInfo$LSystem_String$$CILSystem_Globalization_CompareOptions$$$(String source, char value,
			int startIndex, int options) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (source.length() == 0) {
			return (-1);
		}
		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}
			return (source.lastIndexOf(value, startIndex));
		}

		if (startIndex < source.length()) {
			startIndex++;
		}

		return internalLastIndexOf(source.substring(0, startIndex), String
				.valueOf(value), options);
	}

	/**
	 * Searches the count characters ending at startIndex. startIndex is incremented to an
	 * exclusive end, clamped to the length, and the window starts count before it. For example,
	 * "hello", 'l', startIndex 4, count 3 searches "llo", finds 1 and returns 3. The (startIndex +
	 * 1) < count test keeps that start from going negative.
	 */
	public int LastIndexOf$I$CompareInfo$LSystem_String$$CII$(String source, char value, int startIndex,
			int count) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}

		if (source.length() == 0) {
			return (-1);
		}
		if (startIndex < 0 || count < 0 || startIndex > source.length()
				|| (startIndex + 1) < count) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		// A zero count gives an empty window, so nothing can match.
		if (count == 0) {
			return (-1);
		}
		startIndex++;
		int end = (startIndex > source.length()) ? source.length() : startIndex;
		int start = startIndex - count;

		int index = internalLastIndexOf(source.substring(start, end), String
				.valueOf(value), 0);
		return (index == -1) ? index : index + start;
	}

	/**
	 * As in the char overload with options, the ordinal path uses the inclusive startIndex before
	 * it is incremented.
	 */
	public int LastIndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$ILSystem_Globalization_CompareOptions$$$(String source, String value,
			int startIndex, int options) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}
		if (source.length() == 0) {
			return ((value.length() == 0) ? 0 : -1);
		}
		if (startIndex < 0 || startIndex > source.length()) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (value.length() == 0) {
			return startIndex;
		}
		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}

			return (source.lastIndexOf(value, startIndex));
		}

		if (startIndex < source.length()) {
			startIndex++;
		}

		return internalLastIndexOf(source.substring(0, startIndex), value,
				options);
	}

	/**
	 * Same window arithmetic as the char overload with count; an empty value returns startIndex
	 * before count is considered.
	 */
	public int LastIndexOf$I$CompareInfo$LSystem_String$$LSystem_String$$II$(String source, String value, int startIndex,
			int count) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}
		if (source.length() == 0) {
			return ((value.length() == 0) ? 0 : -1);
		}
		if (startIndex < 0 || count < 0 || startIndex > source.length()
				|| (startIndex + 1) < count) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}
		if (value.length() == 0) {
			return startIndex;
		}
		if (count == 0) {
			return -1;
		}

		startIndex++;
		int end = (startIndex > source.length()) ? source.length() : startIndex;
		int start = startIndex - count;

		int index = internalLastIndexOf(source.substring(start, end), value, 0);
		return (index == -1) ? index : index + start;
	}

	/**
	 * The ordinal path builds the same window as the collator path and adds its start, startIndex
	 * - count, back to the match.
	 */
	public int LastIndexOf(String source, char value, int startIndex, int count,
			int options) {
		if (source == null) {
			throw new ArgumentNullException("source");
		}
		if (source.length() == 0) {
			return (-1);
		}
		if (startIndex < 0 || count < 0 || startIndex > source.length()
				|| (startIndex + 1) < count) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (count == 0) {
			return -1;
		}
		startIndex++;
		int end = (startIndex > source.length()) ? source.length() : startIndex;
		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}

			int index = source.substring(startIndex - count, end).lastIndexOf(
					value);
			return (index == -1) ? index : (startIndex - count) + index;
		}

		int start = startIndex - count;
		int index = internalLastIndexOf(source.substring(start, end), String
				.valueOf(value), options);
		return (index == -1) ? index : index + start;
	}

	public int LastIndexOf(String source, String value, int startIndex,
			int count, int options) {
		if (source == null || value == null) {
			throw new ArgumentNullException("source");
		}
		if (source.length() == 0) {
			return ((value.length() == 0) ? 0 : -1);
		}
		if (startIndex < 0 || count < 0 || startIndex > source.length()
				|| (startIndex + 1) < count) {
			throw new ArgumentOutOfRangeException("startIndex", Environment
					.GetResourceString("ArgumentOutOfRange_OffsetLength"));
		}

		if (value.length() == 0) {
			return startIndex;
		}
		if (count == 0) {
			return (-1);
		}

		startIndex++;
		int end = (startIndex > source.length()) ? source.length() : startIndex;
		if ((options & 0x40000000) == 0x40000000) {
			if (options != 0x40000000) {
				throw new ArgumentException(Environment
						.GetResourceString("Argument_CompareOptionOrdinal"), "options");
			}

			int index = source.substring(startIndex - count, end).lastIndexOf(
					value);
			return (index == -1) ? index : (startIndex - count) + index;
		}

		// start is also clamped at zero before slicing.
		int start = (startIndex - count);
		if (start < 0) {
			start = 0;
		}
		int index = internalLastIndexOf(source.substring(start, end), value,
				options);
		return (index == -1) ? index : index + start;
	}

	/**
	 * The collator search for last matches. It refuses the string sort flag and returns an index
	 * relative to the given source.
	 */
	private int internalLastIndexOf(String source, String value, int options) {
		if ((options & 0x20000000) == 0x20000000) {
			throw new ArgumentException(Environment
					.GetResourceString("Argument_InvalidFlag"), "options");
		}

		RuleBasedCollator collator = getCollator(options);
		return collator.lastIndexOf(source, value);
	}

	/**
	 * Equal objects share culture, so hashing on it keeps hashCode consistent with equals.
	 */
	public int hashCode() {
		return (culture);
	}

	/**
	 * Only the culture identifier is compared; win32LCID and cultureInfo are ignored, and null or
	 * any non-CompareInfo returns false.
	 */
	public boolean equals(Object value) {
		if (value instanceof CompareInfo) {
			if (((CompareInfo) value).culture == this.culture) {
				return (true);
			}
		}
		return (false);
	}

	/**
	 * Reads the transient cultureInfo, so it relies on the public constructor or deserialization
	 * having set that field.
	 */
	public String toString() {
		return ("CompareInfo - " + cultureInfo.get_LCID());
	}

	/**
	 * Rebuilds the transient culture object from the serialized identifier, the same work
	 * readObject does.
	 */
	public void OnDeserialization(Object sender) {
		cultureInfo = new CultureInfo(culture);
	}

	/*
	 * Get or create a collator based on the options.
	 */
	RuleBasedCollator getCollator(int options) {
		// Reads the current thread's cache and hands it the transient cultureInfo, so an instance
		// built by the ITypeable constructor passes null here.
		CollatorsCache collatorsCache = (CollatorsCache) _collatorsCache.get();
		RuleBasedCollator collator = collatorsCache.getCollator(cultureInfo,
				options);
		return collator;
	}

	/**
	 * Restores the serialized fields, including culture, then rebuilds the transient culture
	 * object so cultureInfo is set before any method reads it.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		cultureInfo = new CultureInfo(culture);
	}
}
