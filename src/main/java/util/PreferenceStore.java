package util;

import java.util.List;
import java.util.Set;

import androidx.collection.ArraySet;

import app.util.StarChatStore;

/**
 * WebViewActivity's name for the app's main key-value store (StarChatStore).
 */
public final class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    /** The strings stored under key with putList (as the server's host list is); empty when none. */
    public Set<String> getStringSet(String key) {
        List<String> list = StarChatStore.getInstance().getList(key, String.class);
        return list == null ? new ArraySet<>() : new ArraySet<>(list);
    }
}
