/*
 * Overlay callbacks that ignore all three events, for use where a listener must be supplied but no
 * reaction is wanted.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import velviLin.busScoSemantics.classHashCopy.OverlayCallbacks;

class EmptyOverlayCallbacks implements OverlayCallbacks {
    @Override
    public void onShown() {
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onClosed() {
    }
}
