/*
 * A LogSink that hands each log call to a background LogDispatcher, which later writes it,
 * formatted and encrypted, to rolling files under logDir. log stamps the time and enqueues a
 * LogEntry, starting the dispatcher on first use; writeEntry then picks or rolls the target file,
 * prunes expired files when it switches, backs up the current file when retention asks, and
 * appends one line. The cipher key is a hex digest derived once in the constructor from the
 * builder tag, so the same tag always gives the same key.
 */
package velviLin.lockLoc.cache.util;

import resources.StringDecoder;

import com.lD11zJT98.lD11zJT98.Bn.lD11zJT98.Q1hllopZ1w57Z2.lD11zJT98_2;
import com.lD11zJT98.lD11zJT98.Bn.lD11zJT98.lD11zJT98.X3;
import com.lD11zJT98.lD11zJT98.hCM1mcrPSKdiWisaQ.lD11zJT98.lD11zJT98.lD11zJT98.Q1hllopZ1w57Z2;

import java.io.File;

import velviLin.lib.logging.sink.LogSink;
import velviLin.lib.logging.sink.file.naming.RollingPolicy;
import velviLin.lib.logging.format.LogFormatter;
import velviLin.lib.logging.platform.LogPlatform;

/**
 * 负责统筹调度，写入器，滚动策略，过期删除，队列
 * 加密：密钥由 tag 拼接后计算摘要得到
 */
public class FileLogger implements LogSink {

    private final static boolean ENABLE_LOGGING = true;

    private static final String KEY_SUFFIX = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -45, new byte[]{});

    final String logDir;

    /**
     * 滚动策略
     */
    private final RollingPolicy rollPolicy;

    /**
     * 过期信息删除策略
     */
    private final lD11zJT98_2 cleaner;

    /**
     * 判断当前文件是否需要备份
     */
    private final X3 retention;

    /**
     * 写入日志信息处理
     */
    private LogFormatter formatter;

    /**
     * 文件句柄
     */
    private FileLogWriter logFile;


    /**
     * volatile so a log call on any caller thread reads the dispatcher reference set in the
     * constructor.
     */
    private volatile LogDispatcher dispatcher;

    /**
     * 日志加密用的key
     */
    private String cipherKey = "";

    FileLogger(LogConfigBuilder builder) {
        this.logDir = builder.name;
        this.rollPolicy = builder.layout;
        this.retention = builder.target;
        this.cleaner = builder.encoder;
        this.formatter = builder.handler;
        // The tag is wrapped between fixed affixes before hashing, so the key depends only on
        // builder.tag.
        String s = StringDecoder.decodeKeyFirst((byte)-45, new byte[]{}, new byte[]{}) + builder.tag + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-45, new byte[]{});
        this.cipherKey = CryptoUtils.hashToHex(s);
        this.logFile = new FileLogWriter(this);
        this.dispatcher = new LogDispatcher(this);
        // Done at construction so later opens under logDir find the directory already present.
        this.ensureDirectory();
    }

    /**
     * 删除所有用本策略过期的日志文件
     */
    private void deleteExpiredFiles() {
        File dir = new File(this.logDir);
        File[] files = dir.listFiles();
        // listFiles returns null when logDir is missing or not a directory, in which case pruning
        // is skipped.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (cleaner.lD11zJT98(f)) {
                f.delete();
            }
        }
    }

    /**
     * 保证写入路径存在（目录）
     */
    private void ensureDirectory() {
        File dir = new File(this.logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void log(int level, String tag, String msg) {
        // The time is taken at call time, not at write time, so queued entries keep the moment
        // they were logged.
        long now = System.currentTimeMillis();
        if (!dispatcher.isRunning()) {
            dispatcher.start();
        }
        dispatcher.enqueue(new LogEntry(now, level, tag, msg));
    }

    /**
     * 记录日志
     */
    final void writeEntry(long timestamp, int level, String tag, String msg) {
        /**
         * 选择写入文件
         */
        String chosenName = logFile.getFileName();
        boolean initialized = logFile.isOpen();
        // A new name is asked for when no file is open yet or the rolling policy says to roll.
        if (chosenName == null || !initialized || rollPolicy.shouldRoll()) {
            String newName = rollPolicy.nextName(level, System.currentTimeMillis());
            // With no usable name the entry is dropped and its message is reported through the
            // platform logger instead.
            if (newName == null || newName.trim().length() == 0) {
                LogPlatform.getInstance().error(StringDecoder.decodeKeyFirst((byte)-45,
                        new byte[]{}, new byte[]{})
                        + msg);
                return;
            }
            // The handle is reopened only when the name changed or the file is closed, so a roll
            // returning the same name keeps writing to the open file; expired files are pruned
            // only on this path.
            if (!newName.equals(chosenName) || !initialized) {
                logFile.close();
                deleteExpiredFiles();
                if (!logFile.open(newName)) {
                    // 坏了，写不进去了，也不记录二次报错
                    return;
                }
                chosenName = newName;
            }
        }

        File file = logFile.getFile();
        // Backup runs with the file closed and the writer then reopens the same name; if that
        // fails the entry is dropped.
        if (retention.lD11zJT98(file)) {
            // 需要备份时先关闭，备份后重新打开
            logFile.close();
            Q1hllopZ1w57Z2.lD11zJT98(file, retention);
            if (!logFile.open(chosenName)) {
                return;
            }
        }

        /**
         * 格式化并写入
         */
        String record = formatter.format(timestamp, level, tag, msg)
                .toString();

        try {

            // If encryption throws, the plain record is written instead so the entry is not lost.
            logFile.writeLine(AesUtils.encrypt(cipherKey, record));

        } catch (Exception e) {

            logFile.writeLine(record);

        }
    }

}
