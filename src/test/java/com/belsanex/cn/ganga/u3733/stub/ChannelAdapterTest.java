package com.belsanex.cn.ganga.u3733.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.params.PayParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    private final AdapterFactory factory = new AdapterFactory();
    /**
     * The SDK is one shared instance, so setUp resets its paid flag and kept parameters before
     * each test.
     */
    private final GameSDK sdk = GameSDK.defaultSDK();
    private Activity activity;

    /** The game's side: every answer it gets is logged under "game". */
    private static class Game implements SFOnlineLoginListener, SFOnlinePayResultListener {
        public void onLoginSuccess(SFOnlineUser user, Object customParams) {
            Log.i("game", "login " + user.id + " " + user.token);
        }

        public void onLoginFailed(String code, Object customParams) {
            Log.i("game", "login failed " + code);
        }

        public void onLogout(Object customParams) {
            Log.i("game", "logout " + customParams);
        }

        public void onSuccess(String msg) {
            Log.i("game", "paid");
        }

        public void onFailed(String msg) {
            Log.i("game", "not paid " + msg);
        }
    }

    /** What the game and the SDK logged, in order. */
    private static List<String> heard() {
        List<String> heard = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("game") || item.tag.equals("GameSDK")) {
                heard.add(item.msg);
            }
        }
        return heard;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        factory.userManager().setUserListener(activity, new Game());
        sdk.paid = false;
        sdk.payParams = null;
    }

    @Test
    public void loginGivesTheMemberAndUrlSafeToken() {
        factory.userManager().login(activity, null);
        sdk.loginListener.loginSuccess(new LoginCallback("42", ">>>???"));
        sdk.loginListener.loginCancel();
        sdk.loginListener.loginError("timeout");
        // The SDK logs login first. The token >>>??? reaches the game as Pj4-Pz8_, a cancel
        // arrives as the code loginCancel, and an error passes its message on as the code.
        assertEquals(Arrays.asList("login", "login 42 Pj4-Pz8_", "login failed loginCancel", "login failed timeout"), heard());
    }

    @Test
    public void logoutReachesTheGameBeforeTheSdkAndFromTheSdk() {
        // Called so that the SDK holds a logout listener for the notice below; the logs it makes
        // are then cleared.
        factory.activityStub().onCreate(activity);
        ShadowLog.clear();
        factory.userManager().logout(activity, "switch");
        sdk.logoutNotifyListener.onLogout();
        // A logout asked for by the game tells the game first, with its customParams, and then the
        // SDK. A notice from the SDK reaches the game with null.
        assertEquals(Arrays.asList("logout switch", "logout", "logout null"), heard());
    }

    @Test
    public void payAsksTheSdkForTheRoleAndAnswersTheGame() {
        // The uid u7 and roleId r9 are what the payment later sends as memId and roleId.
        factory.extend().setRoleData(activity, "u7", "1", "zone", "r9", "10");
        PayInfo info = new PayInfo();
        info.unitPrice = 150;
        info.defaultCount = 2;
        info.itemName = "gems";
        info.payCallback = new Game();
        sdk.paid = true;
        factory.charger().pay(activity, info);
        PayParams params = sdk.payParams;
        // 150 fen x 2 = 300 fen, which is sent as 3.0 yuan. The subject is the item name, and the
        // sign field equals the order id.
        assertEquals(Arrays.asList(3.0, "u7", "r9", "gems", params.cpOrderId),
                Arrays.asList(params.amount, params.memId, params.roleId, params.subject, params.sign));
        assertTrue(params.cpOrderId.length() > 0);

        sdk.paid = false;
        factory.charger().pay(activity, info);
        List<String> heard = heard();
        // Each pay logs the SDK line and then the game's answer, so entries 1 and 3 are the two
        // answers. The SDK's unpaid error reaches the game as fail.
        assertEquals(Arrays.asList("paid", "not paid fail"), Arrays.asList(heard.get(1), heard.get(3)));
    }

    @Test
    public void anOrderThatCantBeMadeFailsWithItsId() {
        // unitPrice stays 0, so createOrder fails. The SDK is never asked, and the game hears the
        // new order id as its failure message instead of fail.
        PayInfo info = new PayInfo();
        info.defaultCount = 1;
        info.payCallback = new Game();
        factory.charger().pay(activity, info);
        assertNull(sdk.payParams);
        String heard = heard().get(0);
        assertTrue(heard, heard.matches("not paid \\w+") && !heard.equals("not paid fail"));
    }
}
