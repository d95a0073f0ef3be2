package fentaZo.taCall.interpreterHa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.taPKVLeH0T_;

import stringcodec.StringDecoder;

import java.util.Timer;
import java.util.TimerTask;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.HostCallbacks;
import velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling.ReadyListener;
import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportManager;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.encryptedstrings.Clock;
import velviLin.busScoSemantics.classHashCopy.task.TaskScheduler;
import velviLin.lockLoc.util.logging.Logger;
import velviLin.lockLoc.util.logging.MemoryFormatter;

/**
 * 原生 Activity 抽象基类。
 *
 * 提供 OpenGL ES 渲染视图、视图层级管理以及生命周期处理。
 *
 * <p>
 * 视图层级结构：<br>
 * SceneView (根布局, rootView)
 * └── SceneView (内容帧, contentFrame)
 *      ├── EditableTextView (叠加层, overlayView)
 *      ├── baseDeCo (OpenGL 渲染视图, glView)
 *      ├── RelativeLayout (顶部层, topLayout)
 *      └── RelativeLayout (底部层, bottomLayout)
 * </p>
 *
 * @see GlHost
 * @see HostCallbacks
 */
public abstract class opPopScroll extends Activity implements GlHost, HostCallbacks {
    private static final String TAG = StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {});

    /**
     * 当前活动实例的静态引用。
     * <p>
     * 在 {@link #onCreate(Bundle)} 中赋值，在 {@link #onDestroy()} 中（{@link Clock#isEnabled()} 为 true 时）置空。
     * </p>
     */
    static opPopScroll instance = null;

    /**
     * 由 {@link #setListener(ActivityListener)} 设置的监听器。
     */
    private ActivityListener listener;

    /**
     * 叠加层视图，在 {@link #buildViewHierarchy()} 中创建并交给 glView。
     */
    protected EditableTextView overlayView;

    /**
     * OpenGL ES 渲染视图。
     * <p>
     * 通过 {@link #createGlView()} 创建，由 {@link #getGlView()} 返回。
     * </p>
     */
    baseDeCo glView = null;

    /**
     * OpenGL EGL 配置参数数组。
     * <p>
     * 在 {@link #createGlView()} 中传递给 {@link ConfigChooser}；索引 3 的值大于 0 时使用透明像素格式。
     * </p>
     */
    int[] eglConfig = null;

    /**
     * 消息处理器，{@link #baInte(String, String)} 通过它投递消息。
     */
    DialogHandler handler = null;

    speFlash loadProgress = null;

    ideIlliSave saveHelper = null;

    /**
     * 当前窗口是否获得焦点，在 {@link #onWindowFocusChanged(boolean)} 中更新。
     */
    private boolean hasWindowFocus = false;

    /**
     * 在 {@link #buildViewHierarchy()} 中基于 topLayout 创建。
     */
    private InputPanel inputPanel = null;

    /**
     * 为 true 时 {@link #applyImmersiveMode()} 不做任何操作，由 {@link #setPaused(boolean)} 设置。
     */
    private boolean paused = false;

    /**
     * 是否尚未处理过首次焦点变化，在 {@link #restoreFullscreen()} 中清除。
     */
    private boolean firstResume = true;

    /**
     * 顶部 UI 层（{@link RelativeLayout}）。
     * 在 {@link #buildViewHierarchy()} 中创建，并添加到 contentFrame 中，位于 glView 之上。
     *
     * @see #bottomLayout 对应的底部 UI 层
     */
    protected RelativeLayout topLayout = null;

    /**
     * 底部 UI 层（{@link RelativeLayout}）。
     * 在 {@link #buildViewHierarchy()} 中创建，交给 {@link AppRuntime#setRootLayout}，并添加到 contentFrame 中。
     *
     * @see #topLayout 对应的顶部 UI 层
     */
    protected RelativeLayout bottomLayout = null;

    /**
     * 根布局 {@link SceneView}，作为整个视图层级的最外层容器。
     * 在 {@link #buildViewHierarchy()} 中创建，包含 contentFrame。
     *
     * @see #contentFrame 内容帧视图（根布局的子视图）
     */
    protected SceneView rootView = null;

    /**
     * 内容帧视图（{@link SceneView}），承载 overlayView、glView、topLayout 和 bottomLayout。
     * 在 {@link #buildViewHierarchy()} 中创建，作为根布局的子视图。
     *
     * @see #rootView 根布局
     */
    protected SceneView contentFrame = null;

    /**
     * 在 {@link #buildViewHierarchy()} 中创建，绑定到 glView。
     */
    protected rvalueModifierSta modifier = null;

    /**
     * 由 {@link #setRetryDelay(long)} 修改。
     */
    private static long retryDelay = 0x000A6;

    /**
     * 在 {@link #onDestroy()} 中取消并置空。
     */
    private static Timer resetTimer = null;

    /**
     * 配合 {@link #resetTimer} 使用，在 {@link #onDestroy()} 中取消并置空。
     */
    private static TimerTask resetTask = null;

    public static synchronized void declarationDebugData() {
    }

    private static boolean isEmulatorDevice() {
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        return product != null &&

                (product.equals(StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {})) ||
                        product.contains(StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52))
                        ||
                        product.contains(StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52)));
    }

    /**
     * 在 UI 线程上执行 {@link RootScrollTask}。
     *
     * @param position 传给 {@link RootScrollTask} 的数值
     */
    public static void dkcall(float position) {
        final opPopScroll activity = instance;

        if (activity == null) {
            Logger.error(TAG, StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}));
            return;
        }
        activity.runOnUiThread(new RootScrollTask(position));
    }

    static long setRetryDelay(long delay) {
        retryDelay = delay;
        return retryDelay;

    }

    /**
     * 获取原生 Activity 实例的 Context。
     *
     * @return 原生 Activity 的 Context，如果尚未创建返回 null
     * @see #instance
     */
    public static Context getActivityContext() {
        return instance;
    }

    public static synchronized void memPrinterImpl() {
    }

    /**
     * 根据窗口焦点状态恢复全屏和渲染。
     * <p>
     * 获得焦点时：启用沉浸式全屏模式，调用 {@link runtPrCom#onResume()} 和
     * {@link baseDeCo#onResume()}。
     * 首次调用且没有焦点时：在 GL 线程上调用 {@link rvalueModifierSta#prepare()}。
     * </p>
     */
    final void restoreFullscreen() {
        Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
        if (hasWindowFocus) {
            Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
            firstResume = false; // 一旦成功进入 resume 状态，后续就允许重复进行 pause/resume
            applyImmersiveMode();

            runtPrCom.onResume();
            final baseDeCo baseDeCo = this.glView;
            if (baseDeCo != null)
                baseDeCo.onResume();
        }

        if ((firstResume == true) && (!hasWindowFocus)) {
            firstResume = false;
            Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
            Runnable dance = new Runnable() {
                @Override
                public void run() {
                    modifier.prepare();
                }
            };

            // 安排到渲染线程(GL Thread)中执行
            runOnGlThread(dance);
        }
    }

    /**
     * 创建并配置 OpenGL ES 渲染视图（{@link baseDeCo}）。
     * <p>
     * 配置流程：
     * <ol>
     * <li>创建 baseDeCo 实例</li>
     * <li>eglConfig[3] > 0 时设置透明像素格式</li>
     * <li>设置 EGL 配置选择器 {@link ConfigChooser}</li>
     * <li>满足条件时调用 {@link baseDeCo#setOptionEnabled(boolean)} 关闭该选项</li>
     * </ol>
     * </p>
     * <p>
     * 此方法在 {@link #buildViewHierarchy()} 中以异步方式调用。
     * </p>
     *
     * @return 配置好的 {@link baseDeCo} 实例
     */
    public baseDeCo createGlView() {
        Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        baseDeCo view = new baseDeCo(this);

        if (this.eglConfig[3] > 0) {
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT); // 透明支持
        }
        view.setEGLConfigChooser(new ConfigChooser(eglConfig));

        if (StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}).equals(
                stlMemberwise.imageSli(StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52))))
            view.setOptionEnabled(false);

        return view;
    }

    /**
     * 将两个字符串封装为 {@link DialogContent}，以 what = 1 的消息发送至 {@link #handler}。
     *
     * @param title   第一个字符串
     * @param message 第二个字符串
     */
    @Override
    public void baInte(String title, String message) {
        Message m = new Message();
        m.what = DialogHandler.SHOW_DIALOG;
        m.obj = new DialogContent(title, message);
        handler.sendMessage(m);
    }

    /**
     * 暂停渲染会话。
     * <p>
     * 执行操作：
     * <ol>
     * <li>调用 {@link frConcurrentScreen#onPause(Activity)}</li>
     * <li>调用 {@link runtPrCom#detach(Activity)} 和 {@link runtPrCom#onPause()}</li>
     * <li>调用 {@link baseDeCo#onPause()} 停止渲染</li>
     * <li>调用 {@link AppRuntime#onActivityPause(Activity)}</li>
     * </ol>
     * </p>
     *
     * @see #onPause()
     * @see #resumeSession()
     */
    protected void pauseSession() {
        Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
        frConcurrentScreen.onPause(this);
        runtPrCom.detach(this);
        runtPrCom.onPause();
        final baseDeCo baseDeCo = this.glView;
        if (baseDeCo != null)
            baseDeCo.onPause();
        AppRuntime.onActivityPause(this);

    }

    /**
     * 启用沉浸式全屏模式，隐藏系统 UI 元素。
     * <p>
     * 如果 {@link #paused} 为 true，则不执行操作。
     * 设置的系统 UI 可见性标志位：
     * </p>
     * <ul>
     * <li>{@code SYSTEM_UI_FLAG_LAYOUT_STABLE}</li>
     * <li>{@code SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION}</li>
     * <li>{@code SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN}</li>
     * <li>{@code SYSTEM_UI_FLAG_FULLSCREEN} - 全屏模式</li>
     * <li>{@code SYSTEM_UI_FLAG_HIDE_NAVIGATION} - 隐藏导航栏</li>
     * <li>{@code SYSTEM_UI_FLAG_IMMERSIVE_STICKY} - 沉浸式粘性模式</li>
     * </ul>
     */
    protected void applyImmersiveMode() {
        if (this.paused) {
            return;
        }

        try {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (NullPointerException exception) {
            Logger.error(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52), exception);
        }
    }

    /**
     * 在 GL 渲染线程上执行指定 Runnable。
     * <p>
     * 通过 {@link #glView} 的 {@link GLSurfaceView#queueEvent(Runnable)}
     * 将 Runnable 提交到渲染线程队列中执行。
     * 如果 glView 为 null，则不执行任何操作。
     * </p>
     *
     * @param runnable 要在 GL 渲染线程上执行的 Runnable
     */
    @Override
    public void runOnGlThread(Runnable runnable) {

        if (glView != null)
            glView.queueEvent(runnable);

    }

    /**
     * 获取 OpenGL 渲染视图实例。
     *
     * @return {@link baseDeCo} 渲染视图实例，可能为 null（如果尚未创建）
     */
    public baseDeCo getGlView() {
        return glView;
    }

    public void setListener(ActivityListener listener) {
        this.listener = listener;
    }

    /**
     * 分发 Activity 结果。
     * <p>
     * 依次将结果分发给：
     * <ol>
     * <li>{@link runtPrCom#getActivityResultListeners()} 中的所有监听器</li>
     * <li>{@link AppRuntime#onActivityResult(int, int, Intent)}</li>
     * </ol>
     * </p>
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        Intent 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}) + requestCode
                + StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}) + resultCode);

        for (PreferenceManager.OnActivityResultListener resultListener : runtPrCom.getActivityResultListeners()) {
            resultListener.onActivityResult(requestCode, resultCode, data);
        }
        AppRuntime.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Activity 创建时调用，执行初始化流程。
     * <p>
     * 不是任务根 Activity 时直接 finish。否则保存 {@link #instance}，
     * 应用沉浸式全屏模式，初始化 {@link AppRuntime}，调度 {@link CreateTask}，
     * 通过 {@link #buildViewHierarchy()} 建立视图层级，并设置软键盘模式和音量控制流。
     * </p>
     *
     * @param paramBundle Activity 恢复数据（可能为 null）
     * @see #onDestroy()
     */
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        if (!isTaskRoot()) {
            // 不是根Activity，直接退出
            ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
            finish();
            Logger.warn(TAG,
                    StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}));
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
            WindowManager.LayoutParams params = getWindow().getAttributes();
            taPKVLeH0T_.EvzSAoY(params, 2);
            getWindow().setAttributes(params);
            ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        }

        instance = this;
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        AppRuntime.setHostActivity(instance);
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {},
                new byte[] {}));
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
        applyImmersiveMode();
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));

        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}));
        AppRuntime.setTaskQueue(instance);
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));

        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        AppRuntime.onActivityCreate(instance, paramBundle);
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));

        TaskScheduler.post(new CreateTask(this), 0x000014, true);
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
        buildViewHierarchy();

        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));

        // 软键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置原生 Activity 的音量控制为媒体音量流
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ReportManager.getInstance().recordValue(getApplicationContext(), TAG, StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}));
    }

    /**
     * Activity 销毁时调用，执行资源清理和状态重置。
     * <p>
     * 不是任务根 Activity 时只调用父类方法。否则：
     * <ol>
     * <li>{@link Clock#isEnabled()} 为 true 时停止并释放 glView</li>
     * <li>调用 {@link dyConceptPair#loopInsMechanism()} 和 {@link AppRuntime#onActivityDestroy(Activity)}</li>
     * <li>重置 {@link TaskScheduler}</li>
     * <li>{@link Clock#isEnabled()} 为 true 时清空各布局并置空 {@link #instance}</li>
     * <li>取消 {@link #resetTimer} 和 {@link #resetTask}</li>
     * </ol>
     * </p>
     *
     * @see #buildViewHierarchy()
     */
    @Override
    protected void onDestroy() {
        Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
        // 检查是否为任务根Activity
        if (!isTaskRoot()) {
            // 不是根Activity，只执行最小化的清理
            Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
            super.onDestroy();
            return;
        }
        if (Clock.isEnabled()) {
            if (null != glView) {
                glView.setPreserveEGLContextOnPause(false);
                glView.onPause(); // 停止渲染
                if (null != glView.getHolder()) {
                    // 移除渲染回调，防止在UI销毁后尝试渲染。
                    glView.getHolder().removeCallback(getGlView());
                    if (null != glView.getHolder().getSurface()) {
                        glView.getHolder().getSurface().release();
                    }
                }
                glView = null;
            }
        }

        super.onDestroy();
        Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        dyConceptPair.loopInsMechanism();
        AppRuntime.onActivityDestroy(this);

        Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        TaskScheduler.getInstance().reset();

        if (Clock.isEnabled()) {
            if (rootView != null) {
                rootView.removeAllViews();
                rootView = null;
            }
            if (topLayout != null) {
                topLayout.removeAllViews();
                topLayout = null;
            }
            if (bottomLayout != null) {
                bottomLayout.removeAllViews();
                bottomLayout = null;
            }
            if (contentFrame != null) {
                contentFrame.removeAllViews();
                contentFrame = null;
            }
            instance = null;
        }
        Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));

        if (resetTimer != null) {
            resetTimer.cancel();
            resetTimer = null;
        }

        if (resetTask != null) {
            resetTask.cancel();
            resetTask = null;
        }
        Logger.info(TAG, StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}));
    }

    /**
     * Activity 暂停时调用。
     * <p>
     * 暂停 {@link TaskScheduler}；若 {@link TaskScheduler#isQueueEmpty()} 为 true，
     * 直接调用 {@link #pauseSession()}，否则延迟 1000ms 调用。
     * </p>
     *
     * @see #pauseSession()
     * @see #onResume()
     */
    @Override
    protected void onPause() {
        super.onPause();
        Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));

        TaskScheduler.getInstance().pause();

        if (!TaskScheduler.isQueueEmpty()) {
            Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    pauseSession();
                }
            };
            TaskScheduler.post(r, 0x000003E8, false); // 延迟1000ms执行
        } else {
            Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
            pauseSession();
        }
    }

    /**
     * Activity 恢复时调用。
     * <p>
     * 恢复 {@link TaskScheduler}；若 {@link TaskScheduler#isQueueEmpty()} 为 true，
     * 直接调用 {@link #resumeSession()}，否则延迟 70ms 调度 {@link ResumeSessionTask}。
     * </p>
     *
     * @see #onPause()
     * @see #resumeSession()
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
        TaskScheduler.getInstance().resume();
        if (!TaskScheduler.isQueueEmpty()) {
            Logger.info(TAG, StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
            Runnable r = new ResumeSessionTask(this);
            TaskScheduler.post(r, 0x000046, false, true); // 延迟70ms执行
        } else {
            Logger.info(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));
            resumeSession();
        }
    }

    /**
     * 窗口焦点变化时调用。
     * <p>
     * 更新 {@link #hasWindowFocus}；若 {@link TaskScheduler#isQueueEmpty()} 为 true，
     * 直接调用 {@link #restoreFullscreen()}，否则延迟 90ms 调度 {@link RestoreFullscreenTask}。
     * </p>
     *
     * @param hasFocus 是否获得焦点
     * @see #restoreFullscreen()
     * @see #hasWindowFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Logger.debug(TAG, StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52) + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        hasWindowFocus = hasFocus;

        if (TaskScheduler.isQueueEmpty()) {
            restoreFullscreen();
        } else {
            Runnable r = new RestoreFullscreenTask(this);
            TaskScheduler.post(r, 0x05A, false, true); // 延迟90ms执行
        }
    }

    /**
     * 设置 {@link #paused} 标志位。
     *
     * @param isPaused 为 true 时 {@link #applyImmersiveMode()} 不再生效
     * @see #paused
     */
    public void setPaused(boolean isPaused) {
        this.paused = isPaused;
    }

    /**
     * 在 UI 线程上执行 {@link KeepScreenOnTask}。
     *
     * @param keepScreenOn 传给 {@link KeepScreenOnTask} 的标志
     */
    public void setKeepScreenOn(final boolean keepScreenOn) {
        runOnUiThread(new KeepScreenOnTask(this, keepScreenOn));
    }

    /**
     * 加载原生库；库名为空时从应用 meta-data 中读取。
     */
    protected void loadNativeLibrary() {
        try {
            ReportManager.getInstance().recordValue(getApplicationContext(), StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52), StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52));

            String libraryName = stlMemberwise
                    .imageSli(stlMemberwise.imageSli(StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}) + getPackageName()));

            if (MemoryFormatter.isEmpty(libraryName)) {
                ApplicationInfo appInfo = null;
                PackageManager packMgmr = getPackageManager();
                appInfo = packMgmr.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

                libraryName = appInfo.metaData.getString(StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}));
            }

            System.loadLibrary(libraryName);
            ReportManager.getInstance().recordValue(getApplicationContext(), StringDecoder.decodeTrailingKey(new byte[] {}, new byte[] {}, (byte) -52), StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            Logger.error(StringDecoder.decodeLeadingKey((byte) -52, new byte[] {}, new byte[] {}), e.getMessage());
        }

        runtPrCom.setDebugEnabled(true);
    }

    /**
     * 建立视图层级并设置为内容视图。
     * <p>
     * 立即创建 rootView 和 contentFrame；overlayView、glView、topLayout 和 bottomLayout
     * 通过 {@link TaskScheduler} 延迟创建并添加到 contentFrame。
     * </p>
     */
    public void buildViewHierarchy() {

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        rootView = new SceneView(this);
        rootView.setLayoutParams(params);
        contentFrame = new SceneView(this);

        rootView.addView(contentFrame, 0,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            rootView.setFitsSystemWindows(true);
            contentFrame.setFitsSystemWindows(true);
        }
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                overlayView = new EditableTextView(instance);
                overlayView.setLayoutParams(params);
                overlayView.setVisibility(View.INVISIBLE);
                contentFrame.addView(overlayView);
                glView = createGlView();
                contentFrame.addView(glView);

                modifier = new rvalueModifierSta();
                glView.setFrameRenderer(modifier);
                glView.setOverlayView(overlayView);

                ViewGroup.LayoutParams paramLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                topLayout = new RelativeLayout(instance);
                bottomLayout = new RelativeLayout(instance);
                AppRuntime.setRootLayout(bottomLayout);
                topLayout.setLayoutParams(paramLayout);
                bottomLayout.setLayoutParams(paramLayout);
                inputPanel = new InputPanel(instance, topLayout);

                // 添加顶部和底部 UI 层
                contentFrame.addView(instance.topLayout);
                contentFrame.addView(instance.bottomLayout);
            }
        }, 30, true, true);

        AppRuntime.showSplash(rootView, new ReadyListener() {

            @Override
            public void onReady() {
                if (!TaskScheduler.getInstance().getRunning()) {
                    TaskScheduler.getInstance().start();
                }
            }
        });

        setContentView(rootView);
    }

    /**
     * 恢复渲染会话。
     * <p>
     * 执行操作：
     * <ol>
     * <li>调用 {@link frConcurrentScreen#onResume(Activity)} 和 {@link runtPrCom#attach(Activity)}</li>
     * <li>应用沉浸式全屏模式（{@link #applyImmersiveMode()}）</li>
     * <li>调用 {@link #restoreFullscreen()}</li>
     * <li>调用 {@link AppRuntime#onActivityResume(Activity)}</li>
     * </ol>
     * </p>
     *
     * @see #onResume()
     * @see #pauseSession()
     */
    protected void resumeSession() {
        Logger.info(TAG, StringDecoder.decode(new byte[] {}, (byte) -52, new byte[] {}));
        frConcurrentScreen.onResume(this);
        runtPrCom.attach(this);

        // 应用沉浸式全屏模式
        applyImmersiveMode();
        restoreFullscreen();
        AppRuntime.onActivityResume(this);
    }

    static native int[] placBreakpoint();
}
