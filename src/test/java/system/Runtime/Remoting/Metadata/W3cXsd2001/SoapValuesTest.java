/*
 * Tests XML Schema value types from the SOAP metadata namespace. It covers parse and print round
 * trips, white-space collapsing for token types, range checks on negative integers, and time
 * parsing under a culture whose time separator is not a colon. The culture test changes the
 * current thread's culture and restores the saved one in finally, so later tests are unaffected.
 */
package system.Runtime.Remoting.Metadata.W3cXsd2001;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Decimal;
import system.Globalization.CultureInfo;
import system.Runtime.Remoting.RemotingException;

class SoapValuesTest
{
    // XSD values parse and print back.
    @Test
    void xsdValuesRoundTrip()
    {
        SoapQName q = SoapQName.Parse("xs:int");
        assertEquals("xs", q.get_Key());
        assertEquals("int", q.get_Name());
        assertEquals("xs:int", q.toString());

        // A leading minus becomes sign -1 and is printed back; without it no sign is printed.
        SoapYearMonth ym = SoapYearMonth.Parse("-2004-05");
        assertEquals(-1, ym.get_Sign());
        assertEquals("-2004-05", ym.toString());
        assertEquals("2004-05", SoapYearMonth.Parse("2004-05").toString());

        assertEquals("--12-25", SoapMonthDay.Parse("--12-25").toString());
        assertEquals("NMTOKEN", SoapNmtoken.get_XsdType());
        assertEquals("-42", SoapNegativeInteger.Parse("-42").toString());
    }

    // Token values have their white space collapsed on parse.
    @Test
    void tokensAreNormalized()
    {
        assertEquals("a b c", SoapNmtokens.Parse("  a \t b\r\n c ").toString());
        assertEquals("name", SoapName.Parse("\tname\n").toString());
    }

    // A negative integer must be below zero.
    @Test
    void negativeIntegerRejectsZeroAndPositive()
    {
        // Zero is out of range, and the message names both the schema type and the rejected value.
        RemotingException e = assertThrows(RemotingException.class, () -> new SoapNegativeInteger(Decimal.Parse("0")));
        assertTrue(e.getMessage().contains("negativeInteger"), e.getMessage());
        assertTrue(e.getMessage().contains("invalid 0"), e.getMessage());
        assertThrows(RemotingException.class, () -> SoapNegativeInteger.Parse("5"));
    }

    // Schema times keep their colons whatever time separator the current culture uses.
    @Test
    void timeParsesUnderCultureWithOtherSeparator()
    {
        system.Threading.Thread current = system.Threading.Thread.get_CurrentThread();
        CultureInfo saved = current.get_CurrentCulture();
        // A culture built from the empty name, with only its time separator changed to a dot.
        CultureInfo dotted = new CultureInfo("");
        dotted.get_DateTimeFormat().set_TimeSeparator(".");
        current.set_CurrentCulture(dotted);
        try {
            // Printed times carry seven fractional digits even when the input had none.
            assertTrue(SoapTime.Parse("13:45:30").toString().startsWith("13:45:30.0000000"));
            // A time with a fraction and an offset must survive print, parse and print again
            // unchanged.
            String printed = SoapTime.Parse("13:45:30.5+02:00").toString();
            assertEquals(printed, SoapTime.Parse(printed).toString());
        }
        finally {
            current.set_CurrentCulture(saved);
        }
    }
}
