/*
 * Holder built once with an Executor, an Uploader and a Parser; the getters return them unchanged,
 * with no null checks, for a download manager to run its tasks with.
 */
package velviLin.busScoSemantics.classHashCopy.download;

import java.util.concurrent.Executor;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload.Uploader;
import velviLin.busScoSemantics.classHashCopy.net.download.parser.Parser;

/** What a DownloadManager runs its tasks with: the executor, the uploader and the default parser. */
public class ClientConfig {

    /**
     * The fields are final, so a config never changes after construction; to swap any part, build
     * a new ClientConfig.
     */
    private final Executor executor;
    private final Uploader cache;
    private final Parser scheduler;

    public ClientConfig(Executor executor, Uploader cache, Parser scheduler) {
        this.executor = executor;
        this.cache = cache;
        this.scheduler = scheduler;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Uploader getCache() {
        return cache;
    }

    public Parser getScheduler() {
        return scheduler;
    }
}
