/*
 * Dims everything outside a centred square window and strokes a border around that window. The
 * square's side is the view width minus the inset on each side, and it is centred vertically. The
 * inset starts at zero until setFrameInset is called, which PhotoFrameLayout does right after
 * creating this view.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import stringcodec.StringDecoder;

public class CropOverlayView extends View {
    private int borderColor = Color.parseColor(StringDecoder.decodeBytesC((byte) -19, new byte[] {}, new byte[] {}));
    private int strokeWidth = 1;
    private Paint paint;
    private int innerSize;
    private int innerTop;
    private int frameInset;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Converts 1 dp to pixels; at a density of 3.0 the stroke is 3 px, and the int cast drops
        // any fraction.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The window is recomputed on every draw, so it follows size changes; for example, width
        // 1080 and inset 60 give a side of 960, and height 1920 then gives innerTop (1920 - 960) /
        // 2 = 480.
        innerSize = getWidth() - frameInset * 2;
        innerTop = (getHeight() - innerSize) / 2;

        paint.setColor(Color.parseColor(StringDecoder.decodeBytesC((byte) -19, new byte[] {}, new byte[] {})));
        paint.setStyle(Paint.Style.FILL);

        // Draw the four overlay rectangles
        canvas.drawRect(0, 0, frameInset, getHeight(), paint); // left
        // The left and right strips span the full height, so the top and bottom strips below only
        // fill the gap between them and no corner is painted twice.
        canvas.drawRect(getWidth() - frameInset, 0, getWidth(), getHeight(), paint); // right
        canvas.drawRect(frameInset, 0, getWidth() - frameInset, innerTop, paint); // top
        canvas.drawRect(frameInset, getHeight() - innerTop, getWidth() - frameInset, getHeight(), paint); // bottom

        // Draw border
        paint.setColor(borderColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The border uses the same rectangle the four strips leave uncovered, drawn as an outline
        // on top of the fill.
        canvas.drawRect(frameInset, innerTop, getWidth() - frameInset, getHeight() - innerTop, paint);
    }

    public void setFrameInset(int frameInset) {
        this.frameInset = frameInset;
    }
}
