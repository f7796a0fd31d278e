/*
 * Shows a centered dialog with the user's daily, weekly and monthly game coins and win counts. The
 * layout is inflated into the picker dialog's content container when the base class calls
 * initContentView, and showScore then fills it in. The close button dismisses the dialog, and
 * touches outside it do not cancel it.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.liaoba.databinding.DialogChatRoomGameRankingMyScoreBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog

class GameRankingDialog(context: Context) :
    MvpPickerDialog<BaseModel?, BasePresenter<*, *>?>(context) {
    private var scoreBinding: DialogChatRoomGameRankingMyScoreBinding? = null
    /**
     * No MVP view is attached; the dialog only displays the data it is given.
     */
    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initDataBinding() {}
    override fun initContentView() {
        scoreBinding = DialogChatRoomGameRankingMyScoreBinding.inflate(
            LayoutInflater.from(context), contentContainer, true
        )
        scoreBinding!!.close.setOnClickListener { v: View ->
            onCloseClicked(
                v
            )
        }
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Shows the dialog before filling the fields, and the let skips the fill if the binding does
     * not exist yet. Win counts are numbers converted with toString, while coin values are set
     * exactly as returned.
     */
    fun showScore(data: GameRankingDataBean) {
        show()
        scoreBinding?.let {
            it.dayCoin.text = data.getDayCoin()
            it.dayWin.text = data.getDayNumber().toString()
            it.weekCoin.text = data.getWeekCoin()
            it.weekWin.text = data.getWeekNumber().toString()
            it.monthCoin.text = data.getMonthCoin()
            it.monthWin.text = data.getMonthNumber().toString()
        }
    }

    override fun initOptions() {
        mPickerOptions.outsideCancelable = false
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

}
