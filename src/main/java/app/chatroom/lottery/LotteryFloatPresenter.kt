/*
 * Drives a floating lottery view and two dialogs from lottery data: updateLotteryInfo lazily
 * creates the lottery dialog, passes it the data, shows the float only when status is 1, and
 * dismisses the loading dialog. The dialog's countdown callback pushes each time to the float and
 * hides it when the countdown finishes. release clears that callback and releases the loading
 * dialog.
 */
package app.chatroom.lottery

import android.content.Context
import android.view.View
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryFloatView

class LotteryFloatPresenter(private var context: Context, private var floatView: LotteryFloatView?) {

    private var loadingDialog: LotteryCreateDialog? = null
    private var lotteryDialog: LotteryDialog? = null

    /**
     * Taken from the current room's info at construction, so it is null when no room info exists.
     */
    private var lotteryInfo: LotteryInfoBean? =
        ChatRoomManager.getInstance().getRoomInfo()?.getLotteryInfo()


    fun dismissLotteryDialog() {
        lotteryDialog?.dismiss()
    }

    /**
     * Returns 0 until the first updateLotteryInfo creates the dialog.
     */
    fun getLotteryStatus() = lotteryDialog?.viewMode ?: 0

    fun updateLotteryInfo(data: LotteryInfoBean) {
        this.lotteryInfo = data

        if (lotteryDialog == null) {
            lotteryDialog = LotteryDialog(context).apply {
                countDownListener = { time, finish ->
                    floatView?.setTime(time)
                    if (finish) {
                        floatView?.visibility = View.GONE
                        // Only view mode 1 closes the dialog when the countdown ends; other modes
                        // leave it open.
                        if (lotteryDialog?.viewMode == 1) {
                            lotteryDialog?.dismiss()
                        }
                    }
                }
            }
        }

        lotteryDialog?.showLottery(data)

        val isVisible = data.status == 1
        setFloatVisible(isVisible)

        loadingDialog?.dismiss()


    }

    fun release() {
        loadingDialog?.release()
        lotteryDialog?.clearCountDownListener()
    }

    private fun setFloatVisible(visible: Boolean) {
        if (visible) floatView?.visibility = View.VISIBLE else floatView?.visibility = View.GONE
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LotteryCreateDialog(context)
        }
        loadingDialog?.show()
    }

    fun showLotteryDialog() {
        lotteryDialog?.show()
    }
}
