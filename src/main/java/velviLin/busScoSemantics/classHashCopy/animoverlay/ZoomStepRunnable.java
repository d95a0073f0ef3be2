/*
 * Animates a ZoomImageView toward a target scale. Each step multiplies its image matrix by a fixed
 * factor about a fixed pivot and reposts itself every 16 ms until the target is reached or passed;
 * one final corrective scale then lands on the target. Every matrix change goes through
 * constrainToBounds before it is set on the view.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.graphics.Matrix;

class ZoomStepRunnable implements Runnable {
    final ZoomImageView view;
    private float pivotX;
    private float pivotY;
    private float targetScale;
    private float stepScale;
    static final float GROW_SCALE = 1.07F;
    static final float SHRINK_SCALE = 0.93F;

    public ZoomStepRunnable(ZoomImageView view, float targetScale, float pivotX, float pivotY) {
        this.view = view;
        this.targetScale = targetScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;

        // The direction is fixed here. Going from 1.0 to 2.0 at 1.07 per step, and ignoring any
        // change from constrainToBounds, takes 11 steps to reach about 2.105, and the correction
        // of about 0.95 then brings it to 2.0.
        if (view.getCurrentScale() < this.targetScale) {
            stepScale = GROW_SCALE;
        } else {
            stepScale = SHRINK_SCALE;
        }
    }

    @Override
    public void run() {
        Matrix matrix = view.imageMatrix;
        matrix.postScale(stepScale, stepScale, pivotX, pivotY);
        view.constrainToBounds();
        view.setImageMatrix(view.imageMatrix);

        float currentScale = view.getCurrentScale();

        // Stops once the scale reaches or passes the target in the chosen direction. Equal scales
        // also end the loop.
        if (stepScale > 1f && currentScale < targetScale || stepScale < 1f && targetScale < currentScale) {
            view.postDelayed(this, 16L);
        } else {
            // Correct the overshoot so the scale lands exactly on the target
            float scaleFix = targetScale / currentScale;
            view.imageMatrix.postScale(scaleFix, scaleFix, pivotX, pivotY);
            view.constrainToBounds();
            view.setImageMatrix(view.imageMatrix);
            // Resets the view's unusedFlag only after the final correction is applied.
            view.unusedFlag = false;
        }
    }
}
