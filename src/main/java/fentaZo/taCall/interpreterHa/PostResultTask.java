/*
 * Runnable that hands its text to the static InputPanel.passEnca when run.
 */
package fentaZo.taCall.interpreterHa;

class PostResultTask implements Runnable {
    final InputPanel panel;
    final String text;

    PostResultTask(InputPanel panel, String text) {
        this.panel = panel;
        this.text = text;
    }

    @Override
    public void run() {
        InputPanel.passEnca(this.text);
    }
}
