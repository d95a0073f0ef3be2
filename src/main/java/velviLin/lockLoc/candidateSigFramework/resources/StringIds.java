/*
 * One reassignable integer identifier, in a class that cannot be instantiated.
 */
package velviLin.lockLoc.candidateSigFramework.resources;

public final class StringIds {
    public static int messageText = 0x7f110058;

    private StringIds() {}
}
