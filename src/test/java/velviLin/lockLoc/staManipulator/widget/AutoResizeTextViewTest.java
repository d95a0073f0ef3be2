/*
 * Draws an AutoResizeTextView into a 200 by 60 px bitmap, starting from 40 px, and checks the size
 * it settles on. A line far wider than 200 px ends between 11 dp and 40 px. A two-letter text
 * stays at 40 px whether maxLines is 1 or left alone.
 */
package velviLin.lockLoc.staManipulator.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviLin.lockLoc.cache.util.DisplayUtils;

/**
 * A text that is wider than the view shrinks once it is drawn, but not below 11 dp; a short text keeps its size,
 * also with the default maxLines (Integer.MAX_VALUE).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoResizeTextViewTest {

    private static AutoResizeTextView drawn(Activity activity, String text, boolean oneLine) {
        AutoResizeTextView view = new AutoResizeTextView(activity);
        // Sizes are set in px, so 40 compares directly with getTextSize, which also reports px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f);
        if (oneLine) {
            view.setMaxLines(1);
        }
        view.setText(text);
        // EXACTLY specs pin the view at 200 by 60 whatever the text holds, so only the text size
        // can give way.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 60);
        view.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));
        return view;
    }

    @Test
    public void longTextShrinksToFit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AutoResizeTextView shortText = drawn(activity, "ab", true);
        assertEquals(40f, shortText.getTextSize(), 0.01f);

        StringBuilder line = new StringBuilder();
        // Ten appends of the 43-character phrase make 430 characters, far more than one 200 px
        // line holds.
        while (line.length() < 400) {
            line.append("a rather long line of text that cannot fit ");
        }
        AutoResizeTextView longText = drawn(activity, line.toString(), true);
        assertTrue("size " + longText.getTextSize(), longText.getTextSize() < 40f);
        // The floor goes through dpToPx, so the bound holds at any screen density.
        assertTrue("size " + longText.getTextSize(), longText.getTextSize() >= DisplayUtils.dpToPx(activity, 11f));
    }

    @Test
    public void shortTextKeepsItsSizeWithTheDefaultMaxLines() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals(40f, drawn(activity, "Hi", false).getTextSize(), 0.01f);
    }
}
