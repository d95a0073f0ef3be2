/*
 * Stores shown counts in host storage through HostBridge, guarding each stored count with a hex
 * digest of the count wrapped in decoded strings, and forwards a count to SplashManager as a
 * delayed event. recordAndReport either reports at once when the limit is zero or, when the stored
 * digest matches one built from the limit, stores the count and sends only the part above the
 * limit. The other entry points post BitResetTask, StartReportTask or DelayedReportTask through
 * AdRuntime; several methods have empty bodies.
 */
package velviLin.lockLoc.staManipulator;

import android.annotation.SuppressLint;

import stringcodec.StringDecoder;

import sdk.common.util.HashUtils;
import velviLin.busScoSemantics.classHashCopy.SplashManager;
import sdk.storage.prefs.ValueStore;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import host.runtime.bridge.HostBridge;

public class ReportRecorder extends BaseRecorder {

	private static String logTag = "velviLin.lockLoc.staManipulator.chInhRecord";
	/**
	 * Five seconds, used by scheduleDelayedReport.
	 */
	private static final int REPORT_DELAY_MS = 5000;

	static void placeholder() {
	}

	@SuppressLint("NamingConventionWarning")
	public static void resetBits() {

		AdRuntime.runOnCurrentActivity(new BitResetTask());

	}

	private static boolean enabled;

	@SuppressLint("NamingConventionWarning")
	public static boolean isActive() {
		// Returns false every time, whatever the enabled field holds.
		return false;
	}

	/**
	 * reporttsfield holds the digest and shownfield holds the count; both are host storage keys.
	 */
	public static void recordAndReport(int read, int shown, int shownlimit,
			String reporttsfield, String shownfield, String eventName) {
		try {
			// A limit of zero skips the digest check entirely.
			if (shownlimit == 0) {
				// send it right away
				reportDirect(read, shown, reporttsfield, shownfield, eventName);
			} else if (HostBridge.readValue(reporttsfield, "")
					.equals(HashUtils.digestHex(StringDecoder.decodeWithKey(new byte[] {  }, (byte) -74, new byte[] {  } ) + shownlimit
							+ StringDecoder.decode((byte) -74, 
				            new byte[] {  }, 
				            new byte[] {  } ))))
			{
				// Example: with shownlimit 3 and shown 5, the count 5 and its digest are written,
				// then 2 is stored in ValueStore and sent as the event argument. With shown 2,
				// nothing happens.
				if (shown >= shownlimit) {

					HostBridge.writeInt(shownfield, shown);

					HostBridge.writeString(reporttsfield,
							HashUtils.digestHex(StringDecoder.decodeWithKey(
									new byte[] {  }, (byte) -74, new byte[] {  } )
									+ shown + StringDecoder.decode((byte) -74, 
							            new byte[] {  }, 
							            new byte[] {  } )));
					
					// The subtraction comes after the writes, so the host keeps the full count
					// while the event carries only the excess.
					shown = shown-shownlimit; 

					ValueStore.storeValue(StringDecoder.decode((byte) -74, 
				            new byte[] {  }, 
				            new byte[] {  } ), shown + "");

					SplashManager.sendEventWithArgDelayed(
							StringDecoder.decode((byte) -74, 
						            new byte[] {  }, 
						            new byte[] {  } ), eventName, shown);

				}
			}

		} catch (Exception ex) {
			// Any exception is logged at debug level and swallowed, so callers never see a
			// failure.
			DebugLogger.logDebug(logTag, ex.getMessage());
		}

	}
	
	@SuppressLint("NamingConventionWarning")
	public static void startRecording() {

		DebugLogger.logInfo(logTag, StringDecoder.decodeWithKey(new byte[] {  },
				(byte) -74, new byte[] {  } ));

		AdRuntime.runOnCurrentActivity(new StartReportTask());

	}

	/**
	 * The digest and count are written for shown, but the event carries read and is sent only when
	 * read is positive; for example, read 0 stores the count and sends nothing.
	 */
	public static void reportDirect(int read, int shown, String reporttsfield,
			String shownfield, String eventName) {
		
		HostBridge.writeString(reporttsfield,
				HashUtils.digestHex(StringDecoder.decodeWithKey(
						new byte[] {  }, (byte) -74, new byte[] {  } )
						+ shown + StringDecoder.decode((byte) -74, 
				            new byte[] {  }, 
				            new byte[] {  } )));
		
		HostBridge.writeInt(shownfield, shown);

		if (read > 0) {
			SplashManager.sendEventWithArgDelayed(
					StringDecoder.decode((byte) -74, 
				            new byte[] {  }, 
				            new byte[] {  } ), eventName, read);
		}
	}

	@SuppressLint("NamingConventionWarning")
	public static void clearBuffer() {

	}

	@SuppressLint("NamingConventionWarning")
	public static void resetBuffer() {

	}

	@SuppressLint("NamingConventionWarning")
	public static void scheduleDelayedReport() {
		
		// Posts DelayedReportTask to run after REPORT_DELAY_MS.
		AdRuntime.runOnMainDelayed(new DelayedReportTask(), REPORT_DELAY_MS);
		
	}

	@SuppressLint("NamingConventionWarning")
	public static void flushBuffer() {

	}

	private static void noOp() {
	}

}
