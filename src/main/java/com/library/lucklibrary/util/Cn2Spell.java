/*
 * Delegates pinyin-initial conversion to GetChineseFirstUtil, keeping its handling of null and
 * non-Chinese input.
 */
package com.library.lucklibrary.util;

/**
 * 汉字转拼音
 */
public class Cn2Spell {

    /**
     * 拼音首字母（小写），非汉字原样保留，null 得到空串
     */
    public static String getPinYinHeadChar(String str) {
        return GetChineseFirstUtil.getSpells(str);
    }
}
