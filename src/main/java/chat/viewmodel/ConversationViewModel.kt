/*
 * Backs a conversation screen with two LiveData outputs and two network-style operations, each
 * launched in viewModelScope. delAllConversation turns the IM SDK's callback-driven paging and
 * per-item deletion into one suspending call inside a flow, so a single Boolean is emitted after
 * every page has been fetched and the deletions have run in sequence. loadAvChatRoomNotice fetches
 * notice counts through flowRequest and posts each result to avChatRoomNotice. Both LiveData
 * objects are created lazily on first access.
 */
package chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import util.ResourceStrings
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConversationViewModel : BaseViewModel() {
    val deleteResult: VersionedMutableLiveData<Boolean> by lazy { createDeleteResult() }

    val avChatRoomNotice: MutableLiveData<LivingGroupCountInfo> by lazy { createNoticeLiveData() }

    private fun createNoticeLiveData(): MutableLiveData<LivingGroupCountInfo> {
        return MutableLiveData<LivingGroupCountInfo>()
    }

    private fun createDeleteResult(): VersionedMutableLiveData<Boolean> {
        return VersionedMutableLiveData()
    }

    fun delAllConversation() {
        val getConversationFlow = kotlinx.coroutines.flow.flow {
            // Suspends until the callback chain resumes cont once, either with true after the
            // deletion pass or with an exception from a failed page request.
            val result = suspendCancellableCoroutine<Boolean> { cont ->
                val list = ArrayList<V2TIMConversation>()

                // Pages through all conversations, then deletes them one by one
                V2TIMManager.getConversationManager().getConversationList(
                    0,
                    100,
                    object : V2TIMValueCallback<V2TIMConversationResult> {
                        // Each page of up to 100 is appended, and the same callback object is
                        // reused for the next page starting at nextSeq. Deletion begins at index 0
                        // only after the SDK reports the list finished.
                        override fun onSuccess(result: V2TIMConversationResult) {
                            list.addAll(result.conversationList)
                            if (result.isFinished) {
                                cont.deleteConversationsFrom(list, 0)
                                return
                            }
                            V2TIMManager.getConversationManager()
                                .getConversationList(result.nextSeq, 100, this)
                        }

                        override fun onError(code: Int, desc: String?) {
                            // An error on any page aborts the whole operation before anything is
                            // deleted. A null description falls back to a localized failure
                            // message.
                            cont.resumeWithException(
                                Throwable(desc ?: ResourceStrings.getStringById(R.string.action_failure_tips))
                            )
                        }
                    }
                )
            }
            emit(result)
        }
        getConversationFlow
            .flowRequest(
                onStart = {
                    isLoading(it)
                }
            )
            .onEach {

            }
            .startIn(viewModelScope)
    }

    fun loadAvChatRoomNotice() {

        // Failures are routed to onNoticeError and successes to postValue, which may be called off
        // the main thread.
        ApiHomeImpl.getAvChatRoomNotice()
            .flowRequest(failCall = {
                onNoticeError(it)
            })
            .onEach {
                avChatRoomNotice.postValue(it)
            }
            .startIn(viewModelScope)

    }

    private fun onNoticeError(it: ResponseThrowable) {

    }

    // Deletes conversations starting at the given index; failures are skipped
    private fun CancellableContinuation<Boolean>.deleteConversationsFrom(
        list: List<V2TIMConversation>,
        firstRemoveId: Int
    ) {
        // Base case of the recursion: an empty list, or an index past the end, resumes with true.
        if (firstRemoveId >= list.size) {
            this.resume(true)
            return
        }
        V2TIMManager.getConversationManager()
            .deleteConversation(
                list[firstRemoveId].conversationID,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        // Each deletion starts only after the previous callback returns, so
                        // conversations are removed strictly one at a time.
                        deleteConversationsFrom(list, firstRemoveId + 1)
                    }

                    override fun onError(code: Int, desc: String?) {
                        // A failed delete still advances to the next index, so the result is true
                        // even if some deletions failed. With three conversations where index 1
                        // fails, index 2 is still deleted and true is emitted.
                        deleteConversationsFrom(list, firstRemoveId + 1)
                    }
                }
            )
    }
}
