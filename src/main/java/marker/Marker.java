/*
 * Empty final class that declares no members.
 */
package marker;

public final class Marker {
}
