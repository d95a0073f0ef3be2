package app.ads.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads of one ad type in a controller: loaded ones waiting to be shown,
 * and the ones on screen.
 */
public class AdGroup {
    public final int adType;
    public final List<AdSlot> adSlots = new ArrayList<>();
    public final List<AdSlot> items = new ArrayList<>();

    AdGroup(int adType) {
        this.adType = adType;
    }
}
