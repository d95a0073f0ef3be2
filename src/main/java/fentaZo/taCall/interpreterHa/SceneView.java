package fentaZo.taCall.interpreterHa;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame layout of the screen: the root view and the content frame that holds the GL view and its layers.
 */
public class SceneView extends FrameLayout {
    public SceneView(Context context) {
        super(context);
    }
}
