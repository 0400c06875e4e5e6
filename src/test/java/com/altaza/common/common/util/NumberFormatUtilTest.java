/*
 * format2 and format4 group thousands and keep 2 or 4 decimals, and getRandom returns the
 * requested number of digits.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class NumberFormatUtilTest {
	@Test
	public void groupsAndRounds() throws Exception {
		assertEquals("1,234,567.50", NumberFormatUtil.format2(new BigDecimal("1234567.5")));
		// 0.125 is exact in binary, so "0.12" shows ties round to even. 1234.56785 becomes
		// 1234.5678 for the same reason.
		assertEquals("0.12", NumberFormatUtil.format2(0.125));
		assertEquals("1,234.5678", NumberFormatUtil.format4(new BigDecimal("1234.56785")));
		assertEquals("0.0000", NumberFormatUtil.format4(0.00004));
	}

	@Test
	public void randomHasGivenDigits() {
		assertTrue(NumberFormatUtil.getRandom(6).matches("\\d{6}"));
		// A length of 0 gives an empty string.
		assertEquals("", NumberFormatUtil.getRandom(0));
	}
}
