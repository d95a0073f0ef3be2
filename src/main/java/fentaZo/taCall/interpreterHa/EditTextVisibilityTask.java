/*
 * Runnable that passes its vis value to setVisibility of the edit field under its id; unknown ids
 * are ignored.
 */
package fentaZo.taCall.interpreterHa;

class EditTextVisibilityTask implements Runnable {
    final int id;
    final int vis;

    EditTextVisibilityTask(int id, int vis) {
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
