/*
 * Carries the data needed to share a community post, such as ids, channel type, title, voice and
 * images, and builds the text to show for it. shareType is marked @Transient, so Gson neither
 * reads nor writes it.
 */
package com.lorvofen.liaoba.bean.community

import app.util.StringFormats
import com.lorvofen.starvoice.R

class CommunityShareBean {

    /**
     * 动态ID
     **/
    var actionId: Int = 0
        get
    /**
     * 动态作者UID
     **/
    var objectId: Int = 0
        get
    /**
     * 分享频道类型
     **/
    var type: Int = 0
        get
    /**
     * 分享标题
     **/
    var content: String = ""
        get
    /**
     * 语音信息
     */
    var voice: String = ""
        get
    /**
     * 频道头像
     **/
    var image: String = ""
        get

    var avatar: String = ""
        get

    @Transient
    var shareType: Int = 0
        get
    val shareContent: String
        get() {
            // When shareType is 2, the title is inserted into the group_share_to_room_hint
            // resource; any other value returns the title unchanged.
            return if (shareType == 2) {
                StringFormats.formatResource(R.string.group_share_to_room_hint, content)
            } else {
                content
            }
        }
}
