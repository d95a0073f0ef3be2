/*
 * Text watcher that acts only after each change: it sets the watched edit field's flag to true,
 * while the before and during callbacks do nothing.
 */
package fentaZo.taCall.interpreterHa;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks an edit field as modified when its text changes.
 */
class TextChangeWatcher implements TextWatcher {
    final EditorHolder holder;
    final EditableTextView editText;

    TextChangeWatcher(EditorHolder holder, EditableTextView editText) {
        this.holder = holder;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs for every change, including ones made through setText, and nothing in this
        // watcher sets the flag back.
        this.editText.setFlag(Boolean.TRUE);
    }
}
