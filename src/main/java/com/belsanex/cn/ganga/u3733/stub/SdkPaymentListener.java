/*
 * Reports the SDK payment outcome to the callback in the static SdkCharger.payInfo, which the
 * latest charge or pay call set. Cancel and error both report "fail", and success reports a fixed
 * message.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.util.Log;

import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;

final class  SdkPaymentListener implements OnPaymentListener {
	
	SdkPaymentListener(SdkCharger charger) {
		
	}

	@Override
    public final void payCancel() {
		SdkCharger.payInfo.payCallback.onFailed("fail");
		Log.e("3733youxi"," payCancel ");
    }
	
	@Override
	public final void payError(String msg) {

		SdkCharger.payInfo.payCallback.onFailed("fail");
		Log.e("3733youxi","pay  fail"+msg);
	}

	@Override
	public final void paySuccess(PaymentInfo info) {
		SdkCharger.payInfo.payCallback.onSuccess("pay ssuccess");
		Log.e("3733youxi","pay  success"+info.msg);
	}


}
