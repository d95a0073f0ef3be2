/*
 * Per-ad view state, generic over its payload type T. It holds the ad's container, its BaseAdView
 * listener, an optional TouchInterceptLayout, text fields, flags and numeric markers. Apart from
 * logTouchPosition, every member is a plain getter or setter. logTouchPosition reads the touch
 * coordinates recorded by the touch view, logs them, works out where the touch fell as a fraction
 * of the view's width and height, and reports that together with AdSlotBase.describeSlot for the
 * given slot. There is no synchronization, so callers must confine each holder to one thread.
 */
package app.ads.max;

import resources.StringDecoder;

import android.view.ViewGroup;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.staManipulator.widget.TouchInterceptLayout;

public class AdViewHolder<T> {
    private String caption;
    /**
     * Starts at -1.0 and stays there until setAspectRatio is called.
     */
    private double aspectRatio = -1.0d;
    private ViewGroup container;
    private BaseAdView listener;
    private TouchInterceptLayout touchView;
    private boolean visible = false;
    private boolean ready = false;
    private boolean loading = false;
    private boolean clickable = false;
    private T data;
    /**
     * Starts at -1 until setIndex assigns a position.
     */
    private int index = -1;
    private String description;
    private String tag;
    /**
     * Starts at 0; any int can be stored, and no transitions are enforced.
     */
    private int state = 0;
    private String headline;
    private static final String LOG_TAG = StringDecoder.decode(new byte[0], (byte) -56, new byte[0]);

    public TouchInterceptLayout getTouchView() {
        return this.touchView;
    }

    public int getState() {
        return this.state;
    }

    /**
     * Returns an empty string for an unset tag so callers can concatenate or compare without a
     * null check; getCaption does not do this and may return null.
     */
    public String getTag() {
        String str = this.tag;
        return str == null ? "" : str;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public T getData() {
        return this.data;
    }

    public boolean isReady() {
        return this.ready;
    }

    public String getCaption() {
        return this.caption;
    }

    public double getAspectRatio() {
        return this.aspectRatio;
    }

    public BaseAdView getListener() {
        return this.listener;
    }

    /**
     * Reads the same ready flag as isReady, so shown and ready cannot differ.
     */
    public boolean isShown() {
        return this.ready;
    }

    public int getIndex() {
        return this.index;
    }

    public String getHeadline() {
        String str = this.headline;
        return str == null ? "" : str;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public String getDescription() {
        String str = this.description;
        return str == null ? "" : str;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public void setReady(boolean z) {
        this.ready = z;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setLoading(boolean z) {
        this.loading = z;
    }

    public void setTouchView(TouchInterceptLayout touchInterceptLayout) {
        this.touchView = touchInterceptLayout;
    }

    public void setClickable(boolean z) {
        this.clickable = z;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }

    public void setCaption(String str) {
        this.caption = str;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setState(int i) {
        this.state = i;
    }

    // Logs the touch point, both absolute and as a fraction of the view's size.
    public void logTouchPosition(int i) {
        // Does nothing when no touch view has been attached through setTouchView.
        TouchInterceptLayout touchInterceptLayout = this.touchView;
        if (touchInterceptLayout != null) {
            float touchX = touchInterceptLayout.getTouchX();
            float touchY = this.touchView.getTouchY();
            float x = this.touchView.getX();
            float y = this.touchView.getY();
            String str = LOG_TAG;
            LogHelper.critical(str, StringDecoder.decode(new byte[0], (byte) -56, new byte[0]) + touchX + StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + touchY + StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + x + StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + y);
            // Offsets of the touch from the view's x and y position. For example, touchX 150 with
            // x 100 gives f = 50.
            float f = touchX - x;
            float f2 = touchY - y;
            // Divides the offset by the view's size. With f = 50 and a width of 200 this gives
            // 0.25. A width or height of 0 yields Infinity or NaN, under float division, instead
            // of throwing.
            float width = f / this.touchView.getWidth();
            float height = f2 / this.touchView.getHeight();
            LogHelper.critical(str, StringDecoder.decode(new byte[0], (byte) -56, new byte[0]) + f + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -56) + f2 + StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + this.touchView.getWidth() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -56) + this.touchView.getHeight() + StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + width + StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + height);
            // The slot number i is used only here, passed through AdSlotBase.describeSlot
            // alongside the two ratios.
            assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[0], (byte) -56, new byte[0]), StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + AdSlotBase.describeSlot(i) + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -56) + width + StringDecoder.decodeKeyFirst((byte) -56, new byte[0], new byte[0]) + height);
        }
    }

    public void setContainer(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    /**
     * Writes the same ready field as setReady, so calling either one overwrites the other's value.
     */
    public void setShown(boolean z) {
        this.ready = z;
    }

    public void setData(T t) {
        this.data = t;
    }

    public void setHeadline(String str) {
        this.headline = str;
    }

    public void setAspectRatio(double d) {
        this.aspectRatio = d;
    }

    public void setListener(BaseAdView baseAdView) {
        this.listener = baseAdView;
    }
}
