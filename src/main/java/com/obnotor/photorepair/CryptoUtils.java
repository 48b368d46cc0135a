/*
 * Holds one app-wide AES key, created on first need, and encrypts strings with it; callers pass
 * the key from getKey to encrypt.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with a random IV per value; the output is Base64 of IV followed by the cipher text.
 */
public final class CryptoUtils {
    public static final String PREFS = "crypto_key";

    /**
     * The app's AES-256 key: made once from SecureRandom and kept in the app's own preferences.
     */
    public static synchronized SecretKey getKey() {
        // The method is synchronized, so two first calls cannot each make and store a different
        // key.
        SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = sp.getString("key", null);
        if (key == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // commit writes synchronously, so the key is stored before it is returned.
            sp.edit().putString("key", key).commit();
        }
        return new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES");
    }

    public static String encrypt(SecretKey key, String value) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        // A new IV on each call makes equal values encrypt to different texts.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] text = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // For example, a 5-byte value pads to 16 cipher bytes, so out holds 32 bytes and the
        // Base64 text has 44 characters; a 16-byte value pads to 32, which gives 48 bytes.
        byte[] out = new byte[iv.length + text.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(text, 0, out, iv.length, text.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
