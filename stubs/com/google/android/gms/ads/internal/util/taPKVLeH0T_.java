// Stand-in for the Google Play services ads utility the screen calls (com.google.android.gms.ads.internal.util);
// only the called member, plain behaviour: it sets the window's display-cutout mode.
package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

public final class taPKVLeH0T_ {

    private taPKVLeH0T_() {
    }

    public static void EvzSAoY(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
