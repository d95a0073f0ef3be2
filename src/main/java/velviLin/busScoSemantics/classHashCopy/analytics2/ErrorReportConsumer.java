/*
 * Adapts AnalyticsHelper.trackTransaction to the Consumer interface, so each purchase event
 * received is passed on to it.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import java.util.function.Consumer;

class ErrorReportConsumer implements Consumer<PurchaseEvent> {
    @Override
    public void accept(PurchaseEvent purchaseEvent) {
        AnalyticsHelper.trackTransaction(purchaseEvent);
    }
}
