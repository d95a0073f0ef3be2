package velviLin.lockLoc.cdsb5.imageloader;

import app.resources2.StringDecoder;

import android.content.Context;
import android.os.AsyncTask;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import velviLin.lockLoc.cdsb5.imageloader.bitmap.BitmapDecoder;
import velviLin.lockLoc.cdsb5.imageloader.bitmap.BitmapUtils;
import velviLin.lockLoc.cdsb5.imageloader.bitmap.MemoryCache;
import velviLin.lockLoc.cdsb5.logging.CryptoUtils;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * This class loads an image in a async task and adds it into cache
 * to provide fast and easy access to it if requested again.
 *
 * @see #getInstance(Context)
 * @see #displayImage(View, String)
 */
public class ImageLoader {

	private static ImageLoader loader;
	private static Context context;
	private MemoryCache cache;
	private ImageFetcher fetcher;
	public static ImageConfig config;
	Set<ImageTask> tasks;

	private ImageLoader(ImageConfig cfg, Context con) {
		config = cfg;
		fetcher = new ImageLoader2(cfg, con);
		cache = new MemoryCache(config.memoryCacheSize);
		tasks = new HashSet<ImageTask>();
	}

	/**
	 * Returns the singleton instance of the class, makes sure not more
	 * than one instance of the class is available.
	 *
	 * @param c needed to construct the object of this class
	 * @return instance of the class
	 */
	public synchronized static ImageLoader getInstance(Context c) {
		if (null == loader) {
			loader = new ImageLoader(new ImageConfig(), c);
			context = c;
		}
		return loader;
	}

	/**
	 * ImageView must have the image URL as a tag in order
	 * to know which image to assign to it. Delegate loading
	 * to a task.
	 *
	 * @param v   view to display loaded image on
	 * @param url image url to load data with
	 * @see #loadImage(View, String)
	 * @see BitmapUtils
	 */
	public void displayImage(View v, String url) {
		if (true == config.memoryOnly) addProgressBar(v, url);
		else loadImage(v, url);
	}
	
	/**
	 * Same as {@link #displayImage(View, String)} but with some arguments
	 * to temporary change the load view behavior, not as removing
	 * progress bars and or keeping images in cache.
	 *
	 * @param v   view to display image on
	 * @param url image url to load data with
	 * @param memoryOnly  true to add a progress bar to add image on
	 */
	public void displayImage(View v, String url, boolean memoryOnly) {
		boolean temp = config.memoryOnly;
		config.memoryOnly = memoryOnly;
		if (true == config.memoryOnly) addProgressBar(v, url);
		else loadImage(v, url);
		config.memoryOnly = temp;
	}

	/**
	 * Same as {@link #displayImage(View, String)} but with some arguments
	 * to temporary change the load view behavior, not as removing
	 * progress bars and or keeping images in cache.
	 *
	 * @param v      view to display image on
	 * @param url    image url to load data with
	 * @param width  width to set in decode
	 * @param height height to set in decode
	 */
	public void displayImage(View v, String url,
			int width, int height) {
		int reqWidth = config.reqWidth;
		int reqHeight = config.reqHeight;
		config.reqWidth = width;
		config.reqHeight = height;
		displayImage(v, url);
		config.reqWidth = reqWidth;
		config.reqHeight = reqHeight;
	}

	/**
	 * Same as {@link #displayImage(View, String)} but with some arguments
	 * to temporary change the load view behavior, not as changing
	 * placeholder images and or keeping images in cache.
	 *
	 * @param v    view to display image on
	 * @param url  image url to load data with
	 * @param bmp  bitmap image to temporary set on view
	 */
	public void displayImage(View v, String url, Bitmap bmp) {
		Bitmap tmp = config.placeholder;
		config.placeholder = bmp;
		displayImage(v, url);
		config.placeholder = tmp;
	}

	/**
	 * Starts the image loading task on given view
	 * with given url.
	 *
	 * @param view view to display image on
	 * @param url  image url to start the task
	 */
	private void loadImage(View view, String url) {
		notifyStart(view);
		String hash = CryptoUtils.digestToHex(url);
		Bitmap cached = cache.getBitmap(hash);
		if (null != cached) {
			setBitmap(view, cached);
			notifySuccess(view);
			log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -123) + url);
			removeProgressBar(view, url);
		} else {
			setBitmap(view, config.placeholder);
			AsyncTask<Void, Void, Bitmap> task = new ImageTask(this, view, url);
			((Set) tasks).add(task);
			task.execute();
		}
	}

	/**
	 * Sets the bitmap to the view given, checks
	 * for view type compatibility.
	 *
	 * @param view   view to display image on
	 * @param bitmap image to display
	 */
	final void setBitmap(View view, Bitmap bitmap) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageBitmap(bitmap);
		} else {
			Drawable drawable = new BitmapDrawable(bitmap);
			view.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Sets up a progress bar on the view start the
	 * load task with given url.
	 *
	 * @param view view to display image on
	 * @param url  image url to load data with
	 * @see ProgressBar
	 */
	private void addProgressBar(View view, String url) {
		ProgressBar progress = new ProgressBar(view.getContext());
		try {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (null != parent.findViewWithTag(url))
				return;
			int num = parent.getChildCount();
			for (int i = 0; i < num; ++i) {
				if (view.equals(parent.getChildAt(i))) {
					parent.addView(progress, i);
					break;
				}
			}
			progress.setTag(url);
			view.setVisibility(View.GONE);
		} catch (ClassCastException exe) {}
		loadImage(view, url);
	}

	/**
	 * Removes the progress bar from the view.
	 *
	 * @param view view to display image on
	 * @param url  image url used to load task
	 * @see ProgressBar
	 */
	final void removeProgressBar(View view, String url) {
		if (true == config.memoryOnly) {
			try {
				ViewGroup parent = (ViewGroup) view.getParent();
				View v = parent.findViewWithTag(url);
				parent.removeView(v);
			} catch (ClassCastException exe) {
			} finally {
				view.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Notifies the listener that the task has started.
	 * <p>
	 * Make sure to extend the {@link ImageListener}
	 * class that is used in this implementation.
	 * </p>
	 *
	 * @param view view that is loading on
	 * @see ImageListener#onLoadStart(View)
	 */
	private void notifyStart(View view) {
		ImageListener listener = config.listener;
		if (null != listener)
			listener.onLoadStart(view);
	}

	/**
	 * Notifies the listener of the loaded image. Used
	 * on load task post execution.
	 *
	 * @param view view that was loading on
	 * @see ImageListener#onLoadSuccess(View)
	 */
	final void notifySuccess(View view) {
		ImageListener listener = config.listener;
		if (null != listener)
			listener.onLoadSuccess(view);
	}

	/**
	 * Using method in LogHelper class to add some logging
	 * on the loading process.
	 *
	 * @param msg message to log
	 * @see LogHelper#info(String)
	 */
	final void log(String msg) {
		Objects.requireNonNull(config);
		LogHelper.info(msg);
	}

	/**
	 * Resets the fetcher
	 * @param fetch fetches images
	 */
	public void setFetcher(ImageFetcher fetch) {
		fetcher = fetch;
	}

	/**
	 * Resets the default placeholder image
	 * put while the image is loading.
	 *
	 * @param bitmap bitmap to set as placeholder
	 */
	public void setPlaceholder(Bitmap bitmap) {
		config.placeholder = bitmap;
	}

	/**
	 * Resets the cache size
	 *
	 * @param size the desired cache size
	 */
	public void setCacheSize(int size) {
		config.memoryCacheSize = size;
	}

	/**
	 * Resets the cache directory
	 *
	 * @param dir directory to cache images in
	 */
	public void setDiskCacheDir(String dir) {
		config.cacheDirectory = dir;
	}
	
	/**
	 * Sets whether loaded images are stored in the memory cache
	 *
	 * @param on true to store loaded images in the cache
	 */
	public void setDiskCacheEnabled(boolean on) {
		config.memoryCacheEnabled = on;
	}

	/**
	 * Sets the diskCacheEnabled flag of the configuration
	 *
	 * @param anim value of the flag
	 */
	public void setAnimated(boolean anim) {
		config.diskCacheEnabled = anim;
	}

	/**
	 * Replaces the configuration used by the loader.
	 *
	 * @param cfg configuration to use
	 * @see ImageConfig
	 */
	public void setConfig(ImageConfig cfg) {
		config = cfg;
	}

	/**
	 * Stores a bitmap directly to cache with given cache key
	 * @param key cache key, hashed before it is used
	 * @param bmp bitmap image to store
	 */
	public void storeBitmap(String key, Bitmap bmp) {
		cache.putBitmap(CryptoUtils.digestToHex(key), bmp);
	}

	/**
	 * Fetches the bitmap with given url from the cache.
	 * Don't load a bitmap and add it to the cache like
	 * what {@link #getBitmap(String)} does.
	 *
	 * @param key cache key to look for image with
	 * @return cached bitmap on success, null otherwise
	 * @see MemoryCache#get(String)
	 */
	public Bitmap getCachedBitmap(String key) {
		return cache.getBitmap(CryptoUtils.digestToHex(key));
	}

	/**
	 * Fetches the bitmap was requested before or otherwise
	 * grabs it with the fetcher and, if enabled, adds it to the memory cache.
	 *
	 * @param url the image directory
	 * @return image bitmap on success, null otherwise
	 */
	public Bitmap getBitmap(String url) {
		Bitmap b = getCachedBitmap(url);
		if (null == b) {
			byte[] data = fetcher.fetchBytes(url);
			if (null != data)
				b = BitmapDecoder.decodeScaledBytes(data, 0, data.length,
						config.reqWidth, config.reqHeight);
			if (null != b && true == config.memoryCacheEnabled) {
				storeBitmap(url, b);
				log(StringDecoder.decodeString((byte) -123,
						new byte[]{}, new byte[]{}) + url);
			}
		}
		return b;
	}

	/**
	 * Fetches the bytes of the image with given url, then
	 * decodes and scales them with given bounds.
	 *
	 * @param url    image url to fetch bytes with
	 * @param width  destination width
	 * @param height destination height
	 * @return Scaled image bitmap object, null on error
	 */
	public Bitmap decodeScaled(String url,
			int width, int height) {
		byte[] data = fetcher.fetchBytes(url);
		return data != null ?
				BitmapDecoder.decodeScaledBytes(data, 0, data.length,
				width, height) : null;
	}

	/**
	 * Grabs the bitmap data from given url.
	 * Don't add it to cache.
	 *
	 * @param url base url of image to fetch
	 * @return Bitmap object parsed from bytes, null otherwise
	 */
	public Bitmap fetchBitmap(String url) {
		return fetcher.fetchBitmap(url);
	}

	/**
	 * Sets the image view with bitmap
	 *
	 * @param bmp bitmap image to set on view
	 * @param view view to show image on
	 */
	public void setImage(ImageView view, Bitmap bmp) {
		view.setImageBitmap(bmp);
	}
	
	/**
	 * Sets the image view with rounded bitmap
	 *
	 * @param bmp bitmap image to set on view
	 * @param degree degree to round the image with
	 * @param view view to show image on
	 */
	public void setRoundedImage(ImageView view,
			Bitmap bmp, int degree) {
		Bitmap round = BitmapUtils.rotateBitmap(degree, bmp);
		view.setImageBitmap(round);
	}

	/**
	 * Sets requested image bounds
	 *
	 * @param width requested width of the image
	 * @param height requested height of the image
	 */
	public void setSize(int width, int height) {
		config.reqWidth = width;
		config.reqHeight = height;
	}

	/**
	 * Cancels all pending tasks
	 */
	public void cancelAll() {
		Iterator<ImageTask> iterator = tasks.iterator();
		while (iterator.hasNext())
			iterator.next().cancel(true);
		tasks.clear();
	}
}
