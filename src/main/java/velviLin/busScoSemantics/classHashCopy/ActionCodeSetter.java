package velviLin.busScoSemantics.classHashCopy;

/**
 * Sets the code the dialog reports its button result under.
 */
class ActionCodeSetter implements Runnable {

    final int value;

    ActionCodeSetter(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        overIconGam.actionCode = value;
    }
}
