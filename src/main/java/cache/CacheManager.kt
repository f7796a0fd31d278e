package cache

import android.content.Context
import chatroom.games.GamesControllerCompat
import androidx.collection.ArraySet
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV
import com.lorvofen.liaoba.tencentIM.TencentImManager
import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's data cache: server lists kept between screens (rankings, topics, gift walls ...) as
 * JSON in their own MMKV file, each entry optionally with an expiry in seconds, plus the few
 * in-memory values the screens share (unread counts, game lists, say-hi ids, ...).
 *
 * A read of an expired or unparsable entry gives null. getCacheTime is the time (seconds) the
 * entry was last written.
 */
class CacheManager private constructor() {

    companion object {
        private const val STORE_ID = "cache_manager"
        private const val TIME_PREFIX = "__cache_time__/"
        private const val EXPIRE_PREFIX = "__cache_expire__/"
        private const val KEYS = "__cache_keys__"

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheManager() }

        @JvmStatic
        fun getInstance(): CacheManager = lazyInstance.value

        @JvmStatic
        fun getInstance(context: Context?): CacheManager = lazyInstance.value

        /** The cache, for callers that also read its size or clear it. */
        @JvmStatic
        fun get(context: Context?): CacheManager = lazyInstance.value

        @JvmStatic
        fun instance(): CacheManager = lazyInstance.value

        /** Kotlin callers: CacheManager.instance. */
        @get:JvmName("instanceProperty")
        val instance: CacheManager
            get() = lazyInstance.value

        @JvmStatic
        fun getCache(): CacheManager = lazyInstance.value

        @JvmStatic
        fun getUserCache(): CacheManager = lazyInstance.value

        @JvmStatic
        fun getStore(): CacheManager = lazyInstance.value

        @JvmStatic
        fun getDefault(): CacheManager = lazyInstance.value

        /** "0B", "512B", "1.5KB", "2.25MB", "1.00GB". */
        @JvmStatic
        fun formatSize(size: Long): String {
            if (size <= 0) return "0B"
            val kb = size / 1024.0
            if (kb < 1) return "${size}B"
            val mb = kb / 1024.0
            if (mb < 1) return String.format(Locale.US, "%.2fKB", kb)
            val gb = mb / 1024.0
            if (gb < 1) return String.format(Locale.US, "%.2fMB", mb)
            return String.format(Locale.US, "%.2fGB", gb)
        }
    }

    private val gson = Gson()

    private val kv: MMKV by lazy {
        try {
            MMKV.mmkvWithID(STORE_ID)
        } catch (e: IllegalStateException) {
            MMKV.initialize(BaseApplication.appContext ?: throw e)
            MMKV.mmkvWithID(STORE_ID)
        }
    }

    private fun now(): Long = System.currentTimeMillis() / 1000

    // ------------------------------------------------------------------ key-value with expiry

    /** Stores value as JSON (a String as it is); expireSeconds <= 0 keeps it until replaced. */
    fun put(key: String, value: Any?, expireSeconds: Long) {
        if (value == null) {
            remove(key)
            return
        }
        val text = value as? String ?: gson.toJson(value)
        kv.encode(key, text)
        kv.encode(TIME_PREFIX + key, now())
        val keys = HashSet(kv.decodeStringSet(KEYS) ?: emptySet())
        if (keys.add(key)) kv.encode(KEYS, keys)
        if (expireSeconds > 0) kv.encode(EXPIRE_PREFIX + key, now() + expireSeconds)
        else kv.removeValueForKey(EXPIRE_PREFIX + key)
    }

    fun put(key: String, value: Any?, expireSeconds: Int) = put(key, value, expireSeconds.toLong())

    fun put(key: String, value: Any?) = put(key, value, 0L)

    fun putWithExpire(key: String, value: Any?, expireSeconds: Int) = put(key, value, expireSeconds.toLong())

    fun putValue(key: String, value: Any?, expireSeconds: Long) = put(key, value, expireSeconds)

    fun putValue(key: String, value: Any?, expireSeconds: Int) = put(key, value, expireSeconds.toLong())

    fun putObject(key: String, value: Any?) = put(key, value, 0L)

    fun <T> putList(key: String, list: List<T>?) = put(key, list, 0L)

    fun putString(key: String, value: String?) = put(key, value, 0L)

    fun putInt(key: String, value: Int) = put(key, value.toString(), 0L)

    /** A value stored under key + "_" + field (FriendGreetViewModel keeps its limit time this way). */
    fun putInt(key: String, field: String, value: Int) = put(key + "_" + field, value.toString(), 0L)

    fun remove(key: String) {
        kv.removeValueForKey(key)
        kv.removeValueForKey(TIME_PREFIX + key)
        kv.removeValueForKey(EXPIRE_PREFIX + key)
    }

    fun clear() {
        kv.clearAll()
        memory.clear()
    }

    /** The stored text of key, or null when absent or expired. */
    private fun raw(key: String): String? {
        val expire = kv.decodeLong(EXPIRE_PREFIX + key, 0L)
        if (expire in 1 until now()) {
            remove(key)
            return null
        }
        return kv.decodeString(key, null)
    }

    fun getString(key: String): String = raw(key) ?: ""

    fun getInt(key: String, field: String): Int = raw(key + "_" + field)?.toIntOrNull() ?: 0

    /** The time (seconds) key was last written, 0 when never. */
    fun getCacheTime(key: String): Long = if (raw(key) == null) 0L else kv.decodeLong(TIME_PREFIX + key, 0L)

    fun <T> get(key: String, clazz: Class<T>): T? = parse(raw(key), clazz)

    fun <T> getValue(key: String, clazz: Class<T>): T? = get(key, clazz)

    fun <T> getObject(key: String, clazz: Class<T>): T? = get(key, clazz)

    fun <T> getList(key: String, clazz: Class<T>): MutableList<T>? {
        val json = raw(key) ?: return null
        return try {
            val element = JsonParser.parseString(json)
            if (!element.isJsonArray) return null
            element.asJsonArray.mapTo(ArrayList()) { gson.fromJson(it, clazz) }
        } catch (e: Exception) {
            null
        }
    }

    fun <T> list(key: String, clazz: Class<T>): MutableList<T>? = getList(key, clazz)

    /** A stored list whose element type the caller does not name (read as JSON values). */
    fun getList(key: String): List<*>? = getList(key, Any::class.java)

    /** A stored JSON array read as a list of clazz (the store form used by HomeGameLogic). */
    fun <T> getParsedObject(key: String, clazz: Class<T>): MutableList<T>? = getList(key, clazz)

    private fun <T> parse(json: String?, clazz: Class<T>): T? {
        if (json == null) return null
        if (clazz == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return json as T
        }
        return try {
            gson.fromJson(json, clazz as Type) as T?
        } catch (e: Exception) {
            null
        }
    }

    /** Bytes held by the stored entries (their text). */
    fun getSize(): Long {
        var size = 0L
        for (key in kv.decodeStringSet(KEYS) ?: emptySet()) {
            size += (kv.decodeString(key, null)?.length ?: 0) * 2L
        }
        return size
    }

    // ------------------------------------------------------------------ shared in-memory values

    private val memory = ConcurrentHashMap<String, Any>()

    /** The room's rank among the ranked rooms (0 when it has none). */
    fun getRoomRank(roomId: String?): Int = (memory["room_rank_$roomId"] as? Int) ?: 0

    fun setRoomRank(roomId: String?, rank: Int) {
        memory["room_rank_$roomId"] = rank
    }

    /** The room games list (ludo, domino, ...), as last loaded. */
    var h5Games: List<H5GamesBean>? = null

    val games: List<H5GamesBean>?
        get() = h5Games

    /** Same list, as the game dialogs read it. */
    val items: List<H5GamesBean>?
        get() = h5Games

    fun cacheH5Games(list: List<H5GamesBean>) {
        h5Games = ArrayList(list)
    }

    fun saveH5Games(list: List<H5GamesBean>) = cacheH5Games(list)

    fun saveH5GamesList(list: List<H5GamesBean>) = cacheH5Games(list)

    var hotGameList: List<H5GamesBean>? = null
        private set

    /** Also registers the room's game types: built-in games by game id, H5 games by h5 type. */
    fun saveHotGameList(list: List<H5GamesBean>) {
        hotGameList = ArrayList(list)
        val primary = GamesControllerCompat.getPrimaryTypes() as MutableSet<Int>
        val secondary = GamesControllerCompat.getSecondaryTypes() as MutableSet<Int>
        list.forEach {
            if (it.gameId > 0) primary.add(it.gameId)
            if (it.h5Type > 0) secondary.add(it.h5Type)
        }
    }

    private val emojis = ConcurrentHashMap<String, List<DynamicEmoji>>()

    fun getEmojis(region: String?): List<DynamicEmoji>? = emojis[region ?: ""]

    fun saveEmojis(region: String?, list: List<DynamicEmoji>) {
        emojis[region ?: ""] = list
    }

    // notice counts
    var systemCount: Int = 0
    var activityCount: Int = 0
    private var sayHiUnread: Int = 0
    private var hiUnread: Int = 0
    var unreadTotal: Int = 0
    var unreadFriend: Int = 0
    var unreadGroup: Int = 0
    var unreadNotice: Int = 0
    private var friendApply: Int = 0
    private var guildApply: Int = 0
    private var groupApply: Int = 0

    fun setSayHiCount(count: Int) {
        sayHiUnread = count
    }

    fun getSayHiCount(): Int = sayHiUnread

    fun setHiCount(count: Int) {
        hiUnread = count
    }

    fun getHiCount(): Int = hiUnread

    fun setFriendApplyUnread(count: Int) {
        friendApply = count
    }

    fun getFriendApplyUnread(): Int = friendApply

    fun setGuildApplyUnread(count: Int) {
        guildApply = count
    }

    fun getGuildApplyUnread(): Int = guildApply

    fun setGroupApplyUnread(count: Int) {
        groupApply = count
    }

    fun getGroupApplyUnread(): Int = groupApply

    fun setSystemUnread(count: Int) {
        systemCount = count
    }

    fun setActivityUnread(count: Int) {
        activityCount = count
    }

    // server configuration values
    var activeUrl: String? = null
    var svipJumpUrl: String? = null

    /** The user's permission to create posts, and when it was fetched (ms). */
    var postInfo: CreatePostPermissionBean? = null
    var postInfoTime: Long = 0

    // say-hi
    /** The IM ids the user has said hi to (null until loaded). */
    var sayHiList: ArraySet<String>? = null

    fun getSayHi(): ArraySet<String>? = sayHiList

    fun setSayHi(set: ArraySet<String>?) {
        sayHiList = set
    }

    fun saveSayHiTags(set: ArraySet<String>) {
        sayHiList = set
    }

    fun isGreeted(userId: String?): Boolean = userId != null && sayHiList?.contains(TencentImManager.getInstance().addServerPrefix(userId)) == true

    /** A user just greeted (the list, once loaded, holds them). */
    fun addGreeted(userId: String) {
        sayHiList?.add(TencentImManager.getInstance().addServerPrefix(userId))
    }

    private val friendRequestIds: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    /** Ids of users with a pending friend request. */
    fun getFriendRequestIds(): MutableSet<String>? = friendRequestIds

    // user detail page
    @JvmField
    var hasAlbum: Boolean = true

    private val warningTimes = ConcurrentHashMap<String, Long>()
    private val operateTimes = ConcurrentHashMap<String, Long>()

    fun putWarningTime(userId: String, seconds: Long) {
        warningTimes[userId] = seconds
    }

    fun getWarningTimes(): Map<String, Long> = warningTimes

    fun getOperateTimes(): Map<String, Long> = operateTimes

    /** Drops operation times older than an hour. */
    fun refreshOperateTimes() {
        val limit = now() - 3600
        operateTimes.entries.removeIf { it.value < limit }
    }
}
