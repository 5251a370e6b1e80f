/*
 * A GLSurfaceView that links Android touch input, lifecycle calls and a hidden text field for the
 * soft keyboard to a NativeGLAppView handler. Touches are converted to logical coordinates on the
 * UI thread and queued in a synchronized list. The renderer empties that queue at the start of
 * each frame, then passes on any edited text, then draws. Lifecycle calls reach the handler
 * through queueEvent, so they run on the GL thread, and they only take effect after init has run
 * in onSurfaceCreated. start() must be called to install the renderer.
 */
package com.belsanex.android.framework.game.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsanex.android.framework.game.AndroidAudioHelper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MainGLSurfaceView extends GLSurfaceView {
	
	/**
	 * Size of each TouchEvent's arrays; convert fills one slot for each pointer the MotionEvent
	 * reports.
	 */
	private static final int MAX_POINTS = 10;
	/**
	 * A snapshot of every pointer in one gesture step; mActionType holds one of the POINT_* codes,
	 * and the arrays are indexed by pointer index, with mPointerCount filled entries.
	 */
	public static class TouchEvent {
		static final int POINT_DOWN = 0;
		static final int POINT_UP = 1;
		static final int POINT_MOVE = 2;
		static final int POINT_CANCEL = 3;
		int mActionType = -1;
		float[] mEventX = new float[MAX_POINTS];
		float[] mEventY = new float[MAX_POINTS];
		int[] mPointerId = new int[MAX_POINTS];
		int mPointerCount;
	}
	
	private Context mContext;
	private boolean mIsPaused;
	private boolean mIsInited;
	private NativeGLAppView mNativeHandler;
	private GLSurfaceView.Renderer mRenderer;

	/**
	 * Logical width and height, filled by the native handler when the surface is created or
	 * changed; while both are zero, convertX and convertY return 0.
	 */
	private float[] mRequiredLogicalSize = new float[2]; 
	/**
	 * Events are added on the UI thread and removed on the GL thread, hence the synchronized
	 * wrapper.
	 */
	private List<TouchEvent> mTouchEvents = Collections.synchronizedList(new LinkedList<TouchEvent>());
	// 输入框
	private TextView mTextField;
	/**
	 * Static, so each newly constructed view replaces the wrapper that every instance uses.
	 */
	private static TextInputWraper textInputWraper;
	/**
	 * Text waiting to go to the native side; handlerEditText and the renderer share it under this
	 * view's monitor.
	 */
	private String strEdit = null;
	public TextView getTextField() {
		return mTextField;
	}
	
	/**
	 * Shrinks the field to zero height so it stays out of sight but can still take keyboard input;
	 * its layout params must be LinearLayout params or the cast fails.
	 */
	public void setTextField(TextView textField) {
		mTextField = textField;
		if (mTextField != null && textInputWraper != null) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTextField.getLayoutParams();
			params.height = 0;
			mTextField.setLayoutParams(params);
			mTextField.setOnEditorActionListener(textInputWraper);
			this.requestFocus();
		}
	} 

	public MainGLSurfaceView(Context context) {
		super(context);
		initView(context);
	}

	public MainGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	@SuppressLint("NewApi")
	private void initView(final Context context) {		
		mNativeHandler = new NativeGLAppView();
		
		setEGLContextClientVersion(2);
		// 8 bits each for red, green, blue and alpha, a 24-bit depth buffer and an 8-bit stencil
		// buffer.
		setEGLConfigChooser(8, 8, 8, 8, 24, 8);

		try {
			// Looked up by reflection; if the method cannot be found or called, the exception is
			// printed and construction goes on.
			Method method = getClass().getMethod("setPreserveEGLContextOnPause", boolean.class);
			method.setAccessible(true);
			method.invoke(this, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mContext = context;
		textInputWraper = new TextInputWraper(this);
		
		// opens the soft keyboard on the UI thread
		handler = new Handler() {
			public void handleMessage(Message msg) {
				switch(msg.what) {
				// arg1 is the maximum length and obj the starting text; setText("") followed by
				// append leaves the cursor after the content.
				case HANDLER_OPEN_IME_KEYBOARD:
					if (null == mTextField) {
						return;
					}
					if (mTextField.requestFocus()) {
						InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(msg.arg1);
						mTextField.setFilters(new InputFilter[] { lengthFilter });
						mTextField.setText("");
						mTextField.append((String) msg.obj);
						InputMethodManager imm = (InputMethodManager)mainView.getContext()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(mTextField,0);
					}
					break;
				default:
					break;
				}
			}
		};
		// Read by the static handler and by openIMEKeyboard's message.
		mainView = this;
	}
	
	float convertX(float x) { 
		// Scales view pixels to logical units, e.g. a logical width of 960 on a 1920-pixel view
		// maps x = 600 to 300.
		return mRequiredLogicalSize[0] * x / this.getWidth();
	}
	
	float convertY(float y) {
		return mRequiredLogicalSize[1] * y / this.getHeight();
	}
	
	private TouchEvent convert(MotionEvent event, int actionType) {
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.mActionType = actionType;
		touchEvent.mPointerCount = event.getPointerCount();
		// For moves, the batched historical samples are queued first as separate events, oldest
		// first, so the native side gets them in order before the current position.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			int nhis = event.getHistorySize();
			for (int index = 0; index < nhis; ++index) {
				TouchEvent eventHis = new TouchEvent();
				eventHis.mActionType = actionType;
				eventHis.mPointerCount = touchEvent.mPointerCount;
				for (int i = 0; i < touchEvent.mPointerCount; ++i) {
					eventHis.mEventX[i] = convertX(event.getHistoricalX(i, index));
					eventHis.mEventY[i] = convertY(event.getHistoricalY(i, index));
					eventHis.mPointerId[i] = event.getPointerId(i);
				}
				// Samples are dropped while paused or before init, the same rule as in
				// onTouchEvent.
				if (!mIsPaused && mIsInited) {
					mTouchEvents.add(eventHis);
				}
			}
		}
		for (int i = 0; i < touchEvent.mPointerCount; ++i) {
			touchEvent.mEventX[i] = convertX(event.getX(i));
			touchEvent.mEventY[i] = convertY(event.getY(i));
			touchEvent.mPointerId[i] = event.getPointerId(i);
		}
		
		return touchEvent;
	}
	
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (mNativeHandler == null) {
			return false;
		}
		TouchEvent touchEvent = null;
		// Other actions produce no event, yet the method still returns true and consumes them.
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				touchEvent = convert(event, TouchEvent.POINT_DOWN);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				touchEvent = convert(event, TouchEvent.POINT_UP);
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent = convert(event, TouchEvent.POINT_MOVE);
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
				touchEvent = convert(event, TouchEvent.POINT_CANCEL);
				break;
		}
		if (touchEvent != null && !mIsPaused && mIsInited) {
			mTouchEvents.add(touchEvent);
		}
		return true;
	}
	
	public void onDestroy() {
		queueEvent(new Runnable() {
			@Override
			public void run() {
				if (mIsInited && mNativeHandler != null) {
					mNativeHandler.destroy(mContext, MainGLSurfaceView.this);
				}
			}
		});

	}
	
	public void onPause() {
		queueEvent(new Runnable() {
			@Override
			public void run() {
				if (mIsInited && mNativeHandler != null) {
					mNativeHandler.onPause();
				}
			}
		});
		setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		AndroidAudioHelper.pauseBackgroundMusic();
		super.onPause();
		mIsPaused = true;
		// Pending touches are thrown away so stale input is not delivered after resume.
		mTouchEvents.clear();
	}
	
	public void onResume() {
		// Resumes the GL thread before native resume is queued on it.
		super.onResume();
		setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		queueEvent(new Runnable() {
			@Override
			public void run() {
				if (mIsInited && mNativeHandler != null) {
					mNativeHandler.onResume();
				}
			}
		});
		AndroidAudioHelper.resumeBackgroundMusic();
		mIsPaused = false;
	}
	
	public void onStop() {
		queueEvent(new Runnable() { 
			@Override
			public void run() {
				if (mIsInited && mNativeHandler != null) {
					mNativeHandler.onStop();
				}
			}
		});
	}
	
	public void start() {
		mRenderer = new GLSurfaceView.Renderer() {
			@Override
			public void onDrawFrame(GL10 gl) {
				if (mNativeHandler == null) {
					return;
				}
				// Every queued touch is delivered before the text hand-off and the frame draw.
				while (mTouchEvents.size() > 0) {
					TouchEvent event = mTouchEvents.remove(0);
					mNativeHandler.onTouchEvent(event.mPointerCount, event.mActionType, event.mEventX, event.mEventY, event.mPointerId);
				}
				
				//输入文字后回调
				if (strEdit != null) {
					// Takes the same lock as handlerEditText while the string is passed on and
					// cleared.
					synchronized (MainGLSurfaceView.this) {
						mNativeHandler.editTextContent(strEdit);
						strEdit = null;
					}
					
				}
				
				mNativeHandler.onDrawFrame(gl);
			}
			
			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
				if (mNativeHandler != null) {
					mNativeHandler.onSurfaceChanged(gl, width, height);
					// Fetched again after each size change so touch scaling follows the new
					// surface.
					mNativeHandler.getRequiredLogicalSize(mRequiredLogicalSize, 2);
				}
			}
			
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
				if (mNativeHandler != null) {
					mNativeHandler.onSurfaceCreated(gl, config);
					mNativeHandler.getRequiredLogicalSize(mRequiredLogicalSize, 2);
				}

				// The surface can be created again, for example after the context is lost, but
				// init runs only once for each view.
				if (!mIsInited && mNativeHandler != null) {
					mNativeHandler.init(mContext, MainGLSurfaceView.this);
					mIsInited = true;
				}
			}
		};
		// Installs the renderer, which starts the GL thread and its callbacks.
		setRenderer(mRenderer);
		mNativeHandler.onStart();
	}

	public void stop() {
		if (mNativeHandler != null) {
			mNativeHandler.onStop();
			// With the handler cleared, onTouchEvent returns false and the renderer callbacks do
			// nothing.
			mNativeHandler = null;
		}
	}

	//编辑框 回调传递
	public synchronized void handlerEditText(String text){
		this.strEdit = text;
	}
	 
	private static final int HANDLER_OPEN_IME_KEYBOARD = 2;
	private static Handler handler;
	private static MainGLSurfaceView mainView;
  	
	/**
	 * Callable from any thread: the message is handled on the thread that built the last view, so
	 * a view must exist before this is called.
	 */
	public static void openIMEKeyboard(String content, int max) {
		Message msg = new Message();
		msg.what = MainGLSurfaceView.HANDLER_OPEN_IME_KEYBOARD;
		msg.arg1 = max;
		msg.obj = content;
		handler.sendMessage(msg);
	}
}
