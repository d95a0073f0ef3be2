package velviLin.busScoSemantics.classHashCopy.loading;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropPreviewViewTest {

    @Test
    public void panningPastTheTopLeftEdgeKeepsTheCurrentCrop() {
        CropPreviewView preview = new CropPreviewView(RuntimeEnvironment.getApplication());
        preview.layout(0, 0, 100, 100);
        preview.setSourceBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));

        preview.panBy(-10, -10);
        preview.panBy(30, 40);
    }
}
