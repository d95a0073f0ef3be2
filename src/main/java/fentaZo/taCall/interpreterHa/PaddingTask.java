/*
 * Runnable that converts its four dp paddings to pixels with ideIlliSave.dpToPx and sets them on
 * the edit field under its id, ignoring unknown ids.
 */
package fentaZo.taCall.interpreterHa;

class PaddingTask implements Runnable {
    final int viewId;
    final int topDp;
    final int bottomDp;
    final int leftDp;
    final int rightDp;

    PaddingTask(int viewId, int topDp, int bottomDp, int leftDp, int rightDp) {
        this.viewId = viewId;
        this.topDp = topDp;
        this.bottomDp = bottomDp;
        this.leftDp = leftDp;
        this.rightDp = rightDp;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(viewId);
        if (view == null)
            return;
        // setPadding takes left, top, right and bottom, so the stored top and bottom values are
        // reordered here.
        view.setPadding(ideIlliSave.dpToPx(leftDp), ideIlliSave.dpToPx(topDp), ideIlliSave.dpToPx(rightDp), ideIlliSave.dpToPx(bottomDp));
    }
}
