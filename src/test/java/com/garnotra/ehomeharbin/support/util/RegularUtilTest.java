/*
 * Pins the mobile-number rule and the two password rules with boundary cases. isPassword needs
 * letters and digits together and at least six characters (five fail), and twenty-one characters
 * also fail. isTestPassword accepts letters only or digits only, but rejects other symbols and
 * fewer than six characters.
 */
package com.garnotra.ehomeharbin.support.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules the login, register and password screens check before sending anything.
 */
public class RegularUtilTest {

    @Test
    public void aMobileNumberHasElevenDigitsStartingWithOne() {
        assertTrue(RegularUtil.isMobile("13800138000"));
        assertFalse(RegularUtil.isMobile("1380013800"));
        assertFalse(RegularUtil.isMobile("23800138000"));
        assertFalse(RegularUtil.isMobile("1380013800a"));
        // null gives false instead of throwing.
        assertFalse(RegularUtil.isMobile(null));
    }

    @Test
    public void aNewPasswordMixesLettersAndDigitsWhileTheLoginOneMayBeEither() {
        assertTrue(RegularUtil.isPassword("abc123"));
        assertFalse(RegularUtil.isPassword("123456"));
        assertFalse(RegularUtil.isPassword("abcdef"));
        assertFalse(RegularUtil.isPassword("ab123"));
        assertFalse(RegularUtil.isPassword("abc123abc123abc123abc"));

        assertTrue(RegularUtil.isTestPassword("123456"));
        assertTrue(RegularUtil.isTestPassword("abcdef"));
        assertFalse(RegularUtil.isTestPassword("abc12!"));
        assertFalse(RegularUtil.isTestPassword("12345"));
    }
}
