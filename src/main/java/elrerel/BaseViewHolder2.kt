/*
 * Base for banner holders that display a GiftBroadcastMessage. Construction inflates, by
 * reflection, the ViewBinding class given as the subclass's type argument. bind renders the
 * message and makes the root view clickable. A click compares the message's room with
 * ChatRoomManager's current room, then enters that room, asks first, re-enters it or does nothing.
 * binding is set only when reflection succeeds, so rootView and bind need a concrete binding type.
 */
package elrerel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.DialogUtils
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import java.lang.reflect.ParameterizedType

abstract class BaseViewHolder2<VB : ViewBinding>(val context: Context) {
    protected val requestManager: GlideRequestManager = GlideHelper.withContext(context)
    lateinit var binding: VB

    init {
        // Runs inside the base constructor, before any subclass property initializer, so subclass
        // fields are still unset at this point.
        initBinding()
    }

    private fun initBinding() {
        // genericSuperclass is the direct supertype, so it is a ParameterizedType only for a class
        // declared as BaseViewHolder2<X>; a deeper subclass skips inflation and leaves binding
        // unset.
        val genericSuperclass = javaClass.genericSuperclass
        try {
            if(genericSuperclass is ParameterizedType) {
                // Generated bindings expose a static inflate(LayoutInflater), so invoke takes a
                // null receiver; if the type argument is not a Class, the cast throws into the
                // catch below.
                val method = (genericSuperclass.actualTypeArguments[0] as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
                val invoke = method.invoke(null, LayoutInflater.from(context))
                binding = invoke as VB
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun enterRoom(data: GiftBroadcastMessage) {
        ChatRoomNavigator.enterRoom(
            context,
            data.room_id,
            data.text_room,
            data.password,
            true
        )
    }

    abstract fun renderContent(data: GiftBroadcastMessage)

    /**
     * Rank 0 or 1 maps to level 1, and ranks 2 and 3 to their own levels. Any other rank, negative
     * or above 3, maps to level 4.
     */
    open fun getSvgaSource(data: GiftBroadcastMessage): String {
        return when (data.rank) {
            0, 1 -> "svga_source/gift_broadcast_l1.svga"
            2 -> "svga_source/gift_broadcast_l2.svga"
            3 -> "svga_source/gift_broadcast_l3.svga"
            else -> "svga_source/gift_broadcast_l4.svga"
        }
    }

    fun rootView(): View {
        return binding.root
    }

    fun reset() {}

    open fun handleClick(data: GiftBroadcastMessage) {
        // A blank room_id makes the click a no-op; otherwise the outcome depends on which room, if
        // any, the user is already in.
        if (!TextUtils.isEmpty(data.room_id)) {
            if (TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId())) { //还没有进入任何房间
                enterRoom(data)
            } else {
                if (ChatRoomManager.getInstance().getRoomId() != data.room_id) { //切换房间
                    // A seated user who is not a live member must confirm first. That confirm path
                    // calls ChatRoomNavigator directly, so an enterRoom override does not apply to
                    // it.
                    if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId()) && !ChatRoomManager.getInstance().isSelfLiveMember()) {
                        DialogUtils.showSelector(
                            context,
                            AppHelper.getStringById(R.string.chat_room_enter_hint)
                        ) { _ ->
                            ChatRoomNavigator.enterRoom(
                                context,
                                data.room_id,
                                data.text_room,
                                data.password,
                                true
                            )
                        }
                    } else {
                        enterRoom(data)
                    }
                } else {
                    // If the listener is present, a click on the current room does nothing.
                    if (ChatRoomManager.getInstance().getRoomListenerValue() == null) {
                        //同一房间但监听为空，重新进入房间
                        enterRoom(data)
                    }
                }
            }
        }
    }

    /**
     * Each bind replaces the click listener, so a click always acts on the message bound last.
     */
    fun bind(data: GiftBroadcastMessage) {
        renderContent(data)
        binding.root.setOnClickListener{
            Log.d("BaseViewHolder","OnViewClick")
            handleClick(data)
        }
    }
}
