package app.ads.banner;

/**
 * An event of an ad view manager waiting to be recorded on the UI thread.
 */
class ViewManagerRecordOuter {
    final AdViewManager owner;
    final String eventName;
    final String value;

    ViewManagerRecordOuter(AdViewManager owner, String eventName, String value) {
        this.owner = owner;
        this.eventName = eventName;
        this.value = value;
    }
}
