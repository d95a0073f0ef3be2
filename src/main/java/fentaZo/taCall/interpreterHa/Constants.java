/*
 * Declares an empty final class that cannot be subclassed.
 */
package fentaZo.taCall.interpreterHa;

public final class Constants {
}
