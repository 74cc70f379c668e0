/*
 * Formats numbers with custom .NET-style format patterns such as "#,##0.00;(#,##0.00);Zero". Each
 * public format overload follows the same path. It splits the pattern into positive, negative and
 * zero sections, then loads the absolute value into a DigitList and measures the chosen section
 * with applyFormat. Next it shifts and rounds the digits, switches to the zero section when
 * rounding leaves zero, computes group separator positions, and writes the text with subFormat.
 * applyFormat must run before rounding and before subFormat, and calculateGroupingPositions must
 * run after the digits are final, because all of them share the per-section fields and
 * numberDigits of one short-lived instance.
 */
package clr.runtime;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import mainsoft.ibm.icu.text.DigitList;

import system.ClrInt32;
import system.GenericParameterType;
import system.Globalization.NumberFormatInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class CustomNumberFormat extends system.Object implements java.lang.Cloneable, ITypeableImplementable {
    /**
     * Lazily loaded Class object for this type, shared by _GetType and writeObject.
     */
    private static java.lang.Class ownClass;
    public Type _GetType() throws java.lang.ClassNotFoundException {
        // Returns the shared __Attrib metadata only when the runtime class is exactly this class;
        // a subclass instance gets null.
        return ((ownClass == null ? (ownClass = java.lang.Class.forName("clr.runtime.CustomNumberFormat")) : ownClass) != getClass() ? java.lang.Boolean.valueOf(false) : java.lang.Boolean.valueOf(true)).booleanValue() ? __Attrib._INSTANCE : null;
    }
    
    /**
     * Size of the formats array; the third ';' delimiter stops section parsing.
     */
    private static final int MAX_FORMAT_SECTIONS = (3);

    /**
     * Indices into formats for the positive, negative and zero sections.
     */
    private static final int FORMAT_POSITIVE_SECTION = (0);

    private static final int FORMAT_NEGATIVE_SECTION = (1);

    private static final int FORMAT_ZERO_SECTION = (2);

    private static final char FORMAT_SECTION_DELIMITER = (';');

    private static final char FORMAT_GROUPS_SEP_CHAR = (',');

    private static final char FORMAT_DECIMAL_SEP_CHAR = ('.');

    private static final char FORMAT_DIGIT_PLACEHOLDER_CHAR = ('#');

    private static final char FORMAT_ZERO_PLACEHOLDER_CHAR = ('0');

    private static final char FORMAT_PERCENT_CHAR = ('%');

    private static final char FORMAT_PERMILLE_CHAR = ('‰');

    /**
     * Always three non-null entries once the constructor has run, filled by parseFormatToSections.
     */
    private String[] formats = null;

    /**
     * Supplies the signs, decimal and group separators, group sizes and percent and per-mille
     * symbols written by subFormat.
     */
    private NumberFormatInfo numberFormatInfo = null;

    /**
     * Digits of the absolute value in DigitList form (digits, count, decimalAt), set by the format
     * overload before rounding.
     */
    private DigitList numberDigits = null;

    /**
     * Number of '#' and '0' placeholders in the current section outside quotes and escapes, set by
     * applyFormat.
     */
    private int formatDigitsCount = 0;

    /**
     * Number of placeholders before the first '.', or formatDigitsCount when the section has no
     * '.'.
     */
    private int formatDecimatPos = 0;

    /**
     * Zero-based count of placeholders before the first '0' placeholder; Integer.MAX_VALUE when
     * there is none.
     */
    private int formatFirstZeroPos = 0;

    /**
     * One-based position of the last '0' placeholder; -1 when there is none.
     */
    private int formatLastZeroPos = 0;

    /**
     * True when the section has an exponent part such as E+00 and at least one digit placeholder;
     * subFormat clears it after writing the first exponent.
     */
    private boolean formatScientificInd = false;

    /**
     * True when a comma in the integer part asks for group separators; cleared by
     * calculateGroupingPositions and isGroupingPosition once no separator is left to write.
     */
    private boolean formatUsingGroupSeparatorInd = false;

    /**
     * Power of ten added to the value: +2 per '%', +3 per '‰', and -3 per scaling comma right
     * before the decimal point.
     */
    private int formatNumberAdjustmentExp = 0;

    /**
     * Integer-digit counts, measured leftward from the decimal point, after which a group
     * separator goes, in ascending order.
     */
    private int[] groupPositions = null;

    /**
     * Index of the next groupPositions entry to match; it counts down as subFormat writes integer
     * digits from left to right.
     */
    private int groupPositionsIndex = 0;

    /**
     * Number of integer digit positions that will be written: the larger of decimalAt and
     * formatDecimatPos, or formatDecimatPos in scientific mode.
     */
    private int totalDigitsForGrouping = 0;

    /**
     * A null numFormatInfo falls back to NumberFormatInfo.GetInstance(null); the pattern is split
     * into sections at once, so every later step can index formats directly.
     */
    private  CustomNumberFormat(final String format, final NumberFormatInfo numFormatInfo) {
        super();
        if (numFormatInfo == null) {
            numberFormatInfo = NumberFormatInfo.GetInstance(null);
        } else {
            numberFormatInfo = numFormatInfo;
        }
        parseFormatToSections(format);
    }

    /**
     * Splits the pattern at ';' delimiters, skipping quoted text and backslash escapes so that a
     * ';' inside them does not split. Example: "0;;Zero" stores "0" at index 0, leaves index 1
     * null because that section is empty, and stores "Zero" at index 2. The defaults below then
     * copy "0" into the negative section.
     */
    private void parseFormatToSections(final String format) {
        int i = (0);
        int partIndex = (0);
        int startPartIndex = (0);
        boolean finishParse = (false);
        char c = ('\0');
        char quoteChar = ('\0');
        formats = new String[MAX_FORMAT_SECTIONS];
        for (i = 0; i < StringStaticWrapper.get_Length(format) && !finishParse; i++) {
            c = (char) StringStaticWrapper.get_Chars(format, i);
            switch(c) {
                case ('"'):
                case ('\''):
                    quoteChar = c;
                    // Steps past the opening quote and stops on the closing one, which the loop
                    // increment then skips; an unclosed quote runs to the end of the pattern.
                    i++;
                    while (i < StringStaticWrapper.get_Length(format) && !((char) StringStaticWrapper.get_Chars(format, i) == quoteChar)) {
                        i++;
                    }
                    break;
                case ('\\'):
                    // Skips the escaped character so that an escaped ';' is not a delimiter.
                    i++;
                    break;
                case (';'):
                    // Empty sections are not stored and stay null, so the defaults below replace
                    // them.
                    if (startPartIndex < i) {
                        formats[partIndex] = StringStaticWrapper.Substring(format, startPartIndex, i - startPartIndex);
                    }
                    startPartIndex = i + 1;
                    // After the third delimiter parsing stops, so in "a;b;c;d" the text "d" is
                    // ignored.
                    if (++partIndex >= MAX_FORMAT_SECTIONS) {
                        finishParse = true;
                    }
                    break;
            }
        }
        if (!finishParse) {
            // No delimiter was seen, so the whole pattern, even an empty one, is the positive
            // section; a trailing ';' leaves nothing to store.
            if (startPartIndex == 0) {
                formats[partIndex] = format;
            } else if (startPartIndex < StringStaticWrapper.get_Length(format)) {
                formats[partIndex] = StringStaticWrapper.Substring(format, startPartIndex);
            }
        }
        if (formats[FORMAT_POSITIVE_SECTION] == null) {
            formats[FORMAT_POSITIVE_SECTION] = ("");
        }
        // An empty or missing negative section reuses the positive one; subFormat then sees equal
        // text and prepends the negative sign itself.
        if (formats[FORMAT_NEGATIVE_SECTION] == null || StringStaticWrapper.get_Length(formats[FORMAT_NEGATIVE_SECTION]) == 0) {
            formats[FORMAT_NEGATIVE_SECTION] = formats[FORMAT_POSITIVE_SECTION];
        }
        if (formats[FORMAT_ZERO_SECTION] == null) {
            formats[FORMAT_ZERO_SECTION] = formats[FORMAT_POSITIVE_SECTION];
        }
    }

    /**
     * Formats a long. A negative value whose type is UInt64 is read as unsigned and keeps the
     * positive section. Otherwise the sign picks the section and the magnitude is formatted.
     */
    public static String format(final String format, long number, final NumberFormatInfo numFormatInfo, final Type type) {
        int iFormatSection = 0;
        String ulongStr = null;
        // A null pattern yields null before any parsing.
        if (format == null) {
            return null;
        }
        iFormatSection = FORMAT_POSITIVE_SECTION;
        final CustomNumberFormat customNumberFormat = new CustomNumberFormat(format, numFormatInfo);
        if (number == ((long)0)) {
            number = -0;
        }
        if (number == 0) {
            iFormatSection = FORMAT_ZERO_SECTION;
        }
        customNumberFormat.numberDigits = new DigitList();
        if (number < 0 && type.Equals(Type.UInt64Type)) {
            ulongStr = StandardNumberFormat.uLongToStr(number);
            // The unsigned decimal text is loaded into the digit list; trailing zeros are then
            // trimmed so that count covers only the significant digits while decimalAt keeps the
            // magnitude.
            customNumberFormat.numberDigits.set(ulongStr, 20);
            // drop trailing zero digits
            while (customNumberFormat.numberDigits.count > 1 && customNumberFormat.numberDigits.digits[customNumberFormat.numberDigits.count - 1] == '0') {
                customNumberFormat.numberDigits.count--;
            }
        } else {
            if (number < 0) {
                number =  - number;
                iFormatSection = FORMAT_NEGATIVE_SECTION;
            }
            customNumberFormat.numberDigits.set(number);
        }
        // Measures the chosen section; the placeholder counts it sets drive the rounding below.
        customNumberFormat.applyFormat(iFormatSection);
        // Applies percent, per-mille and comma scaling by moving the decimal point. Example:
        // 1234567890 with "0,," has exponent -6, so decimalAt goes from 10 to 4 and rounding to 4
        // + 1 - 1 = 4 digits gives 1235.
        if (number != 0 && customNumberFormat.formatNumberAdjustmentExp != 0) {
            customNumberFormat.numberDigits.decimalAt += customNumberFormat.formatNumberAdjustmentExp;
        }
        // Scientific mode keeps formatDigitsCount significant digits. Otherwise it keeps all
        // integer digits plus one digit per fraction placeholder: 1234.5 with "#,##0.0" rounds to
        // 4 + 5 - 4 = 5 digits.
        if (customNumberFormat.formatScientificInd) {
            customNumberFormat.numberDigits.round(customNumberFormat.formatDigitsCount);
        } else if (customNumberFormat.numberDigits.decimalAt < customNumberFormat.formatDecimatPos - customNumberFormat.formatDigitsCount) {
            customNumberFormat.numberDigits.count = 0;
            customNumberFormat.numberDigits.decimalAt = 0;
        } else {
            customNumberFormat.numberDigits.round(customNumberFormat.numberDigits.decimalAt + customNumberFormat.formatDigitsCount - customNumberFormat.formatDecimatPos);
        }
        // A value that rounds to zero is written with the zero section; applyFormat runs again
        // only when that section's text differs, since the placeholder fields depend on the text.
        // The digits are not re-rounded for the new section.
        if (customNumberFormat.numberDigits.isZero()) {
            if (StringStaticWrapper.op_Inequality(customNumberFormat.formats[iFormatSection], customNumberFormat.formats[FORMAT_ZERO_SECTION])) {
                iFormatSection = FORMAT_ZERO_SECTION;
                customNumberFormat.applyFormat(iFormatSection);
            } else {
                iFormatSection = FORMAT_ZERO_SECTION;
            }
        }
        // Grouping is computed only now because it depends on the final decimalAt.
        customNumberFormat.calculateGroupingPositions(customNumberFormat.numberFormatInfo.get_NumberGroupSizes());
        return customNumberFormat.subFormat(iFormatSection);
    }

    /**
     * Lets other code construct an instance through the private constructor.
     */
    public static CustomNumberFormat _access$000(final String format, final NumberFormatInfo numFormatInfo) {
        return new CustomNumberFormat(format, numFormatInfo);
    }

    /**
     * Formats a double using the same steps as the long overload, with up to 17 significant
     * digits. Here applyFormat runs before the digits are loaded.
     */
    public static String format(final String format, final double number, final NumberFormatInfo numFormatInfo) {
        int iFormatSection = 0;
        int fraction = 0;
        if (format == null) {
            return null;
        }
        iFormatSection = FORMAT_POSITIVE_SECTION;
        final CustomNumberFormat customNumberFormat = new CustomNumberFormat(format, numFormatInfo);
        double thisNumber = number;
        // In Java, -0.0 == 0.0 is true, so both zeros become positive zero and take the zero
        // section.
        if (thisNumber == -0.0) {
            thisNumber = 0.0D;
        }
        if (thisNumber == 0.0D) {
            iFormatSection = FORMAT_ZERO_SECTION;
        } else if (thisNumber < 0.0D) {
            thisNumber =  - thisNumber;
            iFormatSection = FORMAT_NEGATIVE_SECTION;
        }
        customNumberFormat.applyFormat(iFormatSection);
        customNumberFormat.numberDigits = new DigitList();
        customNumberFormat.numberDigits.set(thisNumber, 17, false);
        if (thisNumber != 0.0D && customNumberFormat.formatNumberAdjustmentExp != 0) {
            customNumberFormat.numberDigits.decimalAt += customNumberFormat.formatNumberAdjustmentExp;
        }
        if (customNumberFormat.formatScientificInd) {
            customNumberFormat.numberDigits.round(customNumberFormat.formatDigitsCount);
        } else {
            // fraction is the number of fraction placeholders. A value whose first significant
            // digit lies beyond them cannot show: 0.0001 with "0.00" has decimalAt -3 < -2, so the
            // digit list is emptied and counts as zero below.
            fraction = customNumberFormat.formatDigitsCount - customNumberFormat.formatDecimatPos;
            if (customNumberFormat.numberDigits.decimalAt < -fraction) {
                customNumberFormat.numberDigits.count = 0;
                customNumberFormat.numberDigits.decimalAt = 0;
            } else {
                // Otherwise the digits are rounded to the integer digits plus the fraction places:
                // 3.14159 with "0.00" has decimalAt 1 and rounds to 3 digits, giving 314.
                fraction += customNumberFormat.numberDigits.decimalAt;
                customNumberFormat.numberDigits.round(fraction);
            }
        }
        if (customNumberFormat.numberDigits.isZero()) {
            if (StringStaticWrapper.op_Inequality(customNumberFormat.formats[iFormatSection], customNumberFormat.formats[FORMAT_ZERO_SECTION])) {
                iFormatSection = FORMAT_ZERO_SECTION;
                customNumberFormat.applyFormat(iFormatSection);
            } else {
                iFormatSection = FORMAT_ZERO_SECTION;
            }
        }
        customNumberFormat.calculateGroupingPositions(customNumberFormat.numberFormatInfo.get_NumberGroupSizes());
        return customNumberFormat.subFormat(iFormatSection);
    }

    /**
     * Formats a BigDecimal. A null pattern or null number yields null, and a zero value is
     * delegated to the double overload so that it takes the zero section.
     */
    public static String format(final String format, final BigDecimal number, final NumberFormatInfo numFormatInfo) {
        int iFormatSection = 0;
        int signnum = 0;
        if (format == null || number == null) {
            return null;
        }
        iFormatSection = FORMAT_POSITIVE_SECTION;
        final CustomNumberFormat customNumberFormat = new CustomNumberFormat(format, numFormatInfo);
        BigDecimal thisNumber = number;
        signnum = thisNumber.signum();
        if (signnum < 0) {
            thisNumber = thisNumber.negate();
            iFormatSection = FORMAT_NEGATIVE_SECTION;
        }
        if (signnum == 0) {
            return format(format, 0.0D, numFormatInfo);
        }
        customNumberFormat.applyFormat(iFormatSection);
        if (customNumberFormat.formatNumberAdjustmentExp != 0) {
            // movePointRight applies percent, per-mille and comma scaling to the exact decimal
            // before any rounding.
            thisNumber = thisNumber.movePointRight(customNumberFormat.formatNumberAdjustmentExp);
        }
        customNumberFormat.numberDigits = new DigitList();
        // Here rounding happens while the digits are loaded: scientific mode keeps
        // formatDigitsCount significant digits, and fixed mode keeps one digit per fraction
        // placeholder.
        if (customNumberFormat.formatScientificInd) {
            customNumberFormat.numberDigits.set(thisNumber, customNumberFormat.formatDigitsCount, false);
        } else {
            customNumberFormat.numberDigits.set(thisNumber, customNumberFormat.formatDigitsCount - customNumberFormat.formatDecimatPos, true);
        }
        if (customNumberFormat.numberDigits.isZero()) {
            if (StringStaticWrapper.op_Inequality(customNumberFormat.formats[iFormatSection], customNumberFormat.formats[FORMAT_ZERO_SECTION])) {
                iFormatSection = FORMAT_ZERO_SECTION;
                customNumberFormat.applyFormat(iFormatSection);
            } else {
                iFormatSection = FORMAT_ZERO_SECTION;
            }
        }
        customNumberFormat.calculateGroupingPositions(customNumberFormat.numberFormatInfo.get_NumberGroupSizes());
        return customNumberFormat.subFormat(iFormatSection);
    }

    /**
     * Resets all per-section fields and rescans one section, ignoring quoted and escaped text.
     * Example "#,##0.0": five placeholders, formatDecimatPos 4, formatFirstZeroPos 3,
     * formatLastZeroPos 5. Its comma sits after the first placeholder, not at the decimal point,
     * so it turns grouping on.
     */
    private void applyFormat(final int formatsIndex) {
        int i = 0;
        int lastCommaPos = 0;
        int thousandsCount = 0;
        char c = ('\0');
        char quoteChar = ('\0');
        formatDigitsCount = 0;
        // -1 marks that no '.' has been seen yet, so only the first '.' sets the position.
        formatDecimatPos = -1;
        formatFirstZeroPos = Integer.MAX_VALUE;
        formatLastZeroPos = -1;
        formatScientificInd = false;
        formatUsingGroupSeparatorInd = false;
        formatNumberAdjustmentExp = 0;
        {
            thousandsCount = 0;
            lastCommaPos = -1;
        }
        final String format = this.formats[formatsIndex];
        for (i = 0; i < StringStaticWrapper.get_Length(format); i++) {
            c = (char) StringStaticWrapper.get_Chars(format, i);
            switch(c) {
                case ('\''):
                case ('"'):
                    quoteChar = c;
                    i++;
                    while (i < StringStaticWrapper.get_Length(format) && !((char) StringStaticWrapper.get_Chars(format, i) == quoteChar)) {
                        i++;
                    }
                    break;
                case ('\\'):
                    i++;
                    break;
                case ('#'):
                    formatDigitsCount++;
                    break;
                case ('0'):
                    // The first zero is recorded before the increment and the last after it. For
                    // "#0.0#", formatFirstZeroPos is 1 and formatLastZeroPos is 3.
                    if (formatFirstZeroPos == Integer.MAX_VALUE) {
                        formatFirstZeroPos = formatDigitsCount;
                    }
                    formatDigitsCount++;
                    formatLastZeroPos = formatDigitsCount;
                    break;
                case ('.'):
                    if (formatDecimatPos < 0) {
                        formatDecimatPos = formatDigitsCount;
                    }
                    break;
                case (','):
                    // consecutive commas before the decimal point scale the number down by thousands
                    if (formatDigitsCount > 0 && formatDecimatPos < 0) {
                        if (lastCommaPos == formatDigitsCount) {
                            thousandsCount++;
                            // Inside the switch this continues the for loop, which here has the
                            // same effect as break.
                            continue;
                        }
                        if (lastCommaPos > 0) {
                            formatUsingGroupSeparatorInd = true;
                        }
                        lastCommaPos = formatDigitsCount;
                        thousandsCount = 1;
                    }
                    break;
                case ('%'):
                    formatNumberAdjustmentExp += 2;
                    break;
                case ('‰'):
                    formatNumberAdjustmentExp += 3;
                    break;
                // E or e starts an exponent only when followed by '0', or by '+' or '-' and then
                // '0'. The index is moved to the last exponent zero so that the loop increment
                // resumes after it; any other E stays literal text.
                case ('E'):
                case ('e'):
                    if (i + 1 < StringStaticWrapper.get_Length(format)) {
                        c = (char) StringStaticWrapper.get_Chars(format, i + 1);
                        if (c == '0' || i + 2 < StringStaticWrapper.get_Length(format) && (c == '+' || c == '-') && (char) StringStaticWrapper.get_Chars(format, i + 2) == '0') {
                            formatScientificInd = true;
                            i++;
                            if (c != '0') {
                                i++;
                            }
                            while (i < StringStaticWrapper.get_Length(format) && (char) StringStaticWrapper.get_Chars(format, i) == '0') {
                                i++;
                            }
                            i--;
                        }
                    }
                    break;
            }
        }
        // An exponent with no digit placeholders is not treated as scientific.
        if (formatScientificInd && formatDigitsCount == 0) {
            formatScientificInd = false;
        }
        if (formatDecimatPos < 0) {
            formatDecimatPos = formatDigitsCount;
        }
        // When the last comma run ends right at the decimal point it scales by 1000 per comma, so
        // "0," divides by a thousand; a comma anywhere else in the integer part turns on grouping.
        if (lastCommaPos > 0) {
            if (lastCommaPos == formatDecimatPos) {
                formatNumberAdjustmentExp -= 3 * thousandsCount;
            } else {
                formatUsingGroupSeparatorInd = true;
            }
        }
    }

    /**
     * Walks the section again and writes the output, taking digits from numberDigits in order and
     * using the placeholder fields set by applyFormat. Quoted text, escaped characters and other
     * characters are copied literally, '%' and '‰' become the culture's symbols, and ',' and '.'
     * in the pattern produce nothing themselves.
     */
    private String subFormat(final int numberPart) {
        int i = 0;
        int currDigitPos = 0;
        int numberDigitsPos = 0;
        int precisionDigitPos = 0;
        String format = null;
        StringBuffer result = null;
        char digitChar = '\0';
        boolean putGroupSep = false;
        int expChar = 0;
        int currExp = 0;
        int zeroAdjust = 0;
        boolean showExpSign = false;
        char currChar = ('\0');
        char c = ('\0');
        char quoteChar = ('\0');
        // integer digits that have to be written before the first digit placeholder
        if (!formatScientificInd) {
            // zeroAdjust greater than zero counts integer digits with no placeholder; they are all
            // written at the first placeholder, so 1234567 with "0" gives zeroAdjust 6. A negative
            // value counts leading placeholders that have no digit.
            zeroAdjust = numberDigits.decimalAt - formatDecimatPos;
        }
        {
            result = new StringBuffer(formatDigitsCount + numberDigits.count);
            format = formats[numberPart];
        }
        // The negative sign is only written automatically when the negative section has the same
        // text as the positive one; a distinct negative section must supply its own sign or
        // parentheses.
        if (numberPart == FORMAT_NEGATIVE_SECTION && StringStaticWrapper.op_Equality(format, formats[FORMAT_POSITIVE_SECTION])) {
            result.append(numberFormatInfo.get_NegativeSign());
        }
        for (i = 0; i < StringStaticWrapper.get_Length(format); i++) {
            currChar = (char) StringStaticWrapper.get_Chars(format, i);
            switch(currChar) {
                case ('\''):
                case ('"'):
                    quoteChar = currChar;
                    // Copies the quoted text without its quote characters.
                    i++;
                    while (i < StringStaticWrapper.get_Length(format) && !((char) StringStaticWrapper.get_Chars(format, i) == quoteChar)) {
                        result.append((char) StringStaticWrapper.get_Chars(format, i));
                        i++;
                    }
                    break;
                case (','):
                case ('.'):
                    break;
                case ('#'):
                case ('0'):
                    {
                        currDigitPos++;
                        numberDigitsPos++;
                        digitChar = '\0';
                        // Writes the surplus integer digits, padding with '0' once the stored
                        // digits run out: 1200 is stored as "12" with decimalAt 4, and with "0"
                        // this loop writes 1, 2 and 0.
                        while (zeroAdjust > 0) {
                            result.append(precisionDigitPos >= numberDigits.count ? '0' : (char) numberDigits.digits[precisionDigitPos]);
                            if (isGroupingPosition(numberDigitsPos)) {
                                result.append(numberFormatInfo.get_NumberGroupSeparator());
                            }
                            precisionDigitPos++;
                            zeroAdjust--;
                            numberDigitsPos++;
                        }
                        // A placeholder left of all digits prints '0' only inside the
                        // zero-placeholder span. With 5 and "000", zeroAdjust is -2 and the output
                        // is 005; with "##0" it is 5.
                        if (zeroAdjust < 0) {
                            digitChar = currDigitPos > formatFirstZeroPos && currDigitPos <= formatLastZeroPos ? '0' : '\0';
                            zeroAdjust++;
                        } else if (precisionDigitPos < numberDigits.count) {
                            digitChar = (char) numberDigits.digits[precisionDigitPos];
                            precisionDigitPos++;
                        } else if (currDigitPos <= formatDecimatPos && (formatScientificInd || precisionDigitPos < numberDigits.decimalAt) || currDigitPos <= formatLastZeroPos) {
                            digitChar = '0';
                            precisionDigitPos++;
                        }
                        // This is checked even when nothing is written, so the group position
                        // index stays in step with placeholder positions.
                        putGroupSep = isGroupingPosition(numberDigitsPos);
                        if (digitChar != '\0') {
                            // The decimal separator is written just before the first fraction
                            // digit that is actually output, so a pattern like "0.##" with no
                            // fraction digits shows no separator.
                            if (currDigitPos == formatDecimatPos + 1) {
                                result.append(numberFormatInfo.get_NumberDecimalSeparator());
                            }
                            result.append(digitChar);
                            if (putGroupSep) {
                                result.append(numberFormatInfo.get_NumberGroupSeparator());
                            }
                        }
                    }
                    break;
                case ('e'):
                case ('E'):
                    {
                        // The exponent is decimalAt minus the integer placeholder count. For 12345
                        // with "0.00E+00", the digits round to 123 with decimalAt 5, giving
                        // 1.23E+04.
                        if (formatScientificInd) {
                            expChar = 0;
                            showExpSign = false;
                            i++;
                            if (i < StringStaticWrapper.get_Length(format)) {
                                c = (char) StringStaticWrapper.get_Chars(format, i);
                                if (c != '0') {
                                    i++;
                                    // A trailing "E+" or "E-" with nothing after it is copied
                                    // literally.
                                    if (i >= StringStaticWrapper.get_Length(format)) {
                                        result.append(currChar);
                                        result.append(c);
                                        break;
                                    }
                                    digitChar = (char) StringStaticWrapper.get_Chars(format, i);
                                    // "E+0" always shows the sign, "E-0" shows only a negative
                                    // one, and any other pair after E is copied literally.
                                    if (c == '+' && digitChar == '0') {
                                        showExpSign = true;
                                    } else if (c != '-' || digitChar != '0') {
                                        result.append(currChar);
                                        result.append(c);
                                        result.append(digitChar);
                                        break;
                                    }
                                }
                                while (i < StringStaticWrapper.get_Length(format) && (char) StringStaticWrapper.get_Chars(format, i) == '0') {
                                    i++;
                                    expChar++;
                                }
                                i--;
                                // At most ten exponent digits of zero padding are honoured.
                                if (expChar > 10) {
                                    expChar = 10;
                                }
                                currExp = 0;
                                if (!numberDigits.isZero()) {
                                    currExp = numberDigits.decimalAt - formatDecimatPos;
                                }
                                result.append(currChar);
                                if (currExp < 0) {
                                    result.append(numberFormatInfo.get_NegativeSign());
                                    currExp =  - (currExp);
                                } else if (showExpSign) {
                                    result.append(numberFormatInfo.get_PositiveSign());
                                }
                                final String expStr = ClrInt32.Static$$$toString(currExp);
                                for (int expAdjust = expChar - StringStaticWrapper.get_Length(expStr); expAdjust > 0; expAdjust--) {
                                    result.append('0');
                                }
                                result.append(expStr);
                                // Only the first exponent is formatted; later E parts fall through
                                // to the literal branch below.
                                formatScientificInd = false;
                            } else {
                                result.append(currChar);
                            }
                            break;
                        } else {
                            // Outside scientific mode the E, an optional sign and the zeros are
                            // copied unchanged.
                            result.append(currChar);
                            i++;
                            if (i < StringStaticWrapper.get_Length(format)) {
                                digitChar = (char) StringStaticWrapper.get_Chars(format, i);
                                if (digitChar == '+' || digitChar == '-') {
                                    result.append(digitChar);
                                    i++;
                                }
                            }
                            while (i < StringStaticWrapper.get_Length(format) && (char) StringStaticWrapper.get_Chars(format, i) == '0') {
                                result.append('0');
                                i++;
                            }
                            i--;
                        }
                    }
                    break;
                case ('\\'):
                    {
                        i++;
                        if (i < StringStaticWrapper.get_Length(format)) {
                            result.append((char) StringStaticWrapper.get_Chars(format, i));
                        }
                    }
                    break;
                case ('%'):
                    result.append(numberFormatInfo.get_PercentSymbol());
                    break;
                case ('‰'):
                    result.append(numberFormatInfo.get_PerMilleSymbol());
                    break;
                default:
                    result.append(currChar);
                    break;
            }
        }
        return ObjectStaticWrapper.toString(result);
    }

    public static StringBuffer _access$100(final int capacity) {
        return new StringBuffer(capacity);
    }

    /**
     * Builds the separator positions from the culture's group sizes, where the last size repeats
     * until it covers every integer place and a size of 0 stops grouping. Example {3,2} with 7
     * integer places gives positions 3 and 5, so 1234567 prints as 12,34,567.
     */
    private void calculateGroupingPositions(final int[] groupingSize) {
        int groupTotalSizeCount = 0;
        int groupSize = 0;
        // Grouping is off when the pattern asked for none or the culture supplies no sizes.
        if (!formatUsingGroupSeparatorInd || groupingSize == null || groupingSize.length == 0) {
            formatUsingGroupSeparatorInd = false;
            return;
        }
        totalDigitsForGrouping = formatScientificInd ? formatDecimatPos : numberDigits.decimalAt <= formatDecimatPos ? formatDecimatPos : numberDigits.decimalAt;
        {
            groupPositions = new int[totalDigitsForGrouping];
            groupPositionsIndex = 0;
            groupTotalSizeCount = groupingSize[groupPositionsIndex];
            groupSize = groupTotalSizeCount;
        }
        while (totalDigitsForGrouping > groupTotalSizeCount && groupSize != 0) {
            groupPositions[groupPositionsIndex] = groupTotalSizeCount;
            groupPositionsIndex++;
            if (groupPositionsIndex < groupingSize.length) {
                groupSize = groupingSize[groupPositionsIndex];
            }
            groupTotalSizeCount += groupSize;
        }
        // The index is left on the highest position, since separators are consumed from the left;
        // -1 means no separator fits, for example with three or fewer integer places and group
        // size 3.
        groupPositionsIndex--;
        if (groupPositionsIndex ==  - (1)) {
            formatUsingGroupSeparatorInd = false;
        }
    }

    /**
     * Called once per integer place, in order from left to right. It returns true when the digit
     * just written leaves exactly the next group size of places to its right. For 1234.5 with
     * sizes {3}, pos 1 gives reversePos 4 = 3 + 1, so a separator follows the 1.
     */
    private boolean isGroupingPosition(final int pos) {
        int reversePos = (0);
        if (!formatUsingGroupSeparatorInd) {
            return false;
        }
        // Once pos reaches the last integer place, later calls return false at once.
        if (pos >= totalDigitsForGrouping) {
            formatUsingGroupSeparatorInd = false;
        }
        reversePos = totalDigitsForGrouping - pos + 1;
        if (reversePos == groupPositions[groupPositionsIndex] + 1) {
            groupPositionsIndex--;
            if (groupPositionsIndex < 0) {
                formatUsingGroupSeparatorInd = false;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the default serialized fields, then signals the end of serialization through
     * FormatterServices; any Throwable is rethrown without being wrapped.
     */
    private void writeObject(final ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, ownClass == null ? (ownClass = java.lang.Class.forName("clr.runtime.CustomNumberFormat")) : ownClass);
        } catch (java.lang.Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Passes the argument to the base class only; no format is parsed, so the fields keep their
     * defaults.
     */
    public CustomNumberFormat(final ITypeable var) {
        super(var);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(final java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for this type, held in the single _INSTANCE returned by _GetType.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("clr.runtime.CustomNumberFormat", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Object");
        }

        /**
         * In each parameter array the first entry describes the return value, null for a
         * constructor or a void method, and the rest follow the declared parameters.
         */
        public void createConstructorData() {
            final GenericParameterType[] types = null;
            addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[]{null, createParameterInfo("format", "System.String", 1, 0, types), createParameterInfo("numFormatInfo", "System.Globalization.NumberFormatInfo", 2, 0, types)}, null);
        }

        public void createFieldData() {
            addFieldData("MAX_FORMAT_SECTIONS", "MAX_FORMAT_SECTIONS", "System.Int32", 32849, null);
            addFieldData("FORMAT_POSITIVE_SECTION", "FORMAT_POSITIVE_SECTION", "System.Int32", 32849, null);
            addFieldData("FORMAT_NEGATIVE_SECTION", "FORMAT_NEGATIVE_SECTION", "System.Int32", 32849, null);
            addFieldData("FORMAT_ZERO_SECTION", "FORMAT_ZERO_SECTION", "System.Int32", 32849, null);
            addFieldData("FORMAT_SECTION_DELIMITER", "FORMAT_SECTION_DELIMITER", "System.Char", 32849, null);
            addFieldData("FORMAT_GROUPS_SEP_CHAR", "FORMAT_GROUPS_SEP_CHAR", "System.Char", 32849, null);
            addFieldData("FORMAT_DECIMAL_SEP_CHAR", "FORMAT_DECIMAL_SEP_CHAR", "System.Char", 32849, null);
            addFieldData("FORMAT_DIGIT_PLACEHOLDER_CHAR", "FORMAT_DIGIT_PLACEHOLDER_CHAR", "System.Char", 32849, null);
            addFieldData("FORMAT_ZERO_PLACEHOLDER_CHAR", "FORMAT_ZERO_PLACEHOLDER_CHAR", "System.Char", 32849, null);
            addFieldData("FORMAT_PERCENT_CHAR", "FORMAT_PERCENT_CHAR", "System.Char", 32849, null);
            addFieldData("FORMAT_PERMILLE_CHAR", "FORMAT_PERMILLE_CHAR", "System.Char", 32849, null);
            addFieldData("formats", "formats", "System.String[]", 1, null);
            addFieldData("numberFormatInfo", "numberFormatInfo", "System.Globalization.NumberFormatInfo", 1, null);
            addFieldData("numberDigits", "numberDigits", "mainsoft.ibm.icu.text.DigitList", 1, null);
            addFieldData("formatDigitsCount", "formatDigitsCount", "System.Int32", 1, null);
            addFieldData("formatDecimatPos", "formatDecimatPos", "System.Int32", 1, null);
            addFieldData("formatFirstZeroPos", "formatFirstZeroPos", "System.Int32", 1, null);
            addFieldData("formatLastZeroPos", "formatLastZeroPos", "System.Int32", 1, null);
            addFieldData("formatScientificInd", "formatScientificInd", "System.Boolean", 1, null);
            addFieldData("formatUsingGroupSeparatorInd", "formatUsingGroupSeparatorInd", "System.Boolean", 1, null);
            addFieldData("formatNumberAdjustmentExp", "formatNumberAdjustmentExp", "System.Int32", 1, null);
            addFieldData("groupPositions", "groupPositions", "System.Int32[]", 1, null);
            addFieldData("groupPositionsIndex", "groupPositionsIndex", "System.Int32", 1, null);
            addFieldData("totalDigitsForGrouping", "totalDigitsForGrouping", "System.Int32", 1, null);
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[]{"parseFormatToSections", "applyFormat", "subFormat", "calculateGroupingPositions", "isGroupingPosition"};
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"format"};
        }

        /**
         * Matches the lower-case method name and returns descriptors for every overload with that
         * name, or null for any other name.
         */
        protected MethodData[] createMethodData(final String var) {
            final GenericParameterType[] types = null;
            if (var.equals("applyformat")) {
                return new MethodData[]{TypeInfo.CreateMethodData("applyFormat", "applyFormat", 129, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("formatPart", "System.Int32", 1, 0, types)}, types, 0, 0, 4)};
            }
            if (var.equals("calculategroupingpositions")) {
                return new MethodData[]{TypeInfo.CreateMethodData("calculateGroupingPositions", "calculateGroupingPositions", 129, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("groupingSize", "System.Int32[]", 1, 0, types)}, types, 0, 0, 6)};
            }
            if (var.equals("format")) {
                // One descriptor each for the long, double and BigDecimal overloads, all returning
                // String.
                return new MethodData[]{TypeInfo.CreateMethodData("format", "format", 150, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types), createParameterInfo("format", "System.String", 1, 0, types), createParameterInfo("number", "System.Int64", 2, 0, types), createParameterInfo("numFormatInfo", "System.Globalization.NumberFormatInfo", 3, 0, types), createParameterInfo("type", "System.Type", 4, 0, types)}, types, 0, 0, 1), TypeInfo.CreateMethodData("format", "format", 150, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types), createParameterInfo("format", "System.String", 1, 0, types), createParameterInfo("number", "System.Double", 2, 0, types), createParameterInfo("numFormatInfo", "System.Globalization.NumberFormatInfo", 3, 0, types)}, types, 0, 0, 2), TypeInfo.CreateMethodData("format", "format", 150, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types), createParameterInfo("format", "System.String", 1, 0, types), createParameterInfo("number", "java.math.BigDecimal", 2, 0, types), createParameterInfo("numFormatInfo", "System.Globalization.NumberFormatInfo", 3, 0, types)}, types, 0, 0, 3)};
            }
            if (var.equals("isgroupingposition")) {
                return new MethodData[]{TypeInfo.CreateMethodData("isGroupingPosition", "isGroupingPosition", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, types), createParameterInfo("pos", "System.Int32", 1, 0, types)}, types, 0, 0, 7)};
            }
            if (var.equals("parseformattosections")) {
                return new MethodData[]{TypeInfo.CreateMethodData("parseFormatToSections", "parseFormatToSections", 129, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("format", "System.String", 1, 0, types)}, types, 0, 0, 0)};
            }
            if (var.equals("subformat")) {
                return new MethodData[]{TypeInfo.CreateMethodData("subFormat", "subFormat", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, types), createParameterInfo("formatPart", "System.Int32", 1, 0, types)}, types, 0, 0, 5)};
            }
            return null;
        }
    }
}
