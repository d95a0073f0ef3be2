/*
 * Slot consumer that logs the module's loader key and records it through
 * assignmentBenefitBit.assoInf under a decoded key. It then runs postInitTask and sets the minimum
 * eCPM to 0.0.
 */
package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

class ResetSessionWithBitConsumer  extends SlotConsumer
{
    final boolean clearOnAccept;

    ResetSessionWithBitConsumer(final boolean clearOnAccept)
    {
        this.clearOnAccept = clearOnAccept;
    }

    @Override
    public void accept(AdSlotBase module)
    {
        LogHelper.critical(effiImp.logTag, module.getLoaderKey() + StringDecoder.unpack(new byte[]{}, new byte[]{}, (byte) (0 - 3)));
        assignmentBenefitBit.assoInf(StringDecoder.decode((byte) (0 - 3), new byte[]{}, new byte[]{}), module.getLoaderKey());
        module.postInitTask();
        module.setMinEcpm(0.0);
        // The flag is fixed at construction, so a given instance either always or never saves the
        // loader key through saveDriverValue.
        if(clearOnAccept) assignDriverDe.saveDriverValue(module.getLoaderKey());
    }
}
