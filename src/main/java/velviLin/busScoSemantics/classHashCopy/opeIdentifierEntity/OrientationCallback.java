/*
 * Single-method callback to notify that the orientation has changed.
 */
package velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity;

public interface OrientationCallback {
	
	void onOrientationChanged();
}
