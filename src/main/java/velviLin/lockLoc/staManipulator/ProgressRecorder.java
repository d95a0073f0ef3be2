/*
 * Static helpers that post checks and flushes through interpreterDelegation and write counts into
 * runtPrCom storage. recordProgress with a sessionCount of zero writes through applyRecord with no
 * check. Otherwise it writes only when the value stored for action equals a digest built from
 * sessionCount and count has not fallen below it; it then stores and posts the difference. Each
 * successful write replaces the action value with the digest of the new count, which chains one
 * call to the next.
 */
package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import android.annotation.SuppressLint;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportManager;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cache.util.LogHelper;

import fentaZo.taCall.interpreterHa.runtPrCom;

public class ProgressRecorder extends LogTag {

    /**
     * Wait of 5000 ms before RecordFlushTask runs.
     */
    private static final int DELAY_MS = 5000;
    private static boolean enabled;

    private static String TAG4 = "velviLin.lockLoc.staManipulator.chInhRecord";

    @SuppressLint({"NamingConventionWarning"})
    public static void startConnectionCheck() {
        interpreterDelegation.runOnCurrentActivity(new ConnectionChecker());
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void flushDelayed() {
        interpreterDelegation.runOnMainDelayed(new RecordFlushTask(), DELAY_MS);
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

    /**
     * deadFlag is used only on the sessionCount == 0 path. Any exception inside is caught and only
     * its message is logged at debug level, so callers never see a failure.
     */
    public static void recordProgress(int deadFlag, int count, int sessionCount, String action, String input, String inserts) {
        try {
            if (sessionCount == 0) {
                applyRecord(deadFlag, count, action, input, inserts);
            } else {
                String lastClear = runtPrCom.schSymbolPoi(action, "");
                // Proceeds only if the value read for action equals digestHex of sessionCount
                // between the two decoded pieces, and count >= sessionCount; for example,
                // sessionCount 3 with count 2 does nothing.
                if (lastClear.equals(stlMemberwise.digestHex(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94) + sessionCount + StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{}))) && count >= sessionCount) {
                    runtPrCom.relationalConcrete(input, count);
                    // Replaces the action value with the digest of count, so the next call must
                    // pass this count as its sessionCount to match.
                    runtPrCom.formalFeature(action, stlMemberwise.digestHex(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94) + count + StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{})));
                    // The gain since the session mark: count 8 over sessionCount 5 stores and
                    // posts 3.
                    int delta = count - sessionCount;
                    ReportManager.getInstance().store(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94), delta + "");
                    AppRuntime.postTextPairWithInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94), inserts, delta);
                }
            }
        } catch (Exception e) {
            LogHelper.debug(TAG4, e.getMessage());
        }
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void captureActivity() {
        LogHelper.info(TAG4, StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{}));
        interpreterDelegation.runOnCurrentActivity(new ActivityCaptureTask());
    }

    /**
     * Writes the digest of count under action and the raw count under input with no check, and
     * posts deadFlag only when it is positive.
     */
    public static void applyRecord(int deadFlag, int count, String action, String input, String inserts) {
        runtPrCom.formalFeature(action, stlMemberwise.digestHex(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94) + count + StringDecoder.decode(new byte[]{}, (byte) -94, new byte[]{})));
        runtPrCom.relationalConcrete(input, count);
        if (deadFlag > 0) {
            AppRuntime.postTextPairWithInt(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -94), inserts, deadFlag);
        }
    }
}
