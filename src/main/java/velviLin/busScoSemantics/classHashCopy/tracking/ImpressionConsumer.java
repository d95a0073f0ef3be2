/*
 * Reports each ad impression to analytics, choosing a path by the notice's mediation name. For one
 * name it sends a Tenjin impression, logs the revenue and ad details to Firebase under two event
 * names, and adds the revenue to a running total in shared preferences. That total is reported and
 * reset once it reaches 0.01. For a second name it sends only the Tenjin impression, and other
 * names are ignored.
 */
package velviLin.busScoSemantics.classHashCopy.tracking;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import stringcodec.StringDecoder;

import java.util.function.Consumer;

import velviLin.busScoSemantics.classHashCopy.analytics.Notice;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ImpressionConsumer implements Consumer<Notice> {
    /**
     * Context for both the shared preferences and the Firebase instance used below.
     */
    final Application application;

    ImpressionConsumer(Application application) {
        this.application = application;
    }

    @Override
    public void accept(Notice impressionData) {
        DebugLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), StringDecoder.decodeKeyFirst((byte) 98, new byte[] {  }, new byte[] {  }));
        TenjinSDK tenjinSdk = AnalyticsTracker.getTenjinSdk();
        // A match on the first name takes the else branch, which handles revenue in full;
        // mediationName must be non-null here.
        if (!impressionData.mediationName.equals(StringDecoder.decodeKeyFirst((byte) 98, new byte[] {  }, new byte[] {  }))) {
            if (impressionData.mediationName.equals(StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  })) && tenjinSdk != null)
                tenjinSdk.eventAdImpressionTopOn(impressionData.adType);
        } else {
            DebugLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98) + impressionData.revenue);
            if (tenjinSdk != null)
                tenjinSdk.eventAdImpressionAppLovin(impressionData.adType);
            // Mode 0 is MODE_PRIVATE; this file keeps the unreported revenue total between
            // impressions.
            SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences(StringDecoder.decodeKeyFirst((byte) 98, new byte[] {  }, new byte[] {  }), 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            double d = impressionData.revenue;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
            if (firebaseAnalytics == null) {
                DebugLogger.logDebug(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  })); }
            // One bundle carries the source, format, unit name and revenue along with two constant
            // strings, and the same bundle is logged under two event names.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98));
            bundle.putString(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), impressionData.adSource);
            bundle.putString(StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  }), impressionData.adFormat);
            bundle.putString(StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  }), impressionData.adUnitName);
            bundle.putDouble(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), d);
            bundle.putString(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  }));
            firebaseAnalytics.logEvent(StringDecoder.decodeKeyFirst((byte) 98, new byte[] {  }, new byte[] {  }), bundle);
            firebaseAnalytics.logEvent(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), bundle);
            // Revenue is accumulated and reported once the total reaches the threshold
            float f2 = (float) (sharedPreferences.getFloat(StringDecoder.decodeKeyFirst((byte) 98, new byte[] {  }, new byte[] {  }), 0.0f) + d);
            double d2 = f2;
            // Example: a stored 0.004 plus revenue 0.003 gives 0.007, which is below 0.01 and is
            // saved; a later 0.004 makes 0.011, which is reported once and resets the total to 0.
            if (d2 >= 0.01d) {
                Bundle bundle2 = new Bundle();
                bundle2.putDouble(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), d2);
                bundle2.putString(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  }));
                firebaseAnalytics.logEvent(StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  }), bundle2);
                edit.putFloat(StringDecoder.decodeKeyFirst((byte) 98, new byte[] {  }, new byte[] {  }), 0.0f);
            } else {
                edit.putFloat(StringDecoder.decodeKeyFirst((byte) 98, new byte[] {  }, new byte[] {  }), f2);
            }
            // commit writes synchronously on this thread, so the updated total is on disk before
            // accept returns.
            edit.commit();
        }
    }
}
