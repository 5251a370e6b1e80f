/*
 * The login side of a channel adapter. The adapter test shows login and logout customParams coming
 * back to the listener set by setUserListener.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserManager {
    void login(Activity activity, Object customParams);

    void logout(Activity activity, Object customParams);

    void setUserListener(Activity activity, SFOnlineLoginListener listener);
}
