/*
 * Tracks a cooldown window in static state. markStart stamps the start time. canProceed allows
 * work once more than the configured cooldown has passed. remainingCooldownMillis reports the time
 * left.
 */
package velviLin.lockLoc.staManipulator;

import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class SessionState {
	private static String logTag=stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{},(byte)0x4f,new byte[]{});
	/**
	 * Stays zero until markStart runs, so measured from epoch a first canProceed call normally
	 * passes.
	 */
	protected static long cooldownStart=0L;
	
	public static  boolean disabled=false;
	public static boolean active=false;
	
	protected static long remainingCooldownMillis(){
		// Example: a 30 second cooldown started at t gives 30000 + t - now, which turns negative
		// once the window has passed.
		return (long)(Clock.getCooldownSeconds()*1000)+cooldownStart-System.currentTimeMillis();
	}
	public static void markStart(){
		DebugLogger.logVerbose(stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4f, new byte[]{}));
		cooldownStart = System.currentTimeMillis();
	}
	
	public static boolean canProceed(){
		DebugLogger.logVerbose(logTag, stringcodec.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4f));
		if(Clock.isCooldownEnabled()){
			long cooldownMillis=(long)(Clock.getCooldownSeconds()*1000);
			DebugLogger.logVerbose(stringcodec.StringDecoder.decodeKeyFirst((byte) 0x4f, new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - cooldownStart));
			// The comparison is strict, so exactly cooldownMillis elapsed still returns false.
			return System.currentTimeMillis()-cooldownStart>cooldownMillis;
		}
		// With the cooldown disabled, every call proceeds.
		return true;
	}
}
