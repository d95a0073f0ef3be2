/*
 * Tests two bitmap helpers. The first test decodes PNG bytes at a requested size, and at full size
 * when both target sides are zero. The second test shrinks a bitmap that is over a size limit.
 */
package velviLin.lockLoc.cdsb5.imageloader.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class BitmapDecoderTest {

    @Test
    public void decodesImageBytesAtTheSizeAsked() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 800x600 bitmap is encoded as lossless PNG, so the decoder gets real encoded image
        // bytes and not a Bitmap.
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] data = png.toByteArray();

        Bitmap scaled = BitmapDecoder.decodeScaledBytes(data, 0, data.length, 200, 150);
        // With 0 for both target sides, the image comes back at its stored 800x600, as the last
        // two asserts check.
        Bitmap whole = BitmapDecoder.decodeScaledBytes(data, 0, data.length, 0, 0);

        assertEquals(200, scaled.getWidth());
        assertEquals(150, scaled.getHeight());
        assertEquals(800, whole.getWidth());
        assertEquals(600, whole.getHeight());
    }

    /**
     * Native graphics mode makes setPixel store real pixel values for shrinkToSize to work on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBitmapOverTheSizeLimitIsShrunk() {
        Bitmap noise = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        // The fixed seed 1 gives the same pixels on every run, so the result is repeatable.
        Random random = new Random(1);
        for (int y = 0; y < 128; y++) {
            for (int x = 0; x < 128; x++) {
                noise.setPixel(x, y, random.nextInt());
            }
        }

        Bitmap shrunk = BitmapUtils.shrinkToSize(noise, 4);

        assertTrue(shrunk.getWidth() < 64);
        // shrinkToSize recycles the bitmap passed in, so a caller must not use noise after this
        // call.
        assertTrue(noise.isRecycled());
    }
}
