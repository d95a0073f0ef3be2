/*
 * Adapts an AdDetails record to AppLovin's MaxAd interface so code that expects a MaxAd can read
 * it. Most getters pass straight through to the wrapped details. getFormat turns the details' text
 * label into a MaxAdFormat using two switches, and toString joins the placement, unit id, format
 * label and network name into one string. The native ad, the waterfall and both getAdValue lookups
 * are not backed by the details and return null or an empty string. The manager is used only to
 * build the key prefix on the format log line.
 */
package app.ads.banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AppLovinAdWrapper implements MaxAd {

    /**
     * Read only in getFormat, where its key prefixes the verbose log line.
     */
    final MaxAdManager manager;
    /**
     * Source of every forwarded value; set once in the constructor and never replaced.
     */
    final AdDetails adInfo;

    AppLovinAdWrapper(MaxAdManager adManager, AdDetails adDetails) {
        manager = adManager;
        adInfo = adDetails;
    }

    @Override
    @Nullable
    public String getAdReviewCreativeId() {
        return adInfo.getAdReviewCreativeId();
    }

    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Override
    public MaxAdFormat getFormat() {
        DebugLogger.logVerbose(MaxAdManager.logTag, manager.buildAdKey() + StringDecoder.decode(new byte[]{}, (byte) -89, new byte[]{}) + adInfo.getAdFormat());
        // The label must be non-null, because calling hashCode on null below throws a
        // NullPointerException.
        String format = adInfo.getAdFormat();
        // Labels are matched by hash first, then by text; one matching label keeps the native default
        int index = 7;
        // The hash only narrows the candidates. The equals check in each case rejects a different
        // label that happens to share that hash, so the label falls to -1.
        switch (format.hashCode()) {
            case -2053424887:
                if (format.equals(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -89))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1999289321:
                if (format.equals(StringDecoder.decodeWithLeadingKey((byte) -89, new byte[]{}, new byte[]{}))) {
                    break;
                }
                index = -1;
                break;
            case -75156533:
                if (format.equals(StringDecoder.decode(new byte[]{}, (byte) -89, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2374915:
                if (format.equals(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -89))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 69823676:
                if (format.equals(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -89))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 543046670:
                if (format.equals(StringDecoder.decode(new byte[]{}, (byte) -89, new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1654540619:
                if (format.equals(StringDecoder.decodeWithLeadingKey((byte) -89, new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1951953708:
                if (format.equals(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -89))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            // Any label whose hash is not listed ends up here.
            default:
                index = -1;
                break;
        }
        // Both 7 and -1 give NATIVE, so an unknown label never throws and never returns null. For
        // example, a label matching the 1951953708 case sets index 0 and returns BANNER; an
        // unlisted label sets -1 and returns NATIVE.
        switch (index) {
            case 0:
                return MaxAdFormat.BANNER;
            case 1:
                return MaxAdFormat.MREC;
            case 2:
                return MaxAdFormat.LEADER;
            case 3:
                return MaxAdFormat.INTERSTITIAL;
            case 4:
                return MaxAdFormat.APP_OPEN;
            case 5:
                return MaxAdFormat.REWARDED;
            case 6:
                return MaxAdFormat.REWARDED_INTERSTITIAL;
            case 7:
                return MaxAdFormat.NATIVE;
            default:
                return MaxAdFormat.NATIVE;
        }
    }

    @Override
    public String getAdValue(String adValue) {
        // Returns empty for every key, whether or not the details hold a value for it.
        return "";
    }

    @Override
    public String getAdValue(String key, String adValue) {
        // Ignores both the key and the default it is given and returns empty.
        return "";
    }

    @Override
    public String getNetworkName() {
        return adInfo.getNetworkName();
    }

    @Override
    public String getNetworkPlacement() {
        return adInfo.getNetworkPlacement();
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return adInfo.getCreativeId();
    }

    @Override
    public String getPlacement() {
        return adInfo.getPlacement();
    }

    @Nullable
    @Override
    public MaxNativeAd getNativeAd() {
        // Always null, so callers must handle a missing native ad.
        return null;
    }

    @Override
    public String getRevenuePrecision() {
        return adInfo.getRevenuePrecision();
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // Builds a new Size on each call from the width and height stored in the details.
        return new AppLovinSdkUtils.Size(adInfo.getWidth(), adInfo.getHeight());
    }

    @Override
    @Nullable
    public String getDspName() {
        return adInfo.getDspName();
    }

    @Override
    @Nullable
    public String getDspId() {
        return adInfo.getDspId();
    }

    @Override
    public double getRevenue() {
        return adInfo.getRevenue();
    }

    @Override
    public long getRequestLatencyMillis() {
        return adInfo.getRequestLatencyMillis();
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        // Always null, so callers must not assume a waterfall is present.
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        // Calls getFormat, so every toString call also writes the verbose format log line.
        return StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -89) + getNetworkPlacement() + StringDecoder.decodeWithLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + getAdUnitId() + StringDecoder.decode(new byte[]{}, (byte) -89, new byte[]{}) + getFormat().getLabel() + StringDecoder.decodeWithLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + getNetworkName() + StringDecoder.decode(new byte[]{}, (byte) -89, new byte[]{});
    }
}
