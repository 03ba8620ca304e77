package cn.qqtheme.framework.util;

/**
 * Stand-in for cn.qqtheme.framework.util.DateUtils (AndroidPicker, not served): the one member the
 * app calls.
 */
public class DateUtils {

    /** Pads to two digits, e.g. 8 gives "08". */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
