/*
 * Starts GameSDK login with an SdkLoginListener that calls back into this manager, which relays
 * each result to the listener set through setUserListener. That listener is static, so every
 * instance shares it, and results are dropped when none is set.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;

import com.c3733.sdk.GameSDK;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class SdkUserManager implements IUserManager, SFOnlineLoginListener {

	private static SFOnlineLoginListener userListener;
	
	public static SFOnlineLoginListener getUserListener(){
		return userListener;
	}

	@Override
	public final void login(Activity activity, Object customParams) {

		GameSDK.defaultSDK().login(activity, new SdkLoginListener(this,activity));
	}

	@Override
	public final void logout(Activity activity, Object customParams) {
		// The listener is told of the logout before GameSDK.logout runs.
		onLogout(customParams);
		GameSDK.defaultSDK().logout();
	}

	@Override
	public final void onLoginFailed(String code, Object customParams) {
		if(userListener != null){
			userListener.onLoginFailed(code, customParams);
		}
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser result, Object customParams) {
		if(userListener != null){
			userListener.onLoginSuccess(result, customParams);
		}		
	}

	@Override
	public final void onLogout(Object customParams) {
		if(userListener != null){
			userListener.onLogout(customParams);
		}
	}

	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener listener) {
		userListener = listener;
	}

}
