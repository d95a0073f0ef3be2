/*
 * Runnable setting the background colour of the edit field registered under its id; unknown ids
 * are ignored.
 */
package fentaZo.taCall.interpreterHa;

class BackgroundColorTask implements Runnable {
    final int id;
    final int color;

    BackgroundColorTask(int id, int color) {
        this.id = id;
        this.color = color;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setBackgroundColor(color);
    }
}
