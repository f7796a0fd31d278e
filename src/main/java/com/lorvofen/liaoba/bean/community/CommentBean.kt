/*
 * Models one community comment or reply. Gson parses it from JSON, and it is passed between
 * Android components as a Parcelable. Through itemType it also serves as an item in a multi-type
 * list. Text fields that may arrive null are kept in private nullable backing fields and exposed
 * through getters that turn null into an empty string; the two nickname getters prefer the remark
 * name when one is set. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order: 21 ints, the time text, two ints, then twelve strings.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor gives Gson and the Parcel constructor an instance with every field
 * at its declared default.
 */
class CommentBean() : MultiItemEntity, Parcelable {

    var id = 0
    var type = 1
    @SerializedName("object_id")
    var objectId = 0
    var pid = 0
    @SerializedName("post_id")
    var postId = 2
    @SerializedName("from_uid")
    var fromUid = 0
    @SerializedName("from_sex")
    var fromSex = 0
    @SerializedName("from_nichname")
    private var _fromNickname: String? = ""
    @SerializedName("from_remark_name")
    private var _fromRemarkName: String? = ""
    @SerializedName("from_avatar")
    private var _fromAvatar: String? = ""
    @SerializedName("to_uid")
    var toUid = 0
    @SerializedName("to_sex")
    var toSex = 0
    @SerializedName("to_nichname")
    private var _toNickname: String? = ""
    @SerializedName("to_remark_name")
    private var _toRemarkName: String? = ""
    @SerializedName("to_avatar")
    private var _toAvatar: String? = ""
    @SerializedName("reply_content")
    private var _replyContent: String? = ""
    @SerializedName("reply_voice")
    private var _replyVoice: String? = ""
    @SerializedName("reply_image")
    private var _replyImage: String? = ""
    @SerializedName("be_comment_content")
    private var _beCommentContent: String? = ""
    @SerializedName("be_comment_voice")
    private var _beCommentVoice: String? = ""
    @SerializedName("be_comment_image")
    private var _beCommentImage: String? = ""
    @SerializedName("reply_seconds")
    var replySeconds = 0
    @SerializedName("be_comment_seconds")
    var beCommentSeconds = 0
    var createTimeFormat: String = ""
        get
    @SerializedName("total_like")
    var totalLike = 0
    @SerializedName("total_comment")
    var totalComment = 0
    @SerializedName("total_share")
    var totalShare = 0
    /**
     * No serialized name, so it is filled from the JSON key "images"; it is not written to the
     * parcel and comes back null after a round trip.
     */
    var images: ArrayList<String>? = null
    @SerializedName("create_time")
    var createTime = 0
    @SerializedName("is_delete")
    var isDelete = 0
    @SerializedName("is_screen")
    var isScreen = 0
    @SerializedName("is_like")
    var isLike = 0
    @SerializedName("is_like_power")
    var isLikePower = 0
    @SerializedName("is_top")
    var isTop = 0
    /**
     * Returns the remark name when it is non-empty, otherwise the nickname, otherwise "". For
     * example, remark "Mom" with nickname "abc" gives "Mom", and remark "" gives "abc". The setter
     * stores only the nickname, so reading back after a set can still return the remark name.
     */
    var fromNickname: String?
        get() = if (!TextUtils.isEmpty(_fromRemarkName)) {
            _fromRemarkName!!
        } else {
            _fromNickname ?: ""
        }
        set(value) {
            _fromNickname = value
        }

    /**
     * Returns the stored remark name, or "" when it is null. The remaining text properties below
     * follow the same null-to-empty pattern over their own backing fields.
     */
    var fromRemarkName: String?
        get() = (if (_fromRemarkName != null) {
            _fromRemarkName
        } else {
            ""
        })!!
        set(value) {
            _fromRemarkName = value
        }

    var fromAvatar: String?
        get() = (if (_fromAvatar != null) {
            _fromAvatar
        } else {
            ""
        })!!
        set(value) {
            _fromAvatar = value
        }

    /**
     * Same rule as fromNickname, applied to the recipient: a non-empty remark name wins over the
     * nickname.
     */
    var toNickname: String?
        get() = if (!TextUtils.isEmpty(_toRemarkName)) {
            _toRemarkName!!
        } else {
            _toNickname ?: ""
        }
        set(value) {
            _toNickname = value
        }

    var toRemarkName: String?
        get() = (if (_toRemarkName != null) {
            _toRemarkName
        } else {
            ""
        })!!
        set(value) {
            _toRemarkName = value
        }

    var toAvatar: String?
        get() = (if (_toAvatar != null) {
            _toAvatar
        } else {
            ""
        })!!
        set(value) {
            _toAvatar = value
        }

    var replyContent: String?
        get() = (if (_replyContent != null) {
            _replyContent
        } else {
            ""
        })!!
        set(value) {
            _replyContent = value
        }

    var replyVoice: String?
        get() = (if (_replyVoice != null) {
            _replyVoice
        } else {
            ""
        })!!
        set(value) {
            _replyVoice = value
        }

    var replyImage: String?
        get() = (if (_replyImage != null) {
            _replyImage
        } else {
            ""
        })!!
        set(value) {
            _replyImage = value
        }

    var beCommentContent: String?
        get() = (if (_beCommentContent != null) {
            _beCommentContent
        } else {
            ""
        })!!
        set(value) {
            _beCommentContent = value
        }

    var beCommentVoice: String?
        get() = (if (_beCommentVoice != null) {
            _beCommentVoice
        } else {
            ""
        })!!
        set(value) {
            _beCommentVoice = value
        }

    var beCommentImage: String?
        get() = (if (_beCommentImage != null) {
            _beCommentImage
        } else {
            ""
        })!!
        set(value) {
            _beCommentImage = value
        }

    /**
     * No serialized name, so it is read from the JSON key "commentStatus"; it is parcelled, unlike
     * the fields on the lines just below it.
     */
    var commentStatus = 0
        get() = field
    var imgRecyclerWidth = 0
    var imgRecyclerHeight = 0
    /**
     * Nested replies; they are not parcelled, so a comment rebuilt from a Parcel has no children.
     */
    var child: MutableList<CommentBean>? = null

    /**
     * Lets a multi-type adapter choose a layout per item; it is not parcelled and resets to 0
     * after a round trip.
     */
    override var itemType = 0

    fun canLike(): Boolean {
        // Only the value 1 grants liking; 0 and any other value return false.
        return isLikePower == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every value written here must be read back at the same position in the Parcel
        // constructor; adding, removing or reordering a field on one side only shifts every later
        // read.
        parcel.apply {
            writeInt(id)
            writeInt(type)
            writeInt(objectId)
            writeInt(pid)
            writeInt(postId)
            writeInt(fromUid)
            writeInt(fromSex)
            writeInt(toUid)
            writeInt(toSex)
            writeInt(replySeconds)
            writeInt(beCommentSeconds)
            writeInt(totalLike)
            writeInt(totalComment)
            writeInt(totalShare)
            writeInt(createTime)
            writeInt(isDelete)
            writeInt(isScreen)
            writeInt(isLike)
            writeInt(isLikePower)
            writeInt(isTop)
            writeInt(commentStatus)
            // The time text sits between int blocks, so the reader must call readString exactly
            // here as well.
            writeString(createTimeFormat)
            writeInt(imgRecyclerWidth)
            writeInt(imgRecyclerHeight)

            // Most of these write the getter values, which are never null. The nicknames come from
            // their backing fields, so fromNickname and toNickname keep the real nickname.
            writeString(_fromNickname)
            writeString(fromRemarkName)
            writeString(fromAvatar)
            writeString(_toNickname)
            writeString(toRemarkName)
            writeString(toAvatar)
            writeString(replyContent)
            writeString(replyVoice)
            writeString(replyImage)
            writeString(beCommentContent)
            writeString(beCommentVoice)
            writeString(beCommentImage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<CommentBean> {
        override fun createFromParcel(parcel: Parcel): CommentBean {
            return CommentBean(parcel)
        }

        override fun newArray(size: Int): Array<CommentBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Delegating to this() applies the field defaults first; each read below then overwrites them
     * in the write order.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        type = parcel.readInt()
        objectId = parcel.readInt()
        pid = parcel.readInt()
        postId = parcel.readInt()
        fromUid = parcel.readInt()
        fromSex = parcel.readInt()
        toUid = parcel.readInt()
        toSex = parcel.readInt()
        replySeconds = parcel.readInt()
        beCommentSeconds = parcel.readInt()
        totalLike = parcel.readInt()
        totalComment = parcel.readInt()
        totalShare = parcel.readInt()
        createTime = parcel.readInt()
        isDelete = parcel.readInt()
        isScreen = parcel.readInt()
        isLike = parcel.readInt()
        isLikePower = parcel.readInt()
        isTop = parcel.readInt()
        commentStatus = parcel.readInt()
        // readString can return null, and createTimeFormat is non-null, so a missing value becomes
        // "".
        createTimeFormat = parcel.readString()?:""
        imgRecyclerWidth = parcel.readInt()
        imgRecyclerHeight = parcel.readInt()
        // The string values are read into the backing fields directly. The nicknames were written
        // from their backing fields and may round-trip as null, while the other strings were
        // written from the null-safe getters and come back as "".
        _fromNickname = parcel.readString()
        _fromRemarkName = parcel.readString()
        _fromAvatar = parcel.readString()
        _toNickname = parcel.readString()
        _toRemarkName = parcel.readString()
        _toAvatar = parcel.readString()
        _replyContent = parcel.readString()
        _replyVoice = parcel.readString()
        _replyImage = parcel.readString()
        _beCommentContent = parcel.readString()
        _beCommentVoice = parcel.readString()
        _beCommentImage = parcel.readString()
    }
}
