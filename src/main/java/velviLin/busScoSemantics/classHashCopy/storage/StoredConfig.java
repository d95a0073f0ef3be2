package velviLin.busScoSemantics.classHashCopy.storage;

/**
 * A stored configuration record: its id, a count, the time it was stored and extra text.
 */
public class StoredConfig {

    private final String id;
    private final int count;
    private final long timestamp;
    private final String extra;

    public StoredConfig(String id, int count, long timestamp, String extra) {
        this.id = id;
        this.count = count;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getExtra() {
        return extra;
    }
}
