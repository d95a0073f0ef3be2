package velviLin.busScoSemantics.classHashCopy;

/**
 * Sets the code the dialog reports its button result under.
 */
class ValueAssigner implements Runnable {

    final int value;

    ValueAssigner(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        overIconGam.actionCode = value;
    }
}
