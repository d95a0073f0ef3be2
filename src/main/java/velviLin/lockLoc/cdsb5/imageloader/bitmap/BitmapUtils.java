package velviLin.lockLoc.cdsb5.imageloader.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * Scaling, rotating and sampling helpers for bitmaps.
 */

public class BitmapUtils {

    /**
     * @param bitmap
     * @param newWidth
     * @param newHeight
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {

        if (null == bitmap || 0 == newWidth || 0 == newHeight)
            return bitmap;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

        return resizedBitmap;
    }

    /**
     * @param degrees
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {

        if (null == bitmap)
            return bitmap;

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    /**
     * Calculates how much we can shrink down the bitmap if we don't need the
     * full resolution.
     *
     * @param options   BitmapFactory.Options of the image which stores it's
     *                  height
     * @param reqWidth  required width of the bitmap
     * @param reqHeight required height of the bitmap
     * @return the same options with inSampleSize set
     */
    public static BitmapFactory.Options calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        int sampleSize = 1;

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        // Calculate ratios only if necessary else just set to default
        if (height > 400 || width > 450) {
            if (height > reqHeight || width > reqWidth) {

                // Calculate ratios of height and width to requested height and
                // width
                final int heightRatio = Math.round((float) height / (float) reqHeight);
                final int widthRatio = Math.round((float) width / (float) reqWidth);

                // Choose the smallest ratio as sampleSize value, this will
                // guarantee a final image with both dimensions larger than or
                // equal to the requested height and width.
                sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }
        }

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;

        return options;
    }

    /**
     * @param bitmap
     * @param maxSizeInKb will shrink to this size of KB
     * @return the shrunk bitmap (the given one is recycled), or the given one when it is within the size
     */
    public static Bitmap shrinkToSize(Bitmap bitmap, double maxSizeInKb) {

        // Shrink the bitmap to less than maxSize in KB
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
        byte[] byteArray = stream.toByteArray();

        double currentKb = byteArray.length / 1024;
        double shrinkBy = currentKb / maxSizeInKb;

        if (1.0 < shrinkBy) {
            Bitmap shrunk = BitmapUtils.scaleBitmap(bitmap, bitmap.getWidth() / Math.sqrt(shrinkBy), bitmap.getHeight() / Math.sqrt(shrinkBy));
            recycleBitmap(bitmap);
            return shrunk;
        }

        return bitmap;
    }

    /**
     * @param bitmap to recycle
     */
    public static void recycleBitmap(Bitmap bitmap) {

        if (null != bitmap && false == bitmap.isRecycled())
            bitmap.recycle();
    }

    /**
     * @param original the bitmap to transform
     * @param matrix   the matrix to apply
     * @return Returns a bitmap applies the matrix
     */
    public static Bitmap transformBitmap(Bitmap original, Matrix matrix) {

        if (null == original || null == matrix) {
            return original;
        }

        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(),
                matrix, true);
    }

    /**
     * @param original Bitmap to scale
     * @param scaleX   Scale on the x-axis
     * @param scaleY   Scale on the y-axis
     * @return the scaled bitmap
     */
    public static Bitmap scaleBitmap(Bitmap original, float scaleX, float scaleY) {

        if (null == original) {
            return original;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        return Bitmap.createBitmap(original, 0, 0, original.getWidth(),
                original.getHeight(), matrix, true);
    }

    /**
     * @param original Bitmap to scale
     * @param scale    Scale on the x-axis and y-axis
     * @return the scaled bitmap
     */
    public static Bitmap scaleBitmap(Bitmap original, float scale) {

        if (null == original) {
            return original;
        }

        return scaleBitmap(original, scale, scale);
    }

}
