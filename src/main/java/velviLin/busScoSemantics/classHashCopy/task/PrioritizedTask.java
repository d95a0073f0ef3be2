package velviLin.busScoSemantics.classHashCopy.task;

import stringcodec.StringDecoder;

public class PrioritizedTask implements Comparable<PrioritizedTask> {

    private int sequence;

    private int priority;

    private static int sequenceCounter = 0;

    private Runnable task;

    private boolean sequenced;

    private boolean repeating;

    private boolean tolerant;

    /**
     * Creates a new prioritized task to be scheduled by the task scheduler
     * @param task The task instance to be executed
     * @param priority The relative priority of the task
     * @param sequenced Whether or not the task needs to run in order.
     * @param repeating Whether the task is re-queued instead of run while the scheduler is paused.
     * @param tolerant Whether exceptions thrown by the task are non-fatal.
     */
    public PrioritizedTask(Runnable task, int priority, boolean sequenced, boolean repeating, boolean tolerant) {
        this.task = task;
        this.priority = priority;
        this.sequenced = sequenced;
        this.repeating = repeating;
        this.tolerant = tolerant;
        this.sequence = ++sequenceCounter;
    }

    /**
     * If set, exceptions thrown by the task do not shut the scheduler down.
     * @return tolerant
     */
    public boolean getTolerant() {
        return tolerant;
    }

    public int getSequence() {
        return sequence;
    }

    public int getPriority() {
        return priority;
    }

    public boolean getSequenced() {
        return sequenced;
    }

    public Runnable getTask() {
        return task;
    }

    /**
     * Whether or not the task repeats.
     * @return repeating
     */
    public boolean getRepeating() {
        return repeating;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeFirst(new byte[]{},
                new byte[]{}, (byte) 23) + sequence
                + StringDecoder.decodeFirst(new byte[]{},
                new byte[]{}, (byte) 23) + priority
                + StringDecoder.decodeSecond(new byte[]{},
                (byte) 23, new byte[]{}) + sequenced
                + StringDecoder.decodeThird((byte) 23,
                new byte[]{},
                new byte[]{}) + tolerant + StringDecoder.decodeThird((byte) 23,
                new byte[]{}, new byte[]{})
                + task + "}";
    }

    public void setTolerant(boolean value) {
        tolerant = value;
    }

    public void setRepeating(boolean repeating) {

        this.repeating = repeating;

    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSequenced(boolean sequenced) {
        this.sequenced = sequenced;
    }

    @Override
    public int compareTo(PrioritizedTask other) {

        if (getSequenced() && other.getSequenced()) {
            // Both sequenced: order by priority value, then by sequence
            int a = getPriority();
            int b = other.getPriority();
            if (a < b) {
                // this comes first
                return -1;
            }
            if (a > b) {
                // other comes first
                return 1;
            }

            int sequenceA = getSequence();
            int sequenceB = other.getSequence();
            if (sequenceA < sequenceB) {
                // This is actually next
                return -1;
            }
            if (sequenceA > sequenceB) {
                // Other is actually next
                return 1;
            }

            return 0;

        } else if (getSequenced() && !other.getSequenced()) {
            // Sequenced comes first
            return -1;
        } else if (!getSequenced() && other.getSequenced()) {
            // Sequenced gets preference
            return 1;
        } else {

            int sequenceA = getSequence();
            int sequenceB = other.getSequence();
            if (sequenceA < sequenceB) {
                // This is actually next
                return -1;
            }
            if (sequenceA > sequenceB) {
                // Other is actually next
                return 1;
            }

            return 0;
        }

    }

}
