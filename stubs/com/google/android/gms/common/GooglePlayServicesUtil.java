// Stand-in for Google Play services (com.google.android.gms:play-services-basement): whether the device's
// Play services are available. Answers SUCCESS; a test may set another ConnectionResult code.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    private static int availability = ConnectionResult.SUCCESS;

    /** Test API: the code isGooglePlayServicesAvailable answers. */
    public static void setAvailability(int connectionResult) {
        availability = connectionResult;
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return availability;
    }
}
