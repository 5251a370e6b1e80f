package com.belsanex.cn.ganga.base;

/**
 * What follows an attempt to make an order.
 */
public interface DoAfter {
    void afterSuccess(SFOrder order);

    void afterFailed(String orderId, Exception exception);
}
