/*
 * Runnable that passes the text captured at construction to the static InputPanel.liMagSu when it
 * runs.
 */
package fentaZo.taCall.interpreterHa;

class SubmitTextTask implements Runnable {
    final InputPanel panel;
    final String text;

    SubmitTextTask(InputPanel panel, String text) {
        this.panel = panel;
        this.text = text;
    }

    @Override
    public void run() {
        InputPanel.liMagSu(this.text);
    }
}
