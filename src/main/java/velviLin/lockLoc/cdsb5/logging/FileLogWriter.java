package velviLin.lockLoc.cdsb5.logging;

import com.loglib.core.writer.file.cleanup.CleanupStrategy;
import com.loglib.core.writer.file.backup.BackupStrategy;
import com.loglib.core.internal.writer.file.backup.BackupHelper;

import stringcodec.StringDecoder;

import java.io.File;

import velviLin.log.core.output.file.naming.FileNameGenerator;
import velviLin.log.core.output.LogOutput;
import velviLin.log.core.format.LogFormatter;
import velviLin.log.core.platform.Platform;

public class FileLogWriter implements LogOutput {
    private static final boolean ENABLED = true;
    private static final String encodedLabel = StringDecoder.decodeKeyFirst(
            (byte)-76, new byte[]{}, new byte[]{});
    private String pathPrefix = "";
    final String  logDir;

    private final FileNameGenerator fileNamer;

    private final BackupStrategy rolloverPolicy;
    private final CleanupStrategy cleanupFilter;
    private LogFormatter            formatter;
    private LogFileWriter           fileSession;
    private volatile LogQueueWorker queueWorker;

    /**
     * Constructs the <code>FileLogWriter</code>, initializing the log queue
     * and the file writer.
     * 
     * @param builder the builder holding the writer's configuration
     */
    FileLogWriter(LogChainBuilder builder) {
        logDir = builder.logDir;
        fileNamer = builder.fileNamer;
        rolloverPolicy = builder.rolloverPolicy;
        cleanupFilter = builder.cleanupFilter;
        formatter = builder.formatter;
        pathPrefix = CryptoUtils.digestToHex(
                StringDecoder.decodeKeyMiddle(
                        new byte[]{}, (byte) 0xb4, new byte[]{}) +
                        builder.seed +
                        StringDecoder.decodeKeyMiddle(
                                new byte[]{}, (byte) 0xb4, new byte[]{}));
        fileSession = new LogFileWriter(this);
        queueWorker = new LogQueueWorker(this);

        ensureLogDir();
    }

    /**
     * Looks for all the files in the target directory and calls the
     * {@link CleanupStrategy#shouldClean(File)} to determine if they should
     * be deleted.
     */
    private void cleanupOldFiles() {
        File[] files = new File(logDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (cleanupFilter.shouldClean(file)) {
                file.delete();
            }
        }
    }

    /**
     * Ensures that the target log directory exists. If it doesn't exist, it is
     * created.
     */
    private void ensureLogDir() {
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Sends a log entry to the log queue worker for asynchronous processing.
     * The worker is started on the first log entry.
     * 
     * For more information about the actual logging workflow, refer to the
     * {@link #writeLog(long, int, String, String)} method.
     * 
     * @see LogOutput#log(int, java.lang.String, java.lang.String)
     */
    @Override
    public void log(int level, String tag, String message) {
        long when = System.currentTimeMillis();

        if (!queueWorker.isStarted()) {
            queueWorker.start();
        }
        queueWorker.addLog(new LogEntry(when, level, tag, message));
    }

    /**
     * Writes a log entry to the file. For each entry, the current destination
     * filename is checked. If it is different from the previously selected name,
     * the current file is closed, old files are cleaned up and the new one is
     * opened. If no filename can be generated, the entry is dropped.
     * 
     * After the destination filename is verified, the rollover policy's
     * {@link BackupStrategy#shouldBackup(File)} is verified. If it returns true,
     * the current open log file will be closed, {@link BackupHelper} is called
     * and the file is opened again.
     * 
     * The message is then formatted using the {@link LogFormatter}, encrypted
     * with a key derived from the builder's seed and appended to the file.
     * If encryption fails, the plain formatted entry is appended instead.
     * 
     * @param when the time when this log event was triggered
     * @param level the log level
     * @param tag the log tag
     * @param message the log message
     * 
     * @see #cleanupOldFiles()
     */
    final void writeLog(long when, int level, String tag, String message) {
        // Name of the currently opened file, if any.
        String destFile = fileSession.getOpenedFileName();
        boolean isClosed = !fileSession.isOpened();

        if ((destFile == null) || isClosed || fileNamer.isNameChangeable()) {
            String newFile = fileNamer.generateName(level, System.currentTimeMillis());

            if (newFile == null || newFile.trim().length() == 0) {
                Platform.get().error(
                        StringDecoder.decodeKeyFirst((byte) 0xb4,
                                new byte[]{}, new byte[]{}) + message);
                return;
            }

            // A new name will rollover the log file to it.
            if (!newFile.equals(destFile) || isClosed) {
                fileSession.close();
                cleanupOldFiles();

                if (!fileSession.open(newFile)) {
                    return;
                }
                destFile = newFile;
            }
        }

        File currentFile = fileSession.getFile();
        if (rolloverPolicy.shouldBackup(currentFile)) {
            fileSession.close();
            BackupHelper
                    .backup(currentFile, rolloverPolicy);

            if (!fileSession.open(destFile)) {
                return;
            }
        }

        String entry = formatter.format(when, level, tag, message)
                .toString();
        try {
            fileSession.appendLog(
                    AesCipher.encrypt(pathPrefix, entry));
        }
        catch (Exception e) {
            fileSession.appendLog(entry);
        }
    }
}
