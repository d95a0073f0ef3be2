/*
 * Fetches the Google Play services advertising ID and hands it back by writing into the first slot
 * of an array shared with the task's creator, who reads it after the task has run.
 * getAdvertisingIdInfo blocks and refuses to run on the main thread, so this task must run on a
 * worker.
 */
package velviLin.busScoSemantics.classHashCopy;

import strings.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Задача для получения рекламного идентификатора.
 * Результат записывается в первый элемент переданного массива.
 */
class AdvertisingIdTask implements Runnable {

    final Context context;
    /**
     * Must have at least one element, because only index 0 is written.
     */
    final String[] result;

    AdvertisingIdTask(Context ctx, String[] out) {
        this.context = ctx;
        this.result = out;
    }

    @Override
    public void run() {
        try {
            AdvertisingIdClient.Info advInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            final String id = advInfo.getId();
            // A null or empty ID is stored as "", while any exception leaves the slot as it was
            // and is only logged.
            result[0] = TextUtils.isEmpty(id) ? "" : id;
            LogHelper.critical(
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88),
                    StringDecoder.decodeInline(new byte[]{}, (byte) -88, new byte[]{}) + result
            );
        } catch (Exception e) {
            LogHelper.debug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88),
                    e.getMessage()
            );
        }
    }
}
