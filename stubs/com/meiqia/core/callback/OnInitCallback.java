package com.meiqia.core.callback;

/** Stand-in for Meiqia's OnInitCallback. */
public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
