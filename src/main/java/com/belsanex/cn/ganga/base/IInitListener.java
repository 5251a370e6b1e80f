/*
 * Registers the listener for the channel's init result, as GameActivity does in onCreate.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public interface IInitListener {
    void setInitListener(Context activity, SFOnlineInitListener initListener);
}
