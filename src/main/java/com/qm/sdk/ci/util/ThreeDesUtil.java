/*
 * Encrypts and decrypts strings with triple DES and carries the ciphertext as Base64; text and key
 * both become bytes in the SDK's default charset.
 */
package com.qm.sdk.ci.util;

import com.qm.sdk.ci.config.SDKConstants;

import java.nio.charset.Charset;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ThreeDesUtil {
    /**
     * ECB needs no IV, so the same key and plaintext always give the same Base64 text.
     */
    private static final String ALGORITHM = "DESede/ECB/PKCS5Padding";

    private static final Charset CHARSET = Charset.forName(SDKConstants.DEFAULT_APP_ENCODING);

    public static String thressDesEncrypt(String key, String plainText) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plainText.getBytes(CHARSET));
        return Base64.getEncoder().encodeToString(encrypted);
    }

    public static String thressDesDecrypt(String key, String cipherText) throws Exception {
        // A wrong key usually surfaces here as a padding failure thrown by doFinal, which
        // QmSdkServiceTest expects as a decryption error.
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(cipherText));
        return new String(decrypted, CHARSET);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // The key string's bytes are the key itself; init throws InvalidKeyException unless their
        // length suits DESede, and the tests use 24 ASCII characters, hence 24 bytes.
        cipher.init(mode, new SecretKeySpec(key.getBytes(CHARSET), "DESede"));
        return cipher;
    }
}
