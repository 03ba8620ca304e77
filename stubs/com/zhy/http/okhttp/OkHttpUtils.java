package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

/**
 * Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils, not served): GET and form-POST
 * builders handing on to okhttp3.
 */
public class OkHttpUtils {
    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder(false);
    }

    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder(true);
    }
}
