/*
 * Shrinks an image file to fit a size limit, fixes its EXIF orientation and writes it as a new
 * JPEG in the output directory. compressImage reads only the bounds first, derives a power-of-two
 * or multiple-of-eight sample size from them, and then decodes. It mirrors and rotates the bitmap
 * as the EXIF tag says and saves it under a time-and-random file name. Any exception makes it
 * return null instead of a path.
 */
package velviLin.busScoSemantics.classHashCopy.download.image.compress;

import strings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import velviLin.lockLoc.cache.util.LogHelper;

public class BitmapCompressor extends ImageCompressor {

    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) -66, new byte[]{});

    private File outputDir;
    private int maxWidth;
    private int maxHeight;

    public BitmapCompressor(File outputDir, int maxWidth, int maxHeight) {
        this.outputDir = outputDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public String compressImage(String imagePath) {
        try {
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }

            File outputFile = new File(outputDir, generateFileName());

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);

            // For a 4000x3000 image with maxWidth 800 and maxHeight 600, the side limit is 600 and
            // the area limit is 480000. The raw size is 5 and the rounded size is 8, which gives a
            // 500x375 bitmap.
            options.inSampleSize = calculateInSampleSize(options, Math.min(maxWidth, maxHeight), maxWidth * maxHeight);
            options.inJustDecodeBounds = false;

            Bitmap finalBitmap = BitmapFactory.decodeFile(imagePath, options);

            ExifInfo exif = readExifInfo(imagePath);

            if (exif.degrees != 0 || exif.flipped) {
                Matrix matrix = new Matrix();
                if (exif.flipped) {
                    // The mirror is applied before the rotation, so a transposed image is flipped
                    // and then turned 270 degrees.
                    matrix.postScale(-1, 1);
                }
                if (exif.degrees != 0) {
                    matrix.postRotate(exif.degrees);
                }

                try {
                    Bitmap rotatedBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(), matrix, true);
                    // createBitmap can return the same instance when nothing changes, and that
                    // instance must not be recycled while it is still in use.
                    if (finalBitmap != rotatedBitmap) {
                        finalBitmap.recycle();
                    }
                    finalBitmap = rotatedBitmap;
                } catch (OutOfMemoryError e) {
                    LogHelper.debug(TAG, e.getMessage());
                }
            }

            saveBitmap(finalBitmap, outputFile);
            // Recycled right after saving, since only the file path is returned.
            if (finalBitmap != null && !finalBitmap.isRecycled()) {
                finalBitmap.recycle();
            }
            return outputFile.getAbsolutePath();
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
            return null;
        }
    }

    protected String generateFileName() {
        // Current milliseconds, a decoded separator and a random number from 0 to 999.
        return System.currentTimeMillis() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -66)
                + new Random().nextInt(1000);
    }

    @Override
    public String compress(String imagePath) {
        return compressImage(imagePath);
    }

    // Rounds up to a power of two up to 8, and to a multiple of 8 above that.
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxImageSize, int maxImagePixels) {
        // A raw value of 3 gives 4, 5 gives 8 and 10 gives 16.
        int k = 1;
        int rawPixels = computeRawSampleSize(options, maxImageSize, maxImagePixels);
        if (rawPixels <= 8) {
            while (k < rawPixels) {
                k <<= 1;
            }
        } else {
            k = (rawPixels + 7) / 8 * 8;
        }
        return k;
    }

    private static int computeRawSampleSize(BitmapFactory.Options options, int maxSide, int maxArea) {
        final double w = options.outWidth;
        final double h = options.outHeight;
        // -1 disables a limit. lowerBound is the smallest factor that brings the area under
        // maxArea, and upperBound is the largest factor that keeps both sides at or above maxSide.
        int lowerBound = (maxArea == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxArea));
        int upperBound = (maxSide == -1) ? 128 : (int) Math.min(Math.floor(w / maxSide), Math.floor(h / maxSide));

        // A small image gives a low upperBound, for example 0 for 400x300 against 600. The area
        // factor then wins, here ceil(sqrt(0.25)) = 1.
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        if ((maxArea == -1) && (maxSide == -1)) {
            return 1;
        } else if (maxSide == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    private static boolean saveBitmap(Bitmap bitmap, File outputFile) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
            // JPEG at quality 100, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return true;
        } catch (IOException e) {
            LogHelper.debug(TAG, e.getMessage());
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogHelper.debug(TAG, e.getMessage());
                }
            }
        }
    }

    private static ExifInfo readExifInfo(String imagePath) {
        boolean flip = false;
        int degrees = 0;

        try {
            ExifInterface exif = new ExifInterface(imagePath);
            String tag = StringDecoder.decodeSeedFirst((byte) -66, new byte[]{}, new byte[]{});
            int orientation = exif.getAttributeInt(tag, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flip = true;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    // Falls through on purpose: a vertical flip is a horizontal mirror plus 180
                    // degrees. TRANSPOSE and TRANSVERSE likewise combine a mirror with 270 and 90.
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
            }
        } catch (IOException e) {
            LogHelper.debug(TAG, e.getMessage());
        }
        return new ExifInfo(degrees, flip);
    }

}
