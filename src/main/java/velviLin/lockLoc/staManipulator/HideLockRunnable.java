package velviLin.lockLoc.staManipulator;

/**
 * Start-up without a show: the interval ad manager takes over, on the UI thread.
 */
class HideLockRunnable implements Runnable {
    final StartupDispatcher owner;

    HideLockRunnable(StartupDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        mouseCommand.handler.verifyChecksum();
    }
}
