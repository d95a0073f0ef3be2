package velviLin.lockLoc.staManipulator;

/**
 * The splash wait is over: show what is ready now.
 */
class StartTask implements Runnable {
    final SplashAdManager owner;

    StartTask(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showAd();
    }
}
