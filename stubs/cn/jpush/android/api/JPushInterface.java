package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for JPush's JPushInterface (the push service is not reachable here): records the tags
 * and alias set, answering each with code 0. Pushes are delivered by {@link JPushStandIn}.
 */
public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final Set<String> tags = new LinkedHashSet<>();
    public static String alias;

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.tags.clear();
        JPushInterface.tags.addAll(tags);
        callback.gotResult(0, alias, tags);
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        callback.gotResult(0, alias, null);
    }
}
