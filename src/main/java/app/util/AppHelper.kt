package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.PushTypeBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity
import com.lorvofen.starvoice.R
import java.security.MessageDigest
import java.util.Locale

/**
 * The signed-in user and the app's own settings. Everything is kept in the app's key-value store
 * (MmkvStore): the login flag under "isLogin", the user as JSON under "user_info" (read back into
 * memory once), the chosen language under "language". Also small helpers the screens share:
 * string resources, the sex icon, clipboard, notification settings, URL and text checks.
 */
object AppHelper {

    private const val KEY_USER = "user_info"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_PUSH_ID = "push_device_id"

    /** True while the app's language is written right to left; set by applyLanguage. */
    @JvmField
    var isRtl: Boolean = false

    /** Language code sent to the server ("en", "ar", ...); set by applyLanguage. */
    @JvmField
    var languageCode: String = Locale.getDefault().language

    @Volatile
    private var cachedUser: User? = null

    private fun store(): MmkvStore = MmkvStore.getInstance()

    private fun context(): Context = BaseApplication.getInstance()

    // ---- key-value store ----

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = store().getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = store().putBoolean(key, value)

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = store().getInt(key, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = store().putInt(key, value)

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = store().getLong(key, defValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = store().putLong(key, value)

    @JvmStatic
    fun getString(key: String, defValue: String?): String = store().getString(key, defValue ?: "")

    @JvmStatic
    fun putString(key: String, value: String?) {
        if (value == null) store().remove(key) else store().putString(key, value)
    }

    @JvmStatic
    fun saveString(key: String, value: String?) = putString(key, value)

    @JvmStatic
    fun removePref(key: String) = store().remove(key)

    /**
     * Clears the whole store and the user in memory (logout, account deletion).
     */
    @JvmStatic
    fun clearPrefs() {
        cachedUser = null
        store().clear()
        com.lorvofen.base.BaseModuleApp.token = ""
    }

    // ---- resources ----

    @JvmStatic
    fun getStringById(resId: Int): String = context().getString(resId)

    @JvmStatic
    fun getString(resId: Int): String = getStringById(resId)

    @JvmStatic
    fun getResString(resId: Int): String = getStringById(resId)

    /**
     * Icon for a sex value: 1 boy, 2 girl, anything else unknown.
     */
    @JvmStatic
    fun getSexIcon(sex: Int): Drawable? = ContextCompat.getDrawable(
        context(), when (sex) {
            1 -> R.drawable.icon_boy
            2 -> R.drawable.icon_girl
            else -> R.drawable.icon_sex_unknow
        }
    )

    /**
     * Puts the sex icon at the end of a name.
     */
    @JvmStatic
    fun setSexDrawable(textView: TextView?, sex: Int) {
        textView ?: return
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getSexIcon(sex), null)
    }

    // ---- login state and the signed-in user ----

    @JvmStatic
    fun isLogin(): Boolean = getBoolean("isLogin", false)

    /**
     * Stores the user returned by login or by a user-centre refresh. A refresh without a token keeps
     * the stored token.
     */
    @JvmStatic
    fun saveUser(user: User?) {
        user ?: return
        val old = cachedUser ?: readUser()
        var toSave: User = user
        if (user.token.isNullOrEmpty() && !old?.token.isNullOrEmpty()) {
            toSave = user.copy(token = old?.token)
        }
        cachedUser = toSave
        store().putObject(KEY_USER, toSave)
        if (!toSave.token.isNullOrEmpty()) putString("token", toSave.token)
        putString("user_id", toSave.getUserId())
        com.lorvofen.base.BaseModuleApp.token = getToken()
    }

    @JvmStatic
    fun saveUserInfoCache(user: User?) = saveUser(user)

    /**
     * Ends the session: forgets the stored user and token and clears the login flag (other settings stay).
     */
    @JvmStatic
    fun logout() {
        cachedUser = null
        store().remove(KEY_USER)
        removePref("token")
        removePref("user_id")
        removePref("user_couple_id")
        putBoolean("isLogin", false)
        com.lorvofen.base.BaseModuleApp.token = ""
    }

    private fun readUser(): User? = try {
        store().getObject(KEY_USER, User::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * The signed-in user, or null before login / after logout.
     */
    @JvmStatic
    fun getCachedUser(): User? {
        var user = cachedUser
        if (user == null) {
            user = readUser()
            cachedUser = user
        }
        return user
    }

    @JvmStatic
    fun getUserId(): String = getCachedUser()?.getUserId()?.takeIf { it.isNotEmpty() } ?: getString("user_id", "")

    @get:JvmName("currentUserId")
    val userId: String
        get() = getUserId()

    @JvmStatic
    fun GetUserId(): String = getUserId()

    @JvmStatic
    fun getId(): String = getUserId()

    @JvmStatic
    fun getLoginUserId(): String = getUserId()

    @JvmStatic
    fun getToken(): String = getCachedUser()?.token?.takeIf { it.isNotEmpty() } ?: getString("token", "")

    @get:JvmName("currentToken")
    val token: String
        get() = getToken()

    @JvmStatic
    fun getUserNo(): String = getCachedUser()?.getUserNo() ?: ""

    @get:JvmName("currentUserNo")
    val userNo: String
        get() = getUserNo()

    @JvmStatic
    fun getUserName(): String = getCachedUser()?.getNickname() ?: ""

    @JvmStatic
    fun getNickname(): String = getUserName()

    @JvmStatic
    fun getUserNickname(): String = getUserName()

    @JvmStatic
    fun getAvatar(): String = getCachedUser()?.getAvatar() ?: ""

    @JvmStatic
    fun getUserAvatar(): String = getAvatar()

    @JvmStatic
    fun getUserSex(): Int = getCachedUser()?.sex ?: 0

    @JvmStatic
    fun getWealthLevel(): Int = getCachedUser()?.wealthLevel ?: 0

    @JvmStatic
    fun getCharmLevel(): Int = getCachedUser()?.charmLevel ?: 0

    @JvmStatic
    fun getActiveLevel(): Int = getCachedUser()?.activeLevel ?: 0

    @JvmStatic
    fun getVipLevel(): Int = getCachedUser()?.getRealVip() ?: 0

    @JvmStatic
    fun getUserRegion(): String = getCachedUser()?.getRegion() ?: ""

    @JvmStatic
    fun getCountryId(): String = getCachedUser()?.countryId ?: ""

    @JvmStatic
    fun getFamilyId(): String = getString("user_family_id", "")

    @get:JvmName("currentFamilyId")
    val familyId: String
        get() = getFamilyId()

    @JvmStatic
    fun getFamily(): String = getCachedUser()?.getFamilyName() ?: ""

    @JvmStatic
    fun getGuildRole(): Int = getCachedUser()?.liveGuildRole ?: 0

    @get:JvmName("currentGuildRole")
    val guildRole: Int
        get() = getGuildRole()

    /** Registration date of the signed-in user as stored at login ("user_register_time"). */
    @JvmStatic
    fun getUserDate(): String = getLong("user_register_time", 0L).toString()

    @JvmStatic
    fun isSuperAdmin(): Boolean = getCachedUser()?.isSuper() ?: false

    @JvmStatic
    fun isAreaAdmin(): Boolean = getCachedUser()?.isAdmin() ?: false

    @JvmStatic
    fun isAgent(): Boolean = getCachedUser()?.isAgent() ?: false

    @JvmStatic
    fun isFamilyAgent(): Boolean = getCachedUser()?.isGuildAgent() ?: false

    @JvmStatic
    fun isLiveAuthed(): Boolean = getCachedUser()?.authLive == 1

    /** Pretty ("nice") account numbers get the super-admin live centre. */
    @JvmStatic
    fun isSpecialUserNo(): Boolean = getCachedUser()?.isNiceNumber() ?: false

    /** Posting in the community: the permission the server granted (MainViewModel stores it). */
    @JvmStatic
    fun hasCommunityPermission(): Boolean = getBoolean("user_community_permission", false)

    @JvmStatic
    fun isAuthLevelReached(level: Int): Boolean = getWealthLevel() >= level

    @JvmStatic
    fun isRegionCompatible(region: String?): Boolean =
        region.isNullOrEmpty() || getUserRegion().isEmpty() || TextUtils.equals(region, getUserRegion())

    /**
     * The recharge offer is shown at most once a day (MainActivity keeps when it showed).
     */
    @JvmStatic
    fun shouldShowRechargeDialog(): Boolean {
        val last = getLong("last_recharge_dialog_time", 0L)
        val now = System.currentTimeMillis()
        return now - last >= 24 * 3600 * 1000L
    }

    /** True once the diamonds balance is at or above the configured income limit. */
    @JvmStatic
    fun isIncomeLimitReached(balance: Double): Boolean {
        val limit = getLong("income_limit", 0L)
        return limit > 0 && balance >= limit
    }

    @JvmStatic
    fun setNewUserReported() = putBoolean("new_user_reported", true)

    @JvmStatic
    fun isGiftBroadcastNoticeEnabled(): Boolean = getBoolean("gift_broadcast_notice_new", true)

    @JvmStatic
    fun isVideoChatBusy(channelId: String?, token: String?): Boolean =
        getBoolean("video_chat_busy", false)

    @JvmStatic
    fun getPushDeviceId(): String = getString(KEY_PUSH_ID, "")

    @JvmStatic
    fun saveSkinInfo(info: Any?) = store().putObject("app_skin_info", info)

    @JvmStatic
    fun saveSplashPath(path: Any?) = putString("app_splash_path", path?.toString())

    /**
     * An intent that restarts at the login choice with an empty task, used when the session ended.
     */
    @JvmStatic
    fun createResetLoginIntent(): Intent =
        Intent(context(), ChoseLoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    // ---- language ----

    /**
     * Language code of the app: the one chosen in settings, else the device language.
     */
    @JvmStatic
    fun getLanguageCode(): String = getString(KEY_LANGUAGE, "").ifEmpty { Locale.getDefault().language }

    @JvmStatic
    fun getCurrentLocale(): Locale {
        val code = getString(KEY_LANGUAGE, "")
        return if (code.isEmpty()) Locale.getDefault() else Locale.forLanguageTag(code)
    }

    /**
     * Applies the chosen language to the application resources and updates isRtl / languageCode.
     */
    @JvmStatic
    fun applyLanguage() {
        val locale = getCurrentLocale()
        languageCode = locale.language
        isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
        try {
            val resources = context().resources
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun isRtlLayout(): Boolean =
        TextUtilsCompat.getLayoutDirectionFromLocale(getCurrentLocale()) == View.LAYOUT_DIRECTION_RTL

    // ---- urls ----

    @JvmStatic
    fun getBaseUrl(): String = NetWorkApi.baseUrl_abroads.firstOrNull() ?: NetWorkApi.baseUrl_abroad

    @JvmStatic
    fun getRuleResponsibilityUrl(): String =
        NetWorkApi.H5_base + "/action/activityhtml/rules/page.html?language=" + getLanguageCode()

    @JvmStatic
    fun getSupportBannerUrl(): String =
        NetWorkApi.H5_base + "/action/activityhtml/support/banner_" + getLanguageCode() + ".png"

    /**
     * Appends query text to a URL with "?" or "&" as needed.
     */
    @JvmStatic
    fun buildUrlWithParams(url: String?, params: String?): String {
        val base = url ?: ""
        if (params.isNullOrEmpty()) return base
        val sep = when {
            !base.contains("?") -> "?"
            base.endsWith("?") || base.endsWith("&") -> ""
            else -> "&"
        }
        return base + sep + params
    }

    /** Same with several "key=value" parts, appended in order. */
    @JvmStatic
    fun buildUrlWithParams(url: String?, first: String?, vararg more: String?): String =
        more.fold(buildUrlWithParams(url, first)) { acc, p -> buildUrlWithParams(acc, p) }

    // ---- text ----

    @JvmStatic
    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** Passwords are sent as their MD5 hash. */
    @JvmStatic
    fun buildSignature(password: String?): String = md5(password)

    @JvmStatic
    fun removeLineBreaks(text: String?): String = (text ?: "").replace("\r", "").replace("\n", "")

    /** Drops control characters other than line breaks, and trims. */
    @JvmStatic
    fun sanitizeText(text: String?): String =
        (text ?: "").filter { it == '\n' || !Character.isISOControl(it) }.trim()

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty() || text == "0"

    /** An id counts as empty when missing or "0". */
    @JvmStatic
    fun isEmptyId(id: String?): Boolean = isEmpty(id)

    @JvmStatic
    fun isAnyEmpty(vararg texts: String?): Boolean = texts.any { it.isNullOrEmpty() }

    @JvmStatic
    fun anyEmpty(vararg texts: String?): Boolean = isAnyEmpty(*texts)

    @JvmStatic
    fun hasBlank(vararg texts: String?): Boolean = texts.any { it.isNullOrBlank() }

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Keeps the first 3 characters and the domain: "abcdef@x.com" → "abc***@x.com". */
    @JvmStatic
    fun maskAccount(account: String?): String {
        val text = account ?: return ""
        val at = text.indexOf('@')
        val name = if (at >= 0) text.substring(0, at) else text
        val rest = if (at >= 0) text.substring(at) else ""
        val keep = minOf(3, name.length)
        return name.substring(0, keep) + "***" + rest
    }

    /** Puts a relation type name in corner brackets, as the cancel hint shows it. */
    @JvmStatic
    fun formatTypeName(typeName: String?): String = if (typeName.isNullOrEmpty()) "" else "【$typeName】"

    @JvmStatic
    fun isImageFile(url: String?): Boolean {
        val path = url?.substringBefore('?')?.lowercase(Locale.ROOT) ?: return false
        return listOf(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp").any { path.endsWith(it) }
    }

    @JvmStatic
    fun isVideoUrl(url: String?): Boolean {
        val path = url?.substringBefore('?')?.lowercase(Locale.ROOT) ?: return false
        return listOf(".mp4", ".3gp", ".mov", ".avi", ".mkv", ".webm", ".m3u8").any { path.endsWith(it) }
    }

    @JvmStatic
    fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    // ---- android ----

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?) {
        context ?: return
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun copyText(context: Context?, text: String?) = copyToClipboard(context, text)

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Asks once per key to turn notifications on when they are off.
     */
    @JvmStatic
    fun promptNotificationEnable(context: Context?, key: String) {
        context ?: return
        if (areNotificationsEnabled(context)) return
        val prefKey = "notification_prompted_$key"
        if (getBoolean(prefKey, false)) return
        putBoolean(prefKey, true)
        if (context !is Activity || !isActivityAlive(context)) return
        AlertDialog.Builder(context)
            .setTitle(R.string.notification_title)
            .setMessage(R.string.remind_open_notification)
            .setPositiveButton(android.R.string.ok) { _, _ -> openNotificationSettings(context) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }
        startSafely(context, intent)
    }

    @JvmStatic
    fun openAppDetailsSettings(context: Context) =
        startSafely(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))

    @JvmStatic
    fun openLocationSettings(context: Context) =
        startSafely(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    @JvmStatic
    fun openAppInMarket(context: Context) =
        startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))

    private fun startSafely(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reads a push payload from launch extras: either a "data" JSON string or the plain extras
     * (type, chatType, targetId, TIM_uid, room_id, url ...). Null when there is none.
     */
    @JvmStatic
    fun parsePushBean(extras: Bundle?): PushTypeBean? {
        extras ?: return null
        val json = extras.getString("data") ?: extras.getString("extra")
        if (!json.isNullOrEmpty()) {
            try {
                // chatType is transient in PushTypeBean, so Gson leaves it out: it is read apart
                return GsonUtils.createGson().fromJson(json, PushTypeBean::class.java)
                    .apply { chatType = org.json.JSONObject(json).optInt("chatType") }
            } catch (ignored: Exception) {
            }
        }
        if (!extras.containsKey("type")) return null
        val bean = PushTypeBean()
        bean.type = extras.get("type")?.toString()?.toIntOrNull() ?: 0
        bean.chatType = extras.get("chatType")?.toString()?.toIntOrNull() ?: 0
        bean.targetId = extras.getString("targetId") ?: ""
        bean.TimUid = extras.getString("TIM_uid") ?: ""
        bean.roomId = extras.getString("room_id") ?: ""
        bean.url = extras.getString("url") ?: ""
        return bean
    }
}
