/*
 * Produces a device identifier and keeps it in three places: a static field, a preference store,
 * and a file on external storage with a hash appended so tampered or partial files are rejected.
 * getDeviceId(Context) tries the file first, then the preference, then a source chosen by a flag
 * from stlMemberwise, and finally a random UUID; whatever it settles on is written back to the
 * other stores so later reads find it. The no-argument getDeviceId caches the result for the
 * process. Fallback fingerprints from hardware addresses and Build fields are also built here, and
 * every literal string comes from StringDecoder.
 */
package velviLin.busScoSemantics.classHashCopy.supProg;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import stringcodec.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import velviLin.busScoSemantics.classHashCopy.BlankInfoProvider;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.busScoSemantics.classHashCopy.AppRuntime;
import velviLin.busScoSemantics.classHashCopy.ValueCache;
import velviLin.lockLoc.prefs.SharedPrefsWrapper;
import velviLin.lockLoc.prefs.ConfigManager;
import velviLin.lockLoc.cdsb5.logging.CryptoUtils;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class magicDeb {

    private static final String logTag =
            StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{});
    /**
     * Prepended to the payload before hashing in both writeExternalFile and verifyAndExtract; the
     * two uses must stay identical or every stored file fails verification.
     */
    private static final String hashPrefix =
            StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{});
    /**
     * An empty result is still assigned here, but the check in getDeviceId() treats empty as
     * absent, so the next call computes it again.
     */
    private static String cachedDeviceId = null;
    /**
     * Computed once from the package name and never reset, so the file name stays fixed for the
     * process.
     */
    private static String cachedPackageId = null;


    /**
     * The context only decides whether a log line is written; the result is always a fresh random
     * UUID in its 36-character text form.
     */
    public static String generateRandomId(Context context) {
        if (context == null) {
            DebugLogger.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}));
        }

        UUID uuid = UUID.randomUUID();

        return uuid.toString();
    }

    /**
     * File name: the package name between two decoded salts is hashed, uppercased, and cut to its
     * first 16 hex characters after a decoded prefix. The substring call needs the digest to be at
     * least 16 characters long.
     */
    private static String buildPackageKey(Context context) {
        if (cachedPackageId != null && !cachedPackageId.isEmpty()) {
            return cachedPackageId;
        }
        String pkgName = context.getPackageName();
        String salted = StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{}) + pkgName
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32);
        String hex = CryptoUtils.digestToHex(salted).toUpperCase();
        cachedPackageId = StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}) + hex.substring(0, 16);
        return cachedPackageId;
    }

    public static String getCachedValue(Context context) {
        return ValueCache.getCachedValue(context);
    }

    /**
     * A null context yields false instead of throwing; both external file reads and writes are
     * gated on this result.
     */
    public static boolean hasPermission(Context context) {

        boolean permission = false;

        if (context != null) {
            permission = (ContextCompat.checkSelfPermission(context,
                    StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{}))
                    == PackageManager.PERMISSION_GRANTED);
        } else {
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}));
        }

        return permission;
    }

    public static String fetchValue(Context context) {
        return ValueCache.fetchValue(context);
    }

    /**
     * Any failure, including a null context or a missing service, is logged and gives the empty
     * string.
     */
    public static String getWifiMacAddress(Context context) {
        String mac = "";
        try {
            WifiManager wifiMan = (WifiManager) context.getSystemService(
                    StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{}));
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            mac = wifiInf.getMacAddress();
        } catch (Exception ex) {
            DebugLogger.logDebug(logTag, ex.getMessage());
        }

        return mac;
    }

    /**
     * Uses the same decoder arguments for store and key as savePref, so it reads back what
     * savePref writes; null when the store is missing.
     */
    public static String readStoredId(Context context) {
        return readPrefValue(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32),
                StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}));
    }

    /**
     * Process-wide entry point; without a context from stlMemberwise it returns "" and caches
     * nothing.
     */
    public static String getDeviceId() {

        if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) return cachedDeviceId;

        Context context = stlMemberwise.getContext();

        if (context == null) {
            DebugLogger.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32));
            return "";
        }

        cachedDeviceId = getDeviceId(context);

        return cachedDeviceId;
    }


    /**
     * @return a number taken from the device id, 0 without one.
     */
    public static int getDeviceSeed() {
        // Example: an empty id hashes to 0, giving 0. Math.abs leaves Integer.MIN_VALUE negative,
        // so a hash of exactly that value gives a negative seed.
        return Math.abs(getDeviceId().hashCode());
    }

    /**
     * Walks every interface, formats each byte of its hardware address with a decoded format
     * string and keeps the address of the interface whose name equals a decoded name. If several
     * match, the last one wins; if none does, the result is "".
     */
    public static String getInterfaceMac() throws SocketException {
        String mac = "";
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            if (hardwareAddress != null && hardwareAddress.length != 0) {
                StringBuilder buf = new StringBuilder();
                for (byte b : hardwareAddress) {
                    buf.append(String.format(StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}), b));
                }
                if (buf.length() > 0) {
                    // Drops the last character the format produced after the final byte.
                    buf.deleteCharAt(buf.length() - 1);
                }
                String macTemp = buf.toString();
                String name = networkInterface.getName();
                if (name.equals(StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}))) {
                    mac = macTemp;
                }
            }
        }
        return mac;
    }

    // Returns the stored payload only when the hash appended to it matches.
    private static String verifyAndExtract(String content) {
        // The content must contain the decoded marker and split into exactly two parts. A payload
        // holding a second separator gives three parts, and split discards trailing empty strings,
        // so a payload with nothing after the separator gives one part; both cases return "".
        if (content.contains(StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}))) {
            String[] parts = content.split(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32));
            if (parts.length == 2) {
                String data = parts[0];
                String hash = parts[1];
                // Recomputed exactly as writeExternalFile computed it, so any change to the data
                // or hash part fails the comparison.
                String computedHash = stlMemberwise.digestHex(hashPrefix + data);
                if (computedHash.equals(hash)) {
                    return data;
                }
            }
        }
        return "";
    }

    public static String getBlankId(Context appContext) {

        return BlankInfoProvider.getBlankId(appContext);
    }

    /**
     * Starts from the interface MAC, or, when that is empty, the concatenated Build fields. A
     * serial read by reflection through a decoded field name forms the second half. Each int
     * hashCode is sign-extended to a long, so a negative hash fills the upper 32 bits with ones.
     */
    public static String buildFallbackId(Context context) {

        String hash = getMacAddressSafe(context);

        if (TextUtils.isEmpty(hash)) {

            StringBuilder builder = new StringBuilder();
            builder.append(Build.BOARD);
            builder.append(Build.BRAND);
            builder.append(Build.CPU_ABI);
            builder.append(Build.DEVICE);
            builder.append(Build.DISPLAY);
            builder.append(Build.HOST);
            builder.append(Build.ID);
            builder.append(Build.MANUFACTURER);
            builder.append(Build.MODEL);
            builder.append(Build.PRODUCT);
            builder.append(Build.TAGS);
            builder.append(Build.TYPE);
            builder.append(Build.USER);
            hash = builder.toString();
        }

        try {
            String serial = android.os.Build.class.getField(
                    StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{})).get(null).toString();

            return new UUID(hash.hashCode(), serial.hashCode()).toString();

        } catch (Exception exception) {
            // When reflection fails, a decoded constant stands in for the serial, so the UUID then
            // depends only on the first string.
            String serial = StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{});

            return new UUID(hash.hashCode(), serial.hashCode()).toString();
        }

    }

    /**
     * Returns "" when the lookup throws or when the address equals a decoded placeholder value.
     */
    public static String getMacAddressSafe(final Context context) {

        String macAddress = "";
        try {
            macAddress = getInterfaceMac();

            // An empty address is returned as is, before the placeholder comparison.
            if (TextUtils.isEmpty(macAddress)) return macAddress;

            String nomac = StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{});
            if (macAddress.equals(nomac)) macAddress = "";

        } catch (Exception exception) {
            DebugLogger.logDebug(logTag, exception.getMessage());
        }
        return macAddress;
    }

    public static String getBlankName(Context appContext) {

        return BlankInfoProvider.getBlankName(appContext);
    }

    /**
     * A random UUID with every match of a decoded regular expression removed.
     */
    private static String generateStrippedId(Context context) {
        String randomId = generateRandomId(context);

        return randomId.replaceAll(StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}), "");
    }

    /**
     * Reads external storage root plus fileAppend. It returns "" when storage is not in the
     * decoded state, permission is missing, the file is absent, or verification fails.
     */
    public static String readExternalFile(String fileAppend, Context context) {
        StringBuffer fileContents = new StringBuffer();
        FileInputStream inputStream;
        BufferedReader bufferedReader;

        try {
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}));

            // Only logs the permission state; the actual gate is the condition below.
            if (hasPermission(context)) {
                DebugLogger.logVerbose(logTag,
                        StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{}));
            } else {
                DebugLogger.logVerbose(logTag,
                        StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{}));
            }

            if (Environment.getExternalStorageState()
                    .equals(StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{})) &&
                    hasPermission(context)) {
                File filePath = new File(Environment.getExternalStorageDirectory()
                        .getCanonicalPath() + fileAppend);

                if (filePath.exists()) {

                    inputStream = new FileInputStream(filePath);
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String lineOfText = null;

                    while ((lineOfText = bufferedReader.readLine()) != null) {
                        // Lines are joined with no separator, so line breaks in the stored text
                        // disappear before verification.
                        fileContents.append(lineOfText);

                    }
                    inputStream.close();
                } else {
                    DebugLogger.logVerbose(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32));
                }
            }

        } catch (Exception fnfe) {
            DebugLogger.logDebug(logTag, fnfe.getMessage());
        }

        String content = fileContents.toString();

        if (!TextUtils.isEmpty(content)) {
            // An exception part-way through reading still leaves the text read so far, which
            // verification then usually rejects.
            content = verifyAndExtract(content);
        }

        DebugLogger.logVerbose(logTag,
                StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{}) + content);

        return content;
    }

    /**
     * Stores stash, a decoded separator and its hash under AppRuntime.dataDir plus the package
     * key. getDeviceId(Context) sets dataDir before it calls this, so other callers use whatever
     * dataDir already holds. When storage or permission is unavailable, nothing is written.
     */
    public static void writeExternalFile(String stash, Context context) {

        String hash = stlMemberwise.digestHex(hashPrefix + stash);
        String content = stash + StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}) + hash;

        FileOutputStream outputStream;

        try {
            if (Environment.getExternalStorageState()
                    .equals(StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{})) &&
                    hasPermission(context)) {
                File path = new File(Environment.getExternalStorageDirectory()
                        .getCanonicalPath() + AppRuntime.dataDir);
                if (!path.exists()) {
                    // Creates missing parent directories so the file can be opened for writing.
                    path.mkdirs();
                }
                File filePath = new File(path.getCanonicalPath() + buildPackageKey(context));
                outputStream = new FileOutputStream(filePath);
                outputStream.write(content.getBytes());
                outputStream.close();

            }
        } catch (Exception e) {
            DebugLogger.logDebug(logTag, e.getMessage());
        }
    }

    /**
     * Ordered lookup: the verified file, then the stored preference, then an alternative source,
     * then a random id. Each hit is copied to the store it did not come from.
     */
    public static String getDeviceId(final Context context) {
        DebugLogger.logVerbose(logTag,
                StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}));

        String deviceId = "";

        String cachedValue;
        try {
            // Assigns the shared AppRuntime.dataDir on each call; writeExternalFile later builds
            // its path from it.
            AppRuntime.dataDir = File.separator + stlMemberwise.hypMacroScroll();

            cachedValue = readExternalFile(AppRuntime.dataDir + buildPackageKey(context)
                    , context);
        } catch (Exception ex) {
            DebugLogger.logDebug(logTag, ex.getMessage());
            return deviceId;
        }

        try {
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32) + cachedValue);

            if (!TextUtils.isEmpty(cachedValue)) {
                // A file hit is copied into the preference store.
                deviceId = cachedValue;
                savePref(context, deviceId);
                return deviceId;
            }

            cachedValue = magicDeb.readStoredId(context);
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32) + cachedValue);

            if (!TextUtils.isEmpty(cachedValue)) {
                deviceId = cachedValue;
                // A preference hit is written back to the file, which restores a deleted or
                // rejected file.
                writeExternalFile(deviceId, context);
                return deviceId;
            }

            // A flag read through stlMemberwise chooses between fetchValue and a hash of
            // getBlankName.
            if (StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{})
                    .equals(stlMemberwise.imageSli(StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{})))) {

                String fetched = fetchValue(context);

                // The fetched value is rejected when it equals either of two decoded values;
                // otherwise a decoded substring is removed from it.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32).equals(fetched)
                        && !StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}).equals(fetched)) {
                    deviceId = fetched.replace(StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}), "");
                }
            } else if (!StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32)
                    .equals(getBlankName(context))) {
                deviceId = stlMemberwise.digestHex(getBlankName(context));
            }
        } catch (Exception ex) {
            DebugLogger.logDebug(logTag, ex.getMessage());
            return cachedValue;
        }

        try {
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decode((byte) 32, new byte[]{}, new byte[]{}) + deviceId);

            // A non-empty id from the alternative sources is saved to both stores.
            if (!TextUtils.isEmpty(deviceId)) {
                savePref(context, deviceId);
                writeExternalFile(deviceId, context);
                return deviceId;
            }

            // Last resort: a stripped random id, saved to both stores so later calls return the
            // same value.
            deviceId = generateStrippedId(context);
            savePref(context, deviceId);
            writeExternalFile(deviceId, context);
            return deviceId;
        } catch (Exception ex) {
            DebugLogger.logDebug(logTag, ex.getMessage());
        }
        return deviceId;
    }

    /**
     * Returns null when the store is missing, and callers test with TextUtils.isEmpty, which
     * treats null as empty.
     */
    private static String readPrefValue(Context context, String key, String val) {
        SharedPrefsWrapper pref = ConfigManager.getStore(key);

        if (pref != null) {
            return pref.getString(val, null);
        }
        return null;
    }

    private static void writePrefValue(
            Context appContext, String key, String val, String value) {
        SharedPrefsWrapper pref = ConfigManager.getStore(key);

        // With no store the write is dropped without any log.
        if (pref == null) {
            return;
        }


        pref.putString(val, value);
    }

    public static void savePref(Context appContext, String deviceId) {
        writePrefValue(appContext,
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 32),
                StringDecoder.decode(new byte[]{}, (byte) 32, new byte[]{}),
                deviceId);
    }

}
