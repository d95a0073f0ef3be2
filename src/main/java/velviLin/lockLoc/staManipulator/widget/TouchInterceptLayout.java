/*
 * Frame layout that, when interception is switched on, takes touches away from its children unless
 * they land inside one chosen, visible target view. Each intercept check also stores the touch
 * coordinates, which the getters expose. With interception off, or with a touch inside the visible
 * target, the frame layout's default interception decision applies.
 */
package velviLin.lockLoc.staManipulator.widget;

import decoder.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velviLin.lockLoc.cache.util.LogHelper;

public class TouchInterceptLayout extends FrameLayout {
	 private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 102);

	 /**
	  * False by default, and while false the layout behaves like a plain frame layout.
	  */
	 private boolean interceptEnabled;

	 /**
	  * While interception is on, a null target or one that is not visible makes every touch get
	  * intercepted.
	  */
	 private View targetView;

	 private float touchX;

	 private float touchY;

	 public TouchInterceptLayout(@NonNull Context context) {
		  super(context);
	 }

	 public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		  super(context, attrs);
	 }

	 public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		  super(context, attrs, defStyleAttr);
	 }

	 public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		  super(context, attrs, defStyleAttr, defStyleRes);
	 }

	 public void setInterceptEnabled(boolean interceptEnabled) {
		  this.interceptEnabled = interceptEnabled;
	 }

	 public boolean isInterceptEnabled() {
		  return interceptEnabled;
	 }

	 public void setTargetView(View targetView) {
		  this.targetView = targetView;
	 }

	 public View getTargetView() {
		  return targetView;
	 }

	 public float getTouchX() {
		  return touchX;
	 }

	 public float getTouchY() {
		  return touchY;
	 }

	 @Override
	 public boolean onInterceptTouchEvent(MotionEvent e) {
		  // Stored before the enabled check, so the getters report the last touch in this layout's
		  // coordinates even when interception is off.
		  touchX = e.getX();
		  touchY = e.getY();

		  if (interceptEnabled) {
				LogHelper.critical(TAG, StringDecoder.decode((byte) 102, new byte[]{}, new byte[]{}));
				if (targetView == null || targetView.getVisibility() != VISIBLE) {
					 // Returning true sends this event and the rest of the gesture to this
					 // layout's own touch handling instead of its children.
					 return true;
				}

				LogHelper.critical(TAG,
						  StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 102) + e.getX());
				LogHelper.critical(TAG,
						  StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 102) + e.getY());

				int[] pos  = new int[2];
				targetView.getLocationInWindow(pos);
				// the event is in this layout's coordinates: take the target's place relative to it
				int[] own  = new int[2];
				getLocationInWindow(own);
				// Both locations are in window coordinates, so their difference is the target's
				// offset inside this layout. For example, a target at window (100, 300) inside a
				// layout at (0, 200) gives left 100 and top 100.
				int   left = pos[0] - own[0];
				int   top  = pos[1] - own[1];

				LogHelper.critical(TAG,
						  StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}) + left);
				LogHelper.critical(TAG,
						  StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}) + top);
				LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, (byte) 102,
						  new byte[]{}) + targetView.getWidth());
				LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, (byte) 102,
						  new byte[]{}) + targetView.getHeight());

				// Let touches inside the target view through, swallow all others
				if (left < e.getX() && e.getX() < left + targetView.getWidth() && top < e.getY() && e.getY() < top + targetView.getHeight()) {
					 LogHelper.critical(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 102));
					 return super.onInterceptTouchEvent(e);
				}

				// The bounds test is strict, so touches on the target's edge count as outside.
				// With left 100 and width 50, only x strictly between 100 and 150 passes through.
				return true;
		  } else {
				return super.onInterceptTouchEvent(e);
		  }
	 }
}
