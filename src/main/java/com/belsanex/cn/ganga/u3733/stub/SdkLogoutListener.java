package com.belsanex.cn.ganga.u3733.stub;

import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

/**
 * A logout that the SDK reports reaches the game's login listener, when one is set.
 */
final class SdkLogoutListener implements OnLogoutNotifyListener {

    SdkLogoutListener(SdkActivityStub activityStub) {
    }

    @Override
    public final void onLogout() {
        SFOnlineLoginListener listener = SdkUserManager.getUserListener();
        if (listener != null) {
            listener.onLogout(null);
        }
    }
}
