package velviLin.lockLoc.staManipulator;

import app.ads.max.AdSlotBase;

/**
 * Scales the priority of a slot by a fixed factor.
 */
class ScalingFunction extends DoubleFunction
{
    final float scale;

    ScalingFunction(final float scale)
    {
        this.scale = scale;
    }

    @Override
    public Double apply(AdSlotBase adSlot)
    {
        // Negative priorities are returned unscaled
        if(adSlot.getBestPriority(6) < 0)
        {
            return adSlot.getBestPriority(6);
        }
        return adSlot.getBestPriority(6) * scale;
    }
}
