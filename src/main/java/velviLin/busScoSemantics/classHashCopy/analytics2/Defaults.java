/*
 * Final class with no members, so it carries no state or behavior.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

public final class Defaults {
}
