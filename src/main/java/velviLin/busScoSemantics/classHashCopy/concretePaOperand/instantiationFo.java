/*
 * Handles activity results for image selection by file path, camera or gallery, and provides
 * helpers that shrink image files. onActivityResult takes the host activity from AppRuntime and
 * dispatches on the request code. For gallery picks, the returned Uri is resolved through
 * getPathFromDocument and getDataColumn, which query the host's content resolver. File-path
 * results go to the media scanner and the native servFunction, while camera and gallery paths go
 * to onImagePicked. State shared between calls lives in static fields such as imagePath and
 * cameraPath. compressImage rewrites a file in place as a downsampled JPEG, and
 * decodeSampledBitmap decodes a file scaled toward a requested size.
 */
package velviLin.busScoSemantics.classHashCopy.concretePaOperand;

import strings.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.lockLoc.cache.util.LogHelper;

public class instantiationFo {

    public static Uri imageUri;
    public static final int REQUEST_CAMERA = 10110;
    public static final int REQUEST_GALLERY = 20110;
    public static final int REQUEST_FILE_PATH = 0xBC3;
    /**
     * Built at class load by appending a decoded suffix to the runtime data directory.
     */
    public static final String DOWNLOADS_URI_PREFIX= AppRuntime.dataDir + StringDecoder.decode(new byte[]{},(byte)25,new byte[]{});
    private final static String TAG = "instantiationFo";
    private static int maxWidth = 100;
    private static int maxHeight = 100;

    public static void candidateSoftware(int a, int b){}

    public static void onImageUriPicked(Uri uri){}

    /**
     * Creates the file named by path plus a decoded suffix only when it does not exist yet, then
     * has the media scanner index it. An existing file is left untouched and is not rescanned, and
     * creation errors are logged and swallowed.
     */
    public static void createFileAndScan(Context context, String path) {
        File photo = new File(path + StringDecoder.decode(new byte[]{},(byte)25,new byte[]{}));
        if (!photo.exists()) {
            try {
                photo.createNewFile();
                new MediaScanner(context, photo);
            }
            catch(Exception e) {
                LogHelper.debug(TAG,e.getMessage());
            }
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        Activity activity =  AppRuntime.getHostActivity();

        try {
            LogHelper.critical(TAG, StringDecoder.decodeKeyFirst((byte)25, new byte[]{}, new byte[]{}) + resultCode);

            // Dispatches on requestCode. A result matching none of the three constants is ignored,
            // and any exception inside a branch is logged by the outer catch.
            if (requestCode == REQUEST_FILE_PATH) {
                if (resultCode == Activity.RESULT_OK) {
                    // The path arrives as a string extra. If the extra is absent, new File(null)
                    // throws a NullPointerException that the inner catch logs, so no scan happens
                    // but execution continues.
                    imagePath = data.getStringExtra(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25));
                    LogHelper.debug(TAG, imagePath);
                    try {
                        File photo = new File(imagePath);
                        new MediaScanner(activity, photo);
                    }
                    catch(Exception e) {
                        LogHelper.debug(TAG,e.getMessage());
                    }


                    // Null is replaced by an empty string so the native call always receives a
                    // non-null path.
                    if (imagePath == null)
                        imagePath = "";

                    instantiationFo.servFunction(imagePath);
                }

            } else if (requestCode == REQUEST_CAMERA) {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            LogHelper.debug(TAG, StringDecoder.decode(new byte[]{},(byte)25,new byte[]{}) + cameraPath);
                            // The camera branch reads the path from cameraPath rather than from
                            // the returned Intent, so that field must hold the capture target
                            // before the camera activity returns.
                            onImagePicked(cameraPath, true);
                        }
                        catch(Exception e) {
                            LogHelper.debug(TAG,e.getMessage());
                        }

                    }
            } else if (requestCode == REQUEST_GALLERY) {
                LogHelper.critical(TAG, StringDecoder.decodeKeyFirst((byte)25, new byte[]{}, new byte[]{}));

                if (resultCode == Activity.RESULT_OK) {
                    // The path is null when no branch of getPathFromDocument matches, and it is
                    // passed to onImagePicked as it is.
                    String picturePath = getPathFromDocument(data);
                    LogHelper.debug(TAG, StringDecoder.decode(new byte[]{},(byte)25,new byte[]{}) + picturePath);
                    onImagePicked(picturePath, false);
                }
            }
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
        }
    }

    public static String imagePath = "";
    public static String cameraPath = "";
    // Hands the chosen file path over to native code.
    public static native void servFunction(String path);

    public static void onCreateActivity(Activity activity, Bundle savedInstanceState){}

    /**
     * Resolves the Intent's Uri with a query that has no selection. A null Uri makes getPath
     * throw, which is not caught here.
     */
    private static String getPathLegacy(Intent data) {
        Uri _uri = data.getData();
        LogHelper.debug(TAG, StringDecoder.decodeKeyFirst((byte)25, new byte[]{}, new byte[]{}) + _uri.getPath());
        return getDataColumn(_uri, null);
    }

    public static void release(){}

    public static void onImagePicked(String path, boolean camera){}

    /**
     * Rewrites the file at pathShrunk as a downsampled JPEG at the given quality. The first
     * decode, with inJustDecodeBounds set, only fills outWidth and outHeight, and the second
     * decode reads the pixels.
     */
    public static void compressImage(String pathShrunk,  int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathShrunk, options);
        options.inJustDecodeBounds = false;
        int value1 = 1;
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        // Sample size grows with the longer side of the image.
        if (imageWidth > imageHeight && imageWidth > 10.0F) {
            value1 = (int) (((float) imageWidth) / 10.0F);
        } else if (imageWidth < imageHeight && imageHeight > 10.0F) {
            value1 = (int) (((float) imageHeight) / 10.0F);
        }
        // Worked example: a 400x300 image gives value1 of 40 and an inSampleSize of 41, which
        // BitmapFactory rounds down to a power of two, 32. A square image, or one whose longer
        // side is 10 or less, keeps value1 at 1 and so gets a sample size of 2.
        options.inSampleSize = value1 + 1;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap tempBitmap = BitmapFactory.decodeFile(pathShrunk, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        tempBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            // The original file is overwritten with the compressed bytes, and a failed write is
            // only logged.
            FileOutputStream fos = new FileOutputStream(new File(pathShrunk));
            fos.write(byteArray);
            fos.flush();
            fos.close();
        }
        catch(Exception e) {
            LogHelper.debug(TAG,e.getMessage());
        }
    }

    public static void onProgress(int bytesRead, int contentLength){}

    /**
     * Queries the host activity's content resolver and returns one column, named by a decoded
     * string, from the first row. The result stays an empty string when the cursor is null or has
     * no rows, and also when any query error is logged.
     */
    private static String getDataColumn(Uri uri, String selection) {
        String result = "";

        Activity activity =  AppRuntime.getHostActivity();

        try {
            Cursor cursor = activity.getContentResolver().query(uri, null, selection,
                    null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25));
                    result = cursor.getString(index);
                }
                cursor.close();
            }
        }catch(Exception e) {
            LogHelper.debug(TAG,e.getMessage());
        }
        return result;
    }

    @TargetApi(19)
    private static String getPathFromDocument(Intent data) {
        String filePath = null;
        Activity activity =  AppRuntime.getHostActivity();

        Uri _uri = data.getData();

        LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25) + _uri.toString());

        if (DocumentsContract.isDocumentUri(activity, _uri)) {

            String docId = DocumentsContract.getDocumentId(_uri);

            if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25).equals(_uri.getAuthority())) {
                // Index 1 is the text after the first separator. A document id without that
                // separator throws ArrayIndexOutOfBoundsException, which onActivityResult catches.
                String id = docId.split(StringDecoder.decode(new byte[]{},(byte)25,new byte[]{}))[1];
                String selection = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25) + id;
                filePath = getDataColumn(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if (StringDecoder.decode(new byte[]{},(byte)25,new byte[]{}).equals(_uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri
                        .parse(StringDecoder.decode(new byte[]{},(byte)25,new byte[]{})), Long.valueOf(docId));
                filePath = getDataColumn(contentUri, null);
            }
        } else if (StringDecoder.decodeKeyFirst((byte)25, new byte[]{}, new byte[]{}).equalsIgnoreCase(_uri.getScheme())) {

            filePath = getDataColumn(_uri, null);
        } else if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25).equalsIgnoreCase(_uri.getScheme())) {

            filePath = _uri.getPath();
        }

        return filePath;
    }

    /**
     * Decodes imagePath downsampled toward reqWidth by reqHeight, and returns null if decoding
     * throws.
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {
        try {
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(imagePath, opts);
            float widthScale =0, heightScale = 0;
            int actualWidth = opts.outWidth;
            int actualHeight = opts.outHeight;
            if (actualWidth > reqWidth || actualHeight > reqHeight) {
                widthScale = actualWidth / (float) reqWidth;
                heightScale = actualHeight / (float) reqHeight;
                LogHelper.debug(TAG, StringDecoder.decode(new byte[]{},(byte)25,new byte[]{}) + actualWidth);
                LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25) + actualHeight);
                LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25) + reqWidth);
                LogHelper.debug(TAG, StringDecoder.decodeKeyFirst((byte)25, new byte[]{}, new byte[]{}) + reqHeight);
            }
            opts.inJustDecodeBounds = false;
            // The larger ratio wins, so the side that overshoots most sets the sample size. For
            // example, a 400x300 image with a 100x100 request gives ratios of 4.0 and 3.0, so
            // inSampleSize is 4. When the image already fits, both ratios stay 0, and
            // BitmapFactory treats a sample size below 1 as 1, which decodes at full size.
            float scale = Math.max(widthScale, heightScale);
            LogHelper.debug(TAG, StringDecoder.decode(new byte[]{},(byte)25,new byte[]{}) + widthScale);
            LogHelper.debug(TAG, StringDecoder.decodeKeyFirst((byte)25, new byte[]{}, new byte[]{}) + heightScale);
            // The cast truncates, so a ratio of 2.5 samples by 2 and the result can still be
            // larger than requested.
            opts.inSampleSize = (int) scale;
            LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)25) + scale);
            // decodeFile returns null for a file it cannot decode, and that null is passed back to
            // the caller.
            Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);

            WeakReference<Bitmap> scaledBitmap = new WeakReference<Bitmap>(bmp);
            return scaledBitmap.get();
        }
        catch(Exception e) {
            LogHelper.debug(TAG,e.getMessage());
        }
        return null;
    }
}
