package com.qm.sdk.ci.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static byte[] getMD5Encrypt(String str) throws NoSuchAlgorithmException {
        MessageDigest m = MessageDigest.getInstance("md5");
        // The bytes come from the platform default charset, so non-ASCII input can hash
        // differently between platforms.
        m.update(str.getBytes());
        return m.digest();
    }

    public static String getMD5HexString(String str) throws NoSuchAlgorithmException {
        byte[] b = getMD5Encrypt(str);
        String ret = StringUtil.toHex(b);
        if ( ret == null )
            return null;
        // The result is always lowercase hex.
        return ret.toLowerCase();
    }
}
