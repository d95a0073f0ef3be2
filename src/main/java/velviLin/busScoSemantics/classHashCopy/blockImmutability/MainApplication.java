package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.tracking.AnalyticsTracker;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.escapeInteScroll.DefaultPopupOverlay;

public class MainApplication extends MultiDexApplication {
    public static Activity currentActivity;
    private final String sentinelValue = StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{});
    final String TAG = MainApplication.class.getName();
    boolean isMainProcess = false;
    private boolean initialized = false;
    private static Context appContext;

    private String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}))).getRunningAppProcesses()) {
            DebugLogger.logVerbose(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 67) + processInfo.processName);
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }


    private void initPopup() {
        try {
            DefaultPopupOverlay.getInstance().onNetworkChanged(this, isMainProcess);
        } catch (Throwable th) {
            DebugLogger.logError(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}) + th.getMessage());
            if (isMainProcess) {
                ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}) + th.getMessage());
            }
        }
        AnalyticsTracker.initSdkCallbacks(this, isMainProcess);
    }

    private void onReset() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLogger.logVerbose(TAG, StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}) + toString());
        // Only the process named after the package counts as the main process
        this.isMainProcess = getPackageName().equals(getProcessName(getApplicationContext()));
        if (this.isMainProcess) {
            appContext = this;
            stlMemberwise.init(this);
        }
        if (this.isMainProcess) {
            DebugLogger.logVerbose(TAG, StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}));
            ReportManager.getInstance().setup(getApplicationContext());
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}));
        }
        ActivityLifecycleListener activityLifecycleListener = new ActivityLifecycleListener(this);
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 67));
        }
        registerActivityLifecycleCallbacks(activityLifecycleListener);
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 67));
        }
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 67));
        }
        String imageSli = stlMemberwise.imageSli(StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}), this);
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 67));
        }
        if (!StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}).equals(imageSli)) {
            restart();
        } else {
            this.initialized = true;
            DebugLogger.logVerbose(TAG, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 67));
        }
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}));
        }
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public void attachActivity(Activity activity) {
        try {
            DefaultPopupOverlay.getInstance().bindStatus(this, activity);
            AnalyticsTracker.onApplicationInit(activity, this, this.isMainProcess);
        } catch (Throwable th) {
            DebugLogger.logDebug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}) + th.getMessage());
            if (this.isMainProcess) {
                ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}) + th.getLocalizedMessage());
            }
        }
    }

    public void restart() {
        this.initialized = false;
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}));
        }
        onReset();
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}));
        }
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}));
        }
        initPopup();
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}));
        }
        if (this.isMainProcess) {
            ReportManager.getInstance().track(getApplicationContext(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 67, new byte[]{}), StringDecoder.decode((byte) 67, new byte[]{}, new byte[]{}));
        }
    }
}
