package util;

import java.util.Set;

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

    public Set<String> getStringSet(String key) {
        return StarChatStore.getInstance().getStringSet(key);
    }
}
