package fentaZo.taCall.interpreterHa;

import android.view.View;

/**
 * The text bar's button hands its text to the engine.
 */
class ButtonClickListener implements View.OnClickListener {
    final InputPanel panel;

    ButtonClickListener(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.postResult(panel.getText());
    }
}
