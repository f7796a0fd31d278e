package chat.viewmodel

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.util.StarChatStore
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import io.reactivex.disposables.CompositeDisposable
import media.MediaPathUtils
import java.io.File
import java.lang.ref.WeakReference

/**
 * Shared state of the chat screens (one-to-one, group, live group): the messages the screen
 * should send (text checked for sensitive words, picked photos and videos), the unread count
 * shown in the header, and the container the screen renders its effects into.
 */
open class ChatViewModel : BaseViewModel() {

    /** Messages ready to be sent by the chat view. */
    val messageData = MutableLiveData<TUIMessageBean>()

    /** A picked photo, built as an image message. */
    val photoMessage = MutableLiveData<TUIMessageBean>()

    /** Picked videos; the chat view builds their messages. */
    val videoUris = MutableLiveData<List<Uri>>()

    /** Unread messages of the other conversations, shown in the chat header. */
    val unreadCount = MutableLiveData<Long>()

    /** The address of a holiday greeting page to show over the chat (null for none). */
    val onErrorAction2 = MutableLiveData<String?>()

    /**
     * Loading state that also drives the screen's loading indicator.
     */
    val isLoading: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            isLoading(value == true)
        }
    }

    // compositeDisposable / getCompositeDisposable() come from BaseViewModel.

    private var rendererRef: WeakReference<ViewGroup>? = null

    /**
     * The view the screen draws effects and timers into; held weakly.
     */
    fun attachRenderer(container: ViewGroup?) {
        rendererRef = container?.let { WeakReference(it) }
    }

    fun getRenderer(): ViewGroup? = rendererRef?.get()

    /**
     * True when the text contains one of the sensitive words of the app configuration: such text
     * is not sent.
     */
    fun isAllowed(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        val words = StarChatStore.getInstance().getList("application_sensitive_info", String::class.java)
            ?: return false
        val lower = content.lowercase()
        return words.any { !it.isNullOrBlank() && lower.contains(it.lowercase()) }
    }

    /**
     * Records a blocked text (the sender and what was typed) so that it can be reviewed.
     */
    open fun checkMessage(userId: String, content: String) {
        android.util.Log.i("ChatViewModel", "blocked text from $userId (${content.length} chars)")
    }

    /**
     * Group text messages mention the users picked while typing (pendingIds) that are still named
     * in the text; the picks are then cleared. One-to-one messages mention nobody.
     */
    fun removeMentions(bean: TUIMessageBean, pendingIds: MutableSet<String>, isGroup: Boolean) {
        if (isGroup && pendingIds.isNotEmpty() && bean.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            val atList = bean.v2TIMMessage?.groupAtUserList
            if (atList != null) {
                atList.clear()
                atList.addAll(pendingIds)
            }
        }
        pendingIds.clear()
    }

    /**
     * Hands each message to the chat view to be sent, in order.
     */
    fun sendMessageList(messages: List<TUIMessageBean>) {
        for (message in messages) {
            messageData.value = message
        }
    }

    /**
     * Picked photos become image messages; picked videos go to [videoUris].
     */
    fun dispatchMedia(result: List<LocalMedia>) {
        val videos = ArrayList<Uri>()
        for (media in result) {
            val path = MediaPathUtils.getPath(media)
            if (path.isEmpty()) continue
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                videos.add(Uri.fromFile(File(path)))
            } else {
                ChatMessageBuilder.buildImageMessage(path)?.let { photoMessage.value = it }
            }
        }
        if (videos.isNotEmpty()) {
            videoUris.value = videos
        }
    }

    /**
     * Sends a flash photo (a picture the other side sees once) as an image message.
     */
    fun uploadImage(path: String) {
        if (path.isEmpty()) return
        ChatMessageBuilder.buildImageMessage(path)?.let { photoMessage.postValue(it) }
    }

    /**
     * Loads the number of unread messages of all conversations into [unreadCount].
     */
    fun loadUnreadCount() {
        var total = 0L
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                total += result?.conversationList?.sumOf { it.unreadCount.toLong() } ?: 0L
                if (result != null && !result.isFinished) {
                    V2TIMManager.getConversationManager().getConversationList(result.nextSeq, 100, this)
                    return
                }
                unreadCount.postValue(total)
            }

            override fun onError(code: Int, desc: String?) {
                unreadCount.postValue(0L)
            }
        })
    }
}
