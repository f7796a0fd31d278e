/*
 * RoomCertInfo holds a chat room's certification data: its level and status, daily tasks, level
 * table, admin support list, weekly cost and reward figures, and upgrade requirements. Gson fills
 * it from server JSON, using SerializedName where the Kotlin names differ, and Parcelable carries
 * it between Android components. Each writeToParcel must write exactly the sequence its
 * CREATOR.createFromParcel reads back. A nullable list is encoded as a 0/1 presence flag, then a
 * size, then its elements. The nested LevelInfo and UpLevelInfo use the same scheme, while the
 * helper methods answer UI questions from the loaded fields.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable
import app.util.AppHelper
import app.util.StringFormats
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import kotlinx.parcelize.parcelableCreator

/**
 * The parameter order is also the order in which createFromParcel passes its read values, so
 * moving or adding a parameter needs matching changes in writeToParcel and CREATOR. The defaults
 * of 0, empty string and null let an instance be built from partial data.
 */
data class RoomCertInfo(
    var level: Int = 0,//房间认证等级
    var status: Int = 0,//房间状态 2：已通过
    var reason: String = "",//拒绝原因

    @SerializedName("room_number")
    var roomNo: String = "",//房间号

    @SerializedName("room_avatar")
    var roomAvatar: String = "",//房间头像

    var creater: String = "",//房主昵称

    @SerializedName("creater_svip_level")
    var creatorSvipLevel: Int = 0,//房主的贵族等级

    var timestamp: Long = 0,//认证时间

    @SerializedName("is_receive")
    var isReceive: Int = 0,//领取状态

    @SerializedName("room_task")
    var taskList: MutableList<RoomCertTaskBean>? = null,//房间每日任务

    @SerializedName("start_time")
    var taskStartTime: Long = 0,//房间每日任务开始时间

    @SerializedName("end_time")
    var taskEndTime: Long = 0,//房间每日任务结束时间

    @SerializedName("level_info")
    var levelList: MutableList<LevelInfo>? = null,//等级列表

    @SerializedName("admin_number")
    var adminNum: Int = 0,//管理员数量

    @SerializedName("need_support_level")
    var adminSupportLevel: Int = 0,//增加管理员需要支持等级

    @SerializedName("approve_list")
    var adminSupportList: MutableList<ChatRoomOnlineMember>? = null,//支持名单

    @SerializedName("reward_info")
    var rewardInfo: MutableList<LevelInfo>? = null,//奖励配置

    @SerializedName("is_edit")
    var isEdit: Int = 0,//是否可编辑等级设置

    @SerializedName("week_cost")
    var weekCost: String = "",//本周总流水

    @SerializedName("this_week_cost")
    var thisWeekCost: String = "",//本周会长+管流水

    @SerializedName("week_reward")
    var weekReward: String = "",//本周应领奖励

    @SerializedName("this_week_reward")
    var thisWeekReward: String = "",//本周（和以前）可领取的奖励

    @SerializedName("admin_reward")
    var adminReward: String = "",//本周已设置的管理奖励

    @SerializedName("host_reward")
    var ownerReward: String = "",//本周已设置的会长奖励

    @SerializedName("rise_info")
    var upLevelInfo: UpLevelInfo? = null//升级配置

) : Parcelable {

    // Each write here has a read at the same position in CREATOR.createFromParcel; if one side
    // gets out of step, every later value is read from the wrong offset.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(level)
            writeInt(status)
            writeString(reason)
            writeString(roomNo)
            writeString(roomAvatar)
            writeString(creater)
            writeInt(creatorSvipLevel)
            writeLong(timestamp)
            writeInt(isReceive)

            // A 0 flag means null, and a 1 flag is followed by the size and the elements. An empty
            // list therefore writes 1 then 0 and reads back as an empty list, not null. For
            // example, two tasks write 1, 2, task, task.
            if (taskList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(taskList!!.size)
                for (task in taskList!!) {
                    // The elements are written without a class name, so the reader must call the
                    // RoomCertTaskBean creator directly.
                    task.writeToParcel(dest, flags)
                }
            }

            writeLong(taskStartTime)
            writeLong(taskEndTime)

            if (levelList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(levelList!!.size)
                for (level in levelList!!) {
                    level.writeToParcel(dest, flags)
                }
            }

            writeInt(adminNum)
            writeInt(adminSupportLevel)

            if (adminSupportList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(adminSupportList!!.size)
                for (after in adminSupportList!!) {
                    // Unlike the other lists, writeParcelable records each element's class name
                    // before its fields, which is why only this list is read back with
                    // readParcelable and a class loader.
                    writeParcelable(after, flags)
                }
            }

            if (rewardInfo == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(rewardInfo!!.size)
                for (reward in rewardInfo!!) {
                    reward.writeToParcel(dest, flags)
                }
            }

            writeInt(isEdit)

            writeString(weekCost)
            writeString(thisWeekCost)
            writeString(weekReward)
            writeString(thisWeekReward)
            writeString(adminReward)
            writeString(ownerReward)

            // A single object needs only the presence flag, with no size, before its fields.
            if (upLevelInfo == null)
                writeInt(0)
            else {
                writeInt(1)
                upLevelInfo!!.writeToParcel(dest, flags)
            }
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    /**是否通过了房间认证*/
    fun isCertification() = (level > 0 && status == 2)

    /**当前房间等级奖励图标*/
    fun getCertImgRes(): Int {
        // Level 0 returns 0 rather than a drawable id, so callers should treat 0 as no icon. Every
        // other value outside 1..4, including negatives, falls to the level 5 icon; level 7 or -1
        // both give level_5.
        return when (level) {
            0 -> 0
            1 -> R.drawable.chat_room_cert_icon_level_1
            2 -> R.drawable.chat_room_cert_icon_level_2
            3 -> R.drawable.chat_room_cert_icon_level_3
            4 -> R.drawable.chat_room_cert_icon_level_4
            else -> R.drawable.chat_room_cert_icon_level_5
        }
    }

    /**是否在房间支持名单里*/
    fun isInSupportList(): Boolean {
        // A member counts only if both the user id matches the current user and is_admin is 1. A
        // null or empty list gives false.
        adminSupportList?.let {
            for (after in it) {
                if (AppHelper.getUserId() == after.user_id && after.is_admin == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**每日任务是否做完*/
    fun isTaskFinished(): Boolean {
        // This returns true when the list is null, empty, or every item has finishNumber at least
        // number. An item with finishNumber 2 and number 3 makes it false.
        taskList?.let {
            for (item in it) {
                if (item.finishNumber < item.number)
                return false
            }
        }
        return true
    }

    /**获取当前房间等级 最新周流水要求*/
    fun getWeekTrophyTaskValue():String{
        // This returns the weekCost of the first LevelInfo whose level equals this room's level.
        // It returns "" if the list is null or empty or no level matches.
        levelList?.let {
            if (it.isNotEmpty()){
                for (levelInfo in it) {
                    if (this.level == levelInfo.level)
                        return levelInfo.weekCost
                }
            }
        }
        return ""
    }

    // LevelInfo is one row of the level table and also a multi-type adapter item through itemType.
    // weekRewardInfo nests further LevelInfo rows, so both parceling directions recurse.
    data class LevelInfo(
        var level: Int = 0,//等级
        @SerializedName("owner_reward")
        var creatorSupport: String = "",//会长支持报酬
        @SerializedName("admin_reward")
        var adminSupport: String = "",//管理支持报酬
        @SerializedName("admin_num")
        var adminNum: Int = 0,//管理员数量
        @SerializedName("week_cost")
        var weekCost: String = "",//标准流水
        var reward: String = "",//当前报酬

        //↓--需要的SVIP等级--↓
        @SerializedName("need_svip_level")
        var needSVIPLevel: Int = 0,

        @SerializedName("week_reward_info")
        var weekRewardInfo: MutableList<LevelInfo>? = null//奖励配置
    ) : MultiItemEntity, Parcelable {

        /**
         * itemType is not written to the parcel, so an instance made by createFromParcel starts
         * with 0.
         */
        override var itemType: Int = 0

        /**
         * The order is seven scalar fields, then the presence flag, size and each nested
         * LevelInfo, written recursively.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(level)
                writeString(creatorSupport)
                writeString(adminSupport)
                writeInt(adminNum)
                writeString(weekCost)
                writeString(reward)
                writeInt(needSVIPLevel)

                if (weekRewardInfo == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(weekRewardInfo!!.size)
                    for (after in weekRewardInfo!!) {
                        after.writeToParcel(dest, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LevelInfo> {
            override fun createFromParcel(parcel: Parcel): LevelInfo {
                // The values are read in the same order they were written. The presence flag for
                // weekRewardInfo is read only after needSVIPLevel, then the size if the flag is 1.
                return LevelInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<LevelInfo>(count).apply {
                            for (i in 0 until count) {
                                // The recursion stops because every nested list was written with
                                // its own size, and a level with a null list consumes only its 0
                                // flag.
                                add(LevelInfo.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            /**
             * The array is sized but empty, and the framework fills it.
             */
            override fun newArray(size: Int): Array<LevelInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    // UpLevelInfo holds the requirements and current progress for the next room level, with cost
    // figures kept as strings. canUpLevel needs all three conditions: nowSup at least needSup,
    // thirtyCost at least needThirtyCost, and totalCost at least needTotalCost. The strings are
    // compared as numbers through StringFormats.parseDoubleSafe, so thirtyCost "1500.5" against
    // needThirtyCost "1000" meets condition 2.
    data class UpLevelInfo(
        @SerializedName("need_member_count")
        var needMemberCount: Int = 0,//————计划升级房间等级要求：房间手动会员数量
        @SerializedName("need_level")
        var needRoomLevel: Int = 0,//————计划升级房间等级要求：需要的房间等级

        //↓--计划升级房间等级要求：需要的SVIP等级--↓
        @SerializedName("need_svip_level")
        var needSVIPLevel: Int = 0,

        @SerializedName("need_sup")
        var needSup: Int = 0,//需要支持
        @SerializedName("now_sup")
        var nowSup: Int = 0,//当前支持

        @SerializedName("need_thirty_cost")
        var needThirtyCost: String = "",//计划升级房间等级要求：需要处理的30天流水
        @SerializedName("thirty_cost")
        var thirtyCost: String = "",//计划升级房间等级要求：足额处理的30天流水

        @SerializedName("need_total_cost")
        var needTotalCost: String = "",//需要房间总流水
        @SerializedName("total_cost")
        var totalCost: String = "",//当前房间总流水

        @SerializedName("now_admin_number")
        var nowAdminNum: String = "",//当前房间管理数量
        @SerializedName("new_admin_number")
        var newAdminNum: String = "",//新房间管理数量
        @SerializedName("now_owner_reward")
        var nowOwnerReward: String = "",//当前房间支持会长
        @SerializedName("new_owner_reward")
        var newOwnerReward: String = "",//新房间支持会长
        @SerializedName("now_admin_reward")
        var nowAdminReward: String = "",//当前房间支持每个管理
        @SerializedName("new_admin_reward")
        var newAdminReward: String = "",//新房间支持每个管理
        @SerializedName("is_apply")
        var isApply: Int = 0,//申请升级状态

        @SerializedName("level_info")
        var levelList: MutableList<LevelInfo>? = null//等级列表

    ) : Parcelable {

        /**是否达成升级条件*/
        fun canUpLevel() = (isMeetCon1() && isMeetCon2() && isMeetCon3())

        /**达成升级条件1*/
        fun isMeetCon1() = nowSup >= needSup

        /**达成升级条件2*/
        fun isMeetCon2() = StringFormats.parseDoubleSafe(thirtyCost) >= StringFormats.parseDoubleSafe(needThirtyCost)

        /**达成升级条件3*/
        fun isMeetCon3() = StringFormats.parseDoubleSafe(totalCost) >= StringFormats.parseDoubleSafe(needTotalCost)

        // The write order is five ints, ten strings, isApply, and then the optional level list.
        // createFromParcel relies on exactly this layout.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(needMemberCount)
                writeInt(needRoomLevel)

                writeInt(needSVIPLevel)

                writeInt(needSup)
                writeInt(nowSup)

                writeString(needThirtyCost)
                writeString(thirtyCost)

                writeString(needTotalCost)
                writeString(totalCost)

                writeString(nowAdminNum)
                writeString(newAdminNum)
                writeString(nowOwnerReward)
                writeString(newOwnerReward)
                writeString(nowAdminReward)
                writeString(newAdminReward)

                writeInt(isApply)

                // Nested levels are written with LevelInfo's own writeToParcel, so they are read
                // back through LevelInfo.createFromParcel without class names.
                if (levelList == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(levelList!!.size)
                    for (after in levelList!!) {
                        after.writeToParcel(dest, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UpLevelInfo> {
            override fun createFromParcel(parcel: Parcel): UpLevelInfo {
                // The positional arguments line up with the constructor: needMemberCount through
                // nowSup as ints, then needThirtyCost through newAdminReward as strings, then
                // isApply.
                return UpLevelInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<LevelInfo>(count).apply {
                            for (i in 0 until count) {
                                add(LevelInfo.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<UpLevelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomCertInfo> {
        /**
         * The values are read strictly in writeToParcel's order, and each list is rebuilt by first
         * reading its flag, then its size if the flag is 1.
         */
        override fun createFromParcel(parcel: Parcel): RoomCertInfo {
            return RoomCertInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),//isReceive
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<RoomCertTaskBean>(count).apply {
                        for (i in 0 until count) {
                            // parcelableCreator obtains RoomCertTaskBean's CREATOR, which must
                            // read the layout written by RoomCertTaskBean.writeToParcel.
                            add(parcelableCreator<RoomCertTaskBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<RoomCertInfo.LevelInfo>(count).apply {
                        for (i in 0 until count) {
                            // The level table and, further down, rewardInfo are both LevelInfo
                            // lists read the same way. Their relative order matters because they
                            // sit on either side of the two admin ints and the support list.
                            add(RoomCertInfo.LevelInfo.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<ChatRoomOnlineMember>(count).apply {
                        for (i in 0 until count) {
                            // The class loader lets readParcelable resolve the class name that
                            // writeParcelable stored. The !! fails if a null had been written for
                            // an element.
                            add(parcel.readParcelable<ChatRoomOnlineMember>(RoomCertInfo::class.java.classLoader)!!)
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<RoomCertInfo.LevelInfo>(count).apply {
                        for (i in 0 until count) {
                            add(RoomCertInfo.LevelInfo.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else RoomCertInfo.UpLevelInfo.createFromParcel(parcel)
            )
        }

        /**
         * The array is sized but empty, and the framework fills it.
         */
        override fun newArray(size: Int): Array<RoomCertInfo?> {
            return arrayOfNulls(size)
        }
    }


}
