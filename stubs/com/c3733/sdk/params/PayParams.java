package com.c3733.sdk.params;

/**
 * Stand-in for the channel SDK's payment request (see GameSDK): the values it is handed, kept.
 */
public class PayParams {
    public final String memId;
    public final double amount;
    public final String roleId;
    public final String subject;
    public final String cpOrderId;
    public final String extra;
    public final String sign;

    public PayParams(String memId, double amount, String roleId, String subject, String cpOrderId, String extra, String sign) {
        this.memId = memId;
        this.amount = amount;
        this.roleId = roleId;
        this.subject = subject;
        this.cpOrderId = cpOrderId;
        this.extra = extra;
        this.sign = sign;
    }
}
