package app.ads.max;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holds pending and ready blocking queues of ad view holders, plus a list of all holders.
 */
public class TaskQueues<T> {
    public LinkedBlockingQueue<AdViewHolder<T>> pendingQueue = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<AdViewHolder<T>> readyQueue = new LinkedBlockingQueue<>();
    /**
     * Unlike the two queues, this ArrayList has no synchronization of its own.
     */
    public List<AdViewHolder<T>> allItems = new ArrayList<>();
}
