/*
 * Writes a blank 1200x800 PNG into a temporary directory, runs it through a BitmapCompressor
 * bounded to 300x300 with an "out" directory, and checks only the dimensions of the file whose
 * path compress returns; Robolectric supplies the Android bitmap classes.
 */
package velviLin.busScoSemantics.classHashCopy.download.image.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapCompressorTest {

    @Test
    public void compressesAnImageToTheTargetSize() throws Exception {
        File dir = Files.createTempDirectory("compress").toFile();
        File source = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // The bitmap is left fully transparent; its pixels never matter, because only the
            // decoded size is asserted.
            Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        String result = new BitmapCompressor(new File(dir, "out"), 300, 300).compress(source.getAbsolutePath());

        assertNotNull(result);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels, so its null return is ignored.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result, bounds);
        // The expected size keeps the 3:2 ratio: width is the limiting side, so the factor is 300
        // / 1200 = 0.25 and the height becomes 800 × 0.25 = 200.
        assertEquals(300, bounds.outWidth);
        assertEquals(200, bounds.outHeight);
    }
}
