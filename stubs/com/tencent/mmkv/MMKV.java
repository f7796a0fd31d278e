// Stand-in for Tencent MMKV (native key-value store, JNI not available here): does the work for
// real over the app's SharedPreferences (one preferences file per MMKV id), so values persist
// like the real store. Writes with an expire duration (seconds, > 0) are dropped once it passes.
// As with the real store, opening an instance before initialize() throws IllegalStateException.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final String EXPIRE_PREFIX = "__mmkv_expire__/";

    private static Context appContext;
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the application context; returns the root directory name. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        // The path is only returned and nothing is stored under it, since every value goes to a
        // SharedPreferences file named after the id.
        rootDir = appContext.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        // Mode and crypt key are ignored, so values are stored unencrypted in SharedPreferences,
        // unlike the real MMKV, which encrypts with a given crypt key.
        return open(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return open(mmapID);
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        // The mode is ignored too, so MULTI_PROCESS_MODE gives no cross-process sharing as in the
        // real MMKV, and the crypt key brings no encryption.
        return open(mmapID);
    }

    /** The root path only names a directory in the real store; the id alone selects the file here. */
    public static MMKV mmkvWithID(String mmapID, String rootPath) {
        return open(mmapID);
    }

    private static synchronized MMKV open(String id) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
            instances.put(id, kv);
        }
        return kv;
    }

    /** Expiry is always available here; the default duration is not applied to plain writes. */
    public boolean enableAutoKeyExpire(int expireDurationInSecond) {
        return true;
    }

    // ---- writes ----

    public boolean encode(String key, boolean value) {
        return encode(key, value, 0);
    }

    public boolean encode(String key, boolean value, int expireDurationInSecond) {
        write(prefs.edit().putBoolean(key, value), key, expireDurationInSecond);
        return true;
    }

    public boolean encode(String key, int value) {
        return encode(key, value, 0);
    }

    public boolean encode(String key, int value, int expireDurationInSecond) {
        write(prefs.edit().putInt(key, value), key, expireDurationInSecond);
        return true;
    }

    public boolean encode(String key, long value) {
        return encode(key, value, 0);
    }

    public boolean encode(String key, long value, int expireDurationInSecond) {
        write(prefs.edit().putLong(key, value), key, expireDurationInSecond);
        return true;
    }

    public boolean encode(String key, double value) {
        return encode(key, value, 0);
    }

    /** Doubles are kept as their exact bit pattern in a long. */
    public boolean encode(String key, double value, int expireDurationInSecond) {
        write(prefs.edit().putLong(key, Double.doubleToRawLongBits(value)), key, expireDurationInSecond);
        return true;
    }

    public boolean encode(String key, String value) {
        return encode(key, value, 0);
    }

    /** A null string removes the key. */
    public boolean encode(String key, String value, int expireDurationInSecond) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        write(prefs.edit().putString(key, value), key, expireDurationInSecond);
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        return encode(key, value, 0);
    }

    /** A null set removes the key. */
    public boolean encode(String key, Set<String> value, int expireDurationInSecond) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        write(prefs.edit().putStringSet(key, new HashSet<>(value)), key, expireDurationInSecond);
        return true;
    }

    private void write(SharedPreferences.Editor editor, String key, int expireDurationInSecond) {
        if (expireDurationInSecond > 0) {
            editor.putLong(EXPIRE_PREFIX + key, System.currentTimeMillis() + expireDurationInSecond * 1000L);
        } else {
            editor.remove(EXPIRE_PREFIX + key);
        }
        editor.apply();
    }

    // ---- reads ----

    /** True when the key holds a live (not expired) value; an expired one is removed. */
    private boolean live(String key) {
        if (key == null || !prefs.contains(key)) return false;
        long expiresAt = prefs.getLong(EXPIRE_PREFIX + key, 0L);
        if (expiresAt > 0 && System.currentTimeMillis() >= expiresAt) {
            removeValueForKey(key);
            return false;
        }
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        if (!live(key)) return defaultValue;
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        if (!live(key)) return defaultValue;
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            Object raw = prefs.getAll().get(key);
            return raw instanceof Number ? ((Number) raw).intValue() : defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        if (!live(key)) return defaultValue;
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            Object raw = prefs.getAll().get(key);
            return raw instanceof Number ? ((Number) raw).longValue() : defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!live(key)) return defaultValue;
        try {
            return Double.longBitsToDouble(prefs.getLong(key, 0L));
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        if (!live(key)) return defaultValue;
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public Set<String> decodeStringSet(String key) {
        if (!live(key)) return null;
        try {
            Set<String> set = prefs.getStringSet(key, null);
            return set == null ? null : new HashSet<>(set);
        } catch (ClassCastException e) {
            return null;
        }
    }

    // ---- SharedPreferences-style calls ----

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    // ---- removal ----

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).remove(EXPIRE_PREFIX + key).apply();
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
