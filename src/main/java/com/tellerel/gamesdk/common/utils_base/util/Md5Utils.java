/*
 * Turns a string into its MD5 digest as hex text in three ways: UTF-8 input with lowercase output,
 * platform-charset input with lowercase output, and platform-charset input with uppercase output.
 * They differ on failure: md5Hex returns an empty string, and the other two return null.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * A null src throws NullPointerException, which neither catch clause handles; the output
     * matches md5HexDefault for ASCII input but can differ for other text when the platform
     * charset is not UTF-8.
     */
    public static String md5Hex(String src) {
        StringBuilder sb = new StringBuilder();
        MessageDigest md5 = null;
        // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(src.getBytes("UTF-8")); // 在编码未知的情况下，默认是utf-8格式
            byte[] bytes = md5.digest();
            for (byte b : bytes) {
                String str = Integer.toHexString(b & 0xFF);
                if (str.length() == 1) {
                    sb.append("0");
                }
                sb.append(str);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String md5HexDefault(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() without a charset uses the platform default.
            byte[] hash = digest.digest(text.getBytes());
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                String str = Integer.toHexString(hash[i] & 0xFF);
                if (str.length() == 1) str = "0" + str;
                hex.append(str);
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {

        }
        return null;
    }

    /**
     * Catches every exception, so a null src returns null here rather than throwing.
     */
    public static final String md5HexUpper(String src) {
        char[] hexDigits = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8',
                '9', 'A', 'B', 'C',
                'D', 'E', 'F'
        };
        try {
            byte[] btInput = src.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            // Each digest byte yields two characters, so the 16-byte MD5 digest gives 32.
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) { // 转换
                byte byte0 = md[i];
                // >>> binds tighter than &, so this is (byte0 >>> 4) & 0xf: the mask trims the
                // sign-extended shift back to the high nibble. For example, byte 0xA5 (-91) gives
                // indices 10 and 5, so "A5".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
