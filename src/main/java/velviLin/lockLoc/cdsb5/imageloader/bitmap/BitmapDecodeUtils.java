package velviLin.lockLoc.cdsb5.imageloader.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import velviLin.lockLoc.cache.util.FileUtils;

/**
 * Decodes bitmaps, always reducing them to the requested size.
 */

public class BitmapDecodeUtils {
   
   /**
    * 
    * @param content
    * @param offset
    * @param length
    * @return Returns a Bitmap
    */
   public static Bitmap decodeBytes(byte[] content, int offset, int length) {
      Bitmap bitmap = BitmapFactory.decodeByteArray(content, offset, length);
     return bitmap;
   }
   
   /**
    * @param res
    * @param resId
    * @param reqWidth
    * @param reqHeight
    * @return Returns Bitmap
    */
   public static Bitmap decodeResource(Resources res, int resId, int reqWidth, int reqHeight) {

      final BitmapFactory.Options options = new BitmapFactory.Options();
      options.inPreferredConfig = Bitmap.Config.RGB_565;
      options.inPurgeable = true;
      options.inInputShareable = true;
       
      return decodeStream(res.openRawResource(resId), null, reqWidth, reqHeight);

   }
   
   /**
    * @param path      filepath
    * @param reqWidth  Required width
    * @param reqHeight Required height
    * @return Returns Bitmap
    */
   public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {

      Bitmap bitmap = null;
      
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(path, options);
         options = BitmapUtils.calculateSampleSize(options, reqWidth, reqHeight);
         bitmap = BitmapFactory.decodeFile(path, options);

      return bitmap;
   }
   
   /**
    * @param content   Byte array of an image
    * @param offset
    * @param length
    * @param reqWidth  Required width
    * @param reqHeight Required height
    * @return Returns Bitmap
    */
   public static Bitmap decodeScaledBytes(byte[] content, int offset, int length, int reqWidth, int reqHeight) {

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(content, offset, length, options);
      options = BitmapUtils.calculateSampleSize(options, reqWidth, reqHeight);
      Bitmap bitmap = BitmapFactory.decodeByteArray(content, offset, length, options);

      return bitmap;
   }
   
   /**
    * @param stream
    * @param reqWidth
    * @param reqHeight
    * @return Returns Bitmap
    */
   public static Bitmap decodeStream(InputStream stream, int reqWidth, int reqHeight) {

      byte[] content = FileUtils.readBytes(stream);
      return decodeScaledBytes(content, 0, content.length, reqWidth, reqHeight);

   }
   
   /**
    * @param stream
    * @param reqWidth
    * @param reqHeight
    * @return Returns Bitmap
    */
   public static Bitmap decodeStream(InputStream stream, Rect outRect, int reqWidth, int reqHeight) {

      BitmapFactory.Options options = new BitmapFactory.Options();
      byte[] content = FileUtils.readBytes(stream);
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(new ByteArrayInputStream(content), outRect, options);
      options = BitmapUtils.calculateSampleSize(options, reqWidth, reqHeight);
      Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(content), outRect, options);

      return bitmap;
   }
}
