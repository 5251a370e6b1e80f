package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;

import com.c3733.sdk.GameSDK;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class SdkExiter implements IExiter {

    /**
     * Opens the SDK's exit dialog; its answer reaches the listener through SdkExitListener.
     */
    @Override
    public final void exit(Activity activity, SFOnlineExitListener listener) {
        GameSDK.defaultSDK().exit(activity, new SdkExitListener(this, listener));
    }
}
