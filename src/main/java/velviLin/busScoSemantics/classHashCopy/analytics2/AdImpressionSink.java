/*
 * Routes ad impressions to attribution and analytics. An impression matching the first event type
 * goes through three steps. It is reported to the Tenjin SDK from AttributionTracker, logged as a
 * Firebase event with its network, format, unit id and revenue, and its revenue is added to a
 * total saved in shared preferences. Once that total reaches 0.01 it is sent as a separate
 * Firebase event and set back to zero. An impression matching the second type is only reported to
 * Tenjin. The saved total carries over between calls.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import strings.StringDecoder;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import velviLin.lockLoc.cache.util.LogHelper;

class AdImpressionSink implements Consumer<AdImpression> {

    final Application application;

    AdImpressionSink(Application application) {

        this.application = application;
    }

    @Override
    public void accept(AdImpression bundle) {

        LogHelper.critical(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));

        // Fetched once per call; a null SDK skips only the Tenjin calls, and the Firebase logging
        // below still runs.
        TenjinSDK sdk = AttributionTracker.getSdk();

        // eventType must be non-null, since equals is called on it; the checks run in order, so
        // only the first match runs.
        if (bundle.eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11))) {
            LogHelper.critical(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11) + bundle.revenue);
            if (sdk != null) {
                sdk.eventAdImpressionAppLovin(bundle.adObject);
            }

            SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            double adRevenue = bundle.revenue;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
            if (firebaseAnalytics == null) {
                LogHelper.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}));
            }

            Bundle additionalParams = new Bundle();
            additionalParams.putString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11));
            additionalParams.putString(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), bundle.network);
            additionalParams.putString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), bundle.adFormat);
            additionalParams.putString(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), bundle.adUnitId);
            additionalParams.putDouble(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), adRevenue);
            additionalParams.putString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));

            firebaseAnalytics.logEvent(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), additionalParams);

            // Revenue is accumulated in preferences until it reaches the threshold, then reset.
            float estimatedBatchRevenue = sharedPreferences.getFloat(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), 0);
            // The sum is done in double, then narrowed to float, the type this preference is
            // stored as.
            estimatedBatchRevenue = (float) (estimatedBatchRevenue + adRevenue);
            // Example: a stored 0.004 plus 0.003 gives 0.007, which is kept; a later 0.005 gives
            // 0.012, which is logged as one event, and the stored total is reset to 0.
            if (estimatedBatchRevenue >= 0.01) {
                Bundle eventBundle = new Bundle();
                eventBundle.putDouble(StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}), estimatedBatchRevenue);
                eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}));
                firebaseAnalytics.logEvent(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), eventBundle);
                editor.putFloat(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), 0);
            } else {
                editor.putFloat(StringDecoder.decode(new byte[]{}, (byte) -11, new byte[]{}), estimatedBatchRevenue);
            }
            // commit writes synchronously on every matched impression, both after a reset and
            // after an accumulation.
            editor.commit();

        } else if (bundle.eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11)) && sdk != null) {
            sdk.eventAdImpressionTopOn(bundle.adObject);
        }
    }
}
