/*
 * Each run scales the view's shared imageMatrix by one fixed step about the pivot, clamps it
 * through checkBounds, applies it, and reposts itself about every 16 ms until the current scale
 * passes the target.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

/**
 * Animates the image view's scale step by step towards a target scale around a pivot point.
 */
class ZoomRunnable implements Runnable
{
    final ZoomImageView imageView;
    static final float ZOOM_SCALE = 1.07F;
    static final float ZOOM_OUT_SCALE = 0.93F;
    private float targetScale;
    private float scaleFactor;
    private float pivotY;
    private float pivotX;
    
    
    public ZoomRunnable(ZoomImageView imageView, float targetScale, float pivotX, float pivotY)
    {
        this.imageView = imageView;
        this.targetScale = targetScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // The direction is fixed here. Example: a current scale of 1.0 and a target of 2.0 picks
        // 1.07, and eleven steps reach about 2.105; equal scales pick the zoom-out factor.
        if(imageView.getCurrentScale() < this.targetScale)
            scaleFactor = ZOOM_SCALE;
        else
        {
            scaleFactor = ZOOM_OUT_SCALE;
        }
    }
    
    @Override public void run()
    {
        imageView.imageMatrix.postScale(scaleFactor, scaleFactor, pivotX, pivotY);
        imageView.checkBounds();
        imageView.setImageMatrix(imageView.imageMatrix);
        float currentScale = imageView.getCurrentScale();
        if((scaleFactor > 1F && currentScale < targetScale) || (scaleFactor < 1F && targetScale < currentScale))
        {
            imageView.postDelayed(this, 16);
        }
        else
        {
            // snap exactly onto the target scale
            final float deltaScale = targetScale / currentScale;
            imageView.imageMatrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
            imageView.checkBounds();
            imageView.setImageMatrix(imageView.imageMatrix);
            // The flag is cleared only after the final snap, never on the frames before it.
            imageView.zoomEnabled = false;
        }
    }
}
