/*
 * Loads image bytes for a URL or file path and keeps a scaled, decoded copy in a disk cache keyed
 * by a hex digest of the URL. fetchBytes checks for a blank URL, then tries the disk cache, then
 * falls back to fetchFromNetwork or loadFromFile depending on the URL's prefix. Both fetch paths
 * hand the raw bytes to cacheBitmap and report failures to the configured listener. fetchBitmap
 * reads the disk cache and does not fetch, so it finds an entry only after the bitmap has been
 * stored there.
 */
package velviLin.lockLoc.cdsb5.imageloader;

import resources.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import velviLin.lockLoc.cache.executor.DiskBitmapCache;
import velviLin.lockLoc.cdsb5.imageloader.bitmap.BitmapDecoder;
import velviLin.lockLoc.cache.util.FileUtils;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.StringUtils;
import velviLin.lockLoc.cdsb5.logging.CryptoUtils;

/**
 * Loads images from the network or from files and keeps decoded bitmaps in a disk cache.
 */
public class ImageLoader2 implements ImageFetcher {

   private DiskBitmapCache diskCache;
   private ImageConfig config;

   public ImageLoader2(ImageConfig config, Context context) {

      this.config = config;
      // The config is kept by reference, so the listener, timeouts and decode sizes are read from
      // it on each call, not copied here.
      diskCache = new DiskBitmapCache(config.cacheDirectory, config.diskCacheSize, context);
   }

   /**
    * The listener is optional, and it receives only the exception message, not the exception
    * itself.
    */
   private void notifyError(String url, Exception e) {
      if (null != config.listener) {
         config.listener.onLoadError(url, e.getMessage());
      }
   }

   /**
    * @param url
    * @return Returns an downloaded image as byte[]
    */
   private byte[] fetchFromNetwork(String url) {
      HttpURLConnection conn = null;
      byte[] content = null;
      try {

         conn = (HttpURLConnection) new URL(url).openConnection();
         conn.setConnectTimeout(config.timeoutMillis);
         // The read timeout is twice the connect timeout, so the default 5000 ms gives 10000 ms.
         conn.setReadTimeout(config.timeoutMillis * 2);
         conn.setRequestMethod(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte)-107));
         conn.setDoInput(true);

         conn.connect();

         content = FileUtils.readBytes(conn.getInputStream());

         // content is already assigned here, so if decoding or caching throws, the catch reports
         // the error but the downloaded bytes are still returned.
         cacheBitmap(url, content);

         logSuccess(url + StringDecoder.decodeText((byte)-107  , new byte[]{}, new byte[]{}));

      } catch (Exception e) {
         notifyError(url, e);

      } finally {
         // Disconnecting in finally releases the connection on both success and failure.
         if (null != conn)
            conn.disconnect();
      }
      return content;
   }

   private void logSuccess(String filePath) {
      LogHelper.info(filePath);
   }

   private void cacheBitmap(String url, byte[] content) {
      if (true == config.diskCacheEnabled) {
         // The stored bitmap is reduced toward reqWidth by reqHeight, not kept at its full
         // resolution.
         Bitmap bitmap = BitmapDecoder.decodeScaledBytes(content, 0, content.length, config.reqWidth, config.reqHeight);

         // disk cache the decoded bitmap
         diskCache.putBitmap(CryptoUtils.digestToHex(url), bitmap);
      }
   }

   /**
    * @param url
    * @return Returns an image as byte[]
    */
   private byte[] loadFromFile(String url) {
      byte[] content = null;
      FileInputStream fileInputStream = null;
      try {
         // Only FileNotFoundException is caught here, so any other exception from reading or
         // caching reaches the caller.
         fileInputStream = new FileInputStream(url);
         content = FileUtils.readBytes(fileInputStream);

         cacheBitmap(url, content);

         logSuccess(url + StringDecoder.decodeText((byte)-107, new byte[]{}, new byte[]{}));

      } catch (FileNotFoundException e) {
         notifyError(url, e);
      } finally {
         FileUtils.closeAll(fileInputStream);
      }

      return content;
   }

   @Override
   public byte[] fetchBytes(String url) {

      byte[] bytes = null;

      // A blank URL returns null before any hashing or I/O.
      if (true == StringUtils.isBlank(url))
         return null;

      // test disk cache
      if (true == config.diskCacheEnabled) {
         // This is the same digest that cacheBitmap uses, so entries written by either fetch path
         // are found here.
         String diskKey = CryptoUtils.digestToHex(url);
         bytes = diskCache.getBytes(diskKey);
         if (null != bytes) {
            logSuccess(url + StringDecoder.errorCode(new byte[]{}, (byte) -107, new byte[]{}));
         }
      }
      // A disabled disk cache or a cache miss both leave bytes null and fall through to fetching.
      if (null == bytes) {

         // get array from network
         if (true == url.trim().toLowerCase(Locale.getDefault()).startsWith(StringDecoder.decodeText((byte)-107  , new byte[]{}, new byte[]{}))) {
            bytes = fetchFromNetwork(url);
         }

         // else try loading from file
         else {
            bytes = loadFromFile(url);
         }
      }

      return bytes;
   }

   @Override
   public Bitmap fetchBitmap(String url) {
      // There is no blank check here; a lookup of an uncached URL returns whatever the disk cache
      // returns for a missing key.
      String diskKey = CryptoUtils.digestToHex(url);
      return diskCache.getBitmap(diskKey);

   }


}
