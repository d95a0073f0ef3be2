// Stand-in for the AppLovin MAX ad service itself (not available here): the stand-in's own state.
// Loads answer after a post on the main thread; a test may make the next loads fail through failNextLoads.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;

public final class AppLovinStandIn {
    public static final String NETWORK = "AppLovin";
    /** Revenue (USD) that each ad carries. */
    public static double revenue = 0.001;
    private static int failingLoads = 0;

    private AppLovinStandIn() {
    }

    /** Test API: the next count loads fail with a no-fill error. */
    public static synchronized void failNextLoads(int count) {
        failingLoads = count;
    }

    static synchronized boolean takeFailure() {
        if (failingLoads > 0) {
            failingLoads--;
            return true;
        }
        return false;
    }

    /** Runs the action on the main thread after a post, as the service answers. */
    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Posts the answer to a load: ok gets the ad, or failed gets a no-fill error. */
    public static void answerLoad(final String adUnitId, final MaxAdFormat format, final String placement,
                                  final LoadAnswer answer) {
        post(new Runnable() {
            @Override
            public void run() {
                if (takeFailure()) {
                    answer.failed(adUnitId, new Error(204, "No fill"));
                } else {
                    answer.ok(new Ad(adUnitId, format, placement));
                }
            }
        });
    }

    public interface LoadAnswer {
        void ok(Ad ad);

        void failed(String adUnitId, MaxError error);
    }

    public static final class Error implements MaxError {
        private final int code;
        private final String message;

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /** A stand-in ad: it carries what it was loaded with. */
    public static final class Ad implements MaxAd {
        private final String adUnitId;
        private final MaxAdFormat format;
        private final String placement;
        private final double adRevenue = revenue;
        private final long loadedAt = System.currentTimeMillis();
        private final MaxNativeAd nativeAd;

        Ad(String adUnitId, MaxAdFormat format, String placement) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.placement = placement;
            this.nativeAd = format == MaxAdFormat.NATIVE ? new MaxNativeAd("Ad", "", NETWORK, "Open") : null;
        }

        @Override
        public String getAdReviewCreativeId() {
            return null;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public MaxAdFormat getFormat() {
            return format;
        }

        @Override
        public String getAdValue(String key) {
            return "";
        }

        @Override
        public String getAdValue(String key, String defaultValue) {
            return defaultValue;
        }

        @Override
        public String getNetworkName() {
            return NETWORK;
        }

        @Override
        public String getNetworkPlacement() {
            return adUnitId;
        }

        @Override
        public String getCreativeId() {
            return null;
        }

        @Override
        public String getPlacement() {
            return placement;
        }

        @Override
        public MaxNativeAd getNativeAd() {
            return nativeAd;
        }

        @Override
        public String getRevenuePrecision() {
            return "estimated";
        }

        @Override
        public AppLovinSdkUtils.Size getSize() {
            return new AppLovinSdkUtils.Size(format == MaxAdFormat.BANNER ? 320 : -1, format == MaxAdFormat.BANNER ? 50 : -1);
        }

        @Override
        public String getDspName() {
            return null;
        }

        @Override
        public String getDspId() {
            return null;
        }

        @Override
        public double getRevenue() {
            return adRevenue;
        }

        @Override
        public long getRequestLatencyMillis() {
            return 0;
        }

        @Override
        public MaxAdWaterfallInfo getWaterfall() {
            return null;
        }

        public long getLoadedAt() {
            return loadedAt;
        }
    }
}
