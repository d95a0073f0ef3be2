package velviLin.lockLoc.cdsb5.imageloader;

import resources.StringDecoder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

/**
 * Configuration for the image loader
 */
@SuppressLint("NamingConventionWarning")
public final class ImageConfig {

	public static final int maxValue = Integer.MAX_VALUE;

	public final boolean enabled = true;

	/**
	 * Fetch connection timeout
	 */
	public int timeoutMillis = 5000;

	/**
	 * Width to reduce decoded images to. Defaults to 300
	 */
	public int reqWidth = 300;

	/**
	 * Height to reduce decoded images to. Defaults to 290
	 */
	public int reqHeight = 290;

	public boolean memoryOnly = false;

	public boolean memoryCacheEnabled = true;

	/**
	 * Defaults to the maximum VM memory in kilobytes
	 */
	public int memoryCacheSize;

	/**
	 * Name of the disk cache directory
	 */
	public String cacheDirectory = StringDecoder.decodeText((byte) 100, new byte[] {}, new byte[] {});

	/**
	 * Will use the disk cache. Defaults to true
	 */
	public boolean diskCacheEnabled = true;

	/**
	 * Maximum size for the disk cache. Default is 10mb
	 */
	public int diskCacheSize = 10 * 1024 * 1024;

	public Bitmap placeholder;

	/**
	 * Image listener
	 */
	public ImageListener listener;

	public ImageConfig() {

		memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
	}

}
