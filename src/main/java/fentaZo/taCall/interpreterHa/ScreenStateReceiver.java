package fentaZo.taCall.interpreterHa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Keeps the level (0..1) of the sticky status broadcast runtPrCom registers for;
 * runtPrCom.flagInh() hands it to the engine.
 */
class ScreenStateReceiver extends BroadcastReceiver {
    float value = 1.0f;

    @Override
    public void onReceive(Context context, Intent intent) {
        handleIntent(intent);
    }

    void handleIntent(Intent intent) {
        if (intent == null)
            return;
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level >= 0 && scale > 0)
            value = level / (float) scale;
    }
}
