package fentaZo.taCall.interpreterHa;

/**
 * Hands text bytes to the engine on the GL thread.
 */
class TextTask implements Runnable {
    final byte[] data;

    TextTask(byte[] data) {
        this.data = data;
    }

    @Override
    public void run() {
        runtPrCom.datMa(data);
    }
}
