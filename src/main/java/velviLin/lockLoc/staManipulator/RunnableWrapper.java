package velviLin.lockLoc.staManipulator;

// Hands the wrapped runnable to the runtime.
class RunnableWrapper implements Runnable {
    final Runnable wrapped;

    RunnableWrapper(Runnable runnable) {
        this.wrapped = runnable;
    }

    @Override
    public void run() {
        interpreterDelegation.runOnCurrentActivity(wrapped);
    }
}
