/*
 * Holds the separators, symbols, group sizes, decimal-digit counts and pattern indices used to
 * format and parse numbers, currency and percentages for one culture. The three-argument
 * constructor fills these values from one of two sources, chosen by its flag: a keyed resource
 * table, or ICU DecimalFormat objects for a Java Locale. Every setter calls VerifyWritable first,
 * then validates its value, and the number and currency separator setters then refresh the
 * parse-validity flags. ReadOnly hands out a cached read-only clone, and any setter call drops
 * that cache. GetInstance and GetFormat let an instance act as its own IFormatProvider, with the
 * current culture's settings as the fallback.
 */
package system.Globalization;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;

import java.io.Serializable;
import java.util.Locale;
import java.util.StringTokenizer;

import com.ibm.icu.text.DecimalFormat;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ArgumentOutOfRangeException;
import system.ClrInt32;
import system.Environment;
import system.ICloneable;
import system.IFormatProvider;
import system.InvalidOperationException;
import system.Type;

public final class NumberFormatInfo extends system.Object implements ICloneable, IFormatProvider, Serializable,
		Cloneable {
	/**
	 * Cache for get_InvariantInfo. It stays null until the first call, which builds a read-only
	 * instance from the empty culture name.
	 */
	private static NumberFormatInfo invariantInfo = null;
	/**
	 * Each group-size array lists digit-group lengths from the decimal point outward. The default
	 * {3} groups every three digits. Getters return copies of these arrays, and setters replace
	 * the reference after CheckGroupSize.
	 */
	private int [] numberGroupSizes  = {3};
	private int [] currencyGroupSizes  = {3};
	private int [] percentGroupSizes  = {3};
	private String numberDecimalSeparator  = ".";
	private String numberGroupSeparator  = ",";
	private String currencyGroupSeparator  = ",";
	private String currencyDecimalSeparator = ".";
	private String percentDecimalSeparator  = ".";
	private String percentGroupSeparator  = ",";
	private String positiveInfinitySymbol  = "Infinity";
	private String ansiCurrencySymbol = null;
	private String negativeInfinitySymbol  = "-Infinity";
	private String percentSymbol = "%";
	/**
	 * The per-mille sign is built by concatenating a single char with an empty string.
	 */
	private String perMilleSymbol = '\u2030' + "";
	private String currencySymbol  = "$";
	private String nanSymbol = "NaN";
	private String positiveSign  = "+";
	private String negativeSign  = "-";

	private int     m_dataItem = 0;
	private int     numberDecimalDigits = 2;
	private int     currencyDecimalDigits = 2;
	private int     currencyPositivePattern = 0;
	private int     currencyNegativePattern = 0;
	private int     numberNegativePattern = 1;
	private int     percentPositivePattern = 0;
	private int     percentNegativePattern = 0;
	private int     percentDecimalDigits = 2;
	/**
	 * Public, so any code can flip this directly. Clone resets it to false, and get_ReadOnlyClone
	 * sets it to true on the copy it caches.
	 */
	public boolean isReadOnly = false;
	private boolean m_useUserOverride;
	/**
	 * The part of a resource key after the dot. getPropertyName adds the culture prefix, and
	 * loadNumberFormat looks up the combined key.
	 */
	private static final String CURR_DEC_DIGITS = "CurrencyDecimalDigits";
	private static final String CURR_DEC_SEP = "CurrencyDecimalSeparator";
	private static final String CURR_GROUP_SEP = "CurrencyGroupSeparator";
	private static final String CURR_NEG_PAT = "CurrencyNegativePattern";
	private static final String CURR_POS_PAT = "CurrencyPositivePattern";
	private static final String CURR_SYM = "CurrencySymbol";
	private static final String NAN_SYM = "NaNSymbol";
	private static final String NEG_INF_SYM = "NegativeInfinitySymbol";
	private static final String NEG_SIGN = "NegativeSign";
	private static final String NUM_DEC_DIGITS = "NumberDecimalDigits";
	private static final String NUM_DEC_SEP = "NumberDecimalSeparator";
	private static final String NUM_GROUP_SEP = "NumberGroupSeparator";
	private static final String NUM_NEG_PAT = "NumberNegativePattern";
	private static final String PER_DEC_DIGITS = "PercentDecimalDigits";
	private static final String PER_DEC_SEP = "PercentDecimalSeparator";
	private static final String PER_GROUP_SEP = "PercentGroupSeparator";
	private static final String PER_NEG_PAT = "PercentNegativePattern";
	private static final String PER_POS_PAT = "PercentPositivePattern";
	private static final String PER_SYM = "PercentSymbol";
	private static final String PER_MILL_SYM = "PerMilleSymbol";
	private static final String POS_INF_SYM = "PositiveInfinitySymbol";
	private static final String POS_SIGN = "PositiveSign";

	// group sizes
	private static final String CURR_GROUP_SIZES = "CurrencyGroupSizes";
	private static final String NUM_GROUP_SIZES = "NumberGroupSizes";
	private static final String PER_GROUP_SIZES = "PercentGroupSizes";
	/**
	 * Parse-validity flags kept by UpdateValidParsingState. They start true, and loadNumberFormat
	 * and loadNumberFormatAsJava assign fields directly without touching them.
	 */
	private boolean validForParseAsNumber = true;
	private boolean validForParseAsCurrency = true;
	/**
	 * Read-only snapshot built lazily by get_ReadOnlyClone. VerifyWritable sets it back to null,
	 * so the next ReadOnly call builds a new clone with the current values.
	 */
	private NumberFormatInfo readOnlyClone = null;

	/**
	 * Guard run first by every setter. On a read-only instance it throws InvalidOperationException
	 * before any argument check. Otherwise it drops the cached read-only clone, even if the
	 * setter's own validation then throws.
	 */
	private void VerifyWritable() {
		if (this.get_IsReadOnly()) {
			throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_ReadOnly"));
		}
		readOnlyClone = null;
	}
	 /**
	  * Builds the clone at most once between setter calls. When it is built, readOnlyClone is
	  * still null, so the copy's own cache field is null.
	  */
	 private NumberFormatInfo get_ReadOnlyClone()
	{
		if (readOnlyClone == null)
		{
			NumberFormatInfo nfi = (NumberFormatInfo)this.Clone();
			nfi.isReadOnly = true;
			readOnlyClone = nfi;
		}
		return readOnlyClone;
	}

	/**
	 * Object.clone makes a shallow copy, so the copy shares the group-size arrays and strings by
	 * reference. The copy is always writable, even when cloned from a read-only instance.
	 * CloneNotSupportedException cannot occur, because the class implements Cloneable, so it is
	 * turned into InternalError.
	 */
	public Object Clone()
	{
		NumberFormatInfo nfi;
		try {
			nfi = (NumberFormatInfo)clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError();
		}
		nfi.isReadOnly = false;
		return nfi;
	}
		/*=================================GetInstance==========================
	**Action: Uses our policy for grabbing NumberFormatInfo for formatting purposes.
	**Returns: The NumberFormatInfo to use for formatting based on the passed-in
	**        provider.
	**Arguments:
	**      provider    The format provider to from which to retrieve NumberFormatInfo.
	**Notes:
	**      We use this function to get an appropriate NumberFormatInfo instance
	**      for the specified provider.  If the provider is null, the NFI for
	**      the thread's current culture is returned.
	============================================================================*/
	 static Class numberFormatInfoClass = null;
	 /**
	  * Loads a class by name and turns a missing class into NoClassDefFoundError. The result is
	  * cached in numberFormatInfoClass on first use by GetInstance or GetFormat.
	  */
	 static Class classForName(String value){
			try {
				return Class.forName(value);
			} catch (ClassNotFoundException e){
				throw new NoClassDefFoundError(e.getMessage());
			}
	 }
	/**
	 * Asks the provider for the Type object of this class and casts the answer. A NumberFormatInfo
	 * passed as the provider answers with itself through GetFormat and is returned unchanged. A
	 * provider that answers null falls through to the current culture's read-only info.
	 */
	public static NumberFormatInfo GetInstance(IFormatProvider provider){
	    NumberFormatInfo info;
		    if (provider != null){
		    info = (NumberFormatInfo) provider.GetFormat(clr.System.ObjectStaticWrapper.GetType(numberFormatInfoClass == null ? numberFormatInfoClass = classForName("system.Globalization.NumberFormatInfo") : numberFormatInfoClass));
			    if (info != null)
			        return (info);
		    }
		    return get_CurrentInfo();
		}
	    public int get_CurrencyDecimalDigits()
	    {
	        return (currencyDecimalDigits);
	    }
	    public void set_CurrencyDecimalDigits(int decDigits)
	    {
	        // Every decimal-digit setter accepts 0 to 99 inclusive. For example, 100 throws
	        // ArgumentOutOfRangeException and the stored value stays unchanged.
	        VerifyWritable();
	
	        if (decDigits < 0 || decDigits > 99)
	        {
	            throw new ArgumentOutOfRangeException("CurrencyDecimalDigits", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(99)));
	        }
	        currencyDecimalDigits = decDigits;
	    }

	    public String get_CurrencyDecimalSeparator()
	    {
	        return (currencyDecimalSeparator);
	    }
	    public void set_CurrencyDecimalSeparator(String decSep)
	    {
	        VerifyWritable();
	        VerifyDecimalSeparator(decSep, "CurrencyDecimalSeparator");
	        currencyDecimalSeparator = decSep;
	        // The separators have changed, so the parse-validity flags are recomputed after the
	        // new value is stored.
	        UpdateValidParsingState();
	    }

	    public boolean get_IsReadOnly()
	    {
	        return (isReadOnly);
	    }
	
	    /**
	     * Each group size must lie between 1 and 9. Only the last entry may also be 0, and the
	     * method returns as soon as it sees that entry. For example, {3,2} and {3,0} pass, while
	     * {0,3} and {10} throw ArgumentException. An empty array passes because the loop never
	     * runs, and null throws ArgumentNullException.
	     */
	    private void CheckGroupSize(String propName, int []groupSize)
	    {
	        int x;
	        if (groupSize == null)
	        {
	            throw new ArgumentNullException(propName, Environment.GetResourceString("ArgumentNull_Obj"));
	        }
	        // Only allow the last one to be 0.
	        for (x = 0; x < groupSize.length; x++)
	        {
	            if (groupSize[x] < 1)
	            {
	                if (x == (groupSize.length - 1) && groupSize[x] == 0)
	                    return;
	                throw new ArgumentException(propName, Environment.GetResourceString("Argument_InvalidGroupSize"));
	            }
	            else if (groupSize[x] > 9)
	            {
	                throw new ArgumentException(propName, Environment.GetResourceString("Argument_InvalidGroupSize"));
	            }
	        }
	    }
	    public int[] get_CurrencyGroupSizes()
	    {
	        // Returns a copy, so changes made by the caller to the returned array never reach this
	        // instance.
	        return ((int[]) (currencyGroupSizes.clone()));
	    }
	    public void set_CurrencyGroupSizes(int[] value)
	    {
	        VerifyWritable();
	        CheckGroupSize("CurrencyGroupSizes", value);
	        currencyGroupSizes = ((int[]) (value.clone()));
	    }

	    public int[] get_NumberGroupSizes()
	    {
	        return ((int[]) (numberGroupSizes.clone()));
	    }
	    public void set_NumberGroupSizes(int[] value)
	    {
	        VerifyWritable();
	        CheckGroupSize("NumberGroupSizes", value);
	        numberGroupSizes = ((int[]) (value.clone()));
	    }
	    public int[] get_PercentGroupSizes()
	    {
	        return ((int[]) (percentGroupSizes.clone()));
	    }
	    public void set_PercentGroupSizes(int[] value)
	    {
	        VerifyWritable();
	        CheckGroupSize("PercentGroupSizes", value);
	        percentGroupSizes = ((int[]) (value.clone()));
	    }
	    public String get_CurrencyGroupSeparator()
	    {
	        return (currencyGroupSeparator);
	    }
	    public void set_CurrencyGroupSeparator(String value)
	    {
	        VerifyWritable();
	        VerifyGroupSeparator(value, "CurrencyGroupSeparator");
	        currencyGroupSeparator = value;
	        UpdateValidParsingState();
	    }
	
	    public String get_CurrencySymbol()
	    {
	        return (currencySymbol);
	    }
	    public void set_CurrencySymbol(String value)
	    {
	        VerifyWritable();
	        if (value == null)
	        {
	            throw new ArgumentNullException("CurrencySymbol", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        currencySymbol = value;
	    }
	    /**
	     * Wraps the current culture's NumberFormat with ReadOnly. The same instance comes back if
	     * it is already read-only, otherwise its cached read-only clone.
	     */
	    public static NumberFormatInfo get_CurrentInfo()
	    {
	        return (NumberFormatInfo.ReadOnly(CultureInfo.get_CurrentCulture().get_NumberFormat()));
	    }
	    public String get_NaNSymbol()
	    {
	        return (nanSymbol);
	    }
	    public void set_NaNSymbol(String value)
	    {
	        VerifyWritable();
	        if (value == null)
	        {
	            throw new ArgumentNullException("NaNSymbol", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        nanSymbol = value;
	    }
	    public int get_CurrencyNegativePattern()
	    {
	        return (currencyNegativePattern);
	    }
	    public void set_CurrencyNegativePattern(int value)
	    {
	        VerifyWritable();
	        // Allowed currency negative pattern indices run from 0 to 15. This matches the set of
	        // values that loadNumberFormatAsJava can assign.
	        if (value < 0 || value > 15)
	        {
	            throw new ArgumentOutOfRangeException("CurrencyNegativePattern", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(15)));
	        }
	        currencyNegativePattern = value;
	    }
	
	    public int get_NumberNegativePattern()
	    {
	        return (numberNegativePattern);
	    }
	    public void set_NumberNegativePattern(int value)
	    {
	        VerifyWritable();
	        // Number negative patterns run from 0 to 4. loadNumberFormatAsJava only ever picks 1
	        // or 3.
	        if (value < 0 || value > 4)
	        {
	            throw new ArgumentOutOfRangeException("NumberNegativePattern", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(4)));
	        }
	        numberNegativePattern = value;
	    }
	
	    public int get_PercentPositivePattern()
	    {
	        return (percentPositivePattern);
	    }
	    public void set_PercentPositivePattern(int value)
	    {
	        VerifyWritable();
	        if (value < 0 || value > 2)
	        {
	            throw new ArgumentOutOfRangeException("PercentPositivePattern", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(2)));
	        }
	        percentPositivePattern = value;
	    }
	
	    public int get_PercentNegativePattern()
	    {
	        return (percentNegativePattern);
	    }
	    public void set_PercentNegativePattern(int value)
	    {
	        VerifyWritable();
	        if (value < 0 || value > 2)
	        {
	            throw new ArgumentOutOfRangeException("PercentNegativePattern", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(2)));
	        }
	        percentNegativePattern = value;
	    }
	
	    public String get_NegativeInfinitySymbol()
	    {
	        return (negativeInfinitySymbol);
	    }
	    public void set_NegativeInfinitySymbol(String value)
	    {
	        VerifyWritable();
	        if (value == null)
	        {
	            throw new ArgumentNullException("NegativeInfinitySymbol", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        negativeInfinitySymbol = value;
	    }
	
	    public String get_NegativeSign()
	    {
	        return (negativeSign);
	    }
	    public void set_NegativeSign(String value)
	    {
	        VerifyWritable();
	        if (value == null)
	        {
	            throw new ArgumentNullException("NegativeSign", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        negativeSign = value;
	    }
	
	    public int get_NumberDecimalDigits()
	    {
	        return (numberDecimalDigits);
	    }
	    public void set_NumberDecimalDigits(int value)
	    {
	        VerifyWritable();
	        if (value < 0 || value > 99)
	        {
	            throw new ArgumentOutOfRangeException("NumberDecimalDigits", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(99)));
	        }
	        numberDecimalDigits = value;
	    }
	
	    public String get_NumberDecimalSeparator()
	    {
	        return (numberDecimalSeparator);
	    }
	    public void set_NumberDecimalSeparator(String value)
	    {
	        VerifyWritable();
	        VerifyDecimalSeparator(value, "NumberDecimalSeparator");
	        numberDecimalSeparator = value;
	        UpdateValidParsingState();
	    }
	
	    public String get_NumberGroupSeparator()
	    {
	        return (numberGroupSeparator);
	    }
	    public void set_NumberGroupSeparator(String value)
	    {
	        VerifyWritable();
	        VerifyGroupSeparator(value, "NumberGroupSeparator");
	        numberGroupSeparator = value;
	        UpdateValidParsingState();
	    }
	
	    public int get_CurrencyPositivePattern()
	    {
	        return (currencyPositivePattern);
	    }
	    public void set_CurrencyPositivePattern(int value)
	    {
	        VerifyWritable();
	        // Currency positive patterns run from 0 to 3. These are the four values that
	        // loadNumberFormatAsJava derives from the prefix and suffix.
	        if (value < 0 || value > 3)
	        {
	            throw new ArgumentOutOfRangeException("CurrencyPositivePattern", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(3)));
	        }
	        currencyPositivePattern = value;
	    }
	
	    public String get_PositiveInfinitySymbol()
	    {
	        return (positiveInfinitySymbol);
	    }
	    public void set_PositiveInfinitySymbol(String value)
	    {
	        VerifyWritable();
	        if (value == null)
	        {
	            throw new ArgumentNullException("PositiveInfinitySymbol", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        positiveInfinitySymbol = value;
	    }
	
	    public String get_PositiveSign()
	    {
	        return (positiveSign);
	    }
    	   public void set_PositiveSign(String value)
	    {
	        VerifyWritable();    	
	        if (value == null)
	        {
	            throw new ArgumentNullException("PositiveSign", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        positiveSign = value;    	
	    }
	
	    public int get_PercentDecimalDigits()
	    {
	        return (percentDecimalDigits);
	    }
	    public void set_PercentDecimalDigits(int value)
	    {
	        VerifyWritable();
	        if (value < 0 || value > 99)
	        {
	            throw new ArgumentOutOfRangeException("PercentDecimalDigits", StringStaticWrapper.Format(Environment.GetResourceString("ArgumentOutOfRange_Range"), new ClrInt32(0), new ClrInt32(99)));
	        }
	        percentDecimalDigits = value;
	    }
		
	    public String get_PercentDecimalSeparator()
	    {
	        return (percentDecimalSeparator);
	    }
	    public void set_PercentDecimalSeparator(String value)
	    {
	        VerifyWritable();
	        VerifyDecimalSeparator(value, "PercentDecimalSeparator");
	        // Unlike the number and currency separator setters, the percent separator setters do
	        // not call UpdateValidParsingState.
	        percentDecimalSeparator = value;
	    }
		
	    public String get_PercentGroupSeparator()
	    {
	        return (percentGroupSeparator);
	    }
	    public void set_PercentGroupSeparator(String value)
	    {
	        VerifyWritable();
	        VerifyGroupSeparator(value, "PercentGroupSeparator");
	        percentGroupSeparator = value;
	    }

	    public String get_PercentSymbol()
	    {
	        return (percentSymbol);
	    }
	    public void set_PercentSymbol(String value)
	    {
	        VerifyWritable();
	        if (value == null)
	        {
	            throw new ArgumentNullException("PercentSymbol", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        percentSymbol = value;
	    }
	    public String get_PerMilleSymbol()
	    {
	        return (perMilleSymbol);
	    }
	    public void set_PerMilleSymbol(String value)
	    {
	        VerifyWritable();
	        if (value == null)
	        {
	            throw new ArgumentNullException("PerMilleSymbol", Environment.GetResourceString("ArgumentNull_String"));
	        }
	        perMilleSymbol = value;
	    }		
		
		/**
		 * Returns this instance only when the requested Type is the exact Type object for this
		 * class, and null for any other type. This lets GetInstance accept a NumberFormatInfo
		 * directly as the provider.
		 */
		public Object GetFormat(Type format_type){
			return (format_type == clr.System.ObjectStaticWrapper.GetType(numberFormatInfoClass == null ? numberFormatInfoClass = classForName("system.Globalization.NumberFormatInfo") : numberFormatInfoClass) ? this : null);
		}
		/**
		 * Null throws ArgumentNullException. An instance that is already read-only is returned as
		 * is, and a writable one yields its cached read-only clone, so the caller's object is
		 * never frozen.
		 */
		public static NumberFormatInfo ReadOnly(NumberFormatInfo nfi)
	    {
	        if (nfi == null)
	        {
	            throw new ArgumentNullException("nfi");
	        }
	        if (nfi.get_IsReadOnly())
	        {
	            return (nfi);
	        }
	        return (nfi.get_ReadOnlyClone());
	    }
				
	/**
	 * Built lazily on first call, with the empty culture name and the resource path. All its keys
	 * therefore carry the bare "." prefix.
	 */
	public static NumberFormatInfo get_InvariantInfo(){
		if (invariantInfo== null) {
			invariantInfo=ReadOnly(new NumberFormatInfo("", false, false));
		}
		return invariantInfo;
	}
	    /**
	     * The number flag depends only on the number decimal and group separators. The currency
	     * flag needs all four decimal-versus-group pairings across the number and currency
	     * settings to pass the test. Setting a currency separator can therefore clear the currency
	     * flag while the number flag stays true.
	     */
	    private void UpdateValidParsingState()
	    {
	        // Record whether the decimal separators differ from the group separators
	        if (!get_NumberDecimalSeparator ().equals(get_NumberGroupSeparator ()))
	        {
	            validForParseAsNumber = true;
	        }
	        else
	            validForParseAsNumber = false;
	
	        if (!get_NumberDecimalSeparator ().equals(get_NumberGroupSeparator ())
	            && !get_NumberDecimalSeparator ().equals(get_CurrencyGroupSeparator ())
	            && !get_CurrencyDecimalSeparator ().equals(get_NumberGroupSeparator ())
	            && !get_CurrencyDecimalSeparator ().equals(get_CurrencyGroupSeparator ()))
	        {
	            validForParseAsCurrency = true;
	        }
	        else
	            validForParseAsCurrency = false;
	    }
	    /**
	     * Decimal separators must be non-null and non-empty. Null throws ArgumentNullException
	     * with the property name, and an empty string throws ArgumentException.
	     */
	    private void VerifyDecimalSeparator(String decSep, String propertyName)
	    {
	        if (decSep == null)
	        {
	            throw new ArgumentNullException(propertyName, Environment.GetResourceString("ArgumentNull_String"));
	        }
	        if (decSep.length() == 0)
	        {
	            throw new ArgumentException(Environment.GetResourceString("Argument_EmptyDecGroupString"));
	        }
	    }
	
	    /**
	     * Group separators only need to be non-null, so an empty string is accepted.
	     */
	    private void VerifyGroupSeparator(String groupSep, String propertyName)
	    {
	        if (groupSep == null)
	        {
	            throw new ArgumentNullException(propertyName, Environment.GetResourceString("ArgumentNull_String"));
	        }
	    }
	    // Validate the parsing bit field that is mutually exclusive
	    public static void ValidateParseStyle(int style)
	    {
	        // Bit 0x200 may only be combined with bits 0x1 and 0x2. For example, 0x201 passes
	        // because 0x201 & ~0x203 is 0. But 0x204 gives 0x204 & ~0x203 = 0x004, which is
	        // non-zero, so it throws. Styles without bit 0x200 always pass.
	        if ((style & 0x200) != 0 && (style & ~0x203) != 0)
	        {
	            throw new ArgumentException(Environment.GetResourceString("Arg_InvalidHexStyle"));
	        }
	    }
	    /**
	     * The same check as the int overload, applied to the flag value held by NumberStyles.
	     */
	    public static void ValidateParseStyle(NumberStyles styles)
	    {
	        if ((styles.getValue()    & 0x200) != 0 && (styles.getValue() & ~0x203) != 0)
	        {
	            throw new ArgumentException(Environment.GetResourceString("Arg_InvalidHexStyle"));
	        }
	    }

	/**
	 * Uses the empty culture name and the resource path, so every value comes from the keys
	 * prefixed with ".".
	 */
	public NumberFormatInfo(){
		this("", false, false);
	}

	/**
	 * Skips all loading. Every field keeps its initializer default, for example "." and ","
	 * separators, "$" and {3} group sizes.
	 */
	public NumberFormatInfo(ITypeable dummyParam){
	}

	/**
	 * A name of the form language-country[-variant] is split on "-". For example, "de-DE-x" gives
	 * language "de", country "DE" and variant "x". The empty name, "en", and names starting with
	 * ":" leave language empty, which selects the default Locale or the "."-prefixed resource
	 * keys.
	 */
	public NumberFormatInfo(String cultureName, boolean makeSavable, boolean useJava){
		String language = "";
		String country = "";
		String variant = "";
		
		if (!(cultureName.length()==0 || cultureName.equals("en")|| cultureName.startsWith(":"))){
			StringTokenizer localeToken = new StringTokenizer(cultureName, "-");
			language = localeToken.nextToken();
			country = localeToken.nextToken();
			if (localeToken.countTokens() > 0)
			{
				variant = localeToken.nextToken();
			}
		}
		
		if (useJava){
			Locale locale = null;
			if(language.length() == 0){
				locale = Locale.getDefault();
			}
			else{
				// Only the part of the country token before any ":" goes into the Locale. For
				// example, "FR:x" becomes "FR".
				String new_country = new StringTokenizer(country, ":").nextToken();
				locale = new Locale(language, new_country, variant);
			}
			loadNumberFormatAsJava(locale);
		}
		else{
			loadNumberFormat(language, country, variant);
		}
	}
	
	private void loadNumberFormatAsJava(Locale locale){
		
		// Instances are obtained from ICU's factory methods and cast to DecimalFormat. The number
		// block runs before the currency block because the currency pattern logic below reads
		// negativeSign, which the number block sets.
		DecimalFormat  numberFormat = (DecimalFormat)DecimalFormat.getInstance(locale);
		DecimalFormat currencyFormat = (DecimalFormat)DecimalFormat.getCurrencyInstance(locale);
		DecimalFormat percentFormat = (DecimalFormat)DecimalFormat.getPercentInstance(locale);
		if (numberFormat!= null){
			this.numberGroupSizes = new int[]{numberFormat.getGroupingSize()};
			this.negativeSign = numberFormat.getDecimalFormatSymbols().getMinusSign() + "";
			this.numberDecimalSeparator = numberFormat.getDecimalFormatSymbols().getDecimalSeparator() + "";
			this.numberGroupSeparator = numberFormat.getDecimalFormatSymbols().getGroupingSeparator() + "";
			this.nanSymbol = numberFormat.getDecimalFormatSymbols().getNaN();
			this.positiveInfinitySymbol = numberFormat.getDecimalFormatSymbols().getInfinity();
			this.negativeInfinitySymbol = "-" + numberFormat.getDecimalFormatSymbols().getInfinity();
				
			// Only checks whether the negative prefix is empty. A non-empty prefix, such as "-",
			// gives pattern 1. An empty prefix means the sign is taken to follow the number, which
			// gives pattern 3.
			int start = numberFormat.getNegativePrefix().length();
			if ( start != 0){
				this.numberNegativePattern = 1; // -n
			}else{
				this.numberNegativePattern = 3; // n-
			}
		}
		
		if (currencyFormat!= null){
			this.currencyGroupSizes = new int[]{currencyFormat.getGroupingSize()};
			this.currencyGroupSeparator = currencyFormat.getDecimalFormatSymbols().getGroupingSeparator() + "";
			this.currencyDecimalSeparator = currencyFormat.getDecimalFormatSymbols().getDecimalSeparator() + "";
			this.currencySymbol = currencyFormat.getDecimalFormatSymbols().getCurrencySymbol();
			// The currency decimal-digit count is taken from the format's maximum fraction digits.
			this.currencyDecimalDigits = currencyFormat.getMaximumFractionDigits();
			
			// With a non-empty positive prefix, the symbol is taken to lead: prefix "$" gives 0
			// and "$ " gives 2. Otherwise the suffix decides: suffix "€" gives 1 and " €" gives 3.
			int start = currencyFormat.getPositivePrefix().length();
			int end = currencyFormat.getPositiveSuffix().length();
			if (start != 0){
				this.currencyPositivePattern = (currencyFormat.getPositivePrefix().charAt(start-1) == ' '  ? 2: 0);

			}
			else{
				this.currencyPositivePattern = (currencyFormat.getPositiveSuffix().charAt(0) == ' ' ? 3: 1);

			}
			
			//get currencyNegativePattern
			String negPrefix = currencyFormat.getNegativePrefix();
			// The negative currency pattern is inferred from the negative prefix and suffix. It
			// relies on currencySymbol and negativeSign having been set above.
			String negSuffix = currencyFormat.getNegativeSuffix();
			start = negPrefix.length();
			end = negSuffix.length();
			// prefLparenth means the prefix opens with "(". prefLparenthInBetween and
			// suffLparenthInBetween only record whether the prefix or the suffix contains a space.
			boolean prefLparenth = (start != 0 && negPrefix.startsWith("("));
			boolean prefLparenthInBetween =  (negPrefix.indexOf(' ') != -1);
			boolean suffLparenthInBetween =  (negSuffix.indexOf(' ') != -1);
			// These two flags look for the whole currency symbol and the whole negative sign
			// anywhere in the prefix.
			boolean prefCurrency =  (negPrefix.indexOf(this.currencySymbol) != -1);
			boolean prefMinus = (negPrefix.indexOf(this.negativeSign) != -1);
		
		
			// A parenthesis together with the currency symbol in the prefix gives 0 or 14. For
			// example, prefix "($" with suffix ")" gives 0, and a prefix containing a space, such
			// as "($ ", gives 14.
			if (prefLparenth && prefCurrency){
				this.currencyNegativePattern = (prefLparenthInBetween ? 14 : 0 );
			}
			else if (prefLparenth && !prefCurrency){
				this.currencyNegativePattern = (suffLparenthInBetween ? 15 : 4);	
			}
			else if(prefMinus && prefCurrency && !prefLparenthInBetween && !prefLparenth){
				// The sign and the symbol share the prefix with no space, so the position of the
				// sign decides. For example, "-$" has the sign at index 0 and gives 1, while "$-"
				// gives 2.
				this.currencyNegativePattern = (negPrefix.indexOf(this.negativeSign) == 0 ? 1 : 2);
			}
			else if(prefMinus && prefCurrency && prefLparenthInBetween && !prefLparenth){
				// As in the previous branch, but the prefix contains a space. For example, "-$ "
				// gives 9, while "$ -" gives 12.
				this.currencyNegativePattern = (negPrefix.indexOf(this.negativeSign) == 0 ? 9 : 12);	
			}
			else if(prefMinus && !prefCurrency && !prefLparenth){
				// Only the sign sits in the prefix, so the symbol is assumed to be in the suffix.
				// A suffix containing a space, such as " $", gives 8, and a suffix without one
				// gives 5.
				this.currencyNegativePattern = (suffLparenthInBetween ? 8 : 5 );
			}
			else if(!prefMinus && !prefCurrency && suffLparenthInBetween && !prefLparenth){
				this.currencyNegativePattern =  (negPrefix.indexOf(this.negativeSign) == 0 ? 13 : 10);
			}
			else if(!prefMinus && !prefCurrency && !suffLparenthInBetween && !prefLparenth){
				this.currencyNegativePattern = (negPrefix.indexOf(this.negativeSign) == 0 ? 6 : 7);
			}
			else if (!prefMinus && prefCurrency && !prefLparenth){
				// Only the currency symbol is in the prefix, so the sign is assumed to follow. For
				// example, "$ " gives 11 and "$" gives 3.
				this.currencyNegativePattern = (prefLparenthInBetween ?  11 : 3);
			}
			else{
				// Any prefix and suffix combination not matched above falls back to pattern 0.
				this.currencyNegativePattern =0;
			}
			
		}
		
		// Percent separators and symbols are read from percentFormat's DecimalFormatSymbols, and
		// its grouping size becomes the only entry in percentGroupSizes.
		if (percentFormat!= null){
			this.percentGroupSizes = new int[]{percentFormat.getGroupingSize()};
			this.percentDecimalSeparator = percentFormat.getDecimalFormatSymbols().getDecimalSeparator() + "";
			this.percentGroupSeparator = percentFormat.getDecimalFormatSymbols().getGroupingSeparator() + "";
			this.percentSymbol = percentFormat.getDecimalFormatSymbols().getPercent() + "";
			this.perMilleSymbol = percentFormat.getDecimalFormatSymbols().getPerMill() + "";
		}
		// No locale data is read for the values below, so the defaults are used
		this.positiveSign = "+";
		// These assignments overwrite whatever the constructor or earlier code stored, so the Java
		// path always ends with these four values.
		this.numberDecimalDigits = 2;
		this.percentPositivePattern = 0;
		this.percentNegativePattern = 0;
		this.percentDecimalDigits = 2;
	}
	
	/**
	 * Builds a resource key from the culture parts and a property name. For example,
	 * ("de","DE","",NUM_DEC_SEP) gives "de-DE.NumberDecimalSeparator". With an empty language the
	 * result is ".NumberDecimalSeparator" whatever the country is.
	 */
	private String getPropertyName (String language, String country, String variant, String property) {
		if (language.length() != 0){
			
			return language + "-" + country + (variant == ""? "" : "-" + variant)
							+ "." + property;	
		}
		else{
			return "." + property;
		}
	}
	

	/**
	 * Reads every field from NumberFormatInfoResources.RESOURCE, using keys from getPropertyName.
	 * Values are assigned directly rather than through the setters, so none of the setter checks
	 * run here: no CheckGroupSize, no pattern range checks, no null checks.
	 * UpdateValidParsingState is not called either.
	 */
	private void loadNumberFormat(String language, String country, String variant){
	
		String[] sizes = null;
			
		// Group sizes are stored as one string split on ";". For example, "3;2" becomes {3,2}.
		sizes = NumberFormatInfoResources.RESOURCE.GetResourceStringArray(getPropertyName(language, country, variant, NUM_GROUP_SIZES), ";");		
		this.numberGroupSizes = new int[sizes.length];
		for (int i = 0; i < sizes.length; i++){
			// Integer.parseInt throws NumberFormatException on a non-numeric entry. Construction
			// then fails, with earlier fields already assigned.
			this.numberGroupSizes[i]= Integer.parseInt(sizes[i]);
		}
		
		this.negativeSign = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, NEG_SIGN));
	
		this.numberDecimalSeparator = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, NUM_DEC_SEP));
	
		this.numberGroupSeparator = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, NUM_GROUP_SEP));
	
		this.nanSymbol = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, NAN_SYM));
	
		this.positiveInfinitySymbol = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, POS_INF_SYM));
	
		this.negativeInfinitySymbol = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, NEG_INF_SYM));
	
		// Pattern indices and digit counts are stored as decimal strings and parsed with
		// Integer.parseInt, so a malformed resource value ends construction with
		// NumberFormatException.
		this.numberNegativePattern = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, NUM_NEG_PAT)));
				
		sizes = NumberFormatInfoResources.RESOURCE.GetResourceStringArray(getPropertyName(language, country, variant, CURR_GROUP_SIZES), ";");
		this.currencyGroupSizes = new int[sizes.length];
		for (int i = 0; i < sizes.length; i++){
			this.currencyGroupSizes[i]= Integer.parseInt(sizes[i]);
		}
	
		this.currencyGroupSeparator = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, CURR_GROUP_SEP));
	
		this.currencyDecimalSeparator =  NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, CURR_DEC_SEP));
	
		this.currencySymbol = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, CURR_SYM));
	
		this.currencyDecimalDigits = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, CURR_DEC_DIGITS)));
	
		this.currencyPositivePattern = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, CURR_POS_PAT)));
	
		this.currencyNegativePattern = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, CURR_NEG_PAT)));
		
		sizes = NumberFormatInfoResources.RESOURCE.GetResourceStringArray(getPropertyName(language, country, variant, PER_GROUP_SIZES), ";");			
		this.percentGroupSizes = new int[sizes.length];
		for (int i = 0; i < sizes.length; i++){
			this.percentGroupSizes[i]= Integer.parseInt(sizes[i]);
		}
	
		this.percentDecimalSeparator = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, PER_DEC_SEP));
	
		this.percentGroupSeparator = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, PER_GROUP_SEP));
	
		this.percentSymbol = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, PER_SYM));
	
		this.perMilleSymbol = NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, PER_MILL_SYM));
	
		// positiveSign is read from the resource table here. The Java path instead fixes it at
		// "+".
		this.positiveSign =  NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, POS_SIGN));
		
		this.numberDecimalDigits = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, NUM_DEC_DIGITS)));
	
		this.percentPositivePattern = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, PER_POS_PAT)));
	
		this.percentNegativePattern = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, PER_NEG_PAT)));
	
		// The last value loaded. Once it is set, every formatting field has been taken from the
		// same culture prefix.
		this.percentDecimalDigits = Integer.parseInt(NumberFormatInfoResources.RESOURCE.GetResourceString(getPropertyName(language, country, variant, PER_DEC_DIGITS)));
				
	}
}
