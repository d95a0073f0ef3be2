/*
 * Starts collecting, deferred until some thread runs the task.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

class StartCollectingTask implements Runnable {
    @Override
    public void run() {
        assignmentBenefitBit.startCollecting();
    }
}
