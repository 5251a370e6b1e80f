/*
 * Turns the SDK login callbacks into calls on SdkUserManager, which passes them on to the game's
 * login listener. On success the SDK member id serves as both ids of the created user.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnLoginListener;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import org.apache.commons.codec.binary.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class SdkLoginListener implements OnLoginListener {

	private SdkUserManager userManager;
	private final Activity activity;
	
	SdkLoginListener(SdkUserManager userManager, Activity activity) {
		this.userManager = userManager;
		this.activity = activity;
	}

	@Override
	public final void loginCancel() {
		// Cancel and error both report a login failure: cancel uses "loginCancel" as the code, and
		// error uses the SDK message.
		userManager.onLoginFailed("loginCancel", "");
		Log.e("3733youxi","loginCancel");
	}

	@Override
	public final void loginError(String msg) {
		userManager.onLoginFailed(msg, "onloginfailed");
		Log.e("3733youxi","登录失败信息："+msg);
	}

	@Override
	public final void loginSuccess(LoginCallback info) {
		String uid = info.mem_id;
		//token 做 URL 安全的 base64 编码
		String token = Base64.encodeBase64URLSafeString(info.user_token.getBytes());
		SFOnlineUser result = ISFOnlineUserHoloder.createUser(activity, uid, uid, token);
		userManager.onLoginSuccess(result, "onloginsuccess");
	}
}
