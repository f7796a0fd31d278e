package com.lorvofen.lib.indicate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

/**
 * Device description sent with login and register requests ("device_info"): model, system,
 * language, time zone and the Android id, as one JSON text. init must run once (BaseApplication)
 * before getIndicateSync reads the Android id; without it the id is left out.
 */
class IndicateService private constructor() {

    private var context: Context? = null
    private var logEnabled = false

    fun init(context: Context): IndicateService {
        this.context = context.applicationContext ?: context
        return this
    }

    fun logEnable(enable: Boolean): IndicateService {
        logEnabled = enable
        return this
    }

    /**
     * Builds the description on the calling thread (login calls it on IO).
     */
    @SuppressLint("HardwareIds")
    fun getIndicateSync(): String {
        val json = JSONObject()
        json.put("brand", Build.BRAND ?: "")
        json.put("model", Build.MODEL ?: "")
        json.put("manufacturer", Build.MANUFACTURER ?: "")
        json.put("os", "android")
        json.put("os_version", Build.VERSION.RELEASE ?: "")
        json.put("sdk_int", Build.VERSION.SDK_INT)
        json.put("language", Locale.getDefault().toLanguageTag())
        json.put("time_zone", TimeZone.getDefault().id)
        context?.let {
            val androidId = try {
                Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                null
            }
            json.put("android_id", androidId ?: "")
        }
        val text = json.toString()
        if (logEnabled) android.util.Log.d("IndicateService", text)
        return text
    }

    companion object {
        @JvmStatic
        val instance: IndicateService by lazy { IndicateService() }
    }
}
