/*
 * Applies text rules for one culture: converting characters and strings to lower, upper and title
 * case through the culture's casing helpers, and reporting the code page numbers and list
 * separator tied to the culture's LCID. The culture constructor copies the LCID and other culture
 * data, then picks one shared TextInfoProperties row by switching on that LCID; the code page and
 * separator getters read only that row. Equality, hashing and the string form all rest on the LCID
 * alone. The row and the CultureInfo are not serialized, so OnDeserialization rebuilds both from
 * the stored LCID.
 */
package system.Globalization;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;

import java.io.Serializable;

import system.ArgumentNullException;
import system.ClrChar;
import system.Runtime.Serialization.IDeserializationCallback;

/**
 * This TextInfo class groups stuff from .Net System.String class which is not
 * supported by System.String.
 * <p>
 * Operations of this class can be performed on a string: ToLower, ToUpper,
 * get capitalized.
 */

public class TextInfo
extends system.Object
implements Serializable, Cloneable, 
IDeserializationCallback
{
    /**
     * Sets no field: cultureInfo and textInfoProperties stay null and m_win32LangID stays zero, so
     * equals treats such an instance like any other with LCID zero and hashCode returns 0.
     */
    public TextInfo(ITypeable typeable) {
    }

    /**
     *  Constructor.
     */
    public TextInfo(CultureInfo ci) {
        // The culture is kept for every case conversion below; ToLower, ToUpper and ToTitleCase
        // all pass it to the casing helpers.
        cultureInfo = ci;
        // The LCID must be stored before initTextInfoProperties runs, because that switch reads
        // m_win32LangID; with the call moved above this line the field would still be zero and
        // every culture would get the default row.
        m_win32LangID = ci.get_LCID();
        // These two values are copied from the culture's package-visible fields and, unlike
        // cultureInfo, are not transient, so they travel with the serialized object.
        m_nDataItem = ci.m_dataItem;
        m_useUserOverride = ci.m_useUserOverride;
        // Picks a preconfigured static row instead of building one, so every TextInfo whose LCID
        // lands in the same group points to the same TextInfoProperties object.
        textInfoProperties = initTextInfoProperties();
    }

    
    /**
     *  Converts a string to titlecase.
     *  <p>
     *  "abcd" yields "Abcd". Words without lowercase letters keep their
     *  remaining characters unchanged.
     *  @return A string in titlecase.
     *  @exception ArgumentNullException Thrown if the a null string is passed.
     */
    public String ToTitleCase(
                                String str
                            ) {
        // The null check comes before str.length(), so a null argument raises
        // ArgumentNullException naming the parameter rather than failing on the first dereference.
        if ( str == null ) {
            throw new ArgumentNullException("str");
        }
        int i;
        // An empty string skips the loop; with start and i both zero the tail check also does
        // nothing, and the result is empty.
        int length = str.length();
        // Sized to the input length, since each input character contributes exactly one char,
        // taken from str, from lowerStr or from ClrChar.ToUpper.
        StringBuffer result = new StringBuffer(length);
        // Lowercase copy used for the rest of words that contain
        // lowercase letters.
        String lowerStr = StringStaticWrapper.ToLower(str, cultureInfo);
        // firstLetter is true while the next letter will open a word; hasLowerCase records whether
        // the current word has shown a lowercase letter; start is the index of the first character
        // of the current word not yet appended to result.
        boolean firstLetter = true;
        boolean hasLowerCase = false;
        int start = 0;
        // Each word is appended in parts: its first letter uppercased at once, its remaining
        // letters copied as one substring when a non-letter or the end is reached, then the
        // non-letter itself. Example: "hello WORLD o'neil" becomes "Hello WORLD O'neil": "ello"
        // comes from lowerStr because the word has lowercase, "ORLD" comes unchanged from str
        // because that word has none, and "neil" is lowered because the apostrophe marked the word
        // as having lowercase.
        for (i = 0; i < length; ++i )
        {
            char currentChar = str.charAt(i);
            // Only letters take part in words; digits, spaces and punctuation all end the current
            // word, so "1st" becomes "1St" because 's' is the first letter after the break.
            if ( ClrChar.IsLetter(currentChar) )
            {
                // The flag is sticky for the rest of the word: one lowercase letter anywhere, even
                // after uppercase ones, makes the whole remainder come from lowerStr, so "HeLLO"
                // becomes "Hello".
                if ( !hasLowerCase && ClrChar.IsLower(currentChar) ) {
                    hasLowerCase = true;
                }
                // The uppercased first letter is appended immediately and start moves past it, so
                // the later substring never includes it again.
                if ( firstLetter ) {
                    result.append(ClrChar.ToUpper(currentChar, cultureInfo));
                    firstLetter = false;
                    start = i+1;
                }
            }
            else
            {
                // start < i holds only when letters after the first one are pending; for a run of
                // non-letters, or a one-letter word, start already equals i and nothing is copied.
                if ( start < i ) {
                    if ( hasLowerCase ) {
                        // The same indices are used on lowerStr and on str, which relies on the
                        // lowercase copy having the same length as the input.
                        result.append(lowerStr.substring(start, i));
                    } else {
                        result.append(str.substring(start, i));
                    }
                }
                // The non-letter character itself is always kept unchanged.
                result.append(currentChar);
                // An apostrophe inside a word does not start a new word;
                // the rest of that word is lowercased.
                if ( currentChar == '\'' && !firstLetter ) {
                    hasLowerCase = true;
                } else {
                    hasLowerCase = false;
                    firstLetter = true;
                }
                // start moves past the non-letter in both branches; after an apostrophe this makes
                // the letters that follow the pending remainder of the same word.
                start = i+1;
            }
        }
        // After the loop i equals length, so this flushes the remainder of a word that runs to the
        // end of the string, with the same lowercase rule as inside the loop.
        if ( start < i )
        {
            if ( hasLowerCase ) {
                result.append(lowerStr.substring(start, length));
            } else {
                result.append(str.substring(start, length));
            }
        }

        return result.toString();
    }

    /**
     *  Converts a single character to lowercase.
     */
    public char ToLower(char c) {
        // Passes the stored culture to the helper, so every call on one instance converts with the
        // same culture; a char has no null case to check.
        return (ClrChar.ToLower(c, cultureInfo));
    }

    // Converts a string to lowercase.
    public String ToLower(String str) {
        // Rejected here so the exception names the parameter "str" before the helper ever sees the
        // value.
        if ( str == null ) {
            throw new system.ArgumentNullException("str");
        }
        return (StringStaticWrapper.ToLower(str, cultureInfo));
    }

    /**
     *  Converts a single character to uppercase.
     */
    public char ToUpper(char c) {
        // Uses the same helper and culture as the first-letter step of ToTitleCase, so both
        // uppercase a given char the same way.
        return (ClrChar.ToUpper(c, cultureInfo));
    }

    // Converts a string to uppercase.
    public String ToUpper(String str) {
        // Null is rejected the same way as in the string ToLower.
        if ( str == null ) {
            throw new system.ArgumentNullException("str");
        }
        return (StringStaticWrapper.ToUpper(str, cultureInfo));
    }

    /**
     *  Return the ANSI code page ID for this culture.
     */
    public int get_ANSICodePage() {
        // All five property getters read the row chosen by initTextInfoProperties; the values stay
        // fixed for the life of the instance and are replaced only by OnDeserialization.
        return textInfoProperties.ANSICodePage;
    }

    /**
     *  Return the EBCDIC code page ID for this culture.
     */
    public int get_EBCDICCodePage() {
        return textInfoProperties.EBCDICCodePage;
    }

    /**
     *  Returns the string used to separate items in a list.
     */
    public String get_ListSeparator() {
        // The separator is one of the rows' string literals, for example "," for ENGLISH_US and
        // ";" for GERMAN.
        return textInfoProperties.ListSeparator;
    }

    /**
     *  Return the Macintosh code page ID for this culture.
     */
    public int get_MacCodePage() {
        return textInfoProperties.MacCodePage;
    }

    /**
     *  Return the OEM code page ID for this culture.
     */
    public int get_OEMCodePage() {
        return textInfoProperties.OEMCodePage;
    }

    /**
     *  A string representation of this TextInfo.
     */
    public String toString() {
        // Only the LCID is shown, in decimal: a TextInfo for 0x0409 prints as "TextInfo - 1033".
        StringBuffer result = new StringBuffer();
        result.append("TextInfo - ");
        result.append(m_win32LangID);
        return result.toString();
    }

    /**
     *  Compare current object with the parameter rhs and return true
     *  if they are equal.
     */
    public boolean equals(Object rhs) {
        // instanceof also rejects null, so a null argument yields false without a dereference.
        if(!(rhs instanceof TextInfo)) {
            return false;
        }
        // Equality is by LCID alone; the data item, the user-override flag and the culture object
        // are ignored, so instances built from cultures with the same LCID but different override
        // settings compare equal.
        if( ((TextInfo)rhs).m_win32LangID == m_win32LangID) {
            return true;
        }
        return false;
    }

    /**
     *  Return an hash code for this object.
     */
    public int hashCode() {
        // Returning the LCID keeps hashCode consistent with equals, which also compares only the
        // LCID.
        return m_win32LangID;
    }

    private TextInfoProperties initTextInfoProperties() {
        // Maps the LCID to one of the shared rows by exact value; specific and neutral LCIDs of
        // one group fall through to the same return, and any value not listed, including zero,
        // reaches the default branch.
        switch ( m_win32LangID ) {
            case 0x00001 : // ar -*- ARABIC DEFAULT -*-
            case 0x00020 : // ur Urdu
            case 0x00029 : // fa Persian
            case 0x00401 : // ar-SA Saudi Arabia
            case 0x00420 : // ur-PK Islamic State of Pakistan
            case 0x00429 : // fa-IR Iran
            case 0x00801 : // ar-IQ Iraq
            case 0x00C01 : // ar-EG Egypt
            case 0x01001 : // ar-LY Libya
            case 0x01401 : // ar-DZ Algeria
            case 0x01801 : // ar-MA Morocco
            case 0x01C01 : // ar-TN Tunisia
            case 0x02001 : // ar-OM Oman
            case 0x02401 : // ar-YE Yemen
            case 0x02801 : // ar-SY Syria
            case 0x02C01 : // ar-JO Jordan
            case 0x03001 : // ar-LB Lebanon
            case 0x03401 : // ar-KW Kuwait
            case 0x03801 : // ar-AE United Arab Emirates
            case 0x03C01 : // ar-BH Bahrain
            case 0x04001 : // ar-QA Qatar
                return TextInfoProperties.ARABIC;

            case 0x00002 : // bg -*- BULGARIAN DEFAULT -*-
            case 0x00402 : // bg-BG Bulgaria
                return TextInfoProperties.BULGARIAN;

            case 0x00003 : // ca  -*- CATALAN DEFAULT -*- 
            case 0x00013 : // nl Dutch
            case 0x00016 : // pt Portuguese
            case 0x00021 : // in Indonesian
            case 0x0002D : // eu Basque
            case 0x0003E : // ms Malay
            case 0x00403 : // ca-ES Catalan
            case 0x00413 : // nl-NL Dutch (Netherlands)
            case 0x00416 : // pt-BR Portuguese (Brazil)
            case 0x00421 : // id-ID Indonesian
            case 0x0042D : // eu-ES Basque (Basque)
            case 0x0043E : // ms-MY Malay (Malaysia)
            case 0x00810 : // it-CH Italian (Switzerland)
            case 0x00813 : // nl-BE Dutch (Belgium)
            case 0x00816 : // pt-PT Portuguese (Portugal)
            case 0x0083E : // ms-BN Malay (Brunei)
            case 0x02809 : // en-BZ English (Belize)
            case 0x02C09 : // en-TT English (Trinidad)
                // Group names are only labels for shared rows: Italian (Switzerland) and two
                // English cultures take the PORTUGUESE row here, not ITALIAN or an English row.
                return TextInfoProperties.PORTUGUESE;

            case 0x00004 : // CHN -*- CHINESE SIMPLIFIED DEFAULT -*-
            case 0x00804 : // zh-CN PRC
            case 0x01004 : // zh-SG Singapore
                return TextInfoProperties.SINGAPORE;

            case 0x00005 : // CSY -*- CZECH DEFAULT -*-
            case 0x0000E : // hu Hungarian
            case 0x00405 : // cs-CZ Czech
            case 0x0040E : // hu-HU Hungarian
            case 0x0081A : // sr-SP-Latn Serbian (Latin)
                return TextInfoProperties.HUNGARIAN;

            case 0x00006 : // DAN -*- DANISH DEFAULT -*-
            case 0x00014 : // no Norwegian
            case 0x00406 : // da-DK Denmark
            case 0x00414 : // nb-NO Norwegian (Bokmal)
            case 0x00814 : // nn-NO Norwegian (Nynorsk)
                return TextInfoProperties.NORWEGIAN;

            case 0x00007 : // DEU -*- GERMAN DEFAULT -*-
            case 0x00407 : // de-DE Germany
            case 0x00807 : // de-CH Switzerland
            case 0x00C07 : // de-AT Austria
            case 0x01007 : // de-LU Luxembourg
            case 0x01407 : // de-LI Liechtenstein
                return TextInfoProperties.GERMAN;

            case 0x00008 : // GRK -*- GREEK DEFAULT -*-
            case 0x00408 : // el-GR Greece
                return TextInfoProperties.GREEK;

            case 0x00009 : // ENU United States -*- ENGLISH DEFAULT -*-
            // The invariant LCID shares ENGLISH_US, the same row the default branch returns.
            case 0x0007F : // Invariant
            case 0x00409 : // en-US United States
                return TextInfoProperties.ENGLISH_US;

            case 0x0000A : // ESN -*- SPANISH DEFAULT -*-
            case 0x00C0A : // es-ES Spain (International Sort)
                return TextInfoProperties.SPAIN;

            case 0x0000B : // FIN -*- FINNISH DEFAULT -*-
            case 0x0001D : // sv Swedish
            case 0x0040B : // fi-FI Finland
            case 0x0041D : // sv-SE Sweden
            case 0x0081D : // sv-FI Finland
                return TextInfoProperties.FINNISH_SWEDISH;

            case 0x0000C : // FRA -*- FRENCH DEFAULT -*-
            case 0x0040C : // fr-FR France
            case 0x0080C : // fr-BE French (Belgium)
            case 0x00C0C : // fr-CA Canada
            case 0x0100C : // fr-CH Switzerland
            case 0x0140C : // fr-LU Luxembourg
            case 0x0180C : // fr-MC Monaco
                return TextInfoProperties.FRENCH;

            case 0x0000D : // HEB -*- HEBREW DEFAULT -*-
            case 0x0040D : // he-IL Israel
                return TextInfoProperties.HEBREW;

            case 0x0000F : // ISL -*- ICELANDIC DEFAULT -*-
            case 0x0040F : // is-IS Iceland
                return TextInfoProperties.ICELANDIC;

            case 0x00010 : // ITA -*- ITALIAN DEFAULT -*-
            case 0x00410 : // it-IT Italy
                return TextInfoProperties.ITALIAN;

            case 0x00011 : // JPN -*- JAPANESE DEFAULT -*-
            case 0x00411 : // ja-JP Japan
                return TextInfoProperties.JAPANESE;

            case 0x00012 : // KOR -*- KOREAN DEFAULT -*- 
            case 0x00412 : // ko-KR Korea
                return TextInfoProperties.KOREAN;

            case 0x00015 : // pl Polish
            case 0x00018 : // ro Romanian
            case 0x0001B : // sk Slovak
            case 0x0001C : // sq Albanian
            case 0x00024 : // sl Slovenian
            case 0x00415 : // pl-PL Poland
            case 0x00418 : // ro-RO Romania
            case 0x00424 : // sl-SI Slovenia
            case 0x0041B : // sk-SK Slovak
            case 0x0041C : // sq-AL Albanian
                return TextInfoProperties.POLISH;

            case 0x00019 : // RUS -*- RUSSIAN DEFAULT -*- 
            case 0x0003F : // kk Kazakh
            case 0x00040 : // ky Kyrgyz
            case 0x00044 : // tt Tatar
            case 0x00050 : // mn Mongolian
            case 0x0043F : // kk-KZ Kazakh
            case 0x00440 : // ky-KG Kyrgyz
            case 0x00444 : // tt-RU Tatar
            case 0x00450 : // mn-MN Mongolian
            case 0x0082C : // az-Cyrl-AZ Azeri (Cyrillic)
            case 0x00843 : // uz-Cyrl-UZ Uzbek (Cyrillic)
            case 0x00419 : // ru-RU Russia
                return TextInfoProperties.RUSSIAN;

            case 0x0001A : // HRV -*- CROATIAN DEFAULT -*-
            case 0x0041A : // hr-HR Croatia
            case 0x07C1A : // sr Serbian
                // The neutral Serbian LCID takes CROATIAN, while 0x0081A takes HUNGARIAN and
                // 0x00C1A takes SERBIAN, so Serbian LCIDs do not share one row.
                return TextInfoProperties.CROATIAN;

            case 0x0001E : // THA -*- THAI DEFAULT -*-
            case 0x0041E : // th-TH Thailand
                return TextInfoProperties.THAI;

            case 0x0001F : // TRK -*- TURKISH DEFAULT -*-
            case 0x0002C : // az Azeri
            case 0x0041F : // tr-TR Turkey
            case 0x0042C : // az-Latn-AZ Azeri 
                return TextInfoProperties.TURKISH;

            case 0x00022 : // uk Ukrainian
            case 0x00422 : // uk-UA Ukraine
                return TextInfoProperties.UKRAINIAN;

            case 0x00023 : // be Belarusian
            case 0x0002F : // mk FYRO Macedonian
            case 0x00423 : // be-BY Belarus
            case 0x0042F : // Macedonian Macedonian
                return TextInfoProperties.BELARUSIAN;

            case 0x00025 : // et Estonian
            case 0x00026 : // lv Latvian
            case 0x00027 : // lt Lithuanian
            case 0x00425 : // et-EE Estonia
            case 0x00426 : // lv-LV Latvia
            case 0x00427 : // lt-LT Lithuania
                return TextInfoProperties.PREBALTICA;

            case 0x0002A : // vi Vietnamese
            case 0x0042A : // vi-VN Vietnam
                return TextInfoProperties.VIETNAMESE;

            case 0x0002B : // hy Armenian
            case 0x00039 : // hi Hindi
            case 0x00046 : // pa Punjabi
            case 0x00047 : // gu Gujarati
            case 0x00049 : // ta Tamil
            case 0x0004A : // te Telugu
            case 0x0004B : // kn Kannada
            case 0x0004E : // mr Marathi
            case 0x0004F : // sa Sanskrit
            case 0x00057 : // kok Konkani
            case 0x0005A : // syr Syriac
            case 0x0042B : // hy-AM Armenian
            case 0x00439 : // hi-IN Hindi
            case 0x00446 : // pa-IN Punjabi
            case 0x00447 : // gu-IN Gujarati
            case 0x00449 : // ta-IN Tamil
            case 0x0044A : // te-IN Telugu
            case 0x0044B : // kn-IN Kannada
            case 0x0044E : // mr-IN Marathi
            case 0x0044F : // sa-IN Sanskrit
            case 0x00457 : // kok-IN Konkani
            case 0x0045A : // syr-SY Syriac
                return TextInfoProperties.INDIA;

            case 0x00036 : // af Afrikaans
            case 0x00056 : // gl Galician
            case 0x00436 : // af-ZA Afrikaans
            case 0x00456 : // gl-ES Galician
            case 0x00C09 : // en-AU English (Australia)
            case 0x01409 : // en-NZ English (New Zealand)
            case 0x01809 : // en-IE English (Ireland)
            case 0x02009 : // en-JM English (Jamaica)
            case 0x02409 : // en-CB English (Caribbean)
                // The AUSTRALIA row covers Afrikaans, Galician and several English cultures; it
                // matches PORTUGUESE except for the list separator.
                return TextInfoProperties.AUSTRALIA;

            case 0x00037 : // ka Georgian
            case 0x00437 : // ka-GE Georgian
                return TextInfoProperties.GEORGIAN;

            case 0x00038 : // fo Faeroese
            case 0x00438 : // fo-FO Faeroe Islands
                return TextInfoProperties.FAROESE;

            case 0x00041 : // sw Swahili
            case 0x00441 : // sw-KE Kenya
            case 0x01C09 : // en-ZA English (South Africa)
            case 0x03009 : // en-ZW English (Zimbabwe)
            case 0x03409 : // en-PH English (Philippines)
                return TextInfoProperties.KENYA;

            case 0x00043 : // uz Uzbek
            case 0x00443 : // Latin uz-UZ Uzbek
                return TextInfoProperties.UZBEK;

            case 0x00065 : // div Dhivehi
            case 0x00465 : // div-MV Maldives
                return TextInfoProperties.DIVEHI;

            case 0x00404 : // zh-TW Chinese (Taiwan)
            case 0x00C04 : // zh-HK Chinese (Hong Kong S.A.R.)
            case 0x01404 : // zh-MO Chinese (Macau S.A.R.)
            case 0x07C04 : // zh-CHT Chinese (Traditional)
                // Traditional Chinese LCIDs use CHINESE, while 0x00004, zh-CN and zh-SG use the
                // SINGAPORE row.
                return TextInfoProperties.CHINESE;

            case 0x00809 : // en-GB English (U.K.)
                return TextInfoProperties.ENGLISH_GB;

            case 0x00C1A : // sr-SP-CYRL-YU
                return TextInfoProperties.SERBIAN;

            case 0x01009 : // en-CA English (Canada)
                return TextInfoProperties.CANADA;

            case 0x0080A : // es-MX Spanish (Mexico)
            case 0x0100A : // es-GT Spanish (Guatemala)
            case 0x0140A : // es-CR Spanish (Costa Rica)
            case 0x0180A : // es-PA Spanish (Panama)
            case 0x01C0A : // es-DO Spanish (Dominican Republic)
            case 0x0200A : // es-VE Spanish (Venezuela)
            case 0x0240A : // es-CO Spanish (Colombia)
            case 0x0280A : // es-PE Spanish (Peru)
            case 0x02C0A : // es-AR Spanish (Argentina)
            case 0x0300A : // es-EC Spanish (Ecuador)
            case 0x0340A : // es-CL Spanish (Chile)
            case 0x0380A : // es-UY Spanish (Uruguay)
            case 0x03C0A : // es-PY Spanish (Paraguay)
            case 0x0400A : // es-BO Spanish (Bolivia)
            case 0x0440A : // es-SV Spanish (El Salvador)
            case 0x0480A : // es-HN Spanish (Honduras)
            case 0x04C0A : // es-NI Spanish (Nicaragua)
            case 0x0500A : // es-PR Spanish (Puerto Rico)
                // Latin American Spanish LCIDs take SPANISH, whose separator is ","; 0x0000A and
                // es-ES take SPAIN, which has the same code pages but ";".
                return TextInfoProperties.SPANISH;

            default : // english
                // Every unlisted LCID ends here, so no LCID leaves textInfoProperties null.
                return TextInfoProperties.ENGLISH_US;
        }
    }

    /*
     *  These members contain the character encoding information.
     *  They are not saved persistently as they can be recovered from other
     *  attributes.
     */

    private transient TextInfoProperties textInfoProperties;
    /**
     * Holds the four code page numbers and the list separator of one group of cultures. The fields
     * are package-visible and not final, and each static row is shared by every TextInfo mapped to
     * it, so writing a field through one instance would change the values all of them report.
     */
    static class TextInfoProperties {
        int ANSICodePage;
        int EBCDICCodePage;
        int MacCodePage;
        int OEMCodePage;
        String ListSeparator;

        /**
         * Leaves all code pages at zero and ListSeparator null.
         */
        public TextInfoProperties(ITypeable typeable) {
        }

        /**
         * Argument order is ANSI, EBCDIC, Mac, OEM, then the separator; every static row below is
         * written in this order.
         */
        TextInfoProperties(int ansi, int ebcdic, int mac, int oem, String s) {
            ANSICodePage = ansi;
            EBCDICCodePage = ebcdic;
            MacCodePage = mac;
            OEMCodePage = oem;
            ListSeparator = s;
        }

        /**
         * Two rows are equal only when all four code pages and the separator match, so SPANISH and
         * SPAIN are not equal although their code pages are.
         */
        public boolean equals(Object obj) {

            if ( obj instanceof TextInfoProperties ) {
                TextInfoProperties rhs = (TextInfoProperties) obj;
                if ( this.ANSICodePage     == rhs.ANSICodePage
                &&   this.EBCDICCodePage   == rhs.EBCDICCodePage
                &&   this.MacCodePage      == rhs.MacCodePage
                &&   this.OEMCodePage      == rhs.OEMCodePage
                &&   this.ListSeparator.equals(rhs.ListSeparator)
                ) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Uses only the ANSI code page; this stays consistent with equals, since equal rows share
         * it, but rows such as GERMAN, FRENCH and SPANISH all hash to the same value.
         */
        public int hashCode() {
            return ANSICodePage;
        }

        /**
         * Lists the five values in constructor order, each after a padded label, so ENGLISH_US
         * starts "   ANSICodePage   1252   EBCDICCodePage 37".
         */
        public String toString() {
            StringBuffer result = new StringBuffer();
            result.append("   ANSICodePage   ");
            result.append(ANSICodePage);

            result.append("   EBCDICCodePage ");
            result.append(EBCDICCodePage);

            result.append("   MacCodePage    ");
            result.append(MacCodePage);

            result.append("   OEMCodePage    ");
            result.append(OEMCodePage);

            result.append("   ListSeparator  ");
            result.append(ListSeparator);

            return result.toString();
        }

        final static TextInfoProperties ITALIAN = new TextInfoProperties
                                (
                                    1252, 20280, 10000,   850,
                                    ";"
                                );

        final static TextInfoProperties CHINESE = new TextInfoProperties
                                (
                                     950,   500, 10002,   950,
                                    ","
                                );

        final static TextInfoProperties KOREAN = new TextInfoProperties
                                (
                                     949, 20833, 10003 , 949,
                                    ","
                                );

        /**
         * FINNISH_SWEDISH, GERMAN, NORWEGIAN, ITALIAN and FRENCH differ only in their EBCDIC
         * value.
         */
        final static TextInfoProperties FINNISH_SWEDISH = new TextInfoProperties
                                (
                                    1252, 20278, 10000,   850,
                                    ";"
                                );

        final static TextInfoProperties BULGARIAN = new TextInfoProperties
                                (
                                    1251, 20420, 10007,   866,
                                    ";"
                                );

        final static TextInfoProperties ICELANDIC = new TextInfoProperties
                                (
                                    1252, 20871, 10079,   850,
                                    ";"
                                );

        final static TextInfoProperties GERMAN = new TextInfoProperties
                                (
                                    1252, 20273, 10000,   850,
                                    ";"
                                );

        final static TextInfoProperties VIETNAMESE = new TextInfoProperties
                                (
                                    1258,   500, 10000,  1258,
                                    ","
                                );


        final static TextInfoProperties PREBALTICA = new TextInfoProperties
                                (
                                    1257,   500, 10029,   775,
                                    ";"
                                );

        final static TextInfoProperties ARABIC = new TextInfoProperties
                                (
                                    1256, 20420, 10004,   720,
                                    ";"
                                );

        final static TextInfoProperties HEBREW = new TextInfoProperties
                                (
                                    1255,   500, 10005,   862,
                                    ","
                                );


        final static TextInfoProperties TURKISH = new TextInfoProperties
                                (
                                    1254, 20905, 10081,   857,
                                    ";"
                                );


        final static TextInfoProperties GREEK = new TextInfoProperties
                                (
                                    1253, 20273, 10006,   737,
                                    ";"
                                );


        final static TextInfoProperties SPANISH = new TextInfoProperties
                                (
                                    1252, 20284, 10000,   850,
                                    ","
                                );

        final static TextInfoProperties BELARUSIAN = new TextInfoProperties
                                (
                                    1251,   500, 10007,   866,
                                    ";"
                                );

        final static TextInfoProperties CROATIAN = new TextInfoProperties
                                (
                                    1250,   500, 10082,   852,
                                    ";"
                                );


        /**
         * Besides the default, this row serves the neutral English and invariant LCIDs; CANADA
         * differs from it only in the OEM value.
         */
        final static TextInfoProperties ENGLISH_US = new TextInfoProperties
                                (
                                    1252,    37,10000,    437,
                                    ","
                                );

        final static TextInfoProperties ENGLISH_GB = new TextInfoProperties
                                (
                                    1252, 20285, 10000,   850,
                                    ","
                                );

        final static TextInfoProperties PORTUGUESE = new TextInfoProperties
                                (
                                    1252,   500, 10000,   850,
                                    ";"
                                );

        final static TextInfoProperties UKRAINIAN = new TextInfoProperties
                                (
                                    1251,   500, 10017,   866,
                                    ";"
                                );

        final static TextInfoProperties HUNGARIAN = new TextInfoProperties
                                (
                                    1250,   500, 10029,   852,
                                    ";"
                                );

        /**
         * Identical to SPANISH except for the separator.
         */
        final static TextInfoProperties SPAIN = new TextInfoProperties
                                (
                                    1252, 20284, 10000,   850,
                                    ";"
                                );

        final static TextInfoProperties AUSTRALIA = new TextInfoProperties
                                (
                                    1252,   500, 10000,   850,
                                    ","
                                );

        final static TextInfoProperties JAPANESE = new TextInfoProperties
                                (
                                     932, 20290, 10001,   932,
                                    ","
                                );

        final static TextInfoProperties NORWEGIAN = new TextInfoProperties
                                (
                                    1252, 20277, 10000,   850,
                                    ";"
                                );

        final static TextInfoProperties SERBIAN = new TextInfoProperties
                                (
                                    1251, 21025, 10007,   855,
                                    ";"
                                );

        final static TextInfoProperties FAROESE = new TextInfoProperties
                                (
                                    1252, 20277, 10079,   850,
                                    ";"
                                );

        final static TextInfoProperties THAI = new TextInfoProperties
                                (
                                     874, 20838, 10021,    874,
                                    ","
                                );


        final static TextInfoProperties KENYA = new TextInfoProperties
                                (
                                    1252,  500,  10000,    437,
                                    ","
                                );

        final static TextInfoProperties UZBEK = new TextInfoProperties
                                (
                                    1254,  500,  10029,    857,
                                    ";"
                                );


        /**
         * DIVEHI, GEORGIAN and INDIA share the numbers 0, 500, 2 and 1 and differ only in the
         * separator; the getters return these numbers as they are.
         */
        final static TextInfoProperties DIVEHI = new TextInfoProperties
                                (
                                0, 500, 2, 1, "\u060c"
                                );

        final static TextInfoProperties FRENCH = new TextInfoProperties
                                (
                                1252, 20297, 10000, 850,
                                    ";"
                                );

        final static TextInfoProperties RUSSIAN = new TextInfoProperties
                                (
                                    1251, 20880, 10007, 866,
                                    ";"
                                );

        final static TextInfoProperties POLISH = new TextInfoProperties
                                (
                                    1250, 20880, 10029, 852,
                                    ";"
                                );

        final static TextInfoProperties GEORGIAN = new TextInfoProperties
                                (
                                0, 500, 2, 1, ";"
                                );

        final static TextInfoProperties SINGAPORE = new TextInfoProperties
                                (
                                    936,   500, 10008,   936,
                                    ","
                                );

        final static TextInfoProperties INDIA = new TextInfoProperties
                                (
                                0, 500, 2, 1, ","
                                );

        /**
         * Shares the EBCDIC value 37 with ENGLISH_US, unlike ENGLISH_GB and AUSTRALIA.
         */
        final static TextInfoProperties CANADA = new TextInfoProperties
                                (
                                    1252,    37, 10000,   850,
                                    ","
                                );
    };

    /**
     *  Overridden method from IDeserializationCallback.
     */
    public void OnDeserialization(Object sender) {
        // The row is transient and comes back null after deserialization; it can be rebuilt here
        // only because m_win32LangID itself is serialized and already restored.
        textInfoProperties = initTextInfoProperties();
        // The culture is also transient and is recreated from the LCID alone; the serialized
        // m_nDataItem and m_useUserOverride are not passed to it.
        cultureInfo = new CultureInfo(m_win32LangID);
    }

    /**
     * Set by the culture constructor and by OnDeserialization; every case conversion reads it.
     */
    private transient CultureInfo cultureInfo;
    private int     m_nDataItem;
    private boolean m_useUserOverride;
    /**
     * The single key of the object: equals, hashCode, toString, the property row and the rebuilt
     * culture all derive from it.
     */
    private int     m_win32LangID;

}
