/*
 * Empty class with no fields, constructors or methods of its own.
 */
package velviLin.busScoSemantics.classHashCopy.oievhvfpqm;

public class Placeholder {
}
