/*
 * One tab of the gift panel, showing gifts of a single prop type in a four-column grid that loads
 * page by page. The view model sends pages and sort requests as pairs tagged with a prop type, and
 * each tab drops pairs meant for other types. mGifts keeps every loaded item in arrival order,
 * which is what the sort code falls back to. selectedGift follows the user's taps, and the first
 * page selects its first item of type 0 on its own.
 */
package app.chatroom.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.viewmodel.GiftViewModel
import util.DateUtil
import app.util.AppHelper
import app.util.MmkvStore
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.ItemChatRoomGiftBinding
import com.lorvofen.liaoba.view.chatRoom.view.gift.GiftListAdapter
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GiftItemFragment() : PropBaseFragment<ItemChatRoomGiftBinding, GiftViewModel>() {
    private var mAdapter: GiftListAdapter? = null
    private val mGifts: MutableList<Gift> = ArrayList()
    var selectedGift: Gift? = null
        private set

    /**
     * onInit later overwrites this value from the arguments, or with 0 if there are none, so only
     * newInstance's bundle decides the type in the end.
     */
    constructor(propType: Int) : this() {
        mPropType = propType
    }

    override fun getLayout(): Int {
        return R.layout.item_chat_room_gift
    }

    override fun onInit() {
        // The type is read from arguments because Android re-creates fragments through the
        // no-argument constructor.
        mPropType = arguments?.getInt("prop_type") ?: 0
        val recyclerView = binding.giftRecycler
        val adapter = GiftListAdapter(recyclerView.context, viewModel.type).also {
            mAdapter = it
        }
        adapter.defEmptyView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_null))
        }
        adapter.setNewInstance(null)
        adapter.loadMoreModule.setOnLoadMoreListener {
            this.loadMore(adapter)
        }
        adapter.setSelectListener(this::onGiftClicked)

        recyclerView.setflingScale(0.7)
        // With no item animator, changes to the selection and the list show at once.
        recyclerView.itemAnimator = null

        val layoutManager = GridLayoutManager(context, 4)
        if (mPropType == 6) {
            // Items of type 1 span the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (mAdapter?.getItem(position)?.itemType == 1) 4 else 1
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter

        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
        // re-created view does not subscribe twice.
        viewModel.giftPageLive.observe(viewLifecycleOwner, FunctionObserver(this::onGiftPageLoaded))
        viewModel.countLive.observe(viewLifecycleOwner, FunctionObserver(this::onSortChanged))

    }

    /**
     * Asks for the adapter's next page. Type 0 sends the room id, type 7 uses loadGiftList, and
     * every other type sends an empty room id.
     */
    private fun loadMore(adapter: GiftListAdapter) {
        when(viewModel.type) {
            0 ->
                viewModel.getGiftList(viewModel.roomId, mPropType, adapter.page)

            7 ->
                viewModel.loadGiftList(adapter.page)

            else ->
                viewModel.getGiftList("", mPropType, adapter.page)
        }
    }

    private fun onGiftClicked(
        adapter: RecyclerView.Adapter<*>,
        v: View,
        pos: Int,
        gift: Gift?
    ) {
        selectedGift = gift
    }

    /**
     * Page 1 starts the list over. If its items have itemType [1, 0, 0], index 1 becomes selected,
     * and mGifts is cleared before the new data is added.
     */
    private fun onGiftPageLoaded(p: Pair<Int, PageData<Gift>>) {
        if (p.first != mPropType)
            return
        val pagedData = p.second
        if (pagedData.page == 1) {
            pagedData.data.indexOfFirst { it.itemType == 0 }
                .takeIf { it >= 0 }
                ?.let {
                    pagedData.data[it].also { g ->
                        selectedGift = g
                        mAdapter?.selectedGiftId = g.id!!
                        mAdapter?.setSelectedPosition(it)
                    }
                }

            mGifts.clear()
        }
        mGifts.addAll(pagedData.data)
        mAdapter?.addPageData(pagedData)
    }

    /**
     * The mode is the count modulo 3. For example, 4 sorts by price ascending, 5 sorts descending,
     * and 6 restores mGifts. A negative count leaves a negative remainder, which also falls to
     * mGifts. The sorts reorder the adapter's data list in place.
     */
    private fun onSortChanged(p: Pair<Int, Int>) {
        if (p.first != mPropType)
            return
        // 1: price ascending, 2: price descending, otherwise the loaded order
        val data = when(p.second % 3) {
            1 ->
                mAdapter?.data?.also {
                    it.sortWith { first, second -> DateUtil.parseInt(first?.price) - DateUtil.parseInt(second?.price) }
                } ?: return
            2 ->
                mAdapter?.data?.also {
                    it.sortWith { first, second -> DateUtil.parseInt(second?.price) - DateUtil.parseInt(first?.price) }
                } ?: return
            else ->
                mGifts
        }

        // If the selected id is missing, -1 becomes 0, so the first item is highlighted and
        // scrolled to.
        val pos = data.indexOfFirst {
            it.id == mAdapter?.selectedGiftId
        }.coerceAtLeast(0)
        mAdapter?.setSelectedPosition(pos)
        mAdapter?.setList(data)
        binding.giftRecycler.scrollToPosition(pos)
    }

    /**
     * Every tab returns the activity as owner under the same key, so tabs that ask with these
     * values share one view model.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String? {
        return "gift_dialog"
    }

    /**
     * Loads the first page, split by view model type in the same way as loadMore.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        when(viewModel.type) {
            0 -> {
                viewModel.getGiftList(viewModel.roomId, mPropType)
            }
            7 -> {
                viewModel.loadGiftList()
            }
            else -> {
                viewModel.getGiftList("", mPropType)
            }
        }
    }

    public override fun onWithoutFirstVisible() {
        super.onWithoutFirstVisible()
        // Load again only when nothing is cached for this tab
        flow {
            // The cache key is built from the region for type 6 and from mainTarget otherwise. For
            // example, target 12 with type 3 gives "cache_room_gift12_3".
            val targetId = if (mPropType == 6) AppHelper.getUserRegion() else viewModel.mainTarget
            emit(
                MmkvStore.getInstance().getList("cache_room_gift${targetId}_$mPropType", Gift::class.java).isNullOrEmpty()
            )
        }.flowRequest().onEach {
            if (it) onFirstVisible()
        }.startIn(lifecycleScope)
    }

    companion object {
        /**
         * The type goes both into the constructor and into the bundle, and only the bundle
         * survives re-creation.
         */
        fun newInstance(propType: Int) = GiftItemFragment(propType).apply {
            arguments = Bundle().apply {
                putInt("prop_type", propType)
            }
        }
    }
}
