package fentaZo.taCall.interpreterHa;

import android.graphics.Typeface;
import android.util.TypedValue;

class FontTask implements Runnable {
    final int id;
    final String url;
    final float quality;

    FontTask(int id, String url, float quality) {
        this.id = id;
        this.url = url;
        this.quality = quality;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setTypeface(Typeface.createFromAsset(ideIlliSave.activity.getAssets(), url));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, quality);
    }
}
