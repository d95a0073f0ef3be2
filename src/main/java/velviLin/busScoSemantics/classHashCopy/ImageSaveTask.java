/*
 * Copies the image file at imagePath into the device's media store under a randomly generated
 * name, then sends a broadcast about the file and posts a status text. If the insert fails, the
 * error is logged, a different text is posted, and no broadcast is sent.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.supProg.magicDeb;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class ImageSaveTask implements Runnable {
    final Activity activity;

    final String imagePath;

    ImageSaveTask(Activity activity1, String path) {
        activity = activity1;
        imagePath = path;
    }

    @Override
    public void run() {
        try {
            String name = magicDeb.generateRandomId(activity);
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, name, null);
        } catch (Exception ex) {
            DebugLogger.logDebug(StringDecoder.decode((byte) 24,
                    new byte[]{}, new byte[]{}), ex.getMessage());
            AppRuntime.postText(StringDecoder.decode(new byte[]{},
                    new byte[]{}, (byte) 24));
            // Returning here keeps the broadcast and the success text below from running after a
            // failed insert.
            return;
        }
        // The broadcast's data Uri is a fixed prefix joined directly to imagePath, with no
        // separator added.
        activity.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, (byte) 24,
                new byte[]{}),
                Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) 24) + imagePath)));
        AppRuntime.postText(StringDecoder.decode(new byte[]{},
                new byte[]{}, (byte) 24));
    }
}
