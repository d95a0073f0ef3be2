package velviLin.lockLoc.cache.executor;

import java.util.concurrent.ExecutorService;

/**
 * A {@link DelegatedExecutorService} that shuts its executor down when it is collected.
 */
class FinalizableDelegatedExecutorService extends DelegatedExecutorService {

    FinalizableDelegatedExecutorService(ExecutorService executor) {
        super(executor);
    }

    /** {@inheritDoc} */
    @Override protected void finalize() {
        super.shutdown();
    }
}
