package fentaZo.taCall.interpreterHa;

class FocusClearTask implements Runnable {
    final FocusChangeListener listener;

    FocusClearTask(FocusChangeListener focusChangeListener) {
        this.listener = focusChangeListener;
    }

    @Override
    public void run() {
        this.listener.editText.pendingAction = 0;
        ideIlliSave.onEditFocus(this.listener.holder.editorId);
    }
}
