/*
 * Runnable that, unless AdSlotBase is tracking, turns on the shared cache flag and sends a report.
 */
package app.ads.max;

import resources.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportSender;

class FlagReportTask implements Runnable {
    final AdSlotBase controller;

    FlagReportTask(AdSlotBase controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        if (!AdSlotBase.isTracking()) {
            // This static flag is shared by every AdSlotBase, and it is set before the report is
            // sent.
            AdSlotBase.isCacheEnabled = true;
            ReportSender.getInstance().sendReport(StringDecoder.decode(new byte[0], (byte) -47, new byte[0]), "");
        }
    }
}
