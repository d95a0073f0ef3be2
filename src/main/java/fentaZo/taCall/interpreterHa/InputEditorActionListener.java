/*
 * Hides the keyboard for the holder's key on any editor action, whatever its action id, and
 * returns true so the action counts as handled.
 */
package fentaZo.taCall.interpreterHa;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key closes the keyboard of an edit field.
 */
class InputEditorActionListener implements TextView.OnEditorActionListener {
    final EditorHolder holder;
    final EditableTextView editText;

    InputEditorActionListener(EditorHolder holder, EditableTextView editText) {
        this.holder = holder;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ideIlliSave.hideKeyboard(this.holder.key);
        return true;
    }
}
