/*
 * Sends game events to the GameAnalytics SDK through one shared instance that is built once in the
 * static initializer. initializeSdk must succeed before anything is sent: it reads a game key and
 * a secret key, sets the build label, starts the SDK and turns on the enabled flag. Each track
 * method logs and then asks shouldTrack, which needs both that flag and EventFilter's approval,
 * before it adds a design event. Detail events are shortened and passed through sanitizeName
 * before they are combined into one event id.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import strings.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import app.game.services.filter.EventFilter;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cache.util.LogHelper;

public class GameAnalyticsTracker extends AnalyticsTracker {
    private static final String TAG;
    public static final String FirstText = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118);
    public static final String SecondText = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{});
    public static final String ThirdText;
    public static final String FourthText;
    public static final String FifthText;
    public static final String SixthText;
    public static final String SeventhText;
    public static final String EighthText;
    public static final String NinthText;
    private static final GameAnalyticsTracker INSTANCE;
    /**
     * Starts false and becomes true only inside initializeSdk once both keys are non-empty, so any
     * event sent before a successful setup is dropped by shouldTrack.
     */
    private boolean enabled;

    static {
        TAG = StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{});
        ThirdText = StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{});
        FourthText = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118);
        FifthText = StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{});
        SixthText = StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{});
        SeventhText = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118);
        EighthText = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{});
        NinthText = StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{});
        // Created after every string constant is assigned, so the instance never exists while
        // those fields are still unset.
        INSTANCE = new GameAnalyticsTracker();
    }

    private GameAnalyticsTracker() {
        this.enabled = false;
        // Registration runs inside the private constructor, so it happens exactly once, when the
        // class is first initialized.
        ListenerDispatcher.registerListener(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}), this);
    }

    public static GameAnalyticsTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void initializeSdk(final Activity activity) {
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{}));
        try {
            final String gameKey = stlMemberwise.getStringValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}));
            final String secretKey = stlMemberwise.getStringValue(StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{}));
            // If either key is null or empty, nothing is configured and enabled stays false, so
            // every later event is dropped.
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
                // Set before the SDK calls below, so the flag stays true even if one of those
                // calls throws and the exception is caught.
                this.enabled = true;
                final String buildLabel = stlMemberwise.getStringValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118));
                final int buildNumber = stlMemberwise.getDeviceDigitSum();
                String fullBuildLabel;
                // A positive digit sum is added after a separator, so 7 gives label + separator +
                // 7. Zero or a negative value leaves the label unchanged.
                if (buildNumber > 0) {
                    fullBuildLabel = buildLabel + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + buildNumber;
                }
                else {
                    fullBuildLabel = buildLabel;
                }
                // The build string is the app's versionName, a separator and the label built
                // above. It is configured before initialize is called.
                GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + fullBuildLabel);
                GameAnalytics.initialize(activity, gameKey, secretKey);
                LogHelper.debug(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{}) + gameKey);
                LogHelper.debug(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118));
            }
        }
        catch (Exception ex) {
            // Any failure, such as a missing package entry, is only logged. It is never rethrown
            // to the caller.
            LogHelper.debug(GameAnalyticsTracker.TAG, ex.getMessage());
        }
    }

    @Override
    public void trackEvent(final String eventName, final String extra) {
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118));
        if (this.shouldTrack(eventName)) {
            // Only the event name is sent. The extra argument is not included in the design event.
            GameAnalytics.addDesignEvent(eventName);
        }
    }

    @Override
    public void trackValueEvent(final String eventName, final long value) {
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}));
        if (this.shouldTrack(eventName)) {
            // The value is joined to the name as text, so 42 is sent as eventName + separator +
            // "42" with no numeric value attached.
            GameAnalytics.addDesignEvent(eventName + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + value);
        }
    }

    @Override
    public void trackSimpleEvent(final String eventName, final String extra) {
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}));
        if (this.shouldTrack(eventName)) {
            GameAnalytics.addDesignEvent(eventName);
        }
    }

    @Override
    public void trackIntEvent(final String eventName, final int value) {
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}));
        if (this.shouldTrack(eventName)) {
            // Unlike trackValueEvent, the int goes to the SDK as the numeric value of the design
            // event rather than as part of the name.
            GameAnalytics.addDesignEvent(eventName, value);
        }
    }

    @Override
    public void trackEventDetail(final String eventName, final String detail) {
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118));
        if (this.shouldTrack(eventName)) {
            String substring = detail;
            // A detail longer than 32 characters is cut to its first 31. A 40-character detail
            // keeps 31 characters, while a 32-character one is kept whole.
            if (!TextUtils.isEmpty(detail) && detail.length() > 32) {
                substring = detail.substring(0, 31);
            }
            final String sanitizeName = sanitizeName(substring);
            LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{}) + sanitizeName);
            final String sanitizedEvent = sanitizeName(eventName);
            String designEvent;
            // If the detail is empty, or sanitizes to empty, only the sanitized event name is sent
            // and no separator is added.
            if (TextUtils.isEmpty(sanitizeName)) {
                designEvent = sanitizedEvent;
            }
            else {
                designEvent = sanitizedEvent + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118) + sanitizeName;
            }
            GameAnalytics.addDesignEvent(designEvent);
            LogHelper.debug(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{}) + designEvent);
        }
    }

    @Override
    public void onScreenName(final String screenName) {
        // Only logs. No screen or design event is sent to the SDK.
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118));
    }

    // Replaces every character outside the allowed set with '_'.
    public static String sanitizeName(final String name) {
        // A null or empty name logs an error and returns "", and trackEventDetail then treats the
        // result as having no detail.
        if (TextUtils.isEmpty(name)) {
            LogHelper.error(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}));
            return "";
        }
        final String allowedChars = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{});
        String result = name;
        for (int i = 0; i < name.length(); ++i) {
            final String character = String.valueOf(name.charAt(i));
            if (!allowedChars.contains(character)) {
                LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + character);
                // replace changes every copy of the character in the result at once, so if '-'
                // were not allowed, "x-y-z" would become "x_y_z" on the first '-'. The loop still
                // checks the original name, so later repeats log again but change nothing more.
                result = result.replace(name.charAt(i), '_');
            }
        }
        LogHelper.critical(GameAnalyticsTracker.TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + result);
        return result;
    }

    public boolean shouldTrack(final String eventName) {
        // Because && short-circuits, EventFilter is never consulted until initializeSdk has
        // enabled tracking.
        return this.enabled && EventFilter.isStrictAllowed(eventName);
    }
}
