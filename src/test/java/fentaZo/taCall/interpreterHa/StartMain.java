/*
 * A diagnostic run rather than a check: it reads the application class from the merged manifest,
 * creates and starts it, then sets up MainActivity and idles the main looper. Each step catches
 * any RuntimeException or Error, so a stop is reported through where() and the next step still
 * runs. At the end print() writes the content view tree, one class per line indented by depth,
 * with non-visible views marked. The only assertion is that the content view exists.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.w3c.dom.Element;

/**
 * Starts the program under Robolectric: creates the manifest's application, then launches the launcher activity.
 * Prints where each step stops, if it stops, and what the screen holds by then. Run with
 * {@code mvn -B test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@DoNotInstrument
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"fentaZo.", "velviLin.", "app."},
        shadows = {EngineShadow.class})
public class StartMain {

    @Test
    public void start() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        String applicationName = manifestApplication();
        System.out.println("application: " + applicationName);
        try {
            // newApplication instantiates the class and attaches it to Robolectric's application
            // context; onCreate then runs the program's startup.
            Application application = Instrumentation.newApplication(Class.forName(applicationName), context);
            application.onCreate();
            System.out.println("application start: done");
        } catch (RuntimeException | Error stop) {
            System.out.println("application start " + where(stop));
        }

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Activity activity = controller.get();
        System.out.println("activity: " + activity.getClass().getName());
        try {
            // setup runs create, start, postCreate, resume and visible in turn; idling then runs
            // what those steps posted.
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("launch: done");
        } catch (RuntimeException | Error stop) {
            System.out.println("launch " + where(stop));
        }
        // The activity was taken before setup, so its tree can be printed even when the launch
        // stopped partway.
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        assertNotNull(content);
        System.out.println("screen:");
        print(content, "  ");
    }

    /** The application class the manifest names (the build's merged manifest, as test_config.properties gives it). */
    private static String manifestApplication() throws Exception {
        Properties config = new Properties();
        // The properties file on the test classpath gives the merged manifest's path under
        // android_merged_manifest.
        try (InputStream in = StartMain.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // The factory isn't namespace-aware, so the attribute is looked up by its literal prefixed
        // name android:name; only the first application element is read.
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest")))
                .getElementsByTagName("application").item(0);
        return application.getAttribute("android:name");
    }

    /** Where a step stopped: the first frame of the program's own code. */
    private static String where(Throwable stop) {
        // Falls back to the top frame when no program frame is in the trace.
        StackTraceElement at = stop.getStackTrace()[0];
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().startsWith("fentaZo.") || frame.getClassName().startsWith("velviLin.")) {
                at = frame;
                break;
            }
        }
        // The note about the service lookup is added only for NullPointerException.
        return "stopped in " + at.getClassName() + "." + at.getMethodName() + " (line " + at.getLineNumber() + "): "
                + stop + (stop instanceof NullPointerException
                ? " - the system service there is looked up by a hidden name, empty in this build" : "");
    }

    private static void print(View view, String indent) {
        // Visibility is printed only when not VISIBLE: invisible or gone.
        System.out.println(indent + view.getClass().getName()
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.INVISIBLE ? " (invisible)" : " (gone)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are printed depth-first, each level indented two more spaces.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
