/*
 * Runnable that applies its layout value through setPaddingAndGravity to the edit field under its
 * id; unknown ids are ignored.
 */
package fentaZo.taCall.interpreterHa;

class PaddingGravityTask implements Runnable {
    final int id;
    final int layout;

    PaddingGravityTask(int id, int layout) {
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
