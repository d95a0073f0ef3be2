package velviLin.busScoSemantics.classHashCopy.loading;

import decoder.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Represents the border for our crop tool with the color outside of it
 */

public class CropOverlayView extends View
{
    private int borderColor;
    private int       borderWidth;
    private Paint         paint;
    // so that we know where to draw the top and bottom line
    private int  cropSize;
    private int  offsetY;
    private int margin;
    
    public CropOverlayView(Context context)
    {
        this(context, null);
    }
    
    public CropOverlayView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public CropOverlayView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        borderColor = Color.parseColor(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -64));
        
        borderWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }
    
    @Override protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // we must make the width and height be equal, to get a square
        cropSize = getWidth() - margin * 2;
        // this is how much distance will be left at top and bottom
        offsetY = (getHeight() - cropSize) / 2;
        
        
        // paint the sides
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, (byte) -64, new byte[]{})));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, margin, getHeight(), paint);
        canvas.drawRect(getWidth() - margin, 0, getWidth(), getHeight(), paint);
        // paint the top
        canvas.drawRect(margin, 0, getWidth() - margin, offsetY, paint);
        // paint the bottom
        canvas.drawRect(margin, getHeight() - offsetY, getWidth() - margin, getHeight(), paint);
        // draw the actual border
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(margin, offsetY, getWidth() - margin, getHeight() - offsetY, paint);
    }
    
    public void setMargin(int margin)
    {
        this.margin = margin;
        
    }
}
