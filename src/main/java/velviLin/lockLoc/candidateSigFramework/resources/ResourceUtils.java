package velviLin.lockLoc.candidateSigFramework.resources;

public final class ResourceUtils {
    
    /**
     * Private constructor to prevent instantiation.
     */
    private ResourceUtils() {
    }
}
