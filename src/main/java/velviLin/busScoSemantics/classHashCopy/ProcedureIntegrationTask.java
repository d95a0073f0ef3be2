/*
 * Hands two ints to overIconGam.integrateProcedure after logging both. The values are fixed at
 * construction and passed in the same order, firstValue then secondValue.
 */
package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ProcedureIntegrationTask implements Runnable {
    final int firstValue;

    final int secondValue;

    ProcedureIntegrationTask(int v1, int v2) {
        firstValue = v1;
        secondValue = v2;
    }

    @Override
    public void run() {
        DebugLogger.logInfo(overIconGam.class.getName(), StringDecoder.decode(new byte[]{}, (byte) -45,
                new byte[]{}) + String.valueOf(firstValue)
                + StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) -45) + String.valueOf(secondValue));
        overIconGam.integrateProcedure(firstValue, secondValue);
    }
}
