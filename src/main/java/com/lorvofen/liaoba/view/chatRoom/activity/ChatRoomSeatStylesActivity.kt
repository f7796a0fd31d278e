/*
 * Lets a room owner pick a seat count and a seat theme for the current chat room and submit them.
 * onEvent asks the presenter for the style list, and getSeatStyleList fills the number grid and
 * applies the style whose number matches the room's current seat count. Picking a number calls
 * applySeatStyle, which rebuilds the theme banner, and swiping the banner updates selectedTheme.
 * The confirm button runs several guards, may show a one-time change dialog, and then
 * submitSeatStyle sends the number and theme; editSeatNumSuccess writes the result into the room
 * info and closes with RESULT_OK.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.os.Bundle
import callback.ResultCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.chatroom.adapter.SeatStyleAdapter
import app.util.DisplayUtils
import app.util.MmkvStore
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.liaoba.databinding.ActivityChatRoomSeatStylesBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.PresenterSeatStyleImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatNumAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import galrivan.PlaceConfirmDialog
import galdeto.GaldeToManager
import toast.ToastUtils

/**
 * 房间座位选择
 */
class ChatRoomSeatStylesActivity :
    ModelVBActivity<ActivityChatRoomSeatStylesBinding, ChatRoomInfoEditLogic, PresenterSeatStyleImp>(),
    ChatRoomInfoEditContract.SeatStyleView {
    private var seatNumAdapter: ChatRoomSeatNumAdapter? = null
    /**
     * Holds the number of the style last passed to applySeatStyle, from the loaded list or a grid
     * click; the confirm handler compares it with currentSeatNum.
     */
    private var originalSeatNum = 0
    /**
     * The room's seat count when the page opened; it never changes afterwards.
     */
    private var currentSeatNum: Int = 0
    private var banner: Banner<SeatStyleBean.StyleTheme, SeatStyleAdapter>? = null
    private var seatStyleBean: SeatStyleBean? = null
    private var bannerAdapter: SeatStyleAdapter? = null
    private var selectedTheme: SeatStyleBean.StyleTheme? = null
    /**
     * Read once when the activity is constructed; the confirm callback writes to the store and to
     * this field.
     */
    private var changeTipsShown = MmkvStore.getInstance().getBoolean("chat_room_seat_change_tips", false)
    private var changeTipDialog: PlaceConfirmDialog? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        val roomInfo = ChatRoomManager.getInstance().roomInfo
        // With no room info the page assumes 5 seats.
        currentSeatNum = roomInfo?.seatNumber ?: 5
        banner = findViewById<Banner<SeatStyleBean.StyleTheme, SeatStyleAdapter>>(R.id.banner)
        val numRecyclerView: RecyclerView = viewBinding.numRecycler
        // Five columns, so the seat-number options wrap into rows of five.
        val layoutManager = GridLayoutManager(this, 5)
        numRecyclerView.setLayoutManager(layoutManager)
        seatNumAdapter = ChatRoomSeatNumAdapter()
        numRecyclerView.setAdapter(seatNumAdapter)

        banner?.let { b ->
            b.stopNestedScroll()
            val layoutParams = b.layoutParams
            // The banner height follows the screen width: a 1080 px wide screen gives 1080 * 0.845
            // = 912.6, truncated to 912 px.
            layoutParams.height = (DisplayUtils.getScreenWidth() * 0.845).toInt()
            b.setLayoutParams(layoutParams)
            b.setBannerGalleryEffect(52, 14, 0.885f)
            b.isAutoLoop(false)
            b.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Keeps selectedTheme on the page the user sees; the size check skips positions
                // outside the current style's theme list.
                override fun onPageSelected(position: Int) {
                    seatStyleBean?.styleList?.let { list ->
                        if (position < list.size) {
                            selectedTheme = list[position]
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        viewBinding.checkBgRecommend.let { checkBox ->
            bannerAdapter?.useThemeBackground = checkBox.isChecked
            // applySeatStyle copies the checkbox state into every new adapter, so this listener
            // only has to update the current adapter and redraw each of its items.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                bannerAdapter?.let { a ->
                    a.useThemeBackground = isChecked
                    for (i in 0 until a.getItemCount()) {
                        a.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    override fun onEvent() {
        showHUD(R.string.loading)
        // The HUD shown above is dismissed in getSeatStyleList on success or in
        // showErrorWithStatus on error.
        mPresenter?.getSeatStyleList(ChatRoomManager.getInstance().roomId)
        seatNumAdapter?.let { a ->
            a.setOnItemClickListener { _, _, position ->
                a.getItemOrNull(position)?.let { bean ->
                    applySeatStyle(bean)
                }
                // Redraws the whole grid after each click so the selection highlight moves, even
                // when the position has no item.
                a.notifyDataSetChanged()
            }
        }

        viewBinding.confirm.setOnClickListener { view ->
            when {
                GaldeToManager.instance.isPkActive() -> {
                    ToastUtils.show(view.context, R.string.room_pk_mode_edit_tips)
                }
                ChatRoomManager.getInstance().roomFeatureFlag == 5 -> {
                    ToastUtils.show(view.context, R.string.together_game_mode_edit_tips)
                }
                currentSeatNum != originalSeatNum && !changeTipsShown -> {
                    // 显示提示弹窗
                    showChangeTips()
                }
                else -> {
                    submitSeatStyle()
                }
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun getSeatStyleList(list: List<SeatStyleBean>?) {
        // Only the first style whose number equals the room's seat count is applied; if none
        // matches, the grid stays unselected and the banner is left empty.
        seatNumAdapter?.setList(list)
        list?.forEach { bean ->
            if (currentSeatNum == bean.number) {
                applySeatStyle(bean)
                dismiss()
                return
            }

        }
        dismiss()
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showText(this, msg)
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left).isDarkTheme(true)
            .setTitle(R.string.chat_room_set_seat_number).build(this)
    }

    override fun editSeatNumSuccess(seatNumber: Int, seatType: Int, flag: Int) {
        // Updates the cached room info so other screens see the new seat number and type before
        // this page finishes.
        var seatInfo: ChatRoom? = ChatRoomManager.getInstance().roomInfo
        if (seatInfo != null) {
            seatInfo.setSeatNumber(seatNumber, seatType)
        }
        ToastUtils.show(this, R.string.edit_success)
        setResult(Activity.RESULT_OK)
        dismiss()
        finish()
    }

    // 检查是否可以修改座位模式
    private fun checkCanChangeSeatStyle(newSeatNum: Int): Boolean {
        // In live mode a toast explains the refusal and nothing is submitted.
        if (ChatRoomManager.getInstance().isLiveMode()) {
            // 直播模式下不能修改座位数
            ToastUtils.show(this, R.string.chat_room_live_mode_seat_style_change_hint)
            return false
        }

        return true
    }

    private fun applySeatStyle(bean: SeatStyleBean) {
        // Clears the old theme first, so a style with no themes leaves selectedTheme null and
        // submitSeatStyle does nothing.
        selectedTheme = null
        seatNumAdapter?.selectedNumber = bean.number
        originalSeatNum = bean.number
        seatStyleBean = bean
        val styleList = bean.styleList
        if (styleList != null && styleList.size > 0) {
            selectedTheme = styleList[0]
        }
        // A new adapter is made for every applied style, so the banner shows only that style's
        // themes and the first one is chosen by default.
        bannerAdapter = SeatStyleAdapter(this, originalSeatNum, bean.styleList ?: ArrayList<SeatStyleBean.StyleTheme>())
        bannerAdapter?.useThemeBackground = viewBinding.checkBgRecommend.isChecked
        banner?.setAdapter(bannerAdapter)
        viewBinding.tvStyleDesc.text = selectedTheme?.title
    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.destroy()
    }

    private fun showChangeTips() {
        // The dialog is built once and reused; its callback goes through the companion with this
        // activity.
        if (changeTipDialog == null) {
            val fragmentActivity: ChatRoomSeatStylesActivity = this
            changeTipDialog = PlaceConfirmDialog(this).apply {
                resultCallback = ResultCallback { confirm -> onChangeTipsConfirmed(fragmentActivity, confirm) }
            }
        }
        // The dialog text is a string resource formatted with originalSeatNum.
        changeTipDialog?.showWithContent(
            StringFormats.formatResource(
                R.string.chat_room_seat_change_tips,
                originalSeatNum
            )
        )
    }

    private fun submitSeatStyle() {
        seatNumAdapter?.let { a ->
            if (a.selectedNumber > 0) {
                selectedTheme?.let { theme ->
                    theme.isUseRecommend = viewBinding.checkBgRecommend.isChecked
                    if (checkCanChangeSeatStyle(a.selectedNumber)) {
                        showHUD(R.string.loading)
                        mPresenter?.editSeatStyle(ChatRoomManager.getInstance().roomId, a.selectedNumber, theme)
                        val params = Bundle().apply {
                            putString("method", "${a.selectedNumber}_${theme.id}")
                        }
                        // Logs the number and theme id joined by an underscore; seat number 8 with
                        // theme id 3 gives "8_3".
                        AnalyticsTracker.getInstance().logEventBundle("SC_Room_Mic_Style_Change", params)
                    }
                }
            }
        }
    }

    companion object {
        private fun onChangeTipsConfirmed(activity: ChatRoomSeatStylesActivity, confirm: Boolean) {
            // Only a confirmed dialog saves the flag to MMKV, so a declined tip is shown again on
            // the next confirm; in both cases the change is still submitted.
            if (confirm) {
                MmkvStore.getInstance().putBoolean("chat_room_seat_change_tips", true)
                activity.changeTipsShown = true
            }
            activity.submitSeatStyle()
        }
    }
}
