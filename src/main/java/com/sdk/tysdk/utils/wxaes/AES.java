/*
 * Encrypts and decrypts strings with AES in CBC mode, using a 32-byte key decoded from a
 * 43-character Base64 value and an IV taken from the key's first 16 bytes. Plaintext is framed as
 * 16 random characters, a 4-byte big-endian length, the UTF-8 text and the app ID, then padded to
 * a multiple of 32 bytes by PKCS7Encoder. decrypt reverses this framing and returns only the text.
 * The key and app ID are static fields that each encrypt or decrypt call sets before use.
 */
package com.sdk.tysdk.utils.wxaes;

import android.text.TextUtils;
import android.util.Base64;

import com.sdk.tysdk.utils.Config;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Android版本AES加解密
 *
 */
public final class AES {
    private static Charset CHARSET = Charset.forName("utf-8");

    private static byte[] aesKey;
    private static String appId;

    public static void GenKey() throws AesException {
        String encodingAesKey = Config.TYY_BASE_APPkey;
        // 43 Base64 characters plus the appended "=" make 44 characters, which decode to a 32-byte
        // key.
        if (encodingAesKey.length() != 43) {
            throw new AesException(AesException.IllegalAesKey);
        }

        appId = Config.TYY_BASE_APPID;
        aesKey = Base64.decode(encodingAesKey + "=", Base64.DEFAULT);
    }

    /**
     * 对密文进行解密
     *
     * @param text 需要解密的密文
     * @return 解密得到的明文
     * @throws AesException aes解密失败
     */
    public static String decrypt(String text) throws AesException {
        return decrypt(text, "");
    }

    /**
     * An empty key falls back to the configured key through GenKey. Any other key must also be 43
     * characters long, and the app ID still comes from Config.
     */
    public static String decrypt(String text, String encodingAesKey) throws AesException {
        byte[] original;

        if(TextUtils.isEmpty(encodingAesKey)) {
            GenKey();
        } else {
            if (encodingAesKey.length() != 43) {
                throw new AesException(AesException.IllegalAesKey);
            }

            appId = Config.TYY_BASE_APPID;
            aesKey = Base64.decode(encodingAesKey + "=", Base64.DEFAULT);
        }
        // 设置解密模式为AES的CBC模式
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec key_spec = new SecretKeySpec(aesKey, "AES");
            // The IV is the key's own first 16 bytes, so encrypt and decrypt agree on it without
            // it travelling with the ciphertext.
            IvParameterSpec iv = new IvParameterSpec(Arrays.copyOfRange(aesKey, 0, 16));
            cipher.init(Cipher.DECRYPT_MODE, key_spec, iv);

            // 使用BASE64对密文进行解码
            byte[] encrypted = Base64.decode(text, Base64.DEFAULT);

            // 解密
            original = cipher.doFinal(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AesException(AesException.DecryptAESError);
        }

        String content;
        try {
            // 去除补位字符
            byte[] bytes = PKCS7Encoder.decode(original);

            // 分离16位随机字符串,网络字节序和AppId
            byte[] networkOrder = Arrays.copyOfRange(bytes, 16, 20);

            // Reads bytes 16 to 19 as a big-endian length. For example, 0, 0, 1, 44 gives 300, so
            // the text is bytes 20 to 319.
            int contentLength = recoverNetworkBytesOrder(networkOrder);

            content = new String(Arrays.copyOfRange(bytes, 20, 20 + contentLength), CHARSET);
            // AppId部分只做截取，不做校验
            new String(Arrays.copyOfRange(bytes, 20 + contentLength, bytes.length), CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from unpadding, slicing or decoding is reported as IllegalBuffer.
            throw new AesException(AesException.IllegalBuffer);
        }

        return content;
    }

    /**
     * 对明文进行加密
     *
     * @param text 需要加密的明文
     * @return 加密后base64编码的字符串
     * @throws AesException aes加密失败
     */
    public static String encrypt(String text) throws AesException {
        String randomStr = getRandomStr();
        // Carriage returns and line feeds are sent as the two-character escapes \r and \n.
        // Decrypting the result therefore returns the escaped form, not the original line breaks.
        String escapedText = text.replace("\r", "\\r").replace("\n", "\\n");

        GenKey();

        ByteGroup byteCollector = new ByteGroup();
        byte[] randomStrBytes = randomStr.getBytes(CHARSET);
        byte[] textBytes = escapedText.getBytes(CHARSET);
        byte[] networkBytesOrder = getNetworkBytesOrder(textBytes.length);
        byte[] appidBytes = appId.getBytes(CHARSET);

        // randomStr + networkBytesOrder + text + appid
        byteCollector.addBytes(randomStrBytes);
        byteCollector.addBytes(networkBytesOrder);
        byteCollector.addBytes(textBytes);
        byteCollector.addBytes(appidBytes);

        // ... + pad: 使用自定义的填充方式对明文进行补位填充
        byte[] padBytes = PKCS7Encoder.encode(byteCollector.size());
        // Padding is computed from the full framed size, so the final buffer is a multiple of 32
        // bytes and thus of AES's 16-byte block, as NoPadding requires.
        byteCollector.addBytes(padBytes);

        // 获得最终的字节流, 未加密
        byte[] unencrypted = byteCollector.toBytes();

        try {
            // 设置加密模式为AES的CBC模式
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
            IvParameterSpec iv = new IvParameterSpec(aesKey, 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);

            // 加密
            byte[] encrypted = cipher.doFinal(unencrypted);

            // 使用BASE64对加密后的字符串进行编码
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AesException(AesException.EncryptAESError);
        }
    }

    // 生成4个字节的网络字节序
    public static byte[] getNetworkBytesOrder(int sourceNumber) {
        // Writes the high byte first; for example, 300 becomes 0, 0, 1, 44.
        byte[] orderBytes = new byte[4];
        orderBytes[3] = (byte) (sourceNumber & 0xFF);
        orderBytes[2] = (byte) (sourceNumber >> 8 & 0xFF);
        orderBytes[1] = (byte) (sourceNumber >> 16 & 0xFF);
        orderBytes[0] = (byte) (sourceNumber >> 24 & 0xFF);
        return orderBytes;
    }

    // 还原4个字节的网络字节序
    public static int recoverNetworkBytesOrder(byte[] orderBytes) {
        int sourceNumber = 0;

        // Shifts the bytes read so far left before OR-ing in the next one. Masking with 0xFF makes
        // a byte such as (byte) 0xC8 add 200 rather than a negative value.
        for (int i = 0; i < 4; i++) {
            sourceNumber <<= 8;
            sourceNumber |= orderBytes[i] & 0xFF;
        }

        return sourceNumber;
    }

    // 随机生成16位字符串
    public static String getRandomStr() {
        String base = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        // Characters come from 62 letters and digits, so each is one UTF-8 byte and the prefix is
        // always 16 bytes, which decrypt relies on when it skips to offset 16.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < 16; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }

        return sb.toString();
    }
}
