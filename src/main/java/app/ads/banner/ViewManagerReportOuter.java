package app.ads.banner;

/**
 * An event of an ad view manager waiting to be reported on the UI thread.
 */
class ViewManagerReportOuter {
    final AdViewManager owner;
    final String eventName;
    final String value;

    ViewManagerReportOuter(AdViewManager owner, String eventName, String value) {
        this.owner = owner;
        this.eventName = eventName;
        this.value = value;
    }
}
