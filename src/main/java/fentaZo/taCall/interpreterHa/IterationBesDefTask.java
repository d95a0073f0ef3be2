package fentaZo.taCall.interpreterHa;

class IterationBesDefTask implements Runnable {
    final int id;
    final int vis;

    IterationBesDefTask(int id, int vis) {
        this.id = id;
        this.vis = vis;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setVisibility(vis);
    }
}
