/*
 * Adapts the group chat presenter to a room chat: it reports chat type 3 and a dedicated content
 * layout. Older-history loads (type 0) go through AVChatRoomViewModel.loadHistory instead of the
 * base class, and any other type falls back to the superclass. removeMessageBySeq drops an already
 * loaded message by its sequence number.
 */
package groupchat

import app.group2.AVChatRoomViewModel
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class RoomChatPresenter(private val viewModel: AVChatRoomViewModel) : GroupChatPresenter() {

    override fun getChatType(): Int {
        return 3
    }

    override fun getMessageContent(): Int {
        return R.layout.message_adapter_item_content_av
    }

    override fun loadMessage(
        type: Int,
        data: TUIMessageBean?,
        callBack: IUIKitCallback<MutableList<TUIMessageBean>>?
    ) {
        if (type == 0) {
            // Asks for messages before the oldest one shown, so a message with seq 50 requests
            // from 49. With no anchor message the request starts at 0.
            val seq = if (data == null) 0L else data.v2TIMMessage.seq - 1
            viewModel.loadHistory(seq) {
                onMessageLoadCompleted(it, type)
                TUIChatUtils.callbackOnSuccess(callBack, it)
            }
        } else {
            super.loadMessage(type, data, callBack)
        }
    }

    fun removeMessageBySeq(seq: Long) {
        // Non-positive sequence numbers are ignored.
        if (!safetyCall() || seq <= 0) {
            return
        }
        val messageInfoList = loadedMessageInfoList
        messageInfoList?.let { list ->
            for (messageInfo in list) {
                if (messageInfo.v2TIMMessage.seq == seq) {
                    // The index is captured before removal and passed with code 5 to
                    // updateAdapter. The loop breaks right after removing, so iteration never
                    // continues over the modified list.
                    val index = list.indexOf(messageInfo)
                    list.remove(messageInfo)
                    updateAdapter(5, index)
                    break
                }
            }
        }
    }

}
