/*
 * Computes the MD5 digest of a string's bytes and turns it into lowercase hex through
 * StringUtil.toHex.
 */
package com.qm.sdk.ci.util;

import com.qm.sdk.ci.config.SDKConstants;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static byte[] getMD5Encrypt(String str) throws NoSuchAlgorithmException {
        MessageDigest m = MessageDigest.getInstance("md5");
        // The bytes, and so the digest, depend on SDKConstants.DEFAULT_APP_ENCODING. A null str
        // throws NullPointerException. JCA algorithm names are case-insensitive, so "md5" resolves
        // to MD5.
        m.update(str.getBytes(Charset.forName(SDKConstants.DEFAULT_APP_ENCODING)));
        return m.digest();
    }

    public static String getMD5HexString(String str) throws NoSuchAlgorithmException {
        byte[] b = getMD5Encrypt(str);
        String ret = StringUtil.toHex(b);
        if ( ret == null )
            return null;
        return ret.toLowerCase();
    }
}
