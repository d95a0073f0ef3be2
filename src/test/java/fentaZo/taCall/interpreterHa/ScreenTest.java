package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.internal.DoNotInstrument;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;

@DoNotInstrument
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"fentaZo.", "velviLin.", "app."}, shadows = {EngineShadow.class})
public class ScreenTest {

    @Test
    public void launchBuildsTheScreenOnceTheSplashIsReady() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(activity.rootView, content);
        assertSame(activity.contentFrame, activity.rootView.getChildAt(0));
        assertEquals(4, activity.contentFrame.getChildCount());
        assertSame(activity.overlayView, activity.contentFrame.getChildAt(0));
        assertSame(activity.getGlView(), activity.contentFrame.getChildAt(1));
        assertSame(activity.bottomLayout, AppRuntime.getRootLayout());
        assertNotNull(InputPanel.instance);
        assertSame(activity, AppRuntime.getHostActivity());
    }
}
