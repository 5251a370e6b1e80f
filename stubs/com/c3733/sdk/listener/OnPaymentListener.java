package com.c3733.sdk.listener;

/** Stand-in for the channel SDK's payment result (see GameSDK). */
public interface OnPaymentListener {
    void paySuccess(PaymentInfo info);

    void payCancel();

    void payError(String msg);
}
