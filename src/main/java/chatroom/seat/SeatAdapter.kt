package chatroom.seat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.starvoice.R

/**
 * Seat adapter base.
 *
 * Holds the row of seat views inside a chatroom and binds [ChatRoomMember] data
 * to them. Subclasses override [getLayoutId] / [initViews] and may override
 * [bindItem] (full bind) or [partialBindItem] (payload-only update).
 *
 * The view tree is inflated into [rootView]; each [addChildViewById] call collects
 * an individual seat [View] that will receive member data.
 */
abstract class SeatAdapter(context: Context) {

    /** The rendered seat row. */
    protected var rootView: View? = null
        /**
         * Only createView assigns rootView.
         */
        private set

    val context: Context = context

    /** Extra view ids whose clicks are routed to [seatItemClickListener]. */
    private val extraClickIds = mutableSetOf<Int>()

    /** Seat views, collected through [addChildViewById]. */
    open val seatViews: MutableList<View> = mutableListOf()

    /** Latest member snapshot. */
    var members: List<ChatRoomMember> = ArrayList()

    var seatClickListener: OnSeatClickListener? = null
    var seatItemClickListener: OnSeatItemClickListener? = null

    /** Layout res id to inflate — subclasses override. */
    abstract fun getLayoutId(): Int

    /** Initialize seat views via [addChildViewById]. */
    abstract fun initViews()

    /** Update [view] with [member] for seat index [position] (full bind). */
    open fun bindItem(view: View?, member: ChatRoomMember, position: Int) {
        (view as? ChatRoomSeatListener)?.onSeatChanged(member, position + 1)
    }

    /** Partial update of [view] for an Int payload [partial] (1 or 2). */
    open fun partialBindItem(view: View?, member: ChatRoomMember, position: Int, partial: Any) {
        val listener = view as? ChatRoomSeatListener ?: return
        // Payloads other than Int 1 or 2 are ignored.
        when (partial as? Int) {
            1 -> listener.onMemberLeft(member)
            2 -> listener.onMemberJoined(member)
        }
    }

    /**
     * Positions at or past the end return null instead of throwing.
     */
    open fun getView(position: Int): View? =
        if (position >= seatViews.size) null else seatViews[position]

    open fun getCount(): Int = seatViews.size

    /** Inflate the row layout and call [initViews]; returns the inflated root. */
    fun createView(): View? {
        // Cleared first so a repeated createView does not append seats twice.
        seatViews.clear()
        // With layout id 0 nothing is inflated, initViews is not called and seatViews stays empty.
        if (getLayoutId() != 0) {
            // Inflated with no parent, so the root's layout_ attributes are not applied.
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), null)
            initViews()
        }
        return rootView
    }

    /** Register an existing child view as a seat view, looked up by id. */
    fun addChildViewById(id: Int) {
        // Unknown ids are skipped, so a seat's index is its order among the views found.
        rootView?.findViewById<View>(id)?.let(::addSeatView)
    }

    /** Insert [view] at the front of the root layout. */
    fun addChildView(view: View?) {
        (rootView as? ViewGroup)?.addView(view, 0)
    }

    /** Remove the child view with [id] from the root layout. */
    fun removeChildView(id: Int) {
        try {
            val view = rootView?.findViewById<View>(id)
            if (view != null && view.parent != null) {
                (rootView as? ViewGroup)?.removeView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Set the member snapshot and rebind every seat. */
    open fun updateMembers(list: List<ChatRoomMember>?) {
        // The same list instance skips the rebind. After changing a list in place, pass a new list
        // to refresh.
        if (list === members) return
        members = list ?: ArrayList()
        bindAll()
    }

    /** Fully bind every seat from [members]. */
    open fun bindAll() {
        // Only seats with a member are bound. Seats past members.size keep their last bind.
        for (i in members.indices) {
            bind(i, payload = null)
        }
    }

    /**
     * Bind [members[position]] to [seatViews[position]]. With [payload] does a partial bind;
     * without it does a full bind and hooks the click listeners.
     */
    open fun bind(position: Int, payload: Any?) {
        // Skipped silently when either members or seatViews is too short.
        if (position >= members.size || position >= seatViews.size) return
        if (payload == null) {
            bindItem(seatViews[position], members[position], position)
            val view = seatViews[position]
            // The click reads members[position] when tapped, so it sees the current snapshot, not
            // the one bound here.
            view.findViewById<View>(R.id.seat_member_avatar)?.setOnClickListener {
                members.getOrNull(position)?.let { m -> seatClickListener?.onSeatClick(m, position) }
            }
            view.findViewById<View>(R.id.ll_info)?.setOnClickListener {
                members.getOrNull(position)?.let { m -> seatItemClickListener?.onItemClick(it, m, position) }
            }
            for (id in extraClickIds) {
                view.findViewById<View>(id)?.setOnClickListener {
                    members.getOrNull(position)?.let { m -> seatItemClickListener?.onItemClick(it, m, position) }
                }
            }
        } else {
            partialBindItem(seatViews[position], members[position], position, payload)
        }
    }

    private fun addSeatView(v: View) {
        seatViews.add(v)
    }

    /** Item + ll_info click callback. */
    interface OnSeatItemClickListener {
        fun onItemClick(view: View, member: ChatRoomMember, position: Int)
    }

    /** Avatar tap callback. */
    interface OnSeatClickListener {
        fun onSeatClick(member: ChatRoomMember, position: Int)
    }
}
