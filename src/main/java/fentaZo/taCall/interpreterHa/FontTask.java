/*
 * Runnable that loads a typeface from the asset path and applies it, along with a text size in raw
 * pixels, to the edit field under its id; unknown ids are ignored.
 */
package fentaZo.taCall.interpreterHa;

import android.graphics.Typeface;
import android.util.TypedValue;

class FontTask implements Runnable {
    final int id;
    final String fontPath;
    final float textSize;

    FontTask(int id, String fontPath, float textSize) {
        this.id = id;
        this.fontPath = fontPath;
        this.textSize = textSize;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setTypeface(Typeface.createFromAsset(ideIlliSave.activity.getAssets(), fontPath));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
