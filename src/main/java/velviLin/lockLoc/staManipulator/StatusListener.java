/*
 * On any message it logs a fixed entry and asks interpreterDelegation to log loaded items; the
 * message text itself is not read.
 */
package velviLin.lockLoc.staManipulator;

import resources.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.MessageListener;
import velviLin.lockLoc.cache.util.LogHelper;

class StatusListener implements MessageListener {
    @Override
    public void onMessage(String message) {
        LogHelper.critical(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -100),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -100));
        interpreterDelegation.logLoadedItems();
    }
}
