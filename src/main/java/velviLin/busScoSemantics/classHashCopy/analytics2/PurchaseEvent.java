/*
 * Mutable holder for one purchase: transaction and order ids, product, price and currency.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

public class PurchaseEvent {
    public String transactionId;
    public double price;
    public String currency;
    public String productId;
    public String orderId;
}
