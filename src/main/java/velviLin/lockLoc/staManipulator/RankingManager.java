/*
 * Keeps named integer scores in six parallel StatEntry lists (today, weekly, monthly, yearly,
 * all-time and a cached one), and turns a list into a sorted ranking on request. recordScore
 * writes one name and value into every list and then persists only the cached list, as a JSON
 * object of names to values. The cached list is filled from stored JSON the first time recordScore
 * or getCachedRanking finds it empty, so stored scores merge with new ones. Every ranking getter
 * goes through computeRanking, which filters, totals and sorts.
 */
package velviLin.lockLoc.staManipulator;

import android.text.TextUtils;

import stringcodec.StringCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import velviLin.lockLoc.prefs.SharedPrefsWrapper;
import velviLin.lockLoc.common.prefs.PrefsHelper;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import fentaZo.taCall.interpreterHa.runtPrCom;

import app.ads.banner.StatEntry;

public class RankingManager {
    public static final String logTag;
    private static final String storageFile;
    private static final String storageKey;
    private ArrayList<StatEntry> allTimeList;
    private ArrayList<StatEntry> todayList;
    private ArrayList<StatEntry> weeklyList;
    private ArrayList<StatEntry> monthlyList;
    private ArrayList<StatEntry> yearlyList;

    private ArrayList<StatEntry> cachedList;
    /**
     * Counted in place of an entry's value when that entry reports isEmpty during totalling; it
     * stays 0 until setDefaultScore is called.
     */
    private int defaultScore;

    public RankingManager() {
        this.todayList = new ArrayList<StatEntry>();
        this.weeklyList = new ArrayList<StatEntry>();
        this.monthlyList = new ArrayList<StatEntry>();
        this.yearlyList = new ArrayList<StatEntry>();
        this.allTimeList = new ArrayList<StatEntry>();
        this.cachedList = new ArrayList<StatEntry>();
    }

    /**
     * Resets entries in place without removing them, so a reset cached list is not empty and the
     * lazy reload does not run again.
     */
    private void resetEntries(ArrayList<StatEntry> entries) {
        for (int i = 0; i < entries.size(); ++i) {
            entries.get(i).reset();
        }
    }

    /**
     * A repeated name keeps the last value put, e.g. a=3 then a=5 gives {"a":5}. Any exception is
     * logged and swallowed rather than thrown to the caller.
     */
    private void saveEntries(ArrayList<StatEntry> entries) {
        try {

            DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode((byte) 83, new byte[]{}, new byte[]{}) + entries);
            final JSONObject jsonObject = new JSONObject();
            for (final StatEntry entry : entries) {

                DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode(new byte[]{}, (byte) 83, new byte[]{}) + entry.getName() + StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 83) + entry.getValue());
                jsonObject.put(entry.getName(), entry.getValue());
            }
            // An empty list writes nothing, so earlier stored JSON is not replaced by an empty
            // object.
            if (!entries.isEmpty()) {

                DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode((byte) 83, new byte[]{}, new byte[]{}) + jsonObject.toString());
                runtPrCom.formalFeature(RankingManager.storageKey, jsonObject.toString());
            }
        } catch (Exception e) {

            DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode((byte) 83, new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    /**
     * Returns true when no entry has the name, telling the caller to append one; on the first
     * match the value is replaced, not summed, and it returns false.
     */
    private boolean updateExisting(final ArrayList<StatEntry> list, final String name, final int value) {
        for (final StatEntry entry : list) {
            if (entry.getName().equals(name)) {
                entry.setValue(value);
                return false;
            }
        }
        return true;
    }

    /**
     * The result holds the same StatEntry objects, not copies, so computeMean and computeScore
     * also change the entries in the source list. Entries with zero or negative values are left
     * out, and if none is positive the result is empty.
     */
    private ArrayList<StatEntry> computeRanking(final ArrayList<StatEntry> list) {
        final ArrayList<StatEntry> stats = new ArrayList<StatEntry>();
        DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode(new byte[]{}, (byte) 83, new byte[]{}) + list);
        stats.clear();
        for (int i = 0; i < list.size(); ++i) {
            final StatEntry entry = list.get(i);
            if (entry.getValue() > 0) {
                DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 83) + entry.toString());
                stats.add(entry);
            }
        }
        // Totals over the positive entries feed each entry's mean and score
        double totalValue = 0.0;
        double totalCount = 0.0;
        for (int i = 0; i < stats.size(); ++i) {
            final StatEntry entry = stats.get(i);
            DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 83) + entry.toString());
            // Example: a=3 and c=5, neither empty, give totalValue 8; an entry whose isEmpty is
            // true adds defaultScore instead.
            totalValue += (entry.isEmpty() ? this.defaultScore : entry.getValue());
            totalCount += entry.getCount();
        }
        // Runs only after both totals are complete, since every entry receives the grand totals
        // rather than running sums.
        for (int j = 0; j < stats.size(); ++j) {
            final StatEntry entry = stats.get(j);
            DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 83) + entry.toString());
            entry.computeMean(totalValue);
            entry.computeScore(totalCount);
        }
        Collections.sort(stats);
        DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 83) + list.toString());
        DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode((byte) 83, new byte[]{}, new byte[]{}) + stats.toString());
        return stats;
    }

    /**
     * A missing store or a null or empty string yields an empty list. A parse or getInt failure is
     * logged, and the entries added before it are still returned.
     */
    private ArrayList<StatEntry> loadCachedEntries() {
        final ArrayList<StatEntry> list = new ArrayList<StatEntry>();
        try {
            final SharedPrefsWrapper store = PrefsHelper.getStore(RankingManager.storageFile);
            String stored = null;
            if (store != null) {
                stored = store.getString(RankingManager.storageKey, null);
            }
            DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode(new byte[]{}, (byte) 83, new byte[]{}) + stored);
            if (TextUtils.isEmpty((CharSequence)stored)) {
                return list;
            }
            final JSONObject jsonObject = new JSONObject(stored);
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                list.add(new StatEntry(key, jsonObject.getInt(key)));
            }
        } catch (Exception ex) {
            DebugLogger.logDebug(RankingManager.logTag, StringCodec.decode((byte) 83, new byte[]{}, new byte[]{}) + ex.toString());
        }
        return list;
    }

    public ArrayList<StatEntry> getWeeklyRanking() {
        return this.computeRanking(this.weeklyList);
    }

    public ArrayList<StatEntry> getMonthlyRanking() {
        return this.computeRanking(this.monthlyList);
    }

    public ArrayList<StatEntry> getYearlyRanking() {
        return this.computeRanking(this.yearlyList);
    }

    public void resetAllLists() {
        this.resetEntries(this.weeklyList);
        this.resetEntries(this.todayList);
        this.resetEntries(this.monthlyList);
        this.resetEntries(this.yearlyList);
        this.resetEntries(this.allTimeList);
        this.resetEntries(this.cachedList);
    }

    /**
     * Reloads only while the cache is empty, so later calls rank the in-memory cache, which
     * already holds each name recorded since.
     */
    public ArrayList<StatEntry> getCachedRanking() {
        if (this.cachedList.isEmpty()) {
            this.cachedList.addAll(this.loadCachedEntries());
        }
        return this.computeRanking(this.cachedList);
    }

    public ArrayList<StatEntry> getTodayRanking() {
        return this.computeRanking(this.todayList);
    }

    /**
     * Loading the cache first makes the saved JSON keep stored names as well as this one. Example:
     * recordScore("x",5) then recordScore("x",7) leaves x at 7 in all six lists.
     */
    public void recordScore(final String name, final int value) {
        DebugLogger.logVerbose(RankingManager.logTag, StringCodec.decode(new byte[]{}, (byte) 83, new byte[]{}) + name + StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 83) + value);
        if (this.cachedList.isEmpty()) {
            this.cachedList.addAll(this.loadCachedEntries());
        }
        if (this.updateExisting(this.monthlyList, name, value)) {
            final StatEntry entry = new StatEntry(name, value);
            this.monthlyList.add(entry);
        }
        if (this.updateExisting(this.weeklyList, name, value)) {
            final StatEntry entry = new StatEntry(name, value);
            this.weeklyList.add(entry);
        }
        if (this.updateExisting(this.todayList, name, value)) {
            final StatEntry entry = new StatEntry(name, value);
            this.todayList.add(entry);
        }
        if (this.updateExisting(this.cachedList, name, value)) {
            final StatEntry entry = new StatEntry(name, value);
            this.cachedList.add(entry);
        }
        if (this.updateExisting(this.yearlyList, name, value)) {
            final StatEntry entry = new StatEntry(name, value);
            this.yearlyList.add(entry);
        }
        if (this.updateExisting(this.allTimeList, name, value)) {
            final StatEntry entry = new StatEntry(name, value);
            this.allTimeList.add(entry);
        }
        // Only the cached list is written back.
        this.saveEntries(this.cachedList);
    }

    public void setDefaultScore(final int defaultScore) {
        this.defaultScore = defaultScore;
    }

    static {
        logTag = StringCodec.decode(new byte[]{}, (byte) 83, new byte[]{});
        storageKey = StringCodec.decode((byte) 83, new byte[]{}, new byte[]{});
        storageFile = StringCodec.decode(new byte[]{}, new byte[]{}, (byte) 83);
    }
}
