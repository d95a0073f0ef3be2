package velviLin.lockLoc.cdsb5.config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Xor {
    // Giải mã dữ liệu
    public static String decryptToString(byte[] encodedText, byte[] key) {
        // 1. Convert byte[] to String using UTF-8
        String base64String = new String(encodedText, StandardCharsets.UTF_8);

        // 2. Decode Base64
        byte[] encryptedBytes = Base64.decode(base64String, Base64.DEFAULT);

        // 3. XOR decryption
        byte[] decryptedBytes = xorBytes(encryptedBytes, key);

        // 4. Convert to readable string
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    // XOR byte-by-byte tại chỗ (key lặp lại nếu ngắn hơn dữ liệu)
    private static byte[] xorBytes(byte[] data, byte[] key) {
        // Key repeats: with a 3-byte key, data byte 4 uses key[0] again. An empty key throws on
        // any non-empty data.
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) j = 0;
            // Overwrites the caller's array; the returned array is the same object.
            data[i] ^= key[j];
        }
        return data;
    }

    // Mã hóa dữ liệu
    public static byte[] encryptToBase64(String plainText, byte[] key) {
        byte[] inputBytes = plainText.getBytes(StandardCharsets.UTF_8);
        byte[] xored = xorBytes(inputBytes, key);

        // DEFAULT wraps lines and appends a newline, which decode skips.
        String encoded = Base64.encodeToString(xored, Base64.DEFAULT);
        return encoded.getBytes(StandardCharsets.UTF_8);
    }
}
