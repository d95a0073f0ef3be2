/*
 * Dismisses the owning LoadingPopup as soon as the animation it listens to ends; start and repeat
 * events are ignored.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener
{
	final LoadingPopup owner;
	
	AnimationEndListener(LoadingPopup owner)
	{
		this.owner = owner;
	}
	
	@Override public void onAnimationStart(Animation animation)
	{
		
	}
	
	@Override public void onAnimationEnd(Animation animation)
	{
		owner.dismiss();
		
	}
	
	@Override public void onAnimationRepeat(Animation animation)
	{
		
	}
}
