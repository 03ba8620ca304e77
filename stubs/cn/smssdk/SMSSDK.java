package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for SMSSDK (no SMS can be sent here). Asking for a code issues a random 4-digit code
 * for the phone, logs it and keeps it in {@link #codes}; only that code is accepted for that
 * phone. Each outcome goes at once to every registered EventHandler: result -1 (complete) with
 * event 2 (code issued) or 3 (code accepted), or result 0 (error).
 */
public class SMSSDK {
    public static final Map<String, String> codes = new HashMap<>();
    private static final List<EventHandler> handlers = new ArrayList<>();

    public static void initSDK(Context context, String appKey, String appSecret) {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%04d", new Random().nextInt(10000));
        codes.put(phone, code);
        Log.i("SMSSDK", "code for +" + country + " " + phone + ": " + code);
        afterEvent(2, -1);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        afterEvent(3, code.equals(codes.get(phone)) ? -1 : 0);
    }

    private static void afterEvent(int event, int result) {
        for (EventHandler handler : handlers) {
            handler.afterEvent(event, result, null);
        }
    }
}
