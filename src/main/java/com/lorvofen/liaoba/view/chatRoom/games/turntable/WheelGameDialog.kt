/*
 * Displays a chat-room wheel game and drives its spin from server game info. updateGame is the
 * entry point. It hides any earlier win dialog and closes on status 3 or a missing game id. It
 * then sets button visibility by creator and status, and either lists the options with a title or
 * trims them to the result ids and starts a countdown. The countdown steps the turntable every
 * eight seconds until one option remains, then shows TurntableWinDialog, and each spin end posts
 * its outcome as a chat message. Start and cancel send the room id and current game id to the
 * presenter, and success reloads the wheel through TurntableController.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.activity.WheelsGameOptionEditActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import io.reactivex.disposables.Disposable
import app.notification.ChatRoomMessages
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringFormats
import java.util.concurrent.TimeUnit

class WheelGameDialog(context: Context?) : MvpPickerDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context), ChatRoomWheelsContract.View {

    private var turntableView: TurntableText? = null
    private var startButton: TextView? = null
    private var cancelButton: View? = null
    private var closeButton: View? = null
    private var editButton: View? = null
    private var resultText: TextView? = null
    /**
     * Holds the interval subscription; disposeCountdown clears it so that only one timer runs at a
     * time.
     */
    private var countdownDisposable: Disposable? = null
    private var gameInfo: WheelGameInfo? = null
    /**
     * Type from the latest game info; 1, 2 and 3 select the gift, mic and text strings used below.
     */
    private var gameType: Int = 3
    /**
     * Created on the first win and reused afterwards; every updateGame dismisses it first.
     */
    private var resultDialog: TurntableWinDialog? = null

    override fun getBaseView(): BaseView<*> = this

    override fun initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColor2(R.color.transparent)
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        mPickerOptions.animEnabled = false
        mPickerOptions.touchOutside = true
        mPickerOptions.decorViewId = R.id.dialog_decor
    }

    override fun initContentView() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_wheels, contentContainer)?.let {
            turntableView = it.findViewById(R.id.turn_text)
            startButton = it.findViewById(R.id.turn_action)
            editButton = it.findViewById(R.id.edit)
            cancelButton = it.findViewById(R.id.cancel)
            closeButton = it.findViewById(R.id.close)
            resultText = it.findViewById(R.id.result_tv)
        }
    }

    override fun initDataBinding() {
        editButton?.setOnClickListener {
            // The option editor opens as a separate activity while this dialog stays open.
            context.startActivity(Intent(context, WheelsGameOptionEditActivity::class.java))
        }
        startButton?.setOnClickListener {
            // A tap is ignored while the wheel is turning or holds fewer than two options; a
            // missing view counts as zero options.
            if (turntableView?.isTurning() != true) {
                if ((turntableView?.listData?.size ?: 0) >= 2) {
                    presenter?.let { p ->
                        val roomId = ChatRoomManager.getInstance().roomId
                        // An unset game sends an empty id instead of skipping the request.
                        val gameId = gameInfo?.gameId ?: ""
                        p.startWheel(roomId, gameId)
                    }
                }
            }
        }
        closeButton?.setOnClickListener { dismiss() }
        cancelButton?.setOnClickListener {
            // Cancel asks for confirmation first, and the request is sent only from the confirm
            // callback.
            DialogUtils.showCustomConfirm(context, context.getString(R.string.sure), context.getString(R.string.turntable_cancel_hint), true) { _ ->
                presenter?.let { p ->
                    val roomId = ChatRoomManager.getInstance().roomId
                    val gameId = gameInfo?.gameId ?: ""
                    p.cancelWheel(roomId, gameId)
                }
            }
        }
        turntableView?.setTurnTableListener(object : TurntableMainCommonView2.TurnTableListener<TurnTextBean> {
            override fun onTurning(index: Int) {}
            override fun onItemSelected(data: TurnTextBean) {}
            override fun onTurnEnd(data: TurnTextBean) {
                showResultText(data)
            }
        })
    }

    /**
     * Synchronized on the dialog so that concurrent updates apply one at a time; the wheel changes
     * themselves are posted to the view.
     */
    @Synchronized
    fun updateGame(info: WheelGameInfo) {
        resultDialog?.dismiss()
        gameType = info.type
        turntableView?.type = gameType
        gameInfo = info

        // Status 3 or an empty game id clears the wheel and closes the dialog without further
        // work.
        if (info.status == 3 || TextUtils.isEmpty(info.gameId)) {
            turntableView?.reset()
            dismiss()
            return
        }

        if (info.status == 2) {
            // Status 2 only adds a toast, and processing continues.
            ToastUtils.show(BaseApplication.getInstance(), R.string.chat_room_wheel_option_changed)
        }

        // Only the creator sees start, edit and cancel, and even the creator loses them under
        // status 4.
        val isCreator = AppHelper.getUserId() == info.creater
        if (isCreator) {
            cancelButton?.visibility = if (info.status != 4) View.VISIBLE else View.GONE
            editButton?.visibility = if (info.status != 4) View.VISIBLE else View.GONE
            startButton?.visibility = if (info.status != 4) View.VISIBLE else View.GONE
        } else {
            cancelButton?.visibility = View.GONE
            editButton?.visibility = View.GONE
            startButton?.visibility = View.GONE
        }

        show()

        val resultList = info.getResultList().toMutableList()
        val optionList = info.getOptionList().toMutableList()

        // Fewer than two result ids outside status 4 means no spin yet, so all options are shown
        // with a title for the type. For example, status 1 with one result lists every option,
        // while status 4 with one result goes on to the countdown.
        if (info.status != 4 && resultList.size <= 1) {
            // Posted to the view's message queue so the list is set on the UI thread after pending
            // view work.
            turntableView?.post { refreshOptions(optionList) }
            resultText?.apply {
                visibility = View.VISIBLE
                text = when (gameType) {
                    3 ->
                        if (TextUtils.isEmpty(info.title)) AppHelper.getStringById(R.string.chat_room_wheel_text2) else info.title
                    1 ->
                        AppHelper.getStringById(R.string.chat_room_wheel_gift)
                    2 ->
                        AppHelper.getStringById(R.string.chat_room_wheel_mic2)
                    else -> ""
                }
            }
            return
        }

        // Example: options A, B and C with results A and C leave A and C. When there are as many
        // results as options, nothing is removed even if the ids differ.
        if (resultList.size < optionList.size) {
            // keep only the options that are still part of the result list
            val it = optionList.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (resultList.none { id -> id == item.id }) {
                    it.remove()
                }
            }
        }
        turntableView?.post { syncOptions(optionList, resultList) }
    }

    private fun refreshOptions(options: MutableList<TurnTextBean>) {
        if (gameInfo != null) {
            turntableView?.setListData(options, true)
        }
    }

    /**
     * The wheel items are replaced only when the size differs, so an equal count keeps the current
     * items; the countdown always restarts.
     */
    private fun syncOptions(options: MutableList<TurnTextBean>, results: MutableList<String>) {
        val listData = turntableView?.listData
        if (listData == null || options.size != listData.size) {
            turntableView?.setListData(options, true)
        }
        startCountdown(results)
    }

    fun resetWheel() {
        // The timer stops before the view, so no later tick calls turnNext on a stopped wheel.
        disposeCountdown()
        turntableView?.stop()
    }

    private fun showResultText(turnText: TurnTextBean) {
        resultText?.visibility = View.VISIBLE
        // An unknown type leaves the previous text, and that text is what gets sent below.
        when (gameType) {
            3 ->
                resultText?.text = StringFormats.formatResource(R.string.chat_room_wheel_out_txt, turnText.text)
            1 ->
                resultText?.text = StringFormats.formatResource(R.string.chat_room_wheel_out_gift,
                    turnText.giftName ?: "", turnText.giftNum ?: "")
            2 ->
                resultText?.text = StringFormats.formatResource(R.string.chat_room_wheel_out_mic, turnText.seatPosition.toString())
        }
        // The chat message carries exactly the displayed result text, tagged with a Turntable
        // object of type 2.
        val message = ChatRoomMessages.textMessage((resultText?.text).toString())
        val turntable = ChatRoomMessage.Turntable()
        turntable.type = 2
        message.turntable = turntable
        ChatRoomManager.getInstance().sendMessage(message)
    }

    private fun showResultDialog(result: TurnTextBean) {
        // Closing the game clears the room's cached wheel_info before the win dialog appears.
        dismiss()
        ChatRoomManager.getInstance().roomInfo?.wheel_info = null
        if (resultDialog == null) {
            resultDialog = TurntableWinDialog(context)
        }
        resultDialog?.showWinResult(gameType, result)
    }

    private fun startCountdown(options: MutableList<String>) {
        disposeCountdown()
        // The view receives the result ids and starts turning; the timer then advances it.
        turntableView?.setResultAndStart(options)
        // every 8 seconds the wheel drops one option until a single winner is left
        countdownDisposable = Observable.interval(8000L, 8000L, TimeUnit.MILLISECONDS)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe { _ ->
                resultText?.visibility = View.GONE
                // Each tick first hides the result text. With more than one option left, the wheel
                // turns to the next one; at exactly one, the win dialog shows that option; at
                // zero, the timer just stops.
                turntableView?.let { view ->
                    if (view.listData.size <= 1) {
                        disposeCountdown()
                        if (view.listData.size == 1) {
                            showResultDialog(view.listData[0] as TurnTextBean)
                        }
                    } else {
                        turntableView?.turnNext()
                    }
                }
            }
    }

    /**
     * Can be called when no timer exists, and the field is reset to null after disposal.
     */
    private fun disposeCountdown() {
        countdownDisposable?.let {
            if (!it.isDisposed) it.dispose()
            countdownDisposable = null
        }
    }

    /**
     * Any successful presenter request reloads the wheel through TurntableController, whatever
     * requestType is.
     */
    override fun postSuccess(requestType: Int) = TurntableController.reloadWheel()

    override fun showErrorWithStatus(message: String?) {}
}
