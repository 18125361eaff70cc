/*
 * Provides string helpers for request signing and payload encryption: a seconds timestamp, an MD5
 * signature over the joined arguments plus that timestamp, lowercase hex MD5, and AES/ECB
 * encryption and decryption with a key built into the class. Encrypted text is Base64 with +
 * swapped for _. Digest and cipher failures are caught, and the method returns an empty string.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static String currentTimestamp() {
        // Milliseconds divided by 1000 and narrowed to int, e.g. 12345678 ms becomes "12345".
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        return timestamp + "";
    }

    // 拼接全部参数与当前时间戳后取MD5
    public static String sign(String... args) {
        String text = "";
        for (String arg : args) {
            text += arg;
        }
        // The timestamp is appended at call time and is not returned, so equal args signed in
        // different seconds give different results.
        text += CryptoUtils.currentTimestamp();

        return CryptoUtils.md5(text);
    }

    public static String md5(String text) {
        String result = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes in that
            // encoding.
            byte[] hash = digest.digest(text.getBytes());
            StringBuilder hexString = new StringBuilder();

            for (byte b : hash) {
                // Masking gives 0..255; values below 16 produce one hex digit, so a 0 is
                // prepended, e.g. byte 0x0A becomes "0a", keeping the result at 32 characters.
                int in = b & 0xff;
                String hex = Integer.toHexString(in);

                if (hex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(hex);
            }
            result = hexString.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String aesEncrypt(String text) {
        String result = "";
        String key = "AES_KEY_16_BYTES";

        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        try {
            // ECB takes no IV, so aesDecrypt needs only the same key to reverse it; PKCS5 padding
            // rounds the data up to 16-byte blocks.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(text.getBytes());
            result = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // On failure result is still empty and comes back as is; otherwise every + in the Base64
        // text becomes _, which aesDecrypt reverses.
        return result.replace("+", "_");
    }

    public static String aesDecrypt(String encrypted) {
        String result = "";
        // Undoes the substitution from aesEncrypt; this and the Base64 decode run outside the try,
        // so null or malformed input throws to the caller.
        encrypted = encrypted.replace("_", "+");
        byte[] encryptedBytes = Base64.decode(encrypted, Base64.NO_WRAP);

        String key = "AES_KEY_16_BYTES";

        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(encryptedBytes);

            // Decodes with the platform default charset, matching the getBytes call in aesEncrypt.
            result = new String(original);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
