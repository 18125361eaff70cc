package com.sdk.tysdk.utils.wxaes;

@SuppressWarnings("serial")
public class AesException extends Exception {

    public final static int IllegalAesKey = -40004;
    public final static int EncryptAESError = -40006;
    public final static int DecryptAESError = -40007;
    public final static int IllegalBuffer = -40008;

    private static String getMessage(int code) {
        switch (code) {
            case IllegalAesKey:
                return "SymmetricKey非法";
            case EncryptAESError:
                return "aes加密失败";
            case DecryptAESError:
                return "aes解密失败";
            case IllegalBuffer:
                return "解密后得到的buffer非法";
            default:
                return "aes错误 " + code;
        }
    }

    public AesException(int code) {
        super(getMessage(code));
    }
}
