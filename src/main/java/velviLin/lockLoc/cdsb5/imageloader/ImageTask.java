package velviLin.lockLoc.cdsb5.imageloader;

import app.resources2.StringDecoder;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import velviLin.lockLoc.cdsb5.imageloader.bitmap.BitmapUtils;

/**
 * Loads an image through the loader and caches it.
 */
class ImageTask extends AsyncTask<Void, Void, Bitmap> {
	private View view;
	private String url;
	final ImageLoader loader;

	/**
	 * Constructor of a job uses the URL and
	 * the view to load image on.
	 *
	 * @param view   to load image on
	 * @param url    to load images from
	 * @param loader loader called this method
	 */
	public ImageTask(ImageLoader loader,
			View view, String url) {
		this.loader = loader;
		this.view = view;
		this.url = url;
		view.setTag(url);
	}

	/**
	 * Decodes image and scales it to reduce memory consumption.
	 * Return the Bitmap object.
	 *
	 * @param params unused
	 * @return image successfully loaded as Bitmap object
	 * @see ImageLoader#decodeScaled(String, int, int)
	 */
	@Override
	protected Bitmap doInBackground(Void... params) {
		return loader.decodeScaled(url,
				ImageLoader.config.reqWidth,
				ImageLoader.config.reqHeight);
	}

	/**
	 * Once complete, sees if the ImageView is still around and
	 * checks if it matches the view this task was trying to
	 * attach the bitmap to. Also prevents from storing broken bitmaps.
	 *
	 * @param bitmap Image from the {@link #doInBackground(Void...)} method
	 */
	@Override
	protected void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		// Don't try to store in cache on 'broken' image,
		// or if not in memory cache mode
		if (null == bitmap) {
			loader.removeProgressBar(view, url);
			loader.tasks.remove(this);
			return;
		}
		if (false != ImageLoader.config.memoryCacheEnabled)
			loader.storeBitmap(url, bitmap);
		loader.notifySuccess(view);
		loader.log(StringDecoder.decode(new byte[]{},
				new byte[]{}, (byte) 68) + url);
		Object tag = view.getTag();
		// Don't display the image as soon as load finished,
		// check if the requested image is for the right view
		boolean isRight = url.equals(tag);
		if (true == isRight) {
			ImageConfig c = ImageLoader.config;
			Bitmap scaled = BitmapUtils.scaleBitmap(bitmap,
					(double) c.reqWidth,
					(double) c.reqHeight);
			loader.setBitmap(view, scaled);
			loader.removeProgressBar(view, url);
		}
		loader.tasks.remove(this);
	}
}
