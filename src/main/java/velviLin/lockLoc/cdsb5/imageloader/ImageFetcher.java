package velviLin.lockLoc.cdsb5.imageloader;

import android.graphics.Bitmap;

/**
 * Implements method of grabbing an image
 * from given string URL
 */
public interface ImageFetcher {

	/**
	 * Grabs the bytes of an image for the given identifier.
	 *
	 * @param base base url / identifier
	 * @return Bytes that related to the base url
	 */
	byte[] fetchBytes(String base);

	/**
	 * Returns a bitmap of given base URL.
	 *
	 * @param base base url / identifier
	 * @return bitmap if loaded successfully
	 */
	Bitmap fetchBitmap(String base);

}
