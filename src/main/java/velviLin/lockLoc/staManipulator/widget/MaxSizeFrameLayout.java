/*
 * Frame layout that caps its measured width and height at pixel limits read from layout
 * attributes. It lowers the size offered by the parent before the normal frame measurement runs,
 * and a limit of zero or less applies no cap.
 */
package velviLin.lockLoc.staManipulator.widget;

import res.AnimationIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MaxSizeFrameLayout extends FrameLayout {
    /**
     * Only the two-argument constructor reads these limits; the other constructors leave them at
     * zero, which disables the cap.
     */
    private int mMaxWidth;

    private int mMaxHeight;

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originWidth  = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode    = MeasureSpec.getMode(widthMeasureSpec);
        int originHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode   = MeasureSpec.getMode(heightMeasureSpec);

        // Keeps the parent's mode and lowers only the size. For example, 1080px AT_MOST with a
        // 600px limit becomes 600px AT_MOST, while sizes at or below the limit pass through
        // unchanged.
        if(originWidth > mMaxWidth && mMaxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, widthMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        if(originHeight > mMaxHeight && mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, heightMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        // The frame layout's measurement sets the final dimensions from the possibly reduced
        // specs, replacing any dimensions set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Both limits default to 0 when the attribute is absent, and the TypedArray is recycled
        // once both values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, AnimationIds.Styleable.MAX_SIZE_FRAME_LAYOUT);
        mMaxWidth    = a.getDimensionPixelOffset(AnimationIds.Styleable.MAX_WIDTH, 0);
        mMaxHeight   = a.getDimensionPixelOffset(AnimationIds.Styleable.MAX_HEIGHT, 0);
        a.recycle();
    }
}
