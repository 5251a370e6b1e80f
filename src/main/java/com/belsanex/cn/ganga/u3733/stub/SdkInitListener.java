/*
 * Forwards the SDK's init result to the static listener held by InitListenerFactory. It does so
 * only when the class named in SdkActivityStub can be loaded and a listener is set; otherwise the
 * result is only logged.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.listener.OnInitListener;

final class SdkInitListener implements OnInitListener{

    private SdkActivityStub activityStub;
    private final Activity activity;

    SdkInitListener(SdkActivityStub activityStub, Activity activity) {
        this.activityStub = activityStub;
        this.activity = activity;
    }

    @Override
    public final void initFailure(String msg) {
        Log.e("ganga", "init failed! msg=" + msg);
        // Failure sends "fail" with the SDK message, while success sends "success" with an empty
        // message.
        if(SdkActivityStub.isClassAvailable(activity)){
            if(InitListenerFactory.getInitListener() != null)
            {
                InitListenerFactory.getInitListener().onResponse("fail", msg);
            }
        }

    }

    @Override
    public final void initSuccess() {
        Log.e("ganga", "初始化成功");
        if(SdkActivityStub.isClassAvailable(activity)){
            if(InitListenerFactory.getInitListener() != null)
            {
                InitListenerFactory.getInitListener().onResponse("success", "");
            }
        }
    }

}
