/*
 * Entry with a name, a hit count and a counter, ranked by a score. computeRate sets rate to hits
 * divided by a base value. computeScore sets score to count divided by its base, minus the current
 * rate, so computeRate must run first or a stale rate is subtracted. compareTo sorts entries by
 * ascending score.
 */
package app.ads.max;

import app.resources2.StringDecoder;

import android.annotation.SuppressLint;

@SuppressLint("NamingConventionWarning")
public class RankedEntry implements Comparable<RankedEntry> {

	private String name;
	private int hits;
	private boolean fresh;
	private double rate;
	private double score;
	private int count;

	public RankedEntry(String name) {
		this(name, 0, true);
	}

	public double getScore() {
		return score;
	}

	public boolean isFresh() {
		return fresh;
	}
	/**
	 * A base of zero or less gives 0 before the rate is subtracted. For example, count 6, base 3
	 * and rate 0.5 give 2 - 0.5 = 1.5.
	 */
	public void computeScore(double baseValue) {
		score = baseValue > 0.0 ? count / baseValue : 0.0;
		score -= rate;
	}
	public void incrementCount() {
		count++;
	}
	/**
	 * Clears only hits and marks the entry fresh; count, rate and score keep their values.
	 */
	public void reset() {
		hits = 0;
		fresh = true;
	}
	public void computeRate(double baseValue) {
		// Hits 4 with base 8 give a rate of 0.5; a non-positive base gives 0.
		rate = (baseValue <= 0.0) ? 0.0 : (double) (hits) / baseValue;
	}

	/**
	 * Any explicit hit value, even 0, marks the entry as no longer fresh.
	 */
	public void setHits(int hits) {
		this.hits = hits;
		fresh = false;
	}


	public int getCount() {
		return count;
	}

	public double getRate() {
		return rate;
	}

    @Override
	public String toString() {
		return getName() + StringDecoder.errorCode(new byte[]{}, (byte) 87, new byte[]{}) + getHits() + StringDecoder.decodeText((byte) 87, new byte[]{}, new byte[]{}) +
				getRate() + StringDecoder.errorCode(new byte[]{}, (byte) 87, new byte[]{}) + getScore() + StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) 87) +
				getCount() + StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) 87);
	}

	public int getHits() {
		return hits;
	}

	@Override
	public int compareTo(RankedEntry another) {
		if (another.getScore() > this.getScore()) {
			return -1;
		} else if (another.getScore() == this.getScore()) {
			return 0;
		} else {
			return 1;
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * Unlike the one-argument constructor, which starts fresh with zero hits, this one starts not
	 * fresh.
	 */
	public RankedEntry(String name, int hits) {
		this(name, hits, false);
	}

	public RankedEntry(String name, int hits, boolean fresh) {
		this.name = name;
		this.hits = hits;
		this.fresh = fresh;
		this.rate = 0.0;
		this.score = 0.0;
		this.count = 0;
	}

}
