/*
 * Turns strings into digests, derived path names and salted checksums, and encrypts files and
 * decrypts assets with a cipher whose names come from decoded strings. digestHex feeds three
 * paths: encryptAes splits a digest into key and IV to encrypt a string, buildKeyedPath uses that
 * to name directories, and embedSalt and verifyChecksum pack a digest with a 16-character salt
 * into 48 characters and check it. encryptFile writes a fresh key, a decoded block and a random IV
 * ahead of the cipher text, and decryptAsset reads a hex asset in that order. Caught failures are
 * logged under LOG_TAG and give an empty or fallback result instead of an exception.
 */
package velviLin.busScoSemantics.classHashCopy.cache;

import resources.StringDecoder;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import velviLin.lockLoc.cache.util.LogHelper;

public class CryptoUtils {
  /**
   * Assigned once in the static block at the end of the class, so it is set before any method can
   * log.
   */
  private static final String LOG_TAG;
  
  /**
   * Joins the resource's lines with their line terminators dropped, so "a\nb" comes back as "ab";
   * the charset name is a decoded string.
   */
  public static String readRawResource(Context paramContext, int paramInt) throws IOException {
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(paramContext.getResources().openRawResource(paramInt), StringDecoder.decodeText(new byte[0], new byte[0], (byte)-103)));
    String str1 = "";
    while (true) {
      String str2 = bufferedReader.readLine();
      if (str2 == null)
        return str1; 
      str1 = str1 + str2;
    } 
  }
  
  /**
   * Each pair of hex digits becomes one byte, high digit first: "1aFF" gives 26 and then
   * 15*16+15=255, stored as -1. An odd final digit is ignored because the length is halved with
   * integer division, and an empty string gives null rather than an empty array.
   */
  public static byte[] hexToBytes(String paramString) {
    if (paramString.length() < 1)
      return null; 
    byte[] arrayOfByte = new byte[paramString.length() / 2];
    for (int b = 0; b < paramString.length() / 2; b++) {
      int i = b * 2;
      int j = i + 1;
      arrayOfByte[b] = (byte)(Integer.parseInt(paramString.substring(i, j), 16) * 16 + Integer.parseInt(paramString.substring(j, i + 2), 16));
    } 
    return arrayOfByte;
  }
  
  /**
   * Hashes the platform-default bytes of the input and returns the digest as uppercase hex; if the
   * algorithm is unavailable, the decoded fallback string is returned instead.
   */
  public static String digestHex(String paramString) {
    String str = StringDecoder.decode((byte)-103, new byte[0], new byte[0]);
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode((byte)-103, new byte[0], new byte[0]));
      messageDigest.update(paramString.getBytes());
      return toHexUpper(messageDigest.digest());
    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
      LogHelper.debug(LOG_TAG, noSuchAlgorithmException.getMessage());
      return str;
    } 
  }
  
  /**
   * Splits the input on a decoded separator and encrypts one segment per directory level. The
   * level count is the third segment's length mod 3, so "abcd" there gives one level. Any
   * exception in this step is logged and the builder keeps what it has. The last name is always
   * the whole input encrypted under its own digest.
   */
  public static String buildKeyedPath(String paramString) {
    LogHelper.critical(StringDecoder.decode((byte)-103, new byte[0], new byte[0]), StringDecoder.errorCode(new byte[0], (byte)-103, new byte[0]) + paramString);
    StringBuilder stringBuilder = new StringBuilder();
    try {
      String[] arrayOfString = paramString.split(StringDecoder.decode((byte)-103, new byte[0], new byte[0]));
      if (arrayOfString.length < 2)
        arrayOfString[2] = arrayOfString[1] + arrayOfString[0]; 
      for (int b = 0; b < arrayOfString[2].length() % 3; b++) {
        String str1 = digestHex(arrayOfString[b]);
        // Key and IV come from the digest of segment b, and the encrypted text is segment b+1, so
        // each level depends on two adjacent segments.
        stringBuilder.append(encryptAes(str1, arrayOfString[b + 1]));
        stringBuilder.append(StringDecoder.errorCode(new byte[0], (byte)-103, new byte[0]));
      } 
      (new File(stringBuilder.toString())).mkdirs();
    } catch (Exception exception) {
      LogHelper.debug(LOG_TAG, exception.getMessage());
    } 
    String str = digestHex(paramString);
    return stringBuilder.append(encryptAes(str, paramString)).toString();
  }
  
  /**
   * The first 16 characters of the first argument are the key and the rest is the IV; with a
   * 32-character digest both halves are 16 characters. A first argument shorter than 16 characters
   * throws inside the try and yields "".
   */
  private static String encryptAes(String paramString1, String paramString2) {
    try {
      Cipher cipher = Cipher.getInstance(StringDecoder.decodeText(new byte[0], new byte[0], (byte)-103));
      String str1 = paramString1.substring(0, 16);
      String str2 = paramString1.substring(16);
      // Mode 1 is Cipher.ENCRYPT_MODE.
      cipher.init(1, new SecretKeySpec(str1.getBytes(), StringDecoder.decode((byte)-103, new byte[0], new byte[0])), new IvParameterSpec(str2.getBytes()));
      return toAlphaString(cipher.doFinal(paramString2.getBytes(StringDecoder.decode((byte)-103, new byte[0], new byte[0]))));
    } catch (Exception exception) {
      LogHelper.debug(LOG_TAG, exception.getMessage());
      return "";
    } 
  }
  
  /**
   * Masking with 0xFF makes negative bytes positive before conversion, and single digits are
   * zero-padded, so -1 gives "FF" and 10 gives "0A".
   */
  private static String toHexUpper(byte[] paramArrayOfbyte) {
    StringBuffer stringBuffer = new StringBuffer();
    for (int b = 0; b < paramArrayOfbyte.length; b++) {
      String str = Integer.toHexString(paramArrayOfbyte[b] & 0xFF);
      int i = str.length();
      if (i == 1)
        str = "0" + str; 
      stringBuffer.append(str.toUpperCase());
    } 
    return stringBuffer.toString();
  }
  
  /**
   * Same line joining as readRawResource, but it opens a named file from the app's assets.
   */
  public static String readAsset(Context paramContext, String paramString) throws IOException {
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(paramContext.getResources().getAssets().open(paramString), StringDecoder.decodeText(new byte[0], new byte[0], (byte)-103)));
    String str1 = "";
    while (true) {
      String str2 = bufferedReader.readLine();
      if (str2 == null)
        return str1; 
      str1 = str1 + str2;
    } 
  }
  
  /**
   * Maps each byte to a letter: value mod 58 is added to 'A', and results between 'Z' and 'a' are
   * folded into lowercase. Byte 200 gives 26, then '[' (91), then 97+91%26 = 'n'.
   */
  private static String toAlphaString(byte[] paramArrayOfbyte) {
    StringBuffer stringBuffer = new StringBuffer();
    for (int b = 0; b < paramArrayOfbyte.length; b++) {
      char c = (char)(65 + (paramArrayOfbyte[b] & 0xFF) % 58);
      if (c > 'Z' && c < 'a')
        c = (char)(97 + c % 26); 
      stringBuffer.append(c);
    } 
    String str = stringBuffer.toString();
    // Strings longer than 15 characters are cut to length mod 12 plus 4: 32 characters become 12
    // and 16 become 8, so the result is at most 15 characters long.
    if (str.length() > 15)
      return str.substring(0, str.length() % 12 + 4); 
    return str;
  }
  
  /**
   * Returns the decrypted text, or "" when the checksum fails or a caught exception occurs.
   */
  public static String decryptAsset(Context paramContext, String paramString) {
    String str1 = "";
    try {
      String str2 = readAsset(paramContext, paramString);
      String str3 = StringDecoder.decodeText(new byte[0], new byte[0], (byte)-103) + paramString;
      InputStream inputStream = new ByteArrayInputStream(hexToBytes(str2));
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      byte[] arrayOfByte1 = new byte[48];
      byte[] arrayOfByte2 = new byte[16];
      // layout: 16 key bytes, 48 checksum chars, 16 IV bytes, then the cipher text
      inputStream.read(arrayOfByte2);
      inputStream.read(arrayOfByte1);
      // The checksum is checked against the decoded prefix joined with the asset name, so a
      // renamed asset fails the check and nothing is decrypted.
      if (verifyChecksum(str3, new String(arrayOfByte1))) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(arrayOfByte2, StringDecoder.decode((byte)-103, new byte[0], new byte[0]));
        byte[] arrayOfByte3 = new byte[16];
        inputStream.read(arrayOfByte3);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(arrayOfByte3);
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeText(new byte[0], new byte[0], (byte)-103));
        // Mode 2 is Cipher.DECRYPT_MODE; the stream is now past the key, checksum and IV, so only
        // cipher text is left.
        cipher.init(2, secretKeySpec, ivParameterSpec);
        CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
        byte[] arrayOfByte4 = new byte[1024];
        while (true) {
          int i = cipherInputStream.read(arrayOfByte4);
          if (i == -1)
            break; 
          byteArrayOutputStream.write(arrayOfByte4, 0, i);
        } 
        cipherInputStream.close();
        // The bytes are turned into a String with the platform default charset.
        return byteArrayOutputStream.toString();
      } 
    } catch (InvalidKeyException invalidKeyException) {
      LogHelper.debug(LOG_TAG, invalidKeyException.getMessage());
    } catch (FileNotFoundException fileNotFoundException) {
      LogHelper.debug(LOG_TAG, fileNotFoundException.getMessage());
    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
      LogHelper.debug(LOG_TAG, noSuchAlgorithmException.getMessage());
    } catch (NoSuchPaddingException noSuchPaddingException) {
      LogHelper.debug(LOG_TAG, noSuchPaddingException.getMessage());
    } catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
      LogHelper.debug(LOG_TAG, invalidAlgorithmParameterException.getMessage());
    } catch (IOException iOException) {
      LogHelper.debug(LOG_TAG, iOException.getMessage());
    } 
    return str1;
  }
  
  /**
   * Writes to the second path a 128-bit generated key, a decoded block, a 16-byte random IV and
   * then the cipher text of the first path's file, in the order decryptAsset reads them.
   */
  public static void encryptFile(String paramString1, String paramString2) {
    try {
      FileInputStream fileInputStream = new FileInputStream(paramString1);
      FileOutputStream fileOutputStream = new FileOutputStream(paramString2);
      KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode((byte)-103, new byte[0], new byte[0]));
      keyGenerator.init(128);
      byte[] arrayOfByte = keyGenerator.generateKey().getEncoded();
      fileOutputStream.write(arrayOfByte);
      SecretKeySpec secretKeySpec = new SecretKeySpec(arrayOfByte, StringDecoder.decode((byte)-103, new byte[0], new byte[0]));
      arrayOfByte = new byte[16];
      (new SecureRandom()).nextBytes(arrayOfByte);
      IvParameterSpec ivParameterSpec = new IvParameterSpec(arrayOfByte);
      fileOutputStream.write(StringDecoder.decodeText(new byte[0], new byte[0], (byte)-103).getBytes());
      fileOutputStream.write(arrayOfByte);
      Cipher cipher = Cipher.getInstance(StringDecoder.decodeText(new byte[0], new byte[0], (byte)-103));
      cipher.init(1, secretKeySpec, ivParameterSpec);
      CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);
      arrayOfByte = new byte[1024];
      // Copies the cipher text in 1024-byte chunks until the source is exhausted, then closes both
      // streams.
      while (true) {
        int i = cipherInputStream.read(arrayOfByte);
        if (i != -1) {
          fileOutputStream.write(arrayOfByte, 0, i);
          continue;
        } 
        cipherInputStream.close();
        fileOutputStream.close();
        return;
      } 
    } catch (InvalidKeyException invalidKeyException) {
      LogHelper.debug(LOG_TAG, invalidKeyException.getMessage());
      return;
    } catch (FileNotFoundException fileNotFoundException) {
      LogHelper.debug(LOG_TAG, fileNotFoundException.getMessage());
      return;
    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
      LogHelper.debug(LOG_TAG, noSuchAlgorithmException.getMessage());
      return;
    } catch (NoSuchPaddingException noSuchPaddingException) {
      LogHelper.debug(LOG_TAG, noSuchPaddingException.getMessage());
      return;
    } catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
      LogHelper.debug(LOG_TAG, invalidAlgorithmParameterException.getMessage());
      return;
    } catch (IOException iOException) {
      LogHelper.debug(LOG_TAG, iOException.getMessage());
      return;
    } 
  }
  
  /**
   * Undoes embedSalt: in each triple of the 48 characters, the first and third go to the
   * 32-character digest and the middle one to the 16-character salt, so "A1B" gives digest "AB"
   * and salt "1". The input plus salt is hashed again and compared case-sensitively. A block
   * shorter than 48 characters throws StringIndexOutOfBoundsException.
   */
  public static boolean verifyChecksum(String paramString1, String paramString2) {
    char[] arrayOfChar1 = new char[32];
    char[] arrayOfChar2 = new char[16];
    for (byte b1 = 0; b1 < 48; b1 += 3) {
      int i = b1 / 3;
      int j = i * 2;
      arrayOfChar1[j] = paramString2.charAt(b1);
      arrayOfChar1[j + 1] = paramString2.charAt(b1 + 2);
      arrayOfChar2[i] = paramString2.charAt(b1 + 1);
    } 
    paramString1 = digestHex(paramString1 + new String(arrayOfChar2));
    return paramString1.equals(new String(arrayOfChar1));
  }
  
  /**
   * The salt is two random ints below 99999999 written in decimal, 2 to 16 digits, padded with the
   * decoded filler; 1234 and 56 give "123456", which gets 10 filler appends. The digest of input
   * plus salt is then interleaved with the salt.
   */
  public static String embedSalt(String paramString) {
    SecureRandom random = new SecureRandom();
    StringBuilder stringBuilder = new StringBuilder(16);
    stringBuilder.append(random.nextInt(99999999));
    stringBuilder.append(random.nextInt(99999999));
    int i = stringBuilder.length();
    if (i < 16)
      for (byte b = 0; b < 16 - i; b++)
        stringBuilder.append(StringDecoder.errorCode(new byte[0], (byte)-103, new byte[0]));  
    String str = stringBuilder.toString();
    paramString = digestHex(paramString + str);
    char[] arrayOfChar = new char[48];
    byte b = 0;
    while (true) {
      if (b >= 48)
        return new String(arrayOfChar); 
      int i1 = b / 3;
      i = i1 * 2;
      // Each triple holds two digest characters around one salt character, which is the layout
      // verifyChecksum takes apart.
      arrayOfChar[b] = paramString.charAt(i);
      arrayOfChar[b + 1] = str.charAt(i1);
      arrayOfChar[b + 2] = paramString.charAt(i + 1);
      b += 3;
    } 
  }
  
  static {
    // The log tag is a decoded string rather than a literal.
    String str = StringDecoder.errorCode(new byte[0], (byte)-103, new byte[0]);
    LOG_TAG = str;
  }
}
