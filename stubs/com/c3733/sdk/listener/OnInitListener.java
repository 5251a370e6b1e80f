package com.c3733.sdk.listener;

/** Stand-in for the channel SDK's init result (see GameSDK). */
public interface OnInitListener {
    void initSuccess();

    void initFailure(String msg);
}
