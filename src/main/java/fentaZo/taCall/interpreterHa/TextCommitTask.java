package fentaZo.taCall.interpreterHa;

/**
 * Hands the text of an edit field that lost focus to the engine.
 */
class TextCommitTask implements Runnable {
    final FocusChangeListener listener;
    final String text;

    TextCommitTask(FocusChangeListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        ideIlliSave.forwardChiEscape(this.listener.holder.key, this.text, 0);
    }
}
