/*
 * Mutable holder for a tracking event's name, value and source strings.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

public class TrackingEvent {
    public String name;
    public String value;
    public String source;
}
