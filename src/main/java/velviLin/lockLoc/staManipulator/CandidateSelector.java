package velviLin.lockLoc.staManipulator;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import app.ads.banner.AdController;

/**
 * Bidding pick over the ad controllers: scores every started controller under each
 * candidate, records the scores, and hands the best controller to its candidate's action.
 */
public class CandidateSelector {
    private static final String TAG = CandidateSelector.class.getSimpleName();

    /**
     * @return true if a controller scored above zero and its candidate's action ran
     */
    public static boolean selectBestCandidate(Candidate[] candidates, String scenarioName) {
        AdController best = null;
        Candidate bestCandidate = null;
        double bestScore = -1.0;
        StringBuilder scores = new StringBuilder();
        for (AdController controller : interpreterDelegation.featureMap.values()) {
            if (controller == null || !controller.isInitialized()) {
                continue;
            }
            for (Candidate candidate : candidates) {
                Double score = candidate.mapper.apply(controller).getFirst();
                DebugLogger.logVerbose(TAG, controller.buildAdKey() + " " + candidate.name + " " + score);
                if (score == null || score < 0) {
                    continue;
                }
                scores.append(controller.buildAdKey()).append(':').append(candidate.name).append('=').append(score).append(';');
                if (score > bestScore && score > 0) {
                    bestScore = score;
                    best = controller;
                    bestCandidate = candidate;
                }
            }
        }
        assignmentBenefitBit.assoInf(scenarioName, scores.toString());
        if (best == null) {
            return false;
        }
        DebugLogger.logVerbose(TAG, scenarioName + " picks " + best.buildAdKey() + " " + bestCandidate.name + " " + bestScore);
        bestCandidate.action.accept(best);
        return true;
    }
}
