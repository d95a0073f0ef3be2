/*
 * Runnable queued on the GL thread when the edit field gains focus: it zeroes the field's counter
 * and then passes the holder's key to ideIlliSave.forwardGenerateHea.
 */
package fentaZo.taCall.interpreterHa;

class FocusClearTask implements Runnable {
    final FocusChangeListener listener;

    FocusClearTask(FocusChangeListener focusChangeListener) {
        this.listener = focusChangeListener;
    }

    @Override
    public void run() {
        this.listener.editText.counter = 0;
        ideIlliSave.forwardGenerateHea(this.listener.holder.key);
    }
}
