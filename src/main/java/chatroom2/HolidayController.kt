/*
 * Plays holiday effects when a key matches a stored holiday config. init reads the configs from
 * MmkvStore into configCache, keyed by greetings. It also builds the overlay that plays queued
 * effects on the given view. checkKey looks up a key and keeps the config only if its level is
 * unlocked and the current time is inside its window. It then hands the url to urlCallback and the
 * svga to the overlay. init must run first, because checkKey returns while the cache is empty and
 * overlay stays null until init.
 */
package chatroom2

import android.util.Log
import android.view.ViewGroup
import androidx.collection.ArrayMap
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.bean.HolidayConfig
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import core.network.utils.startIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class HolidayController(private val scope: CoroutineScope, private val urlCallback: ((String) -> Unit)?) {

    private var overlay: BigEffectAnimManager? = null

    private var configCache = ArrayMap<String, HolidayConfig>()

    fun checkKey(key: String?) {
        // Returns at once for a null or empty key, and also while the cache is empty, for example
        // before init's load has emitted anything.
        if (key.isNullOrEmpty() || configCache.isEmpty()) return


        flow<HolidayConfig?> {
            if (configCache.containsKey(key)) {
                emit(configCache[key])
            } else {
                emit(null)
            }
        }.flowOn(Dispatchers.IO).map { config ->
            val canCall = config != null && RoomBadgeUtils.isLevelUnlocked(config.level)
            // A missing config, or one whose level RoomBadgeUtils.isLevelUnlocked rejects, becomes
            // null so that onEach skips it.
            if (canCall) {
                // only pass configs whose time window (in seconds) contains now
                val start = config!!.startTime
                val end = config.endTime
                // The bounds are seconds, so with start 100 and end 200, a clock of 150000 ms
                // gives time 150, which is inside the window.
                val time = System.currentTimeMillis() / 1000
                if (start <= time && time <= end) {
                    config
                } else {
                    null
                }
            } else {
                null
            }
        }.flowOn(Dispatchers.IO).catch { t ->
            Log.d("HolidayController", "error:${t.message}")
        }.onEach { config ->
            if (config != null) {
                val url = config.url
                if (!url.isNullOrEmpty()) {
                    urlCallback?.invoke(url)
                }

                val svga = config.svga

                if (!svga.isNullOrEmpty()) {
                    // If overlay is still null because init has not run, the effect is skipped.
                    overlay?.enqueue(BigEffect(effectPath = svga), true)
                }
            }
        }.startIn(scope)
    }

    fun init(view: ViewGroup) {
        // When invoked, the callback reads the overlay field and plays it on the view passed to
        // this init.
        overlay = BigEffectAnimManager(view.context) {
            overlay?.play(view)
        }
        flow {
            // A missing stored list becomes an empty one, which leaves the cache empty, so
            // checkKey does nothing.
            val configList = MmkvStore.getInstance().getList("holiday_controller", HolidayConfig::class.java) ?: arrayListOf()
            for (config in configList) {
                val key = config.greetings
                // Configs without greetings are skipped, and a repeated greetings key replaces the
                // earlier config in configCache.
                if (!key.isNullOrEmpty()) {
                    emit(Pair(key, config))
                }
            }
        }.onEach { (key, config) ->
            configCache[key] = config
        }.launchIn(scope)
    }
}
