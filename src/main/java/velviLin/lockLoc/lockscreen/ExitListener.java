package velviLin.lockLoc.lockscreen;

/**
 * Notified by the activity registry when the app exits, after all activities are finished.
 */
public interface ExitListener {
    void onExit();
}
