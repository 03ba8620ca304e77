package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Stand-in for com.zhy.http.okhttp.callback.StringCallback (okhttputils, not served): what a
 * request reports, on the main thread: the answer's body, or the failure.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
