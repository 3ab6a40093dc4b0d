package com.library.lucklibrary.util;

import java.nio.charset.Charset;

/**
 * 取汉字拼音首字母
 * GB2312 orders its level-1 characters (codes 1601 to 5589) by pinyin, so the code of a
 * character tells its first letter.
 */
public class GetChineseFirstUtil {

    /**
     * GB2312 codes (zone * 100 + position) where each first letter starts; the last entry ends
     * level 1.
     */
    private static final int[] LETTER_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};

    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * 每个汉字换成小写拼音首字母，其他字符原样保留。"红烧肉" 得到 "hsr"
     */
    public static String getSpells(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            builder.append(getFirstLetter(text.charAt(i)));
        }
        return builder.toString();
    }

    private static char getFirstLetter(char ch) {
        if (ch < 128) {
            return ch;
        }
        byte[] bytes = String.valueOf(ch).getBytes(GB2312);
        if (bytes.length < 2) {
            return ch;
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= LETTER_START[i] && code < LETTER_START[i + 1]) {
                return LETTERS[i];
            }
        }
        return ch;
    }
}
