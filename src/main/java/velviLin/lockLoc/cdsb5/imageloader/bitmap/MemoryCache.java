package velviLin.lockLoc.cdsb5.imageloader.bitmap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import android.util.LruCache;

/**
 * @name MemoryCache
 * @description this holds and caches and returns the images
 */

public final class MemoryCache {

   private LruCache<String, Bitmap> memoryCache;

   public MemoryCache() {
      // Get max available VM memory, exceeding this amount will throw an
      // OutOfMemory exception. Stored in kilobytes as LruCache2 takes an
      // int in its constructor.
      final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

      // Use 1/8th of the available memory for this memory cache.
      final int cacheSize = maxMemory / 8;
      createCache(cacheSize);
   }

   @SuppressLint("NewApi")
   private void createCache(final int cacheSize) {
      memoryCache = new BitmapLruCache(this, cacheSize);

   }

   public MemoryCache(int cacheSize) {
      createCache(cacheSize);
   }

   public Bitmap getBitmap(String key) {
      return memoryCache.get(key);
   }

   /**
    * Stores the bitmap only if the key has none yet.
    */
   public void putBitmap(String key, Bitmap bitmap) {
      if (null == getBitmap(key))
         memoryCache.put(key, bitmap);

   }

}
