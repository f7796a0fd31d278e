/*
 * Holds one user's profile as the server sends it and carries it between Android components. Gson
 * fills the constructor properties from the JSON keys named by @SerializedName, or by the property
 * name where none is given. The private underscore-prefixed ones are read back through getters
 * that turn null into an empty string. Most status codes arrive as Int values and are exposed as
 * Boolean checks against 1, or in a few cases 2. Parcelling is written by hand: writeToParcel
 * emits every constructor property in declaration order and CREATOR reads them back positionally
 * into the constructor, so the constructor, the writer and the reader must keep the same sequence.
 */
package com.lorvofen.liaoba.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.DateUtils
import app.util.RoomBadgeUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.mine.Nameplate
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.bean.mine.VipAuth
import com.stfalcon.chatkit.commons.models.IUser
import util.DateUtil
import kotlinx.parcelize.parcelableCreator

/**
 * Every primary-constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor on the JVM; Gson can start from these defaults and keeps them for any key missing
 * from the JSON. As a data class, equals, hashCode, copy and toString cover only these constructor
 * properties, not the two transfer fields declared in the body. The order of parameters here is
 * also the order of values in the parcel.
 */
data class User(@SerializedName("id") val orderId: String? = null,                               //用户orderId
                @SerializedName("user_id") private var _userId: String? = null,                               //用户ID
                @SerializedName("user_no") private var _userNo: String? = null,                               //APP账号
                @SerializedName("is_number") val isNumber: Int = 0,                      //是否是吉祥号， 2.吉祥号
                @SerializedName("nickname") private var _nickname: String? = null,      //用户昵称
                @SerializedName("user_name") val userName: String? = null,                    //用户姓名
                var sex: Int = 0,                            //性别
                private var avatar: String? = null,                         //头像
                val credit1: Double = 0.0,                       //本金
                val credit2: Double = 0.0,                       //礼物币
                val credit4: Double = 0.0,                       //收益
                val token: String? = null,                                      //TOKEN
                var birthday: String? = null,             //生日
                val type: Int = 0,                               //1 正式用户，2 模拟注册，3 机器人注册
                val level: Int = 0,                              //用户等级 0未认证 大于0则是认证用户
                @SerializedName("is_vip") val isVip: Int = 0,                            //是否是贵宾
                @SerializedName("country") private val _country: String? = null,                               //国家
                @SerializedName("province_name") var userState: String? = null,                         //所在省份
                @SerializedName("love") private var _love: String? = null,                               //感情状况   0 保密，1单身，2约会中，3已婚，4离异
                @SerializedName("sign") private var _sign: String? = null,                               //个人签名
                val mobile: String? = null,                                     //手机
                @SerializedName("is_service") val serviceStatus: String? = null,   //是否是有效客服  1是
                @SerializedName("is_auditor") val auditorStatus: String? = null,   //是否是小编，是小编显示通知
                var vip: Int = 0,                           //SVIP等级 ，0 不是
                @SerializedName("vip_time") var vipTime : Long = 0L,   //VIP有效期
                @SerializedName("go_time") var goTime : Long = 0L,   //开通放开导游时间
                @SerializedName("score_time") val scoreTime : Long = 0L,   //评价时间
                @SerializedName("follow_number") val followNumber: Int = 0,                   //关注数
                @SerializedName("fans_number") val fansNumber: Int = 0,                         //被关注数
                @SerializedName("see_number") val seeNumber: Int = 0,
                @SerializedName("first_time") val firstTime: Long = 0L,
                val agent: Int = 0,
                @SerializedName("agent_lower") val agentLower: Int = 0,
                @SerializedName("transfer_number") val transferNumber: Int = 0,
                @SerializedName("is_anchor") val anchorStatus: Int = 0,
                @SerializedName("is_sayhi") val isSayHi: Int = 0,
                @SerializedName("set_follow") val setFollow: Int = 0,
                @SerializedName("is_follow") private var followStatus: Int = 0,
                @SerializedName("is_friend") var friendStatus: Int = 0, // 是否是朋友关系 > 0是朋友关系
                @SerializedName("premium_hint") val premiumHint: Int = 0,
                @SerializedName("remark_name") var remarkName: String? = null, // 备注名字
                @SerializedName("is_black") private var blackStatus: Int = 0,
                val familiarity: Int = 0,
                @SerializedName("other_follow") val otherFollow: Int = 0,
                @SerializedName("me_is_black") private val _meIsBlack: Int = 0,
                @SerializedName("room_id") private val _roomId: String? = null,
                @SerializedName("is_super") val superStatus: Int = 0,
                @SerializedName("other_super") val otherSuper: Int = 0,
                @SerializedName("is_admin") val adminStatus: Int = 0,
                @SerializedName("other_admin") val otherAdmin: Int = 0,
                @SerializedName("cost_value") val costValue: Double = 0.0, //消费总值
                @SerializedName("active_value") val activeValue: Double = 0.0, //活跃值
                @SerializedName("charm_value") val charmValue: Double = 0.0, //魅力值
                @SerializedName("contribution_value") val contributionValue: Double = 0.0,//个人贡献值
                @SerializedName("active_level") var activeLevel: Int = 0,                   //活跃等级
                @SerializedName("charm_level") var charmLevel: Int = 0,                      //魅力等级
                @SerializedName("wealth_level") var wealthLevel: Int = 0,                    //财富等级
                @SerializedName("family_name") private var _familyName: String? = null, //所在家族名称
                @SerializedName("family_id") private val _familyId: Int = 0,   //所在家族id
                @SerializedName("push_id") private val _pushId: String? = null,
                @SerializedName("cp_info") val cpInfo: RankingCPBean? = null, //CP对象
                @SerializedName("cert_info") val certInfo: CertInfo? = null, //认证信息
                @SerializedName("superior") private val _superior: String? = null, //上级ID
                val spread: Int = 0, //推广
                @SerializedName("is_register") val registerStatus: Int = 0, //是否注册
                @SerializedName("room_number") val roomNumber: Int = 0, //所在房间数
                @SerializedName("super_user") val superUser: List<User>? = null, //管理员
                @SerializedName("sup_count") val supCount: Int = 0, //管理员数量
                var isSelected: Boolean = false, //选择标记
                @SerializedName("add_time") var addTime: String? = null, //管理时间
                @SerializedName("country_id") val countryId: String? = null,
                @SerializedName("country_url") val countryUrl: String? = null,
                @SerializedName("country_flag") val countryFlag: String? = null, //国旗图片
                @SerializedName("region") private val _region: String? = null,  //区域
                @SerializedName("country_region") private val _countryRegion: String? = null, //所属地区
                @SerializedName("clousure_time") val closureTime: Long = 0L, //禁麦禁言倒计时（只是用来比对当前有没有禁麦）
                @SerializedName("charm_rank") val charmRank: Int = 0, //魅力排名
                @SerializedName("con_rank") val conRank: Int = 0,//贡献榜排名
                @SerializedName("seetime") val seeTime: Long = 0L, //开放隐身时间
                @SerializedName("is_patriarch") val patriarchStatus: Int = 0, //是否是族长
                @SerializedName("createtime") val createTime: Long = 0L, //创建时间
                @SerializedName("album_list") var albumList: ArrayList<UserAlbumBean>? = null, //相册
                @SerializedName("label_list") val labelList: ArrayList<UserLabelBean>? = null, //标签列表
                @SerializedName("chat_time") val chatTime: Int = 0,  //开启私聊审核时消息审核剩余次数
                @SerializedName("customize_level") val customizeLevel: Int = 0,  //自定义用户等级
                @SerializedName("country_agent") val showCountryAgentEntrance: Int = 0,
                @SerializedName("s_vip") val sVip: Int = 0, //临时VIP等级,0-无临时vip（赠送的vip）
                @SerializedName("s_vip_time") val sVipTime: Long = 0L, //临时VIP有效时间
                @SerializedName("is_destroy") private val destroyStatus: Int = 0, //是否注销中
                @SerializedName("group_list") val groupList: List<GroupBean>? = null, //所在群组列表
                @SerializedName("is_join_group") val isJoinGroup: Int = 0, //是否加入群聊
                @SerializedName("visitor_hint") val visitorHint: Int = 0, //访客数量显示，1开启、2关闭（默认）
                @SerializedName("go_after_forbid") val goAfterForbid: Int = 0,  //封禁 导游后续功能标志，1封禁
                @SerializedName("gift_wall_hint") val giftWallHint: Int = 0, //礼物墙数量显示，1开启、2关闭（默认）
                @SerializedName("svip_level") val svipLevel: Int = 0, //secret（神秘人，默认）、default（默认）、warrior（男爵）、many（子爵）、knight（伯爵）、victory（公爵）
                @SerializedName("rank_hint") val rankHint: Int = 0, //魅力排行榜显示，1开启、2关闭（默认）
                var role: Int = 0,// 谁是卧底 用户身份设定 1 平民 2 卧底
                val value: String? = null,// 表白气泡
                @SerializedName("support_count") val supportCount: Int = 0,// 被人点赞次数，在计算魅力排行时要使用
                @SerializedName("game_level") val gameLevel: Int = 0,// 用户是否是游戏高手
                @SerializedName("charm_star_url") val charmStarUrl: String? = null,// 星图icon
                @SerializedName("charm_star_type") val charmStarType: Int = 0,// 是否显示星图
                @SerializedName("like_star_info") val likeInfo: LikeStarInfo? = null,// 星图信息
                @SerializedName("nameplate_list") val nameplateList: List<Nameplate>? = null,// 铭牌列表
                @SerializedName("family_info") val familyInfo: FamilyBean? = null,// 家族信息
                @SerializedName("apply_level") val levelLimit :String? = null, // 权限设置 0 任何人都可以进入 5 等级到5以上的用户才能进入
                @SerializedName("cp_id") private val _cpId: String? = null, // CPid
                @SerializedName("cp_avatar") private val _cpAvatar: String? = null, // CP头像
                @SerializedName("cp_level") val cpLevel: Int = 0, // CP等级
                @SerializedName("is_premium") private var premiumStatus: Int = 0, // 是否是严选
                @SerializedName("visitor_number") val visitorNumber: Int = 0, // 访客人数
                @SerializedName("auth_live") val authLive: Int = 0, // 是否开通主播权限 1
                @SerializedName("live_guild_role") val liveGuildRole: Int = 0, // 用户公会身份
                @SerializedName("super_like_info") val superLikeInfo: SuperLikeInfo? = null, // 需要佩戴哪个特效
                @SerializedName("is_game_power") val isGamePower: Int = 0, // 是否有权限开启游戏，1有，2无
                @SerializedName("provisional_time") val provisionalTime: Long = 0L, //自助游导游临时开放时间戳，当前时间大于这个值就是过期
                @SerializedName("charm_hint") val charmHint: Int = 0,
                @SerializedName("vip_auth") val vipAuth: VipAuth? = null, // 会员特权
                @SerializedName("is_first_recharge") val isFirstRecharge: Boolean = false, // 是否充值VIP

        ) : IUser, Parcelable {

    // The chat id is user_id, not the value under the JSON key id, which lands in orderId; a user
    // without user_id gives an empty string rather than null.
    override fun getId(): String = getUserId()
    // Chat display uses the plain nickname, never the remark name that getNicknameOrRemark would
    // prefer.
    override fun getName(): String = getNickname()
    // The backing field stays nullable so it is parcelled as is, while chat views always receive a
    // non-null string.
    override fun getAvatar(): String = avatar ?: ""
    fun setAvatar(avatar: String?) {
        this.avatar = avatar
    }

    fun getUserId(): String = _userId ?: ""
    fun setUserId(userId: String) {
        this._userId = userId
    }

    fun getUserNo(): String = _userNo ?: ""
    fun setUserNo(userNo: String) {
        this._userNo = userNo
    }

    /**
     * Agent transfer totals from the user center (gold and dollar already transferred). Declared
     * in the body, so they are filled by Gson only and are not parcelled.
     */
    @SerializedName("transfer_money")
    var transfer_money: String? = null

    @SerializedName("transfer_doller")
    var transfer_doller: String? = null

    // Same null-to-empty rule as the other getters, written as an explicit check; the raw field
    // stays null so parcelling keeps the distinction.
    fun getNickname(): String {
        if(_nickname==null) return ""
        return _nickname!!
    }
    fun setNickname(nickname: String) {
        _nickname = nickname
    }

    fun getCountry(): String = _country ?: ""

    fun getCountryRegion(): String = _countryRegion ?: ""

    fun getCpAvatar(): String = _cpAvatar ?: ""

    fun getCpId(): String = _cpId ?: ""

    // The family id is kept as an Int where 0 stands for no family, and it is turned into a String
    // for callers. For example, 0 gives "" and 42 gives "42", so callers can test it for emptiness
    // like the String ids.
    fun getFamilyId(): String{
        return if (_familyId == 0) "" else "$_familyId"
    }


    fun getFamilyName(): String {
        return _familyName ?: ""
    }

    fun setFamilyName(familyName: String) {
        this._familyName = familyName
    }

    fun getLove(): String {
        return _love ?: ""
    }

    fun setLove(love: String) {
        this._love = love
    }
    fun getSign(): String {
        return _sign ?: ""
    }

    fun setSign(sign: String) {
        this._sign = sign
    }

    fun getPushId(): String = _pushId ?: ""

    // Falls back to country_region when region is absent, and then to an empty string through
    // getCountryRegion. For example, region null with country_region "Asia" gives "Asia", and both
    // null give "".
    fun getRegion(): String = _region ?: getCountryRegion()

    fun getRoomId(): String = _roomId ?: ""
    fun getSuperior(): String {
        return _superior ?: ""
    }


    // Only the value 1 counts; 0 or any other code reads as false.
    fun getMeIsBlack(): Boolean = _meIsBlack == 1

    // A remark name that is null or empty falls back to the nickname. For example, remarkName ""
    // with nickname "nick" gives "nick", while remarkName "friend" is returned whatever the
    // nickname is.
    fun getNicknameOrRemark(): String = if (remarkName.isNullOrEmpty()) getNickname() else remarkName ?: getNickname()

    /**
     * 获取真实vip
     */
    fun getRealVip(): Int = RoomBadgeUtils.getSvipLevelEffective(vip, vipTime)

    /**
     * 是否有导游权限
     */
    fun isGuideScore(): Boolean {
        // A goTime of 0 or below means the permission was never opened, so the check returns
        // before the clock is read. Otherwise the permission lasts 7,776,000 seconds (90 × 86,400)
        // from goTime. At goTime plus 89 days the difference is 7,689,600 and the result is true;
        // at exactly 90 days it is 7,776,000 and the result is false, because the comparison is
        // strict.
        if (goTime <= 0) {
            return false
        }
        // 90天（秒）
        return DateUtils.currentSeconds() - goTime < 7_776_000L
    }

    /**
     * 是否是吉祥号
     * 1 为普通号码 2 吉祥号码 ABAB
     */
    fun isNiceNumber(): Boolean = isNumber == 2

    /**
     * 评价过
     */
    fun isScored(): Boolean {
        // Any positive score_time counts as scored; the default 0 means no rating was recorded.
        return scoreTime > 0L
    }

    /**
     * 是否开启go之后功能
     */
    fun isOpenGoAfterStatus(): Boolean {
        return setFollow == 1
    }
    /**
     * 是否开启say Hi
     */
    fun isOpenSayHiStatus(): Boolean {
        return isSayHi == 1
    }
    /**
     * 是否是公会代理
     */
    fun isGuildAgent(): Boolean {
        // One agent code feeds two checks: 2 means guild agent here and 1 means agent in isAgent,
        // so at most one of them is true for a given user.
        return agent == 2
    }
    /**
     * 是否是代理（只对导游app，不用在意）
     */
    fun isAgent(): Boolean {
        return agent == 1
    }
    /**
     * 是否是假注册
     */
    fun isAgentLower(): Boolean {
        return agentLower == 1
    }

    /**
     * 是否被举报过等级
     */
    fun isReportLevel(): Boolean {
        return firstTime > 0L
    }

    fun isService(): Boolean {
        // is_service arrives as a String, so DateUtil.parseFlag turns it into a number before the
        // comparison with 1; isAuditor below reads is_auditor the same way.
        return DateUtil.parseFlag(serviceStatus) == 1
    }
    fun isAuditor(): Boolean {
        return DateUtil.parseFlag(auditorStatus) == 1
    }
    fun isFollow(): Boolean {
        return followStatus == 1
    }
    // Writes back the same 1/0 code that isFollow reads, so a toggled state also survives
    // parcelling through followStatus.
    fun setFollow(status: Boolean) {
        followStatus = if (status) 1 else 0
    }
    // Unlike most flags here, any non-zero is_friend value counts, including codes above 1 and
    // negative ones.
    fun isFriend(): Boolean {
        return friendStatus != 0
    }
    fun isBlack(): Boolean {
        return blackStatus == 1
    }
    // Same 1/0 encoding as setFollow, stored in the field that isBlack compares with 1.
    fun setBlack(status: Boolean) {
        blackStatus = if (status) 1 else 0
    }
    fun isOtherFollow(): Boolean {
        return otherFollow == 1
    }
    fun isSuper(): Boolean {
        return superStatus == 1
    }
    fun isAdmin(): Boolean {
        return adminStatus == 1
    }
    fun isAnchor(): Boolean {
        return anchorStatus == 1
    }
    /**
     * 是否是族长
     */
    fun isPatriarch(): Boolean {
        return patriarchStatus == 1
    }
    fun isRegister(): Boolean = registerStatus == 1
    fun isRankHint(): Boolean {
        return rankHint == 1
    }
    fun isCharmHint(): Boolean {
        return charmHint == 1
    }
    fun getInGroup(): Boolean {
        return isJoinGroup == 1
    }
    /**
     * 是否注销中
     */
    fun isDestroy(): Boolean {
        return destroyStatus == 1
    }

    /**
     * 是否是严选
     */
    fun isPremium(): Boolean {
        return premiumStatus == 1
    }
    /**
     * 是否大于60的新用户
     */
    fun isPremiumHint(): Boolean {
        return premiumHint == 1
    }
    // Writes back the 1/0 code that isPremium compares, so the change is kept in premiumStatus and
    // in the parcel.
    fun setPremium(isPremium : Boolean){
        premiumStatus = if (isPremium) 1 else 0
    }

    // Reports no special content flags for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Values go out with no keys or type tags, so the reader must take them in exactly this
    // sequence. Adding, dropping or moving one write without the same change in CREATOR shifts
    // every later field. Nullable nested objects use an Int presence flag of 0 or 1 followed by
    // their own content, and nullable lists also write a size after the flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so the nullable String fields
        // need no presence flag.
        dest.writeString(orderId)
        dest.writeString(_userId)
        dest.writeString(_userNo)
        dest.writeInt(isNumber)
        // The raw backing fields are written, not the getters, so a null nickname is still null
        // after unparcelling instead of becoming an empty string.
        dest.writeString(_nickname)
        dest.writeString(userName)
        dest.writeInt(sex)
        dest.writeString(avatar)
        dest.writeDouble(credit1)
        dest.writeDouble(credit2)
        dest.writeDouble(credit4)
        dest.writeString(token)
        dest.writeString(birthday)
        dest.writeInt(type)
        dest.writeInt(level)
        dest.writeInt(isVip)
        dest.writeString(_country)
        dest.writeString(userState)
        dest.writeString(_love)
        dest.writeString(_sign)
        dest.writeString(mobile)
        dest.writeString(serviceStatus)
        dest.writeString(auditorStatus)
        dest.writeInt(vip)
        dest.writeLong(vipTime)
        dest.writeLong(goTime)
        dest.writeLong(scoreTime)
        dest.writeInt(followNumber)
        dest.writeInt(fansNumber)
        dest.writeInt(seeNumber)
        dest.writeLong(firstTime)
        dest.writeInt(agent)
        dest.writeInt(agentLower)
        dest.writeInt(transferNumber)
        dest.writeInt(anchorStatus)
        dest.writeInt(isSayHi)
        dest.writeInt(setFollow)
        dest.writeInt(followStatus)
        dest.writeInt(friendStatus)
        dest.writeInt(premiumHint)
        dest.writeString(remarkName)
        dest.writeInt(blackStatus)
        dest.writeInt(familiarity)
        dest.writeInt(otherFollow)
        dest.writeInt(_meIsBlack)
        dest.writeString(_roomId)
        dest.writeInt(superStatus)
        dest.writeInt(otherSuper)
        dest.writeInt(adminStatus)
        dest.writeInt(otherAdmin)
        dest.writeDouble(costValue)
        dest.writeDouble(activeValue)
        dest.writeDouble(charmValue)
        dest.writeDouble(contributionValue)
        dest.writeInt(activeLevel)
        dest.writeInt(charmLevel)
        dest.writeInt(wealthLevel)
        dest.writeString(_familyName)
        dest.writeInt(_familyId)
        dest.writeString(_pushId)
        // writeParcelable writes the class name before the content and a null marker when the
        // value is null, so cpInfo needs no separate flag; the reader gets it back with
        // readParcelable.
        dest.writeParcelable(cpInfo, flags)
        // certInfo goes through its own writeToParcel after a presence flag. A present CertInfo
        // becomes 1 followed by its fields; a null one is just 0.
        if (certInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            certInfo.writeToParcel(dest, flags)
        }
        dest.writeString(_superior)
        dest.writeInt(spread)
        dest.writeInt(registerStatus)
        dest.writeInt(roomNumber)
        // superUser holds further User objects, each written in full by this same method, so an
        // administrator's own superUser list is nested inside. The layout is 1, the size, then
        // each user, or a single 0 for null.
        if (superUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(superUser.size)
            for (user in superUser) {
                user.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(supCount)
        // The Boolean selection mark is written as 1 or 0 and read back as true for any non-zero
        // value.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(addTime)
        dest.writeString(countryId)
        dest.writeString(countryUrl)
        dest.writeString(countryFlag)
        dest.writeString(_region)
        dest.writeString(_countryRegion)
        dest.writeLong(closureTime)
        dest.writeInt(charmRank)
        dest.writeInt(conRank)
        dest.writeLong(seeTime)
        dest.writeInt(patriarchStatus)
        dest.writeLong(createTime)
        if (albumList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // albumList is a var, so Kotlin cannot smart-cast it after the null check, hence the
            // !!. The layout is the same as labelList below: presence flag, size, then each bean's
            // own fields.
            dest.writeInt(albumList!!.size)
            for (bean in albumList!!) {
                bean.writeToParcel(dest, flags)
            }
        }
        if (labelList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(labelList.size)
            for (bean in labelList) {
                bean.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(chatTime)
        dest.writeInt(customizeLevel)
        dest.writeInt(showCountryAgentEntrance)
        dest.writeInt(sVip)
        dest.writeLong(sVipTime)
        dest.writeInt(destroyStatus)
        // Group entries each go through writeParcelable, so every one carries its class name.
        // Album and label entries, by contrast, are written bare and read back with a fixed
        // CREATOR.
        if (groupList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupList.size)
            for (bean in groupList) {
                dest.writeParcelable(bean, flags)
            }
        }
        dest.writeInt(isJoinGroup)
        dest.writeInt(visitorHint)
        dest.writeInt(goAfterForbid)
        dest.writeInt(giftWallHint)
        dest.writeInt(svipLevel)
        dest.writeInt(rankHint)
        dest.writeInt(role)
        dest.writeString(value)
        dest.writeInt(supportCount)
        dest.writeInt(gameLevel)
        dest.writeString(charmStarUrl)
        dest.writeInt(charmStarType)
        // Same presence-flag pattern as certInfo; LikeStarInfo's creator must read exactly what
        // its writeToParcel wrote.
        if (likeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            likeInfo.writeToParcel(dest, flags)
        }
        // Nameplates are written bare, with no class name, after the size, and are read back by a
        // creator resolved for Nameplate.
        if (nameplateList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nameplateList!!.size)
            for (bean in nameplateList!!) {
                bean.writeToParcel(dest, flags)
            }
        }
        // Like cpInfo, familyInfo relies on the class name and null marker that writeParcelable
        // records.
        dest.writeParcelable(familyInfo, flags)
        dest.writeString(levelLimit)
        dest.writeString(_cpId)
        dest.writeString(_cpAvatar)
        dest.writeInt(cpLevel)
        dest.writeInt(premiumStatus)
        dest.writeInt(visitorNumber)
        dest.writeInt(authLive)
        dest.writeInt(liveGuildRole)
        if (superLikeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            superLikeInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(isGamePower)
        dest.writeLong(provisionalTime)
        dest.writeInt(charmHint)
        // vipAuth uses the presence flag followed by its own fields, matching VipAuth.CREATOR on
        // the read side.
        if (vipAuth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vipAuth.writeToParcel(dest, flags)
        }
        // This is the last value written, and CREATOR reads it as its last argument, so a new
        // field appended here must also be appended there.
        dest.writeInt(if (isFirstRecharge) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Reads values in the order writeToParcel wrote them and passes them positionally to
            // the constructor, so the Nth read fills the Nth parameter. Kotlin evaluates call
            // arguments left to right, which keeps the reads in sequence. cpInfo, familyInfo and
            // the group entries are resolved by readParcelable with the class loader that loaded
            // User.
            override fun createFromParcel(`in`: Parcel): User {
                return User(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readParcelable(User::class.java.classLoader),
                    if (`in`.readInt() == 0) {
                        // A flag of 0 gives null; otherwise CertInfo's own creator reads the
                        // fields that CertInfo.writeToParcel produced.
                        null
                    } else CertInfo.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // The size read first sets the list's capacity and bounds the loop. A size
                        // of 0 gives an empty, non-null list, which differs from a 0 presence
                        // flag, which gives null.
                        val _superUser_size = `in`.readInt()
                        val _superUser = ArrayList<User>(_superUser_size)
                        for (_superUser_i in 0 until _superUser_size) {
                            // Calls this same creator for each nested administrator, matching the
                            // nested write, so each inner User is read in full before the next
                            // outer field.
                            _superUser.add(CREATOR.createFromParcel(`in`))
                        }
                        _superUser
                    },
                    `in`.readInt(),
                    `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readLong(),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // Album beans are rebuilt with UserAlbumBean.CREATOR in the order they
                        // were written; the label list below follows the same pattern.
                        val _albumList_size = `in`.readInt()
                        val _albumList = ArrayList<UserAlbumBean>(_albumList_size)
                        for (_albumList_i in 0 until _albumList_size) {
                            _albumList.add(UserAlbumBean.CREATOR.createFromParcel(`in`))
                        }
                        _albumList
                    },
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        val _labelList_size = `in`.readInt()
                        val _labelList = ArrayList<UserLabelBean>(_labelList_size)
                        for (_labelList_i in 0 until _labelList_size) {
                            _labelList.add(UserLabelBean.CREATOR.createFromParcel(`in`))
                        }
                        _labelList
                    },
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        val _groupList_size = `in`.readInt()
                        val _groupList = ArrayList<GroupBean>(_groupList_size)
                        for (_groupList_i in 0 until _groupList_size) {
                            // Each group entry is read with readParcelable, matching the
                            // writeParcelable call on the write side, so its recorded class name
                            // selects the creator.
                            _groupList.add(`in`.readParcelable(User::class.java.classLoader))
                        }
                        _groupList
                    },
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        LikeStarInfo.CREATOR.createFromParcel(`in`)
                    },
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        val _nameplateList_size = `in`.readInt()
                        val _nameplateList = ArrayList<Nameplate>(_nameplateList_size)
                        for (_nameplateList_i in 0 until _nameplateList_size) {
                            // parcelableCreator from kotlinx.parcelize looks up Nameplate's
                            // creator. It must read exactly the fields that
                            // Nameplate.writeToParcel wrote for each entry.
                            _nameplateList.add(parcelableCreator<Nameplate>().createFromParcel(`in`))
                        }
                        _nameplateList
                    },
                    `in`.readParcelable(User::class.java.classLoader),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // SuperLikeInfo follows the same pattern as likeInfo: flag 0 gives null,
                        // otherwise its creator reads its fields.
                        SuperLikeInfo.CREATOR.createFromParcel(`in`)
                    },
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        VipAuth.CREATOR.createFromParcel(`in`)
                    },
                    `in`.readInt() != 0
                )
            }

            // Lets Parcel build typed User arrays; every slot starts as null until filled.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
