package com.c3733.sdk.listener;

/** Stand-in for the channel SDK's logout notice (see GameSDK). */
public interface OnLogoutNotifyListener {
    void onLogout();
}
