package fentaZo.taCall.interpreterHa;

class DelegationImpTask implements Runnable {
    final int id;
    final int layout;

    DelegationImpTask(int id, int layout) {
        this.id = id;
        this.layout = layout;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setPaddingAndGravity(layout);
    }
}
