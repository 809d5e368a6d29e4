/*
 * Converts text to pinyin one character at a time through pinyin4j, in upper or lower case and
 * without tone marks. For a character with a reading, the first reading is used whole or cut to
 * its first letter; any other character is copied with the case applied. For example, two
 * characters read zhang and san give zhangsan when full and zs otherwise in lower case, and a1
 * gives A1 in upper case.
 */
package com.vallara.common.base.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：full 为 true 取全拼，false 取首字母；非汉字原样保留
 */
public final class ChineseCharacterUtil {

    private ChineseCharacterUtil() {
    }

    public static String getUpperCase(String chinese, boolean full) {
        return convert(chinese, HanyuPinyinCaseType.UPPERCASE, full);
    }

    public static String getLowerCase(String chinese, boolean full) {
        return convert(chinese, HanyuPinyinCaseType.LOWERCASE, full);
    }

    private static String convert(String chinese, HanyuPinyinCaseType caseType, boolean full) {
        if (chinese == null) {
            return null;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(caseType);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes the u-umlaut vowel as v, so a reading such as lü comes out as lv.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j returns null for characters without a reading, such as Latin letters or
                // digits, and the branch below copies those through.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The output format is fixed above, so this checked exception can only signal a
                // programming error and is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            if (pinyins == null || pinyins.length == 0) {
                String s = String.valueOf(c);
                sb.append(caseType == HanyuPinyinCaseType.UPPERCASE ? s.toUpperCase() : s.toLowerCase());
            } else {
                // Only the first reading of a character with several readings is used.
                sb.append(full ? pinyins[0] : pinyins[0].substring(0, 1));
            }
        }
        return sb.toString();
    }
}
