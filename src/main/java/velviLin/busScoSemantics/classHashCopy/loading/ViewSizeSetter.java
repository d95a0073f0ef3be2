/*
 * Writes a width or height into a held view's existing layout params.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import android.view.View;

public class  ViewSizeSetter {
    private View view;

    /**
     * setView must come first; this only writes the value, so it shows at the next layout pass.
     */
    public void setHeight(final int height) {
        view.getLayoutParams().height = height;
    }

    public void setView(final View v) {
        view = v;
    }

    public void setWidth(final int width) {
        if ( view != null ) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }
}
