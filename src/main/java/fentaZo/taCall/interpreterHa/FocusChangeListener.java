/*
 * Switches an EditableTextView and the activity's GL view between editing and committed states as
 * focus changes. On gaining focus it queues a FocusClearTask on the GL thread, moves the cursor to
 * the end and turns keyboard and editing on. On losing focus it hides the field, takes a copy of
 * its text, queues a TextCommitTask with that copy on the GL thread, then turns editing and
 * keyboard off. Both paths use the activity held in ideIlliSave and log through the same tag.
 */
package fentaZo.taCall.interpreterHa;

import decoder.StringDecoder;

import android.view.View;

import velviLin.lockLoc.cache.util.LogHelper;

class FocusChangeListener implements View.OnFocusChangeListener {
    final EditableTextView editText;
    final EditorHolder holder;

    FocusChangeListener(EditorHolder editorHolder, EditableTextView editText2) {
        this.holder = editorHolder;
        this.editText = editText2;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Tag and flag are reset on every focus change, whether focus is gained or lost.
        this.editText.setTag(Boolean.valueOf(true));
        this.editText.setFlag(Boolean.valueOf(false));
        if (hasFocus) {
            ideIlliSave.activity.runOnGlThread(new FocusClearTask(this));
            // A selection at the text length puts the cursor after the last character, so a
            // 5-character text gets selection 5.
            this.editText.setSelection(this.editText.getText().length());
            ideIlliSave.activity.getGlView().setKeyboardShown(true);
            ideIlliSave.activity.getGlView().setEditable(true);
            LogHelper.info(ideIlliSave.TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 21));
            return;
        }
        this.editText.setVisibility(View.GONE);
        // The copy is taken on this thread before the task is queued, so the GL-thread task gets
        // the text as it was when focus was lost.
        String text = new String(this.editText.getText().toString());
        ideIlliSave.activity.runOnGlThread(new TextCommitTask(this, text));
        ideIlliSave.activity.getGlView().setEditable(false);
        ideIlliSave.activity.getGlView().setKeyboardShown(false);
        LogHelper.info(ideIlliSave.TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 21));
    }
}
