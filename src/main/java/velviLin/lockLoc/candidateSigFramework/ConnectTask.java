package velviLin.lockLoc.candidateSigFramework;

/**
 * Tells the engine, on its GL thread, that the billing service is connected.
 */
class ConnectTask implements Runnable {
    final PurchaseFlowListener listener;

    ConnectTask(PurchaseFlowListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        slidCoBit.softwareDyn();
    }
}
