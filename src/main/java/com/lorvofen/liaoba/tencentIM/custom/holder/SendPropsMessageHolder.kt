/*
 * Renders a custom chat message as an image plus one line of text, and makes the bubble open a
 * screen chosen by the message's type code. layoutVariableViews ignores anything that is not a
 * SendPropsMessage and loads msg.propUrl into the image. It then picks the text by msg.type. Most
 * branches build a lead part that ends with msg.expand, append a fixed trailing string, and colour
 * only that trailing string with R.color.text_menu. Types 4 and 5 and unknown types get plain text
 * instead. The click listener switches on the same msg.type, so both when blocks need a matching
 * branch whenever a type is added.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.SendPropsMessage
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropOfMyActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper
import app.notification.ChatRoomNavigator
import toast.ToastUtils
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats

class SendPropsMessageHolder(item: View) : MessageContentHolder(item) {
    /**
     * Both views are found once per holder and reused on every bind, so each bind has to reset
     * their content and visibility itself.
     */
    private val imageView = item.findViewById<ImageView>(com.taobao.accs.R.id.image)
    private val textView = item.findViewById<TextView>(com.taobao.accs.R.id.text)

    /**
     * SpecialInviteResultMessageHolder and SpecialRelationshipMessageHolder inflate this same
     * layout and look up the same image and text ids.
     */
    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Another message class bound here leaves the views exactly as the previous bind set them.
        if (msg !is SendPropsMessage) {
            return
        }

        // The image is loaded for every type, even the else branch, which then hides it.
        GlideHelper.withContext(imageView.context).load(msg.propUrl).into(imageView)
        val color = ForegroundColorSpan(ResourceUtils.getColor2(R.color.text_menu))
        val builder = SpannableStringBuilder()
        // text starts as the builder itself, so the styled branches only append to builder and
        // still reach textView at the end; types 4, 5 and else replace text with a plain string,
        // and the builder is dropped.
        var text: CharSequence? = builder
        // These are reset on each bind because a holder last used for an unknown type had its
        // image set to GONE.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.visibility = View.VISIBLE
        when (msg.type) {
            // The lead part is the formatted tip with msg.text and msg.effectiveTime, followed by
            // msg.expand; only the fixed string appended after it gets the colour.
            1, 3, 9, 10, 13 -> {
                val text1 = StringFormats.formatResource(
                    R.string.gift_send_message_tips_prop_1,
                    msg.text,
                    msg.effectiveTime
                ) + msg.expand
                builder.append(text1)
                builder.append(AppHelper.getStringById(R.string.gift_send_message_tips_prop_2))
                // The span starts where the lead part ends. For example, a 20-character text1
                // followed by a 6-character suffix is coloured from 20 to 26. INCLUSIVE_EXCLUSIVE
                // means text inserted at index 20 later would also be coloured.
                builder.setSpan(color, text1!!.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            2 -> {
                // Only when effectiveTime is exactly "0d" is a separate string with no time
                // argument used; any other value is formatted into the first string.
                val text1 = if (msg.effectiveTime == "0d") {
                    AppHelper.getStringById(R.string.gift_send_message_tips_medal_3)
                } else {
                    StringFormats.formatResource(
                        R.string.gift_send_message_tips_medal_1,
                        msg.effectiveTime
                    )
                } + msg.expand

                builder.append(text1)
                builder.append(AppHelper.getStringById(R.string.gift_send_message_tips_medal_2))
                builder.setSpan(color, text1.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Plain, uncoloured text; the builder stays empty and is not shown.
            4, 5 -> {
                text = StringFormats.formatResource(
                    R.string.gift_send_message_tips,
                    msg.text,
                    msg.effectiveTime
                ) + msg.expand
            }

            6 -> {
                // isShowVip chooses between a message carrying only effectiveTime and one that
                // also carries vipTime.
                val temp = if (!msg.isShowVip) {
                    StringFormats.formatResource(
                        R.string.gift_send_message_tips_1,
                        msg.effectiveTime
                    )
                } else {
                    StringFormats.formatResource(
                        R.string.gift_send_message_tips_vip,
                        msg.vipTime,
                        msg.effectiveTime
                    )
                } + msg.expand

                builder.append(temp)
                builder.append(AppHelper.getStringById(R.string.gift_send_message_tips_2))
                builder.setSpan(color, temp.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            7 -> {
                val text1 = StringFormats.formatResource(
                    R.string.gift_send_message_tips_gift_1,
                    msg.text
                ) + msg.expand
                builder.append(text1)
                builder.append(AppHelper.getStringById(R.string.gift_send_message_tips_gift_2))
                builder.setSpan(color, text1.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            8 -> {
                val nobleName: String
                // Levels 4 to 8 each map to their own name string; any other level, including 0 or
                // anything above 8, uses the generic noble string.
                nobleName = when (msg.level) {
                    4 -> {
                        AppHelper.getStringById(R.string.noble_name4)
                    }

                    5 -> {
                        AppHelper.getStringById(R.string.noble_name5)
                    }

                    6 -> {
                        AppHelper.getStringById(R.string.noble_name6)
                    }

                    7 -> {
                        AppHelper.getStringById(R.string.noble_name7)
                    }

                    8 -> {
                        AppHelper.getStringById(R.string.noble_name8)
                    }

                    else -> {
                        AppHelper.getStringById(R.string.noble)
                    }
                }

                var text1 =
                    StringFormats.formatResource(R.string.activation_vip_message_tip_1, nobleName)
                // Level 4 gets one suffix and levels 5 to 8 another; any other level gets no
                // suffix, so level 3 yields only the formatted name line plus expand.
                text1 = when (msg.level) {
                    4 -> text1 + AppHelper.getStringById(R.string.activation_vip_message_tip_2)
                    5, 6, 7, 8 -> text1 + AppHelper.getStringById(
                        R.string.activation_vip_message_tip_3
                    )

                    else -> {
                        text1
                    }
                }
                text1 += msg.expand

                builder.append(text1)
                builder.append(AppHelper.getStringById(R.string.gift_send_message_tips_prop_2))
                // The colouring is the same as in the other branches, but EXCLUSIVE_EXCLUSIVE
                // means text inserted exactly at the span start would not be coloured.
                builder.setSpan(color, text1.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            11 -> {
                // The parenthesised validity suffix is built only when effectiveTime is not "0d";
                // otherwise an empty suffix is used.
                val effectiveTime =
                    if (msg.effectiveTime != "0d") " (" + StringFormats.formatResource(R.string.prop_validity, msg.effectiveTime) + ")" else ""
                val expand = msg.expand
                val nameplate = StringFormats.formatResourceMessage(
                    R.string.gift_send_message_tips_nameplate,
                    AppHelper.getStringById(R.string.prop_nameplate),
                    effectiveTime
                )
                builder.append(nameplate)
                builder.append(expand)
                builder.append(AppHelper.getStringById(R.string.gift_send_message_tips_medal_2))
                // expand is appended separately here, so the span starts after nameplate plus
                // expand. With lengths 15 and 3, colouring begins at 18.
                builder.setSpan(
                    color,
                    nameplate.length + expand.length,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            12 -> {
                // When isOperator equals 1, the line is a nameplate-style message with
                // msg.propName, an optional price part and expand. Any other value uses a single
                // message built from buyName, propName and price.
                if (msg.isOperator == 1) {
                    val effectiveTime =
                        if (msg.effectiveTime != "0d") " (" + StringFormats.formatResource(R.string.prop_validity, msg.effectiveTime) + ")" else ""
                    builder.append(
                        StringFormats.formatResourceMessage(
                            R.string.gift_send_message_tips_nameplate,
                            msg.propName,
                            effectiveTime
                        )
                    )
                    // The price part appears only when the price is positive, and toInt truncates
                    // it, so 9.9 shows as 9.
                    if (msg.price > 0) {
                        builder.append(
                            StringFormats.formatResource(
                                R.string.gift_send_message_tips_ring_point,
                                "${msg.price.toInt()}"
                            )
                        )
                    }
                    builder.append(msg.expand)
                } else {
                    builder.append(
                        StringFormats.formatResourceMessage(
                            R.string.couple_house_buy_ring_message,
                            msg.buyName,
                            msg.propName,
                            "${msg.price.toInt()}"
                        )
                    )
                }

                // The span start is read after either variant is appended, so only the trailing
                // string is coloured whichever path ran.
                val length = builder.length
                builder.append(AppHelper.getStringById(R.string.gift_send_message_tips_medal_2))
                builder.setSpan(color, length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            else -> {
                // Unknown types hide the image and show the default tip string; their tap shows
                // the same string as a toast.
                imageView.visibility = View.GONE
                text = AppHelper.getStringById(R.string.gift_send_message_tips_default)
            }
        }

        textView.text = text

        // Opens the screen that belongs to the prop type
        msgContentFrame.setOnClickListener {
            // The listener captures this bind's msg; each bind installs a new listener that
            // replaces the previous one.
            when (msg.type) {
                // Types 1, 3, 9, 10 and 13 open PropOfMyActivity with the type code as the "type"
                // extra, while type 8 opens it with no extra.
                1 -> {
                    val intent = Intent(it.context, PropOfMyActivity::class.java)
                    intent.putExtra("type", 1)
                    it.context.startActivity(intent)
                }

                // Types 2 and 11 open the detail screen of the current user, not of the message's
                // sender.
                2, 11 -> {
                    UserDetailActivity.start(it.context, AppHelper.getUserId())
                }

                3 -> {
                    val intent = Intent(it.context, PropOfMyActivity::class.java)
                    intent.putExtra("type", 3)
                    it.context.startActivity(intent)
                }

                // Only type 5 opens NobleDetailsActivity; type 4 has no branch here and falls to
                // the toast.
                5 -> {
                    it.context.startActivity(Intent(it.context, NobleDetailsActivity::class.java))
                }

                6, 7 -> {
                    // Joins the room returned by RoomBadgeUtils.getFirstRoom, using its room_id.
                    val room = RoomBadgeUtils.getFirstRoom()
                    ChatRoomNavigator.joinRoom(it.context, room.room_id)
                }

                8 -> {
                    it.context.startActivity(Intent(it.context, PropOfMyActivity::class.java))
                }

                9 -> {
                    val intent = Intent(it.context, PropOfMyActivity::class.java)
                    intent.putExtra("type", 9)
                    it.context.startActivity(intent)
                }

                10 -> {
                    val intent = Intent(it.context, PropOfMyActivity::class.java)
                    intent.putExtra("type", 10)
                    it.context.startActivity(intent)
                }

                12 -> {
                    CoupleHouseActivity.startCoupleHouse(it.context, AppHelper.getUserId())
                }

                13 -> {
                    val intent = Intent(it.context, PropOfMyActivity::class.java)
                    intent.putExtra("type", 13)
                    it.context.startActivity(intent)
                }

                else -> {
                    ToastUtils.showToast(it.context, R.string.gift_send_message_tips_default)
                }
            }
        }
    }
}
