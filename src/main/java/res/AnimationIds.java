package res;

import velviLin.game.R;

/**
 * Resource ids that views read by name.
 */
public final class AnimationIds {
    private AnimationIds() {
    }

    /** Attributes of MaxSizeFrameLayout (res/values/ads2.xml). */
    public static final class Styleable {
        public static final int[] MAX_SIZE_FRAME_LAYOUT = R.styleable.MaxSizeFrameLayout;
        public static final int MAX_WIDTH = R.styleable.MaxSizeFrameLayout_android_maxWidth;
        public static final int MAX_HEIGHT = R.styleable.MaxSizeFrameLayout_android_maxHeight;

        private Styleable() {
        }
    }
}
