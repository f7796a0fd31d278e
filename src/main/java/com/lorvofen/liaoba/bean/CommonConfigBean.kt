/*
 * Holds app-wide configuration values that Gson fills from the JSON keys named in @SerializedName,
 * and lets the whole object travel between Android components as a Parcelable. writeToParcel
 * writes each field in constructor order, and CREATOR.createFromParcel reads the values back by
 * position in that same order, so the two methods must always change together. Nullable nested
 * objects and collections are preceded by an int flag (0 for null, 1 for present), and collections
 * also carry their size before the elements. A mismatch in order or flags shifts every later read.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvofen.feature.live.bean.Beauty
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo
import kotlinx.parcelize.parcelableCreator

data class CommonConfigBean(
    @SerializedName("is_recharge")
    var isRecharge: Int = 0,
    @SerializedName("jump_url")
    var jumpUrl: String = "",
    @SerializedName("jump_vip_url")
    var sVIPJumpUrl: String = "",
    @SerializedName("active_support_url")
    var activeUrl: String = "",
    @SerializedName("exchange_level")
    var exchangeGoldLimit: Int = 5,
    @SerializedName("active_fruit_url")
    var activeFruitUrl: String? = null,
    @SerializedName("live_video_gather_fan_number")
    var liveVideoGatherFanNumber: Int = 0,
    @SerializedName("room_live_gather_fan_number")
    var liveLiveGatherFanNumber: Int = 0,
    @SerializedName("room_live_gather_count")
    var liveLiveGatherFanCount: Int = 0,
    @SerializedName("room_search_info")
    var roomSearchBanner: PKActiveInfo? = null,
    @SerializedName("user_search_info")
    var userSearchBanner: PKActiveInfo? = null,
    @SerializedName("group_search_info")
    var groupSearchBanner: PKActiveInfo? = null,
    @SerializedName("skin_info")
    var mSkinInfo: SkinInfo? = null,
    @SerializedName("beauty_info")
    var beautyInfo: Beauty? = null,
    @SerializedName("sensitive_info")
    var sensitiveInfo: List<String>? = null,
    @SerializedName("gather_info")
    var gatherInfo: GatherInfo? = null,
    @SerializedName("contact_admin_id")
    var contactAdminId: String? = null,
    @SerializedName("greeting_info")
    var greetingInfo: ArrayList<HolidayConfig>? = null,
    @SerializedName("is_game")
    val isGame: Int = 0,
    @SerializedName("family_jump_url")
    var familyJumpUrl: String? = null,
    @SerializedName("cp_jump_url")
    var cpJumpUrl: String? = null,
    @SerializedName("crystal_level_info")
    var crystalLevelInfo: CrystalLevel? = null,
    @SerializedName("banner_cost_info")
    var bannerCostInfo: BannerCost? = null,
    @SerializedName("world_red_receive_time")
    var worldRedReceiveTime: Int = 0,
    @SerializedName("room_certification_switch")
    var roomCertSwitch: Int = 0,
    @SerializedName("room_pk_level")
    var galdeToLevel: List<Long>? = null,
    val hosts: Set<String>? = null

) : Parcelable {
    // Naming the companion CREATOR exposes it to Java as the static CREATOR field that Parcelable
    // lookup requires.
    companion object CREATOR : Parcelable.Creator<CommonConfigBean> {
        override fun createFromParcel(parcel: Parcel): CommonConfigBean {
            // Arguments are positional: the nth read fills the nth constructor parameter, e.g. the
            // third readString becomes activeUrl. The non-null String fields use !! because
            // writeToParcel only ever writes non-null values for them.
            return CommonConfigBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<PKActiveInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PKActiveInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PKActiveInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SkinInfo.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(CommonConfigBean::class.java.classLoader),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else GatherInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // size followed by the elements, without per-element markers
                    val size = parcel.readInt()
                    ArrayList<HolidayConfig>(size).apply {
                        repeat(size) { add(HolidayConfig.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CrystalLevel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BannerCost.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // Mirrors the galdeToLevel write: a list [3, 7] arrives as flag 1, size 2,
                    // then 3L and 7L, and becomes an ArrayList<Long> of capacity 2.
                    val size = parcel.readInt()
                    ArrayList<Long>(size).apply {
                        repeat(size) { add(parcel.readLong()) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // LinkedHashSet keeps the element order in which writeToParcel iterated hosts,
                    // and the source Set already holds no duplicates.
                    LinkedHashSet<String>(size).apply {
                        // !! holds because each element written came from a Set<String> of
                        // non-null strings.
                        repeat(size) { add(parcel.readString()!!) }
                    }
                }
            )
        }

        /**
         * Entries stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<CommonConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isRecharge)
        parcel.writeString(jumpUrl)
        parcel.writeString(sVIPJumpUrl)
        parcel.writeString(activeUrl)
        parcel.writeInt(exchangeGoldLimit)
        // activeFruitUrl is nullable, and writeString accepts null, so its read side has no !!.
        parcel.writeString(activeFruitUrl)
        parcel.writeInt(liveVideoGatherFanNumber)
        parcel.writeInt(liveLiveGatherFanNumber)
        parcel.writeInt(liveLiveGatherFanCount)
        // The flag written here is what the reader's readInt() == 0 check consumes; PKActiveInfo
        // then writes its own fields, which the reader decodes through parcelableCreator, so both
        // sides depend on that class's layout.
        if (roomSearchBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomSearchBanner?.writeToParcel(parcel, flags)
        }
        if (userSearchBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userSearchBanner?.writeToParcel(parcel, flags)
        }
        if (groupSearchBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupSearchBanner?.writeToParcel(parcel, flags)
        }
        if (mSkinInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mSkinInfo?.writeToParcel(parcel, flags)
        }
        // No presence flag is needed here, because writeParcelable records null itself and stores
        // the class name that readParcelable resolves with the given class loader.
        parcel.writeParcelable(beautyInfo, flags)
        // writeStringList handles null on its own and pairs with createStringArrayList, so any
        // List comes back as an ArrayList.
        parcel.writeStringList(sensitiveInfo)
        if(gatherInfo == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            gatherInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(contactAdminId)

        if(greetingInfo == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            // The size is written once, before the elements, so the reader knows how many
            // HolidayConfig records follow.
            parcel.writeInt(greetingInfo!!.size)
            for(config in greetingInfo!!) config.writeToParcel(parcel, flags)
        }

        parcel.writeInt(isGame)
        parcel.writeString(familyJumpUrl)
        parcel.writeString(cpJumpUrl)

        // Each nested CrystalLevel and BannerCost is written by its own writeToParcel and read
        // back by the matching CREATOR.
        if(crystalLevelInfo == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            crystalLevelInfo!!.writeToParcel(parcel, flags)
        }

        if(bannerCostInfo == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            bannerCostInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(worldRedReceiveTime)
        parcel.writeInt(roomCertSwitch)

        // For [3, 7] this writes 1, 2, 3L, 7L; an empty list writes 1, 0 and reads back as an
        // empty list, not null.
        if(galdeToLevel == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(galdeToLevel!!.size)
            for(level in galdeToLevel!!) parcel.writeLong(level)
        }
        // Strings are written in the Set's iteration order, which the reader rebuilds into a
        // LinkedHashSet.
        if(hosts == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(hosts!!.size)
            for(host in hosts!!) parcel.writeString(host)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
