package com.c3733.sdk;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;

/**
 * Stand-in for the channel's sign-in and billing SDK, which can't be had here. Init succeeds;
 * the login, exit and logout-notice screens are not shown: the listeners they would answer
 * through are kept, for a test or a run to answer as a user would. Payment answers unpaid unless
 * a test's own call has set {@link #paid}.
 */
public class GameSDK {
    private static final String TAG = "GameSDK";
    private static final GameSDK sdk = new GameSDK();

    public OnLoginListener loginListener;
    public OnLogoutNotifyListener logoutNotifyListener;
    public OnExitListener exitListener;
    public PayParams payParams;
    /** Only a test sets this. */
    public boolean paid;

    public static GameSDK defaultSDK() {
        return sdk;
    }

    public void init(Activity activity, OnInitListener listener) {
        Log.i(TAG, "init");
        listener.initSuccess();
    }

    public void registerOnLogoutNotifyListener(OnLogoutNotifyListener listener) {
        logoutNotifyListener = listener;
    }

    public void login(Activity activity, OnLoginListener listener) {
        Log.i(TAG, "login");
        loginListener = listener;
    }

    public void logout() {
        Log.i(TAG, "logout");
    }

    public void pay(Activity activity, PayParams params, OnPaymentListener listener) {
        Log.i(TAG, "pay " + params.amount + " yuan for " + params.subject + ", order " + params.cpOrderId);
        payParams = params;
        if (paid) {
            listener.paySuccess(new PaymentInfo(String.valueOf(params.amount)));
        } else {
            listener.payError("unpaid");
        }
    }

    public void exit(Activity activity, OnExitListener listener) {
        Log.i(TAG, "exit");
        exitListener = listener;
    }
}
