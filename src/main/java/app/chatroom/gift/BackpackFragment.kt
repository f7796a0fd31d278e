/*
 * Shows the user's backpack as three tabbed pages in a ViewPager2 and passes gift and prop results
 * on to those pages. onInit builds the pages for types 0, 1 and 2, all with the display mode from
 * the "open_from" argument. It then wires the adapter, the tabs and a page-change callback that
 * posts the visible page's selection to the shared GiftViewModel's backpackProps. The host and its
 * pages use the same view-model key and owner, so a selection read through getSelectedProp agrees
 * with what the pages post. onDestroyView undoes the callback and the mediator that onInit
 * attached.
 */
package app.chatroom.gift

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import ui.base.BaseBindingFragment
import click.ViewClickUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackBinding
import com.lorvofen.starvoice.R
import app.gamelevel.FragmentListAdapter
import toast.ToastUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.chatroom.viewmodel.GiftViewModel

/**
 *@文件名称: BackpackFragment
 *@文件描述：背包页面
 */
class BackpackFragment : BaseBindingFragment<ItemChatRoomBackpackBinding, GiftViewModel>() {
    /**
     * Created and attached in onInit, and detached in onDestroyView, so it never outlives the
     * view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pagerAdapter: FragmentListAdapter? = null
    /**
     * The same list instance is handed to FragmentListAdapter, so the pager, the tab titles and
     * the fan-out methods all see the same pages.
     */
    private val pages = ArrayList<BackpackPageFragment>()


    companion object {
        fun create() = BackpackFragment()
    }


    /**
     * Same key and owner as BackpackPageFragment returns, so both ask the activity's store for the
     * same GiftViewModel entry.
     */
    override fun getViewModelKey() = "gift_dialog"
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()


    /**
     * 刷送礼包道具数量
     */
    fun giftGiveResultNew(
        giftResultInfo: GiftGiveResult,
        gift: PropsBean,
        price: String?,
        chargeType: Int,
        giftCurrency: Int,
        hasWitchCardAll: Int,
        giftType: Int
    ) {
        // Every page gets the result, and each page removes or decrements only items whose gift id
        // matches.
        pages.forEach {
            it.giftGiveResultNew(
                giftResultInfo,
                gift,
                price,
                chargeType,
                giftCurrency,
                hasWitchCardAll,
                giftType
            )
        }

    }

    override fun onInit() {
        // Falls back to 0 when there are no arguments or the key is absent.
        val displayMode = arguments?.getInt("open_from", 0) ?: 0

        // Clearing first keeps a repeated onInit from leaving six pages in the list.
        pages.clear()
        // The second argument is the backpack type, which the page's tabTitle maps to all (0),
        // gift (1) and card (2).
        pages.add(BackpackPageFragment.newInstance(displayMode, 0))
        pages.add(BackpackPageFragment.newInstance(displayMode, 1))
        pages.add(BackpackPageFragment.newInstance(displayMode, 2))


        pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle, pages)

        binding.bagViewPager.apply {
            // A limit of 3 keeps every page inside the offscreen window, so switching tabs never
            // tears one down.
            offscreenPageLimit = pages.size
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // configureTab is called once per adapter position to build that tab's custom view.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.bagViewPager,
            ::configureTab
        ).apply { attach() }

        binding.btnDetail.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // An 800 ms debounce: a click at 1000 after the last accepted one at 500 gives 500,
            // which is not above 800, so it is ignored; only accepted clicks reset the timestamp.
            if (currentTime - ViewClickUtils.getLastClickTime(it) > 800) {
                PropsDetailDialog().showAllowingStateLoss(childFragmentManager)
                ViewClickUtils.setLastClickTime(it, currentTime)
            }
        }

    }

    fun getSelectedProp(): BackpackBean? {
        // Returns a selection only once the lifecycle is at least CREATED; before that it returns
        // null.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // The adapter's fragment list is indexed by the pager's current item, so this reads
            // the selection of the visible tab.
            pagerAdapter?.let { adapter ->
                adapter.fragments[binding.bagViewPager.currentItem].let { fragment ->
                    if (fragment is BackpackPageFragment) {
                        return fragment.selectProp2
                    }
                }
            }

        }
        // Null covers three cases: the lifecycle is not yet created, there is no adapter, or the
        // page is not a BackpackPageFragment.
        return null
    }

    fun sentProp(prop: BackpackBean, count: Int, userId: Int) {
        // The toast appears once for the whole send, not once per page.
        ToastUtils.show(BaseApplication.appContext, R.string.mall_purchase_give)
        pages.forEach {
            it.sentProp(prop, count, userId)
        }
    }

    fun usePropSuccess(giftId: String?, effectiveTime: String) {
        ToastUtils.show(BaseApplication.appContext, R.string.using_successfully)
        pages.forEach {
            it.usePropSuccess(giftId, effectiveTime)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding and the pager it holds are still
        // usable.
        binding.bagViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(requireContext()).apply {
            // -2 is wrap_content width and -1 is match_parent height.
            layoutParams = ViewGroup.MarginLayoutParams(-2, -1).apply {
                bottomMargin = DisplayUtils.dp2px(4f)
                topMargin = DisplayUtils.dp2px(4f)
            }
            gravity = Gravity.CENTER
            background = ResourceUtils.getDrawable(R.drawable.bg_chat_room_backpack_tab)
            setPadding(DisplayUtils.dp2px(8f), 0, DisplayUtils.dp2px(8f), 0)
            // Two states: a selected tab gets white text and any other tab gets tab_gift_default.
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_selected)
                    ),
                    intArrayOf(
                        ResourceUtils.getColor(R.color.white),
                        ResourceUtils.getColor(R.color.tab_gift_default)
                    )
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            // The range check keeps a position outside the pages list from throwing; such a tab
            // gets no text.
            if (position in 0 until pages.size) {
                text = pages[position].tabTitle
            }
        }
        tab.customView = textView

    }

    /**
     * Each page posts its own selection only when that selection changes, so this callback
     * re-posts on tab switch to keep backpackProps matching the visible tab.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position in 0 until pages.size) {
                viewModel.backpackProps.postValue(pages[position].selectProp2)
            }
        }
    }

}
