/*
 * Holds one chat group's data as Gson reads it from server fields, gives data binding derived
 * display strings, and lets the group be passed between Android components as a Parcelable.
 * Setters of bound fields call notifyPropertyChanged so bound views refresh, and the groupVerify
 * and chatLimit setters notify their derived label properties instead of themselves. The parcel
 * round trip carries only a subset of fields, in a fixed order that writeToParcel and the Parcel
 * constructor must keep identical. Lists, status, identity and the counters come back at their
 * defaults.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.util.AppHelper
import app.util.StringFormats
import com.google.gson.annotations.SerializedName
import com.lorvofen.feature.live.BR
import com.lorvofen.starvoice.R
import decoration.GroupHeaderDecoration

/**
 * Implementing TitleItem lets GroupHeaderDecoration group rows by titleType and label each section
 * with the string from titleByType.
 */
class GroupBean() : BaseObservable(), Parcelable, GroupHeaderDecoration.TitleItem {
    //1 我创建的 2 我管理的 其他 我加入的
    var type: Int = 0
    var id: String = ""

    @SerializedName("group_type")
    var groupType: Int = 0

    @SerializedName("group_no")
    var groupNo: String = ""

    @SerializedName("face_url")
    @Bindable
    var groupAvatar: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.groupAvatar)
        }

    @SerializedName("name")
    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @SerializedName("group_id")
    var groupId: String = ""

    var region: String = ""

    @Bindable
    var introduction: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduction)
        }

    @SerializedName("notification_time")
    var announcementTime: Long = 0L

    @SerializedName("total_number")
    var memberAmount: Int = 0

    /**
     * Rebuilt from memberAmount on each read, so 25 yields "25".
     */
    @get:Bindable
    val memberAmountString: String
        get() = "$memberAmount"

    @SerializedName("person_show")
    var showProfile: Int = 0

    @SerializedName("room_show")
    var showRoom: Int = 0

    /**
     * Only the value 1 means shown, so the default 0 or any other value hides the group.
     */
    val isShowInProfile: Boolean
        get() = showProfile == 1

    val isShowInRoom: Boolean
        get() = showRoom == 1

    @Bindable
    @SerializedName("join_type")
    var groupVerify: Int = 0
        set(value) {
            field = value
            // Notifies the ID of the derived label rather than its own, so views bound to
            // groupVerifyForString re-read the text when the verify mode changes.
            notifyPropertyChanged(BR.groupVerifyForString)
        }

    @Transient
    @get:Bindable
    val groupVerifyForString: String = ""
        get() {
            return when (groupVerify) {
                0 -> {
                    AppHelper.getStringById(R.string.off)

                }
                1 -> {
                    AppHelper.getStringById(R.string.on)

                }
                2 -> {
                    AppHelper.getStringById(R.string.reject_all)

                }
                else -> {
                    field

                }
            }
        }

    var status: Int = 0//群状态，4 封禁
    /**
     * True only for status 4, the banned state named in the comment above.
     */
    val isBanned: Boolean
        get() = status == 4

    @SerializedName("is_black")
    var isBlack: Int = 0

    @SerializedName("is_apply")
    var isApply: Int = 0

    @SerializedName("join_level")
    var groupJoinLevelCondition: Int = 0

    @SerializedName("max_number")
    var maxNum: Int = 0

    @SerializedName("join_time")
    var joinTime: Long = 0

    /**
     * Only filled from JSON, because the parcel round trip leaves this list null.
     */
    @SerializedName("group_list")
    var memberList: List<GroupMemberBean>? = null

    @SerializedName("speak_type")
    var chatLimit: Int = 0
        set(value) {
            field = value
            // Notifies groupChatLimitString so its label is recomputed after a change to the
            // speaking rule.
            notifyPropertyChanged(BR.groupChatLimitString)
        }

    @Bindable
    @SerializedName("notification")
    var announcement: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.announcement)
        }

    /**
     * Values 1 and 2 map to fixed strings, and 3 and 4 share one format resource filled with "1"
     * and "24". Anything else, including the default 0, returns the empty backing field.
     */
    @Transient
    @get:Bindable
    val groupChatLimitString: String = ""
        get() {
            return when (chatLimit) {
                1 -> {
                    AppHelper.getStringById(R.string.group_chat_setting_condition_1)

                }
                2 -> {
                    AppHelper.getStringById(R.string.group_chat_setting_condition_2)

                }
                3 -> {
                    StringFormats.formatResource(R.string.group_chat_setting_condition_3, "1")

                }
                4 -> {
                    StringFormats.formatResource(R.string.group_chat_setting_condition_3, "24")

                }
                else -> {
                    field
                }
            }
        }

    //用户身份(1群主 2管理员 3群成员)
    @SerializedName("identity")
    var identity: Int = 0

    @SerializedName("top_msg_list")
    var topSendNewsMemList: List<GroupMemberBean>? = null

    @SerializedName("top_active_list")
    var topCostMemList: List<GroupMemberBean>? = null

    @SerializedName("active_count")
    var activeCount: Int = 0
    val activeCountStr: String
        get() = "$activeCount"

    @SerializedName("message_count")
    var messageCount: Int = 0
    var male: Int = 0
    var female: Int = 0

    val messageCountStr: String
        get() = "$messageCount"

    @SerializedName("question_list")
    var questionList: ArrayList<GroupQuestionBean>? = null
    /**
     * A null or empty list gives the no-question text. Otherwise the count is formatted, so 3
     * questions put 3 into group_question_format.
     */
    val groupQuestion: String
        get() {
            if (questionList.isNullOrEmpty()) {
                return AppHelper.getStringById(R.string.group_no_question)
            }
            // isNullOrEmpty returned false, so the list is non-null at this point.
            return StringFormats.formatResource(R.string.group_question_format, questionList!!.size)
        }


    @Transient
    var isSelected: Boolean = false

    @Transient
    var muteGroup = false

    /**
     * Type 1 gives the hosting header and 2 the managed header, and any other value, including 0,
     * falls under joined.
     */
    override val titleByType: Int
        get() = when (type) {
            1 -> R.string.my_hosting
            2 -> R.string.managed
            else -> R.string.joined
        }

    override val titleType: Int
        get() = this.type

    /**
     * Naming the companion CREATOR exposes it as the static creator Android looks up when
     * unparcelling. The role constants match the values of identity.
     */
    companion object CREATOR : Parcelable.Creator<GroupBean> {
        //用户身份(1群主 2管理员 3群成员)
        const val ROLE_CREATOR = 1
        const val ROLE_ADMIN = 2
        const val ROLE_MEMBER = 3

        override fun createFromParcel(parcel: Parcel): GroupBean {
            return GroupBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * The write order here is the read order in the Parcel constructor. Adding or moving a field
     * on one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeInt(groupType)
        parcel.writeString(groupNo)
        parcel.writeString(groupAvatar)
        parcel.writeString(name)
        parcel.writeString(groupId)
        parcel.writeString(introduction)
        parcel.writeString(announcement)
        parcel.writeLong(announcementTime)
        parcel.writeInt(memberAmount)
        parcel.writeInt(showProfile)
        parcel.writeInt(showRoom)
        parcel.writeInt(groupVerify)
        parcel.writeInt(chatLimit)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Reads in exactly the writeToParcel order, turning null strings into "". Going through the
     * bound setters fires notifications on an object that has no listeners yet.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        id = parcel.readString() ?: ""
        groupType = parcel.readInt()
        groupNo = parcel.readString() ?: ""
        groupAvatar = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        groupId = parcel.readString() ?: ""
        introduction = parcel.readString() ?: ""
        announcement = parcel.readString() ?: ""
        announcementTime = parcel.readLong()
        memberAmount = parcel.readInt()
        showProfile = parcel.readInt()
        showRoom = parcel.readInt()
        groupVerify = parcel.readInt()
        chatLimit = parcel.readInt()
    }

}
