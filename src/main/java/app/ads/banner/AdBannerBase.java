package app.ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the views an ad is drawn into: the overlay view built for one slot type.
 */
public class AdBannerBase {
    protected final Context context;
    protected View overlay;
    protected final int slot;

    public AdBannerBase(Context context, int slot) {
        this.context = context;
        this.slot = slot;
    }

    public View getOverlay() {
        return overlay;
    }

    /** Detach the overlay view from its parent and forget it. */
    public void release() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
