/*
 * Stand-in (own code) for the collator class of the repackaged ICU4J that CompareInfo uses: only
 * the members its callers use. Comparison and collation keys hand on to ICU4J's
 * com.ibm.icu.text.RuleBasedCollator, and the search members (indexOf, lastIndexOf, isSuffix),
 * which ICU4J does not offer on its collator, hand on to com.ibm.icu.text.StringSearch.
 */
package mainsoft.ibm.icu.text;

import com.ibm.icu.text.CollationKey;
import com.ibm.icu.text.SearchIterator;
import com.ibm.icu.text.StringSearch;

import java.text.StringCharacterIterator;

public class RuleBasedCollator
{
    private final com.ibm.icu.text.RuleBasedCollator _collator;

    public RuleBasedCollator(com.ibm.icu.text.RuleBasedCollator collator)
    {
        _collator = collator;
    }

    public int compare(String source, String target)
    {
        return _collator.compare(source, target);
    }

    public CollationKey getCollationKey(String source)
    {
        return _collator.getCollationKey(source);
    }

    /**
     * Index of the first match of pattern in source under this collator's rules, or -1. When
     * atStart is set only a match starting at index 0 counts.
     */
    public int indexOf(String source, String pattern, boolean atStart)
    {
        if (source.length() == 0 || pattern.length() == 0)
        {
            return (pattern.length() == 0) ? 0 : -1;
        }
        int index = newSearch(source, pattern).first();
        if (index == SearchIterator.DONE || (atStart && index != 0))
        {
            return -1;
        }
        return index;
    }

    /**
     * Index of the last match of pattern in source under this collator's rules, or -1.
     */
    public int lastIndexOf(String source, String pattern)
    {
        if (source.length() == 0 || pattern.length() == 0)
        {
            return (pattern.length() == 0) ? source.length() : -1;
        }
        int index = newSearch(source, pattern).last();
        return (index == SearchIterator.DONE) ? -1 : index;
    }

    /**
     * True when source ends with a match of suffix under this collator's rules.
     */
    public boolean isSuffix(String source, String suffix)
    {
        if (suffix.length() == 0)
        {
            return true;
        }
        if (source.length() == 0)
        {
            return false;
        }
        StringSearch search = newSearch(source, suffix);
        for (int index = search.last(); index != SearchIterator.DONE; index = search.previous())
        {
            if (index + search.getMatchLength() == source.length()
                    || _collator.compare(source.substring(index), suffix) == 0)
            {
                return true;
            }
        }
        return false;
    }

    private StringSearch newSearch(String source, String pattern)
    {
        return new StringSearch(pattern, new StringCharacterIterator(source), _collator);
    }
}
