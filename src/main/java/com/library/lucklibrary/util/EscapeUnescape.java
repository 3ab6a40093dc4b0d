/*
 * Encodes and decodes strings as percent escapes, one char at a time. escape writes %XX for chars
 * below 256 and %uXXXX above that, in lowercase hex. unescape scans for '%', copies the plain text
 * between escapes, and reads back either form.
 */
package com.library.lucklibrary.util;

import android.text.TextUtils;

/**
 * 按 JavaScript 的 escape、unescape 规则对字符串进行编码和解码
 **/
public class EscapeUnescape {
    public static String escape(String src) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        int i;
        char j;
        StringBuilder tmp = new StringBuilder();
        tmp.ensureCapacity(src.length() * 6);
        for (i = 0; i < src.length(); i++) {
            j = src.charAt(i);
            // Only chars that Java counts as digits, lowercase or uppercase pass through.
            // Punctuation such as '-' and '.' is escaped, while non-ASCII letters such as 'é' are
            // kept as they are.
            if (Character.isDigit(j) || Character.isLowerCase(j)
                    || Character.isUpperCase(j))
                tmp.append(j);
            else if (j < 256) {
                tmp.append("%");
                // Pads to two hex digits, so a space (32) becomes %20 and a newline (10) becomes
                // %0a.
                if (j < 16)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            } else {
                // Characters from 256 up become %u plus lowercase hex padded to four digits. For
                // example, U+4E2D becomes %u4e2d.
                tmp.append("%u");
                if (j < 4096)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            }
        }
        return tmp.toString();
    }

    public static String unescape(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }

        try {
            StringBuilder tmp = new StringBuilder();
            tmp.ensureCapacity(src.length());
            int lastPos = 0, pos;
            char ch;
            while (lastPos < src.length()) {
                pos = src.indexOf("%", lastPos);
                // A '%' at the current position starts an escape. "%u" takes the next four hex
                // digits and advances six places; otherwise the next two digits are read and it
                // advances three.
                if (pos == lastPos) {
                    if (src.charAt(pos + 1) == 'u') {
                        ch = (char) Integer.parseInt(
                                src.substring(pos + 2, pos + 6), 16);
                        tmp.append(ch);
                        lastPos = pos + 6;
                    } else {
                        ch = (char) Integer.parseInt(
                                src.substring(pos + 1, pos + 3), 16);
                        tmp.append(ch);
                        lastPos = pos + 3;
                    }
                } else {
                    // Text up to the next '%', or to the end when there is none, is copied
                    // unchanged.
                    if (pos == -1) {
                        tmp.append(src.substring(lastPos));
                        lastPos = src.length();
                    } else {
                        tmp.append(src.substring(lastPos, pos));
                        lastPos = pos;
                    }
                }
            }
            return tmp.toString();
        } catch (Exception e) {
            // A malformed escape, such as a trailing '%' or non-hex digits, throws inside the
            // loop, and the whole result becomes an empty string.
            return "";
        }

    }
}
