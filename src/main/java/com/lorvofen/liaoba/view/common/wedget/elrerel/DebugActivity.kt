/*
 * Debug screen that builds a sample gift broadcast message from radio-group choices and shows it
 * through commonController. Each radio group's listener stores a number in rank, giftType,
 * svipLevel or isLevel2. Pressing the show button passes these to buildMessage, which fills the
 * message with the current user's data from AppHelper plus fixed sample values, then adds fields
 * for the chosen type. Any choice not made yet stays at 0.
 */
package com.lorvofen.liaoba.view.common.wedget.elrerel

import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.databinding.ActivityElreRelDebugBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.util.AppHelper

class DebugActivity :
    ModelMVVMActivity<ActivityElreRelDebugBinding, BaseViewModel>() {
    /**
     * Written to both msg.rank and msg.cp_level in buildMessage.
     */
    private var rank = 0
    private var giftType = 0
    private var svipLevel = 0
    /**
     * Holds 1 when the level2 button is checked and 0 otherwise. It is passed as the second
     * argument to showGiftMessage.
     */
    private var isLevel2 = 0
    private fun buildMessage(): GiftBroadcastMessage {
        val msg = GiftBroadcastMessage()
        msg.rank = rank
        msg.type = giftType
        msg.cp_level = rank
        msg.s_vip = svipLevel
        msg.setSenderAvatar(AppHelper.getAvatar())
        msg.sender_name = AppHelper.getUserName()
        msg.accept_name = AppHelper.getUserName()
        msg.sender_no = AppHelper.getUserNo()
        msg.user_no = AppHelper.getUserNo()
        msg.senderId = AppHelper.getUserId()
        msg.gift_url = AppHelper.getAvatar()
        msg.gift_number = 100
        msg.room_id = "10000"
        msg.setGolds("100000")
        msg.setReceiver_name("receiver name")
        msg.setAvatar(AppHelper.getAvatar())
        msg.nickname = AppHelper.getUserName()
        msg.user_id = AppHelper.getUserId()
        msg.propShow =
            "https://image.example/attachment/2023/03/21/25a3098eb5f27c700aea7fa464185bdf8cfe26f6.png"
        // Type 32 gets a random giftType of 1 or 2. Math.random() lies in [0,1), so 1 + r*2 lies
        // in [1,3) and truncates to 1 or 2.
        if (giftType == 32) {
            msg.giftType = (1 + Math.random() * 2).toInt()
        }
        // Type -1 attaches a crystal struct and type -2 a treasure bean. Each is filled with the
        // current user's avatar, name and number.
        if (giftType == -1) {
            val bean = CrystalMessageStructBean()
            bean.user_avatar = AppHelper.getAvatar()
            bean.nickname = AppHelper.getUserName()
            bean.user_no = AppHelper.getUserNo()
            // Truncating 1 + r*3 gives a crystal level of 1, 2 or 3.
            bean.crystal_level = (1 + Math.random() * 3).toInt()
            msg.bean = bean
        }
        if (giftType == -2) {
            val bean = TreasureBean()
            bean.senderAvatar = AppHelper.getAvatar()
            bean.senderName = AppHelper.getUserName()
            bean.senderNo = AppHelper.getUserNo()
            msg.setTreasure(bean)
        }
        if (giftType == 47) {
            msg.acceptAvatar = AppHelper.getAvatar()
            msg.acceptCpAvatar = AppHelper.getUserName()
            msg.senderId = AppHelper.getUserId()
            // The isOtherBless checkbox picks the accept-couple id. Checked uses a fixed string,
            // unchecked uses the current user's id.
            if (binding.isOtherBless.isChecked) {
                msg.acceptCpId = "Util.getId()"
            } else {
                msg.acceptCpId = AppHelper.getUserId()
            }
        }
        if (giftType == 48) {
            // Maps the isNewCp checkbox to 1 or 0.
            msg.is_new = if (binding.isNewCp.isChecked) 1 else 0
        }
        // These three are set for every type after the type-specific blocks. So for type 47, the
        // acceptCpAvatar set above ends up as the avatar URL, not the user name.
        msg.sender_nickname = "sender_nickname"
        msg.acceptCpAvatar = AppHelper.getAvatar()
        msg.accept_cp_nickname = "accept_cp_nickname"

        if (giftType == 57) {
            msg.gameName = "Game Name"
            msg.gameIconUrl = AppHelper.getAvatar()
        }
        return msg
    }


    override fun onInit() {
        // Reads group.checkedRadioButtonId instead of the checkedId argument. Any unmatched id,
        // including -1 when the selection is cleared, resets rank to 0.
        binding.rgRank.setOnCheckedChangeListener { group, checkedId: Int ->
            val i = group.checkedRadioButtonId
            if (i == binding.rank1.id) {
                rank = 1
            } else if (i == binding.rank2.id) {
                rank = 2
            } else if (i == binding.rank3.id) {
                rank = 3
            } else if (i == binding.rank4.id) {
                rank = 4
            } else if (i == binding.rank5.id) {
                rank = 5
            } else {
                rank = 0
            }
        }
        // Maps svip1 to svip9 onto levels 1 to 9, and any other id, such as -1 on a cleared group,
        // to 0.
        binding.rgSVip.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.svip1.id) {
                svipLevel = 1
            } else if (checkedId == binding.svip2.id) {
                svipLevel = 2
            } else if (checkedId == binding.svip3.id) {
                svipLevel = 3
            } else if (checkedId == binding.svip4.id) {
                svipLevel = 4
            } else if (checkedId == binding.svip5.id) {
                svipLevel = 5
            } else if (checkedId == binding.svip6.id) {
                svipLevel = 6
            } else if (checkedId == binding.svip7.id) {
                svipLevel = 7
            } else if (checkedId == binding.svip8.id) {
                svipLevel = 8
            } else if (checkedId == binding.svip9.id) {
                svipLevel = 9
            } else {
                svipLevel = 0
            }
        }
        // Maps each type button to the code buildMessage branches on. Codes such as 10, 13 or 59
        // only set msg.type, while -2, -1, 32, 47, 48 and 57 also add extra fields. An unmatched
        // id gives 0.
        binding.rgType.setOnCheckedChangeListener { group, checkedId: Int ->
            val i = group.checkedRadioButtonId
            if (i == binding.rGift.id) {
                giftType = 1
            } else if (i == binding.rCrystal.id) {
                giftType = -1
            } else if (i == binding.rAllGuest.id) {
                giftType = 32
            } else if (i == binding.rPk.id) {
                giftType = 10
            } else if (i == binding.rMora.id) {
                giftType = 13
            } else if (i == binding.rTurn.id) {
                giftType = 14
            } else if (i == binding.rLudo.id) {
                giftType = 16
            } else if (i == binding.rDomino.id) {
                giftType = 17
            } else if (i == binding.rDump.id) {
                giftType = 23
            } else if (i == binding.rOkey.id) {
                giftType = 22
            } else if (i == binding.rPrize.id) {
                giftType = 29
            }else if (i == binding.rTreasure.id) {
                giftType = -2
            }else if (i == binding.rFruit.id) {
                giftType = 39
            }else if (i == binding.rFood.id) {
                giftType = 40
            }else if (i == binding.rWheel.id) {
                giftType = 41
            }else if (i == binding.rBox.id) {
                giftType = 42
            }else if (i == binding.rSlot.id) {
                giftType = 44
            }else if (i == binding.rCandy.id) {
                giftType = 46
            } else if (i == binding.rGreedy.id) {
                giftType = 49
            } else if (i == binding.rCouple.id) {
                giftType = 48
            }else if (i == binding.rCoupleBless.id) {
                giftType = 47
            }else if (i == binding.rCoupleUp.id) {
                giftType = 53
            }
            else if (i == binding.rGameCommon.id) {
                giftType = 57
            }
            else if (i == binding.rSvipOnline.id) {
                giftType = 59
            } else if (i == binding.rGiftPack.id) {
                giftType = 60
            }


            else {
                giftType = 0
            }
        }
        binding.broadcastLevel.setOnCheckedChangeListener { _, checkedId ->
            isLevel2 = if (checkedId == binding.level2.id) {
                1
            } else {
                0
            }
        }
        // A fresh message is built on every click, so a radio change between clicks affects the
        // next message shown. If commonController is null, nothing is shown.
        binding.show.setOnClickListener { v: View? ->
            commonController?.showGiftMessage(
                buildMessage(), isLevel2
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_broadcast_banner_debug
    }
}
