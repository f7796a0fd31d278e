/*
 * Shows a grid of four chat-room wheel tools and turns a tap into either a server request or the
 * opening of the local turntable. initContentView builds the fixed tool list and its adapter.
 * initDataBinding must run after it, because it wires the click listener only when the adapter
 * already exists. A tap maps the tool's byte type to a wheel type for startGame, which checks the
 * activity's turntable switch and the user's owner or admin role before asking the presenter to
 * create the wheel. A successful request reloads the wheel through TurntableController.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import toast.ToastUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils

class ChatRoomToolsDialog(context: Context?) : MvpPickerDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context), ChatRoomWheelsContract.View {

    private var recyclerView: RecyclerView? = null
    private var toolsAdapter: ChatRoomBottomToolsAdapter? = null

    override fun getBaseView(): BaseView<*> = this

    override fun initOptions() {
        keepPresenter = true
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent)
    }

    override fun initContentView() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_bottom_tools, contentContainer)?.let {
            recyclerView = it.findViewById(R.id.recycler)
        }
        // Four columns, so the four tools below fill exactly one row.
        recyclerView?.layoutManager = GridLayoutManager(context, 4)

        // Types 13 to 16 are the keys that the click handler in initDataBinding switches on, so
        // changing one here means changing its branch there.
        val tools = ArrayList<ChatRoomBottomToolsBean>().apply {
            add(ChatRoomBottomToolsBean(
                13.toByte(),
                AppHelper.getStringById(R.string.chat_room_wheel_lucky),
                R.drawable.chat_room_icon_wheel_lucky))
            add(ChatRoomBottomToolsBean(
                14.toByte(),
                AppHelper.getStringById(R.string.chat_room_wheel_mic),
                R.drawable.chat_room_icon_wheel_mic))
            add(ChatRoomBottomToolsBean(
                15.toByte(),
                AppHelper.getStringById(R.string.chat_room_gift),
                R.drawable.chat_room_icon_wheel_gift))
            add(ChatRoomBottomToolsBean(
                16.toByte(),
                AppHelper.getStringById(R.string.chat_room_wheel_text),
                R.drawable.chat_room_icon_wheel_text))
        }

        // 8 dp is converted to pixels for the current screen density and passed to the adapter as
        // item spacing.
        val itemSpace = DisplayUtils.dpToPx(8f)
        toolsAdapter = ChatRoomBottomToolsAdapter(tools, itemSpace)
        recyclerView?.adapter = toolsAdapter
    }

    override fun initDataBinding() {
        // If initContentView created no adapter, no listener is set and taps do nothing.
        toolsAdapter?.let { adapter ->
            adapter.setOnItemClickListener { _, _, position: Int ->
                val tool = adapter.data[position]
                // tool type -> wheel type passed to the server (gift 1, mic 2, text 3)
                when (tool.type.toInt()) {
                    15 ->
                        startGame(1)
                    14 ->
                        startGame(2)
                    // The lucky wheel bypasses startGame and its role checks and is opened through
                    // the room's permission helper; a null helper means the tap only closes the
                    // dialog.
                    13 ->
                        ChatRoomManager.getInstance().permissionHelper?.openTurntable()
                    16 ->
                        startGame(3)
                }
                // The dialog closes after every tap, including an unknown type or a startGame that
                // returned early.
                dismiss()
            }
        }
    }

    private fun startGame(lotteryType: Int) {
        val ctx = context
        // This gate applies only when the dialog was built with a ChatRoomActivity context; any
        // other context skips it.
        if (ctx is ChatRoomActivity && !ctx.isTurntableEnabled(2)) {
            return
        }
        // The owner or an admin passes; anyone else gets a toast and no request is sent.
        if (!ChatRoomManager.getInstance().isRoomOwner && !ChatRoomManager.getInstance().isAdmin) {
            ToastUtils.show(context, R.string.turntable_null)
            return
        }
        // The outcome arrives through postSuccess or showErrorWithStatus on this view.
        presenter?.createWheel(ChatRoomManager.getInstance().roomId, lotteryType, false)
    }

    override fun showErrorWithStatus(message: String?) {}

    /**
     * Any successful request reloads the shared wheel, whatever requestType is.
     */
    override fun postSuccess(requestType: Int) = TurntableController.reloadWheel()
}
