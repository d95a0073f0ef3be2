/*
 * Integer codes that DownloadManager.buildFile reads to pick the cache subfolder for a download.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

public class CacheDirType {
    public static final int TYPE_ROOT = 0;
    public static final int TYPE_DATA = TYPE_ROOT + 1;
    public static final int TYPE_TEMP = TYPE_ROOT + 2;
    public static final int TYPE_EXTERNAL = TYPE_ROOT + 3;
}
