/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 uppercase hex
 * digits.
 */
package com.nortaro.module_zijian.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text (its UTF-8 bytes) as 32 hex digits.
 */
public class MD5Utils {

    public static String digest(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Pads each byte to two digits and treats it as unsigned; for example, byte 10
                // gives 0A and byte -1 gives FF.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so the checked exception is only wrapped as an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
