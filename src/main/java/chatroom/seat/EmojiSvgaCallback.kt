package chatroom.seat

import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.view.chatRoom.view.seat.EmojiSVGAView
import svga.SvgaCallback
import java.lang.ref.WeakReference

/**
 * SVGA callback for a seat emoji view: once the animation finishes, the view's tag
 * is cleared and its attached message is passed to [ChatRoomManager.sendMessage].
 */
class EmojiSvgaCallback(svgaView: EmojiSVGAView) : SvgaCallback {

    /**
     * Held weakly so the finished callback does not keep the view alive. If the view is gone, no
     * message is sent.
     */
    private val viewRef = WeakReference(svgaView)

    override fun onFinished() {
        val view = viewRef.get() ?: return
        // The tag is cleared before the message is sent.
        view.tag = null
        view.message?.let { ChatRoomManager.getInstance().sendMessage(it) }
    }

    override fun onRepeat() { /* no-op */ }

    override fun onStep(frame: Int, percentage: Double) { /* no-op */ }
}
