/*
 * Mutable per-ad record that holds one ad object of type T along with its state flags, revenue,
 * network, placement, label, container and touch-tracking view. Most members are plain accessors.
 * reportTouch is the one with logic: it turns the last touch recorded on the ad view into
 * fractions of the view's size and reports them with the slot's name. The placement, label and
 * error-message getters return an empty string instead of null.
 */
package app.ads.banner;

import android.view.ViewGroup;

import stringcodec.StringDecoder;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.staManipulator.views.TouchInterceptFrameLayout;

public class AdResult<T> {
    /**
     * Log tag shared by the verbose entries that reportTouch writes.
     */
    private static final String logTag = StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 8);
    
    /**
     * -1 marks a record that has not been given an index yet; getIndex returns it as is.
     */
    private  int index = -1;
    private  int retryCount = 0;
    private  String errorMessage;
    private  boolean destroyed = false;
    private  boolean ready = false;
    private  boolean loaded = false;
    /**
     * Backs both the paused and the suspended accessor pairs, so setting either one changes what
     * both getters return.
     */
    private  boolean paused = false;
    /**
     * -1.0 means no revenue has been set yet; setRevenue overwrites it.
     */
    private  double revenue = -1.0;
    private  String networkName;
    private  String placement;
    private  String label;
    private  ViewGroup container;
    private  TouchInterceptFrameLayout adView;
    private  T adObject;
    private  AdBannerBase adInfo;
    
    public int getIndex() {
        return index;
    }
    
    public String getPlacement() {
        // A null placement is reported as an empty string, so callers can concatenate or compare
        // without a null check.
        return placement==null? "": placement;
    }
    
    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }
    
    public String getNetworkName() {
        return networkName;
    }
    
    public T getAdObject() {
        return adObject;
    }
    
    public String getLabel() {
        return label==null? "": label;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public boolean isReady() {
        return ready;
    }
    
    public void setReady(boolean isReady) {
        this.ready = isReady;
    }
    
    public boolean isSuspended() {
        return paused;
    }
    
    public void setSuspended(boolean isPaused) {
        this.paused = isPaused;
    }
    
    public boolean isLoaded() {
        return loaded;
    }
    
    public void setLoaded(boolean isLoaded) {
        this.loaded = isLoaded;
    }
    
    public double getRevenue() {
        return revenue;
    }
    
    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }
    
    public boolean isPaused() {
        return paused;
    }
    
    public void setPaused(boolean isPaused) {
        this.paused = isPaused;
    }
    
    public String getErrorMessage() {
        return errorMessage==null? "": errorMessage;
    }
    
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    public TouchInterceptFrameLayout getAdView() {
        return adView;
    }
    
    public boolean isDestroyed() {
        return destroyed;
    }
    
    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }
    
    public void setAdView(TouchInterceptFrameLayout adView) {
        this.adView = adView;
    }
    
    // 上报触摸点在广告视图中的相对位置（按宽高比例）
    public void reportTouch(int slot) {
        // Without a view there is no touch point to read, so nothing is logged or reported.
        if(this.adView == null) return;
        float rawX = this.adView.getTouchX();
        float rawY = this.adView.getTouchY();
        float viewX = this.adView.getX();
        float viewY = this.adView.getY();
        DebugLogger.logVerbose(logTag, StringDecoder.decodeMiddle(new byte[]{},(byte) 8,new byte[]{}) + rawX + StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 8) + rawY + StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 8) + viewX + StringDecoder.decodeLeading((byte) 8,new byte[]{},new byte[]{}) + viewY);
        // Example: a touch at (150, 300) on a view at (50, 200) sized 400 by 200 gives offsets of
        // 100 and 100, then fractions of 0.25 and 0.5.
        float xOffset = rawX - viewX;
        float yOffset = rawY - viewY;
        // This is float division, so a zero width or height gives infinity or NaN instead of
        // throwing.
        float xPercent = xOffset / this.adView.getWidth();
        float yPercent = yOffset / this.adView.getHeight();
        DebugLogger.logVerbose(logTag, StringDecoder.decodeMiddle(new byte[]{},(byte) 8,new byte[]{}) + xOffset + StringDecoder.decodeMiddle(new byte[]{},(byte) 8,new byte[]{}) + yOffset + StringDecoder.decodeMiddle(new byte[]{},(byte) 8,new byte[]{}) + this.adView.getWidth() + StringDecoder.decodeLeading((byte) 8,new byte[]{},new byte[]{}) + this.adView.getHeight() + StringDecoder.decodeLeading((byte) 8,new byte[]{},new byte[]{}) + xPercent + StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 8) + yPercent);
        // Sends the fractions with the slot name from AdController.getSlotName, so the slot
        // argument affects only this report.
        assignmentBenefitBit.assoInf(StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 8), StringDecoder.decodeLeading((byte) 8,new byte[]{},new byte[]{}) + AdController.getSlotName(slot) + StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 8) + xPercent + StringDecoder.decodeLeading((byte) 8,new byte[]{},new byte[]{}) + yPercent);
    }
    
    public AdBannerBase getAdInfo() {
        return adInfo;
    }
    
    public void setAdInfo(AdBannerBase adInfo) {
        this.adInfo = adInfo;
    }
    
    public void setAdObject(T adObject) {
        this.adObject = adObject;
    }
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    public void setPlacement(String placement) {
        this.placement = placement;
    }
    
    public ViewGroup getContainer() {
        return container;
    }
    
    public void setContainer(ViewGroup container) {
        this.container = container;
    }
    
    public int getRetryCount() {
        return retryCount;
    }
    
    /**
     * Returns the same adObject as getAdObject; the class has no separate config field.
     */
    public T getAdConfig() {
        return adObject;
    }

    /**
     * retryCount starts at 0 and changes only through this setter; nothing in this class
     * increments it.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
