/*
 * Builds one ICU collation key when constructed, using the collator that CompareInfo supplies for
 * the given options, and then answers Compare, equals and hashCode from that key alone. The source
 * string, options and LCID are kept only so that get_OriginalString and toString can report them.
 * Equality and hashing both read the same key bytes, so they stay consistent with each other.
 */
package system.Globalization;

import com.ibm.icu.text.CollationKey;

import java.util.Arrays;

import system.ArgumentNullException;

/**
 * The collation key of a string under a culture's compare rules and CompareOptions: two keys
 * compare as CompareInfo.Compare compares their strings with the collator of those options.
 */
public class SortKey extends system.Object
{
    private final String _source;
    private final int _options;
    private final int _lcid;
    private final CollationKey _key;

    SortKey(CompareInfo compareInfo, String source, int options)
    {
        if (source == null)
        {
            throw new ArgumentNullException("source");
        }
        _source = source;
        _options = options;
        _lcid = compareInfo.get_LCID();
        _key = compareInfo.getCollator(options).getCollationKey(source);
    }

    public byte[] get_KeyData()
    {
        return _key.toByteArray();
    }

    public String get_OriginalString()
    {
        return _source;
    }

    public static int Compare(SortKey sortkey1, SortKey sortkey2)
    {
        if (sortkey1 == null || sortkey2 == null)
        {
            throw new ArgumentNullException((sortkey1 == null) ? "sortkey1" : "sortkey2");
        }
        int result = sortkey1._key.compareTo(sortkey2._key);
        // The collator's result can be any signed int, so it is folded to -1, 0 or 1.
        return (result < 0) ? -1 : ((result > 0) ? 1 : 0);
    }

    public boolean equals(Object value)
    {
        // Only the key bytes are compared, so the LCID, the options and the source text do not
        // decide equality.
        return (value instanceof SortKey) && Arrays.equals(get_KeyData(), ((SortKey) value).get_KeyData());
    }

    public int hashCode()
    {
        return Arrays.hashCode(get_KeyData());
    }

    public String toString()
    {
        return "SortKey - " + _lcid + ", " + _options + ", " + _source;
    }
}
