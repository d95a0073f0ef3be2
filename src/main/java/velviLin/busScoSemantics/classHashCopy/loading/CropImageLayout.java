/*
 * Hosts a zoomable image with a square crop frame drawn over it, and gives both the same margin so
 * the frame and the image padding line up. loadImage reads a picture from a file path, turns it
 * upright using the rotation found in its EXIF data, and hands it to the image view.
 * getCroppedBitmap returns whatever the image view cuts out.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import decoder.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * It overlaps a cropper tool above the image view
 */

public class CropImageLayout extends RelativeLayout
{
    // tag used with the error log
    private String logTag = StringDecoder.decode(new byte[]{}, (byte) -107, new byte[]{});
    
    
    // overlay view for the cropping tool
    private CropOverlayView  overlayView;
    private ZoomImageView          imageView;
    /**
     * Starts as a dp value; the constructor overwrites it with the pixel equivalent.
     */
    private int                      margin = 20;
    
    public CropImageLayout(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        imageView = new ZoomImageView(context);
        overlayView = new CropOverlayView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The image view is added first, so it is drawn underneath; the overlay added next is
        // drawn on top, and both fill the whole layout.
        addView(imageView, params);
        addView(overlayView, params);
        // For example, on a screen with density 2.0 the 20 dp become 40 px, which is then used
        // both as the image's horizontal padding and as the overlay's side margin.
        margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());
        imageView.setHorizontalPadding(margin);
        overlayView.setMargin(margin);
    }
    
    private static Bitmap rotateBitmap(Bitmap bitmap, float angle)
    {
        // A null input comes straight back as null instead of failing inside createBitmap.
        if(bitmap == null)
            return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtering is on so rotated pixels are smoothed; for 90 or 270 degrees the result has its
        // width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    
    // reads the rotation in degrees from the image file's EXIF orientation
    private static int readExifRotation(String imagePath)
    {
        int rotation = 0;
        // A null or empty path yields 0, meaning no rotation.
        if(TextUtils.isEmpty(imagePath))
            return rotation;
        try
        {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int rotationConstant = exifInterface.getAttributeInt(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -107), ExifInterface.ORIENTATION_NORMAL);
        
            // Only the three rotate orientations map to an angle; any other value, including the
            // ORIENTATION_NORMAL default used when the tag is absent, leaves 0.
            switch(rotationConstant)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                {
                    rotation = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180:
                {
                    rotation = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270:
                {
                    rotation = 270;
                }
            }
        }
        catch(Exception e)
        {
            // do nothing
        }
        // Any exception while reading the file also ends here with 0, so callers never see a
        // failure, only an unrotated image.
        return rotation;
    }
    
    public void loadImage(String imagePath, boolean rotated)
    {
        Bitmap loadedBitmap = null;
        try
        {
            try
            {
            
                LogHelper.debug(StringDecoder.decode(new byte[]{}, (byte) -107, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -107, new byte[]{}) + imagePath);
                // Example: a photo whose EXIF orientation is ROTATE_90 gives 90, so the decoded
                // bitmap is turned 90 degrees clockwise before it is shown.
                int rotation = readExifRotation(imagePath);
                LogHelper.debug(StringDecoder.decode(new byte[]{}, (byte) -107, new byte[]{}), StringDecoder.decodeText((byte) -107, new byte[]{}, new byte[]{}) + rotation);
                FileInputStream inputStream = new FileInputStream(imagePath);
                LogHelper.debug(StringDecoder.decode(new byte[]{}, (byte) -107, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -107, new byte[]{}));
                // A file that cannot be decoded as an image gives null here, which leaves
                // loadedBitmap null.
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(inputStream.getFD());
                if(bitmap != null)
                {
                    if(rotation != 0)
                        loadedBitmap = rotateBitmap(bitmap, rotation);
                    else
                        loadedBitmap = rotateBitmap(bitmap, 0);
                }
            }
            catch(Exception e)
            {
                // A failure while opening, decoding or rotating is logged with the exception
                // message and falls through with loadedBitmap still null.
                LogHelper.debug(logTag, e.getMessage());
            }
            // if loading failed, keep the current image
            if(loadedBitmap != null)
                imageView.setImageBitmap(loadedBitmap);
        }
        catch(Exception e)
        {
            LogHelper.debug(logTag, e.getMessage());
        }
    }
    
    public Bitmap getCroppedBitmap()
    {
        // The cropping itself is done by ZoomImageView; this layout adds nothing to it.
        return imageView.getCroppedBitmap();
    }
    
    @Override protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        
    }
    
    
    
    public void setMargin(int margin)
    {
        this.margin = margin;
    }
}
