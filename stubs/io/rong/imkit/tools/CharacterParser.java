// Stand-in for the IM kit's pinyin helper (io.rong.imkit.tools): hands on to jpinyin, so names
// sort by the pinyin of their characters.
package io.rong.imkit.tools;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /** The pinyin of each Chinese character, without tones; other characters as they are. */
    public String getSelling(String chs) {
        try {
            return PinyinHelper.convertToPinyinString(chs, "", PinyinFormat.WITHOUT_TONE);
        } catch (PinyinException e) {
            return chs;
        }
    }
}
