package clr.runtime;

import clr.compiler.ITypeable;
import clr.compiler.UnsignedArithmetics;

import java.math.BigDecimal;

import mainsoft.ibm.icu.text.DigitList;

import system.Environment;
import system.FormatException;
import system.Globalization.NumberFormatInfo;
import system.Type;

public class StandardNumberFormat {
	public StandardNumberFormat(ITypeable constructor) {
	}

	public StandardNumberFormat() {
	}

	final static int SBYTE_PRECISION = 3;
	final static int BYTE_PRECISION = 3;

	final static int INT16_PRECISION = 5;
	final static int UINT16_PRECISION = 5;

	final static int INT32_PRECISION = 10;
	final static int UINT32_PRECISION = 10;

	final static int INT64_PRECISION = 19;
	final static int UINT64_PRECISION = 20;

	final static int FLOAT_PRECISION = 7;
	final static int FLOAT_MAX_PRECISION = 9;

	final static int DOUBLE_PRECISION = 15;
	final static int DOUBLE_MAX_PRECISION = 17;

	final static int DECIMAL_PRECISION = 29;

	private final static int DEFAULT_EXP_DECIMAL_DIGITS = 6;
	private final static int MIN_EXP_DIGITS = 3;
	private final static char FORMAT_DIGIT_PLACEHOLDER_CHAR = '#';
	private final static char FORMAT_PERCENT_CHAR = '%';
	private final static char FORMAT_CURRENCY_CHAR = '$';
	private final static char FORMAT_MINUS_CHAR = '-';
	private final static String[] currencyPositivePatternArray = { "$#", "#$",
			"$ #", "# $" };

	private final static String[] currencyNegativePatternArray = { "($#)",
			"-$#", "$-#", "$#-", "(#$)", "-#$", "#-$", "#$-", "-# $", "-$ #",
			"# $-", "$ #-", "$ -#", "#- $", "($ #)", "(# $)" };

	private final static String[] percentPositivePatternArray = { "# %", "#%",
			"%#" };

	private final static String[] percentNegativePatternArray = { "-# %",
			"-#%", "-%#" };
	private final static String[] numberNegativePatternArray = { "(#)", "-#",
			"- #", "#-", "# -" };

	private final static String numberPositivePattern = "#";

	/**
	 * ParseStandardFormat - examines format to see if it is a standard number
	 * format.
	 * 
	 * @param format
	 *            - String containing the wanted standard format (can be one
	 *            letter with precision.)
	 * @param precisionOut
	 *            - precision integer out parameter. precisionOut[0] will be set
	 *            to -1 if there is no inputed precision digit after the
	 *            standard format. Always holds at least one number.
	 * @return char the standard format. '\0' if format does not contain a
	 *         standard format in the first letter.
	 */
	static char parseStandardFormat(String format, int[] precisionOut) {
		if ((format == null) || format.length() == 0) {
			precisionOut[0] = -1;
			return 'G';
		}
		if (precisionOut == null) {
			precisionOut = new int[1];
		}
		char standardFormat = format.charAt(0);
		char standardFormatLower = Character.toLowerCase(standardFormat);
		if (!((standardFormatLower >= 'A' && standardFormatLower <= 'Z') || (standardFormatLower >= 'a' && standardFormatLower <= 'z'))) {
			// If format does not start with a big or small letter, it does not
			// represent a standard format.
			return '\0';
		}
		try {
			if (format.length() > 1) {
				// If precision specifier follows, read the number.
				precisionOut[0] = Integer.parseInt(format.substring(1));
				if (precisionOut[0] < 0 || precisionOut[0] > 99) {
					// A precision specifier outside the range 0 - 99 is not
					// a standard format.
					return '\0';
				}
			} else {
				precisionOut[0] = -1;
			}
		} catch (NumberFormatException e) {
			// If the following chars are not digits, return 0 (not standard
			// format exception).
			return '\0';
		}
		return standardFormat;
	}

	/**
	 * Format data in a string using the standard format type.
	 * 
	 * @param format
	 *            - standard format character. If format is value between 'a'
	 *            and 'z' it will be handled as 'A' - 'Z' in the switch.
	 * @param precision
	 *            - precision of the converted string. -1 if there is no
	 *            inputed precision digit after the standard format.
	 * @param value
	 *            - data value.
	 * @param formatInfo
	 *            - NumberFormatInfoInstance containing information about
	 *            format. Null to rely on current cultuer.
	 * @return String the string representation of value.
	 * @throws FormatException
	 *             - If format is not a standard format.
	 */

	static String format(char format, int precision, long value,
			NumberFormatInfo formatInfo, Type type) {
		if (formatInfo == null) {
			formatInfo = NumberFormatInfo.GetInstance(null);
		}
		char standardFormat = format;
		if (standardFormat >= 'a' && standardFormat <= 'z') {
			standardFormat -= 32; // set large case.
		}
		DigitList digitList = new DigitList();
		boolean isNegative = false;
		String uLongValue = null;

		if (value < 0 && type.Equals(Type.UInt64Type)) {
			// The only value for which value < 0 is big unsigned long that was
			// extracted to long
			uLongValue = uLongToStr(value);
			digitList.set(uLongValue, 20);
			while (digitList.count > 1
					&& digitList.digits[digitList.count - 1] == '0') {
				digitList.count--;
			}
		} else {
			if (value < 0) {
				isNegative = true;
				value = -value;
			}
			digitList.set(value);
		}

		switch (standardFormat) {
		case 'C':
			if (precision < 0) {
				precision = formatInfo.get_CurrencyDecimalDigits();
			}
			return formatToCurrencyString(format, precision, digitList,
					isNegative, formatInfo);

		case 'D':
			if (uLongValue == null) {
				return formatToDecimalString(precision, value, isNegative,
						formatInfo, type);
			} else {
				return formatToDecimalString(precision, uLongValue);
			}

		case 'E':
			if (precision < 0) {
				precision = DEFAULT_EXP_DECIMAL_DIGITS;
			}

			// Round the digits if needed.
			precision++;
			digitList.round(precision);
			return formatToExponentString(format, precision, digitList,
					isNegative, formatInfo, MIN_EXP_DIGITS);

		case 'F':
			if (precision < 0) {
				precision = formatInfo.get_NumberDecimalDigits();
			}
			return formatToFixedString(format, precision, digitList,
					isNegative, true, formatInfo.get_NegativeSign(), formatInfo
							.get_NumberDecimalSeparator(), null, null);

		case 'G':
			if (precision <= 0) {
				switch (Type.GetTypeCode(type)) {
				case 5: // SByte
					precision = SBYTE_PRECISION;
					break;
				case 6: // Byte
					precision = BYTE_PRECISION;
					break;
				case 7: // Int16
					precision = INT16_PRECISION;
					break;
				case 8: // UInt16
					precision = UINT16_PRECISION;
					break;
				case 9: // Int32
					precision = INT32_PRECISION;
					break;
				case 10: // UInt32
					precision = UINT32_PRECISION;
					break;
				case 11: // Int64
					precision = INT64_PRECISION;
					break;
				case 12: // UInt64
					precision = UINT64_PRECISION;
					break;
				default:
					precision = DECIMAL_PRECISION;
				}
			}
			return formatToGeneralString(format, precision, digitList,
					isNegative, formatInfo);

		case 'N':
			if (precision < 0) {
				precision = formatInfo.get_NumberDecimalDigits();
			}
			return formatToNumberString(format, precision, digitList,
					isNegative, formatInfo);

		case 'P':
			if (precision < 0) {
				precision = formatInfo.get_PercentDecimalDigits();
			}
			// Shift the decimal point by 2 decimal points to the right for
			// percent values.
			if (!digitList.isZero()) {
				digitList.decimalAt += 2;
			}
			return formatToPercentString(format, precision, digitList,
					isNegative, formatInfo);

		case 'X':
			return formatToHexString(format, precision, value, isNegative,
					formatInfo, type);
		}
		throw new FormatException(Environment
				.GetResourceString("Argument_BadFormatSpecifier"));
	}

	static String format(char format, int precision, double value,
			NumberFormatInfo formatInfo, boolean isSingle) {
		if (formatInfo == null) {
			formatInfo = NumberFormatInfo.GetInstance(null);
		}
		char standardFormat = format;
		if (standardFormat >= 'a' && standardFormat <= 'z') {
			standardFormat -= 32; // set large case.
		}
		DigitList digitList = new DigitList();
		boolean isNegative = false;

		if (value < 0.0) {
			isNegative = true;
			value = -value;
		}

		switch (standardFormat) {
		case 'C':
			if (precision < 0) {
				precision = formatInfo.get_CurrencyDecimalDigits();
			}
			digitList.set(value, precision, true);
			return formatToCurrencyString(format, precision, digitList,
					isNegative, formatInfo);

		case 'E':
			if (precision < 0) {
				precision = DEFAULT_EXP_DECIMAL_DIGITS;
			}

			// Round the value if needed.
			// DigitList understands rounding.
			precision++;
			digitList.set(value, precision, false);
			return formatToExponentString(format, precision, digitList,
					isNegative, formatInfo, MIN_EXP_DIGITS);

		case 'F':
			if (precision < 0) {
				precision = formatInfo.get_NumberDecimalDigits();
			}
			digitList.set(value, precision, true);
			return formatToFixedString(format, precision, digitList,
					isNegative, true, formatInfo.get_NegativeSign(), formatInfo
							.get_NumberDecimalSeparator(), null, null);

		case 'G':
			if (precision <= 0) {
				if (isSingle) {
					precision = FLOAT_PRECISION;
				} else {
					precision = DOUBLE_PRECISION;
				}
			} else if (isSingle && precision > FLOAT_PRECISION) {
				precision = FLOAT_MAX_PRECISION;
			} else if (!isSingle && precision > DOUBLE_PRECISION) {
				precision = DOUBLE_MAX_PRECISION;
			}
			digitList.set(value, precision, false);
			return formatToGeneralString(format, precision, digitList,
					isNegative, formatInfo);

		case 'N':
			if (precision < 0) {
				precision = formatInfo.get_NumberDecimalDigits();
			}
			digitList.set(value, precision, true);
			return formatToNumberString(format, precision, digitList,
					isNegative, formatInfo);

		case 'P':
			if (precision < 0) {
				precision = formatInfo.get_PercentDecimalDigits();
			}
			digitList.set(value, precision + 2, true); // another 2 decimal
														// places for percent
														// sign
			// Shift the decimal point by 2 decimal points to the right for
			// percent values.
			if (!digitList.isZero()) {
				digitList.decimalAt += 2;
			}
			return formatToPercentString(format, precision, digitList,
					isNegative, formatInfo);

		case 'R':
			int precision_2;
			if (isSingle) {
				precision_2 = FLOAT_MAX_PRECISION;
			} else {
				precision_2 = DOUBLE_MAX_PRECISION;
			}
			digitList.set(value, precision_2, false);
			return formatToGeneralString(format, precision_2, digitList,
					isNegative, formatInfo);
		}
		throw new FormatException(Environment
				.GetResourceString("Argument_BadFormatSpecifier"));
	}

	static String format(char format, int precision, BigDecimal value,
			NumberFormatInfo formatInfo) {
		if (formatInfo == null) {
			formatInfo = NumberFormatInfo.GetInstance(null);
		}
		char standardFormat = format;
		if (standardFormat >= 'a' && standardFormat <= 'z') {
			standardFormat -= 32; // set large case.
		}
		DigitList digitList = new DigitList();
		boolean isNegative = false;

		if (value.signum() < 0) {
			isNegative = true;
			value = value.negate();
		}

		switch (standardFormat) {
		case 'C':
			if (precision < 0) {
				precision = formatInfo.get_CurrencyDecimalDigits();
			}
			digitList.set(value, precision, true);
			return formatToCurrencyString(format, precision, digitList,
					isNegative, formatInfo);

		case 'E':
			if (precision < 0) {
				precision = DEFAULT_EXP_DECIMAL_DIGITS;
			}
			// Round the value if needed.
			// DigitList understands rounding.
			precision++;
			digitList.set(value, precision, false);
			return formatToExponentString(format, precision, digitList,
					isNegative, formatInfo, MIN_EXP_DIGITS);

		case 'F':
			if (precision < 0) {
				precision = formatInfo.get_NumberDecimalDigits();
			}
			digitList.set(value, precision, true);
			return formatToFixedString(format, precision, digitList,
					isNegative, true, formatInfo.get_NegativeSign(), formatInfo
							.get_NumberDecimalSeparator(), null, null);

		case 'G':
			if (precision < 0) {
				precision = DECIMAL_PRECISION;
				digitList.set(value, precision, true);
				return formatToFixedString(format, precision, digitList,
						isNegative, false, formatInfo.get_NegativeSign(),
						formatInfo.get_NumberDecimalSeparator(), null, null);
			} else {
				if (precision == 0) {
					precision = DECIMAL_PRECISION;
				}
				digitList.set(value, precision, false);
				return formatToGeneralString(format, precision, digitList,
						isNegative, formatInfo);
			}

		case 'N':
			if (precision < 0) {
				precision = formatInfo.get_NumberDecimalDigits();
			}
			digitList.set(value, precision, true);
			return formatToNumberString(format, precision, digitList,
					isNegative, formatInfo);

		case 'P':
			value = value.movePointRight(2); // For percentage the value should
												// be multiplied by 100.
			if (precision < 0) {
				precision = formatInfo.get_PercentDecimalDigits();
			}
			digitList.set(value, precision, true);

			return formatToPercentString(format, precision, digitList,
					isNegative, formatInfo);
		}
		throw new FormatException(Environment
				.GetResourceString("Argument_BadFormatSpecifier"));
	}

	// ---------------------------------------------------------------------------
	// HELPERS
	// ---------------------------------------------------------------------------

	private static String formatToCurrencyString(char format, int precision,
			DigitList digitList, boolean isNegative, NumberFormatInfo formatInfo) {

		if (isNegative) {
			if (digitList.isZero() || ((digitList.decimalAt <= 0)
			// By removing the zeros to the left and right of digitList, the
			// check is only, for zero, is needed the expression isZero.
					&& (precision <= -digitList.decimalAt)))
				isNegative = false; // No negative
									// because it is a zero
		}

		String currencyPatternString = null;
		if (isNegative) {
			currencyPatternString = currencyNegativePatternArray[formatInfo
					.get_CurrencyNegativePattern()];
		} else {
			currencyPatternString = currencyPositivePatternArray[formatInfo
					.get_CurrencyPositivePattern()];
		}
		StringBuffer buffer = new StringBuffer(DECIMAL_PRECISION);
		char currentChar;
		for (int i = 0; i < currencyPatternString.length(); i++) {
			currentChar = currencyPatternString.charAt(i);
			switch (currentChar) {
			case FORMAT_MINUS_CHAR:
				buffer.append(formatInfo.get_NegativeSign());
				break;
			case FORMAT_CURRENCY_CHAR:
				buffer.append(formatInfo.get_CurrencySymbol());
				break;
			case FORMAT_DIGIT_PLACEHOLDER_CHAR:
				buffer.append(formatToFixedString(format, precision, digitList,
						false, true, formatInfo.get_NegativeSign(), formatInfo
								.get_CurrencyDecimalSeparator(), formatInfo
								.get_CurrencyGroupSeparator(), formatInfo
								.get_CurrencyGroupSizes()));
				break;
			default:
				buffer.append(currentChar);
			}
		}
		return buffer.toString();
	}

	private static String formatToNumberString(char format, int precision,
			DigitList digitList, boolean isNegative, NumberFormatInfo formatInfo) {

		if (isNegative) {
			if (digitList.isZero() || ((digitList.decimalAt <= 0)
			// By removing the zeros to the left and right of digitList, the
			// check is only, for zero, is needed the expression isZero.
					&& (precision <= -digitList.decimalAt)))
				isNegative = false; // No negative
									// because it is a zero
		}

		String numberPatternString = null;
		if (isNegative) {
			numberPatternString = numberNegativePatternArray[formatInfo
					.get_NumberNegativePattern()];
		} else {
			numberPatternString = numberPositivePattern;
		}
		StringBuffer buffer = new StringBuffer(DECIMAL_PRECISION);
		char currentChar;
		for (int i = 0; i < numberPatternString.length(); i++) {
			currentChar = numberPatternString.charAt(i);
			switch (currentChar) {
			case FORMAT_MINUS_CHAR:
				buffer.append(formatInfo.get_NegativeSign());
				break;
			case FORMAT_DIGIT_PLACEHOLDER_CHAR:
				buffer.append(formatToFixedString(format, precision, digitList,
						false, true, formatInfo.get_NegativeSign(), formatInfo
								.get_NumberDecimalSeparator(), formatInfo
								.get_NumberGroupSeparator(), formatInfo
								.get_NumberGroupSizes()));
				break;
			default:
				buffer.append(currentChar);
			}
		}
		return buffer.toString();
	}

	private static String formatToPercentString(char format, int precision,
			DigitList digitList, boolean isNegative, NumberFormatInfo formatInfo) {

		if (isNegative) {
			if (digitList.isZero() || ((digitList.decimalAt <= 0)
			// By removing the zeros to the left and right of digitList, the
			// check is only, for zero, is needed the expression isZero.
					&& (precision <= -digitList.decimalAt)))
				isNegative = false; // No negative
									// because it is a zero
		}

		String percentPatternString = null;
		if (isNegative) {
			percentPatternString = percentNegativePatternArray[formatInfo
					.get_PercentNegativePattern()];
		} else {
			percentPatternString = percentPositivePatternArray[formatInfo
					.get_PercentPositivePattern()];
		}
		StringBuffer buffer = new StringBuffer(DECIMAL_PRECISION);
		char currentChar;
		for (int i = 0; i < percentPatternString.length(); i++) {
			currentChar = percentPatternString.charAt(i);
			switch (currentChar) {
			case FORMAT_MINUS_CHAR:
				buffer.append(formatInfo.get_NegativeSign());
				break;
			case FORMAT_PERCENT_CHAR:
				buffer.append(formatInfo.get_PercentSymbol());
				break;
			case FORMAT_DIGIT_PLACEHOLDER_CHAR:
				buffer.append(formatToFixedString(format, precision, digitList,
						false, true, formatInfo.get_NegativeSign(), formatInfo
								.get_PercentDecimalSeparator(), formatInfo
								.get_PercentGroupSeparator(), formatInfo
								.get_PercentGroupSizes()));
				break;
			default:
				buffer.append(currentChar);
			}
		}
		return buffer.toString();
	}

	private static String formatToFixedString(char format, int precision,
			DigitList digitList, boolean isNegative, boolean addZeros,
			String negativeSign, String decimalSeparator,
			String groupSeparator, int[] groupSizes) {

		String outDecimalSeparator = decimalSeparator;
		if (isNegative) {
			if (digitList.isZero() || ((digitList.decimalAt <= 0)
			// By removing the zeros to the left and right of digitList, the
			// check is only, for zero, is needed the expression isZero.
					&& (precision <= -digitList.decimalAt)))
				isNegative = false; // No negative
									// because it is a zero
		}

		StringBuffer buffer = new StringBuffer(DECIMAL_PRECISION);

		if (isNegative)
			buffer.append(negativeSign);

		// No integral digits for a zero or negative decimal position.
		if (digitList.decimalAt <= 0) {
			// Append 0 for empty integer.
			buffer.append('0');
		} else {
			for (int i = 0; i < digitList.decimalAt; i++) {
				if (i < digitList.count) {
					buffer.append((char) digitList.digits[i]);
				} else {
					buffer.append('0');
				}
				if (isGroupingPosition(groupSizes, digitList.decimalAt - 1 - i)) {
					buffer.append(groupSeparator);
				}
			}
		}

		if (precision > 0) {
			// Add precision digits to the right.
			int zeroDigits = digitList.decimalAt - digitList.count;
			int zeroAfterDot;
			if (zeroDigits < 0) {
				zeroAfterDot = -zeroDigits;
			} else {
				zeroAfterDot = 0;
			}
			// Only add a fractional part when padding or when there are
			// fractional digits.
			if (addZeros || zeroAfterDot > 0) {
				StringBuffer decimalBuffer = new StringBuffer(precision
						+ outDecimalSeparator.length());
				decimalBuffer.append(outDecimalSeparator);
				for (int i = digitList.decimalAt; i < 0 && precision > 0; i++, precision--) {
					decimalBuffer.append('0');
				}
				int decimalIndex = (digitList.decimalAt > 0) ? digitList.decimalAt
						: 0;
				if (addZeros || digitList.count > decimalIndex && precision > 0) {
					buffer.append(decimalBuffer);

					int tempIndex = 0;
					while (tempIndex < precision) {
						int digitIndex = tempIndex + decimalIndex;
						if (digitIndex < digitList.count) {
							buffer
									.append((char) digitList.digits[digitIndex]);
						} else {
							if (addZeros) {
								buffer.append('0');
							} else {
								break;
							}
						}
						tempIndex++;
					}
				}
			}
		}

		return buffer.toString();
	}

	/**
	 * Calculate if there is need to add a group separator to the output of the
	 * number.
	 * 
	 * @param groupSizes
	 *            - An array that retrieves the group sizes for the integral
	 *            part of a number, starting next to the decimal point.
	 * @param index
	 *            - The number of integral digits to the right of the
	 *            examined position.
	 * @return boolean value indicating weather to add the group separator.
	 */
	private static boolean isGroupingPosition(int[] groupSizes, int index) {
		if (index > 0 && groupSizes != null && groupSizes.length > 0) {
			int i = 0;
			int currGroupSize = groupSizes[i];
			for (int pos = currGroupSize; pos <= index; pos += currGroupSize) {
				if (pos == index) {
					return true;
				} else if (currGroupSize == 0) {
					return false;
				}
				if (++i < groupSizes.length) {
					currGroupSize = groupSizes[i];
				}
			}
		}
		return false;
	}

	/**
	 * Format a floating-point number using scientific notation. The result has
	 * a format like "1.312e-078" or "-1.9E+009". The exponent has at least
	 * minExponentDigits digits.
	 * 
	 * @param format
	 *            - standard format char (already indicated as of type E).
	 * @param precision
	 *            - number of digits to print, including the one before the
	 *            decimal separator.
	 * @param digitList
	 *            - DigitList containing all the digits to print.
	 * @param isNegative
	 *            - true if the reuslting format is negative, so it get a minus
	 *            sign.
	 * @param formatInfo
	 *            - format info regarding different signs and symbols.
	 * @param minExponentDigits
	 *            - minimal number of digits to print for the exponent.
	 * @return a String with the formatted result.
	 */
	private static String formatToExponentString(char format, int precision,
			DigitList digitList, boolean isNegative, NumberFormatInfo formatInfo,
			int minExponentDigits) {

		StringBuffer buffer = new StringBuffer(DECIMAL_PRECISION);

		if (isNegative)
			buffer.append(formatInfo.get_NegativeSign());

		if (digitList.count == 0)
			buffer.append('0');
		else
			buffer.append((char) digitList.digits[0]);

		if (precision != 1)
			buffer.append(formatInfo.get_NumberDecimalSeparator());

		for (int i = 1; i < precision; i++) {
			if (i < digitList.count) {
				buffer.append((char) digitList.digits[i]);
			} else {
				buffer.append('0');
			}
		}

		int exponent = digitList.isZero() ? 0 : digitList.decimalAt - 1;

		buffer.append(format);
		if (exponent < 0) {
			buffer.append(formatInfo.get_NegativeSign());
			exponent = -exponent;
		} else {
			buffer.append(formatInfo.get_PositiveSign());
		}
		String exponentString = Integer.toString(exponent, 10);

		// Add missing '0' chars in order to fill needed minimal exponent
		// length.
		for (int exponentLen = minExponentDigits
				- exponentString.length(); exponentLen > 0; exponentLen--) {
			buffer.append('0');
		}
		buffer.append(exponentString);

		return buffer.toString();
	}

	/**
	 * Format the digitList value to general format. The fixed-point form is
	 * used when the decimal position lies within the precision and is not too
	 * far to the right of the decimal point; otherwise the exponent form is
	 * used.
	 * 
	 * @param format
	 *            - standard format character. If format is value between 'a'
	 *            and 'z' it will be handled as 'A' - 'Z' in the switch.
	 * @param precision
	 *            - precision of the converted string.
	 * @param digitList
	 *            - DigitList containing all the digits to print.
	 * @return String the string representation of digitList.
	 */
	private static String formatToGeneralString(char format, int precision,
			DigitList digitList, boolean isNegative, NumberFormatInfo formatInfo) {
		if (digitList.decimalAt > -4 && digitList.decimalAt <= precision) {
			int zeroDigits = digitList.decimalAt - digitList.count;
			if (zeroDigits < 0 && precision < -zeroDigits)
				precision = -zeroDigits;
			return formatToFixedString(format, precision, digitList,
					isNegative, false, formatInfo.get_NegativeSign(), formatInfo
							.get_NumberDecimalSeparator(), null, null);
		} else {
			int exponentPrecision;
			if (precision >= digitList.count) {
				exponentPrecision = digitList.count;
			} else {
				digitList.round(precision);
				exponentPrecision = digitList.count;
			}
			return formatToExponentString(format == 'g' ? 'e' : 'E',
					exponentPrecision, digitList, isNegative, formatInfo,
					MIN_EXP_DIGITS - 1);
		}
	}

	/**
	 * Take a long integer in order to convert it to a string in the standard
	 * format D. The value is the magnitude of the number; its sign is given
	 * by isNegative.
	 * 
	 * @param minNumberOfDigits
	 *            - if the result string will have less digits than this, then
	 *            append zero-digits before to reach this. A negative value
	 *            adds no zero-digits.
	 * @return the string representation of the value.
	 */
	private static String formatToDecimalString(int minNumberOfDigits,
			long longValue, boolean isNegative,
			NumberFormatInfo formatInfo, Type type) {

		StringBuffer buffer = new StringBuffer(20);

		if (isNegative)
			buffer.append(formatInfo.get_NegativeSign());

		String longString = Long.toString(longValue, 10);

		if (longString.charAt(0) == '-') {
			// Long.MIN_VALUE stays negative after negation.
			longString = longString.substring(1);

		}

		// Add missing '0' chars in order to fill needed minimal length.
		for (int exponentLen = minNumberOfDigits
				- longString.length(); exponentLen > 0; exponentLen--) {
			buffer.append('0');
		}
		buffer.append(longString);

		return buffer.toString();
	}

	/**
	 * Take unsigned long as a decimal string, in order to convert it to a
	 * string in the standard format D.
	 * 
	 * @param minNumberOfDigits
	 *            - if the result string will have less digits than this, then
	 *            append zero-digits before to reach this. A negative value
	 *            adds no zero-digits.
	 * @return the string representation of the intended unsigned long form.
	 */
	private static String formatToDecimalString(int minNumberOfDigits,
			String textValue) {

		StringBuffer buffer = new StringBuffer(20);
		// Add missing '0' chars in order to fill needed minimal length.
		for (int exponentLen = minNumberOfDigits
				- textValue.length(); exponentLen > 0; exponentLen--) {
			buffer.append('0');
		}
		buffer.append(textValue);

		return buffer.toString();
	}

	/**
	 * Format the given value to a representation of a 16-based number.
	 * 
	 * @param f
	 *            - format type character. ('x' or 'X' for lower-case or
	 *            capitals respectively).
	 * @param minNumberOfDigits
	 *            - if the result string will have less digits than this, then
	 *            append zero-digits before to reach this. A negative value
	 *            adds no zero-digits.
	 * @param value
	 *            - magnitude of the integral value to format.
	 * @param isNegative
	 *            - true if the original value was negative.
	 * @param formatInfo
	 *            - format info regarding different signs and symbols.
	 * @param type
	 *            - Type of the original number.
	 * @return the string representation of the number in the wanted 16-based
	 *         format.
	 */
	private static String formatToHexString(char f, int minNumberOfDigits,
			long value, boolean isNegative, NumberFormatInfo formatInfo, Type type) {

		StringBuffer buffer = new StringBuffer(DECIMAL_PRECISION);

		String hexaDecimalString = null;

		if (isNegative) {
			long negativeValue = -value;
			switch (Type.GetTypeCode(type)) {
			case 5: // SByte
			case 7: // Int16
			case 9: // Int32
				hexaDecimalString = Integer.toHexString((int) negativeValue);
				break;
			default:
				hexaDecimalString = Long.toHexString(negativeValue);
			}
		} else {
			hexaDecimalString = Long.toHexString(value);
		}

		// Cut the two's complement form down to the width of the type.
		switch (Type.GetTypeCode(type)) {
		case 5: // SByte
			if (hexaDecimalString.length() > 2)
				hexaDecimalString = hexaDecimalString
						.substring(hexaDecimalString.length() - 2);
			break;
		case 7: // Int16
			if (hexaDecimalString.length() > 4)
				hexaDecimalString = hexaDecimalString
						.substring(hexaDecimalString.length() - 4);
			break;
		default:
			break;// Do Nothing.
		}

		if (f == 'X')
			hexaDecimalString = hexaDecimalString.toUpperCase();

		// Add missing '0' chars in order to fill needed minimal length.
		for (int exponentLen = minNumberOfDigits
				- hexaDecimalString.length(); exponentLen > 0; exponentLen--) {
			buffer.append('0');
		}
		buffer.append(hexaDecimalString);

		return buffer.toString();
	}

	/**
	 * Return the string contating the represntation in decimal of the unsigned
	 * long held in a long value.
	 * 
	 * @param value
	 *            - long value that intend to be unsigned long .
	 * @return String the decimal representation of the given value.
	 */
	static String uLongToStr(long value) {
		char[] buffer = new char[20]; // An unsigned 64-bit value has at most
										// 20 decimal digits.
		int location = 20;

		while (value != 0) {
			buffer[--location] = (char) (0x30 + UnsignedArithmetics.rem(value,
					10L));
			value = UnsignedArithmetics.div(value, 10L);
		}
		return new String(buffer, location, (20 - location));
	}

}
