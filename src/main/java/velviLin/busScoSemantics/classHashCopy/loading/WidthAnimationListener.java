/*
 * On each animation frame, sets the splash view's progress image width to the animator's current
 * value, in pixels.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.animation.ValueAnimator;

class WidthAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    final SplashView owner;
    
    
    WidthAnimationListener(SplashView owner)
    {
        this.owner = owner;
    }
    
    @Override public void onAnimationUpdate(ValueAnimator animation)
    {
        // make sure we still have a reference to the progress image
        if(owner.progressImage != null)
        {
            // The cast requires an animator that produces Integer values, such as one from
            // ValueAnimator.ofInt.
            int pixels = (int)animation.getAnimatedValue();
            // Values of zero or less are skipped, since LayoutParams reads -1 and -2 as
            // MATCH_PARENT and WRAP_CONTENT.
            if(pixels > 0)
            {
                owner.progressImage.getLayoutParams().width = pixels;
                owner.progressImage.requestLayout();
            }
        }
        
    }
}
