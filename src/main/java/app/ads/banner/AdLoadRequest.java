/*
 * Runnable that decides whether one ad load for a given type should go ahead now. It reads the
 * controller's slot group for the type and checks how many slots it holds, using a rule that
 * depends on the type. It then calls loadAd, parks the request with holdRequest, or only logs. Any
 * exception clears the type's flag through setFlag and is logged with the type and request id.
 */
package app.ads.banner;

import stringcodec.StringDecoder;

import java.util.Collection;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AdLoadRequest implements Runnable {
    final AdController manager;
    final int adType;
    final boolean force;
    final int requestId;
    final String adUnitId;
    
    /**
     * force lets the load go ahead even when the controller's enabled3 is false; requestId and
     * adUnitId are passed unchanged to loadAd.
     */
    AdLoadRequest(AdController manager, int adType, boolean force, int requestId, String adUnitId) {
        this.manager = manager;
        this.adType = adType;
        this.force = force;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
    }
    
    @Override
    public void run() {
        try {
            DebugLogger.logVerbose(StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}), manager.buildAdKey() + StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}) + adType);
            AdGroup group = manager.getSlotList(adType);
            Collection slotList = group.adSlots;
            DebugLogger.logVerbose(StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}), manager.buildAdKey() + StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}) + adType + StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 55) + group.adSlots.size());
            
            // 类型 3/4/5 仅在队列为空时加载，其余类型在数量低于上限时加载
            if(adType == 3 || adType == 4 || adType == 5) {
                // Example: type 4 with one slot already queued does nothing, not even a hold; only
                // an empty list leads to a load or a hold.
                if(slotList.isEmpty()) {
                    if(force || manager.enabled3) manager.loadAd(requestId, adType, adUnitId);
                    else manager.holdRequest(requestId, adType);
                }
            } else {
                // getFrequency is the cap: with a cap of 2 and one slot, a load or hold follows;
                // at two slots only the verbose log runs.
                if(slotList.size() < manager.getFrequency(adType)) {
                    DebugLogger.logVerbose(StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}), manager.buildAdKey() + StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}) + adType);
                    if(force || manager.enabled3) manager.loadAd(requestId, adType, adUnitId);
                    else manager.holdRequest(requestId, adType);
                } else
                    DebugLogger.logVerbose(StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}), manager.buildAdKey() + StringDecoder.decodeMiddle(new byte[]{},(byte) 55,new byte[]{}));
            }
        } catch(Exception e) {
            // Runs on any failure, including a null group from getSlotList, which throws when
            // adSlots is read.
            manager.setFlag(adType, false);
            DebugLogger.logDebug(StringDecoder.decodeLeading((byte) 55,new byte[]{},new byte[]{}), StringDecoder.decodeMiddle(new byte[]{},(byte) 55,new byte[]{}) + adType + StringDecoder.decodeTrailing(new byte[]{},new byte[]{},(byte) 55) + requestId + "\n" + e.getMessage());
        }
    }
}
