package com.c3733.sdk.listener;

/** Stand-in for the channel SDK's payment receipt (see GameSDK). */
public class PaymentInfo {
    public String msg;

    public PaymentInfo(String msg) {
        this.msg = msg;
    }
}
