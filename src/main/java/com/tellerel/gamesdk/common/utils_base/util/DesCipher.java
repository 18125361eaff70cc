/*
 * Symmetric DES encryption of byte arrays and of strings carried as lowercase hex. The constructor
 * builds one encrypting and one decrypting Cipher from the first 8 bytes of a key string, and both
 * are reused by every later call. The string methods chain the hex helpers with encrypt or
 * decrypt. Crypto failures are swallowed and surface as a null return.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * 描述: DES加密解密
 */
public class DesCipher {

    protected static String DEFAULT_KEY = "YOUR_DES_KEY";

    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    /**
     * A null key string falls back to DEFAULT_KEY. If any setup step throws, the exception is
     * dropped and the cipher fields stay null, so later encrypt or decrypt calls fail inside their
     * own try blocks and return null.
     */
    public DesCipher(String keyGenerator) {
        if (keyGenerator == null) {
            keyGenerator = DEFAULT_KEY;
        }

        // Generate a key and create the ciphers
        try {

            // getBytes uses the platform default charset, so non-ASCII key strings can give
            // different key bytes on differently configured devices.
            Key key = generateKey(keyGenerator.getBytes());

            // The bare "DES" transformation leaves the mode and padding to the provider's
            // defaults, and both ciphers must agree on them.
            encryptCipher = Cipher.getInstance("DES");
            encryptCipher.init(Cipher.ENCRYPT_MODE, key);

            decryptCipher = Cipher.getInstance("DES");
            decryptCipher.init(Cipher.DECRYPT_MODE, key);
        } catch (Exception e) {
        }
    }


    /**
     * 将二进制转换成16进制
     */
    public static String bytesToHex(byte[] buf)
    {
        if (buf == null)
            return null;

        int len = buf.length;

        // Each byte becomes exactly two hex characters, so this capacity is the final length.
        StringBuilder sb = new StringBuilder(len << 1);

        for (int j = 0; j < len; j++)
        {
            int k = buf[j];
            // The high nibble is written before the low one. Masking after the shift strips sign
            // extension: byte -1 gives k = -1, (-1 >> 4) & 0xF = 15, and then 15 again, producing
            // "ff".
            sb.append(HEX_DIGITS[(k >> 4 & 0xF)]);
            sb.append(HEX_DIGITS[(k & 0xF)]);
        }

        return sb.toString();
    }
    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
            'd', 'e', 'f' };
    /**
     * 将16进制转换为二进制
     */
    public static byte[] hexToBytes(String hexStr)
    {
        if (hexStr == null) return null;

        int len = hexStr.length();

        // Two characters make one byte. An odd-length string fails at charAt(j + 1) with
        // StringIndexOutOfBoundsException.
        byte[] result = new byte[len >> 1];

        int j = 0; int k = 0;

        while (j < len)
        {
            char c = hexStr.charAt(j); char c1 = hexStr.charAt(j + 1);

            // A pair parses to 0..255, and the byte cast wraps values above 127, so "ff" becomes
            // 255 and then -1. A non-hex character throws NumberFormatException to the caller.
            result[k] = ((byte)Integer.parseInt(new String(new char[] { c, c1 }), 16));

            j += 2; k++;
        }

        return result;

    }
    public DesCipher() {
        this(DEFAULT_KEY);
    }

    public byte[] encrypt(byte[] data) {
        try {
            return encryptCipher.doFinal(data);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 加密字符串
     */
    public String encryptString(String data) {
        if (data == null) {
            return null;
        }
        // The plaintext is encoded with the platform default charset. A null from encrypt passes
        // through bytesToHex and comes back as null.
        return bytesToHex(encrypt(data.getBytes()));
    }

    public byte[] decrypt(byte[] data) {
        try {
            return decryptCipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密字符串
     */
    public String decryptString(String data) {
        // Malformed hex is not caught here, so its exception reaches the caller; only a null input
        // returns null.
        byte[] bytes = hexToBytes(data);
        if (bytes == null) {
            return null;
        }
        byte[] result = decrypt(bytes);

        return result == null ? null : new String(result);
    }

    private Key generateKey(byte[] keyGenerator) {
        // The key is always 8 bytes: a longer key string is cut (12 bytes keeps the first 8), and
        // a shorter one leaves the remaining bytes at zero.
        byte[] key = new byte[8];

        for (int i = 0; (i < keyGenerator.length) && (i < key.length); i++) {
            key[i] = keyGenerator[i];
        }

        return new SecretKeySpec(key, "DES");
    }
}
