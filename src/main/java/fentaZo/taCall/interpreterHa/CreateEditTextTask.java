/*
 * Runnable that first builds and registers an edit field through EditorHolder, using size as its
 * density and zero margins, then looks that field up by viewId and applies style as its input
 * kind.
 */
package fentaZo.taCall.interpreterHa;

class CreateEditTextTask implements Runnable {
    final float size;
    final int viewId;
    final int width;
    final int height;
    final int style;
    final int counter;

    CreateEditTextTask(float size, int viewId, int width, int height, int style, int counter) {
        this.size = size;
        this.viewId = viewId;
        this.width = width;
        this.height = height;
        this.style = style;
        this.counter = counter;
    }

    @Override
    public void run() {
        new EditorHolder(size, 0, 0, width, height, viewId).run();
        EditableTextView view = ideIlliSave.views.get(viewId);
        view.setInputKind(style);
    }
}
