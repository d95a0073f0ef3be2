/*
 * Replaces the text of the shared dialog input without creating the field, so inputView must
 * already hold an EditText, as DialogEditTextCreator provides, or the cast or call throws.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.widget.EditText;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class EditTextTextSetter implements Runnable {
    final String text;

    EditTextTextSetter(String s) {
        text = s;
    }

    @Override
    public void run() {
        DebugLogger.logInfo(overIconGam.class.getName(), StringDecoder.decode((byte) 79, new byte[]{},
                new byte[]{}) + text);
        ((EditText) overIconGam.inputView).setText(text);
    }
}
