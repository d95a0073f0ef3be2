package velviLin.busScoSemantics.classHashCopy.analytics;

/**
 * The current attribution channel kept by the {@link EventReporter} bus.
 */
public class ChannelInfo {
    public String name;
    public String adType;
    public String id;
}
