/*
 * How login results reach the game. In the adapter test, a cancel arrives as the code loginCancel.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
    void onLoginSuccess(SFOnlineUser user, Object customParams);

    void onLoginFailed(String code, Object customParams);

    void onLogout(Object customParams);
}
