/*
 * Static bitmap decoders in which a requested width or height of zero means decoding at full size.
 * Any other size uses two passes: a bounds-only decode fills outWidth and outHeight,
 * BitmapUtils.calculateSampleSize sets inSampleSize and clears inJustDecodeBounds, and a second
 * decode produces the bitmap. The stream variants first buffer the whole stream into bytes,
 * because a stream can be read only once and the two passes each need it.
 */
package velviLin.lockLoc.cdsb5.imageloader.bitmap;

import resources.StringDecoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import velviLin.lockLoc.cache.util.FileUtils;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Decodes bitmaps, reduced to a requested size where one is given.
 */

public class BitmapDecoder {

    /**
     * This tag is used for the debug log in decodeThumbnail.
     */
    private static final String LOG_TAG = StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 31);

    /**
     * @param stream
     * @param reqWidth
     * @param reqHeight
     * @return Returns Bitmap
     */
    public static Bitmap decodeStream(InputStream stream, int reqWidth, int reqHeight) {

        Bitmap bitmap = null;

        // Only an exact zero selects the full-size path; negative sizes go to the scaled path.
        if (0 == reqWidth || 0 == reqHeight) {
            bitmap = BitmapFactory.decodeStream(stream);
        } else {
            // The stream is buffered so decodeScaledBytes can run both decode passes over the same
            // bytes.
            byte[] content = FileUtils.readBytes(stream);
            bitmap = decodeScaledBytes(content, 0, content.length, reqWidth, reqHeight);
        }

        return bitmap;
    }

    /**
     * @param path      filepath
     * @param reqWidth  Required width
     * @param reqHeight Required height
     * @return Returns Bitmap
     */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {

        Bitmap bitmap = null;

        if (0 == reqWidth || 0 == reqHeight) {
            bitmap = BitmapFactory.decodeFile(path);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds pass returns no bitmap; it only fills the image's outWidth and outHeight
            // in options.
            BitmapFactory.decodeFile(path, options);
            // For example, with a 1200x900 file and a request of 300x290, heightRatio is
            // round(900/290) = 3 and widthRatio is round(1200/300) = 4. The smaller ratio, 3,
            // becomes inSampleSize.
            options = BitmapUtils.calculateSampleSize(options, reqWidth, reqHeight);
            bitmap = BitmapFactory.decodeFile(path, options);
        }

        return bitmap;
    }

    /**
     * @param content
     * @return Returns Bitmap
     */
    public static Bitmap decodeThumbnail(byte[] content) {

        Bitmap bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size is fixed regardless of the image's size, so each dimension is cut to an
        // eighth; for example, 1600x1200 decodes to about 200x150.
        options.inSampleSize = 8;

        InputStream in = new ByteArrayInputStream(content);

        // get() is called at once on the new reference, so the caller receives an ordinary strong
        // reference to the decoded bitmap, or null if decoding failed.
        bitmap = new SoftReference<Bitmap>(BitmapFactory.decodeStream(in, null, options)).get();
        try {
            // An IOException from closing is logged at debug level and does not change the
            // returned bitmap.
            in.close();
        } catch (IOException e) {
            LogHelper.debug(LOG_TAG, e.getMessage());
        }

        return bitmap;

    }

    /**
     * Create a Bitmap from the passed resource ID
     *
     * @param res
     * @param resId
     * @param reqWidth
     * @param reqHeight
     * @return Returns Bitmap
     */
    public static Bitmap decodeResource(Resources res, int resId, int reqWidth, int reqHeight) {

        Bitmap bitmap = null;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // The resource stream goes through the four-argument decodeStream with no outRect, so a
        // zero width or height still gives a full-size decode.
        bitmap = decodeStream(res.openRawResource(resId), null, reqWidth, reqHeight);

        return bitmap;

    }

    /**
     * @param content   Byte array of an image
     * @param offset
     * @param length
     * @param reqWidth  Required width
     * @param reqHeight Required height
     * @return Returns Bitmap
     */
    public static Bitmap decodeScaledBytes(byte[] content, int offset, int length, int reqWidth, int reqHeight) {

        Bitmap bitmap = null;

        if (0 == reqWidth || 0 == reqHeight) {
            bitmap = BitmapFactory.decodeByteArray(content, offset, length);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // offset and length limit both passes to that slice of content.
            BitmapFactory.decodeByteArray(content, offset, length, options);
            options = BitmapUtils.calculateSampleSize(options, reqWidth, reqHeight);
            bitmap = BitmapFactory.decodeByteArray(content, offset, length, options);
        }

        return bitmap;
    }

    /**
     * @param stream
     * @param reqWidth
     * @param reqHeight
     * @return Returns Bitmap
     */
    public static Bitmap decodeStream(InputStream stream, Rect outRect, int reqWidth, int reqHeight) {

        Bitmap bitmap = null;

        // The full-size path calls the one-argument decodeStream, so outRect is not passed to the
        // decoder there.
        if (0 == reqWidth || 0 == reqHeight) {
            bitmap = BitmapFactory.decodeStream(stream);
        } else {

            BitmapFactory.Options options = new BitmapFactory.Options();
            byte[] content = FileUtils.readBytes(stream);
            options.inJustDecodeBounds = true;
            // Each pass gets a new ByteArrayInputStream because the first pass consumes its
            // stream.
            BitmapFactory.decodeStream(new ByteArrayInputStream(content), outRect, options);
            options = BitmapUtils.calculateSampleSize(options, reqWidth, reqHeight);
            bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(content), outRect, options);
        }

        return bitmap;
    }
}
