package velviLin.busScoSemantics.classHashCopy;

public final class StaticHelpers {

    /**
     * Prevents instantiation.
     */
    private StaticHelpers() {
    }
}
