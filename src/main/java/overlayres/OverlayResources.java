/*
 * Static holder that exposes the popup layout and two view ids from the generated R class under
 * shorter names; it cannot be instantiated.
 */
package overlayres;

import velviLin.game.R;

/**
 * Resources of the popup overlay (velviLin.lockLoc.escapeInteScroll.iterationDest).
 */
public final class OverlayResources {

    private OverlayResources() {
    }

    public static final class Layout {
        public static final int popup = R.layout.overlay_popup;
    }

    public static final class Ids {
        public static final int background = R.id.popup_background;
        public static final int closeButton = R.id.popup_close_button;
    }
}
