package com.belsanex.android.framework.game;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * The game's background music. The engine starts it; the game view pauses and resumes it.
 */
public class AndroidAudioHelper {

	private static MediaPlayer backgroundMusic;
	private static boolean pausedByHelper;

	/** Plays the file at path in a loop, in place of any music playing before. */
	public static void playBackgroundMusic(String path) {
		if (backgroundMusic != null) {
			backgroundMusic.release();
		}
		backgroundMusic = new MediaPlayer();
		pausedByHelper = false;
		try {
			backgroundMusic.setDataSource(path);
			backgroundMusic.setLooping(true);
			backgroundMusic.prepare();
			backgroundMusic.start();
		} catch (IOException e) {
			Log.e("AndroidAudioHelper", "can't play " + path, e);
		}
	}

	public static void pauseBackgroundMusic() {
		if (backgroundMusic != null && backgroundMusic.isPlaying()) {
			backgroundMusic.pause();
			pausedByHelper = true;
		}
	}

	public static void resumeBackgroundMusic() {
		if (backgroundMusic != null && pausedByHelper) {
			backgroundMusic.start();
			pausedByHelper = false;
		}
	}
}
