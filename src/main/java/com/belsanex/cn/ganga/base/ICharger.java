/*
 * The payment half of a channel adapter; both calls take a PayInfo.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface ICharger {
    void charge(Context context, PayInfo info);

    void pay(Context context, PayInfo info);
}
