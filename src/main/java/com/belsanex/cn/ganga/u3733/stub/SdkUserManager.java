package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;

import com.c3733.sdk.GameSDK;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class SdkUserManager implements IUserManager, SFOnlineLoginListener {

	/**
	 * This is static, so the last listener set through any instance receives every login and
	 * logout result. Each forwarding method does nothing while it is null.
	 */
	private static SFOnlineLoginListener userListener;
	
	public static SFOnlineLoginListener getUserListener(){
		return userListener;
	}

	@Override
	public final void login(Activity context, Object arg1) {

		GameSDK.defaultSDK().login(context, new SdkLoginListener(this,context));
	}

	@Override
	public final void logout(Activity context, Object arg1) {
		// The game's listener hears about logout before the SDK logout call is made.
		onLogout(arg1);
		GameSDK.defaultSDK().logout();
	}

	@Override
	public final void onLoginFailed(String code, Object arg1) {
		if(userListener != null){
			userListener.onLoginFailed(code, arg1);
		}
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser result, Object arg1) {
		if(userListener != null){
			userListener.onLoginSuccess(result, arg1);
		}		
	}

	@Override
	public final void onLogout(Object arg1) {
		if(userListener != null){
			userListener.onLogout(arg1);
		}
	}

	@Override
	public final void setUserListener(Activity arg0, SFOnlineLoginListener listener) {
		userListener = listener;
	}

}
