package com.garnotra.ehomeharbin.support.util;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

/**
 * Turns Chinese text into its pinyin (without tones), for sorting by letter.
 */
public class CharacterParserUtil {

    private static final CharacterParserUtil INSTANCE = new CharacterParserUtil();

    public static CharacterParserUtil getInstance() {
        return INSTANCE;
    }

    /** The pinyin of the text; characters without one are kept as they are. */
    public String getSelling(String text) {
        if (text == null) {
            return "";
        }
        try {
            return PinyinHelper.convertToPinyinString(text, "", PinyinFormat.WITHOUT_TONE);
        } catch (PinyinException e) {
            return text;
        }
    }
}
