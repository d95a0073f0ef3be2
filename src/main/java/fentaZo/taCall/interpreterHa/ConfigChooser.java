/*
 * Picks the EGL config for a GLSurfaceView from six sizes copied in by the constructor.
 * chooseConfig counts the configs EGL offers for those sizes as minimums with ES 2 rendering,
 * fetches them, and returns the first whose colour channel sizes match exactly.
 */
package fentaZo.taCall.interpreterHa;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses the EGL config asked for by the engine: sizes of red, green, blue, alpha, depth and stencil,
 * in this order (a missing entry counts as 0).
 */
class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * EGL_RENDERABLE_TYPE bit for OpenGL ES 2, as defined by the EGL standard.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private final int[] sizes = new int[6];

    ConfigChooser(int[] eglConfig) {
        // Copies only as many entries as both arrays hold: a 4-entry array leaves depth and
        // stencil at 0, and entries past six are dropped.
        for (int i = 0; i < sizes.length && i < eglConfig.length; i++) {
            sizes[i] = eglConfig[i];
        }
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attribs = {
                EGL10.EGL_RED_SIZE, sizes[0],
                EGL10.EGL_GREEN_SIZE, sizes[1],
                EGL10.EGL_BLUE_SIZE, sizes[2],
                EGL10.EGL_ALPHA_SIZE, sizes[3],
                EGL10.EGL_DEPTH_SIZE, sizes[4],
                EGL10.EGL_STENCIL_SIZE, sizes[5],
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        int[] count = new int[1];
        // This first call passes no array, so EGL only reports the match count in count[0].
        egl.eglChooseConfig(display, attribs, null, 0, count);
        if (count[0] <= 0) {
            throw new IllegalArgumentException("no EGL config matches");
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, attribs, configs, count[0], count);
        for (EGLConfig config : configs) {
            // Depth and stencil are not compared here, so for them the requested sizes stay
            // minimums only.
            if (attrib(egl, display, config, EGL10.EGL_RED_SIZE) == sizes[0]
                    && attrib(egl, display, config, EGL10.EGL_GREEN_SIZE) == sizes[1]
                    && attrib(egl, display, config, EGL10.EGL_BLUE_SIZE) == sizes[2]
                    && attrib(egl, display, config, EGL10.EGL_ALPHA_SIZE) == sizes[3]) {
                return config;
            }
        }
        // With no exact colour match, falls back to the first config EGL returned.
        return configs[0];
    }

    private static int attrib(EGL10 egl, EGLDisplay display, EGLConfig config, int name) {
        int[] value = new int[1];
        // A failed attribute query reads as 0, which matches only a requested size of 0.
        return egl.eglGetConfigAttrib(display, config, name, value) ? value[0] : 0;
    }
}
