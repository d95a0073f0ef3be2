/*
 * Draws text that shrinks to fit. On draws with text before any shrink, it measures the text's
 * single-line width against the view's width times its line limit; if the text is too wide, it
 * scales the text size down once, to no less than 11dp, and remembers the result. Later draws
 * reapply that stored pixel size before drawing and skip all measuring.
 */
package velviLin.lockLoc.staManipulator.widget;

import decoder.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import velviLin.lockLoc.cache.util.DisplayUtils;
import velviLin.lockLoc.cache.util.LogHelper;

public class AutoResizeTextView extends AppCompatTextView {
    private TextPaint paint;
    
    /**
     * Text size in pixels: the original size until a shrink happens, then the shrunk size that
     * later draws reapply. It stays null after the one- or two-argument constructor until the
     * first unshrunk draw fills it.
     */
    private Float originalTextSize;

    /**
     * Negative means no shrink has happened yet. Once set positive it is never reset, so the
     * measuring below runs only on draws before a shrink.
     */
    private float scaleFactor = -1.0f;

    @Override
    protected void onDraw(Canvas canvas) {
        if (scaleFactor > 0) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }

        super.onDraw(canvas);
        
        if (scaleFactor > 0) {
            return ;
        }

        // The one- and two-argument constructors leave these unset, so they are read lazily from
        // the view's own paint here.
        if (paint == null || originalTextSize == null) {
            paint          = this.getPaint();
            originalTextSize = paint.getTextSize();

            if (paint == null) {
                return ;
            }
        }

        LogHelper.critical(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}) + getText()
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35) + getTextSize()
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35) + toString());

        if (!TextUtils.isEmpty(getText())) {
            float  desiredWidth     = Layout.getDesiredWidth(getText().toString(), 0, getText().length(),
                    paint);

            // A value of -1 from getMaxLines is treated as a single line.
            int maxLines = getMaxLines() == -1 ? 1 : getMaxLines();

            LogHelper.critical(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}),
                    StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}) + desiredWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35) + maxLines
                    + StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}) + getWidth());

            // Shrink the text once so it fits into maxLines lines, but not below 11.
            if (desiredWidth > ((long) (getWidth() - 10) * maxLines)) {
                // For example, with a width of 200px, one line and a desired width of 380px (more
                // than 190), the factor is 200/380 ≈ 0.526, so a 40px size becomes about 21px. The
                // long cast above keeps the width-times-lines product from overflowing int.
                scaleFactor = (getWidth() * maxLines) / desiredWidth;

                originalTextSize = (originalTextSize * scaleFactor);

                if (originalTextSize < DisplayUtils.dpToPx(getContext(), 11.0F)) {
                    originalTextSize = (float) DisplayUtils.dpToPx(getContext(), 11.0F);
                }
            }

            // Runs on each unshrunk draw with text, so the size is set again even when no shrink
            // was needed.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }

    public AutoResizeTextView(Context context) {
        super(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint            = this.getPaint();
        originalTextSize = paint.getTextSize();
    }
}
