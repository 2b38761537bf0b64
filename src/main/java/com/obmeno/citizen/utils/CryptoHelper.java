/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, with helpers that produce
 * key and IV text. encrypt and decrypt both go through process. process copies the UTF-8 bytes of
 * the key and IV strings into fixed 32- and 16-byte buffers held by the instance, then runs the
 * one Cipher the constructor obtained; ciphertext travels as Base64. deriveKey and randomHex
 * return hex strings sized to fit those buffers. The cipher and buffers are instance fields reused
 * on every call, so one instance should not serve two calls at once.
 */
package com.obmeno.citizen.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {
    private enum CipherMode {ENCRYPT, DECRYPT}

    Cipher cipher;
    /**
     * This array is the full 32-byte AES key on every call, whatever the length of the key string.
     */
    byte[] key = new byte[32];
    byte[] iv = new byte[16];

    private String process(String input, String secretKey, CipherMode cipherMode, String ivKey) throws UnsupportedEncodingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        String result = "";
        // A key longer than 32 bytes is cut to its first 32. A shorter one fills only the front,
        // and the remaining bytes keep what an earlier call on this instance left there (zeros at
        // first).
        int keyLen = secretKey.getBytes("UTF-8").length;
        if (secretKey.getBytes("UTF-8").length > key.length) {
            keyLen = key.length;
        }
        // The IV follows the same rule with a 16-byte limit. For example, randomHex(16) gives 16
        // ASCII hex characters, exactly one full IV.
        int ivLen = ivKey.getBytes("UTF-8").length;

        if (ivKey.getBytes("UTF-8").length > iv.length)
            ivLen = iv.length;

        System.arraycopy(secretKey.getBytes("UTF-8"), 0, key, 0, keyLen);
        System.arraycopy(ivKey.getBytes("UTF-8"), 0, iv, 0, ivLen);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        if (cipherMode.equals(CipherMode.ENCRYPT)) {
            this.cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = this.cipher.doFinal(input.getBytes("UTF-8"));
            // Base64.DEFAULT inserts line breaks into longer output. Decoding below accepts them.
            result = Base64.encodeToString(encrypted, Base64.DEFAULT);
        }

        try {
            if (cipherMode.equals(CipherMode.DECRYPT)) {
                this.cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                // The Base64 text and the recovered plaintext use the platform default charset;
                // encryption encodes the plaintext as UTF-8.
                byte[] decodedBytes = Base64.decode(input.getBytes(), Base64.DEFAULT);
                byte[] original = this.cipher.doFinal(decodedBytes);
                result = new String(original);
            }
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            // The exception is logged and rethrown, so the caller still learns of a ciphertext
            // whose length is not a multiple of the 16-byte block.
            throw e;
        }
        return result;
    }


    static public String deriveKey() throws NoSuchAlgorithmException, UnsupportedEncodingException {
        String baseKey = "YOUR_BASE_KEY";
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(baseKey.getBytes("UTF-8"));
        // SHA-256 yields 32 bytes, which hex-encode to 64 characters.
        byte[] digest = messageDigest.digest();
        StringBuffer sb = new StringBuffer();

        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }

        String aesKey = "";
        if (32 > sb.toString().length()) {
            aesKey = sb.toString();
        } else {
            // Keeps the first 32 hex characters, which stand for the first 16 digest bytes. As
            // UTF-8 they fill the 32-byte key buffer exactly.
            aesKey = sb.toString().substring(0, 32);
        }
        return aesKey;
    }


    public CryptoHelper() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public String encrypt(String text, String secretKey, String ivKey) throws InvalidKeyException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return process(text, secretKey, CipherMode.ENCRYPT, ivKey);
    }

    public String decrypt(String codedtext, String secretKey, String ivKey) throws InvalidKeyException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return process(codedtext, secretKey, CipherMode.DECRYPT, ivKey);
    }

    static public String randomHex(int length) {
        SecureRandom random = new SecureRandom();
        // Always 16 random bytes, so the hex string has 32 characters whatever length is asked
        // for.
        byte bytes[] = new byte[16];
        random.nextBytes(bytes);

        StringBuffer sb = new StringBuffer();

        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }

        String randomKey = "";
        // A length above 32 returns all 32 characters. For example, randomHex(16) returns the
        // first 16 characters, which come from 8 of the random bytes.
        if (length > sb.toString().length()) {
            randomKey = sb.toString();
        } else {
            randomKey = sb.toString().substring(0, length);
        }
        return randomKey;
    }
}
