/*
 * Runnable that hands its text to the static InputPanel.integrateSmar when run.
 */
package fentaZo.taCall.interpreterHa;

class PostTextTask implements Runnable {
    final InputPanel panel;
    final String text;

    PostTextTask(InputPanel panel, String text) {
        this.panel = panel;
        this.text = text;
    }

    @Override
    public void run() {
        InputPanel.integrateSmar(this.text);
    }
}
