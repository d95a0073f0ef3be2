package app.ads.banner;

/**
 * An event of an ad view manager waiting to be recorded on the UI thread.
 */
class ViewManagerAddOuter {
    final AdViewManager owner;
    final String eventName;
    final String value;

    ViewManagerAddOuter(AdViewManager owner, String eventName, String value) {
        this.owner = owner;
        this.eventName = eventName;
        this.value = value;
    }
}
