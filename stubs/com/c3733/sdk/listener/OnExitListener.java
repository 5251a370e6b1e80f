package com.c3733.sdk.listener;

/** Stand-in for the channel SDK's exit dialog answer (see GameSDK). */
public interface OnExitListener {
    void onExit();

    void onBackGame();
}
