/*
 * Gathers memory figures for the device and the current process, queues them as tab-separated text
 * lines, and writes the lines in batches to a file in the app's external files directory.
 * startLogging sets debugEnabled from a system property. It always starts LogFlushThread but
 * starts MemoryPollThread only in debug mode. The poller calls appendStatsLine, which fills the
 * shared pendingLines list, and the flusher drains that list through writeLogFile. stopLogging
 * clears the running flag that both threads loop on and closes the shared logStream.
 */
package velviLin.busScoSemantics.classHashCopy.memorylog;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import stringcodec.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import app.feature.common.CommonUtils;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class ProcessLogger
{
    private static final String logTag = "";
    /**
     * Set only by startLogging; LogFlushThread's loop requires it.
     */
    static boolean debugEnabled;
    /**
     * Opened on the first writeLogFile call that passes the storage check, then reused for every
     * later batch. closeLogStream closes it without resetting the field.
     */
    public static FileOutputStream logStream;
    /**
     * Null until the first appendStatsLine call creates it with a header line. LogFlushThread
     * joins its contents and clears it.
     */
    public static List<String> pendingLines;
    /**
     * Starts true so both threads loop from the outset; stopLogging sets it to false.
     */
    static boolean running = true;

    static String getLogTag()
    {
        return logTag;
    }

    /**
     * Returns two formatted sizes. Index 0 is the total memory read from the first line of a file,
     * and index 1 is the available memory reported by ActivityManager.
     */
    public static String[] getMemoryInfo(Context context)
    {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(
            StringDecoder.decodeLeading((byte) -120, new byte[]{}, new byte[]{}));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        String[] strArr = {"", ""};
        long totalMem = 0;
        try {
            FileReader fileReader = new FileReader(StringDecoder.decodeMiddle(new byte[]{},
                (byte) -120, new byte[]{}));
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String[] split = bufferedReader.readLine().split(StringDecoder.decodeTrailing(
                new byte[]{}, new byte[]{}, (byte) -120));
            // The second split field is taken as kilobytes, so 2048 becomes 2097152 bytes.
            totalMem = Long.parseLong(split[1]) * 1024;
            bufferedReader.close();
        } catch (Exception e) {
            DebugLogger.logDebug(logTag, e.getMessage());
        }
        strArr[0] = CommonUtils.formatByteSize(totalMem);
        strArr[1] = CommonUtils.formatByteSize(availMem);
        return strArr;
    }

    /**
     * Finds this process among the running app processes and formats its total PSS. getTotalPss
     * reports kilobytes, hence the multiplication by 0x400 (1024). Returns an empty string if the
     * process is not listed or anything throws.
     */
    public static String getProcessMemory(Context context)
    {
        String processMemory = "";
        try {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(
                StringDecoder.decodeLeading((byte) -120, new byte[]{}, new byte[]{}));
            // getRunningAppProcesses can return null; iterating it then throws, and the catch
            // leaves the result empty.
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                if (runningAppProcessInfo.pid == myPid) {
                    processMemory = CommonUtils.formatByteSize(activityManager.getProcessMemoryInfo(
                        new int[]{myPid})[0].getTotalPss() * 0x400);
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(logTag, e.getMessage());
        }
        return processMemory;
    }

    public static void onActivityCreated(Activity activity, Bundle bundle)
    {
        // Each call starts another LogFlushThread.
        startLogging(activity);
    }

    public static void stopLogging()
    {
        // Clearing the flag before closing the stream lets both threads leave their loops after
        // their current sleep.
        running = false;
        closeLogStream();
    }

    public static void closeLogStream()
    {
        FileOutputStream fileOutputStream = logStream;
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (Exception e) {
                DebugLogger.logDebug(logTag, e.getMessage());
            }
        }
    }

    public static void startLogging(Activity activity)
    {
        // debugEnabled is true only when the system property equals one fixed decoded value.
        debugEnabled = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -120)
            .equals(CommonUtils.getSystemProperty(
            StringDecoder.decodeLeading((byte) -120, new byte[]{}, new byte[]{})));
        // The flusher starts even when debugEnabled is false; its loop condition then fails at
        // once and the thread ends.
        new LogFlushThread(activity).start();
        if (debugEnabled) {
            new MemoryPollThread(activity).start();
        }
    }

    /**
     * Synchronized on the class, so concurrent callers each build and queue a whole line in turn.
     * It builds one line for the entry whose pid matches this process; any exception drops the
     * line.
     */
    public static synchronized void appendStatsLine(Context context, String detail, String message)
    {
        try {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(
                StringDecoder.decodeLeading((byte) -120, new byte[]{}, new byte[]{}));
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                if (runningAppProcessInfo.pid == myPid) {
                    String processName = runningAppProcessInfo.processName;
                    // PSS kilobytes times 1024 gives bytes for formatting; the unit branches below
                    // then rescale the text.
                    String formatByteSize = CommonUtils.formatByteSize(activityManager.getProcessMemoryInfo(new int[]{myPid})[0].getTotalPss() * 1024);
                    int uid = runningAppProcessInfo.uid;
                    String[] memoryInfo = getMemoryInfo(context);
                    String totalMem = "";
                    String availMem = totalMem;
                    if (memoryInfo != null) {
                        if (memoryInfo.length == 2) {
                            totalMem = memoryInfo[0];
                            availMem = memoryInfo[1];
                        }
                    }
                    // The formatted size is rewritten by its unit suffix. One suffix is simply
                    // removed. A second marks a whole number that is multiplied by 1024, so 12
                    // becomes 12288. A third marks a value divided by 1024, so 512 becomes 0.5. A
                    // non-integer remainder in the second case makes Integer.valueOf throw.
                    if (formatByteSize.contains(StringDecoder.decodeMiddle(new byte[]{}, (byte) -120,
                        new byte[]{}))) {
                        formatByteSize = formatByteSize.replaceAll(
                            StringDecoder.decodeMiddle(new byte[]{}, (byte) -120,
                            new byte[]{}), "");
                    } else {
                        if (formatByteSize.contains(StringDecoder.decodeLeading((byte) -120, new byte[]{},
                            new byte[]{}))) {
                            int parseInt = Integer.valueOf(
                                    formatByteSize.replaceAll(
                                    StringDecoder.decodeLeading((byte) -120, new byte[]{},
                                    new byte[]{}), "")).intValue() * 1024;
                            formatByteSize = "" + parseInt;
                        } else {
                            if (formatByteSize.contains(StringDecoder.decodeTrailing(new byte[]{},
                                new byte[]{}, (byte) -120))) {
                                float parseFloat = Float.valueOf(formatByteSize.replaceAll(
                                        StringDecoder.decodeTrailing(new byte[]{},
                                        new byte[]{}, (byte) -120), ""));
                                float f = parseFloat / 1024.0f;
                                formatByteSize = "" + f;
                            }
                        }
                    }
                    // The first line ever queued is a header, so the flusher writes it ahead of
                    // the data.
                    if (pendingLines == null) {
                        String decodeLeading = StringDecoder.decodeLeading((byte) -120,
                            new byte[]{},
                            new byte[]{});
                        pendingLines = new ArrayList<>();
                        pendingLines.add(decodeLeading);
                    }
                    String dateStamp = CommonUtils.getDateStamp();
                    String model = Build.MODEL;
                    String sessionId = CommonUtils.getSessionId();
                    // Each record holds eleven tab-separated columns: date stamp, model, session
                    // id, process name, pid, detail, uid, total memory, available memory, process
                    // size and message. It ends with a newline.
                    String line = dateStamp + "\t" + model + "\t" + sessionId + "\t" + processName + "\t" + myPid + "\t" + detail + "\t" + uid + "\t" + totalMem + "\t" + availMem + "\t" + formatByteSize + "\t" + message + "\n";
                    if (pendingLines != null) {
                        pendingLines.add(line);
                    }
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(logTag, e.getMessage());
        }
    }

    public static void writeLogFile(Context context, String lines)
    {
        try {
            // Batches are written only when the external storage state matches one expected value;
            // otherwise the lines are dropped without notice.
            if (Environment.getExternalStorageState().equals(
                StringDecoder.decodeTrailing(new byte[]{},
                new byte[]{}, (byte) -120))) {

                if (logStream == null) {
                    // getExternalFilesDir can return null when storage is unavailable; the
                    // resulting exception is caught and logged.
                    File canonicalPath = context.getExternalFilesDir(null);
                    if (!canonicalPath.exists()) {
                        canonicalPath.mkdirs();
                    }
                    // The file is named from the date stamp plus a suffix.
                    // FileOutputStream(String) truncates an existing file of that name when the
                    // stream is first opened.
                    logStream = new FileOutputStream(new StringBuilder()
                        .append(canonicalPath.getCanonicalPath())
                        .append(File.separator)
                        .append(CommonUtils.getDateStamp()).append(
                        StringDecoder.decodeMiddle(new byte[]{},
                        (byte) -120, new byte[]{}))
                        .toString());
                }
                if (logStream != null) {
                    DebugLogger.logVerbose(logTag,
                            StringDecoder.decodeLeading((byte) -120,
                            new byte[]{},
                            new byte[]{})
                            + lines);
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    byte[] bytes = lines.getBytes();
                    logStream.write(bytes);
                }
            }
        } catch (Exception e) {
            DebugLogger.logDebug(logTag, e.getMessage());
        }
    }
}
