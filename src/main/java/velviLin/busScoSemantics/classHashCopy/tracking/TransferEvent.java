/*
 * Plain mutable data for one purchase: product, currency, unit price, and the purchase data
 * together with its signature.
 */
package velviLin.busScoSemantics.classHashCopy.tracking;

/**
 * A purchase handed to {@link AnalyticsTracker#trackTransaction(TransferEvent)}.
 */
public class TransferEvent {
    public String productName;
    public String currencyCode;
    public double unitPrice;
    public String purchaseData;
    public String dataSignature;
}
