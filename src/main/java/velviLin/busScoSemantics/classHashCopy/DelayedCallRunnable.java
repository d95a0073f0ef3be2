package velviLin.busScoSemantics.classHashCopy;

/**
 * Run on the UI thread by {@link stlMemberwise#postDelayedCall(android.app.Activity)}: hands the
 * call on to the registered event listener.
 */
class DelayedCallRunnable implements Runnable {

    @Override
    public void run() {
        stlMemberwise.EventListener listener = stlMemberwise.getEventListener();
        if (listener != null) {
            listener.onEvent();
        }
    }
}
