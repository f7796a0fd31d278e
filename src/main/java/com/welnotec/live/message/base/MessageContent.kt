/*
 * Shared base for room chat messages. It holds the sender's role, vip level, vip time and
 * super-vip level, fills them from a ChatRoomUser or a LiveRoomUser, and serialises them with the
 * mentions to JSON. buildTitle calls the role, super-vip and vip builders in that order. Each
 * builder returns empty text when nothing applies, and each non-empty badge is followed by a
 * space.
 */
package com.welnotec.live.message.base

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View

import com.google.gson.annotations.SerializedName
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.message.MessageBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.widget.DrawableSpan
import com.lorvofen.liaoba.common.widget.RoundedBadgeSpan
import com.lorvofen.starvoice.R
import com.welnotec.live.bean.LiveRoomUser

import app.util.AppHelper
import app.util.DisplayUtils
import app.util.GsonUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * 消息内容基类
 * Message body
 */
abstract class MessageContent : MessageBean() {
    var vip: Int = 0
    var superVip: Int = 0

    @SerializedName("vip_time")
    var vipTime: Long = 0
    var role: Int = 0

    /**
     * Only roles 2 and 3 get a badge: a localized label drawn by a RoundedBadgeSpan with that
     * role's background and 5dp and 4dp size values. Any other role returns empty text, which
     * buildTitle then skips.
     */
    private fun getRoleCharSequence(): CharSequence {
        val text: String?
        val background: Drawable
        when (role) {
            2 -> {
                text = AppHelper.getStringById(R.string.chat_room_operation_auth_admin)
                background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_admin)
            }
            3 -> {
                text = AppHelper.getStringById(R.string.host)
                background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_founder)
            }
            else -> {
                return ""
            }
        }
        val textStyle = SpannableStringBuilder(text).apply {
            setSpan(
                RoundedBadgeSpan(
                    background,
                    DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(4f)
                ), 0, length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return textStyle
    }

    private fun getSVipCharSequence(): CharSequence {
        val superVipIcons = RoomBadgeUtils.svipBadgeIcons
        val token = "\uFFFC"
        // Level 0, negative levels and levels at or past the icon list size give empty text, so
        // the list's index 0 is never drawn.
        return when (superVip) {
            in 1 until superVipIcons.size -> {
                val svipIcon = ResourceUtils.getDrawable(superVipIcons[superVip])
                val drawableHeight = DisplayUtils.dpToPx(17f)
                // The icon is 17dp tall with its width scaled to keep its aspect ratio, for
                // example a 40x20 drawable becomes 34x17 at 1dp = 1px. The 1f factor makes the
                // math float, so the ratio is not truncated by integer division.
                svipIcon.setBounds(
                    0, 0,
                    (1f * drawableHeight * svipIcon.minimumWidth / svipIcon.minimumHeight)
                        .toInt(), drawableHeight
                )
                SpannableStringBuilder(token).apply {
                    setSpan(DrawableSpan(svipIcon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            else -> {
                ""
            }
        }
    }

    private fun getVipCharSequence(): CharSequence {
        // The medal depends on vip and the current server time, and a null drawable returns empty
        // text. Its bounds are always 23x19dp, whatever the drawable's own shape.
        val drawable = RoomBadgeUtils.getTimedMedalDrawable(vip, RoomBadgeUtils.getServerTime())
            ?: return ""
        val drawableHeight = DisplayUtils.dpToPx(19f)
        drawable.setBounds(0, 0, DisplayUtils.dpToPx(23f), drawableHeight)
        return SpannableStringBuilder("\uFFFC").apply {
            setSpan(DrawableSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Puts a LiveRoomUser built from the sender fields under "user", converted to a string by Gson
     * and parsed back into a JSONObject. Each mention becomes {user_id, name} under "at_user", and
     * no mentions give an empty array.
     */
    open fun buildJSON(): JSONObject {
        val jsonObject = JSONObject()
        val user = LiveRoomUser(userId).apply {
            setName(this@MessageContent.nick)
            setRole(this@MessageContent.role)
            setVip(this@MessageContent.vip)
            setVipTime(this@MessageContent.vipTime)
            setSVip(this@MessageContent.superVip)
        }
        val atArray = JSONArray()
        val mentionList: List<AtUser> = mention
        for (atBean in mentionList) {
            atArray.put(
                JSONObject().apply {
                    put("user_id", atBean.userId)
                    put("name", atBean.userName)
                }
            )
        }
        jsonObject.put("user", JSONObject(GsonUtils.createGson().toJson(user)))
        jsonObject.put("at_user", atArray)
        return jsonObject
    }

    override fun buildTitle(view: View): CharSequence {
        val sb = SpannableStringBuilder()
        val roleText = getRoleCharSequence()
        if (roleText.isNotEmpty()) {
            sb.append(roleText)
            sb.append(" ")
        }

        val svipText = getSVipCharSequence()
        if (svipText.isNotEmpty()) {
            sb.append(svipText)
            sb.append(" ")
        }

        val vipText = getVipCharSequence()
        if (vipText.isNotEmpty()) {
            sb.append(vipText)
            sb.append(" ")
        }

        return sb
    }

    /**
     * Stores the effective level from getSvipLevelEffective rather than the raw vip value. nick
     * falls back to getNickname when the name is empty. The numeric getters are converted with
     * toInt or toLong.
     */
    fun buildUser(user: ChatRoomUser) {
        this.vip =
            RoomBadgeUtils.getSvipLevelEffective(user.getVip().toInt(), user.getVip_time().toLong())
        this.superVip = user.getSVIP().toInt()
        val name = user.getName()
        nick = if (name.isEmpty()) user.getNickname() else name
        userId = user.getId()
        role = user.getUser_type().toInt()
    }

    /**
     * True only when id equals the current app user's id.
     */
    override fun isSelf(id: String): Boolean {
        return id == AppHelper.getUserId()
    }

    /**
     * Same mapping as the ChatRoomUser overload, but the name is copied with no nickname fallback.
     */
    fun buildUser(user: LiveRoomUser) {
        this.vip =
            RoomBadgeUtils.getSvipLevelEffective(user.getVip(), user.getVipTime())
        this.superVip = user.getSVip()
        nick = user.getName()
        userId = user.getUserId()
        role = user.getRole()
    }
}
