/*
 * Runnable that moves, rotates and scales a registered edit field: the x and y positions are
 * converted from dp to pixels, and the rotation is in degrees.
 */
package fentaZo.taCall.interpreterHa;

class TransformTask implements Runnable {
    final int viewId;
    final int zoom;
    final int xDp;
    final int yDp;
    final int rotation;

    TransformTask(int viewId, int zoom, int xDp, int yDp, int rotation) {
        this.viewId = viewId;
        this.zoom = zoom;
        this.xDp = xDp;
        this.yDp = yDp;
        this.rotation = rotation;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(viewId);
        if (view == null)
            return;
        view.setX(ideIlliSave.dpToPx(xDp));
        view.setY(ideIlliSave.dpToPx(yDp));
        view.setRotation(rotation);
        // Zoom is a percentage: 150 gives scale 1.5 on both axes, while 100 leaves the size
        // unchanged.
        view.setScaleX(zoom / 100f);
        view.setScaleY(zoom / 100f);
    }
}
