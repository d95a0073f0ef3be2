package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends AbstractViewTarget {
    public ProgressBarTarget(ProgressBar view) {
        super(view);
    }

    @Override
    public void applyProgress(int per, View view) {
        ((ProgressBar) view).setProgress(per);
        view.invalidate();
    }
}
