package velviLin.busScoSemantics.classHashCopy.analytics;

/**
 * An ad impression fired on the {@link EventReporter} bus.
 */
public class Notice {
    public String mediationName;
    public String adType;
    public String adSource;
    public String adFormat;
    public String adUnitName;
    public double revenue;
}
