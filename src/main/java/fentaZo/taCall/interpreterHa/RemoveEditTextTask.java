/*
 * Runnable that detaches the edit field under its id from ideIlliSave.host and drops it from the
 * views registry; unknown ids are ignored.
 */
package fentaZo.taCall.interpreterHa;

class RemoveEditTextTask implements Runnable {
    final int id;

    RemoveEditTextTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        ideIlliSave.host.removeView(view);
        ideIlliSave.views.remove(id);
    }
}
