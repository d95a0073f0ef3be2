/*
 * Class with no members that cannot be instantiated because its constructor is private.
 */
package velviLin.busScoSemantics.classHashCopy.resources;

public final class ConstantsHolder {
    private ConstantsHolder() {}
}
