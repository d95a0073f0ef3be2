/*
 * Counts user interactions (sessions, resumes, steps, dismissals, shows, closes, flings and
 * recorded messages). It stores every count in ConfigManager so it survives restarts and reports
 * each new value through EventReporter. The single instance from getInstance loads the stored
 * counts in init, which the constructor calls with the host activity when one exists. Once
 * initialized, session and resume counts trigger one-off messages at fixed milestones. runChecks,
 * run once from init, evaluates two stored one-time tips and a day-based reminder. Each message
 * shown is also passed to assignmentBenefitBit.assoInf.
 */
package velviLin.customDelegationPa.priPersistenceFacility;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.analytics.EventReporter;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.prefs.ConfigManager;

/**
 * 文件描述：用户使用行为统计工具类
 */
public class UsageTracker {

    private static final String LOG_TAG = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{});

    // 埋点 Key
    public static final String DAILY_PROMPT_COUNT_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{});
    public static final String SESSION_COUNT_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{});
    public static final String RESUME_COUNT_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{});

    public static final String TAP_COUNT_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);

    public static final String DISMISS_COUNT_KEY = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});
    public static final String SHOW_COUNT_KEY = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});

    public static final String CLOSE_COUNT_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);

    public static final String SWIPE_COUNT_KEY = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});
    public static final String FLING_COUNT_KEY = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});

    public static final String PROMO_SHOWN_KEY = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});
    public static final String PROMO_DISMISSED_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{});

    // 消息追踪计数
    public static final String MESSAGE_COUNT_KEY = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);

    // 打点消息内容
    public static final String LEVEL5_CLOSE_MESSAGE = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);
    public static final String LEVEL10_MESSAGE = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);
    public static final String TIP_MESSAGE_B = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);
    public static final String LONG_USAGE_MESSAGE = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});

    public static final String DAY1_MESSAGE = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);
    public static final String DAY2_MESSAGE = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});
    public static final String DAY6_MESSAGE = StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{});

    public static final String LEVEL1_MESSAGE = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);
    public static final String LEVEL2_MESSAGE = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{});
    public static final String LEVEL3_MESSAGE = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);
    public static final String LEVEL5_MESSAGE = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{});
    public static final String LEVEL7_MESSAGE = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40);

    /**
     * Set only by init and only ever tested for null, as a second "ready" gate next to
     * initialized; the weak reference lets the host activity be collected without this tracker
     * keeping it alive.
     */
    private WeakReference<Context> contextRef;

    /**
     * In-memory mirrors of the stored counters; init loads them and each event method increments
     * one and writes it straight back, so memory and storage stay equal after every call.
     */
    private int sessionCount = 0;
    private int resumeCount = 0;
    private int stepCount = 0;
    private int dismissCount = 0;

    private int showCount = 0;
    private int closeCount = 0;
    private int flingCount = 0;

    /**
     * Set once by init; until then onResume and onSessionStart still count but show no milestone
     * messages or tips.
     */
    private boolean initialized = false;

    /**
     * Makes runChecks run its body at most once per instance, even if it were reached again.
     */
    private boolean checked = false;
    /**
     * Loaded from storage in init and written back when the tip fires, so each tip is shown at
     * most once across restarts, not just once per run.
     */
    private boolean promoShown = false;
    private boolean promoDismissed = false;

    /**
     * 提示长期使用用户
     */
    private void tryShowLongUsageTip() {
        int launchCount = stlMemberwise.getSessionCount();
        // Needs a launch count of at least 2 from stlMemberwise and a resume count of at least 5,
        // e.g. the fifth resume on a second launch passes while the fourth does not.
        if (!promoDismissed && launchCount >= 2 && resumeCount >= 5) {
            showMessage(LONG_USAGE_MESSAGE);
            assignmentBenefitBit.assoInf(LONG_USAGE_MESSAGE, "");
            // Setting the flag before storing it blocks a repeat within this run even if the later
            // store call fails.
            promoDismissed = true;
            ConfigManager.storeBoolean(PROMO_DISMISSED_KEY, true);
            DebugLogger.logVerbose(LOG_TAG, LONG_USAGE_MESSAGE);
        }
    }

    /**
     * 显示每日提醒消息
     */
    private void showReminder(String msg) {
        EventReporter.fireReminder(msg);
    }

    /**
     * 显示消息
     */
    private void showMessage(String msg) {
        EventReporter.fireNotify(msg);
    }

    /**
     * 提示每日行为
     */
    private void sendDailyReminder() {
        String key = DAILY_PROMPT_COUNT_KEY;
        int count = ConfigManager.getInt(key, 0);
        long firstInstallTime = stlMemberwise.getLastSessionTime();
        // Whole days elapsed since that timestamp; integer division truncates, so 36 hours gives 1
        // and 47 hours still gives 1.
        long days = (System.currentTimeMillis() - firstInstallTime) / (24 * 60 * 60 * 1000);

        // The stored count is raised to 2, 3 or 7 so each day's branch fires once: day 1 with
        // count 0 stores 2, a later day-1 check sees 2 and skips, day 2 sees 2 < 3 and fires. Days
        // 3 to 5 and beyond 6 match no branch.
        if (days == 1 && count < 2) {
            showReminder(DAY1_MESSAGE);
            assignmentBenefitBit.assoInf(DAY1_MESSAGE, "");
            ConfigManager.storeInt(key, 2);
        } else if (days == 2 && count < 3) {
            showReminder(DAY2_MESSAGE);
            assignmentBenefitBit.assoInf(DAY2_MESSAGE, "");
            ConfigManager.storeInt(key, 3);
        } else if (days == 6 && count < 7) {
            showReminder(DAY6_MESSAGE);
            assignmentBenefitBit.assoInf(DAY6_MESSAGE, "");
            ConfigManager.storeInt(key, 7);
        }
    }

    private void tryShowPromoB() {
        int launchCount = stlMemberwise.getSessionCount();
        // Same once-only pattern as the long-usage tip, but gated on this tracker's session count
        // reaching 2 instead of the resume count.
        if (!promoShown && launchCount >= 2 && sessionCount >= 2) {
            showMessage(TIP_MESSAGE_B);
            assignmentBenefitBit.assoInf(TIP_MESSAGE_B, "");
            promoShown = true;
            ConfigManager.storeBoolean(PROMO_SHOWN_KEY, true);
            DebugLogger.logVerbose(LOG_TAG, TIP_MESSAGE_B);
        }
    }

    /**
     * Order matters only for which messages go out first; each check keeps its own stored guard,
     * so running them together shows nothing twice.
     */
    private void runChecks() {
        if (!checked) {
            checked = true;
            tryShowPromoB();
            tryShowLongUsageTip();
            sendDailyReminder();
        }
    }

    public static UsageTracker getInstance() {
        // The instance is created by the holder class on first use, which runs the constructor and
        // its attempt to init with the host activity.
        return TrackerHolder.INSTANCE;
    }

    private String formatDate(long timestamp) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // across callers.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}), Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }


    public void recordMessage(String message) {
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}) + message);
        // The verbose log above runs even for null or empty input, which then returns without
        // counting or reporting.
        if (TextUtils.isEmpty(message)) return;

        EventReporter.fireName(message);

        String key = MESSAGE_COUNT_KEY;
        // Reads, increments and stores the count in one step, so the tally persists across
        // restarts independently of the other counters.
        int count = ConfigManager.getInt(key, 0) + 1;
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40) + count);
        ConfigManager.storeInt(key, count);

        // Only the first three recorded messages fire an extra event; from the fourth on, just the
        // name event and the stored count are updated.
        switch (count) {
            case 1:
                EventReporter.fireMessage(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
                break;
            case 2:
                EventReporter.fireMessage(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
                break;
            case 3:
                EventReporter.fireMessage(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40));
                break;
        }
    }

    public void onDismiss() {
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}));
        // Increments the loaded value, so the count continues from what init read rather than
        // restarting at 1.
        dismissCount++;
        ConfigManager.storeInt(DISMISS_COUNT_KEY, dismissCount);
        EventReporter.fireIndex(dismissCount);
    }

    public void onResume() {
        // Counted and reported even before init; the milestone logic below runs only once
        // initialized.
        resumeCount++;
        ConfigManager.storeInt(RESUME_COUNT_KEY, resumeCount);
        EventReporter.fireProgress(resumeCount);

        if (initialized && contextRef != null) {
            // Checked before the milestone switch, so on the fifth resume both the long-usage tip
            // and the resume-5 message can go out in the same call.
            tryShowLongUsageTip();

            String msg = "";
            // Milestones fire on exact equality, so each appears once as the count passes 5, 7 and
            // 10; every other value only logs.
            switch (resumeCount) {
                case 5:
                    msg = LEVEL5_CLOSE_MESSAGE;
                    break;
                case 7:
                    msg = LEVEL7_MESSAGE;
                    break;
                case 10:
                    msg = LEVEL10_MESSAGE;
                    break;
                default:
                    DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}) + resumeCount);
                    break;
            }

            if (!TextUtils.isEmpty(msg)) {
                showMessage(msg);
                assignmentBenefitBit.assoInf(msg, "");
            }

        } else {
            DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
        }
    }

    public void init(Context context) {
        // A repeat or null-context call logs and returns, so stored counts are never reloaded over
        // in-memory values after the first init.
        if (initialized || context == null) {
            DebugLogger.logDebug(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
            return;
        }

        contextRef = new WeakReference<>(context);

        // Missing keys default to 0 or false, so a first run starts every counter from zero.
        sessionCount = ConfigManager.getInt(SESSION_COUNT_KEY, 0);
        resumeCount = ConfigManager.getInt(RESUME_COUNT_KEY, 0);

        stepCount = ConfigManager.getInt(TAP_COUNT_KEY, 0);
        dismissCount = ConfigManager.getInt(DISMISS_COUNT_KEY, 0);

        showCount = ConfigManager.getInt(SHOW_COUNT_KEY, 0);
        closeCount = ConfigManager.getInt(CLOSE_COUNT_KEY, 0);
        flingCount = ConfigManager.getInt(FLING_COUNT_KEY, 0);

        promoShown = ConfigManager.getBoolean(PROMO_SHOWN_KEY, false);
        promoDismissed = ConfigManager.getBoolean(PROMO_DISMISSED_KEY, false);

        // Set before runChecks so the instance counts as ready by the time its checks can show
        // messages.
        initialized = true;

        int launchCount = stlMemberwise.getSessionCount();
        // Formats the five values in the order launch count, session count, resume count,
        // promo-shown flag and promo-dismissed flag.
        DebugLogger.logVerbose(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}),
                launchCount, sessionCount, resumeCount, promoShown, promoDismissed));

        runChecks();
    }

    public void onShow() {
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}));
        showCount++;
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}) + showCount);
        ConfigManager.storeInt(SHOW_COUNT_KEY, showCount);
        EventReporter.fireCode(showCount);
    }

    public void onClose() {
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
        closeCount++;
        ConfigManager.storeInt(CLOSE_COUNT_KEY, closeCount);
        EventReporter.fireSize(closeCount);
    }

    public void onSessionStart() {
        sessionCount++;
        ConfigManager.storeInt(SESSION_COUNT_KEY, sessionCount);

        // As in onResume, the count is always stored, but promo B and milestone messages need init
        // to have run.
        if (initialized && contextRef != null) {
            tryShowPromoB();

            String msg = "";
            // Session milestones are 1, 2, 3 and 5; on session 2 promo B can fire alongside the
            // session-2 message.
            switch (sessionCount) {
                case 1:
                    msg = LEVEL1_MESSAGE;
                    break;
                case 2:
                    msg = LEVEL2_MESSAGE;
                    break;
                case 3:
                    msg = LEVEL3_MESSAGE;
                    break;
                case 5:
                    msg = LEVEL5_MESSAGE;
                    break;
                default:
                    DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}) + sessionCount);
                    break;
            }

            if (!TextUtils.isEmpty(msg)) {
                showMessage(msg);
                assignmentBenefitBit.assoInf(msg, "");
            }

        } else {
            DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
        }
    }

    public void onStep() {
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
        stepCount++;
        ConfigManager.storeInt(TAP_COUNT_KEY, stepCount);
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
        EventReporter.fireCount(stepCount);
    }

    public void onFling() {
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40));
        flingCount++;
        ConfigManager.storeInt(FLING_COUNT_KEY, flingCount);
        EventReporter.fireLevel(flingCount);
        // A fling also counts as a new session, so every fling advances the session counter and
        // can trigger session milestones and promo B.
        onSessionStart();
    }

    UsageTracker() {
        // Without a host activity the instance stays uninitialized; a later init(context) call is
        // then needed to load counts and enable messages.
        Activity activity = AppRuntime.getHostActivity();
        if (activity != null) {
            init(activity);
        } else {
            DebugLogger.logError(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40));
        }
    }

}
