package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import stringcodec.StringDecoder;

class ClipboardCopier implements Runnable
{
    final Activity currentActivity;
    final String text;

    ClipboardCopier(Activity currentActivity, String text)
    {
        this.currentActivity = currentActivity;
        this.text = text;
    }

    @Override
    public void run()
    {
        ((ClipboardManager) currentActivity.
            getSystemService(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 24)))
            .setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
