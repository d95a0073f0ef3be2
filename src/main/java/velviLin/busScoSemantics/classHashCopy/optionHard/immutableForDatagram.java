/*
 * Static helpers that check the active network's transports through ConnectivityManager, and that
 * forward calls to a new FeatureStub each time. onActivityCreated starts PeriodicRefreshTask on
 * the shared handler, which calls refreshOnlineState about once a second. That call sets the
 * online flag from whether the active network has Wi-Fi transport, and exitSequential returns the
 * last stored value. Each helper that reads AppRuntime.getHostActivity dereferences it before any
 * try block, so a null host activity throws.
 */
package velviLin.busScoSemantics.classHashCopy.optionHard;

import decoder.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.DeviceChecks;

/**
 * Network transport checks and FeatureStub helpers
 */
public class immutableForDatagram {
    private static final String TAG = "immutableForDatagram";

    /**
     * Written only by refreshOnlineState; it stays false until the first refresh runs.
     */
    private static boolean online;

    private static final int DELAY_MS = 1000;

    /**
     * Created when the class initializes, using the Looper of that thread, which must have one.
     * PeriodicRefreshTask posts back through this same handler.
     */
    static Handler handler = new Handler();

    public static void programmerBreakpoint() {
        LogHelper.critical(TAG, StringDecoder.decodeWithLeadingKey((byte) 73,
                new byte[]{}, new byte[]{}));
        Context context = AppRuntime.getHostActivity().getApplicationContext();
        // Each call builds a fresh FeatureStub, so no state carries over between calls, and its
        // stop does nothing.
        FeatureStub featureStub = new FeatureStub(context, stlMemberwise.hypMacroScroll());
        featureStub.stop();
    }

    static boolean hasCellularTransport() {
        // True only when the active network reports cellular transport; no active network, or an
        // exception during the lookup, gives false.
        final boolean watched = hasTransport(AppRuntime.getHostActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_CELLULAR);
        LogHelper.critical(TAG, StringDecoder.decodeWithTrailingKey(new byte[]{},
                new byte[]{}, (byte) 73) + watched);
        return watched;
    }

    public static boolean exitSequential() {
        return online;
    }

    public static boolean targetManipulator() {
        return DeviceChecks.isCompromised(AppRuntime.getHostActivity());
    }

    public static void refreshOnlineState() {
        // Online means the active network has Wi-Fi transport; any other transport, or no network,
        // leaves the flag false.
        if (flagPol()) {
            online = true;
            return;
        }

        online = false;
    }

    public static boolean hasEthernetTransport() {
        // Checks the VPN transport of the active network and logs the result before returning it.
        final boolean vpnActive = hasTransport(AppRuntime.getHostActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_VPN);
        LogHelper.critical(TAG, StringDecoder.decodeWithLeadingKey((byte) 73,
                new byte[]{},
                new byte[]{}) + vpnActive);
        return vpnActive;
    }

    public static boolean flagPol() {
        return hasTransport(AppRuntime.getHostActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_WIFI);
    }

    @SuppressLint("NewApi,MissingPermission")
    private static boolean hasTransport(Context context, int transport) {
        // Starts as false, so an exception such as a SecurityException from a missing
        // network-state permission still returns false after being logged.
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService
                    (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 73,
                    new byte[]{})));
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities((connectivityManager.getActiveNetwork()));
            // Null capabilities leave the result false.
            if ((networkCapabilities != null)) {
                result = networkCapabilities.hasTransport(transport);
            } else {
                result = false;
            }
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
        }
        return result;
    }

    public static void strReferenceLoad() {
        LogHelper.critical(TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{},
                (byte) 73));
        Context context = AppRuntime.getHostActivity().getApplicationContext();
        FeatureStub featureStub = new FeatureStub(context, stlMemberwise.hypMacroScroll());
        featureStub.reset();
    }

    public static void checkedDeLite() {
        LogHelper.critical(TAG, StringDecoder.decodeWithLeadingKey((byte) 73,
                new byte[]{}, new byte[]{}));
        Context context = AppRuntime.getHostActivity().getApplicationContext();
        FeatureStub featureStub = new FeatureStub(context, stlMemberwise.hypMacroScroll());
        featureStub.start();
    }

    public static boolean isUnsupported(Context context) {
        // Always true, because FeatureStub.isSupported always returns false.
        return !FeatureStub.isSupported(context);
    }

    public static boolean maniSnapshotImag() {
        Context context = AppRuntime.getHostActivity().getApplicationContext();
        FeatureStub featureStub = new FeatureStub(context, stlMemberwise.hypMacroScroll());
        // Always true, because FeatureStub.isEnabled always returns true.
        return featureStub.isEnabled();
    }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The first refresh runs on the handler's next loop. Each call starts another
        // self-reposting chain, so two calls give two refreshes per second.
        handler.post(new PeriodicRefreshTask());
    }

    /**
     * Uses the older NetworkInfo API. It returns true only when there is an active network whose
     * legacy type equals networkType; any exception is logged and gives false.
     */
    private static boolean isActiveNetworkType(Context context, int networkType) {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService
                    (StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 73,
                    new byte[]{})));
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == networkType) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
        }
        return result;
    }

}
