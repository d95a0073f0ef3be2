/*
 * Empty package-private class that declares no fields or methods.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache;

class PlaceholderHolder {

}
