package velviLin.busScoSemantics.classHashCopy;

/**
 * Мост к нативным методам.
 */
public class taTem {
    public native static void itemIdentifierMacr();
}
