package fentaZo.taCall.interpreterHa;

/**
 * Host of the GL view: runs work on the render (GL) thread.
 */
public interface GlHost {
    void runOnGlThread(Runnable runnable);
}
