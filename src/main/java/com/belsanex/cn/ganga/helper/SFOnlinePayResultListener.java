/*
 * The payment answer to the game. In the adapter test, an unpaid result arrives as fail.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onSuccess(String msg);

    void onFailed(String msg);
}
