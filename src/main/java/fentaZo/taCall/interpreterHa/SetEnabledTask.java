package fentaZo.taCall.interpreterHa;

class SetEnabledTask implements Runnable {
    final int id;
    final boolean clickable;

    SetEnabledTask(int id, boolean clickable) {
        this.id = id;
        this.clickable = clickable;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setEnabled(clickable);
    }
}
