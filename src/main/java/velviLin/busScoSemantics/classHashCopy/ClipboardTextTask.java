package velviLin.busScoSemantics.classHashCopy;

/**
 * Task that calls AppRuntime.opaFeaFor with the clipboard text.
 */
class ClipboardTextTask implements Runnable {

    final String text;

    ClipboardTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        AppRuntime.opaFeaFor(text);
    }
}
