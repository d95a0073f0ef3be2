/*
 * Static file and stream helpers: creating files and directories under the app's external files
 * dir, copying through FileChannel, reading streams and assets into bytes or strings, writing
 * bytes once, saving bitmaps as PNG, resolving a content Uri to a File, and checking external
 * storage state. Most helpers release streams through closeAll, which skips nulls and rethrows
 * close failures unchecked. Error handling differs per method: some swallow IOException and return
 * partial data, others wrap the failure in a RuntimeException.
 */
package velviLin.lockLoc.cache.util;

import resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils {


    /**
     * 在文件夹中，若找不到文件，则不会自动创建文件夹下的文件，此方法主要是检验文件失败后，创建一个新文件
     *
     * @param dirName  文件夹名
     * @param fileName 文件名(包括后缀)
     * @return 成功，则返回文件 ， 失败，也返回文件
     */
    public static File createFileIn(String dirName, String fileName) {
        // getAppDirPath creates the directory first; an IOException from createNewFile is ignored
        // and the File is returned whether or not it exists on disk.
        File file = new File(getAppDirPath(dirName) + File.separator + fileName);

        try {
            file.createNewFile();
        } catch (IOException e) {
        }

        return file;
    }

    // closeAll
    public static void closeAll(Closeable... closeables) {
        // A null or empty argument list is a no-op.
        if (null == closeables || closeables.length <= 0)
            return;
        for (Closeable cb : closeables) {
            try {
                if (null == cb)
                    continue;
                cb.close();
            } catch (IOException e) {
                // A close failure stops the loop, so closeables later in the array are not closed.
                throw new RuntimeException(
                        FileUtils.class.getClass().getName(), e);
            }
        }
    }

    /**
     * 读取数据
     */
    public static final byte[] readBytes(InputStream in) {
        // A null stream gives null, while a read error gives the bytes read so far.
        if (in == null)
            return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        try {
            int len = 0;
            // The loop stops when read returns 0 or -1; the stream is not closed here, so the
            // caller owns it.
            while ((len = in.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
        }
        return out.toByteArray();
    }

    /**
     * 如果不存在则写
     */
    public static void writeBytesIfAbsent(byte[] data, String dir,
                                          String fileName) {

        (new File(dir)).mkdirs();
        File f = new File(dir, fileName);
        InputStream is = new ByteArrayInputStream(data);
        // An existing file is left untouched even if its content differs from data.
        if (!f.exists()) {
            OutputStream os = null;
            try {
                f.createNewFile();
                os = new FileOutputStream(f);
                byte[] bts = new byte[1024];
                int r = 0;
                while (-1 != (r = is.read(bts))) {
                    os.write(bts, 0, r);
                }
                os.flush();
            } catch (Exception e) {
                throw new RuntimeException(FileUtils.class.getClass().getName(),
                        e);
            } finally {
                closeAll(is, os);
            }
        }
    }

    /**
     * 拷贝文件
     */
    public static void copyFile(File source, File dest) {
        // A missing source or null dest returns silently without copying.
        if (source == null || !source.exists())
            return;

        if (dest == null)
            return;

        FileInputStream fin = null;
        FileOutputStream fout = null;
        try {
            if (!dest.exists()) {
                dest.createNewFile();
            }
            fin = new FileInputStream(source);
            // Opening dest this way truncates it, so an existing file is overwritten, not appended
            // to.
            fout = new FileOutputStream(dest);
            transferChannel(fin, fout);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getClass().getName(),
                    e);
        } finally {
            closeAll(fin, fout);
        }
    }

    /**
     * 通过uri获得file
     */
    @SuppressLint("NewApi")
    public static File getFileFromUri(Activity activity, Uri contentUri) {
        // Below API 11 the cursor comes from managedQuery and is left to the activity; from 11 on
        // a CursorLoader is used and the cursor is closed here.
        if (DeviceChecks.getSdkVersion() < 11) {
            Cursor cursor = activity.managedQuery(contentUri,
                    new String[]{}, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(StringDecoder.decodeKeyLast(new byte[]{},
                            new byte[]{}, (byte)-63));
            cursor.moveToFirst();
            // Only the first row is read; on an empty result moveToFirst returns false and
            // getString fails.
            return new File(cursor.getString(column_index));
        } else {
            String[] proj = {};
            CursorLoader loader = new CursorLoader(activity, contentUri, proj,
                    null, null, null);
            // loadInBackground runs the query synchronously on the calling thread.
            Cursor cursor = loader.loadInBackground();
            try {
                int column_index = cursor
                        .getColumnIndexOrThrow(StringDecoder.decodeKeyLast(new byte[]{},
                                new byte[]{}, (byte)-63));
                cursor.moveToFirst();
                return new File(cursor.getString(column_index));
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * 保存bitmap
     */
    public static boolean saveBitmapAsPng(Bitmap bmp, String path) {
        if (bmp == null)
            return false;
        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(path), 8192);
            // PNG is lossless, so the quality value 70 is ignored by compress.
            return bmp.compress(Bitmap.CompressFormat.PNG, 70, os);

        } catch (FileNotFoundException e) {
        } finally {
            closeAll(os);
        }
        // Reached only when the path cannot be opened for writing.
        return false;
    }


    /**
     * 传送文件
     *
     * @throws IOException
     */
    public static void transferChannel(FileInputStream from, FileOutputStream toFile)
            throws IOException {
        FileChannel fin = from.getChannel();
        FileChannel fos = toFile.getChannel();
        // Copies from position 0 for the source size measured at the time of the call.
        fin.transferTo(0, fin.size(), fos);
    }

    /**
     * 检查外部存储状态
     */
    public static boolean isExternalStorageMounted() {
        if (StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte)-63).equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * 读取文件为String
     */
    public static String readFileAsString(String path) {
        FileInputStream fis;
        try {
            fis = new FileInputStream(path);
        } catch (final Exception e) {
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-63)
                    + path + StringDecoder.decodeKeyFirst((byte)-63, new byte[]{}, new byte[]{}));
        }
        // readStreamAsString closes fis once reading finishes.
        return readStreamAsString(fis);
    }

    /**
     * 读取资源下的文件 asset
     */
    public static String readAssetAsString(Context ctx, String path) {
        InputStream is;
        try {
            is = ctx.getResources().getAssets().open(path);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeKeyFirst((byte)-63, new byte[]{}, new byte[]{})
                    + path + StringDecoder.decodeKeyFirst((byte)-63, new byte[]{}, new byte[]{}));
        }
        return readStreamAsString(is);
    }

    /**
     * 读取流为String
     */
    public static String readStreamAsString(InputStream is) {
        if (is == null)
            return null;
        BufferedReader reader = null;
        StringBuilder str = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            str = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets '\n' appended, so the result always ends with a newline and \r\n
                // endings become \n.
                str.append(line).append('\n');
            }
        } catch (Exception e) {
        } finally {
            closeAll(is);
        }
        // After a read error the text read so far is returned rather than null.
        return str != null ? str.toString() : null;
    }

    /**
     * 文件夹 返回地址
     */
    public static File getAppDir(String dir) {
        // Depends on LogHelper holding a Context; the path ends with a separator, and mkdirs
        // creates any missing parents and does nothing if the directory exists.
        String path = LogHelper.getContext().getExternalFilesDir(null).getAbsolutePath()
                + File.separator + dir + File.separator;
        final File d = new File(path);
        d.mkdirs();
        return d;
    }

    public static String getAppDirPath(String dir) {
        return getAppDir(dir).getAbsolutePath();
    }

}
