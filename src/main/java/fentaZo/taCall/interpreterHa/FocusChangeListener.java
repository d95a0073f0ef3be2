package fentaZo.taCall.interpreterHa;

import decoder.StringDecoder;

import android.view.View;
import android.widget.EditText;

import velviLin.lockLoc.cache.util.LogHelper;

class FocusChangeListener implements View.OnFocusChangeListener {
    final EditText2 editText;
    final EditorHolder holder;

    FocusChangeListener(EditorHolder editorHolder, EditText2 editText2) {
        this.holder = editorHolder;
        this.editText = editText2;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.editText.setTag(Boolean.valueOf(true));
        this.editText.setModified(Boolean.valueOf(false));
        if (hasFocus) {
            ideIlliSave.renderView.queueTask(new FocusClearTask(this));
            EditText editText = this.editText;
            editText.setSelection(this.editText.getText().length());
            ideIlliSave.keyboardController.setKeyboardVisible(true);
            ideIlliSave.renderView.getController().setTextInputActive(true);
            LogHelper.info(ideIlliSave.logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 21));
            return;
        }
        this.editText.setVisibility(8);
        String text = new String(this.editText.getText().toString());
        ideIlliSave.renderView.queueTask(new TextCommitTask(this, text));
        ideIlliSave.renderView.endTextInput();
        ideIlliSave.keyboardController.setKeyboardVisible(false);
        LogHelper.info(ideIlliSave.logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 21));
    }
}
