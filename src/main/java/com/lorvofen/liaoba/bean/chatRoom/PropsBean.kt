/*
 * Abstract base for giftable props that is both Parcelable and a multi-item adapter entity. The
 * Parcel constructor reads the shared fields in the same fixed order that writeToParcel writes
 * them. Integer flags stay private and are exposed only through boolean or raw accessors.
 * Subclasses supply giftId and propPrice and may override propId.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvofen.liaoba.bean.BannerGiftBean

abstract class PropsBean : Parcelable, MultiItemEntity {
    /**
     * The id, thumb and svga getters turn a stored null into an empty string, so callers never see
     * null even though the setters accept it.
     */
    var id: String? = null
        get() = field ?: ""

    var thumb: String? = null
        get() = field ?: ""

    var svga: String? = null
        get() = field ?: ""

    /**
     * Integer flags from the server, exposed only through the accessors below.
     */
    private var big_effect: Int = 0

    private var is_fist: Int = 0

    private var is_active: Int = 0

    private var is_music: Int = 0

    private var is_input = 0

    private var is_special = 0

    private var svip_level: Int = 0

    abstract val giftId: String

    open val propId: String
        get() = ""

    abstract val propPrice: Double// 礼物价格

    /**
     * Banner 礼物数据
     */
    var banner: BannerGiftBean? = null

    constructor() : super()

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        thumb = parcel.readString()
        svga = parcel.readString()
        big_effect = parcel.readInt()
        is_fist = parcel.readInt()
        is_active = parcel.readInt()
        is_music = parcel.readInt()
        is_input = parcel.readInt()
        is_special = parcel.readInt()
        svip_level = parcel.readInt()
    }

    /**
     * Neither itemType nor banner is parcelled, so a copy built from a Parcel has itemType 0 and a
     * null banner.
     */
    override var itemType: Int = 0

    /**
     * Any positive big_effect, e.g. 2, counts as a big effect, whereas the is_ flags require
     * exactly 1 and isText needs is_input equal to 2.
     */
    fun isBigEffect(): Boolean = big_effect > 0

    /**
     * 拳头
     */
    fun isFist(): Boolean = is_fist == 1


    fun isActive(): Boolean = is_active == 1

    /**
     * 是否音乐类的礼物
     */
    fun isMusic(): Boolean = is_music == 1

    /**
     * 是仅输入文本内容 才能发送的礼物, 否则点击赠送按钮就能发送的礼物
     */
    fun isText(): Boolean = is_input == 2

    /**
     * 是否是特殊标记的礼物
     */
    fun isSpecial() = is_special

    /**
     * SVIP等级
     */
    fun getSVIPLevel() = svip_level

    /**
     * Writes through the id, thumb and svga getters, so a null read from a Parcel goes back out as
     * an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumb)
        parcel.writeString(svga)
        parcel.writeInt(big_effect)
        parcel.writeInt(is_fist)
        parcel.writeInt(is_active)
        parcel.writeInt(is_music)
        parcel.writeInt(is_input)
        parcel.writeInt(is_special)
        parcel.writeInt(svip_level)
    }


}
