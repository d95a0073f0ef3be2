/*
 * Runnable that sets the hint text of the edit field under its id; unknown ids are ignored.
 */
package fentaZo.taCall.interpreterHa;

class HintTask implements Runnable {
    final int id;
    final String hint;

    HintTask(int id, String hint) {
        this.id = id;
        this.hint = hint;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setHint(hint);
    }
}
