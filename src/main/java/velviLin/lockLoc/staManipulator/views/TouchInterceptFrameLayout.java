/*
 * A frame layout that can hold touches back from its children, leaving a hole over one chosen
 * view. Each intercept check records the touch position, which is readable through getTouchX and
 * getTouchY. Callers choose the target and switch interception on through the setters. With
 * interception off, it behaves like a plain FrameLayout.
 */
package velviLin.lockLoc.staManipulator.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class TouchInterceptFrameLayout extends FrameLayout {

	/**
	 * View whose area stays touchable while intercepting. When it is null or not visible, every
	 * touch is intercepted.
	 */
	private View targetView;
	private boolean interceptEnabled;
	/**
	 * Position of the latest event seen by onInterceptTouchEvent, in this layout's coordinates. It
	 * is stored whether or not interception is on.
	 */
	private float touchX;

	public float getTouchY() {
		return touchY;
	}

	private float touchY;

	public View getTargetView() {
		return targetView;
	}

	public boolean getInterceptEnabled() {
		return interceptEnabled;
	}

	public float getTouchX() {
		return touchX;
	}

	public void setTargetView(View targetView) {
		this.targetView = targetView;
	}

	public void setInterceptEnabled(boolean interceptEnabled) {
		this.interceptEnabled = interceptEnabled;
	}

	public TouchInterceptFrameLayout(@NonNull Context context) {
		super(context);
	}

	public TouchInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public TouchInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}


	// While intercepting, only touches inside the visible target view reach the children.
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		if (interceptEnabled) {
			DebugLogger.logVerbose(LOG_TAG, StringDecoder.decrypt((byte) -110, new byte[]{}, new byte[]{}));
			if (targetView != null && targetView.getVisibility() == VISIBLE) {
				DebugLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110) + event.getX());
				DebugLogger.logVerbose(LOG_TAG, StringDecoder.unscramble(new byte[]{}, (byte) -110, new byte[]{}) + event.getY());
				int[] targetViewBox = new int[2];
				targetView.getLocationInWindow(targetViewBox);
				// the event is in this layout's coordinates: take the target's place relative to it
				int[] ownBox = new int[2];
				getLocationInWindow(ownBox);
				// Example: the target at window x 300 and this layout at x 100 give targetViewX
				// 200. A touch at x 250 then lies inside a 100px-wide target, since 200 < 250 <
				// 300.
				int targetViewX = targetViewBox[0] - ownBox[0];
				int targetViewY = targetViewBox[1] - ownBox[1];
				DebugLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110) + targetViewX);
				DebugLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110) + targetViewY);
				DebugLogger.logVerbose(LOG_TAG, StringDecoder.decrypt((byte) -110, new byte[]{}, new byte[]{}) + targetView.getWidth());
				DebugLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110) + targetView.getHeight());
				// The bounds are strict, so a touch exactly on an edge counts as outside and is
				// intercepted.
				if (targetViewX < event.getX() && event.getX() < targetViewX + targetView.getWidth()) {
					if (targetViewY < event.getY() && event.getY() < targetViewY + targetView.getHeight()) {
						DebugLogger.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
						// Defers to the default ViewGroup check, which normally lets the event
						// continue to the children.
						return super.onInterceptTouchEvent(event);
					}
				}
			}
			// Returning true claims the gesture: this layout's onTouchEvent receives the following
			// events, and a child already holding the gesture gets ACTION_CANCEL.
			return true;
		} else {
			return super.onInterceptTouchEvent(event);
		}
	}

	/**
	 * Tag shared by every verbose log in this class.
	 */
	private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110);
}
