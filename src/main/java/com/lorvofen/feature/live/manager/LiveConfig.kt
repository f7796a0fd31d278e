/*
 * Holds the live module's constants and the mutable video settings shared across the process.
 * AgoraLiveManager writes the resolution and mirror indices from preferences and reads the mirror
 * table by them. getActuallyLiveManager picks the manager implementation by engine name.
 */
package com.lorvofen.feature.live.manager

import io.agora.rtc.Constants
import io.agora.rtc.video.VideoEncoderConfiguration

/**
 * @Description: agory live 配置常量
 */
object LiveConfig {

    /* 引擎 */
    const val AGORA_ENGIN_NAME = "Agora"
    const val LIVE_MODE_BROADCAST = 1
    const val LIVE_MODE_STREAM = 2
    const val LIVE_MODE_PUBLIC = "1"
    const val LIVE_MODE_PRIVATE = "2"

    const val ROOM_ID = "room_id"
    const val KEY_CLIENT_ROLE = "key_client_role"
    const val LIVE_SCREEN_HIGH = 0
    const val LIVE_SCREEN_MEDIUM = 1
    const val LIVE_SCREEN_LOW = 2
    /* 分享直播间im类型 */
    const val SHARE_SEND_IM_TYPE = 19
    const val SHARE_IM_SUBTYPE_FRIEND = 1
    const val SHARE_IM_SUBTYPE_ROOM = 2
    const val SHARE_IM_SUBTYPE_GROUP = 3
    const val SHARE_IM_SUBTYPE_FANS = 4

    /* 参数 */
    // 1:主播,2:观众
    const val CLIENT_ROLE_BROADCASTER = 1
    /**
     * The broadcast methods pass these to RtcEngine.setClientRole, and getClientRole returns the
     * same 1 or 2.
     */
    const val CLIENT_ROLE_AUDIENCE = 2

    const val PREF_ENABLE_STATS = "pref_enable_stats"
    const val PREF_MIRROR_LOCAL = "pref_mirror_local"
    const val PREF_MIRROR_REMOTE = "pref_mirror_remote"
    const val PREF_MIRROR_ENCODE = "pref_mirror_encode"
    const val PREF_RESOLUTION_IDX = "pref_profile_index"

    const val PREF_NAME = "io.agora.openlive"
    const val DEFAULT_PROFILE_IDX = 2


    /**
     * Indexed by videoDimenIndex; the default index 2 selects 640x360.
     */
    var VIDEO_DIMENSIONS = arrayOf(
        VideoEncoderConfiguration.VD_320x240,
        VideoEncoderConfiguration.VD_480x360,
        VideoEncoderConfiguration.VD_640x360,
        VideoEncoderConfiguration.VD_640x480,
        VideoEncoderConfiguration.VideoDimensions(960, 540),
        VideoEncoderConfiguration.VD_1280x720
    )

    /**
     * Indexed by the mirror indices: 0 is auto, 1 is enabled and 2 is disabled, so stored indices
     * must be 0, 1 or 2.
     */
    var VIDEO_MIRROR_MODES = intArrayOf(
        Constants.VIDEO_MIRROR_MODE_AUTO,
        Constants.VIDEO_MIRROR_MODE_ENABLED,
        Constants.VIDEO_MIRROR_MODE_DISABLED
    )

    private const val BEAUTY_EFFECT_DEFAULT_LIGHTNESS = 0.7f
    private const val BEAUTY_EFFECT_DEFAULT_SMOOTHNESS = 0.5f
    private const val BEAUTY_EFFECT_DEFAULT_REDNESS = 0.1f
    private const val BEAUTY_EFFECT_DEFAULT_CONTRAST = 1

    /**
     * These start at their defaults and are overwritten each time initConfig loads preferences.
     */
    var videoDimenIndex = DEFAULT_PROFILE_IDX
    private var mShowVideoStats = false
    var mirrorLocalIndex = 0
    var mirrorRemoteIndex = 0
    var mirrorEncodeIndex = 0
    val currentEnginName: String
        get() = AGORA_ENGIN_NAME

    fun ifShowVideoStats(): Boolean = mShowVideoStats

    fun setIfShowVideoStats(mShowVideoStats: Boolean) {
        this.mShowVideoStats = mShowVideoStats
    }

    /**
     * Only the name "Agora", which is also the default, yields a manager; any other name,
     * including null, returns null.
     */
    fun getActuallyLiveManager(
        engineName: String? = AGORA_ENGIN_NAME,
        back: IChatLiveCallBack?
    ): BaseLiveManager? =
        if (engineName == AGORA_ENGIN_NAME)
            AgoraLiveManager(back)
        else {
            null
        }
}
