package velviLin.lockLoc.staManipulator;

import strings.StringDecoder;

import java.util.Iterator;

import adsdk.analytics.events.EventRecorder;
import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

/**
 * Handles selection of the best instance across all modules based on scoring rules.
 *
 * This utility provides the following responsibilities:
 *  - Best instance selection logic across all available modules
 *  - Rule-based scoring for ranking the instances
 *  - Storing the scores and the top performer's details in EventRecorder
 */
public class BestInstanceFinder {

    private static final String TAG = StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{});

    /**
     * Selects the highest-scoring slot under the given rules and passes it to that rule's consumer.
     *
     * @param rules        array of ScoreRule to apply (each has scorer, consumer, name)
     * @param scenarioName name of the scenario, used as key in EventRecorder
     * @return true if a slot was found and its consumer invoked, false otherwise
     */
    public static boolean selectBest(ScoreRule[] rules, String scenarioName) {
        LogHelper.info(TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}));
        AdSlotBase bestSlot = null;
        double bestScore = -1.0;
        String scoresSummary = "";
        ScoreRule bestRule = null;
        Iterator<AdSlotBase> it = ModuleRegistry.modules.values().iterator();
        while (it.hasNext()) {
            AdSlotBase slot = it.next();
            if (slot != null && slot.wasShown()) {
                for (ScoreRule rule : rules) {
                    double score = rule.scorer.apply(slot);
                    LogHelper.info(TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + slot.getLoaderKey() + " " + rule.name + StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + score);
                    if (score < 0) continue;
                    scoresSummary += slot.getLoaderKey() + StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + rule.name + StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + score + StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{});
                    if (score > bestScore && score > 0) {
                        bestScore = score;
                        bestSlot = slot;
                        bestRule = rule;
                    }
                }
            }
        }
        EventRecorder.record(scenarioName, scoresSummary);
        if (bestSlot != null && bestRule != null) {
            LogHelper.info(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16) + bestScore + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16) + bestSlot.getLoaderKey() + " " + bestRule.name);
            double bestScoreVal = bestRule.scorer.apply(bestSlot);
            EventRecorder.record(scenarioName + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16), bestSlot.getLoaderKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16) + bestRule.name + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16) + bestScoreVal);
            bestRule.consumer.accept(bestSlot);
            return true;
        }
        return false;
    }
}
