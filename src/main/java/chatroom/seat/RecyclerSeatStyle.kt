/*
 * Grid seat layout on a five-column RecyclerView with a ChatRoomSeatAdapter. Members go straight
 * into the adapter, bind and bindAll become adapter notifications, and item and child clicks are
 * mapped back to the member at that position before reaching the listeners set on the SeatAdapter
 * base.
 */
package chatroom.seat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatAdapter
import com.lorvofen.starvoice.R

class RecyclerSeatStyle(context: Context) : SeatAdapter(context) {

    override fun updateMembers(members: List<ChatRoomMember>?) {
        // Compares by reference: passing the same list object again changes nothing even if its
        // contents changed, so bindAll is what redraws it.
        if (members !== this.members) {
            this.members = members ?: arrayListOf()
            adapter?.setNewInstance(members)
        }
    }

    private var adapter: ChatRoomSeatAdapter? = null

    fun getAdapter(): ChatRoomSeatAdapter? {
        return adapter
    }

    override fun getView(index: Int): View? {
        // Index and count come from the root view's direct children, not from the adapter's items.
        if (index >= getCount()) return null
        val root = rootView as? ViewGroup
        return root?.getChildAt(index)
    }

    override fun getCount(): Int {
        val root = rootView as? ViewGroup
        return root?.getChildCount()?: 0
    }

    override fun getLayoutId() = R.layout.view_chat_room_seat_style_def

    override fun initViews() {

        rootView?.let { root ->
            val recycler = root.findViewById<RecyclerView>(R.id.recycler)
            recycler?.let {
                (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                it.layoutManager = GridLayoutManager(context, 5)
                val seatAdapter = ChatRoomSeatAdapter()
                adapter = seatAdapter
                // getItemOrNull skips positions with no item, and the listeners are read at click
                // time, so later assignments still apply.
                seatAdapter.setOnItemClickListener { _, _, i ->
                    seatAdapter.getItemOrNull(i)?.let { member ->
                        seatClickListener?.onSeatClick(member, i)
                    }
                }
                seatAdapter.setOnItemChildClickListener { _, v, i ->
                    seatAdapter.getItemOrNull(i)?.let { member ->
                        seatItemClickListener?.onItemClick(v, member, i)
                    }
                }
                it.adapter = seatAdapter
            }
        }
    }

    override fun bindAll() {
        adapter?.notifyDataSetChanged()
    }

    override fun bind(position: Int, payload: Any?) {
        adapter?.notifyItemChanged(position, payload)
    }
}
