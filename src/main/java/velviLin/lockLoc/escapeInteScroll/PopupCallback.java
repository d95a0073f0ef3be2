/*
 * Receives the outcome of a popup request as one boolean flag.
 */
package velviLin.lockLoc.escapeInteScroll;

public interface PopupCallback {
	public void rouContextRad(boolean isDismiss);
}
