/*
 * Holds no members; the private constructor only blocks instantiation.
 */
package velviLin.lockLoc.cache;

public final class CacheUtils {

    private CacheUtils() {
        super();
    }
}
