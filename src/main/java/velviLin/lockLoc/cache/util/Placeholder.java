/*
 * Declares an empty package-private class with no members.
 */
package velviLin.lockLoc.cache.util;

class Placeholder {

}
