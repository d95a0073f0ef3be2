/*
 * Hashes a string into hex text, creates a DES key from raw bytes, and runs a Cipher in either
 * direction over hex-encoded text. The hex conversion in both directions goes through StringUtils,
 * so the output of encryptString is the form decryptString expects when given the same key and
 * transformation.
 */
package velviLin.lockLoc.cdsb5.logging;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CryptoUtils {
    public static String digestToHex(String input) {
        try {
            // Null or empty input returns the empty string without hashing. Otherwise the digest
            // of the input's default-charset bytes is hex encoded.
            if (!TextUtils.isEmpty(input)) {
                MessageDigest md = MessageDigest.getInstance(
                        StringDecoder.decodeKeyMiddle(
                                new byte[]{}, (byte) 0x18, new byte[]{}));
                return StringUtils.bytesToHex(md.digest(input.getBytes()));
            }
            return "";
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(
                    StringDecoder.decodeKeyMiddle(
                            new byte[]{}, (byte) 0x18, new byte[]{}), e);
        }
    }

    public static Key createDesKey(byte[] keyBuf) throws Exception {
        // DESKeySpec uses the first eight bytes of keyBuf and throws if fewer than eight are
        // given.
        DESKeySpec keySpec = new DESKeySpec(keyBuf);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(
                StringDecoder.decodeKeyMiddle(
                        new byte[]{}, (byte) 0x18, new byte[]{}));
        SecretKey key = keyFactory.generateSecret(keySpec);
        return key;
    }

    public static String decryptString(String dataStr, Key key,
                                       String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key);

        // dataStr is turned from hex back into bytes before decryption, and the plaintext bytes
        // become a String in the default charset.
        return new String(cipher.doFinal(StringUtils.hexToBytes(dataStr)));
    }

    @SuppressLint("TrulyRandom")
    public static String encryptString(String dataStr, Key key,
                                       String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The plaintext is encoded with the default charset, so decryption is expected to run
        // where the same charset applies.
        return StringUtils.bytesToHex(cipher.doFinal(dataStr.getBytes()));
    }
}
