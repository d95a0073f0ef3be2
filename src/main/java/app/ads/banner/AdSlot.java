package app.ads.banner;

import android.view.View;

/**
 * One loaded ad of a controller: its type, ad unit and the view it is shown in.
 */
public class AdSlot extends AdResult<AdConfig> {
    private final int adType;
    private final String adUnitId;
    private View view;

    AdSlot(int adType, String adUnitId) {
        this.adType = adType;
        this.adUnitId = adUnitId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public String getPlacement2() {
        return getPlacement();
    }

    public String getLabel2() {
        return getLabel();
    }
}
