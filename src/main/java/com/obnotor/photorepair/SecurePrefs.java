/*
 * Encrypts one string value and stores it under a key in a named preferences file. A null context
 * or an empty name or key does nothing, and any failure while encrypting or writing is swallowed.
 */
package com.obnotor.photorepair;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SecurePrefs {
    /**
     * Synchronized on the class, so concurrent saves run one at a time.
     */
    public synchronized static void saveEncryptedValue(Context context, String prefsName, String key, String value) {
        if (StringUtils.isEmpty(prefsName) || StringUtils.isEmpty(key) || context == null) {
            return;
        }

        try {
            String encryptedValue = CryptoUtils.encrypt(CryptoUtils.getKey(), value);

            Map<String, String> items = new HashMap<>();
            items.put(key, encryptedValue);

            SpUtils.putMap(context, prefsName, items);
        } catch (Throwable e) {
            // failures are ignored
        }
    }

}
