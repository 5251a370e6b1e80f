package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {

    /**
     * Makes an order with a new unique id and hands it to afterSuccess. A PayInfo without a
     * positive unitPrice and defaultCount makes no order: afterFailed gets the id instead.
     */
    protected void createOrder(Context context, PayInfo info, DoAfter doAfter, Object extra) {
        String orderId = UUID.randomUUID().toString().replace("-", "");
        if (info.unitPrice <= 0 || info.defaultCount <= 0) {
            doAfter.afterFailed(orderId, new IllegalArgumentException(
                    "no order for unitPrice " + info.unitPrice + " x defaultCount " + info.defaultCount));
            return;
        }
        doAfter.afterSuccess(new SFOrder(orderId));
    }
}
