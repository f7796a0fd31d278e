/*
 * Deletes every conversation in the IM SDK's list, then tells the list to rebuild. refresh pages
 * through the list, gathering all conversations first. It then deletes each one, counts down the
 * replies, and posts true to eventLiveData once every reply has come back.
 */
package chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The conversation list's actions that change the whole list.
 */
class ChatConversationViewModel : BaseViewModel() {

    /** true once the list has changed and has to be built again. */
    val eventLiveData = MutableLiveData<Boolean>()

    /**
     * Deletes every conversation (the "clear all" menu entry), then asks the list to rebuild.
     */
    fun refresh() {
        val manager = V2TIMManager.getConversationManager()
        val all = mutableListOf<V2TIMConversation>()
        // Paging starts at sequence 0 and fetches 100 conversations per call.
        manager.getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                all.addAll(result?.conversationList.orEmpty())
                if (result != null && !result.isFinished) {
                    // Passing this reuses the same callback, so each page adds to all until
                    // isFinished. A null result ends paging.
                    manager.getConversationList(result.nextSeq, 100, this)
                    return
                }
                val conversations = all
                // With nothing to delete, no reply would ever count down, so the rebuild is posted
                // here.
                if (conversations.isEmpty()) {
                    eventLiveData.postValue(true)
                    return
                }
                // With 3 conversations, pending goes 3, 2, 1, 0, and only the third reply posts.
                var pending = conversations.size
                val done = object : V2TIMCallback {
                    override fun onSuccess() = finishOne()
                    // Errors count too, so a failed delete still lets the rebuild happen.
                    override fun onError(code: Int, desc: String?) = finishOne()

                    private fun finishOne() {
                        pending--
                        if (pending == 0) eventLiveData.postValue(true)
                    }
                }
                for (conversation in conversations) {
                    manager.deleteConversation(conversation.conversationID, done)
                }
            }

            override fun onError(code: Int, desc: String?) {
                // A failed page shows the error text and posts nothing, so the list is not
                // rebuilt.
                showToast(desc ?: "")
            }
        })
    }
}
