package fentaZo.taCall.interpreterHa;

/**
 * Progress of a load shown by the engine: progress events are queued to the GL view and handed to the engine.
 */
class speFlash {
    final baseDeCo renderView;

    speFlash(baseDeCo renderView) {
        this.renderView = renderView;
    }

    static native void classImm(int progress, int total);
}
