/*
 * Hashes the string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 hex characters, two
 * per byte.
 */
package com.lanrilia.english_b.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as upper-case hex.
 */
public class EncryptUtils {

    public static String encryptMD5ToString(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking turns a byte such as -1 into 255, printed FF; %02X keeps the leading
                // zero, so 10 becomes 0A.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Callers get an empty string when the platform lacks MD5.
            return "";
        }
    }
}
