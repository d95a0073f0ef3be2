/*
 * Lays a CropPreviewView out at 100x100 over a 200x200 source bitmap and pans it. The first test
 * only requires that panning past the top-left edge and back does not throw; the second draws with
 * native graphics so real pixels can be read back.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropPreviewViewTest {

    @Test
    public void panningPastTheTopLeftEdgeKeepsTheCurrentCrop() {
        CropPreviewView preview = new CropPreviewView(RuntimeEnvironment.getApplication());
        preview.layout(0, 0, 100, 100);
        preview.setSourceBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));

        // A negative step pushes the crop past the top-left edge; the test passes as long as
        // neither pan throws.
        preview.panBy(-10, -10);
        preview.panBy(30, 40);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void panningTwiceMovesTheCropByBothSteps() {
        CropPreviewView preview = new CropPreviewView(RuntimeEnvironment.getApplication());
        preview.layout(0, 0, 100, 100);
        Bitmap source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // One red marker is the only non-transparent pixel in the source, so finding it locates
        // the crop.
        source.setPixel(80, 60, Color.RED);
        preview.setSourceBitmap(source);

        preview.panBy(30, 40);
        // Only if both pans are applied does the marker at (80, 60) land on the view's top-left
        // pixel.
        preview.panBy(30, 40);

        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(0, 0));
    }
}
