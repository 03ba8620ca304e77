package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

/**
 * Stand-in for Meiqia's MQConfig (the customer-chat service is not reachable here): init succeeds
 * with one client id per process.
 */
public class MQConfig {
    private static String clientId;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
        }
        callback.onSuccess(clientId);
    }
}
