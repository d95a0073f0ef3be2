/*
 * A text view that shrinks its font once so its text fits its width across its allowed lines. The
 * first draw that finds the text too wide computes a scale factor, reduces the stored size, clamps
 * it at 11dp and applies it. Later draws reapply that stored size and return right after drawing.
 * The paint and starting size are captured either in the three-argument constructor or lazily on
 * first draw.
 */
package velviLin.lockLoc.staManipulator.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.DpUtil;

public class AutoSizeTextView extends AppCompatTextView {
	private TextPaint paint;
	/**
	 * Pixel size to apply. It starts as the paint's size and becomes the shrunk size once scaled.
	 * It stays null until captured, because the one- and two-argument constructors leave it unset.
	 */
	private Float defaultTextSize;
	/**
	 * A negative value means no shrink has happened yet. Once it is positive, the size is fixed
	 * and no further measuring happens.
	 */
	private float scaleFactor = -1;

	public AutoSizeTextView(Context context) {
		super(context);
	}

	public AutoSizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		paint = getPaint();
		defaultTextSize = paint.getTextSize();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (scaleFactor > 0) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
		}

		super.onDraw(canvas);
		if (scaleFactor > 0) {
			return;
		}
		// Views built through the one- or two-argument constructors reach this point without a
		// captured paint, so it is fetched on first draw.
		if (paint == null || defaultTextSize == null) {
			paint = getPaint();
			defaultTextSize = paint.getTextSize();
			if (paint == null) {
				return;
			}
		}

		DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -19), StringDecoder.decrypt((byte) -19, new byte[]{}, new byte[]{}) + getText() + StringDecoder.unscramble(new byte[]{}, (byte) -19, new byte[]{}) + getTextSize() + StringDecoder.decrypt((byte) -19, new byte[]{}, new byte[]{}) + toString());
		if (!TextUtils.isEmpty(getText())) {


			float textWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), paint);
			// getMaxLines returns -1 when no limit is set, and that case is treated as a single
			// line.
			int maxLines = getMaxLines() == -1 ? 1 : getMaxLines();
			DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -19), StringDecoder.decrypt((byte) -19, new byte[]{}, new byte[]{}) + textWidth + StringDecoder.unscramble(new byte[]{}, (byte) -19, new byte[]{}) + maxLines + StringDecoder.decrypt((byte) -19, new byte[]{}, new byte[]{}) + getWidth());
			// Shrink the text so it fits the available lines, but never below 11dp.
			if (textWidth > (getWidth() - 10) * maxLines) {
				// Example: width 200px, 2 lines and text 500px wide gives 500 > 190*2 = 380. So
				// scaleFactor = 400/500 = 0.8, and a 40px size becomes 32px.
				scaleFactor = getWidth() * maxLines / textWidth;

				defaultTextSize *= scaleFactor;
				if (defaultTextSize < DpUtil.dpToPx(getContext(), 11.0F)){
					defaultTextSize = (float) DpUtil.dpToPx(getContext(), 11.0F);
				}
			}
			// setTextSize triggers a new layout and redraw when the size changes. When no shrink
			// happened, scaleFactor stays negative and the check repeats on later draws.
			setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);

		}
	}
}
