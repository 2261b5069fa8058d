/*
 * Turns bytes into lowercase hex, two digits per byte: {0x0f, (byte) 0xa0} gives "0fa0", and null
 * gives null.
 */
package com.qm.sdk.ci.util;

public class StringUtil {

    public static String toHex(byte[] bytes) {
        if ( bytes == null )
            return null;
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
