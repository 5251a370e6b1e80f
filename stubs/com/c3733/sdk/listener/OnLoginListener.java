package com.c3733.sdk.listener;

/** Stand-in for the channel SDK's login screen result (see GameSDK). */
public interface OnLoginListener {
    void loginSuccess(LoginCallback info);

    void loginCancel();

    void loginError(String msg);
}
