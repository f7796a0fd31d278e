/*
 * Opens the private preferences file named by LiveConfig.PREF_NAME, which holds the live video
 * settings.
 */
package com.lorvofen.feature.live.manager

import android.content.Context
import android.content.SharedPreferences

object PrefManager {
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(LiveConfig.PREF_NAME, Context.MODE_PRIVATE)
    }
}
