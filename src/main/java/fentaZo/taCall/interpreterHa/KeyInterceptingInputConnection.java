/*
 * Wraps an input connection for an EditableTextView: a delete press removes the last character
 * through the view, and a released digit key is spliced in at the caret, replacing any selection.
 * Every key event is then forwarded to the wrapped connection.
 */
package fentaZo.taCall.interpreterHa;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class KeyInterceptingInputConnection extends InputConnectionWrapper
{
    final EditableTextView editText;

    public KeyInterceptingInputConnection(final EditableTextView editText, final InputConnection target, final boolean mutable) {
        super(target, mutable);
        this.editText = editText;
    }

    @Override
    public boolean commitText(final CharSequence text, final int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(final KeyEvent event) {
        // 67 is KEYCODE_DEL on ACTION_DOWN (0); keycodes 7 to 16 are KEYCODE_0 to KEYCODE_9,
        // matched on ACTION_UP (1).
        if (event.getKeyCode() == 67 && event.getAction() == 0) {
            this.editText.deleteLastChar();
        }
        else if (event.getAction() == 1 && event.getKeyCode() >= 7 && event.getKeyCode() <= 16) {
            // Insert the typed digit at the caret, replacing the selection
            try {
                final int caret = this.editText.getSelectionStart();
                // The digit is keycode minus 7: KEYCODE_5 (12) gives 5, so text 1234 with caret 2
                // becomes 12534 and the caret moves to 3. Failures are swallowed.
                this.editText.setText(this.editText.getText().toString().substring(0, this.editText.getSelectionStart()) + (event.getKeyCode() - 7) + this.editText.getText().toString().substring(this.editText.getSelectionEnd(), this.editText.getText().length()));
                this.setSelection(caret + 1, caret + 1);
            }
            catch (Exception ex) {}
        }
        return super.sendKeyEvent(event);
    }
}
