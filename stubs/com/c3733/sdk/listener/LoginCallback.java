package com.c3733.sdk.listener;

/** Stand-in for the channel SDK's signed-in member (see GameSDK). */
public class LoginCallback {
    public String mem_id;
    public String user_token;

    public LoginCallback(String mem_id, String user_token) {
        this.mem_id = mem_id;
        this.user_token = user_token;
    }
}
