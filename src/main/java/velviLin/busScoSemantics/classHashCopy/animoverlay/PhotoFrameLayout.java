/*
 * Stacks a ZoomImageView under a CropOverlayView, both filling the layout, and gives both the same
 * pixel inset so the image's crop area lines up with the window the overlay draws. loadImage reads
 * the EXIF orientation, decodes the file, turns the bitmap upright and hands it to the image view.
 * getCurrentBitmap then returns the image view's cropped result. Failures are logged rather than
 * thrown, and the view keeps whatever image it already had.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import stringcodec.StringDecoder;

import java.io.FileInputStream;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class PhotoFrameLayout extends RelativeLayout {

    private ZoomImageView imageView;
    private CropOverlayView overlayView;
    private String logTag = StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) -47);
    /**
     * The default value is in dp; the constructor replaces it with pixels.
     */
    private int frameInset = 20;

    public PhotoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        imageView = new ZoomImageView(context);
        overlayView = new CropOverlayView(context);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(imageView, params);
        // The overlay is added second, so it draws on top of the image.
        addView(overlayView, params);

        // For example, 20 dp at density 2.0 becomes 40 px, and this one value goes to both
        // children.
        frameInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, frameInset, getResources()
                                                                                                    .getDisplayMetrics());
        imageView.setFrameInset(frameInset);
        overlayView.setFrameInset(frameInset);
    }

    /**
     * Rotates about the origin through a matrix; createBitmap applies it with filtering, and a 90
     * or 270 degree turn swaps width and height. A null source returns null.
     */
    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        if (source == null)
            return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Returns clockwise degrees for the file's EXIF orientation. An empty path, a read error or
     * any orientation other than the three plain rotations gives 0.
     */
    private static int readExifRotation(String imagePath) {
        try {
            if (TextUtils.isEmpty(imagePath))
                return 0;
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(StringDecoder.decodeBytesB(new byte[] {}, (byte) -47, new byte[] {}),
                                                   ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations are not handled here and fall through to 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            /* ignore */
        }
        return 0;
    }

    public void loadImage(String filePath, boolean croppedPortion) {
        try {
            Bitmap tempBitmap = null;
            try {
                DebugLogger.logDebug(StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) -47),
                                     StringDecoder.decodeBytesB(new byte[] {}, (byte) -47, new byte[] {}) + filePath);
                // The orientation is read from the path before the pixels are decoded, so the turn
                // can be applied afterwards.
                int orientation = readExifRotation(filePath);
                DebugLogger.logDebug(StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) -47),
                                     StringDecoder.decodeBytesC((byte) -47, new byte[] {}, new byte[] {}) + orientation);
                // Create an input stream from the file path
                FileInputStream fis = new FileInputStream(filePath);
                DebugLogger.logDebug(StringDecoder.decodeBytesA(new byte[] {}, new byte[] {}, (byte) -47),
                                     StringDecoder.decodeBytesC((byte) -47, new byte[] {}, new byte[] {}));
                // Decode the bitmap from the file
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD());
                if (bitmap != null) {
                    // Both branches go through rotateBitmap; an angle of 0 means no turn.
                    if (orientation != 0) {
                        bitmap = rotateBitmap(bitmap, orientation);
                    } else {
                        bitmap = rotateBitmap(bitmap, 0);
                    }
                }
                tempBitmap = bitmap;
            } catch (Exception e) {
                DebugLogger.logDebug(logTag, e.getMessage());
            }
            try {
                // A null bitmap here means reading or decoding failed, and the image view is left
                // unchanged.
                if (tempBitmap != null) {
                    imageView.setImageBitmap(tempBitmap);
                }
            } catch (Exception ioe) {
                DebugLogger.logDebug(logTag, ioe.getMessage());
            }
        } catch (Exception e) {
            DebugLogger.logDebug(logTag, e.getMessage());
        }
    }

    /**
     * The crop comes entirely from the image view, which knows the inset given in the constructor.
     */
    public Bitmap getCurrentBitmap() {
        return imageView.getCroppedBitmap();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only this field changes; the children keep the inset they received in the constructor.
     */
    public void setFrameInset(int frameInset) {
        this.frameInset = frameInset;
    }
}
