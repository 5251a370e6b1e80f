package com.belsanex.android.framework.game.view;

import static com.belsanex.android.framework.game.GameActivityTest.drain;
import static com.belsanex.android.framework.game.GameActivityTest.gameView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.belsanex.android.framework.game.AndroidAudioHelper;
import com.belsanex.android.framework.game.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainGLSurfaceViewTest {

    private ActivityController<GameActivity> controller;
    private MainGLSurfaceView view;
    /** Plays the GL thread's part: no surface is made here. */
    private GLSurfaceView.Renderer renderer;

    @Before
    public void startGame() throws Exception {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        view = gameView(controller.get());
        // Reads GLSurfaceView's private renderer so that the test can call it as the GL thread
        // would.
        renderer = ReflectionHelpers.getField(view, "mRenderer");
        // Lets queued setup work finish before handed is cleared, so later entries come from the
        // test alone.
        drain(view);
        NativeGLAppView.handed.clear();
    }

    /**
     * Builds an event with one pointer per x,y pair and ids 0, 1 and so on. For example,
     * 240,160,120,80 makes two pointers, and an odd trailing value is dropped by the integer
     * division.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; ++i) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static List<String> touches() {
        List<String> touches = new ArrayList<>();
        // A copy: the GL thread may still be adding to the list.
        for (String call : new ArrayList<>(NativeGLAppView.handed)) {
            if (call.startsWith("onTouchEvent")) {
                touches.add(call);
            }
        }
        return touches;
    }

    @Test
    public void initRunsOnceAndEveryFrameIsDrawn() {
        // The surface is created twice, but init follows only the first onSurfaceCreated, while
        // every surface event and frame is passed on.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 320);
        renderer.onDrawFrame(null);
        renderer.onSurfaceCreated(null, null);
        assertEquals(Arrays.asList("onSurfaceCreated", "init", "onSurfaceChanged 480x320", "onDrawFrame", "onSurfaceCreated"),
                NativeGLAppView.handed);
    }

    @Test
    public void touchesReachTheEngineInLogicalSizeBeforeTheFrame() {
        view.layout(0, 0, 480, 320);
        // This touch comes before any surface and never reaches the engine; the first expected
        // entry is the later touch at 240,160.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 320);

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 240, 160));
        // A second pointer going down is handed on as action 0, the same as a first down.
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 240, 160, 120, 80));
        MotionEvent move = touch(MotionEvent.ACTION_MOVE, 48, 32, 24, 16);
        MotionEvent.PointerCoords[] now = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        now[0].x = 96;
        now[0].y = 64;
        now[1].x = 0;
        now[1].y = 0;
        // The batch turns the first coordinates into history. The engine gets the history first,
        // 48,32 and 24,16 doubled to 96,64 and 48,32, then the current 96,64 and 0,0 doubled to
        // 192,128 and 0,0.
        move.addBatch(1, now, 0);
        view.onTouchEvent(move);
        view.onTouchEvent(touch(MotionEvent.ACTION_CANCEL, 96, 64, 0, 0));
        renderer.onDrawFrame(null);

        assertEquals(Arrays.asList(
                "onTouchEvent 1 0 0:480.0,320.0",
                "onTouchEvent 2 0 0:480.0,320.0 1:240.0,160.0",
                "onTouchEvent 2 2 0:96.0,64.0 1:48.0,32.0",
                "onTouchEvent 2 2 0:192.0,128.0 1:0.0,0.0",
                "onTouchEvent 2 3 0:192.0,128.0 1:0.0,0.0"), touches());
        // Touches are delivered before the frame is drawn, so onDrawFrame ends the list.
        assertEquals("onDrawFrame", NativeGLAppView.handed.get(NativeGLAppView.handed.size() - 1));

        // Neither the down sent before onPause nor the up sent while paused reaches the engine,
        // even after resume and a frame.
        NativeGLAppView.handed.clear();
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        view.onPause();
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 10, 10));
        view.onResume();
        renderer.onDrawFrame(null);
        assertTrue(touches().isEmpty());
    }

    @Test
    public void typedTextReachesTheEngineOnTheNextFrame() {
        TextView field = view.getTextField();
        // With 5 as the second argument, hello world shows only its first five characters, hello.
        // The field takes focus and the soft keyboard opens.
        MainGLSurfaceView.openIMEKeyboard("hello world", 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", field.getText().toString());
        assertTrue(field.hasFocus());
        InputMethodManager imm = (InputMethodManager) controller.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        field.setText("typed");
        // The editor action hides the keyboard at once, but the text reaches the engine only with
        // the next frame, just before onDrawFrame.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        renderer.onDrawFrame(null);
        assertEquals(Arrays.asList("editTextContent typed", "onDrawFrame"), NativeGLAppView.handed);
    }

    @Test
    public void lifecycleReachesTheEngineAndTheMusic() throws Exception {
        // Registers the path with the shadow player: 1000 ms long and prepared without delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("music.ogg"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AndroidAudioHelper.playBackgroundMusic("music.ogg");
        MediaPlayer music = ReflectionHelpers.getStaticField(AndroidAudioHelper.class, "backgroundMusic");
        // A surface is created first so the engine is initialised; GameActivityTest shows that no
        // pause reaches the engine without one.
        renderer.onSurfaceCreated(null, null);
        NativeGLAppView.handed.clear();

        // Pausing stops the music and switches rendering to when-dirty, and resuming restores
        // both.
        controller.pause();
        assertFalse(music.isPlaying());
        assertEquals(GLSurfaceView.RENDERMODE_WHEN_DIRTY, view.getRenderMode());
        controller.resume();
        assertTrue(music.isPlaying());
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, view.getRenderMode());
        controller.stop();
        view.onDestroy();
        drain(view);
        assertEquals(Arrays.asList("onPause", "onResume", "onStop", "destroy"), NativeGLAppView.handed);

        // After destroy, stop still reaches the engine as the fifth entry and a touch is refused
        // with false. A pause followed by a drain must still complete.
        view.stop();
        assertEquals("onStop", NativeGLAppView.handed.get(4));
        assertFalse(view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10)));
        view.onPause();
        drain(view);
    }
}
