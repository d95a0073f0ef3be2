package velviLin.busScoSemantics.classHashCopy.analytics;

/**
 * A transfer fired on the {@link EventReporter} bus.
 */
public class TransferEvent {
    public String name;
    public String adType;
    public String id;
    public Double amount;
    public String note;
}
