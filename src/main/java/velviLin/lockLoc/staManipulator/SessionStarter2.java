/*
 * Walks each ad controller in the shared map. Loaded controllers that are not ready are suspended
 * at startTime. Every other controller logs its state and leads to one owner.scheduleStart call
 * for the window.
 */
package velviLin.lockLoc.staManipulator;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

class SessionStarter2 implements Runnable {
	final SplashAdManager owner;
	final long startTime;
	final long endTime;
    SessionStarter2(SplashAdManager owner,long startTime,long endTime){
    	this.owner=owner;
    	this.startTime=startTime;
    	this.endTime=endTime;
    }
	@Override
	public void run() {
		DebugLogger.logVerbose(owner.logTag,stringcodec.StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)0xe7));
		boolean loaded=false;
		for(AdController a:interpreterDelegation.featureMap.values()){
			// Suspension needs both isLoaded true and isReady4 false; a loaded, ready controller
			// falls into the else branch.
			if(a.isLoaded() && !a.isReady4()){
				a.setSuspended(true);
				a.setSuspendTime(startTime);
			}else{
				DebugLogger.logVerbose(owner.logTag,stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{},(byte)0xe7,new byte[]{})+a.buildAdKey()+stringcodec.StringDecoder.decodeKeyMiddle(new byte[]{},(byte)0xe7,new byte[]{})+a.isStarted()+stringcodec.StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)0xe7)+a.isLoaded()+stringcodec.StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)0xe7));
				// Only the first controller reaching the else branch triggers scheduleStart; later
				// ones only log.
				if(!loaded){
					loaded=true;
				    owner.scheduleStart(startTime,endTime);
				}
			}
		}
	}
}
