package com.iflytek.cloud;

/** Stand-in for iFlytek MSC's InitListener. */
public interface InitListener {
    void onInit(int code);
}
