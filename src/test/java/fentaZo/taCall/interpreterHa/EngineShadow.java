package fentaZo.taCall.interpreterHa;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the native engine's part for the screen under Robolectric: the engine's libraries are not there, so the
 * screen's packages run instrumented (their native methods answer defaults) and this shadow gives the GL config
 * the engine hands the screen (red, green, blue, alpha, depth, stencil).
 */
@DoNotInstrument
@Implements(opPopScroll.class)
public class EngineShadow extends ShadowActivity {
    static final int[] EGL_CONFIG = {8, 8, 8, 0, 16, 0};

    @Implementation
    protected static int[] placBreakpoint() {
        return EGL_CONFIG.clone();
    }
}
