/*
 * Runnable that replaces the text of the registered edit field with the given id and moves the
 * cursor to its end; unknown ids are ignored.
 */
package fentaZo.taCall.interpreterHa;

class SetTextTask implements Runnable {
    final int id;
    final String text;

    SetTextTask(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setText(text);
        view.setSelection(view.getText().length());
    }
}
