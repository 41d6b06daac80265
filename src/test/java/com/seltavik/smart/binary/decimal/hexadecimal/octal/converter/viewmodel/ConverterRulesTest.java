/*
 * Checks AllBasesConverter and CommonBasesConverter directly, without a screen. convert returns
 * whether the text parses, fills the result for every base, and clears them all on failure. A
 * fraction ends when it comes out exact or reaches the precision.
 */
package com.seltavik.smart.binary.decimal.hexadecimal.octal.converter.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversion rules the jobs rest on, and CommonBasesConverter, which is reached by a call. */
@RunWith(RobolectricTestRunner.class)
public class ConverterRulesTest {

    @Test
    public void fractionsStopAtAnExactEndOrAtThePrecision() {
        AllBasesConverter converter = new AllBasesConverter();
        // 0.a is 10/16 = 0.625, exactly 0.101 in binary, so no digits are padded out to the
        // precision.
        assertTrue(converter.convert("0.a", 16));
        assertEquals("0.101", converter.getBinary().getValue());
        assertEquals("0.625", converter.getDecimal().getValue());

        // A zero fraction keeps one digit, so 5.0 stays 5.0.
        assertTrue(converter.convert("5.0", 10));
        assertEquals("5.0", converter.getHexadecimal().getValue());

        converter.setPrecision(3);
        // At 3 places the digits are cut off, not rounded. In binary 0.1 gives 0.2, 0.4 and 0.8,
        // so three zeros; in base 12 it gives 1.2, 2.4 and 4.8, so 0.124.
        assertTrue(converter.convert("0.1", 10));
        assertEquals("0.000", converter.getBinary().getValue());
        assertEquals("0.124", converter.getBase12().getValue());
        converter.setPrecision(0);
        // At precision 0 the point stays with nothing after it, and a leading point reads as 0.
        assertTrue(converter.convert(".1", 10));
        assertEquals("0.", converter.getOctal().getValue());
    }

    @Test
    public void invalidTextFailsAndClearsEveryResult() {
        AllBasesConverter converter = new AllBasesConverter();
        // A lone point, a space and Z, which is no hex digit, all fail. Each follows a good 7, so
        // the emptied results show the clearing.
        for (String invalid : new String[] {".", "1 2", "1.Z"}) {
            assertTrue(converter.convert("7", 10));
            assertFalse(invalid, converter.convert(invalid, 16));
            assertEquals(invalid, "", converter.getBase36().getValue());
            assertEquals(invalid, "", converter.getCustomInputResult().getValue());
        }
    }

    @Test
    public void customBasesOutsideTheRangeKeepTheirLastResult() {
        AllBasesConverter converter = new AllBasesConverter();
        assertTrue(converter.convert("10", 10));
        assertEquals("A", converter.getCustomInputResult().getValue());
        // 40 is out of range, so the custom input result keeps its A, while output base 2 turns 11
        // into 1011.
        converter.setInputBase(40);
        converter.setOutputBase(2);
        assertTrue(converter.convert("11", 10));
        assertEquals("A", converter.getCustomInputResult().getValue());
        assertEquals("1011", converter.getCustomOutputResult().getValue());
        assertTrue(converter.convert("101", 38));
        assertEquals("5", converter.getDecimal().getValue());
    }

    @Test
    public void commonBasesConvertByTheSameRules() {
        CommonBasesConverter converter = new CommonBasesConverter();
        // 1f.8 is 31.5, which is 37.4 in octal. 17.C and V.I are 31.5 in bases 24 and 36, the
        // custom bases this converter starts with.
        assertTrue(converter.convert("1f.8", 16));
        assertEquals("11111.1", converter.getBinary().getValue());
        assertEquals("37.4", converter.getOctal().getValue());
        assertEquals("31.5", converter.getDecimal().getValue());
        assertEquals("1F.8", converter.getHexadecimal().getValue());
        assertEquals("17.C", converter.getCustomInputResult().getValue());
        assertEquals("V.I", converter.getCustomOutputResult().getValue());

        assertFalse(converter.convert("2", 2));
        assertEquals("", converter.getDecimal().getValue());
        // Radix 37 reads in the custom input base, 24, so 12 is 26.
        assertTrue(converter.convert("12", 37));
        assertEquals("26", converter.getDecimal().getValue());
        converter.clear();
        assertEquals("", converter.getHexadecimal().getValue());
    }
}
