/*
 * Declares an empty final class that has no fields or methods.
 */
package app.ads.banner;

public final class Constants {}
