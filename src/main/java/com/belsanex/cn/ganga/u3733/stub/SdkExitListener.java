/*
 * Adapts the SDK exit callback to the game's exit listener: onExit reports onNoExiterProvide when
 * a listener was given, and returning to the game does nothing.
 */
package com.belsanex.cn.ganga.u3733.stub;

import com.c3733.sdk.listener.OnExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

final class SdkExitListener implements OnExitListener {

	private final SFOnlineExitListener listener;
	
	SdkExitListener(SdkExiter exiter, SFOnlineExitListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onBackGame() {
		
	}

	@Override
	public final void onExit() {

		if(listener != null){
			listener.onNoExiterProvide();
		}
	}
	
}
