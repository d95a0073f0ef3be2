/*
 * A pan-and-pinch image view that keeps a drawable inside a square frame padded in from the view
 * edges, and can return that framed region as a bitmap. On the first global layout that has a
 * drawable, it works out the vertical padding, picks an initial scale, centres the image and
 * derives the zoom limits from that scale. Touch events go first to a double-tap detector and then
 * to the scale detector, whose onScale callback scales the shared imageMatrix; any remaining
 * finger movement pans it. After each change, checkBounds pulls the image back over the frame and
 * setImageMatrix applies the matrix.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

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

import velviLin.lockLoc.cache.util.LogHelper;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener{

	private Context context;
	private static final String tag = "";
	/**
	 * horizontalPadding comes from setHorizontalPadding, and verticalPadding is set from it in
	 * onGlobalLayout so the frame is square; for example, view 1080x1920 with horizontalPadding 40
	 * gives an inner width of 1000, verticalPadding (1920-1000)/2 = 460 and a 1000x1000 frame.
	 */
	private int horizontalPadding,verticalPadding;
    boolean zoomEnabled;
    /**
     * Stays true while no drawable is set, so later layout passes try the initial fit again; it is
     * cleared only after the fit succeeds.
     */
    private boolean needsInitialLayout = true;

    /**
     * Scratch buffer for Matrix.getValues; getCurrentScale reads entry 0, the X scale.
     */
    private final float[] matrixValues = new float[9];


    private ScaleGestureDetector scaleDetector = null;
    /**
     * The one transform written by the initial layout, by pinch scaling and by panning; each
     * writer calls setImageMatrix afterwards so the change shows.
     */
    final Matrix imageMatrix = new Matrix();

    /**
     * Average pointer position from the previous event; pan deltas are measured from it.
     */
    private float lastFocusX;
    private float lastFocusY;
    /**
     * When the finger count changes, onTouch resets the focus to the new average, so adding or
     * lifting a finger does not make the image jump.
     */
    private int lastPointerCount;

    private int touchSlop;

    private boolean isDragging;

    private GestureDetector gestureDetector;

    /**
     * Delegates with null attrs, so the detectors and the touch listener are set up by the
     * two-argument constructor.
     */
    public ZoomImageView(Context context) {
    	this(context,null);
        this.context = context;

    }

    /**
     * Euclidean length of the move, compared against touchSlop; for example dx 3 and dy 4 give 5.
     */
    private boolean isBeyondSlop(final float dx, final float dy) {
        final double distance = Math.sqrt(dx * dx + dy * dy);
        return distance >= touchSlop;

	}
    /**
     * Maps the drawable's intrinsic bounds through imageMatrix to get its on-screen rectangle;
     * with no drawable it returns an empty rect at 0,0.
     */
    private RectF getDisplayRect(){
        Matrix m = this.imageMatrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if(null!=d){
            rect.set(0, 0, d.getIntrinsicWidth(),d.getIntrinsicHeight());
            m.mapRect(rect);
        }
        return rect;
    }

    /***
     * Moves the image back so that it covers the padded area of the view.
     **/
    final void checkBounds() {
        final RectF rect = getDisplayRect();
        float deltaX = 0;
        float deltaY = 0;
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();

        LogHelper.debug(tag,StringDecoder.errorCode(new byte[]{}, (byte) -96, new byte[]{})+rect.width()+StringDecoder.errorCode(new byte[]{}, (byte) -96, new byte[]{})+(viewWidth - 2*horizontalPadding));
        // Horizontal correction applies only when the image is at least as wide as the frame (0.01
        // allows for float rounding), so a narrower image is not moved sideways. Example: frame
        // 40..1040, rect left 100 width 1200 gives deltaX -60.
        if(rect.width()+0.01>=viewWidth - 2*horizontalPadding){
            if(rect.left>horizontalPadding){
                deltaX = -rect.left+horizontalPadding;
            }
            if(rect.right<viewWidth-horizontalPadding){
                deltaX = viewWidth - horizontalPadding- rect.right;
            }
        }
        if(rect.height()+0.01>=viewHeight - 2*verticalPadding ){
            if(rect.top>verticalPadding){
                deltaY = -rect.top+verticalPadding;
            }
            if(rect.bottom<viewHeight-verticalPadding){
                deltaY = viewHeight - verticalPadding- rect.bottom;
            }
        }

        // Both corrections go into one translation; callers still have to call setImageMatrix.
        imageMatrix.postTranslate(deltaX, deltaY);

    }
    
    /**
     * Draws the whole view into an ARGB bitmap, then cuts out the part starting at the padding
     * offsets; both the width and the height of the cut are getWidth()-2*horizontalPadding, which
     * matches the square frame.
     */
    public Bitmap getCroppedBitmap(){
    	Bitmap bb = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);  //init the bitmap
        Canvas canvas = new Canvas(bb);  //init the canvas
        draw(canvas);
    	return Bitmap.createBitmap(bb, horizontalPadding, verticalPadding, getWidth()-2*horizontalPadding, getWidth()-2*horizontalPadding) ;    	
    }

    
    @Override
	protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here so onGlobalLayout runs once view sizes are known; the matching removal
        // in onDetachedFromWindow stops callbacks after detach.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @SuppressWarnings("deprecation")
    @Override
	protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
    @Override
    public void onGlobalLayout() {
        if (needsInitialLayout) {
            final Drawable drawable = getDrawable();
            if (null == drawable) {
                return;
            }
            // Makes the inner frame height equal the inner frame width.
            verticalPadding = (getHeight()-(getWidth() - 2 * horizontalPadding))/2;

            final DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);

            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -96) + metrics.widthPixels);
            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.errorCode(new byte[]{}, (byte) -96, new byte[]{}) + metrics.heightPixels);
            final int dWidth = getWidth();
            final int dHeight = getHeight();
            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -96) + dWidth);
            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -96) + dHeight);

            final int vWidth = drawable.getIntrinsicWidth();
            final int vHeight = drawable.getIntrinsicHeight();
            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.errorCode(new byte[]{}, (byte) -96, new byte[]{}) + vWidth);
            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -96) + vHeight);
            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.errorCode(new byte[]{}, (byte) -96, new byte[]{}) + (this.getWidth() - 2 * horizontalPadding));
            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -96) + (this.getHeight() - 2 * this.verticalPadding));
            // The four branches run in order and a later match overrides an earlier one; if none
            // matches, for example when a side equals the frame exactly, the scale stays 1.
            // Example: frame 1000x1000 in a 1080x1920 view, image 500x400, both smaller, gives
            // max(2, 2.5) = 2.5, so the image covers the frame. An image of 2000x1500 gives
            // min(1080/2000, 1920/1500) = 0.54, which uses the full view size and not the frame.
            float scale = 1.0f;
            // 拿到图片的宽和屏幕宽的比例以及图片的高和屏幕的高的比例
            // 图像宽度小于控件宽度，高度大于控件高度
            if (vWidth < dWidth - horizontalPadding*2 && vHeight  > dHeight - verticalPadding * 2) {
                scale = (dWidth * 1.0f - horizontalPadding * 2) / vWidth;
                LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.errorCode(new byte[]{}, (byte) -96, new byte[]{}) + scale);
            }
            // 图像高度小于控件高度，宽度大于控件宽度
            if (vHeight < dHeight - verticalPadding * 2 && vWidth  > dWidth - horizontalPadding*2) {
                scale = (dHeight * 1.0f - verticalPadding*2) / vHeight;
                LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.errorCode(new byte[]{}, (byte) -96, new byte[]{}) + scale);
            }
            // 图像宽高均小于控件宽高
            if (vWidth < dWidth - horizontalPadding*2 && vHeight  < dHeight - verticalPadding * 2){            	
                scale = Math.max( (dWidth * 1.0f - horizontalPadding * 2) / vWidth,
                        (dHeight * 1.0f - verticalPadding *2) / vHeight);
                LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -96) + scale);
            }                            

            if (vWidth > dWidth - horizontalPadding*2 && vHeight > dHeight -verticalPadding * 2) {
                scale = Math.min(dWidth * 1.0f / vWidth,
                        dHeight * 1.0f / vHeight);
                LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) -96) + scale);
            }

            LogHelper.debug(StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}), StringDecoder.minScale((byte) -96, new byte[]{}, new byte[]{}) + scale);

            // The zoom limits are derived from the fitted scale; onScale keeps the zoom between
            // minScale and maxScale.
            minScale = scale;
            midScale = 0.8f * scale;
            maxScale = 4.0f * scale;

            // 移动中心
            this.imageMatrix.postTranslate((dWidth - vWidth)/2, (dHeight - vHeight)/2);
            // The translation above centres the unscaled image in the view (integer division), and
            // scaling about the view centre keeps it centred. For 1080x1920 and 500x400 that is a
            // shift of (290, 760), putting the image centre at (540, 960).
            imageMatrix.postScale(scale, scale, dWidth / 2, dHeight / 2);
            setImageMatrix(imageMatrix);
            needsInitialLayout = false;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float currentScale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null) {
            return true;
        }
        // Acts only when zooming in below the maximum or zooming out above the minimum, and clamps
        // the factor so the product lands exactly on a limit. Example: current 3.8, max 4, factor
        // 1.2 would give 4.56, so the factor becomes 4/3.8 ≈ 1.053.
        if ((currentScale < maxScale && scaleFactor > 1f)
                || (currentScale > minScale && scaleFactor < 1f)) {
            if (scaleFactor * currentScale < minScale) {
            	scaleFactor = minScale / currentScale;
            }
            if (scaleFactor * currentScale > maxScale) {
            	scaleFactor = maxScale / currentScale;
            }
            imageMatrix.postScale(
                    scaleFactor,
                    scaleFactor,
                    detector.getFocusX(),
                    detector.getFocusY());
            checkBounds();
            setImageMatrix(imageMatrix);
        }
        // Returning true tells ScaleGestureDetector the factor was used, so the next factor is
        // measured from the current span.
        return true;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int pointerCount;

    	// The double-tap detector gets each event first; if it consumes one, scaling and panning
    	// skip it.
    	if(gestureDetector.onTouchEvent(event)){
            return true;
        } else {
            scaleDetector.onTouchEvent(event);
        }
        pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // Averages all pointers into one focus point; a MotionEvent always has at least one
        // pointer, so the division is by at least 1.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastFocusX = x;
            lastFocusY = y;
        }
        lastPointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float dx = x - lastFocusX;
                float dy = y - lastFocusY;
                if (!isDragging) {
                    isDragging = isBeyondSlop(dx, dy);
                }
                if (isDragging) {
                    if (getDrawable() != null) {
                        RectF rect = getDisplayRect();
                        // An axis on which the image is no larger than the frame is locked, so
                        // only the other axis pans.
                        if (rect.width() <= getWidth() - horizontalPadding* 2) {
                            dx = 0;
                        }
                        if (rect.height() <= getHeight() - verticalPadding* 2) {
                            dy = 0;
                        }
                        imageMatrix.postTranslate(dx, dy);
                        checkBounds();
                        setImageMatrix(imageMatrix);
                    }
                }
                // The focus moves on every move event, so each delta is measured from the previous
                // event.
                lastFocusX = x;
                lastFocusY = y;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting the count makes the next gesture's first event start a new focus and
                // clear dragging.
                lastPointerCount = 0;
                break;
        }
        return true;

    }
    /**
     * Only uniform scales and translations are applied to imageMatrix, so the X scale entry equals
     * the overall zoom.
     */
    public final float getCurrentScale() {
        this.imageMatrix.getValues(this.matrixValues);
        return this.matrixValues[0];
    }
    public void setHorizontalPadding(int horizontalPadding){
		this.horizontalPadding = horizontalPadding;
	}

    
    /**
     * minScale belongs to each view, while midScale and maxScale are static and shared by every
     * instance; onGlobalLayout overwrites all three.
     */
    float minScale = 1.0f;
	static float midScale = 2.0f;
	public static float maxScale = 4.0f;
    @SuppressWarnings("deprecation")
    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // MATRIX scale type is needed for setImageMatrix to control how the drawable is drawn.
        setScaleType(ScaleType.MATRIX);
        this.scaleDetector = new ScaleGestureDetector(context, this);
        this.gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
        // The view is its own touch listener, so onTouch receives every touch event.
        this.setOnTouchListener(this);
    }

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale calls for this gesture.
        return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}


}
