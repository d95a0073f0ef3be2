/*
 * Hosts a GL-rendered runtime inside a single root Activity and drives its lifecycle. onCreate
 * registers the activity with AppRuntime, builds a view stack in setupViews (the GL surface and
 * overlay layers are created by a task the TaskScheduler runs after the splash starts it), and
 * routes later work to the GL thread through execute. Pause, resume and focus changes go straight
 * to pauseSession, resumeDisplay or updateVisibilityState when the scheduler queue is empty, and
 * are posted as deferred tasks otherwise. The static instance is shared with helper tasks and
 * static entry points.
 */
package app.engine.host;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import java.util.Timer;
import java.util.TimerTask;

import lib.runtime.core.report.ReportManager;
import velviLin.busScoSemantics.classHashCopy.Callback2;
import lib.runtime.core.StringHasher;
import lib.runtime.core.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.TaskExecutor;
import velviLin.busScoSemantics.classHashCopy.taskqueue.TaskScheduler;
import velviLin.lockLoc.cache.util.LogHelper;
import lib.support.cache.util.StringUtils;

public abstract class BaseGlActivity extends Activity implements DialogHost, TaskExecutor {

    private static final String logTag = StringDecoder.decodeLast(new byte[] {
    }, new byte[] {
    }, (byte)-42);
    /**
     * Set only by the task-root activity in onCreate; static callers such as scrollDelayed and
     * getAppContext see null until then.
     */
    static BaseGlActivity instance = null;
    /**
     * Stored by setFrameTime.
     */
    private static long frameTimeMs = 166L;
    /**
     * Static timer state; onDestroy of the root activity cancels both and sets them to null.
     */
    private static Timer refreshTimer;
    private static TimerTask refreshTask;
    GlView glView;
    /**
     * Read by createGlView, which needs it non-null with at least four entries before the GL view
     * is built.
     */
    int glConfig[];
    /**
     * Receives the dialog messages built in showDialog, so it must be assigned before that method
     * is called.
     */
    UiHandler uiHandler;
    protected EditableTextView overlayView;
    FlashController flashController;
    SaveHelper saveHelper;
    private boolean windowFocused;
    private RendererHelper rendererHelper;
    private boolean immersiveDisabled;
    /**
     * Starts true so the first unfocused visibility update can start rendering exactly once.
     */
    private boolean first_resume;
    private CallbackTarget callbackTarget;
    protected RelativeLayout contentLayer;
    protected RelativeLayout overlayLayer;
    protected FlashView rootLayout;
    protected FlashView frameView;
    protected RenderState renderState;

    public BaseGlActivity() {
        glView = null;
        glConfig = null;
        uiHandler = null;
        flashController = null;
        saveHelper = null;
        windowFocused = false;
        rendererHelper = null;
        immersiveDisabled = false;
        first_resume = true;
        callbackTarget = null;
        contentLayer = null;
        overlayLayer = null;
        rootLayout = null;
        frameView = null;
        renderState = null;
    }

    public static synchronized void flushMemory() {
    }
    
    public static synchronized void debugHook() {
    }

    /**
     * Reads Build.MODEL but overwrites it with Build.PRODUCT, so only PRODUCT is tested: one exact
     * match or either of two substrings. A null PRODUCT returns false.
     */
    private static boolean isEmulator() {
        String product = Build.MODEL;
        product = Build.PRODUCT;
        return product != null && (product.equals(StringDecoder.decodeFirst((byte)-42, new byte[] {
        }, new byte[] {
        })) || product.contains(StringDecoder.decodeFirst((byte)-42, new byte[] {
        }, new byte[] {
        })) || product.contains(StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
        })));
    }

    static native int[] placBreakpoint();

    /**
     * With no live instance the request is only logged and dropped; otherwise the scroll runs on
     * the UI thread.
     */
    public static void scrollDelayed(float yPos) {
        if (instance == null) {
            LogHelper.debug(logTag,StringDecoder.decodeFirst((byte)-42, new byte[] {
            }, new byte[] {
                    }));
        } else {
            instance.runOnUiThread(new ScrollDelayTask(yPos));
            return;
        }
    }

    /**
     * Returns the stored value unchanged, so a caller can set and use it in one expression.
     */
    static long setFrameTime(long ms) {
        frameTimeMs = ms;
        return ms;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Reads windowFocused, so callers must store focus first. Focused: clears first_resume,
     * reapplies immersive mode and resumes the runtime and the GL view. Not focused on the first
     * call: clears the flag and queues startRendering through execute, which drops it if glView is
     * still null. Later unfocused calls do nothing.
     */
    final void updateVisibilityState() {
        LogHelper.critical(logTag,StringDecoder.decodeFirst((byte)-42, new byte[] {
        }, new byte[] {
        }));
        if (windowFocused) {
            LogHelper.critical(logTag,StringDecoder.decodeMiddle(new byte[] {
            }, (byte)-42, new byte[] {
                    }));
            first_resume = false;
            enableImmersiveMode();
            RuntimeController.onResume();
            if (glView != null) {
                glView.onResume();
            }
        }
        if (first_resume && !windowFocused) {
            first_resume = false;
            LogHelper.critical(logTag,StringDecoder.decodeMiddle(new byte[] {
            }, (byte)-42, new byte[] {
                    }));
            execute(new Runnable() {

                @Override
                public void run() {
                    // Runs on the GL thread, so renderState must be set by then, as setupViews
                    // does before the view can queue events.
                    renderState.startRendering();
                }
            });
        }
    }

    /**
     * Uses glConfig for the EGL chooser, and a positive fourth entry switches the surface holder
     * to PixelFormat.TRANSLUCENT (-3).
     */
    public GlView createGlView()  {
        LogHelper.critical(logTag,StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
        }));
        GlView glview = new GlView(this);
        if (glConfig[3] > 0) {
            glview.getHolder().setFormat(-3);
        }
        glview.setEGLConfigChooser(new GlConfigChooser(glConfig));
        // Compares one decoded constant with the hash of another; only on a match is context
        // preservation turned off.
        if (StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
        }).equals(StringHasher.hash(StringDecoder.decodeLast(new byte[] {
        }, new byte[] {
        }, (byte)-42)))) {
            glview.setPreserveContext(false);
        }
        return glview;
    }

    /**
     * Passes the dialog to uiHandler as a message with what set to 1 and a DialogContent payload,
     * so any thread may call this.
     */
    @Override
    public void showDialog(String titleText, String messageText) {
        Message msgObj = new Message();
        msgObj.what = 1;
        msgObj.obj = new DialogContent(titleText, messageText);
        uiHandler.sendMessage(msgObj);
    }

    /**
     * Undoes resumeDisplay: screen sync, screen receiver, runtime stop, GL view pause, then the
     * AppRuntime pause callback.
     */
    protected void pauseSession() {
        LogHelper.critical(logTag,StringDecoder.decodeLast(new byte[] {
        }, new byte[] {
        }, (byte)-42));
        ScreenSync.pause(this);
        RuntimeController.unregisterScreenReceiver(this);
        RuntimeController.onStop();
        if (glView != null) {
            glView.onPause();
        }
        AppRuntime.onActivityPause(this);
    }

    /**
     * Returns early when setImmersiveDisabled(true) was called. A NullPointerException from a
     * window without a decor view is logged, not thrown.
     */
    protected void enableImmersiveMode() {
        if (immersiveDisabled) {
            return;
        }
        try {
            // immersive sticky fullscreen with hidden navigation
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        catch (NullPointerException e) {
            LogHelper.debug(logTag,StringDecoder.decodeFirst((byte)-42, new byte[] {
            }, new byte[] {
            }), e);
        }
    }

    /**
     * Implements TaskExecutor by queueing the runnable on the GL thread; with no GL view yet the
     * runnable is silently dropped.
     */
    @Override
    public void execute(final Runnable runnable) {
        if (glView != null) {
            glView.queueEvent(runnable);
        }
    }

    public GlView getGlView() {
        return glView;
    }

    public void setCallbackTarget(CallbackTarget target) {
        callbackTarget = target;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.critical(logTag,StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
        }) + requestCode + StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
                }) + resultCode);
        for (PreferenceManager.OnActivityResultListener listener : RuntimeController.getActivityResultListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }

        AppRuntime.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 28 and above the window attributes are fetched, changed by the helper call and
        // set back, because changes to the copy have no effect until setAttributes.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            taPKVLeH0T_.EvzSAoY(layoutParams, 2);
            getWindow().setAttributes(layoutParams);
        }
        // A second, non-root launch finishes at once and returns before touching instance, so the
        // running activity keeps its static state.
        if (!isTaskRoot()) {
            finish();
            LogHelper.error(logTag,StringDecoder.decodeMiddle(new byte[] {
            }, (byte)-42, new byte[] {
                    }));
            return;
        }
        instance = this;
        AppRuntime.setHostActivity(this);
        enableImmersiveMode();
        ReportManager.getInstance().recordValue(getApplicationContext(),StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
        }), StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
                }));
        // Registers this activity as the task queue, so AppRuntime work reaches the GL thread
        // through execute.
        AppRuntime.setTaskQueue(instance);
        AppRuntime.onActivityCreate(instance, savedInstanceState);
        ReportManager.getInstance().recordValue(getApplicationContext(),StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
        }), StringDecoder.decodeMiddle(new byte[] {
        }, (byte)-42, new byte[] {
                }));
        // Posts InitTask with delay 20 before setupViews posts the view-building task with delay
        // 30.
        TaskScheduler.post(new InitTask(this), 20, true);
        setupViews();
        // 32 is SOFT_INPUT_ADJUST_RESIZE and 3 is STREAM_MUSIC, so the window resizes for the
        // keyboard and volume keys control media audio.
        getWindow().setSoftInputMode(32);
        setVolumeControlStream(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogHelper.critical(logTag,StringDecoder.decodeFirst((byte)-42, new byte[] {
        }, new byte[] {
                }));
        // Only the task-root activity releases shared resources, matching onCreate, where only the
        // root sets them up.
        if (!isTaskRoot()) {
            return;
        }
        ConceptPair.releaseResources();
        AppRuntime.onActivityDestroy(this);
        // Clears pending scheduler tasks so none run against a destroyed activity.
        TaskScheduler.getInstance().clear();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogHelper.critical(logTag,StringDecoder.decodeFirst((byte)-42, new byte[] {
        }, new byte[] {
                }));
        TaskScheduler taskSched = TaskScheduler.getInstance();
        // Pauses the scheduler first. With work still queued, pauseSession is posted with delay
        // 1000 instead of running now.
        taskSched.pause();
        if (TaskScheduler.isQueueEmpty()) {
            LogHelper.critical(logTag,StringDecoder.decodeMiddle(new byte[] {
            }, (byte)-42, new byte[] {
                    }));
            pauseSession();
        } else {
            LogHelper.critical(logTag,StringDecoder.decodeLast(new byte[] {
            }, new byte[] {
                    }, (byte)-42));
            TaskScheduler.post(new Runnable() {

                @Override
                public void run() {
                    pauseSession();
                }
            }, 1000, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.critical(logTag,StringDecoder.decodeLast(new byte[] {
        }, new byte[] {
        }, (byte)-42));
        TaskScheduler taskSched = TaskScheduler.getInstance();
        // Mirrors onPause: resumes the scheduler, and with a non-empty queue hands the display
        // resume to ScrollResetTask, posted with delay 70.
        taskSched.resume();
        if (TaskScheduler.isQueueEmpty()) {
            LogHelper.critical(logTag,StringDecoder.decodeLast(new byte[] {
            }, new byte[] {
                    }, (byte)-42));
            resumeDisplay();
        } else {
            LogHelper.critical(logTag,StringDecoder.decodeFirst((byte)-42, new byte[] {
            }, new byte[] {
                    }));
            TaskScheduler.post(new ScrollResetTask(this), 70, false, true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        LogHelper.info(logTag,StringDecoder.decodeFirst((byte)-42, new byte[] {
        }, new byte[] {
        }) + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        // Stored before updateVisibilityState runs because that method reads it; when tasks are
        // pending, ScrollTask is posted with delay 90 instead.
        windowFocused = hasFocus;
        if (TaskScheduler.isQueueEmpty()) {
            updateVisibilityState();
        } else {
            TaskScheduler.post(new ScrollTask(this), 90, false, true);
        }
    }

    public void setImmersiveDisabled(boolean disabled) {
        immersiveDisabled = disabled;
    }

    public void setWindowVisibility(boolean visible) {
        // Hands the change to VisibilityTask on the UI thread, so this may be called from any
        // thread.
        runOnUiThread(new VisibilityTask(this, visible));
    }

    /**
     * Builds the library name by hashing the hash of a decoded prefix plus the package name. Flag
     * 128 is GET_META_DATA, needed for the manifest fallback. Any exception is logged with its
     * message only.
     */
    protected void loadNativeLibrary() {
        try {
            ReportManager.getInstance().recordValue(getApplicationContext(),StringDecoder.decodeMiddle(new byte[] {
            }, (byte)-42, new byte[] {
            }), StringDecoder.decodeFirst((byte)-42, new byte[] {
            }, new byte[] {
            }));
            String libraryName = StringHasher.hash(StringHasher.hash(StringDecoder.decodeFirst((byte)-42, new byte[] {
            }, new byte[] {
            }) + getPackageName()));
            // without a derived name the library name is read from the manifest meta-data
            System.loadLibrary(StringUtils.isEmpty(libraryName)
                    ? getPackageManager().getApplicationInfo(getPackageName(), 128).metaData
                    .getString(StringDecoder.decodeMiddle(new byte[] {
                    }, (byte)-42, new byte[] {
                    })) : libraryName);
            ReportManager.getInstance().recordValue(getApplicationContext(),StringDecoder.decodeMiddle(new byte[] {
            }, (byte)-42, new byte[] {
            }), StringDecoder.decodeFirst((byte)-42, new byte[] {
            }, new byte[] {
            }));
        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decodeMiddle(new byte[] {
            }, (byte)-42, new byte[] {
            }), e.getMessage());
        }
        // Runs after the try block, so the native flag is set whether or not loading succeeded.
        RuntimeController.setNativeLoaded(true);
    }

    /**
     * Reverses pauseSession: screen sync and receiver first, then immersive mode and the
     * visibility update, then the AppRuntime resume callback last.
     */
    protected void resumeDisplay() {
        LogHelper.critical(logTag,StringDecoder.decodeLast(new byte[] {
        }, new byte[] {
        }, (byte)-42));
        ScreenSync.resume(this);
        RuntimeController.registerScreenReceiver(this);
        enableImmersiveMode();
        updateVisibilityState();
        AppRuntime.onActivityResume(this);
    }

    /**
     * Only rootLayout and frameView exist when this returns; everything inside the posted task
     * appears once the scheduler runs it, and the splash callback starts the scheduler.
     */
    public void setupViews() {
        ViewGroup.LayoutParams paramsExisting = new ViewGroup.LayoutParams(-1, -1);
        rootLayout = new FlashView(this);
        rootLayout.setLayoutParams(paramsExisting);
        frameView = new FlashView(this);
        // frameView fills rootLayout at index 0, under whatever the splash adds later.
        rootLayout.addView(frameView, 0, new FrameLayout.LayoutParams(-1, -1));
        TaskScheduler.post(new Runnable() {

                               @Override
                               public void run() {
                                   // Children are added in draw order: the invisible overlay text
                                   // view first, then the GL view, then contentLayer and
                                   // overlayLayer on top.
                                   ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(-1, -2);
                                   overlayView = new EditableTextView(instance);
                                   overlayView.setLayoutParams(params1);
                                   overlayView.setVisibility(View.INVISIBLE);
                                   frameView.addView(overlayView);
                                   glView = createGlView();
                                   frameView.addView(glView);
                                   // The renderer is created and attached before setOverlay, so
                                   // the GL view has both before any frame is drawn.
                                   renderState = new RenderState();
                                   glView.setRenderer(renderState);
                                   glView.setOverlay(overlayView);
                                   ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(-1, -1);
                                   contentLayer = new RelativeLayout(BaseGlActivity.instance);
                                   overlayLayer = new RelativeLayout(BaseGlActivity.instance);
                                   // overlayLayer becomes the runtime's root layout, while
                                   // contentLayer goes to RendererHelper.
                                   AppRuntime.setRootLayout(overlayLayer);
                                   contentLayer.setLayoutParams(params2);
                                   overlayLayer.setLayoutParams(params2);
                                   rendererHelper = new RendererHelper(instance, contentLayer);
                                   frameView.addView(instance.contentLayer);
                                   frameView.addView(instance.overlayLayer);
                                }
                            }
                            , 30, true, true);
        AppRuntime.showSplash(rootLayout, new Callback2() {

            @Override
            public void onFinished() {
                // Starts the scheduler only if it is not already running, so a repeated splash
                // callback causes no second start.
                if (!TaskScheduler.getInstance().isRunning()) {
                    TaskScheduler.getInstance().start();
                }
            }
        });
        // rootLayout becomes the content view at once, while its GL children arrive later from the
        // posted task.
        setContentView(rootLayout);
    }

}
