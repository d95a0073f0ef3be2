/*
 * Static file and stream helpers for app-specific external storage, byte and text reading,
 * copying, bitmap saving and resolving a content Uri to a File. Directory paths come from
 * getExternalDir, which resolves under the external files directory of DebugLogger's application
 * context; getDirPath and createCacheFile build on it. Streams opened by the copy and read helpers
 * are released through closeAll, and most failures are either swallowed or rethrown as
 * RuntimeException.
 */
package velviLin.lockLoc.cdsb5.logging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import stringcodec.StringDecoder;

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
    public static File createCacheFile(String subDir, String filename) {
        File file = new File(getDirPath(subDir) + File.separator + filename);
        try {
            // createNewFile returns false when the file already exists, and any IOException is
            // ignored, so the returned File may or may not exist on disk.
            file.createNewFile();
        } catch (IOException e) {
            //do nothing
        }

        return file;
    }

    public static  void closeAll(Closeable... closeables) {
        // A null or empty varargs array does nothing, and null entries are skipped. This lets
        // callers pass streams that were never opened.
        if (closeables != null && closeables.length > 0) {
            for (Closeable current : closeables) {
                if (current != null) {
                    try {
                        current.close();
                    } catch (IOException e) {
                        // A failing close stops the loop, so any later closeables in the array are
                        // left open.
                        throw new RuntimeException(FileUtils.class.
                                getClass().getName(), e);
                    }
                }
            }
        }
    }

    public static final byte[] readAllBytes(InputStream is) {
        if (is == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        try {
            int len = -1;
            // The loop ends when read returns -1 at end of stream or returns zero. A read error
            // keeps whatever bytes were already collected, so a partial array is returned rather
            // than an exception.
            while ((len = is.read(buffer, 0, buffer.length)) > 0) {
                baos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // do nothing
        }

        return baos.toByteArray();
    }

    public static void writeBytesToFile(byte[] bytes, String destDir,
                                        String filename) {

        (new File(destDir)).mkdirs();
        File m_file = new File(destDir, filename);
        InputStream input = new ByteArrayInputStream(bytes);
        // The bytes are written only when the file does not yet exist; an existing file is left
        // untouched, and nothing signals the skip.
        if (!m_file.exists()) {
            OutputStream output = null;
            try {
                m_file.createNewFile();
                output = new FileOutputStream(m_file);
                byte[] buffer = new byte[1024];
                int len = -1;
                while (-1 != (len = input.read(buffer))) {
                    output.write(buffer, 0, len);
                }
                output.flush();
            } catch (Exception e) {
                throw new RuntimeException(FileUtils.class.
                        getClass().getName(), e);
            } finally {
                // closeAll runs whether or not the copy succeeded, so the output stream is
                // released even when the RuntimeException is thrown.
                FileUtils.closeAll(input, output);
            }
        }
    }

    public static void copyFile(File src, File dst) {
        // A missing source or a null destination returns silently without copying anything.
        if (src == null || !src.exists() || dst == null) {
            return;
        }

        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            if (!dst.exists()) {
                dst.createNewFile();
            }
            input = new FileInputStream(src);
            output = new FileOutputStream(dst);

            // The destination is opened with FileOutputStream, which truncates it first, so the
            // copy replaces any earlier content.
            FileUtils.copyChannel(input, output);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.
                    getClass().getName(), e);
        } finally {
            FileUtils.closeAll(input, output);
        }
    }

    @SuppressLint("NewApi")
    public static File getFileFromUri(Activity context, Uri contentUri) {
        // Below SDK 11, the activity-managed query is used and the Activity owns the cursor. From
        // SDK 11 on, a CursorLoader is loaded on the calling thread and closed here.
        if (DeviceEnvironment.getSdkVersion() < 11) {
            Cursor cursor = context.managedQuery(contentUri,
                            new String[] {},
                            null,
                            null,
                            null);

            int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decodeKeyLast(
                    new byte[]{}, new byte[]{},
                    (byte) 0x2f));
            // Only the first row is read, and the column value is used as a filesystem path.
            cursor.moveToFirst();
            return new File(cursor.getString(columnIndex));
        } else {
            Cursor cursor = new CursorLoader(
                                    context,
                                    contentUri,
                                    new String[]{},
                                    null,
                                    null,
                                    null)
                            .loadInBackground();

            try {
                int columnIndex = cursor.getColumnIndexOrThrow(
                        StringDecoder.decodeKeyLast(
                                new byte[]{}, new byte[]{},
                                (byte) 0x2f));
                // The finally block closes the cursor after the path String has been read, so the
                // returned File does not depend on the open cursor.
                cursor.moveToFirst();
                return new File(cursor.getString(columnIndex));
            } finally {
                cursor.close();
            }
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }

        boolean result = false;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(fileName);
            // The 8192-byte buffer batches the compressor's writes to the file.
            bos = new BufferedOutputStream(fos, 8192);
            result = bitmap.compress(
                    Bitmap.CompressFormat.PNG, 70, bos);
        } catch (FileNotFoundException e) {
            result = false;
        } finally {
            // Closing the buffered stream flushes it and also closes the wrapped FileOutputStream,
            // so fos needs no separate close.
            FileUtils.closeAll(bos);
        }
        return result;

    }

    public static boolean isExternalStorageMounted() {
        String state = StringDecoder.decodeKeyLast(
                new byte[]{}, new byte[]{},
                (byte) 0x2f);
        // The decoded string is compared against the current external storage state, so true means
        // the state equals that value exactly.
        return state.equals(Environment.getExternalStorageState());
    }

    public static String readFileToString(String filepath) {
        InputStream is = null;
        try {
            is = new FileInputStream(filepath);
        } catch (Exception e) {
            // A file that cannot be opened is reported as an unchecked exception whose message
            // combines the class name and the path with the decoded strings.
            throw new RuntimeException(FileUtils.class.
                    getName() +
                    StringDecoder.decodeKeyLast(
                            new byte[]{}, new byte[]{},
                            (byte) 0x2f) +
                    filepath +
                    StringDecoder.decodeKeyFirst(
                            (byte) 0x2f, new byte[]{}, new byte[]{}));
        }
        return readStreamToString(is);
    }

    public static String readAssetToString(Context context, String filename) {
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(filename);
        } catch (Exception e) {
            // The asset variant reports an open failure the same way, with the asset name in place
            // of the file path.
            throw new RuntimeException(FileUtils.class.
                    getName() +
                    StringDecoder.decodeKeyLast(
                            new byte[]{}, new byte[]{},
                            (byte) 0x2f) +
                    filename +
                    StringDecoder.decodeKeyFirst(
                            (byte) 0x2f, new byte[]{}, new byte[]{}));
        }

        return readStreamToString(is);
    }

    public static String readStreamToString(InputStream is) {
        if (is == null) {
            return null;
        }

        BufferedReader reader = null;
        StringBuilder builder = null;

        try {
            reader = new BufferedReader(new InputStreamReader(is));
            builder = new StringBuilder();

            String line = null;

            while ((line = reader.readLine()) != null) {
                // Each line gets a '\n' appended, so "\r\n" endings are normalized and a trailing
                // newline is always present. For example, "a\r\nb" becomes "a\nb\n".
                builder.append(line).append('\n');
            }

        } catch (Exception e) {
            // do nothing
        } finally {
            // The input stream is always closed here. A read error mid-stream still returns the
            // text gathered so far.
            FileUtils.closeAll(is);
        }

        return builder == null ? null : builder.toString();
    }

    public static String getDirPath(String subDir) {
        return getExternalDir(subDir).getAbsolutePath();
    }

    public static void copyChannel(FileInputStream src, FileOutputStream dst) throws IOException {
        FileChannel srcChannel = src.getChannel();
        FileChannel dstChannel = dst.getChannel();
        srcChannel.transferTo(0, srcChannel.size(), dstChannel);
    }

    public static File getExternalDir(String subDir) {
        File file = null;
        // The path lies under the app-specific external files directory, with subDir and a
        // trailing separator appended.
        String path = DebugLogger.getAppContext().getExternalFilesDir(null).getAbsolutePath() +
                File.separator +
                subDir +
                File.separator;
        file = new File(path);
        // mkdirs creates any missing directories, so callers receive a directory that exists
        // unless creation failed. Its result is ignored.
        file.mkdirs();
        return file;
    }
}
