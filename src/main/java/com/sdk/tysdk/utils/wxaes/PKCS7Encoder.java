/*
 * Adds and strips padding whose bytes each hold the pad length, working in 32-byte blocks, for the
 * framed plaintext that AES encrypts and decrypts.
 */
package com.sdk.tysdk.utils.wxaes;

import java.nio.charset.Charset;
import java.util.Arrays;

//提供基于PKCS7算法的加解密接口。
final class PKCS7Encoder {

    static Charset CHARSET = Charset.forName("utf-8");

    static char chr(int a) {
        byte target = (byte) (a & 0xFF);
        return (char) target;
    }

    static int BLOCK_SIZE = 32;

    /**
     * 删除解密后明文的补位字符
     */
    static byte[] decode(byte[] decrypted) {
        int pad = 0;
        byte tpad = decrypted[decrypted.length - 1];
        // A last byte outside 1 to 32 strips nothing, and the whole buffer is returned.
        if (tpad < 1 || tpad > BLOCK_SIZE) {
            pad = 0;
        } else {
            pad = tpad;
        }
        return Arrays.copyOfRange(decrypted, 0, decrypted.length - pad);
    }

    /**
     * 获得对明文进行补位填充的字节
     */
    static byte[] encode(int count) {
        // 计算需要填充的位数
        int amountToPad = BLOCK_SIZE - (count % BLOCK_SIZE);
        if (amountToPad == 0) {
            amountToPad = BLOCK_SIZE;
        }
        // 获得补位所用的字符
        char padChr = chr(amountToPad);
        String tmp = new String();
        for (int index = 0; index < amountToPad; index++) {
            tmp += "" + padChr;
        }
        // For a count of 52, 52 % 32 is 20, so 12 bytes of value 12 are added; a count of 64 gets
        // a full 32 bytes. Values below 128 encode as one UTF-8 byte, so the byte count equals the
        // pad length.
        return tmp.getBytes(CHARSET);
    }
}
