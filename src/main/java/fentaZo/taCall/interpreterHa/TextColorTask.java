/*
 * Runnable that finds a TextView by index in ideIlliSave.views and sets its text colour from the
 * stored alpha, red, green and blue values.
 */
package fentaZo.taCall.interpreterHa;

import android.graphics.Color;
import android.widget.TextView;

class TextColorTask implements Runnable {
    final int alpha;
    final int blue;
    final int green;
    final int index;
    final int red;

    TextColorTask(int index, int alpha, int red, int green, int blue) {
        this.index = index;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        TextView textView = ideIlliSave.views.get(this.index);
        // If no view is stored at that index, the task does nothing.
        if (textView != null) {
            // Color.argb packs four 0–255 components into one int; for example alpha 255, red 255,
            // green 0 and blue 0 give opaque red, 0xFFFF0000.
            textView.setTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
