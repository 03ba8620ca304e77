package com.iflytek.cloud;

/** Stand-in for iFlytek MSC's InitListener; the app passes none. */
public interface InitListener {
}
