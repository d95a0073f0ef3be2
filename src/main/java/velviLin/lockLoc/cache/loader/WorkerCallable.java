package velviLin.lockLoc.cache.loader;

import java.util.concurrent.Callable;

/**
 * A {@code Callable} that holds the arguments of a {@link BackgroundTask}.
 */
abstract class WorkerCallable implements Callable {
    Object[] params;
}
