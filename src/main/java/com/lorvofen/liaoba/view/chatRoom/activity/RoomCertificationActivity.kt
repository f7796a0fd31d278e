/*
 * Shows a chat room's certification: it asks the presenter for the room's certification info, then
 * fills the header, builds the tab pages and sets up the toolbar upgrade action from the result.
 * loadCertInfo shows a loading HUD that onRoomCertInfo or showErrorWithStatus dismisses. Each
 * arriving RoomCertInfo rebuilds the pager adapter and is then pushed to every pager page that
 * already exists and implements the same view contract. The room id comes from the "room_id" extra
 * that start puts in, and is passed to the presenter and to each page's arguments.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.databinding.ActivityChatRoomCertificationBinding
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.lorvofen.starvoice.R
import app.chatroom.fragment.RoomCertRewardFragment
import app.chatroom.fragment.ChatRoomCertTaskFragment
import app.chatroom.dialog.CertUpgradeDialog
import glide.ext.GlideHelper
import app.util.StringFormats
import app.util.ResourceUtils
import app.util.AppHelper
import app.util.RoomBadgeUtils
import app.util.loadTransformedImage
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import toast.ToastUtils
import java.util.ArrayList

class RoomCertificationActivity: BaseVBActivity<ActivityChatRoomCertificationBinding, RoomCertLogic, RoomCertPresenterImp>(), RoomCertContract.View {
    private var roomId : String = ""
    private var certInfo: RoomCertInfo? = null
    private var adapter: FragmentPagerItemAdapter? = null

    companion object {
        /**
         * Entry point that puts the room id under the "room_id" key that onInitView reads.
         */
        fun start(context: Context,  roomId: String) {
            context.startActivity(Intent(context,RoomCertificationActivity::class.java).apply {
                putExtra("room_id",roomId)
            })
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        intent?.apply {
            // A missing extra leaves roomId empty, and that empty id is still sent to the
            // presenter.
            roomId = getStringExtra("room_id") ?: ""
        }
    }

    override fun setToolbar(): CommonToolbar {
       return CommonToolbar.Builder()
           .setTitle(R.string.chat_room_certification)
           .build(this)
    }

    override fun onEvent() {
      loadCertInfo()
    }
    fun loadCertInfo() {
        showHUD(R.string.loading)
        mPresenter?.getCertInfo(roomId)
    }

    /**
     * Request code 3 reloads the certification info without showing the HUD; other codes are
     * ignored.
     */
    override fun onCallBackResult(requestCode: Int, responseCode: Int, message: String?, data: Boolean) {
        if (requestCode == 3) {
            mPresenter?.getCertInfo(roomId)
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        dismiss()
        this.certInfo = certInfo
        bindCertInfo(certInfo)
        // The adapter was just replaced inside bindCertInfo, so the loop reaches the new pages;
        // getPage returns null for pages not yet created, which instead get the info from the
        // "cert_info" argument when they are built.
        adapter?.apply {
            for (index in 0 until count) {
                getPage(index)?.apply {
                    (this as? RoomCertContract.View)?.onRoomCertInfo(certInfo)
                }
            }
        }

    }
    override fun showErrorWithStatus(msg: String?) {
       dismiss()
       ToastUtils.show(this@RoomCertificationActivity,msg)
    }

    private fun bindCertInfo(info: RoomCertInfo) {
        viewBinding.cl.visibility = View.VISIBLE
        // Levels 1 to 4 get their own background, and any other level, including 0 or above 5,
        // falls back to the level 5 background.
        viewBinding.viewChatRoomHeader.headBgCert.setImageDrawable(when(info.level) {
            1 -> ResourceUtils.getDrawable(R.drawable.chat_room_cert_level1_bg)
            2 -> ResourceUtils.getDrawable(R.drawable.chat_room_cert_level2_bg)
            3 -> ResourceUtils.getDrawable(R.drawable.chat_room_cert_level3_bg)
            4 -> ResourceUtils.getDrawable(R.drawable.chat_room_cert_level4_bg)
            else -> ResourceUtils.getDrawable(R.drawable.chat_room_cert_level5_bg)
        })
        GlideHelper.with(this).loadTransformedImage(info.roomAvatar)
            .into(viewBinding.viewChatRoomHeader.headRoomAvatar)
        viewBinding.viewChatRoomHeader.headTvRoomNo.text = StringFormats.formatResource(R.string.room_id_format, info.roomNo)
        // Whole days since the certification timestamp
        val days = (RoomBadgeUtils.getServerTime() - info.timestamp) / (60*60*24)
        // The time difference is divided by 86400, so both times are treated as seconds; a
        // difference of 200000 shows 2 days.
        viewBinding.viewChatRoomHeader.headTvTime.text = StringFormats.formatResource(R.string.chat_room_cert_day, days.toInt().toString())

        // An empty or null reason falls back to a formatted one-star ranking text.
        viewBinding.viewChatRoomHeader.headTvDesc.text = if (TextUtils.isEmpty(info.reason)) {
            StringFormats.formatResource(R.string.ranking_list_room, getString(R.string.one_star))
        } else {
            info.reason
        }
        // Only levels 1 to 3 get their own text color; every other level uses white for all three
        // header texts.
        val headTextColor = when(info.level) {
            1 -> ResourceUtils.getColor(R.color.chat_room_cert_head_text_color_l1)
            2 -> ResourceUtils.getColor(R.color.chat_room_cert_head_text_color_l2)
            3 -> ResourceUtils.getColor(R.color.chat_room_cert_head_text_color_l3)
            else ->{
                ResourceUtils.getColor(R.color.white)
            }
        }
        viewBinding.viewChatRoomHeader.headTvTime.setTextColor(headTextColor)
        viewBinding.viewChatRoomHeader.headTvRoomNo.setTextColor(headTextColor)
        viewBinding.viewChatRoomHeader.headTvDesc.setTextColor(headTextColor)

        viewBinding.viewChatRoomHeader.headRoomAvatarBorder.apply {
            // Border images follow the same pattern, with every level other than 1 to 3 sharing
            // the fourth border.
            setImageDrawable(ResourceUtils.getDrawable(when(info.level) {
                1 ->  R.drawable.chat_room_cert_room_border1
                2 ->  R.drawable.chat_room_cert_room_border2
                3 ->  R.drawable.chat_room_cert_room_border3
                else -> R.drawable.chat_room_cert_room_border4
            }))

        }

        // These arguments go to every tab page; is_creator compares the current user id with the
        // creater field.
        val args = Bundle()
        args.putString("room_id",roomId)
        args.putBoolean("is_creator",AppHelper.getUserId() == info.creater)
        args.putBoolean("is_support",info.isInSupportList())
        args.putParcelable("cert_info",info)

        // The creator and members of the support list get both the task and reward tabs; everyone
        // else sees only the task page, with the tab strip hidden.
        if (AppHelper.getUserId() == info.creater || info.isInSupportList()) {
            adapter = FragmentPagerItemAdapter(supportFragmentManager, FragmentPagerItems.with(this)
                .add(R.string.chat_room_cert_task, ChatRoomCertTaskFragment::class.java,args)
                .add(R.string.reward, RoomCertRewardFragment::class.java,args)
                .create())
            viewBinding.viewPager.adapter = adapter
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
            // In right-to-left layouts the pager opens on index 1, the reward page.
            if (AppHelper.isRtlLayout()) {
                viewBinding.viewPager.setCurrentItem(1)
            }

        } else {
            adapter = FragmentPagerItemAdapter(supportFragmentManager, FragmentPagerItems.with(this)
                .add(R.string.chat_room_cert_task, ChatRoomCertTaskFragment::class.java,args)
                .create())
            viewBinding.viewPager.adapter = adapter
            viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
            viewBinding.tabLayout.visibility = View.GONE
        }
        // The upgrade action appears only for the creator while the level is below the number of
        // entries in levelList, so a room at level 3 with three entries gets no button; with a
        // null list the count is 0 and the button is hidden.
        if (AppHelper.getUserId() == info.creater && info.level < (info.levelList?.size ?: 0)) {
            commonToolbar?.apply {
                showTextRight(R.string.chat_room_cert_upgrade,Color.parseColor("#80FFFFFF")) {
                    val upLevelInfo = info.upLevelInfo
                    // Without upLevelInfo the tap does nothing; once the dialog is confirmed, the
                    // HUD is shown and the presenter is asked to upgrade the room.
                    if (upLevelInfo != null) {
                        CertUpgradeDialog(this@RoomCertificationActivity).showUpgradeInfo(info.level, info.creatorSvipLevel, upLevelInfo, info.isEdit == 1) {
                            showHUD(R.string.loading)
                            mPresenter?.upgrade(roomId)
                        }
                    }
                }
            }
        } else {
            // Hiding the right text here also removes a button shown by an earlier bind once its
            // conditions no longer hold.
            commonToolbar?.rightTextView?.visibility = View.GONE
        }
    }

    override fun getOfficialInfo(data: OfficialUserBean) {

    }

    override fun onEditSupportAdminList(dataList: ArrayList<ChatRoomOnlineMember>) {

    }
}
