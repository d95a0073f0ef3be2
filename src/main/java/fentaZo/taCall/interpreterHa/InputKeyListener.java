package fentaZo.taCall.interpreterHa;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter closes the keyboard of an edit field; the field then hands its text on.
 */
class InputKeyListener implements View.OnKeyListener {
    final EditorHolder holder;
    final EditableTextView editText;

    InputKeyListener(EditorHolder holder, EditableTextView editText) {
        this.holder = holder;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            ideIlliSave.hideKeyboard(this.holder.key);
            return true;
        }
        return false;
    }
}
