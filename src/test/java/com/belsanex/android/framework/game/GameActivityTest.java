package com.belsanex.android.framework.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.belsanex.android.framework.game.view.MainGLSurfaceView;
import com.belsanex.android.framework.game.view.NativeGLAppView;
import com.c3733.sdk.GameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Walks from the content view to the activity's LinearLayout and takes child 1, which is the
     * GL view below the text field.
     */
    public static MainGLSurfaceView gameView(GameActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (MainGLSurfaceView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    }

    /** Waits until the GL thread has run what was queued before. */
    public static void drain(MainGLSurfaceView view) throws InterruptedException {
        // The latch counts down only when the GL thread reaches this event. A false await fails
        // the test after five seconds instead of letting it hang.
        CountDownLatch latch = new CountDownLatch(1);
        view.queueEvent(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void startRunsTheViewAndInitsTheSdk() throws Exception {
        // handed is static and shared by every test, so it is cleared before the activity is
        // built.
        NativeGLAppView.handed.clear();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        assertTrue(NativeGLAppView.handed.contains("onStart"));
        assertEquals("init", ShadowLog.getLogsForTag("GameSDK").get(0).msg);
        // The init result is logged; the hidden class name doesn't load, so the listener hears nothing.
        assertEquals("初始化成功", ShadowLog.getLogsForTag("ganga").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("GameActivity").isEmpty());

        controller.pause();
        drain(gameView(controller.get()));
        // No surface yet, so native init hasn't run and the engine isn't paused.
        assertFalse(NativeGLAppView.handed.contains("onPause"));
    }

    @Test
    public void backAsksTheSdkAndAConfirmedExitFinishes() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        activity.onBackPressed();
        GameSDK.defaultSDK().exitListener.onBackGame();
        assertFalse(activity.isFinishing());
        GameSDK.defaultSDK().exitListener.onExit();
        assertTrue(activity.isFinishing());
    }
}
