package system.Globalization;

import com.ibm.icu.text.Collator;
import com.ibm.icu.util.ULocale;

import java.util.HashMap;

import mainsoft.ibm.icu.text.RuleBasedCollator;

/**
 * Collators by culture and CompareOptions, made once and then reused. ICU collators are not safe
 * to share between threads, so CompareInfo keeps one cache per thread.
 */
public class CollatorsCache
{
    private final HashMap _collators = new HashMap();

    public CollatorsCache()
    {
    }

    /**
     * The collator of the culture's locale set for the CompareOptions bits: IgnoreCase (1) compares
     * on base letters and accents only, IgnoreNonSpace (2) on base letters only (case still counts
     * unless IgnoreCase is set too), IgnoreSymbols (4) skips white space, punctuation and symbols.
     */
    public RuleBasedCollator getCollator(CultureInfo ci, int options)
    {
        String key = ci.get_LCID() + ":" + ci.getLocale() + ":" + options;
        RuleBasedCollator collator = (RuleBasedCollator) _collators.get(key);
        if (collator == null)
        {
            collator = new RuleBasedCollator(createCollator(ci, options));
            _collators.put(key, collator);
        }
        return collator;
    }

    private static com.ibm.icu.text.RuleBasedCollator createCollator(CultureInfo ci, int options)
    {
        com.ibm.icu.text.RuleBasedCollator collator =
                (com.ibm.icu.text.RuleBasedCollator) Collator.getInstance(ULocale.forLocale(ci.getLocale()));
        if ((options & 2) == 2)
        {
            collator.setStrength(Collator.PRIMARY);
            collator.setCaseLevel((options & 1) == 0);
        }
        else if ((options & 1) == 1)
        {
            collator.setStrength(Collator.SECONDARY);
        }
        else
        {
            collator.setStrength(Collator.TERTIARY);
        }
        if ((options & 4) == 4)
        {
            collator.setAlternateHandlingShifted(true);
            collator.setMaxVariable(Collator.ReorderCodes.CURRENCY);
        }
        return collator;
    }
}
