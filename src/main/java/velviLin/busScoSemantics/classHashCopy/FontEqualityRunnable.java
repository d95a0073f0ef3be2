/*
 * Holds a string and a number from construction and passes both unchanged to
 * AppRuntime.fontEquality when run, so the call can be queued for later.
 */
package velviLin.busScoSemantics.classHashCopy;

/**
 * Task that calls AppRuntime.fontEquality.
 */
class FontEqualityRunnable implements Runnable {

    final String value;
    final int number;

    FontEqualityRunnable(String value, int number) {
        this.value = value;
        this.number = number;
    }

    @Override
    public void run() {
        AppRuntime.fontEquality(value, number);
    }
}
