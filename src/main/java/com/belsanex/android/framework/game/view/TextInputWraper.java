package com.belsanex.android.framework.game.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Listens to the hidden text field: its editor action hands the typed text to the view and
 * closes the soft keyboard that openIMEKeyboard opened.
 */
public class TextInputWraper implements TextView.OnEditorActionListener {

	private final MainGLSurfaceView mainView;

	public TextInputWraper(MainGLSurfaceView view) {
		mainView = view;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		mainView.handlerEditText(v.getText().toString());
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		return true;
	}
}
