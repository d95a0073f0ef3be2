/*
 * Wraps JCE primitives for the cache package: it builds a secret key from raw bytes through a
 * SecretKeyFactory, hashes text with a MessageDigest and renders the digest as hex, and encrypts
 * or decrypts strings with a cipher transformation named by the caller. Ciphertext travels as hex:
 * encryptDes hex-encodes the cipher output and decryptDes expects that same hex form back. All
 * methods are static and keep no state.
 */
package velviLin.lockLoc.cache.util;

import resources.StringDecoder;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 加密工具封装
 */
public final class CryptoUtils {

    /**
     *
     * @param key 此值为密钥
     * @return 加密密钥
     * @throws Exception
     */
    public static Key createDesKey(byte[] key) throws Exception {
        // DESKeySpec reads the first 8 bytes of key and throws InvalidKeyException if fewer are
        // given.
        DESKeySpec keySpec = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory
                .getInstance(StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte)-75));
        return keyFactory.generateSecret(keySpec);
    }

    /**
     * 获取摘要的hex格式字符串
     */
    public static String hashToHex(String text) {
        try {
            // Null or empty text skips hashing and yields an empty string rather than the digest
            // of empty input.
            if (!TextUtils.isEmpty(text)) {
                MessageDigest m;
                m = MessageDigest.getInstance(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                        (byte)-75));
                // getBytes uses the platform default charset, so the same text can hash
                // differently where the default differs.
                byte[] data = text.getBytes();
                return StringUtils.bytesToHex(m.digest(data));
            }
            return "";
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm is treated as a setup fault and rethrown unchecked, so
            // callers never receive an empty hash for non-empty text.
            throw new RuntimeException(StringDecoder.decodeKeyFirst((byte)-75, new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * 解密
     *
     * @param algorithmName 算法名
     * @throws Exception
     */
    public static String decryptDes(String srcStr, Key key,
                                    String algorithmName) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithmName);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // srcStr must be the hex produced by encryptDes with the same key and algorithm, or
        // doFinal throws; the plaintext bytes are decoded with the default charset.
        byte[] result = cipher.doFinal(StringUtils.hexToBytes(srcStr));
        return new String(result);
    }


    /**
     * 加密
     *
     * @param algorithmName 算法名
     * @throws Exception
     */
    @SuppressLint("TrulyRandom")
    public static String encryptDes(String dataStr, Key key, String algorithmName)
            throws Exception {
        Cipher cipher = Cipher.getInstance(algorithmName);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(dataStr.getBytes());
        return StringUtils.bytesToHex(result);
    }

}
