/*
 * Binds greeting entries into item_friend_greet rows: the sender's avatar, country flag, profile
 * text, first greeting message with a count badge, and a nested photo grid. onCreateDefViewHolder
 * runs first for every row. It captures the context and a Glide RequestManager into lateinit
 * fields and installs the nested photo and message adapters once per holder. convert then only
 * pushes data into those adapters through casts. A payload bind of 1 hides the single message line
 * and the badge, and shows every message in the nested greet_group list.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import app.util.DensityUtils
import app.util.ImageLoader3
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.starvoice.R

class FriendGreetAdapter protected constructor() : BaseQuickAdapter<FriendGreetBean, BaseViewHolder>(R.layout.item_friend_greet) {

    /**
     * Set in onCreateDefViewHolder; convert loads images through it, so a bind before any holder
     * exists would throw.
     */
    private lateinit var requestManager: RequestManager
    private lateinit var mContext: Context
    private var photoHeight = 0

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean) {
        ImageLoader3.loadAvatar(requestManager, item.avatar).into(holder.getView<ImageView>(R.id.avatar))
        ImageLoader3.loadImage(requestManager, item.countryFlag).into(holder.getView<ImageView>(R.id.country_flag))

        holder.setText(R.id.nickname, item.nickname)
        holder.setImageDrawable(R.id.sex, AppHelper.getSexIcon(item.sex))
        holder.setText(R.id.user_id, item.userNo)
        holder.setText(R.id.country, item.countryName)

        // The nice_number badge stays visible only when isNumberTwo() is true.
        holder.setGone(R.id.nice_number, !item.isNumberTwo())
        holder.setText(R.id.desc, item.sign)

        val tempMessage = item.getMessageTemp()
        holder.setText(R.id.text_greet, tempMessage)

        // The badge shows the total message count only when there are several, e.g. 3 messages
        // show "3"; with 0 or 1 it is hidden.
        if (item.getMessageSize() > 1) {
            holder.setGone(R.id.text_greet_more, false)
            holder.setText(R.id.text_greet_more, item.getMessageSize().toString())
        } else {
            holder.setGone(R.id.text_greet_more, true)
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
        val list = item.albumList
        // An empty album hides both the grid and its title row. Otherwise the list replaces the
        // grid's data, which relies on the FriendPhotoAdapter installed at holder creation.
        if (list.isEmpty()) {
            recyclerView.visibility = View.GONE
            holder.setGone(R.id.rl_photo_title, true)
        } else {
            recyclerView.visibility = View.VISIBLE
            holder.setGone(R.id.rl_photo_title, false)
            (recyclerView.adapter as FriendPhotoAdapter).setNewInstance(list)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read; a value of 1 switches the row from the single line to
        // the full message list.
        if (payloads[0] == 1) {
            holder.setGone(R.id.text_greet, true)
            holder.setGone(R.id.text_greet_more, true)

            val list = item.messageList
            val recyclerView = holder.getView<RecyclerView>(R.id.greet_group)
            (recyclerView.adapter as FriendGreetContentAdapter).setNewInstance(list)
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        requestManager = Glide.with(parent.context)
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
        // Three columns, with the height fixed to photoHeight however many photos there are: one
        // column's width, as on the friend square.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // One third of the screen width minus 140dp, e.g. a 1080 px screen at density 3 gives
        // (1080 - 420) / 3 = 220 px; it is recomputed for each new holder.
        photoHeight = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(140f)) / 3

        val lp = recyclerView.layoutParams
        lp.height = photoHeight
        // Assigning the params back is what applies the new height.
        recyclerView.layoutParams = lp
        recyclerView.adapter = FriendPhotoAdapter(mContext, requestManager)

        val greetRecycler = holder.getView<RecyclerView>(R.id.greet_group)
        greetRecycler.layoutManager = LinearLayoutManager(context)
        greetRecycler.adapter = FriendGreetContentAdapter()

        return holder
    }

    override fun setNewInstance(list: MutableList<FriendGreetBean>?) {
        super.setNewInstance(list)
        if (list != null && list.isNotEmpty()) {
        }
    }
}
