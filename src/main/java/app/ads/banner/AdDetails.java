/*
 * Holds a fixed copy of the values a MaxAd reported: the constructor reads each getter once into a
 * final field, and the getters only return those fields. Nothing re-reads the ad later, so the
 * object can be kept and logged after the ad itself is gone.
 */
package app.ads.banner;

import com.applovin.mediation.MaxAd;

/**
 * The app's own record of a shown ad, copied from what the ad service reported.
 */
public class AdDetails {
    private final String adReviewCreativeId;
    private final String adUnitId;
    private final String adFormat;
    private final String networkName;
    private final String networkPlacement;
    private final String creativeId;
    private final String placement;
    private final String revenuePrecision;
    private final int width;
    private final int height;
    private final String dspName;
    private final String dspId;
    private final double revenue;
    private final long requestLatencyMillis;

    /**
     * The ad must not be null. Null format and size are mapped to safe defaults. Other getters are
     * copied as returned, so string fields may hold null.
     */
    public AdDetails(MaxAd ad) {
        this.adReviewCreativeId = ad.getAdReviewCreativeId();
        this.adUnitId = ad.getAdUnitId();
        // A missing format gives an empty label rather than null, so callers such as the revenue
        // report always get a string.
        this.adFormat = ad.getFormat() == null ? "" : ad.getFormat().getLabel();
        this.networkName = ad.getNetworkName();
        this.networkPlacement = ad.getNetworkPlacement();
        this.creativeId = ad.getCreativeId();
        this.placement = ad.getPlacement();
        this.revenuePrecision = ad.getRevenuePrecision();
        // A missing size gives 0 for both width and height. For example, an ad with no size is
        // recorded as 0 x 0.
        this.width = ad.getSize() == null ? 0 : ad.getSize().getWidth();
        this.height = ad.getSize() == null ? 0 : ad.getSize().getHeight();
        this.dspName = ad.getDspName();
        this.dspId = ad.getDspId();
        // Revenue is copied as the SDK reports it, with no rounding. The revenuePrecision field
        // tells how exact the value is.
        this.revenue = ad.getRevenue();
        this.requestLatencyMillis = ad.getRequestLatencyMillis();
    }

    public String getAdReviewCreativeId() {
        return adReviewCreativeId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacement() {
        return networkPlacement;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getRevenuePrecision() {
        return revenuePrecision;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getDspName() {
        return dspName;
    }

    public String getDspId() {
        return dspId;
    }

    public double getRevenue() {
        return revenue;
    }

    public long getRequestLatencyMillis() {
        return requestLatencyMillis;
    }
}
