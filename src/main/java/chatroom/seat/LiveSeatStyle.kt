/*
 * Live-mode seat layout: after the live layout is inflated, one wrap-content SeatViewLive per seat
 * is added to its seat container and recorded in seatViews, the list through which the manager
 * reaches seat views for themes and animations.
 */
package chatroom.seat

import android.content.Context
import android.view.ViewGroup
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatStyleLiveBinding
import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatViewLive
import com.lorvofen.starvoice.R

class LiveSeatStyle(private var seatCount: Int, context: Context) : SeatAdapter(context) {

    private var binding: ViewChatRoomSeatStyleLiveBinding? = null

    override fun getLayoutId() = R.layout.view_chat_room_seat_style_live

    override fun initViews() {
        rootView?.let {
            binding = ViewChatRoomSeatStyleLiveBinding.bind(it).apply {

                // The count is fixed at construction; with zero seats the container stays empty.
                for (i in 0..<seatCount) {
                    seatContainer.addView(SeatViewLive(context).apply {
                        seatViews.add(this)
                    }, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                }
            }
        }
    }
}
