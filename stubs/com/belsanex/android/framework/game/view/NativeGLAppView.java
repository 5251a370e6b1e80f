package com.belsanex.android.framework.game.view;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the native game engine's bridge, which is not rebuilt here. It draws nothing: it
 * reports a fixed design size of 960 x 640 and keeps and logs what it is handed, in order, so a
 * run can see what reached the engine.
 */
public class NativeGLAppView {
    private static final String TAG = "NativeGLAppView";

    /** What every engine was handed, oldest first. */
    public static final List<String> handed = Collections.synchronizedList(new ArrayList<String>());

    private static void keep(String call) {
        handed.add(call);
        Log.i(TAG, call);
    }

    public void init(Context context, MainGLSurfaceView view) {
        keep("init");
    }

    public void destroy(Context context, MainGLSurfaceView view) {
        keep("destroy");
    }

    public void onStart() {
        keep("onStart");
    }

    public void onPause() {
        keep("onPause");
    }

    public void onResume() {
        keep("onResume");
    }

    public void onStop() {
        keep("onStop");
    }

    /** Kept as "onTouchEvent count action id:x,y ..." with one id:x,y a pointer. */
    public void onTouchEvent(int pointerCount, int action, float[] x, float[] y, int[] pointerIds) {
        StringBuilder call = new StringBuilder("onTouchEvent " + pointerCount + " " + action);
        for (int i = 0; i < pointerCount; ++i) {
            call.append(' ').append(pointerIds[i]).append(':').append(x[i]).append(',').append(y[i]);
        }
        keep(call.toString());
    }

    public void editTextContent(String text) {
        keep("editTextContent " + text);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        keep("onSurfaceCreated");
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        keep("onSurfaceChanged " + width + "x" + height);
    }

    public void onDrawFrame(GL10 gl) {
        keep("onDrawFrame");
    }

    public void getRequiredLogicalSize(float[] size, int count) {
        size[0] = 960;
        size[1] = 640;
    }
}
