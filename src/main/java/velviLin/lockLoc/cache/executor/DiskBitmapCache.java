/*
 * Stores bitmaps as compressed files in one directory and keeps an access-ordered map from key to
 * file path, with a running entry count and byte total. putBitmap writes a file, records it and
 * then evicts the least recently used entries through trimToSize. getBitmap, getBytes and contains
 * fall back to the derived path on disk and register any file found there. File names come from
 * getFilePath: a prefix from uniqueSuffix followed by the URL-encoded key. maxSize and appContext
 * are static, so every constructor call overwrites them for all instances.
 */
package velviLin.lockLoc.cache.executor;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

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

import velviLin.lockLoc.cache.util.FileUtils;
import velviLin.lockLoc.cache.util.LogHelper;

@SuppressLint("NamingConventionWarning")
public final class DiskBitmapCache {


    /**
     * 8192 bytes; through bufferSize it is both the output stream buffer and the entry-count
     * ceiling in trimToSize.
     */
    private static final int BUFFER_SIZE = 8 * 1024;
    private static final float LOAD_FACTOR = 0.75f;
    /**
     * With load factor 0.75, the map first resizes after 24 entries.
     */
    private static final int INITIAL_CAPACITY = 32;
    /**
     * Caps evictions per trim, so one put can leave the cache still over its limits until later
     * puts.
     */
    private static final int MAX_SHRINK_PASSES = 4;
    private static final String SEED_SUFFIX = StringDecoder.decode((byte) 48, new byte[]{}, new byte[]{});
    private static final String TAG = StringDecoder.decode((byte) 48,
            new byte[]{},
            new byte[]{});
    private final File cacheDir;
    private final int bufferSize = BUFFER_SIZE;
    /**
     * Shared by every instance and by the static clear methods.
     */
    private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();
    /**
     * Android ignores quality for PNG, the default format; it matters only after
     * setCompressOptions picks a lossy format.
     */
    private int quality = 70;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private static long maxSize;
    private int cacheCount = 0;
    private int cacheSize = 0;
    /**
     * The third argument true makes iteration order least recently accessed first, which
     * trimToSize relies on. Compound operations lock on this map itself.
     */
    private final Map<String, String> entries = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR, true));
    /**
     * Read by CacheFileFilter and getFilePath; set by the constructor.
     */
    static Context appContext;


    // Evicts least recently used entries, at most MAX_SHRINK_PASSES per call.
    private void trimToSize() {
        int pass = 0;
        Map.Entry<String, String> eldest;
        // Example: maxSize 16,777,216 and cacheSize 17,825,792 with a 614,400-byte eldest file
        // leaves 17,211,392 after one pass, still over, so a second pass runs.
        while (pass < MAX_SHRINK_PASSES && (cacheCount > bufferSize || cacheSize > maxSize)) {
            eldest = entries.entrySet().iterator().next();
            File toEvict = new File(eldest.getValue());
            // Length is read before deletion because a deleted file reports length 0.
            long fileSize = toEvict.length();
            entries.remove(eldest.getKey());
            toEvict.delete();
            cacheCount = entries.size();
            cacheSize -= fileSize;
            pass++;
        }

    }

    static String uniqueSuffix(Context context, String tag) {
        // With no context the suffix is the first five characters of a random UUID, so paths
        // differ on every call.
        if (null == context) {
            LogHelper.debug(TAG, StringDecoder.decode((byte) 48, new byte[]{}, new byte[]{}));

            return UUID.randomUUID().toString().substring(0, 5);
        }

        // Appending the package hash ties the suffix to the running package.
        tag = tag + packageHash(context);
        String appSpecificSuffix = hashKey(tag);
        // hashKey returns an empty string on failure, which triggers the random fallback.
        return (TextUtils.isEmpty(appSpecificSuffix) ? UUID.randomUUID().toString().substring(0, 5) : appSpecificSuffix) + StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{},
                (byte) 48);
    }

    /**
     * Overwrites static maxSize and appContext for all existing instances.
     */
    public DiskBitmapCache(String dir, long maxSizeBytes, Context context) {
        cacheDir = FileUtils.getAppDir(dir);
        maxSize = maxSizeBytes;
        appContext = context;
    }

    public DiskBitmapCache(String dir, Context context) {
        // The default limit is 16 * 1024 * 1024 = 16,777,216 bytes.
        this(dir, 16 * 1024 * 1024, context);
    }

    public static String packageHash(Context context)
    {
        // Any exception, such as a null context, is logged and yields an empty string.
        try {
            return DiskBitmapCache.hashKey(context.getPackageName());
        }
        catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
        }

        return "";
    }

    private static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    // Hex-encoded digest of the key.
    public static String hashKey(String key)
    {
        try {
            final MessageDigest digestEncryption = MessageDigest.getInstance(StringDecoder.decode((byte) 48, new byte[]{}, new byte[]{}));
            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII keys.
            digestEncryption.update(key.getBytes());
            final byte[] byteResults = digestEncryption.digest();
            final StringBuilder resultStr = new StringBuilder();

            for (byte hash : byteResults) {
                // The mask maps a signed byte to 0..255: -1 gives "ff", and 10 gives "a", which
                // the check below pads to "0a". The result is twice the digest length.
                String hex = Integer.toHexString(0xFF & hash);

                if (1 == hex.length()) {
                    resultStr.append('0');
                }

                resultStr.append(hex);
            }

            return resultStr.toString();
        }
        catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
        }

        return "";
    }

    public static String getFilePath(File cacheDir, String fileName) {
        try {
            // The path is stable across calls only while appContext is non-null. Null is returned
            // if the encoding name is unsupported.
            return cacheDir.getAbsolutePath() + File.separator + uniqueSuffix(appContext, SEED_SUFFIX) + URLEncoder.encode(fileName.replace(StringDecoder.decode((byte) 48, new byte[]{}, new byte[]{}), ""), StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{},
                    (byte) 48));
        }
        catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public String getFilePath(String key) {
        return getFilePath(cacheDir, key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // Holding the map's lock keeps the check, write, record and trim together against the
        // other locking methods.
        synchronized (entries) {
            // An existing key is neither rewritten nor refreshed.
            if (null == entries.get(key)) {
                try {
                    String filePath = getFilePath(cacheDir, key);

                    // The entry is recorded only when compress reports success; an IOException
                    // leaves the map unchanged.
                    if (true == writeBitmap(bitmap, filePath)) {
                        addEntry(key, filePath);
                        trimToSize();
                    }
                }
                catch (IOException e) {
                }
            }
        }
    }

    private boolean writeBitmap(Bitmap bitmap, String filePath) throws IOException, FileNotFoundException {
        // A null bitmap returns false before any file is created.
        if (null == bitmap) {
            return false;
        }

        BufferedOutputStream bufferedOutput = null;

        try {
            // FileOutputStream truncates any existing file at this path.
            bufferedOutput = new BufferedOutputStream(new FileOutputStream(filePath), bufferSize);
            return bitmap.compress(compressFormat, quality, bufferedOutput);
        }
        finally {
            // Runs even if compress throws, so the stream is always closed.
            FileUtils.closeAll(bufferedOutput);
        }
    }

    private void addEntry(String key, String filePath) {
        entries.put(key, filePath);
        cacheCount = entries.size();
        // Size comes from the file on disk; a missing file adds 0.
        cacheSize += new File(filePath).length();
    }

    public byte[] getBytes(String key) {
        synchronized (entries) {
            byte[] data = null;
            // In this access-ordered map, get also marks the entry as most recently used.
            String file = entries.get(key);
            FileInputStream is = null;

            if (null != file) {
                try {
                    is = new FileInputStream(file);
                }
                catch (FileNotFoundException e) {
                }

                data = FileUtils.readBytes(is);
            } else {
                // A file already on disk but unknown to the map is registered, so later lookups
                // hit the map.
                String filePath = getFilePath(cacheDir, key);

                if (true == new File(filePath).exists()) {
                    addEntry(key, filePath);

                    try {
                        is = new FileInputStream(filePath);
                    }
                    catch (FileNotFoundException e) {
                    }

                    data = FileUtils.readBytes(is);
                }
            }

            // Closes whichever stream was opened; is stays null when no file was found.
            FileUtils.closeAll(is);
            return data;
        }
    }

    public Bitmap getBitmap(String key) {
        synchronized (entries) {
            Bitmap result = null;
            String file = entries.get(key);

            if (null != file) {
                // decodeFile returns null for an undecodable file.
                result = BitmapFactory.decodeFile(file);
            } else {
                String filePath = getFilePath(cacheDir, key);

                if (true == new File(filePath).exists()) {
                    addEntry(key, filePath);
                    return BitmapFactory.decodeFile(filePath);
                }
            }

            return result;
        }
    }

    public void clear() {
        // Deletes only files the filter accepts, then resets the map and both counters.
        clear(cacheDir);
        entries.clear();
        cacheCount = 0;
        cacheSize = 0;
    }

    public boolean contains(String key) {
        // containsKey does not count as an access, so eviction order is unchanged.
        if (true == entries.containsKey(key)) {
            return true;
        }
        else {
            String filePath = getFilePath(cacheDir, key);

            if (true == new File(filePath).exists()) {
                addEntry(key, filePath);
                return true;
            }
        }

        return false;
    }

    public void setCompressOptions(Bitmap.CompressFormat format, int quality) {
        this.compressFormat = format;
        this.quality = quality;
    }

    private static void clear(File filePath) {
        // listFiles returns null when the path is not a readable directory.
        File[] files = filePath.listFiles(CACHE_FILE_FILTER);

        if (files == null) {
            return;
        }

        for (int i = 0; i < files.length; ++i) {
            files[i].delete();
        }
    }

    public static File getCacheDirectory(Context context, String diskCacheName) {
        String cachePath;

        // Uses the internal cache directory when both checks pass, otherwise the external one.
        if (Environment.getExternalStorageState() != StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 48) && true == isExternalStorageRemovable()) {
            cachePath = context.getCacheDir().getPath();
        }
        else {
            cachePath = getExternalCacheDirectory(context).getPath();
        }

        return new File(cachePath + File.separator + diskCacheName);
    }

    private static File getExternalCacheDirectory(Context context) {
        return context.getExternalCacheDir();
    }

    public static void clear(Context context, String diskCacheName) {
        // Deletes matching files by directory name without touching any instance's map or
        // counters.
        clear(getCacheDirectory(context, diskCacheName));
    }
}
