package clr.runtime;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DateTimeParserUtilsTest
{
    @Test
    void formatHints()
    {
        assertArrayEquals(new int[] {2, 2, 4, 2, 2}, DateTimeParserUtils.getStringHints("12/05/2024 10:30"));
        assertArrayEquals(new int[] {4, 2, 2}, DateTimeParserUtils.getFormatHints("yyyy-MM-dd"));
    }

    @Test
    void hintRules()
    {
        // quoted digits are skipped; runs of three or more format letters are kept only for years
        assertArrayEquals(new int[] {2, 1}, DateTimeParserUtils.getStringHints("12'34'5"));
        assertArrayEquals(new int[] {2, 2}, DateTimeParserUtils.getFormatHints("HHmm"));
        assertArrayEquals(new int[] {2}, DateTimeParserUtils.getFormatHints("MMM dd"));
        assertEquals(0, DateTimeParserUtils.getFormatHints("").length);
    }
}
