/*
 * Plain data holder for one ad record: revenue, currency, network and ad unit, placement and slot,
 * display text, priority, page count, timestamp and URL. Each setter stores its argument as given,
 * with no checks, and each getter returns the stored field. Nothing here relates one field to
 * another, so callers may fill any subset in any order. Unset strings read back as null, and unset
 * numbers read back as zero.
 */
package app.ads.max;

public class AdConfig3 {
    private String message;
    private String currency;
    private String title;
    private String label;
    /**
     * Stays 0.0 until setRevenue is called; a zero therefore cannot be told apart from an unset
     * value.
     */
    private double revenue;
    /**
     * Stored as a raw long; no unit or clock is applied here, so the caller that sets it decides
     * what it means.
     */
    private long timestamp;
    /**
     * Defaults to 0; any int is accepted, including negatives.
     */
    private int pageCount;
    private String placement;
    private String region;
    private String format;
    /**
     * Defaults to 0; this class does not compare or order records by this value.
     */
    private int priority;
    private String networkName;
    private String adUnit;
    private String requestId;
    private String network;
    private String slot;
    private String url;

    /**
     * Returns null if setAdUnit has not been called; unlike AdViewHolder's text getters, nothing
     * here substitutes an empty string.
     */
    public String getAdUnit() {
        return this.adUnit;
    }

    public void setRequestId(String requestId2) {
        this.requestId = requestId2;
    }

    public void setRevenue(double revenue2) {
        this.revenue = revenue2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setLabel(String label2) {
        this.label = label2;
    }

    public String getLabel() {
        return this.label;
    }

    public void setCurrency(String currency2) {
        this.currency = currency2;
    }

    public void setNetwork(String network2) {
        this.network = network2;
    }

    public void setRegion(String region2) {
        this.region = region2;
    }

    public void setSlot(String slot2) {
        this.slot = slot2;
    }

    public void setAdUnit(String adUnit2) {
        this.adUnit = adUnit2;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    public String getNetworkName() {
        return this.networkName;
    }

    public void setPlacement(String placement2) {
        this.placement = placement2;
    }

    /**
     * Accepts null, which later makes getTitle return null.
     */
    public void setTitle(String s) {
        this.title = s;
    }

    public String getRegion() {
        return this.region;
    }

    public void setTimestamp(long timestamp2) {
        this.timestamp = timestamp2;
    }

    public String getPlacement() {
        return this.placement;
    }

    public void setFormat(String format2) {
        this.format = format2;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPageCount(int pageCount2) {
        this.pageCount = pageCount2;
    }

    public String getFormat() {
        return this.format;
    }

    public void setNetworkName(String networkName2) {
        this.networkName = networkName2;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public double getRevenue() {
        return this.revenue;
    }

    public String getUrl() {
        return this.url;
    }

    public void setPriority(int priority2) {
        this.priority = priority2;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getSlot() {
        return this.slot;
    }

    public String getMessage() {
        return this.message;
    }

    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Stores the string unparsed; getUrl returns exactly what was passed, null included.
     */
    public void setUrl(String s) {
        this.url = s;
    }
}
