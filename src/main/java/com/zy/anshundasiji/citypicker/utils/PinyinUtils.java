/*
 * Turns a pinyin string into the section label shown for it: an uppercase first letter, or one of
 * two fixed Chinese labels.
 */
package com.zy.anshundasiji.citypicker.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 描述：拼音工具类
 */
public class PinyinUtils {

    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "定位";
        }
        String firstStr = pinyin.substring(0, 1);
        // Only the first character is tested, so "beijing" yields "B". A leading "1" gives 历史,
        // while "0", other digits, non-Latin characters and empty input all give 定位.
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(firstStr).matches()) {
            return firstStr.toUpperCase();
        } else if ("0".equals(firstStr)) {
            return "定位";
        } else if ("1".equals(firstStr)) {
            return "历史";
        } else {
            return "定位";
        }
    }
}
