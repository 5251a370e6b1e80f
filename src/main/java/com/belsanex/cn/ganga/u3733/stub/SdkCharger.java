/*
 * Runs charge and pay through the same flow. The request info is stored in a static field, and
 * createOrder is called with this object as its DoAfter. On success, startPayment hands the order
 * to GameSDK together with an SdkPaymentListener, which reads the same static payInfo, so only the
 * latest request's callback gets results.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.content.Context;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.params.PayParams;
import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.u3733.common.RoleStore;

import java.math.BigDecimal;

public final class SdkCharger extends Charger implements DoAfter {

	static PayInfo payInfo;
	private Context context;

	/**
	 * 发起支付
	 * @param order
	 */
	private void startPayment(SFOrder order){
        // The amount is unitPrice times defaultCount, computed through SFMoney and read out with
        // valueOfRMBYuan as a double for PayParams.
        double yuan = SFMoney.createFromRMBFen(new BigDecimal(payInfo.unitPrice)).multiply(new BigDecimal(payInfo.defaultCount)).valueOfRMBYuan().doubleValue();
        String subject = payInfo.itemName;
		// Role and user ids come from RoleStore, which SdkExtend.setRoleData fills, so role data
		// must be set before a payment starts.
		String roleid = RoleStore.getInstance().roleId;
		String cpMemId = RoleStore.getInstance().userId;
		String cpOrderId = order.orderId;
		String sign = order.orderId;

		PayParams params = new PayParams(cpMemId,yuan,roleid,subject,cpOrderId,"",sign);
		// The stored context is cast to Activity, so charge or pay must receive an Activity or
		// this line throws ClassCastException.
		GameSDK.defaultSDK().pay((Activity)context,params,new SdkPaymentListener(this));
	}

    @Override
    public final void afterFailed(String orderId, Exception exception) {
		if(payInfo.payCallback != null){
			payInfo.payCallback.onFailed(orderId);
		}
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		// Both branches start the same payment; isCharge only records which entry point was used.
		if(payInfo.isCharge){
			//充值接入点
			startPayment(order);
		}else{
			//付款接入点
			startPayment(order);
		}
	}

	@Override
	public final void charge(Context context, PayInfo info) {
		this.context = context;
		info.isCharge = true;
		payInfo = info;
		createOrder(context, info, this, null);
	}
	
	@Override
	public final void pay(Context context, PayInfo info) {
		this.context = context;
		info.isCharge = false;
		payInfo = info;
		createOrder(context, info, this, null);
	}

}
