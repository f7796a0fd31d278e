/*
 * Confirmation dialog that puts the current user on the first free seat of the room held by
 * ChatRoomManager. On submit, onClick finds the seat and checks noble level and room role. It then
 * either asks the presenter to take the seat, or first requests the audio permission and continues
 * in onPermissionResult. Each refusal reports false through resultListener directly; the
 * presenter's outcome arrives later through onUserUpSeat or showErrorWithStatus. Set the listener
 * before the user taps, since results produced while it is null are dropped.
 */
package app.chatroom.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import callback.ResultCallback
import permission.ChatContract
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import toast.ToastUtils
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTakeMicPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

class TakeMicDialog(context: Context) : MvpPickerDialog<ChatRoomLogic, ChatRoomTakeMicPresenterImp>(context),
        View.OnClickListener, ChatRoomContract.TakeMicView {

    private var rootView: View? = null

    private var tipsText: TextView? = null
    private var submitButton: AppCompatButton? = null

    private var resultListener: ResultCallback<Boolean>? = null

    init {
        keepPresenter = true
    }

    /**
     * Returns the dialog itself as the presenter's view, which is how onUserUpSeat and
     * showErrorWithStatus reach it.
     */
    override fun getBaseView(): BaseView<*>? {
        return this
    }

    override fun initContentView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_take_mic, contentContainer)
    }

    /**
     * Submit and cancel both go to onClick; only the submit id runs the seat logic, and both end
     * in dismiss().
     */
    override fun initDataBinding() {
        rootView?.let {
            it.findViewById<AppCompatButton>(R.id.submit).setOnClickListener(this)
            it.findViewById<AppCompatButton>(R.id.cancel).setOnClickListener(this)
            tipsText = it.findViewById(R.id.tips)
            submitButton = it.findViewById(R.id.submit)
        }
    }

    fun setResultListener(listener: ResultCallback<Boolean>){
        resultListener = listener
    }

    /**
     * Both setters act on views found in initDataBinding. If called before that, the safe call
     * makes them do nothing.
     */
    fun setSubmitText(resId: Int){
        submitButton?.setText(resId)
    }

    fun setTipsText(resId: Int){
        tipsText?.setText(resId)
    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent)
        mPickerOptions.animGravity = Gravity.CENTER
        mPickerOptions.textColor = ResourceUtils.getColor2(R.color.image_dialog_bg)
        animGravity = Gravity.CENTER
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.submit) {
            var index = -1
            var chatRoomMember: ChatRoomMember? = null
            val seatList = ChatRoomManager.getInstance().getSeatList()
            // first free seat
            for (i in seatList.indices) {
                if (seatList[i].status == 0) {
                    index = i
                    chatRoomMember = seatList[i]
                    break
                }
            }
            // This branch also covers an empty seat list or one where every seat is taken, and
            // reports false with the auto-seat tip.
            if (index == -1 || chatRoomMember == null) {
                resultListener?.onResult(false)
                ToastUtils.show(context, R.string.auto_up_seat_tips)
            } else {
                // below noble level 4, a tourist may only take a seat when the room allows it
                if (RoomBadgeUtils.getNobleLevelEffective() < 4 &&
                        (ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getRoleLevel() <= RoomRole.TOURIST.getLevel() && (ChatRoomManager.getInstance().getRoomInfo() == null || ChatRoomManager.getInstance().getRoomInfo().seat_auth != 1))) {
                    resultListener?.onResult(false)
                    ToastUtils.show(context, R.string.chat_room_hint_auth_seat)
                } else {
                    // With local audio already on, no permission prompt is needed and the request
                    // goes straight to the presenter.
                    if (ChatRoomManager.getInstance().localAudioEnabled) {
                        val roomId = ChatRoomManager.getInstance().getRoomId()
                        // The presenter gets seat numbers starting at 1: a free seat at list index
                        // 2 is requested as seat 3.
                        presenter?.upSeat(roomId, index + 1)
                    } else {
                        val activity = context
                        // The permission request needs an Activity. A context of any other kind
                        // reports false with the permission hint.
                        if (activity is Activity) {
                            ChatContract(activity, null).request({ granted: Boolean ->
                                onPermissionResult(index, granted)
                            }, Manifest.permission.RECORD_AUDIO)
                        } else {
                            resultListener?.onResult(false)
                            ToastUtils.show(context, R.string.permission_apply_hint)
                        }
                    }
                }
            }
        }
        // Runs for every click, submit or cancel, whether or not a seat request was started. The
        // outcome is still delivered through resultListener.
        dismiss()
    }

    private fun onPermissionResult(index: Int, granted: Boolean) {
        // If the engine is null after a grant, no seat is requested and the listener is not
        // called. A denial reports false.
        if (granted) {
            // Audio is marked as enabled before the engine is checked, so the next submit skips
            // the permission prompt.
            ChatRoomManager.getInstance().localAudioEnabled = true
            val engine = ChatRoomManager.getInstance()?.getAgoraEngineHolder()?.getEngine()
            if (engine != null) {
                engine.enableLocalAudio(true)
                val roomId = ChatRoomManager.getInstance().getRoomId()
                presenter?.upSeat(roomId, index + 1)
            }
        } else {
            resultListener?.onResult(false)
            ToastUtils.show(context, R.string.permission_apply_hint)
        }
    }

    /**
     * Reports success; seatId is not used.
     */
    override fun onUserUpSeat(seatId: Int) {
        resultListener?.onResult(true)
    }

    /**
     * Any presenter error is reported as false; the message itself is not shown.
     */
    override fun showErrorWithStatus(message: String?) {
        resultListener?.onResult(false)
    }

}
