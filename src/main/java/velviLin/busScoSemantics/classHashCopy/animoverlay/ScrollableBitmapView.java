/*
 * Shows a view-sized window of a larger bitmap and moves that window when panBy is called.
 * setBitmap stores the source and first shows the whole image. Each accepted pan cuts a new
 * view-sized piece from the source at the updated offsets. onDraw paints the current piece at the
 * top-left corner. The offsets start at zero, persist across calls and are not reset by setBitmap.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class ScrollableBitmapView extends View {

    private Bitmap croppedBitmap; // Cropped original bitmap
    private Bitmap sourceBitmap; // Original bitmap
    private Paint paint = new Paint();
    private int offsetX = 0;
    private int offsetY = 0;

    public ScrollableBitmapView(Context context) {
        this(context, null);
    }

    public ScrollableBitmapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableBitmapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // Until the first accepted pan, the whole source is drawn from the top-left, which may
        // spill past the view's edges.
        croppedBitmap = Bitmap.createBitmap(bitmap); // Initially show full
        // bitmap
        invalidate();
    }

    /**
     * The vertical step comes first and the horizontal step second; fractions are dropped by the
     * int casts below.
     */
    public void panBy(float dy, double dx) {
        // Nothing happens before layout gives the view a size or before a bitmap is set.
        if (getHeight() > 0 && getWidth() > 0 && sourceBitmap != null) {
            // Check if new offsets are within bounds
            DebugLogger.logVerbose(StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) 19),
                                   StringDecoder.decodeBytesC((byte) 19, new byte[] {}, new byte[] {}) + offsetY
                                   + StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) 19) + dy
                                   + StringDecoder.decodeBytesB(new byte[] {}, (byte) 19, new byte[] {})
                                   + sourceBitmap.getHeight()
                                   + StringDecoder.decodeBytesB(new byte[] {}, (byte) 19, new byte[] {}) + getHeight());
            DebugLogger.logVerbose(StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) 19),
                                   StringDecoder.decodeBytesC((byte) 19, new byte[] {}, new byte[] {}) + offsetX
                                   + StringDecoder.decodeBytesB(new byte[] {}, (byte) 19, new byte[] {}) + dx
                                   + StringDecoder.decodeBytesB(new byte[] {}, (byte) 19, new byte[] {})
                                   + sourceBitmap.getWidth()
                                   + StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) 19) + getWidth());
            // The move is applied only if the whole window stays inside the source; otherwise it
            // is rejected outright, not clamped. For example, source height 1000, view height 600
            // and offsetY 350 allow dy 50 (reaching 400) but reject dy 60 (410 > 400). A source
            // smaller than the view makes the upper bound negative, so no pan is ever accepted.
            if (offsetY + dy >= 0 && offsetY + dy <= sourceBitmap.getHeight() - getHeight()
                    && offsetX + dx >= 0 && offsetX + dx <= sourceBitmap.getWidth() - getWidth()) {
                // The piece is cut at the new offsets before the fields are updated; the same int
                // casts are used here and in the update, so the two agree.
                croppedBitmap = Bitmap.createBitmap(sourceBitmap, (int) dx + offsetX, (int) dy + offsetY, getWidth(),
                    getHeight());
                offsetX += (int) dx;
                offsetY += (int) dy;
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setBitmap has run.
        if (croppedBitmap != null) {
            canvas.drawBitmap(croppedBitmap, 0, 0, paint);
        }
    }
}
