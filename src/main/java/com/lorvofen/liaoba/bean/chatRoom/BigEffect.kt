/*
 * Carries a parcelable gift-effect payload; its getters turn nullable raw fields into display
 * values, with the path and content falling back to empty strings and the sender and receiver
 * passed through appendCircleAvatar150.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import util.appendCircleAvatar150

@Keep
@Parcelize
data class BigEffect(
    var effectType: Int = 0,//礼物特效类型
    var effectPath: String? = null,//效果展示地址
    var dynamicSender: String? = null,
    var dynamicReceiver: String? = null,
    var dynamicContent: String? = null,
    var dynamicUID: String? = null,
    var isDifferentRoom: Boolean = false//标记是否为别人房间的特效
) : Parcelable {

    /**
     * A null path yields an empty string, never null.
     */
    val effectUrl: String get() = effectPath ?: ""

    val dynamicText: String get() = dynamicContent ?: ""
    val dynamicImageReceiver: String? get() = dynamicReceiver.appendCircleAvatar150()
    val dynamicImageSender: String? get() = dynamicSender.appendCircleAvatar150()
}
