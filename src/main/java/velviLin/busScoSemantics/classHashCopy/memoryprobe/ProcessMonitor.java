/*
 * Samples this process's memory use and the device's total and free memory, and writes them as
 * tab-separated lines to a file in the app's external files directory. start, reached from
 * onActivityCreated, sets the recording flag and launches a FlushThread, plus a CollectorThread
 * when recording is on. The collector calls appendRecord, which buffers lines in the shared
 * pendingLines list, and the flusher drains that list into writeToFile. The static running flag
 * drives both loops, and stop clears it and closes the stream that writeToFile opens lazily.
 */
package velviLin.busScoSemantics.classHashCopy.memoryprobe;

import strings.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cache.util.LogHelper;

public class ProcessMonitor {
    private static final String TAG = "";
    /**
     * Loop flag read by both worker threads. It starts true, so threads run as soon as start
     * launches them, and it is cleared by stop.
     */
    static boolean running = true;
    /**
     * Set on each start call; it gates both the collector launch and the flusher loop.
     */
    static boolean recording;
    /**
     * Opened by the first writeToFile call that passes the storage check, then reused for every
     * later batch.
     */
    public static FileOutputStream logStream;
    /**
     * Buffer shared by appendRecord, which produces lines, and FlushThread, which consumes them.
     * It stays null until the first record, then becomes a synchronized list whose first entry is
     * a header line.
     */
    public static List<String> pendingLines;
    static String getTag(){
        return TAG;
    }

    /**
     * Returns {formatted total, formatted free}. Free is availMem, already in bytes. Total is the
     * second field of the first line of a file, treated as kilobytes: for example, 3900000 becomes
     * 3,993,600,000 bytes. Any read or parse failure leaves total at 0, which is still formatted.
     */
    public static String[] getMemoryInfo(final Context context) {
        final String[] rstResult = new String[]{"", ""};
        final ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decodeWithMiddleKey(new byte[]{ }, (byte) -38, new byte[]{ }));
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long nFreeMem = memoryInfo.availMem;
        final String filePath = StringDecoder.decodeWithTrailingKey
                (new byte[]{ }, new byte[]{ }, (byte)-38);
        long nTotalMem = 0;
        try {
            final FileReader fReader = new FileReader(filePath);
            final BufferedReader bReader = new BufferedReader(fReader, 8192);
            final String line = bReader.readLine();
            final String[] splits = line.split(StringDecoder.decodeWithMiddleKey
                    (new byte[]{ }, (byte)-38, new byte[]{ }));
            // A line with fewer than two fields throws here and is caught, leaving nTotalMem at 0.
            final long mem = Long.parseLong(splits[1]);
            nTotalMem = mem * 1024;
            bReader.close();
        } catch (Exception e) {
            LogHelper.debug(getTag(), e.getMessage());
        }
        rstResult[0] = stlMemberwise.formatSize(nTotalMem);
        rstResult[1] = stlMemberwise.formatSize(nFreeMem);
        return rstResult;
    }

    /**
     * Finds this process among the running app processes by pid and formats its total PSS. Returns
     * an empty string if the pid is not listed or any call throws.
     */
    public static String getProcessMemory(Context context) {
        String processMem = "";
        try {
            final int myPid = android.os.Process.myPid();
            final ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(StringDecoder.decodeWithMiddleKey(new byte[]{ }, (byte)-38, new byte[]{ }));
            final List<ActivityManager.RunningAppProcessInfo> list = activityManager
                    .getRunningAppProcesses();

            for (final ActivityManager.RunningAppProcessInfo lst : list) {
                if (lst.pid == myPid) {
                    final int[] myMempid = new int[]{myPid};
                    final Debug.MemoryInfo[] memoryInfoArray = activityManager
                            .getProcessMemoryInfo(myMempid);

                    // getTotalPss is in kilobytes and is scaled to bytes with int arithmetic:
                    // 204800 kB gives 209,715,200.
                    final int memSize = memoryInfoArray[0].getTotalPss() * 1024;
                    processMem = stlMemberwise.formatSize(memSize);
                }
            }
        } catch (Exception e) {
            LogHelper.debug(getTag(), e.getMessage());
        }

        return processMem;
    }

    /**
     * Each call reaches start, so every call launches another flusher, and another collector when
     * recording is on.
     */
    public static void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        start(activity);
    }
    /**
     * Clearing running makes each worker exit at its next loop check, after its current sleep.
     */
    public static void stop() {
        running = false;
        closeLogStream();
    }
    public static void closeLogStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception e) {
                LogHelper.debug(getTag(), e.getMessage());
            }
        }
    }

    /**
     * recording is true only when stlMemberwise.imageSli's result equals a fixed string. The
     * flusher starts regardless, but its loop ends immediately when recording is false.
     */
    public static void start(final Activity activity) {
        recording = StringDecoder.decodeWithMiddleKey(new byte[]{ }, (byte)-38, new byte[]{ }).equals(stlMemberwise.imageSli(StringDecoder.decodeWithMiddleKey
                (new byte[]{ }, (byte)-38, new byte[]{ })));

        final Thread flushThread = new FlushThread(activity);
        flushThread.start();

        // Samples are only collected while recording is enabled
        if (recording) {
            final Thread collectorThread = new CollectorThread(activity);
            collectorThread.start();
        }
    }
    /**
     * Builds one record of timestamp, device model, the stlMemberwise.callBusDe value, process
     * name, pid, suffix, uid, total and free memory, process memory and description, and queues
     * it. The class-level lock stops two callers from both seeing a null list and creating it
     * twice, which would lose a header or a record.
     */
    public static synchronized void appendRecord(final Context context, final String activitySuffix, final String description) {
        try {
            final int myPid = android.os.Process.myPid();
            final ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(StringDecoder.decodeWithMiddleKey(new byte[]{ }, (byte) -38, new byte[]{ }));
            final List<ActivityManager.RunningAppProcessInfo> list = activityManager
                    .getRunningAppProcesses();
            for (final ActivityManager.RunningAppProcessInfo lst : list) {
                if (lst.pid == myPid) {
                    final String processName = lst.processName;
                    final int[] myMempid = new int[]{myPid};
                    final Debug.MemoryInfo[] memoryInfoArray = activityManager
                            .getProcessMemoryInfo(myMempid);

                    final int memSize = memoryInfoArray[0].getTotalPss() * 1024;
                    String processMem = stlMemberwise.formatSize(memSize);
                    final int uid = lst.uid;
                    final String[] arrMemInfo = getMemoryInfo(context);
                    String totalMem = "";
                    String freeMem = "";
                    if (arrMemInfo != null && arrMemInfo.length == 2) {
                        totalMem = arrMemInfo[0];
                        freeMem = arrMemInfo[1];
                    }

                    // Strip the unit suffix from the formatted size and rescale the number
                    if (processMem.contains(StringDecoder.decodeWithMiddleKey
                            (new byte[]{ }, (byte)-38, new byte[]{ }))) {
                        processMem = processMem.replaceAll(StringDecoder.decodeWithMiddleKey
                                (new byte[]{ }, (byte)-38, new byte[]{ }), "");
                    } else if (processMem.contains(StringDecoder.decodeWithLeadingKey
                            ((byte)-38, new byte[]{ }, new byte[]{ }))) {
                        final String kbbuilder = processMem.replaceAll(StringDecoder.decodeWithLeadingKey
                                ((byte)-38, new byte[]{ }, new byte[]{ }), "");
                        // Integer.valueOf throws on a remainder with a decimal point, and the
                        // outer catch then drops this whole record.
                        final int memKbSize = Integer.valueOf(kbbuilder);
                        final StringBuilder builderMemSize = new StringBuilder();
                        // For example, 512 becomes the string 524288.
                        builderMemSize.append(memKbSize * 1024);
                        processMem = builderMemSize.toString();
                    } else if (processMem.contains(StringDecoder.decodeWithTrailingKey
                            (new byte[]{ }, new byte[]{ }, (byte)-38))) {
                        final String mbbuilder = processMem.replaceAll
                                (StringDecoder.decodeWithTrailingKey(new byte[]{ }, new byte[]{ }, (byte)-38), "");
                        // The float division rescales the number: 150.5 becomes 0.14697266.
                        final float memMbSize = Float.valueOf(mbbuilder) / 1024;
                        final StringBuilder builderMemSize = new StringBuilder();
                        builderMemSize.append(memMbSize);
                        processMem = builderMemSize.toString();
                    }
                    // Creating the list here puts the header first, so it is the first line
                    // FlushThread writes.
                    if (pendingLines == null) {
                        final String header = StringDecoder.decodeWithLeadingKey((byte) -38, new byte[]{ }, new byte[]{ });
                        pendingLines = Collections.synchronizedList(new ArrayList<String>());
                        pendingLines.add(header);
                    }
                    final String timestamp = stlMemberwise.getTimestamp();
                    final String model = Build.MODEL;
                    final String androidVer = stlMemberwise.callBusDe();
                    // Tabs separate the fields and a newline ends each record, which lets
                    // FlushThread concatenate records directly.
                    final String strRecord =
                            timestamp + "\t" + model + "\t"
                                    + androidVer + "\t"
                                    + processName + "\t"
                                    + myPid + "\t"
                                    + activitySuffix + "\t" + uid + "\t"
                                    + totalMem + "\t" + freeMem + "\t"
                                    + processMem + "\t" + description + "\n";
                    if (pendingLines != null) {
                        pendingLines.add(strRecord);
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.debug(getTag(), e.getMessage());
        }
    }
    /**
     * Appends content to the shared stream only when external storage reports one specific state;
     * otherwise the batch, already removed from pendingLines, is dropped.
     */
    public static void writeToFile(final Context context, final String content) {
        try {
            if (!Environment.getExternalStorageState().equals(StringDecoder.decodeWithLeadingKey((byte) -38, new byte[]{ }, new byte[]{ }))) {
                return;
            }
            if (logStream == null) {
                final File rootDir = context.getExternalFilesDir(null);
                if (!rootDir.exists()) {
                    rootDir.mkdirs();
                }
                // The file name is a timestamp plus a fixed suffix, so each newly opened stream
                // gets its own file.
                final String logFilePath = rootDir.getCanonicalPath() + File.separator
                        + stlMemberwise.getTimestamp() + StringDecoder.decodeWithTrailingKey(new byte[]{ }, new byte[]{ }, (byte)-38);
                logStream = new FileOutputStream(logFilePath);
            }
            if (logStream != null) {
                // The batch is also echoed to the log with a fixed prefix before being written.
                LogHelper.critical(getTag(), StringDecoder.decodeWithLeadingKey((byte) -38, new byte[]{ }, new byte[]{ }) + content);
                // getBytes uses the platform default charset.
                logStream.write(content.getBytes());
            }
        } catch (Exception e) {
            LogHelper.debug(getTag(),e.getMessage());
        }
    }
}
