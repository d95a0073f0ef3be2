/*
 * An LruCache of bitmaps whose sizeOf counts each entry in kilobytes. Because of this, the
 * capacity given to the constructor is a budget in kilobytes rather than a number of entries.
 */
package velviLin.lockLoc.cdsb5.imageloader.bitmap;

import android.graphics.Bitmap;

import android.util.LruCache;
import velviLin.lockLoc.cache.util.DeviceChecks;

class BitmapLruCache extends LruCache<String, Bitmap>{
   final MemoryCache owner;

   BitmapLruCache(MemoryCache this_, int cacheSize) {
      super(cacheSize);
      owner = this_;
   }

   @Override
   protected int sizeOf(String key, Bitmap bitmap) {
      int byteCount = 0;

      // SDK level 12 and above use getByteCount; older levels compute row bytes times height.
      if (DeviceChecks.getSdkLevel() >= 12) {
          byteCount = bitmap.getByteCount();
      } else {
          byteCount = bitmap.getRowBytes() * bitmap.getHeight();
      }

      // The cache size will be measured in kilobytes rather than
      // number of items.
      return byteCount / 1024;
   }
}
