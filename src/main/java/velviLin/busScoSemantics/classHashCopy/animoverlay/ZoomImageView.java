/*
 * A matrix-driven ImageView that lets the user pinch-zoom and drag an image inside a square frame
 * and then export that frame as a bitmap. The frame is inset horizontally by padding and
 * vertically by verticalOffset, and its side is the view width minus twice the padding. The first
 * global layout with a drawable picks a fit scale, centres the image and sets baseScale, minScale
 * and maxScale. Touches go first to a GestureDetector, then to the ScaleGestureDetector and the
 * drag code. Zoom and drag both change the shared imageMatrix, call constrainToBounds, then
 * setImageMatrix.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class ZoomImageView extends ImageView
        implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String logTag = "";

    boolean unusedFlag;
    /**
     * Static, so every instance shares it, and each instance's first layout overwrites it with
     * four times its own baseScale.
     */
    public static float maxScale = 4f;

    /**
     * Static and shared like maxScale; first layout sets it to 80% of baseScale.
     */
    static float minScale = 2f;

    /**
     * Top and bottom inset of the square frame, set at first layout. For a 1080×1920 view with
     * padding 40, the frame side is 1000 and the inset is (1920 − 1000) / 2 = 460.
     */
    private int verticalOffset;
    private int padding;

    /**
     * Fit scale chosen at first layout; onScale never lets the zoom fall below it.
     */
    float baseScale = 1f;

    /**
     * Cleared only after setup succeeds, so layouts that happen before a drawable is set retry the
     * setup.
     */
    private boolean isFirstLayout = true;
    /**
     * Reused buffer for reading the matrix in getCurrentScale, avoiding an allocation per scale
     * event.
     */
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleDetector = null;
    final Matrix imageMatrix = new Matrix();

    private GestureDetector gestureDetector;
    /**
     * Centroid of all pointers at the last processed event; drag deltas are measured from it.
     */
    private float lastTouchX, lastTouchY;
    /**
     * A change in pointer count re-anchors the centroid so adding or lifting a finger does not
     * make the image jump.
     */
    private int lastPointerCount;
    private boolean isDragging;
    private int touchSlop; // 触摸移动的阈值

    private Context context;



    // 判断移动距离是否超过了触摸阈值
    private boolean exceedsTouchSlop(float dx, float dy) {
        // Straight-line distance compared with the threshold: dx 3 and dy 4 give 5.
        return Math.sqrt(dx * dx + dy * dy) >= touchSlop;
    }

    /**
     * Maps the drawable's intrinsic bounds through imageMatrix to get its on-screen rectangle.
     * With no drawable it returns an empty rect at the origin.
     */
    private RectF getDisplayRect() {
        Matrix matrix = imageMatrix;
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (null != drawable) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }


    // 约束图片在视图范围内
    final void constrainToBounds() {
        // This only acts on an axis where the image covers the frame, and it shifts the image so
        // no gap is left at either edge. With padding 40 and rect.left 60, deltaX is −20. On an
        // axis where the image is smaller than the frame, it leaves the position alone. It only
        // edits imageMatrix; callers must still call setImageMatrix.
        RectF rect = getDisplayRect();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float deltaX = 0;
        float deltaY = 0;

        DebugLogger.logDebug(logTag, StringDecoder.decodeKeyFirst((byte) -57, new byte[] {}, new byte[] {}) + rect.width() + StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -57) + (viewWidth - padding * 2));
        // The 0.01 tolerance keeps float rounding from treating an exactly fitting image as
        // smaller than the frame.
        if (rect.width() + 0.01 >= viewWidth - padding * 2) {
            if (rect.left > padding) {
                deltaX = padding - rect.left;
            }
            // Runs after the left check, so if both edges show a gap the right-edge correction
            // wins.
            if (rect.right < viewWidth - padding) {
                deltaX = viewWidth - padding - rect.right;
            }
        }

        if (rect.height() + 0.01 >= viewHeight - verticalOffset * 2) {
            if (rect.top > verticalOffset) {
                deltaY = verticalOffset - rect.top;
            }
            if (rect.bottom < viewHeight - verticalOffset) {
                deltaY = viewHeight - verticalOffset - rect.bottom;
            }
        }
        imageMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Renders the whole view, then cuts a square of side getWidth() − 2·padding starting at
     * (padding, verticalOffset), which is the frame. The view must already be laid out with
     * non-zero size, or Bitmap.createBitmap throws.
     */
    public Bitmap getCroppedBitmap() {
        // 创建一个与整个ImageView大小相同的空白Bitmap
        Bitmap fullScreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        // 在这个空白Bitmap上绘制当前场景的内容
        Canvas canvas = new Canvas(fullScreenBitmap);
        draw(canvas);

        // 从全屏Bitmap中裁剪出有效图像区域（即排除上下留白的部分）
        Bitmap croppedBitmap = Bitmap.createBitmap(fullScreenBitmap, padding, verticalOffset, getWidth() - padding * 2, getWidth() - padding * 2);
        return croppedBitmap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout listening is tied to attachment so the listener is removed when the view leaves
        // the window.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (isFirstLayout) {

            Drawable drawable = getDrawable();
            // Returns without clearing isFirstLayout so a later layout can run the setup once a
            // drawable exists.
            if (null == drawable) {
                return;
            }
            // Centres a square frame vertically; the padding must be set before this runs for the
            // offsets to match.
            verticalOffset = (getHeight() - (getWidth() - padding * 2)) / 2;
            // The screen metrics read here are only logged; width and height are replaced by the
            // view's own size before they are used.
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(
                    StringDecoder.decodeKeyFirst((byte) -57, new byte[] {}, new byte[] {}))
                    ).getDefaultDisplay().getMetrics(metrics);

            // 屏幕宽度（像素）
            int width = metrics.widthPixels;
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}) + width);
            // 屏幕高度（像素）
            int height = metrics.heightPixels;
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}) + height);

            width = getWidth();
            height = getHeight();
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}) + width);
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -57) + height);

            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();

            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}) + drawableWidth);
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -57) + drawableHeight);

            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}) + (getWidth() - padding * 2));
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}) + (getHeight() - verticalOffset * 2));
            float scale = 1.0f;
            // These four cases run in order and a later match overrides an earlier one. If a
            // dimension exactly equals the frame, none matches and scale stays 1. With a 1000×1000
            // frame, a 500×2000 image takes this case and gets scale 2.
            if (drawableWidth < width - 2 * padding && drawableHeight > height - 2 * verticalOffset) {
                scale = (width * 1.0f - 2 * padding) / drawableWidth;
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -57) + scale);
            }

            if (drawableHeight < height - 2 * verticalOffset && drawableWidth > width - 2 * padding) {
                scale = (height * 1.0f - 2 * verticalOffset) / drawableHeight;
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -57) + scale);
            }

            // When both sides are smaller, the larger ratio makes the image fill the frame. A
            // 500×800 image gets max(2, 1.25) = 2.
            if (drawableWidth < width - 2 * padding && drawableHeight < height - 2 * verticalOffset) {
                scale = Math.max((width * 1.0f - 2 * padding) / drawableWidth, (height * 1.0f - 2 * verticalOffset) / drawableHeight);
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -57) + scale);
            }
            // This case divides by the full view size, not the frame. A 2000×4000 image in a
            // 1080×1920 view gets min(0.54, 0.48) = 0.48.
            if (drawableWidth > width - 2 * padding && drawableHeight > height - 2 * verticalOffset) {
                scale = Math.min((width * 1.0f) / drawableWidth, (height * 1.0f) / drawableHeight);
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -57) + scale);
            }
            DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -57, new byte[] {}), StringDecoder.decodeKeyFirst((byte) -57, new byte[] {}, new byte[] {}) + scale);
            baseScale = scale; // 设置baseScale为适合窗口的缩放比例
            minScale = baseScale * 0.8f; // 设置最小缩放比例为baseScale的80%
            maxScale = baseScale * 4f; // 设置最大缩放比例为baseScale的4倍

            // Centres the drawable in the view first, then scales about the view centre so it
            // stays centred. The halves use integer division.
            imageMatrix.postTranslate((width - drawableWidth) / 2, (height - drawableHeight) / 2);
            imageMatrix.postScale(scale, scale, width / 2, height / 2);
            setImageMatrix(imageMatrix);
            isFirstLayout = false;
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float currentScale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();
        if (getDrawable() == null) {
            return true;
        }
        // Zooming in is allowed only below maxScale and zooming out only above baseScale. The
        // factor is clamped so the result stays in [baseScale, maxScale]. At scale 2 with
        // baseScale 1, a factor of 0.4 becomes 0.5, which lands exactly on 1.
        if (currentScale < maxScale && scaleFactor > 1.0f || currentScale > baseScale && scaleFactor < 1.0f) {
            if (currentScale * scaleFactor < baseScale) { // 当计算出的缩放后的尺寸小于baseScale时，将缩放比例调整回基准值
                scaleFactor = baseScale / currentScale;
            }
            if ((currentScale * scaleFactor) > maxScale) {
                scaleFactor = maxScale / currentScale;
            }
            imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            constrainToBounds();
            setImageMatrix(imageMatrix);
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // 先交给手势检测器处理
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }

        scaleDetector.onTouchEvent(motionEvent);

        int pointerCount = motionEvent.getPointerCount();
        float sumX = 0f, sumY = 0f;
        for (int i = 0; i < pointerCount; i++) { // 计算所有触摸点的平均位置
            sumX += motionEvent.getX(i);
            sumY += motionEvent.getY(i);
        }
        float centerX = sumX / pointerCount;
        float centerY = sumY / pointerCount;

        // For example, when a second finger lands the centroid moves, so the anchor is reset and
        // dragging must cross the slop again.
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastTouchX = centerX;
            lastTouchY = centerY;
        }
        lastPointerCount = pointerCount;

        // getAction keeps pointer-index bits, so secondary pointer down/up events match no case
        // here; the pointer-count check above handles them.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                final float deltaX = centerX - lastTouchX;
                final float deltaY = centerY - lastTouchY;
                final boolean wasDragging = isDragging;
                if (!wasDragging) {
                    isDragging = exceedsTouchSlop(deltaX, deltaY);
                }
                // Moves only along axes where the image is larger than the frame, then pulls any
                // exposed edge back into place.
                if (isDragging) {
                    if (null != getDrawable()) {
                        RectF rect = getDisplayRect();

                        // 图片未超出可视区域的方向上不移动
                        float moveX = rect.width() <= (getWidth() - padding * 2) ? 0.f : deltaX;
                        float moveY = rect.height() <= (getHeight() - 2 * verticalOffset) ? 0.f : deltaY;
                        imageMatrix.postTranslate(moveX, moveY);

                        constrainToBounds();
                        setImageMatrix(imageMatrix);
                    }
                }
                // The anchor advances on every move, so the slop test sees the distance since the
                // previous event, not from where the touch began.
                lastTouchX = centerX;
                lastTouchY = centerY;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing the count makes the next gesture re-anchor and restart slop detection.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * MSCALE_X equals the zoom because this class only scales and translates the matrix.
     */
    public final float getCurrentScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * This overload takes a single int and stores only the horizontal frame inset. First layout,
     * bounds checks, dragging and cropping all read it.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * MATRIX scale type is needed for setImageMatrix to control what is drawn.
     */
    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setScaleType(ScaleType.MATRIX); // 使用矩阵控制缩放和平移
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));

        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);

    }

}
