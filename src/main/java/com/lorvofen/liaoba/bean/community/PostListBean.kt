/*
 * Holds one community post as read from JSON through Gson's SerializedName keys, shown as one row
 * type of a multi-item list through itemType, and passed between Android components as a
 * Parcelable. Most text fields sit in nullable backing fields whose getters turn null into an
 * empty string. Some getters build display values: the nickname prefers the remark name, and the
 * two pin end times are formatted as dates. The parcel constructor must read fields in exactly the
 * order writeToParcel writes them. Fields left out of that pair, such as isPower, commentInfo and
 * the pin end times, come back at their defaults after parceling.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.util.DateUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor sets every default, and the Parcel constructor delegates to it
 * before it overwrites the parceled fields.
 */
class PostListBean() : MultiItemEntity, Parcelable {

    @Transient
    var isCache: Boolean = false // 识别是否是缓存数据

    @SerializedName("topic_title")
    private var _topicTitle: String? = ""
    /**
     * The setter keeps null as given, but the getter reports it as "", so callers never see null.
     */
    var topicTitle: String?
        set(value) {
            _topicTitle = value
        }
        get() = _topicTitle ?: ""

    @SerializedName("topic_introduce")
    private var _topicIntroduce: String? = ""
    var topicIntroduce: String?
        set(value) {
            _topicIntroduce = value
        }
        get() = _topicIntroduce ?: ""

    @SerializedName("topic_image")
    private var _topicImage: String? = ""
    var topicImage: String?
        set(value) {
            _topicImage = value
        }
        get() = _topicImage ?: ""

    /// 内容
    @SerializedName("content")
    private var _content: String? = ""
    var content: String?
        set(value) {
            _content = value
        }
        get() = _content ?: ""

    @SerializedName("voice")
    private var _voice: String? = ""
    var voice: String?
        set(value) {
            _voice = value
        }
        get() = _voice ?: ""

    // 图片地址
    @SerializedName("image")
    private var _image: String? = ""
    var image: String?
        set(value) {
            _image = value
        }
        get() = _image ?: ""

    // 发帖人昵称，有备注名时返回备注名
    @SerializedName("post_nichname")
    private var _postNickname: String? = ""
    var postNickname: String?
        set(value) {
            _postNickname = value
        }
        get() {
            // A non-empty remark name wins over the server nickname, for example remark "Bob" with
            // nickname "xyz" gives "Bob"; writeToParcel writes this getter, so a parceled copy
            // holds the remark name in _postNickname too.
            return if (!TextUtils.isEmpty(remarkName)) {
                remarkName
            } else _postNickname ?: ""
        }

    // 备注名
    @SerializedName("remark_name")
    private var _remarkName: String? = ""
    var remarkName: String?
        set(value) {
            _remarkName = value
        }
        get() = _remarkName ?: ""

    // 头像
    @SerializedName("post_avatar")
    private var _postAvatar: String? = ""
    var postAvatar: String?
        set(value) {
            _postAvatar = value
        }
        get() = _postAvatar ?: ""

    /// 位置信息
    @SerializedName("location_address")
    var locationAddress: String = ""

    /// 投票结束时间
    @SerializedName("vote_end_time")
    var voteEndTime: String = ""
        get() {
            // An empty end time reads as "0", and writeToParcel stores that "0" in place of the
            // empty string.
            return if (field.isEmpty()) {
                "0"
            } else field
        }

    /// 置顶到期时间 0:不置顶
    @SerializedName("top_end_time")
    private var _topEndTime: String? = ""
    var topEndTime: String?
        set(value) {
            _topEndTime = value
        }
        get() {
            // Only a non-null value other than "0" is passed to DateUtils with the
            // minute-precision pattern; null or "0" gives "" to show that there is no pin.
            if (_topEndTime != null && _topEndTime != "0") {
                return DateUtils.formatTimestampString(_topEndTime!!, "yyyy-MM-dd HH:mm")
            }
            return ""
        }

    /// 推荐置顶的到期时间 0:不置顶
    @SerializedName("power_top_end_time")
    private var _topicTopEndTime: String? = ""
    var topicTopEndTime: String?
        set(value) {
            _topicTopEndTime = value
        }
        get() {
            // Same rule as topEndTime, applied to the recommended-pin expiry.
            if (_topicTopEndTime != null && _topicTopEndTime != "0") {
                return DateUtils.formatTimestampString(_topicTopEndTime!!, "yyyy-MM-dd HH:mm")
            }
            return ""
        }


    //新的或轮播图
    override var itemType: Int = 0

    /// 动态来源类型
    @Transient
    var postType: Int = 0

    //发布时间格式化
    var createTimeFormat = ""

    ///公平机制
    @SerializedName("is_power")
    var isPower: Int = 0

    //公平机制开
    val isPowerOn: Boolean
        get() {
            // Only the exact value 1 counts as on; 0, 2 or any other number is off.
            return isPower == 1
        }

    //帖子点赞权限开关
    @SerializedName("is_like_power")
    var isLikePower: Int = 0

    /**
     * Liking is allowed only when is_like_power is exactly 1.
     */
    fun canLike(): Boolean {
        return isLikePower == 1
    }

    // 直播间信息
    @SerializedName("room_id")
    var roomId: String = ""

    //是否显示打招呼按钮，0 显示
    @SerializedName("is_say_hi")
    private var isSayHi: Int = 1

    //是否显示打招呼按钮
    fun showSayHi(): Boolean {
        // The default 1 keeps the button hidden unless the server sends is_say_hi as 0.
        return isSayHi == 0
    }

    @SerializedName("topic_id")
    var topicId: Int = 0

    /**
     * With no SerializedName here, Gson matches these JSON keys to the field names seconds, id and
     * region.
     */
    var seconds: Int = 0
    var id: Int = 0

    var region: Int = 0

    /// 提交人信息

    // 用户uid
    @SerializedName("post_uid")
    var postUid: Int = 0


    // 性别
    @SerializedName("post_sex")
    var postSex: Int = 0


    /// 状态信息

    // 评论数
    @SerializedName("total_comment")
    var totalComment: Int = 0

    // 点赞数
    @SerializedName("total_like")
    var totalLike: Int = 0

    // 查看数
    @SerializedName("total_view")
    var totalView: Int = 0

    // 分享数
    @SerializedName("total_share")
    var totalShare: Int = 0

    // 是否被举报
    @SerializedName("is_report")
    var isReport: Int = 0

    // 是否被删除
    @SerializedName("is_delete")
    var isDelete: Int = 0

    // 是否屏蔽
    @SerializedName("is_screen")
    var isScreen: Int = 0

    // 是否推荐
    @SerializedName("is_recommend")
    var isRecommend: Int = 0

    // 推荐权重
    @SerializedName("recommend_num")
    var recommendNum: Int = 0

    /**
     * This is parsed from JSON but not parceled, so a copy rebuilt from a Parcel has 0 here.
     */
    @SerializedName("create_post_time")
    var createPostTime: Int = 0

    @SerializedName("create_time")
    var createTime: Int = 0
    //发布时间

    @SerializedName("is_like")
    var isLike: Int = 0
    //是否点赞  0未点赞

    @SerializedName("is_follow")
    var isFollow: Int = 0
    //用户是否关注

    @SerializedName("is_new_post")
    var isNew: Int = 0

    @SerializedName("look_rang")
    var lookRang: Int = 0

    /// 审核状态 1 通过
    var status: Int = 0

    /**
     * These two sizes have no JSON key of their own and are carried only through the parcel, next
     * to images.
     */
    var imgRecyclerWidth: Int = 0
    var imgRecyclerHeight: Int = 0
    var images: ArrayList<String>? = null
    /**
     * Reads as not new only when is_new_post is 0; any nonzero value counts as new.
     */
    val isNotNew: Boolean
        get() {
            return isNew == 0
        }

    /**
     * Both ranking lists are transient, so Gson ignores them, and they are not parceled either.
     */
    @Transient
    var rankGift: List<String>? = null

    @Transient
    var rankLike: List<String>? = null

    /**
     * postCommentInfo is parceled as a typed list, but commentInfo below is not, so it comes back
     * null from a Parcel.
     */
    @SerializedName("post_comment_info")
    var postCommentInfo: List<CommentBean>? = null

    @SerializedName("comment_list")
    var commentInfo: List<CommentBean>? = null

    /// 是否已审核
    val isReviewed: Boolean
        get() {
            // Only status 1 counts as reviewed.
            return status == 1
        }

    /* 是否关注了该作者 */
    val isFollowed: Boolean
        get() {
            return isFollow == 1
        }

    @SerializedName("is_vote")
    var isVote: Int = 0

    /* 投票总数 */
    @SerializedName("total_vote_numner")
    var totalVoteNumber: Int = 0

    /* 投票选项 */
    @SerializedName("vote_options")
    var voteOptions: List<VotePostBean>? = null

    /// 缩略图
    var thumbnails: ArrayList<String>? = null

    /**
     * Kept as a Long and parceled with writeLong/readLong so that the widths match.
     */
    @SerializedName("total_golds")
    var totalGolds: Long = 0

    @SerializedName("album_list")
    var albumList: List<String>? = null


    @SerializedName("is_comment_admin")
    var isAdminCommentOnly: Int = 0  // 只能管理员评论


    @SerializedName("banner_url")
    var bannerUrl: String? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null  // 跳转地址

    /**
     * It reads the private backing fields directly, so a null string written by the other side
     * would stay null here. Any new field must be added at the same position in both this
     * constructor and writeToParcel, or every value after it shifts.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        region = parcel.readInt()
        topicId = parcel.readInt()
        _topicTitle = parcel.readString()
        _topicIntroduce = parcel.readString()
        _topicImage = parcel.readString()
        _content = parcel.readString()
        _voice = parcel.readString()
        _image = parcel.readString()
        _postNickname = parcel.readString()
        _remarkName = parcel.readString()
        _postAvatar = parcel.readString()
        seconds = parcel.readInt()
        postUid = parcel.readInt()
        postSex = parcel.readInt()
        totalComment = parcel.readInt()
        totalLike = parcel.readInt()
        totalView = parcel.readInt()
        totalShare = parcel.readInt()
        isReport = parcel.readInt()
        isDelete = parcel.readInt()
        isScreen = parcel.readInt()
        isRecommend = parcel.readInt()
        recommendNum = parcel.readInt()
        // readString can return null, so fields typed as non-null String fall back to "".
        locationAddress = parcel.readString() ?: ""
        createTime = parcel.readInt()
        isLike = parcel.readInt()
        isLikePower = parcel.readInt()
        isFollow = parcel.readInt()
        isNew = parcel.readInt()
        lookRang = parcel.readInt()
        status = parcel.readInt()
        createTimeFormat = parcel.readString() ?: ""
        imgRecyclerWidth = parcel.readInt()
        imgRecyclerHeight = parcel.readInt()
        // createStringArrayList gives back null when writeStringList wrote a null list, so images,
        // thumbnails and albumList can still be null.
        images = parcel.createStringArrayList()
        itemType = parcel.readInt()
        // The companion objects of CommentBean and VotePostBean are passed as the Creator used to
        // rebuild each list element.
        postCommentInfo = parcel.createTypedArrayList(CommentBean)
        isVote = parcel.readInt()
        totalVoteNumber = parcel.readInt()
        voteEndTime = parcel.readString() ?: ""
        voteOptions = parcel.createTypedArrayList(VotePostBean)
        thumbnails = parcel.createStringArrayList()
        roomId = parcel.readString() ?: ""
        totalGolds = parcel.readLong()
        isSayHi= parcel.readInt()
        albumList = parcel.createStringArrayList()
        isAdminCommentOnly = parcel.readInt()
        bannerUrl = parcel.readString()
        jumpUrl= parcel.readString()
    }

    /**
     * Returns the first vote option whose selected is 1. For options with selected values [0, 1,
     * 1], it returns the second option; with a null list or no selected option it returns null.
     */
    fun getVoteInfo(): VotePostBean? {
        voteOptions?.let {
            for (one in it) {
                if (one.selected == 1) {
                    return one
                }
            }
        }
        return null
    }


    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through their public getters, so null backing values are written as "" and
     * voteEndTime is written as "0" when empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(region)
        parcel.writeInt(topicId)
        parcel.writeString(topicTitle)
        parcel.writeString(topicIntroduce)
        parcel.writeString(topicImage)
        parcel.writeString(content)
        parcel.writeString(voice)
        parcel.writeString(image)
        parcel.writeString(postNickname)
        parcel.writeString(remarkName)
        parcel.writeString(postAvatar)
        parcel.writeInt(seconds)
        parcel.writeInt(postUid)
        parcel.writeInt(postSex)
        parcel.writeInt(totalComment)
        parcel.writeInt(totalLike)
        parcel.writeInt(totalView)
        parcel.writeInt(totalShare)
        parcel.writeInt(isReport)
        parcel.writeInt(isDelete)
        parcel.writeInt(isScreen)
        parcel.writeInt(isRecommend)
        parcel.writeInt(recommendNum)
        parcel.writeString(locationAddress)
        parcel.writeInt(createTime)
        parcel.writeInt(isLike)
        parcel.writeInt(isLikePower)
        parcel.writeInt(isFollow)
        parcel.writeInt(isNew)
        parcel.writeInt(lookRang)
        parcel.writeInt(status)
        parcel.writeString(createTimeFormat)
        parcel.writeInt(imgRecyclerWidth)
        parcel.writeInt(imgRecyclerHeight)
        parcel.writeStringList(images)
        parcel.writeInt(itemType)
        parcel.writeTypedList(postCommentInfo)
        parcel.writeInt(isVote)
        parcel.writeInt(totalVoteNumber)
        parcel.writeString(voteEndTime)
        parcel.writeTypedList(voteOptions)
        parcel.writeStringList(thumbnails)
        parcel.writeString(roomId)
        parcel.writeLong(totalGolds)
        parcel.writeInt(isSayHi)
        parcel.writeStringList(albumList)
        parcel.writeInt(isAdminCommentOnly)
        parcel.writeString(bannerUrl)
        parcel.writeString(jumpUrl)
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PostListBean> {
        override fun createFromParcel(parcel: Parcel): PostListBean {
            return PostListBean(parcel)
        }

        override fun newArray(size: Int): Array<PostListBean?> {
            return arrayOfNulls(size)
        }
    }


}
