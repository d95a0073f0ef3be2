/*
 * Edit field of the text bar that reports each text change to its InputPanel through postText, but
 * only while shown: suppressSubmit starts true, showInput clears it and hideInput sets it again.
 */
package fentaZo.taCall.interpreterHa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The edit field of the text bar; each change of its text goes to the engine.
 */
class InputEditText extends EditableTextView implements TextWatcher {
    final InputPanel controller;
    boolean suppressSubmit = true;

    InputEditText(opPopScroll host, InputPanel controller) {
        super(host);
        this.controller = controller;
        setOnEditorActionListener(new EditorActionListener(this));
        addTextChangedListener(this);
    }

    void showInput(String prompt, int maxLines, boolean isMultiLine, boolean exit, String caption, String buttonText) {
        suppressSubmit = false;
        setHint(prompt);
        if (isMultiLine) {
            setSingleLine(false);
            setMaxLines(maxLines);
        } else {
            setSingleLine(true);
        }
        // setText fires afterTextChanged, and suppressSubmit is already cleared, so the caption
        // itself is posted as the first change.
        setText(caption);
        // Places the cursor after the caption's last character.
        setSelection(getText().length());
        setVisibility(View.VISIBLE);
        requestFocus();
    }

    void hideInput() {
        suppressSubmit = true;
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!suppressSubmit) {
            controller.postText(s.toString());
        }
    }
}
