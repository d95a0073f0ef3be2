/*
 * Stores bitmaps as compressed files in one directory and tracks them in an access-ordered map
 * from key to file path, so the map's first entry is the least recently used. put writes a file,
 * records it and then trims the cache. On a map miss, readBytes, getBitmap and contains adopt a
 * matching file already on disk. buildFilePath builds each file name from the directory, a makeKey
 * prefix and the URL-encoded key. The constructor sets static fields, the size limit and the
 * context, that all instances share, so the most recently built instance decides them.
 */
package velviLin.lockLoc.cache.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.FileUtils;

@SuppressLint("NamingConventionWarning")
public final class ImageDiskCache {
    private static final String TAG = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -84, new byte[]{});
    /**
     * A single shared filter; it reads appContext every time it runs, so its prefix depends on a
     * constructor having set the context.
     */
    private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();
    private final File cacheDir;
    private static final int DEFAULT_BUFFER_SIZE = 8192;
    private final int bufferSize = DEFAULT_BUFFER_SIZE;
    /**
     * Static, so each constructor call overwrites the limit for every instance.
     */
    private static long maxCacheSize;
    private static final int INITIAL_CAPACITY = 32;
    private static final float LOAD_FACTOR = 0.75f;
    /**
     * The third argument, true, makes iteration follow access order: get and put move a key to the
     * end, and eviction takes the head. The wrapper synchronizes single calls, and compound steps
     * lock the map explicitly.
     */
    private final Map<String, String> lruEntries = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR, true));
    /**
     * Mirrors of the map: entryCount is reset to the map size after each change, and currentBytes
     * is adjusted by file lengths as entries are added or evicted.
     */
    private int entryCount = 0;
    private int currentBytes = 0;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    /**
     * The quality setting has no effect when the format is PNG, which is lossless.
     */
    private int compressQuality = 70;
    private static final int MAX_TRIM_PASSES = 4;
    /**
     * Set by the constructor and read by makeKey through buildFilePath and the file filter; it is
     * null until an instance exists.
     */
    static Context appContext = null;
    private static final String KEY_PREFIX = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -84);
    
    /**
     * Returns the hex digest of the package name, or an empty string if hashing throws.
     */
    public static String getPackageHash(Context context) {
        try {
            return hashHex(context.getPackageName());
        } catch (Exception ex) {
            DebugLogger.logDebug(TAG, ex.getMessage());
        }
        return "";
    }
    
    private static boolean isStorageRemovable() {        
            return Environment.isExternalStorageRemovable();            
    }

    /**
     * Defaults the limit to 16 * 1024 * 1024 = 16,777,216 bytes.
     */
    public ImageDiskCache(String directory, Context cx) {
        this(directory, 16 * 1024 * 1024, cx);
    }

    public ImageDiskCache(String cacheDirPath, long maxCacheSize, Context cx) {
        this.cacheDir = FileUtils.getExternalDir(cacheDirPath);
        ImageDiskCache.maxCacheSize = maxCacheSize;
        appContext = cx;
    }

    private static void clear(File cacheDir) {
        // listFiles returns null when the path is not a readable directory, hence the early
        // return.
        File[] files = cacheDir.listFiles(CACHE_FILE_FILTER);
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }

    /**
     * Clears the directory chosen by getDiskCacheDir, which may differ from an instance's
     * cacheDir, and leaves every instance's map and counters unchanged.
     */
    public static void clear(Context context, String directory) {
        clear(getDiskCacheDir(context, directory));
    }

    /**
     * Only computes the path; the file need not exist.
     */
    public String getFilePath(String imageKey) {
        return buildFilePath(cacheDir, imageKey);
    }

    // Evicts least recently used entries while the cache is over its limits, at most MAX_TRIM_PASSES per call.
    private void trimCache() {
        for (int passCount = 0; passCount < MAX_TRIM_PASSES; passCount++) {
        	// The limits are 8192 entries and maxCacheSize bytes. For example, with a 16 MiB limit
        	// and 17 MiB stored, one pass evicts the head entry and subtracts its length.
        	if (entryCount <= 8192 && currentBytes <= maxCacheSize) {
                return;
            }
            Map.Entry<String, String> toEvict = lruEntries.entrySet().iterator().next();
            File f = new File(toEvict.getValue());
            // The length is read before delete, because a deleted file reports length 0.
            int size = (int) f.length();
            lruEntries.remove(toEvict.getKey());
            f.delete();
            entryCount = lruEntries.size();
            currentBytes -= size;
        }
    }

    /**
     * Re-adding a key that is already present would add its file length a second time; every
     * caller reaches this only after finding the key absent.
     */
    private void putEntry(String key, String filePath) {
        lruEntries.put(key, filePath);
        entryCount = lruEntries.size();
        // length() is 0 for a file that does not exist.
        currentBytes += new File(filePath).length();
    }

    public void setCompressParams(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        compressQuality = quality;
    }

    /**
     * Returns false without touching disk for a null bitmap, and otherwise returns what compress
     * reports. The finally block closes the stream even if compress throws.
     */
    private boolean writeBitmap(Bitmap bitmap, String filePath) throws IOException, FileNotFoundException {
        boolean written = false;
        if (bitmap == null) return written;
        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(filePath), bufferSize);
            written = bitmap.compress(compressFormat, compressQuality, os);
        } finally {
            FileUtils.closeAll(os);
        }
        return written;
    }

    /**
     * Under the map lock, reads the whole file for a known key; on a miss it adopts a matching
     * file already on disk into the map. Returns null when neither exists.
     */
    public byte[] readBytes(String key) {
        byte[] content = null;
        synchronized (lruEntries) {
        	// get also marks the key as most recently used.
        	String filePath = lruEntries.get(key);
            FileInputStream in = null; 
            if (filePath != null) {
                try {
					in = new FileInputStream(filePath);
				} catch (FileNotFoundException e) { }
                content = FileUtils.readAllBytes(in);
            } else {
                String existingFile = getFilePath(key);
                if(true == new File(existingFile).exists()){
                	putEntry(key, existingFile);
                	try {
    					in = new FileInputStream(existingFile);
    				} catch (FileNotFoundException e) { }
                    content = FileUtils.readAllBytes(in);
                }
                else{
                	// Returning here skips closeAll, but no stream was opened on this path.
                	return null;                    
                }
            }
            FileUtils.closeAll(in);
        }
        return content;
    }

    /**
     * Keys that are already mapped are skipped, so their files are never rewritten. A key whose
     * file is on disk but not yet mapped is written again.
     */
    public void put(String key, Bitmap image) {
        synchronized (lruEntries) {
            if (lruEntries.get(key) != null) return;
            String file = getFilePath(key);
            try {
				// Only a successful compress records the entry and trims; an IOException drops the
				// image with no result reported.
				if(true == writeBitmap(image, file)){
				    putEntry(key, file);
				    trimCache();
				}
			} catch (IOException e) {
			}
        }
    }

    /**
     * Unlike the other lookups, this does not hold the map lock across the check and the add.
     * containsKey leaves the access order as it is, while a hit on disk adds the entry.
     */
    public boolean contains(String key) {
        if(true == lruEntries.containsKey(key)){
        	return true;
        }
        else{
        	String existingFile = getFilePath(key);
        	if(true == new File(existingFile).exists()){
        		putEntry(key, existingFile);
        		return true;
        	}
        	else{
        		return false;
        	}
        }
    }

    /**
     * decodeFile returns null when a file cannot be decoded, so null here can also mean an
     * unreadable file.
     */
    public Bitmap getBitmap(String key) {        
        synchronized (lruEntries) {
        	String filePath = lruEntries.get(key);        	
            if (filePath != null) {
                return BitmapFactory.decodeFile(filePath);
            } else {
                String existingFile = getFilePath(key);
                if(true == new File(existingFile).exists()){                	
                	putEntry(key, existingFile);
                    return (BitmapFactory.decodeFile(existingFile));
                }
                else{                	
                	return null;
                }
            }
        }
    }

    /**
     * Deletes only files that pass the filter, then resets the map and both counters.
     */
    public void clear() {
        clear(cacheDir);
        lruEntries.clear();
        entryCount = 0;
        currentBytes = 0;
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        // Parsed as (state matches the decoded constant || storage not removable) ? external cache
        // : internal cache; uniqueName is then appended as a subdirectory.
        final String cachePath =
                StringDecoder.decodeKeyFirst((byte) -84, new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) ||
                !isStorageRemovable() ? getExternalCacheDir(context).getPath() :
                        context.getCacheDir().getPath();
        return new File(cachePath + File.separator + uniqueName);
    }

    private static File getExternalCacheDir(Context context) {        
            return context.getExternalCacheDir();        
    }

    // Derives a file name prefix from the given text and the package hash; random when no context or hash is available.
    static String makeKey(Context context, String imageUrl) {
        if (context == null) {
            DebugLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -84));
            // Five characters of a random UUID, for example "a1b2c", so names built without a
            // context differ on every call.
            return UUID.randomUUID().toString().substring(0, 5);
        } else {
        	// Hashes the text joined to the package hash; an empty package hash still gives a
        	// digest of the text alone.
        	String packageHash = hashHex(imageUrl + getPackageHash(context));
            // Empty only when hashHex caught an exception.
            if (TextUtils.isEmpty(packageHash)) {
                packageHash = UUID.randomUUID().toString().substring(0, 5);
            }
            return packageHash + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -84, new byte[]{});
        }
    }

    /**
     * Hex-encodes each digest byte as two lowercase digits, using the platform default charset for
     * the input. Returns an empty string if the algorithm is unavailable or anything throws,
     * including for a null input.
     */
    public static String hashHex(String filePath) {
        try {
        	MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -84));
            messageDigest.update(filePath.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte dByte : digest) {
                // The mask turns a negative byte such as -1 into 255, giving "ff" rather than
                // "ffffffff"; byte 0x0A gives "a", padded below to "0a".
                String h = Integer.toHexString(0xFF & dByte);
                if (h.length() == 1) h = "0" + h;
                sb.append(h);
            }
            return sb.toString();
        } catch (Exception ex) {
            DebugLogger.logDebug(TAG, ex.getMessage());
        }
        return "";
    }

    /**
     * Joins the directory, the makeKey prefix and the URL-encoded key with a decoded substring
     * removed. Returns null only when the encoding name is unsupported. When appContext is null,
     * the prefix is random, so one key can map to different paths.
     */
    public static String buildFilePath(File cacheDir, String imageKey) {
        try {
            return cacheDir.getAbsolutePath() + File.separator + makeKey(appContext, KEY_PREFIX) + URLEncoder.encode(imageKey.replace(StringDecoder.decodeKeyFirst((byte) -84, new byte[]{}, new byte[]{}), ""), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -84, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
