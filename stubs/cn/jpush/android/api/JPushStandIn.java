package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in helper, not part of JPush: delivers a custom message the way the push service does,
 * as a MESSAGE_RECEIVED broadcast to the app's own receiver.
 */
public class JPushStandIn {
    public static void deliver(Context context, String message, String extras) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
