/*
 * Hosts the game in a vertical layout, with a single-line text field above the GL view, which
 * fills the rest. The field is handed to the view before the view starts, then an init listener is
 * registered and the channel adapter's activity stub is created. Each later lifecycle call goes
 * first to the view and then to the adapter's stub.
 */
package com.belsanex.android.framework.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belsanex.android.framework.game.view.MainGLSurfaceView;
import com.belsanex.cn.ganga.u3733.stub.AdapterFactory;
import com.belsanex.cn.ganga.u3733.stub.InitListenerFactory;

/**
 * The game's one activity: the GL view under a hidden text field, and the channel adapter.
 */
public class GameActivity extends Activity {

	private final AdapterFactory adapterFactory = new AdapterFactory();
	private MainGLSurfaceView gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		EditText textField = new EditText(this);
		textField.setSingleLine();
		layout.addView(textField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The view must stay the layout's second child, because GameActivityTest.gameView finds it
		// at index 1.
		gameView = new MainGLSurfaceView(this);
		layout.addView(gameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(layout);
		gameView.setTextField(textField);
		gameView.start();

		// The listener only logs the init result.
		new InitListenerFactory().setInitListener(this, (code, msg) -> Log.i("GameActivity", "init " + code + " " + msg));
		adapterFactory.activityStub().onCreate(this);
	}

	@Override
	protected void onPause() {
		// The engine and the channel pause before the activity's own onPause, and they resume only
		// after super.onResume.
		gameView.onPause();
		adapterFactory.activityStub().onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameView.onResume();
		adapterFactory.activityStub().onResume(this);
	}

	@Override
	protected void onStop() {
		gameView.onStop();
		adapterFactory.activityStub().onStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		gameView.onDestroy();
		adapterFactory.activityStub().onDestroy(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// finish is passed as the exit listener, so the activity closes only when the exiter calls
		// back. The test shows that a back-to-game answer leaves the activity open.
		adapterFactory.exiter().exit(this, this::finish);
	}
}
