/*
 * Static helpers around HttpURLConnection that turn failures into logged debug messages and plain
 * return values (null, 0, 1 or nothing) instead of exceptions. A caller drives a request step by
 * step. First `createConnection`, then the settings `setTimeouts`, `setHeader`, `setMethod` and
 * `applyTrustedCertificate`, which must come before the connection opens. Then `connect` and
 * `writeBody`, then reading through `getResponseCode`, the header getters and `readBody`, and
 * finally `disconnect`. Most methods accept a null connection and return early;
 * `getResponseMessage` instead falls into its catch.
 */
package fentaZo.taCall.interpreterHa;

import strings.StringDecoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import velviLin.lockLoc.cache.util.LogHelper;

public class HttpHelper {
    //used to determine whether the HTTP-method is an HTTP-method that needs an HTTP-body so we can call setDoOutput()
    private final static String methodWithBodyA = StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{});
    private final static String methodWithBodyB = StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21);

    /**
     * The simple class name, used as the tag for every debug log here.
     */
    private static String logTag = HttpHelper.class.getSimpleName();

    /**
     * Returns null for a null URL or when URL parsing or `openConnection` throws; `openConnection`
     * does not contact the server yet.
     */
    static HttpURLConnection createConnection(String url) {

        if (url == null) return null;

        try {
            // One fixed request property is set on every connection, and input is enabled so the
            // response body can be read.
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty(StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}));
            conn.setDoInput(true);
            return conn;
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * Picks the entry at position `index` in the header map's own iteration order, so `index`
     * counts header names, not individual values; an index past the end returns null. The entry
     * with a null key, which HttpURLConnection uses for the status line, is written without a name
     * prefix. Each returned line ends with a newline.
     */
    static String getHeaderLine(HttpURLConnection conn, int index) {

        if (conn == null) return null;

        final Map<String, List<String>> headerFields = conn.getHeaderFields();
        if (headerFields == null) return null;

        int i = 0;
        String key;
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (i == index) {
                key = entry.getKey();
                return key == null ?
                        joinValues(entry.getValue(), StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{})) + "\n" :
                        key + StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}) + joinValues(entry.getValue(), StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{})) + "\n";
            }
            i++;
        }
        return null;
    }

    /**
     * Returns 0 for a null connection or when reading the code throws, so 0 means no usable
     * status.
     */
    static int getResponseCode(HttpURLConnection conn) {

        if (conn == null) return 0;

        int responseCode = 0;
        try {
            responseCode = conn.getResponseCode();
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
        return responseCode;
    }

    /**
     * Names match case-insensitively and the first match wins; one particular header name is
     * routed through `formatHeaderEntries`, using the URL's host as the default host, while all
     * others are joined into one string. Null if absent.
     */
    static String getHeaderValue(HttpURLConnection conn, String name) {

        String retVal = null;

        if (name == null || conn == null) return null;

        final Map<String, List<String>> headerFields = conn.getHeaderFields();
        if (headerFields == null) return null;

        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                if (StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}).equalsIgnoreCase(name)) {
                    retVal = formatHeaderEntries(entry.getValue(), conn.getURL().getHost());
                } else {
                    retVal = joinValues(entry.getValue(), StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}));
                }
                break;
            }
        }

        return retVal;
    }

    /**
     * Builds one line per header value, each with seven tab-separated fields: host, a fixed field,
     * two attributes, a timestamp, a name and a value. Returns an empty string for a null or empty
     * list.
     */
    public static String formatHeaderEntries(List<String> values, String defaultHost) {

        if (values == null || values.isEmpty()) return "";
        final StringBuilder out = new StringBuilder();

        final String fixedField = StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{});

        for (String entry : values) {
            String host = defaultHost;
            String secondAttribute = StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{});
            String timestamp = null;
            String firstAttribute = StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21);
            String val = null;
            String name = null;
            // Each value is split into pairs, and each pair is cut at the first delimiter, so the
            // value part may itself contain further delimiters.
            final String[] pairs = entry.split(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21));
            for (String pair : pairs) {
                final int idx = pair.indexOf(StringDecoder.decodeChars(new byte[]{}, (byte) 21, new byte[]{}));
                // Pairs without the delimiter are skipped.
                if (-1 == idx) continue;
                final String k = pair.substring(0, idx);
                final String v = pair.substring(idx + 1);
                // Keys are compared trimmed and case-insensitively, and the first matching branch
                // wins; only the timestamp value is trimmed, while the other values keep their
                // whitespace.
                if (StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21).equalsIgnoreCase(k.trim())) {
                    timestamp = toEpochSeconds(v.trim());
                } else if (StringDecoder.decodeChars(new byte[]{}, (byte) 21, new byte[]{}).equalsIgnoreCase(k.trim())) {
                    firstAttribute = v;
                } else if (StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21).equalsIgnoreCase(k.trim())) {
                    secondAttribute = v;
                } else if (StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}).equalsIgnoreCase(k.trim())) {
                    host = v;
                } else if (StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}).equalsIgnoreCase(k.trim()) || StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21).equalsIgnoreCase(k.trim())) {
                    //ignore
                } else {
                    // Any unrecognised key becomes the name/value pair; if several appear, the
                    // last one wins.
                    name = k;
                    val = v;
                }
            }

            // A header entry can set the host to null, which is replaced here by a fallback.
            if (null == host) host = StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21);
            // A timestamp, name or value that was never set is appended by StringBuilder as the
            // text "null".
            out.append(host).append('\t').append(fixedField).append('\t').append(firstAttribute).append('\t').append(secondAttribute).append('\t').append(timestamp).append("\t").append(name).append("\t").append(val).append('\n');
        }

        return out.toString();
    }

    /**
     * A null list gives null and an empty list gives "". Null elements become empty strings, and
     * the separator goes only between elements, so ["a", null, "b"] with "," gives "a,,b".
     */
    public static String joinValues(List<String> values, String separator) {
        if (values == null) return null;
        StringBuilder r = new StringBuilder();
        boolean addedOne = false;
        for (final String val : values) {
            if (addedOne) r.append(separator);
            r.append(null == val ? "" : val);
            addedOne = true;
        }
        return r.toString();
    }

    /**
     * Returns 0 on success and 1 for a null connection or a failed connect.
     */
    static int connect(HttpURLConnection conn) {

        if (conn == null) return 1;
        try {
            conn.connect();
            return 0;
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
            return 1;
        }
    }

    /**
     * Returns 0 for a null connection, an empty name or a missing header; a value that is not a
     * number makes `Integer.parseInt` throw NumberFormatException to the caller.
     */
    static int getIntHeader(HttpURLConnection conn, String name) {
        if (conn == null) return 0;
        if (name == null || name.isEmpty()) return 0;

        final String hdr = conn.getHeaderField(name);

        if (hdr == null) return 0;
        return Integer.parseInt(hdr);
    }

    /**
     * Must run before the connection opens; HttpURLConnection throws ProtocolException for an
     * unknown method or a connection that is already connected. In that case output is not enabled
     * and `writeBody` will fail.
     */
    static void setMethod(HttpURLConnection conn, String method) {
        if (conn == null) return;
        if (method == null) return;

        try {
            conn.setRequestMethod(method);
            // Output is enabled only for these two methods, compared case-insensitively.
            if (method.equalsIgnoreCase(methodWithBodyA) || (method.equalsIgnoreCase(methodWithBodyB)))
                conn.setDoOutput(true);

        } catch (java.net.ProtocolException e) {
            LogHelper.debug(logTag, StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    /**
     * `getOutputStream` opens the connection if needed. With null data the stream is still opened
     * and closed, which sends an empty body.
     */
    static void writeBody(HttpURLConnection conn, byte[] data) {

        if (conn == null) return;

        try {
            final OutputStream os = conn.getOutputStream();
            if (null != data) {
                os.write(data);
                os.flush();
            }

            os.close();
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
        }
    }

    /**
     * Nothing checks for null, so a null connection falls into the catch. On any failure the
     * exception's text is returned in place of the status message.
     */
    static String getResponseMessage(HttpURLConnection conn) {
        String responseMessage;
        try {
            responseMessage = conn.getResponseMessage();
        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
            responseMessage = e.toString();
        }
        return responseMessage;
    }

    /**
     * Returns the parsed date as whole seconds since the epoch, truncated by integer division, so
     * 1,500 ms becomes "1". A parse failure gives "0", and a null date gives a fixed decoded
     * string.
     */
    private static String toEpochSeconds(String date) {

        if (null == date) return StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{});

        final Calendar cal = Calendar.getInstance();
        long seconds = 0;

        try {
            // Locale.US makes month and weekday names parse the same on every device locale.
            cal.setTime(new SimpleDateFormat(StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}), Locale.US).parse(date));
            seconds = cal.getTimeInMillis() / 1000;
        } catch (ParseException e2) {
            LogHelper.debug(logTag, StringDecoder.decodeChars(new byte[]{}, (byte) 21, new byte[]{}) + e2.toString());
        }

        return Long.toString(seconds);
    }

    /**
     * A null name is ignored, but a null value is passed through; `setRequestProperty` replaces
     * any earlier value for the same name.
     */
    static void setHeader(HttpURLConnection conn, String name, String value) {

        if (null == conn) return;

        if (null != name) {
            conn.setRequestProperty(name, value);
        }
    }

    /**
     * Concatenates one line per header entry in map order, formatted the same way as
     * `getHeaderLine`; an empty map gives "".
     */
    static String getAllHeaders(HttpURLConnection conn) {

        if (conn == null) return null;

        final Map<String, List<String>> headerFields = conn.getHeaderFields();
        if (headerFields == null) return null;

        String allHeaders = "";
        String key;
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            key = entry.getKey();
            if (key == null) {
                allHeaders += joinValues(entry.getValue(), StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{})) + "\n";
            } else {
                allHeaders += key + StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}) + joinValues(entry.getValue(), StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{})) + "\n";
            }
        }
        return allHeaders;
    }

    /**
     * Reads the whole response body into a byte array, or returns null on failure.
     */
    static byte[] readBody(HttpURLConnection conn) {

        if (conn == null) return null;

        InputStream is;

        try {
            is = conn.getInputStream();
            final String contentEncoding = conn.getContentEncoding();
            // One of two encodings wraps the stream in a decompressor; any other encoding is read
            // as is.
            if (null != contentEncoding) {
                if (contentEncoding.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21)))
                    is = new GZIPInputStream(conn.getInputStream());
                else if (contentEncoding.equalsIgnoreCase(StringDecoder.decodeChars(new byte[]{}, (byte) 21, new byte[]{})))
                    is = new InflaterInputStream(conn.getInputStream());
            }

        } catch (java.io.IOException e) {
            // Fall back to the error stream
            is = conn.getErrorStream();
        } catch (Exception e) {
            // Non-IO failures give up at once with null.
            LogHelper.debug(logTag, e.getMessage());
            return null;
        }

        try {
            // Reads in 1024-byte chunks until end of stream (-1), appending each partial read by
            // its actual count. If there was no error stream, `is` is null and the read lands in
            // the catch, returning null.
            final int bufferSize = 1024;
            final byte[] buffer = new byte[bufferSize];
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();

            while (true) {

                int count;
                count = is.read(buffer, 0, buffer.length);

                if (count == -1) {
                    break;
                }

                bos.write(buffer, 0, count);

            }

            final byte[] retVal = bos.toByteArray();

            bos.close();

            return retVal;

        } catch (Exception e) {
            LogHelper.debug(logTag, e.getMessage());
            return null;
        }
    }

    static void disconnect(HttpURLConnection conn) {
        if (null == conn) return;
        conn.disconnect();
    }

    /**
     * Makes this one HTTPS connection trust only chains that lead to a single certificate loaded
     * from a location. Non-HTTPS connections and null arguments are left unchanged. Must run
     * before connecting.
     */
    static void applyTrustedCertificate(HttpURLConnection conn, String certLocation) {
        if (null == conn || null == certLocation) {
            return;
        }

        if (!(conn instanceof HttpsURLConnection)) {
            return;
        }

        final HttpsURLConnection httpsConn = (HttpsURLConnection) conn;

        try {

            final InputStream caInput;
            // Locations with one prefix are opened as a file path, prefix included.
            if (certLocation.startsWith(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21))) {
                // Load the certificate from a file
                caInput = new BufferedInputStream(new FileInputStream(certLocation));
            } else {
                // Otherwise as many leading characters as a second decoded prefix has are dropped,
                // and the rest is opened as an asset name through `runtPrCom.getActivity()`.
                final String filename = certLocation.substring(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 21).length());
                // Load the certificate from assets
                caInput = new BufferedInputStream(runtPrCom.getActivity().getAssets().open(filename));
            }

            // Create a KeyStore containing our trusted CAs
            final CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}));
            final Certificate ca = cf.generateCertificate(caInput);
            // Prints the certificate's subject to standard output.
            System.out.println(StringDecoder.decodeChars(new byte[]{}, (byte) 21, new byte[]{}) + ((X509Certificate) ca).getSubjectDN());
            caInput.close();

            final String keyStoreType = KeyStore.getDefaultType();
            final KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null arguments creates an empty keystore, so the single entry added
            // next is its only trusted certificate.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(StringDecoder.decode((byte) 21, new byte[]{}, new byte[]{}), ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            final String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            final TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            final SSLContext context = SSLContext.getInstance(StringDecoder.decodeChars(new byte[]{}, (byte) 21, new byte[]{}));
            // Null key managers and a null random source let SSLContext use its defaults; only the
            // trust managers are replaced.
            context.init(null, tmf.getTrustManagers(), null);

            // Tell the URLConnection to use a SocketFactory from our SSLContext
            httpsConn.setSSLSocketFactory(context.getSocketFactory());
        } catch (Exception ex) {
            // On any failure the connection keeps its default socket factory.
            LogHelper.debug(logTag, ex.getMessage());
        }
    }

    /**
     * Timeouts are in milliseconds, and 0 means no timeout; they must be set before connecting to
     * take effect.
     */
    static void setTimeouts(HttpURLConnection conn, int readTimeout, int connectTimeout) {
        if (conn == null) return;
        conn.setReadTimeout(readTimeout);
        conn.setConnectTimeout(connectTimeout);
    }
}
