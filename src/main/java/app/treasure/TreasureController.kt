/*
 * Keeps a chat room's treasure float view, its dialogs and a shared TreasureViewModel in step.
 * Incoming notices and refreshed lists update the float's count and may open the pager dialog. The
 * ViewModel's LiveData maintain a selected treasure whose claimTime feeds the float's mm:ss
 * countdown. That selection is the type-2, countdownStatus-2 treasure with the shortest claimTime
 * below 1000, and it is re-picked when the selected treasure is removed or no longer listed in
 * ChatRoomManager.treasureInfo.
 */
package app.treasure

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.chatroom.viewmodel.TreasureViewModel
import click.ViewClickUtils
import app.notification.ChatRoomMessages
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean
import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView
import com.lorvofen.starvoice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 宝藏统一管理
 */
class TreasureController(private val activity: AppCompatActivity, private val floatView: ChatRoomTreasureFloatView?) {

    /**
     * Keyed by this class's simple name in the activity's store, so every controller on the same
     * activity gets the same ViewModel.
     */
    private val viewModel = ViewModelProvider(activity).get(TreasureController::class.java.simpleName, TreasureViewModel::class.java)

    private var selectedTreasure: TreasureBean? = null

    init {
        bindObservers()
    }

    /**
     * 显示宝藏消息通知
     */
    fun showTreasureNotice(treasure: TreasureBean) {
        // Takes the count from ChatRoomManager's list, then posts a room text message with the
        // sender and number, opens the dialog on this treasure and starts the ViewModel countdown.
        updateFloatView(ChatRoomManager.getInstance().treasureInfo.size)
        ChatRoomManager.getInstance().sendMessage(ChatRoomMessages.textMessage(StringFormats.getStringFormat(R.string.treasure_world_notice_go, treasure.senderName, treasure.number)))
        showTreasureDialog(treasure.redId)
        viewModel.startCountdown()
    }

    /**
     * 宝藏领取完成
     */
    fun finishTreasure() {
        // Runs on the main thread within the activity's lifecycle scope, so the view update is
        // cancelled if the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            updateFloatView(ChatRoomManager.getInstance().treasureInfo.size)
        }
    }

    /**
     * 监听数据及事件
     */
    fun bindObservers() {
        // 显示宝藏对话框
        floatView?.setOnClickListener {
            val now = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted click on this view are ignored.
            if (now - ViewClickUtils.getLastClickTime(it) > 800) {
                showTreasureDialog(selectedTreasure?.redId)
                ViewClickUtils.setLastClickTime(it, now)
            }
        }
        viewModel.remainTime.observe(activity) { onTreasureCountChanged(it) }
        viewModel.claimTime.observe(activity) { updateCountdown(it) }
        viewModel.selectedTreasure.observe(activity) { onTreasureUpdated(it) }
        viewModel.openResult.observe(activity) { onTreasureRemoved(it) }
    }

    private fun ensureCurrentTreasure() {
        if (viewModel.hasTreasures()) {
            floatView?.showCountdown(true)
            // 目前选中的宝藏已开启，选择倒计时时间最短的开启
            if (ChatRoomManager.getInstance().treasureInfo.find { it.redId == selectedTreasure?.redId } != null) {
                return
            }
            pickNextTreasure()
        }
    }

    private fun pickNextTreasure() {
        var value: TreasureBean? = null
        ChatRoomManager.getInstance().treasureInfo.forEach {
            // The bound starts at 1000, so a treasure with claimTime 1000 or more is never picked;
            // e.g. claimTimes 300, 120 and 1500 select 120.
            if (it.type == 2 && it.countdownStatus == 2 && it.claimTime < (value?.claimTime ?: 1000)) {
                value = it
            }
        }
        // With no candidate, the selection becomes null and the countdown is hidden.
        if (value == null) {
            floatView?.showCountdown(false)
        }
        selectedTreasure = value
    }

    /**
     * 宝藏数量更新
     */
    private fun onTreasureCountChanged(newCount: Int?) {
        updateFloatView(ChatRoomManager.getInstance().treasureInfo.size)
        ensureCurrentTreasure()
    }

    /**
     * 更新倒计时时间
     */
    private fun updateCountdown(countdown: Int?) {
        selectedTreasure?.let {
            if (it.claimTime <= 0) {
                floatView?.setCountdown("00:00")
            } else {
                val dataFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH)
                // 按时长格式化，不受本地时区偏移影响
                dataFormat.timeZone = TimeZone.getTimeZone("UTC")
                // claimTime is taken as seconds; e.g. 125 formats as 02:05.
                val time = dataFormat.format(it.claimTime * 1000)
                floatView?.setCountdown(time)
            }
        }
    }

    /**
     * 宝藏数据更新
     */
    private fun onTreasureUpdated(treasure: TreasureBean) {
        viewModel.addTreasure(treasure)
        // Replaces the selection only when not later: with 200 selected, a treasure at 150 is
        // chosen and one at 250 is not; with nothing selected, anything up to 1000 is chosen.
        if (treasure.claimTime > (selectedTreasure?.claimTime ?: 1000)) {
            return
        }
        selectedTreasure = treasure
    }

    /**
     * 宝藏开启 移除
     */
    private fun onTreasureRemoved(redId: String?) {
        // Only removal of the selected treasure triggers a new pick.
        if (redId != selectedTreasure?.redId) {
            return
        }
        pickNextTreasure()
    }

    private fun onTreasureListChanged() {
        ensureCurrentTreasure()
    }

    fun release() {}

    /**
     * 设置宝藏信息
     */
    fun refreshTreasureInfo(treasures: MutableList<TreasureInfoBean>?) {
        // A null or empty list hides the float and clears the manager's treasure list.
        if (treasures.isNullOrEmpty()) {
            updateFloatView(0)
            ChatRoomManager.getInstance().treasures = arrayListOf()
            return
        }
        updateFloatView(1)
        viewModel.compareData(treasures) {
            onTreasureListChanged()
        }
        // If any entry has isGet other than 1, the dialog opens after 500 ms with no specific
        // treasure.
        if (treasures.find { it.isGet != 1 } != null) {
            activity.lifecycleScope.launch {
                delay(500)
                showTreasureDialog(null)
            }
        }
    }

    /**
     * 显示宝藏对话框
     */
    fun showTreasureDialog(redId: String? = null) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(TreasurePagerDialog::class.java.name)
        // An attached fragment with this tag already exists, so a second dialog is not stacked on
        // it.
        if (dialog != null) {
            return
        }
        val newInstance = TreasurePagerDialog.newInstance(redId)
        newInstance.showAllowingStateLoss(activity.supportFragmentManager)
    }
    fun showHelpDialog() {
        TreasureCreateDialog().showAllowingStateLoss(activity.supportFragmentManager)
    }

    /**
     * 更新浮标数量
     */
    fun updateFloatView(count: Int) {
        // A count of zero or less hides the float and its countdown.
        floatView?.setVisibility(if (count > 0) View.VISIBLE else View.GONE)
        floatView?.setTreasureCount(count)
        if (count <= 0) {
            floatView?.showCountdown(false)
        }
    }

}
