/*
 * Lifecycle hooks that a channel adapter implements. GameActivity calls onCreate, onPause,
 * onResume, onStop and onDestroy, each with itself as the argument.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;

/**
 * The game's activity and application lifecycle, forwarded to the channel.
 */
public interface IActivityStub {
    void applicationInit(Activity activity);

    void applicationDestroy(Activity activity);

    void onCreate(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * This is the only hook that gets no activity.
     */
    void onNewIntent(Intent intent);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
