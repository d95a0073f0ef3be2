/*
 * Shows a view-sized window onto a larger source bitmap and moves that window when panBy is
 * called. setSourceBitmap must come first, because until then panBy does nothing. Each accepted
 * pan cuts a new view-sized bitmap out of the source at the moved offsets and draws it at the
 * view's top-left corner.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import decoder.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import velviLin.lockLoc.cache.util.LogHelper;

/*draws a window of a source bitmap that can be panned*/

public class CropPreviewView extends View
{
	private Bitmap sourceBitmap;
	private Bitmap croppedBitmap;
	private Paint paint = new Paint();
	/**
	 * These give the top-left corner of the visible window in source pixels, and they change only
	 * when a pan is accepted.
	 */
	private int offsetY = 0;
	private int offsetX = 0;
	
	public CropPreviewView(Context context)
	{
		this(context, null);
	}
	
	public CropPreviewView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public CropPreviewView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public void panBy(float deltaY, double deltaX)
	{
		// don't perform any crop operations on an empty layout
		if(getHeight() > 0 && getWidth() > 0 && sourceBitmap != null)
		{
			// does the panning
			LogHelper.critical(StringDecoder.decodeText((byte) -13, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -13) + offsetY + StringDecoder.decode(new byte[]{}, (byte) -13, new byte[]{}) + deltaY + StringDecoder.decode(new byte[]{}, (byte) -13, new byte[]{}) + sourceBitmap.getHeight() + StringDecoder.decode(new byte[]{}, (byte) -13, new byte[]{}) + getHeight());
            
            LogHelper.critical(StringDecoder.decodeText((byte) -13, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -13) + offsetX + StringDecoder.decode(new byte[]{}, (byte) -13, new byte[]{}) + deltaX + StringDecoder.decodeText((byte) -13, new byte[]{}, new byte[]{}) + sourceBitmap.getWidth() + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -13) + getWidth());
            
            // The pan is all or nothing. Example: with a source 800 px tall, a view 300 px tall,
            // offsetY 450 and deltaY 100, the result is 550, above the 500 limit, so nothing moves
            // even if the X part fits.
            if((offsetY + deltaY >= 0) && (offsetY + deltaY <= sourceBitmap.getHeight() - getHeight()) && (offsetX + deltaX >= 0) && (offsetX + deltaX <= sourceBitmap.getWidth() - getWidth()))
            {
                // crop the visible part out of the source bitmap
                croppedBitmap = Bitmap.createBitmap(sourceBitmap, (int)deltaX + offsetX, (int)deltaY + offsetY, getWidth(), getHeight());
                // Deltas are truncated to ints, as in the crop above, so a delta smaller than 1
                // never moves the window.
                offsetX += (int)deltaX;
                offsetY += (int)deltaY;
                invalidate();
            }
        }
	}
	
	@Override protected void onDraw(Canvas canvas)
	{
		// paint the image
		if(croppedBitmap != null)
		{
			canvas.drawBitmap(croppedBitmap, 0, 0, paint);
		}
	}
	
	public void setSourceBitmap(Bitmap bitmap)
	{
		sourceBitmap = bitmap;
		// Before any pan, the whole source is drawn at 0,0, so the view shows its top-left region
		// clipped to the view size.
		croppedBitmap = Bitmap.createBitmap(bitmap);
		invalidate();
	}
}
