package util

import app.util.StarChatStore

/*
 * Other names the screens give the app's main key-value store (StarChatStore).
 */

/** ChatLiveActivity: values kept with an expiry. */
typealias ExpiringStore = StarChatStore

/** MainViewModel: objects kept as JSON. */
typealias ObjectStore = StarChatStore
