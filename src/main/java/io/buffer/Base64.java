/*
 * Holds the standard Base64 alphabet as a byte array, built once at class load and indexed by
 * 6-bit values 0 to 63.
 */
package io.buffer;

import okio.ByteString;

public final class Base64 {
    public static final byte[] BASE64_MAP;

    static {
        ByteString empty = ByteString.EMPTY;
        BASE64_MAP = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
