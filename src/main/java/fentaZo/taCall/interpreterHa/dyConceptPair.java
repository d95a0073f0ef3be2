package fentaZo.taCall.interpreterHa;

/**
 * Engine resources released when the screen is destroyed.
 */
public class dyConceptPair {
    public static native void loopInsMechanism();
}
