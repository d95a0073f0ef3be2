package fentaZo.taCall.interpreterHa;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/** The game screen without its GL view: work queued for the engine's thread is kept, not run (the engine is native). */
public class TestScreen extends opPopScroll {
    public final List<Runnable> glTasks = new ArrayList<>();

    @Override
    public void runOnGlThread(Runnable runnable) {
        synchronized (glTasks) {
            glTasks.add(runnable);
            glTasks.notifyAll();
        }
    }

    /** Waits until a task of the given type is queued for the engine and returns it. */
    @SuppressWarnings("unchecked")
    public <T> T await(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            synchronized (glTasks) {
                for (Runnable r : glTasks) {
                    if (type.isInstance(r)) {
                        glTasks.remove(r);
                        return (T) r;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new AssertionError("no " + type.getSimpleName() + " queued for the engine");
                }
                glTasks.wait(Math.min(left, 50));
            }
        }
    }
}
