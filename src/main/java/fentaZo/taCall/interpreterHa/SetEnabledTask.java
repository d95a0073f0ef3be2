/*
 * Runnable that enables or disables the edit field registered under the given id in
 * ideIlliSave.views; an unknown id does nothing.
 */
package fentaZo.taCall.interpreterHa;

class SetEnabledTask implements Runnable {
    final int id;
    final boolean enabled;

    SetEnabledTask(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setEnabled(enabled);
    }
}
