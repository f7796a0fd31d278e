/*
 * Drives the friend square feed with three row types: user cards, a nested vertical list of nearby
 * groups, and a nested horizontal strip of nearby rooms. onItemViewHolderCreated attaches data
 * binding to each new row and installs the nested layout manager and adapter once. convert later
 * fetches that same binding with getBinding and only feeds data to the nested adapters, so a row
 * whose setup step did not run shows nothing. Taps on the room-state icon and the avatar are
 * registered as child clicks for the host to handle.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.util.ImageLoader2 as ImageOptionsHelper
import app.util.ResourceUtils
import app.util.StringFormats
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.databinding.ItemFriendSquareBinding
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListBinding
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.lorvofen.starvoice.R
import click.ViewClickUtils
import com.bumptech.glide.request.RequestOptions
import glide.ext.GlideHelper

class FriendSquareAdapter(context: Context) :
    BaseLoadMoreMultipleItemAdapter<FriendSquareBean, BaseViewHolder>() {

    /**
     * These ids must match both the layouts registered in init and the view types convert switches
     * on.
     */
    companion object {
        private const val TYPE_USER = 0
        private const val TYPE_GROUP = 1
        private const val TYPE_ROOM = 2
    }

    private val mContext: Context
    /**
     * Declared nullable, so its uses below assert it with !!.
     */
    private val requestManager: RequestManager?
    private val avatarOptions: RequestOptions
    /**
     * Height in px of the photo grid: one third of the screen width minus 140dp, e.g. 1080 px at
     * density 3 gives (1080 - 420) / 3 = 220 px.
     */
    private val photoSize: Int
    private val padding: Rect

    init {
        addItemType(TYPE_USER, R.layout.item_friend_square)
        addItemType(TYPE_GROUP, R.layout.item_nearby_group_list)
        addItemType(TYPE_ROOM, R.layout.item_nearby_room_list)
        isShowLoadingView = false
        limitItemCount = 1
        avatarOptions = ImageOptionsHelper.createOptions(R.drawable.default_avatar)

        this.mContext = context
        requestManager = context.let { GlideHelper.with(it) }
        photoSize = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(140f)) / 3
        this.padding = Rect(0, 0, DensityUtils.dpToPx(13f), DensityUtils.dpToPx(13f))
        // Taps on these views go to the adapter's child-click listener instead of the item click.
        addChildClickViewIds(R.id.image_room_state, R.id.image_avatar)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            TYPE_USER -> {
                // bind returns null when the row layout is not a data-binding layout; the row is
                // then left without setup.
                val binding: ItemFriendSquareBinding? = DataBindingUtil.bind(viewHolder.itemView)
                if (binding != null) {
                    binding.recyclerPhoto.layoutManager = GridLayoutManager(mContext, 3)
                    val lp = binding.recyclerPhoto.layoutParams
                    lp.height = photoSize
                    binding.recyclerPhoto.layoutParams = lp
                    // A ViewGroup consults its own touch listener only when no child took the
                    // event. Taps on photo cells therefore still open the gallery, while taps on
                    // empty grid space are replayed on the row.
                    binding.recyclerPhoto.setOnTouchListener { view, event ->
                        forwardTouchEvent(
                            viewHolder,
                            view,
                            event
                        )
                    }
                    // Shares the square's RequestManager; the !! throws if it is null.
                    binding.recyclerPhoto.adapter = FriendPhotoAdapter(mContext, requestManager!!)
                }
            }
            TYPE_GROUP -> {
                val binding: ItemNearbyGroupListBinding? = DataBindingUtil.bind(viewHolder.itemView)
                if (binding != null) {
                    binding.nearbyGroupRecycler.layoutManager = LinearLayoutManager(mContext)
                    binding.nearbyGroupRecycler.adapter = NearbyGroupListAdapter(mContext)
                }
            }
            TYPE_ROOM -> {
                val binding: ItemNearbyRoomListBinding? = DataBindingUtil.bind(viewHolder.itemView)
                if (binding != null) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(
                        mContext,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    binding.recyclerView.adapter = NearbyRoomListAdapter()
                }
            }
        }
    }

    // Passes touches on the photo grid on to the whole item view
    private fun forwardTouchEvent(holder: BaseViewHolder, v: View?, event: MotionEvent): Boolean {
        // Returning the item view's result makes the grid consume the event exactly when the row
        // handled it.
        return holder.itemView.onTouchEvent(event)
    }

    override fun convert(holder: BaseViewHolder, item: FriendSquareBean) {
        when (holder.itemViewType) {
            TYPE_USER -> {
                // Fetches the binding attached in onItemViewHolderCreated; null skips the whole
                // bind.
                val binding: ItemFriendSquareBinding? = DataBindingUtil.getBinding(holder.itemView)
                if (binding != null) {
                    // 1 gets the male icon and background, 2 the female ones, and any other value
                    // the unknown ones. Every branch sets both, so a recycled card keeps nothing
                    // from its previous user.
                    when (item.sex) {
                        1 -> {
                            ViewClickUtils.setDrawableTop(
                                binding.textSexAge,
                                ResourceUtils.getDrawable(
                                    R.drawable.nearby_icon_sex_male
                                )
                            )
                            binding.textSexAge.background = ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_male)
                        }
                        2 -> {
                            ViewClickUtils.setDrawableTop(
                                binding.textSexAge,
                                ResourceUtils.getDrawable(
                                    R.drawable.nearby_icon_sex_female
                                )
                            )
                            binding.textSexAge.background = ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_female)
                        }
                        else -> {
                            ViewClickUtils.setDrawableTop(
                                binding.textSexAge,
                                ResourceUtils.getDrawable(
                                    R.drawable.nearby_icon_sex_no
                                )
                            )
                            binding.textSexAge.background = ResourceUtils.getDrawable(R.drawable.bg_nearby_sex_unknow)
                        }
                    }
                    binding.textSexAge.text = item.mAgeShow

                    binding.textNick.text = item.getNick()
                    // TextUtils.isEmpty is true for null too, so a missing sign hides the line.
                    if (!TextUtils.isEmpty(item.userSign)) {
                        binding.textSign.text = item.userSign
                        binding.textSign.visibility = View.VISIBLE
                    } else
                        binding.textSign.visibility = View.GONE
                    requestManager!!.load(item.url).into(binding.imageCountry)
                    requestManager.load(item.avatar).apply(avatarOptions).into(binding.imageAvatar)

                    // An empty photo list hides the grid; otherwise the data is replaced before
                    // the grid is shown.
                    if (item.images.isEmpty()) {
                        binding.recyclerPhoto.visibility = View.GONE
                    } else {
                        (binding.recyclerPhoto.adapter as FriendPhotoAdapter).setNewInstance(
                            item.images
                        )
                        binding.recyclerPhoto.visibility = View.VISIBLE
                    }

                    // Only isOnline == 1 counts as online; any other value hides the dot and
                    // clears the avatar ring.
                    if (item.isOnline == 1) {
                        binding.viewOnline. visibility = View.VISIBLE
                        binding.imageAvatar.background = ResourceUtils.getDrawable(R.drawable.icon_home_mine_recommend_online_user_stroke)
                    } else {
                        binding.viewOnline.visibility = View.GONE
                        binding.imageAvatar.background = null
                    }

                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift.
                    if (item.roomId.isNullOrEmpty()) {
                        binding.imageRoomState.visibility = View.INVISIBLE
                    } else
                        binding.imageRoomState.visibility = View.VISIBLE

                    // A null or empty province shows the country alone; otherwise country and
                    // province are joined with a hyphen, e.g. "A" and "B" give "A-B".
                    if (item.province.isNullOrEmpty())
                        binding.textProvince.text = item.countryName
                    else
                        binding.textProvince.text = StringFormats.formatString("%s-%s", item.countryName, item.province)

                    binding.textDistance.text =  item.mDistanceShow
                }
            }
            // as? leaves the list unset if the nested adapter is missing or of another type.
            TYPE_GROUP -> {
                val binding: ItemNearbyGroupListBinding? = DataBindingUtil.getBinding(holder.itemView)
                if (binding != null) {
                    (binding.nearbyGroupRecycler.adapter as? NearbyGroupListAdapter)?.setList(item.mNearbyGroupList)
                }
            }
            // Same as the group case, with the room strip's adapter.
            TYPE_ROOM -> {
                val binding: ItemNearbyRoomListBinding? = DataBindingUtil.getBinding(holder.itemView)
                if (binding != null) {
                    (binding.recyclerView.adapter as? NearbyRoomListAdapter)?.setList(item.mNearbyRoomList)
                }
            }
        }
    }
}
