/*
 * Mutable holder for one ad impression's revenue, network, format, unit id, event type and ad
 * object.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

public class AdImpression {

    public double revenue;
    public String network;
    public String adFormat;
    public String adUnitId;
    public String eventType;
    public Object adObject;
}
