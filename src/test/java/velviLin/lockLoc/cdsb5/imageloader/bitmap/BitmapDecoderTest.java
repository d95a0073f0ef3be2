package velviLin.lockLoc.cdsb5.imageloader.bitmap;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapDecoderTest {

    @Test
    public void decodesImageBytesAtTheSizeAsked() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] data = png.toByteArray();

        Bitmap scaled = BitmapDecoder.decodeScaledBytes(data, 0, data.length, 200, 150);
        Bitmap whole = BitmapDecoder.decodeScaledBytes(data, 0, data.length, 0, 0);

        assertEquals(200, scaled.getWidth());
        assertEquals(150, scaled.getHeight());
        assertEquals(800, whole.getWidth());
        assertEquals(600, whole.getHeight());
    }
}
