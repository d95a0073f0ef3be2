package velviLin.lockLoc.cdsb5.logging;

/** The text helpers of cache.util, under the name this package's callers use. */
public final class StringUtils extends velviLin.lockLoc.cache.util.StringUtils {

    private StringUtils() {
    }
}
