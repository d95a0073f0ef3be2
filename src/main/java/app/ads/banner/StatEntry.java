package app.ads.banner;

import android.annotation.SuppressLint;

import stringcodec.StringDecoder;

/**
 * Named entry holding a value, a count, a mean and a score. Entries are ordered by score.
 */
@SuppressLint("NamingConventionWarning")
public class StatEntry implements Comparable<StatEntry> {
    private String name;
    private double mean;
    private int count;
    private int value;
    private double score;
    private boolean empty;

    /**
     * Constructor for name and default parameters
     *
     * @param name Name of the entry.
     */
    public StatEntry(String name) {
        this(name, 0, true);
    }

    /**
     * Returns the score computed from the count and the mean
     *
     * @return The entry's score
     */
    public double getScore() {
        return this.score;
    }

    /**
     * @return True if no value has been set since construction or the last reset.
     */
    public boolean isEmpty() {
        return this.empty;
    }

    /**
     * Recalculates the score of the entry
     *
     * @param total Total used to normalise the count
     */
    public void computeScore(double total) {
        double frequency = 0.0;
        if (total > 0)
            frequency = this.count / total;

        // Score is the count's share of the total minus the mean
        this.score = frequency - this.mean;
    }

    /**
     * For convenience of increasing the count for a given entry
     */
    public void incrementCount() {
        this.count++;
    }

    /**
     * Clears the value and marks the entry as empty.
     */
    public void reset() {
        this.value = 0;
        this.empty = true;
    }

    /**
     * Sets the mean to value / total, or to 0 when the total is not positive.
     *
     * @param total Total used to normalise the value
     */
    public void computeMean(double total) {
        if (total <= 0) {
            this.mean = 0.0;
            return;
        }
        this.mean = this.value / total;
    }

    /**
     * Sets the value and marks the entry as not empty
     *
     * @param value The new value
     */
    public void setValue(int value) {
        this.empty = false;
        this.value = value;
    }

    /**
     * Get the count
     *
     * @return The count for the entry
     */
    public int getCount() {
        return this.count;
    }

    /**
     * Get the mean
     *
     * @return The mean for the entry
     */
    public double getMean() {
        return this.mean;
    }

    /**
     * Joins the entry's fields with separators.
     * @return String representation of the stat entries contents
     */
    @Override
    public String toString() {
        return this.getName()
                + StringDecoder.decode((byte) -7,
                new byte[]{},
                new byte[]{})
                + this.getValue()
                + StringDecoder.decode((byte) -7,
                new byte[]{},
                new byte[]{})
                + this.getMean()
                + StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) -7)
                + this.getScore()
                + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -7, new byte[]{})
                + this.getCount() + StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) -7);
    }

    /**
     * Get the value of field
     *
     * @return The value
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Compares entries by score.
     *
     * @param o Object of type StatEntry to be compared with this entry
     * @return -1 if the passed parameter has greater score than this entry, 1 for the opposite, and 0 if its identical.
     */
    @Override
    public int compareTo(StatEntry o) {
        if (o.getScore() > this.getScore()) return -1;
        if (o.getScore() == this.getScore()) return 0;
        return 1;
    }

    /**
     * Constructor for an entry with a value
     *
     * @param name Name of the entry
     * @param value Value of the entry
     */
    public StatEntry(String name, int value) {
        this(name, value, false);
    }

    /**
     * Constructor with all fields
     *
     * @param name Entry name
     * @param value Value of the entry
     * @param empty Whether the entry starts out empty.
     */
    public StatEntry(String name, int value, boolean empty) {
        this.name = name;
        this.value = value;
        this.empty = empty;
        this.mean = 0.0;
        this.score = 0.0;
        this.count = 0;
    }

    /**
     * Get the name
     *
     * @return The name
     */
    public String getName() {
        return this.name;
    }

}
