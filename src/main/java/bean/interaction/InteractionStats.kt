/*
 * Gson-mapped counts of comments, likes and gifts, plus a kind value and two names. The public
 * counters can't be set from outside the class, so they are filled either by Gson from the JSON
 * keys or by the constructors. getDisplayName picks which of the two names to show.
 */
package bean.interaction

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * 交互统计信息实体类
 */
class InteractionStats {
    /**
     * 评论数量
     */
    @SerializedName("comment_num")
     var commentNum:Int = 0
        private set
    /**
     * 喜欢/点赞数量
     */
    @SerializedName("like_num")
     var likeNum:Int = 0
        private set
    /**
     * 礼物数量
     */
    @SerializedName("gift_num")
     var giftNum:Int = 0
        private set
    /**
     * 个数种类
     */
    @SerializedName("kind")
     var kind:Int = 0
        private set
    /**
     * 来自名称
     */
    @SerializedName("from_name")
    private  var fromName:String  = ""
    /**
     * 备注名称
     */
    @SerializedName("remark_name")
    private  var remarkName:String  = ""

   constructor()

    constructor(commentNum:Int,likeNum:Int,giftNum:Int,kind:Int,name:String){
        this.commentNum = commentNum
        this.likeNum  = likeNum
        this.giftNum = giftNum
        this.kind = kind
        this.fromName = name
    }
    /**
     * Four-argument form forwards to the full constructor with giftNum fixed at 0, and remarkName
     * stays empty with either constructor.
     */
    constructor(commentNum:Int,likeNum:Int,kind:Int,name:String):this(commentNum,likeNum,0,kind,name)



    /**
     * 获取显示名称（优先显示备注）
     */
    fun getDisplayName(): String {
        // TextUtils.isEmpty treats null and "" alike, so a remark that is blank or null in the
        // JSON falls back to fromName.
        return if (!TextUtils.isEmpty(remarkName)) {
            remarkName
        } else {
            fromName
        }
    }
}
