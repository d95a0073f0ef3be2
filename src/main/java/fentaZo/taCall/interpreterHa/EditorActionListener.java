/*
 * Handles editor actions from an InputEditText by hiding input through the field's controller,
 * unless the field's suppressSubmit flag is set.
 */
package fentaZo.taCall.interpreterHa;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final InputEditText editText;

    EditorActionListener(InputEditText inputEditText) {
        this.editText = inputEditText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionID, KeyEvent event) {
        if (!this.editText.suppressSubmit) {
            this.editText.controller.hideInput();
        }
        // Returning false lets the TextView go on with its own default handling of the action.
        return false;
    }
}
