/*
 * Runnable that shows the cursor of the edit field under its id when vis is nonzero and hides it
 * when vis is zero.
 */
package fentaZo.taCall.interpreterHa;

class CursorVisibleTask implements Runnable {
    final int id;
    final int vis;

    CursorVisibleTask(int id, int vis) {
        this.id = id;
        this.vis = vis;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setCursorVisible(vis != 0);
    }
}
