/*
 * Starts GameSDK when the activity is created, passing an SdkInitListener for the init result and
 * registering an SdkLogoutListener for logout notices, while the other lifecycle hooks do nothing.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.c3733.sdk.GameSDK;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;

/**
 * sdk的一些与活动相关的初始化操作
 */
public final class SdkActivityStub implements IActivityStub {

    // 类名以字节数组形式保存，使用时由 IUtils.bytesToString() 还原
    private static final byte[] checkedClassName = {99,111,109,46,115,110,111,119,102,105,115,104,46,99,110,46,103,97,110,103,97,46,98,97,115,101,46,73,73,110,105,116,76,105,115,116,101,110,101,114};

    /**
     * 检查指定类能否被加载
     * @param activity
     * @return
     */

    static boolean isClassAvailable(Activity activity){
        // Returns true only when the activity's class loader resolves the name decoded from
        // checkedClassName; a failed lookup throws, and the catch turns that into a warning log
        // and false.
        try {
            if (activity.getClassLoader().loadClass(IUtils.bytesToString(checkedClassName)) != null) {
                return true;
            }
        } catch (Exception e) {
            Log.w("sfwaring", IUtils.bytesToString(checkedClassName) + " not found");
        }

        return false;
    }

    /**
     * 初始化
     */

    @Override
    public final void onCreate(Activity activity) {

        // The listener keeps the activity so it can run isClassAvailable before it forwards the
        // result to the registered init listener.
        GameSDK.defaultSDK().init(activity, new SdkInitListener(this, activity));

        GameSDK.defaultSDK().registerOnLogoutNotifyListener(new SdkLogoutListener(this));

    }

    /**
     * This callback and the remaining lifecycle callbacks below return without doing any work.
     */
    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode,Intent data) {
    	 
    }

    @Override
    public final void onNewIntent(Intent intent) {
        
    }

    @Override
    public final void applicationInit(Activity activity) {
        
    }

    @Override
    public final void onPause(Activity activity) {

    }

    @Override
    public final void onRestart(Activity activity) {
    	
    }

    @Override
    public final void applicationDestroy(Activity activity) {

    }

    @Override
    public final void onResume(Activity activity) {


    }

    @Override
    public final void onStop(Activity activity) {

    }

    @Override
    public final void onDestroy(Activity activity) {

    }
}
