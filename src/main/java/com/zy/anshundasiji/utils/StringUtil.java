/*
 * Static text helpers for input checks, phone masking, pinyin, JSON and toasts.
 */
package com.zy.anshundasiji.utils;

import android.content.Context;
import android.icu.text.Transliterator;
import android.widget.Toast;

import java.util.Map;

public class StringUtil {

    public static String toJson(Map<?, ?> map) {
        return JsonUtils.GsonString(map);
    }

    public static String replaceBlank(String str) {
        // Removes all whitespace, including spaces inside the text; null gives an empty string.
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    public static boolean isEmpty(String str) {
        // A string of only whitespace counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMobile(String str) {
        // matches requires the whole string to fit: 11 digits, the first 1 and the second from 3
        // to 9. 12345 fails.
        return str != null && str.matches("1[3-9]\\d{9}");
    }

    /**
     * 6 to 16 characters, each a digit or a Latin letter (请确保密码由6-16位数字和字母组成).
     */
    public static boolean isPassword(String str) {
        return str != null && str.matches("[0-9A-Za-z]{6,16}");
    }

    /**
     * Masks the middle of a phone number: 13812345678 gives 138****5678.
     */
    public static String formatPhone(String phone) {
        // Null values and numbers shorter than 7 characters are returned unchanged.
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Full pinyin in lower case without spaces: 贵阳 gives guiyang.
     */
    public static String getPingYin(String str) {
        // Han-Latin/Names uses surname readings and Latin-ASCII drops tone marks; spaces are then
        // removed and the text is lower-cased.
        return Transliterator.getInstance("Han-Latin/Names; Latin-ASCII").transliterate(str)
                .replace(" ", "").toLowerCase();
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
