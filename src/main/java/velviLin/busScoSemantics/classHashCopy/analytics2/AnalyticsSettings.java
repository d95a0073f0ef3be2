package velviLin.busScoSemantics.classHashCopy.analytics2;

import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;

/**
 * The analytics host and port set at run time; events go on to the {@link EventReporter} bus.
 */
public class AnalyticsSettings {
    private static String host;
    private static int port;

    public static void setHost(String host) {
        AnalyticsSettings.host = host;
    }

    public static void setPort(int port) {
        AnalyticsSettings.port = port;
    }

    public static void recordEvent(String label, String category, String action, Double value, String item) {
        EventReporter.fireTransfer(label, category, action, value, item);
    }
}
