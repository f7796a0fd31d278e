/*
 * Shows one backpack category in a four-column grid and keeps its selection and item counts in
 * step with what the user sends or uses. Data arrives page by page through
 * GiftViewModel.loadBackpack, and pageLoadCallback filters it by backpackType. The first load
 * happens on the first onResume. A true newPropFlag reloads page 1 at once if the page is resumed,
 * or on its next resume otherwise. Every assignment to selectProp refreshes the expiry text and
 * posts to the shared backpackProps. consumeProp decrements or removes the matching item and moves
 * the selection when the selected item disappears.
 */
package app.chatroom.gift

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackChildBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.BackpackListAdapter1
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import kotlin.properties.Delegates
import app.util.AppHelper
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.StringFormats
import app.chatroom.viewmodel.GiftViewModel

/**
 *@文件名称: BackpackPageFragment
 *@文件描述：背包单页
 */
class BackpackPageFragment() : BaseMvvmFragment<ItemChatRoomBackpackChildBinding, GiftViewModel>() {
    /**
     * Latch so only the first onResume loads; newPropFlag clears it to force a reload.
     */
    private var hasLoadedData = false

    private var displayMode = 0
    private var backpackType = 0

    /**
     * Setting the type at construction lets tabTitle answer before onInit runs, since the host
     * builds tabs right after creating the pages; onInit later re-reads it from the arguments.
     */
    constructor(backpackType: Int) : this() {
        this.backpackType = backpackType
    }

    companion object {
        fun newInstance(displayMode: Int, backpackType: Int): BackpackPageFragment {
            return BackpackPageFragment(backpackType).apply {
                arguments = Bundle().apply {
                    putInt("open_from", displayMode)
                    putInt("backpack_type", backpackType)
                }
            }
        }
    }

    private var adapter: BackpackListAdapter1? = null

    /**
     * The observer runs on every assignment, including null, so clearing the selection also blanks
     * the expiry text and posts null.
     */
    private var selectProp: BackpackBean? by Delegates.observable(null) { _, _, newValue ->
        showExpireInfo(newValue)
        viewModel.backpackProps.postValue(newValue)
    }

    /**
     * Results whose type differs from backpackType are ignored. A page-1 result resets the
     * selection to its first item, or to null if the result is empty, before the rows are added.
     */
    private val pageLoadCallback: (Int, Int, List<BackpackBean>) -> Unit =
        run {
            { page, type, list ->
                if (type == backpackType) {
                    if (page == 1) {
                        if (list.isNotEmpty()) {
                            selectProp = list[0]
                            // The !! throws if the first item's id is null.
                            adapter?.selectedId = list[0].id!!
                        } else selectProp = null
                    }
                    adapter?.addDataWithPage(page, list)
                }
            }
        }

    /**
     * A null prop leaves the builder empty, which clears the expiry text.
     */
    private fun showExpireInfo(prop: BackpackBean?) {
        val expiredBuilder = StringBuilder("")
        if (prop != null) {
            expiredBuilder.append(
                StringFormats.formatResource(
                    R.string.prop_expire_content,
                    DateUtils.formatTimestamp(prop.expiredTime, "yyyy-MM-dd HH:mm")
                )
            )
            // The range covers types 131 to 140. For type 135 with effectiveTime "7", the text
            // gets "(" plus the effective-time string formatted with "7d", then ")".
            if (prop.propTypeForInt in 131 until 141) {
                expiredBuilder.append("(")
                    .append(
                        StringFormats.formatResource(
                            R.string.effective_time_format,
                            prop.effectiveTime + "d"
                        )
                    )
                    .append(
                        ")"
                    )
            }

        }
        binding.propExpired.text = expiredBuilder

    }

    /**
     * Read-only view of the selection, used by the host fragment and its page-change callback.
     */
    val selectProp2: BackpackBean?
        get() = selectProp

    override fun onResume() {
        super.onResume()
        if (hasLoadedData) {
            return
        }
        // Set before the request goes out, so a quick second resume does not load again.
        hasLoadedData = true
        viewModel.loadBackpack(1, backpackType, pageLoadCallback)
    }

    override fun getViewModelKey() = "gift_dialog"

    override fun getLayout() = R.layout.item_chat_room_backpack_child

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()


    fun giftGiveResultNew(
        giftResultInfo: GiftGiveResult,
        gift: PropsBean,
        price: String?,
        chargeType: Int,
        giftCurrency: Int,
        hasWitchCardAll: Int,
        giftType: Int
    ) {
        // For giftType 1 the amount comes from chargeType; for any other type it comes from
        // gift_number, so a gift_number of 5 removes 5.
        val amount = if (giftType == 1) chargeType else giftResultInfo.gift_number
        consumeProp(gift.giftId, amount, true)
    }

    override fun onInit() {
        // The arguments win over the constructor value, because only they survive the no-argument
        // re-creation of the fragment.
        backpackType = arguments?.getInt("backpack_type") ?: 0
        displayMode = arguments?.getInt("open_from") ?: 0
        adapter = BackpackListAdapter1(binding.giftRecycler.context).apply {
            this.displayMode = this@BackpackPageFragment.displayMode
            setEmptyView(ImageView(this@BackpackPageFragment.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_null))
            })
            // Starts with no rows until the first page arrives.
            this.setNewInstance(null)
            // Later pages use the adapter's own page counter, and their results go back through
            // the same type-filtered callback.
            this.loadMoreModule.setOnLoadMoreListener {
                viewModel.loadBackpack(
                    page,
                    backpackType,
                    pageLoadCallback
                )
            }
        }


        binding.giftRecycler.apply {
            setflingScale(0.7)
            itemAnimator = null
            layoutManager = GridLayoutManager(this@BackpackPageFragment.context, 4)
            adapter = this@BackpackPageFragment.adapter
        }

        // Observes with the fragment itself as owner rather than viewLifecycleOwner.
        viewModel.newPropFlag.observe(this) {
            if (it) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    viewModel.loadBackpack(1, backpackType, pageLoadCallback)
                } else {
                    // A hidden page only resets the latch, so the reload runs on its next
                    // onResume.
                    hasLoadedData = false
                }
            }
        }

        // The assignment also fires the observer, which posts the item to backpackProps and
        // rebuilds the expiry text.
        adapter?.setItemSelectListener { _, _, _, item ->
            showExpireInfo(item)
            selectProp = item
        }

    }


    val tabTitle: String
        get() = when (backpackType) {
            1 -> AppHelper.getStringById(R.string.chat_room_gift)
            2 -> AppHelper.getStringById(R.string.card)
            else -> AppHelper.getStringById(R.string.all)
        }

    fun sentProp(prop: BackpackBean, count: Int, userId: Int) {
        // Removes one unit of the item whose propId and effectiveTime match the sent prop.
        consumeProp(prop.propId, 1, false, prop.effectiveTime)
    }

    fun usePropSuccess(giftId: String?, effectiveTime: String) {
        // Matched by propId, with the given effectiveTime.
        consumeProp(giftId, 1, false, effectiveTime)
    }

    /**
     * Only the first item whose id and effectiveTime match is changed, and the default "0" matches
     * items whose effectiveTime is "0". If its count is above the amount, the count is lowered and
     * the method returns with the selection kept (count 3, amount 1 leaves "2"). Otherwise the
     * item is removed (count 1, amount 1).
     */
    private fun consumeProp(giftId: String?, amount: Int, isGift: Boolean, effectiveTime: String = "0") {
        adapter?.let { inner ->
            var removeId: String? = null
            for ((index, backpackBean) in inner.data.withIndex()) {
                val id = if (isGift) backpackBean.giftId else backpackBean.propId
                if (id == giftId && effectiveTime == backpackBean.effectiveTime) {
                    removeId = backpackBean.id!!
                    val count = backpackBean.numberForInt
                    if (count > amount) {
                        backpackBean.number = (count - amount).toString()
                        inner.notifyItemChanged(index)
                        return
                    }
                    inner.data.removeAt(index)
                    inner.notifyItemRemoved(index)
                    break
                }
            }

            // Runs only after a removal; if the removed item was selected, the first remaining
            // item is selected, or none when the list is empty.
            removeId?.let {
                if (inner.selectedId == it){
                    if (inner.data.size > 0) {
                        selectProp = inner.data[0]
                        adapter?.selectedId = inner.data[0].id!!
                        // Payload 1 asks for a partial rebind of the newly selected first row.
                        adapter?.notifyItemChanged(0, 1)
                    } else {
                        selectProp = null
                    }
                }
            }
        }

    }


}
