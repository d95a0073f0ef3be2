package velviLin.lockLoc.cdsb5.imageloader;

import android.view.View;

/**
 * ImageLoader listener implementation of
 * actions on loading images in async task.
 *
 * @see ImageLoader
 */
public abstract class ImageListener {

	/**
	 * Action needed to be done on start loading
	 *
	 * @param view to load on
	 */
	public void onLoadStart(View view) {};

	/**
	 * Action needed to be done on image successfully loaded
	 *
	 * @param view to load on
	 */
	public void onLoadSuccess(View view) {};

	/**
	 * Action needed to be done on error when loading image
	 *
	 * @param url to load image with
	 * @param reason caused the exception
	 */
	public void onLoadError(String url, String reason) {};

}
