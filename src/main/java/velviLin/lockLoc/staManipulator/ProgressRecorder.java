package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import android.annotation.SuppressLint;

import velviLin.busScoSemantics.classHashCopy.TextCodec;
import velviLin.busScoSemantics.classHashCopy.SplashManager;
import velviLin.customDelegationPa.priPersistenceFacility.Reporter;
import velviLin.lockLoc.cache.util.LogHelper;

import fentaZo.taCall.interpreterHa.AppState;

public class ProgressRecorder extends TagHolder {

    private static final int DELAY_MS = 5000;
    private static boolean enabled;

    private static String TAG4 = "velviLin.lockLoc.staManipulator.chInhRecord";

    @SuppressLint({"NamingConventionWarning"})
    public static void startConnectionCheck() {
        AdRuntime.runOnUiThread2(new ConnectionChecker());
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void flushDelayed() {
        AdRuntime.runOnUiThreadDelayed(new RecordFlushTask(), DELAY_MS);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void clipboardSetup() {
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void copyPending() {
    }

    static void clearRecord() {
    }

    @SuppressLint({"NamingConventionWarning"})
    public static boolean isRecording() {
        return false;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void orderSetup() {
    }

    private static void stopRecordingNoop() {
    }

    public static void recordProgress(int deadFlag, int count, int sessionCount, String action, String input, String inserts) {
        try {
            if (sessionCount == 0) {
                applyRecord(deadFlag, count, action, input, inserts);
            } else {
                String lastClear = AppState.getString(action, "");
                if (lastClear.equals(TextCodec.encode(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94) + sessionCount + StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{}))) && count >= sessionCount) {
                    AppState.putInt(input, count);
                    AppState.putString(action, TextCodec.encode(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94) + count + StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{})));
                    int delta = count - sessionCount;
                    Reporter.report(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94), delta + "");
                    SplashManager.postTextPairWithInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94), inserts, delta);
                }
            }
        } catch (Exception e) {
            LogHelper.debug(TAG4, e.getMessage());
        }
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void captureActivity() {
        LogHelper.info(TAG4, StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{}));
        AdRuntime.runOnUiThread2(new ActivityCaptureTask());
    }

    public static void applyRecord(int deadFlag, int count, String action, String input, String inserts) {
        AppState.putString(action, TextCodec.encode(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94) + count + StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{})));
        AppState.putInt(input, count);
        if (deadFlag > 0) {
            SplashManager.postTextPairWithInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94), inserts, deadFlag);
        }
    }
}
