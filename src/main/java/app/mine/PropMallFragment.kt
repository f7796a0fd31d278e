/*
 * Shows one category of prop-mall items in a three-column grid. The category comes from the
 * "mall_type" argument and defaults to 3. onInit picks an adapter subclass for that type and wires
 * its click handlers, and onFirstVisible asks the activity-scoped view model for page 1. The
 * paged-data observer appends a page only when its type matches this fragment's. Selections are
 * published on propListLiveData as (type, item) pairs, and onVisible posts the adapter's current
 * selection again. Fragments of several types can share one view model, so every observer filters
 * by type.
 */
package app.mine

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.FragmentMallCommonBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.PropMallAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallBubbleAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallFrameAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallHeadwearAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallMountsAdapter
import com.lorvofen.liaoba.view.mine.adapter.PropMallSpecialAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.couple.dialog.PropBubblePreviewDialog
import app.couple.PropMallViewModel2
import svga.SvgaDrawable
import toast.ToastUtils

class PropMallFragment :
    BaseMvvmFragment<FragmentMallCommonBinding, PropMallViewModel2>() {
    /**
     * Null until onInit assigns it. Its concrete subclass depends on mType, and the type checks in
     * the observers and click handlers rely on that pairing.
     */
    private var adapter: PropMallAdapter? = null
    /**
     * Category code. 3 is the fallback both here and when the argument is missing.
     */
    private var mType = 3

    /**
     * Shared tap handler. Type-specific gates may reject the tap with a toast or open a web page.
     * After that, only paid items that are not yet selected get selected and posted as (mType,
     * item). For example, on type 10 an item with vipLevel 1 stops at the VIP toast before the
     * payment check is reached.
     */
    private fun onItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (quickAdapter !is PropMallAdapter) return
        val item = quickAdapter.getItem(position)
        when (mType) {
            10 -> {
                if (item.vipLevel > 0) {
                    ToastUtils.show(view.context, R.string.vip_only)
                    return
                }
            }

            13 -> {
                // Only svipLevel above 1 is blocked, so level 0 or 1 falls through to the payment
                // check.
                if (item.svipLevel > 1) {
                    ToastUtils.show(view.context, R.string.svip_only)
                    return
                }
            }

            7 -> {
                // A non-empty jumpUrl always wins: the page opens and selection is skipped. With
                // no URL, a price of exactly 0.0 shows the error toast, and any other price
                // continues to the payment check.
                val jumpUrl = item.jumpUrl
                if (jumpUrl.isNullOrEmpty()) {
                    if (item.priceToDouble == 0.0) {
                        ToastUtils.show(view.context, R.string.server_error_code571)
                        return
                    }
                } else {
                    WebViewActivity.startWithTitle(
                        view.context,
                        item.jumpUrl,
                        ""
                    )
                    return
                }
            }
        }

        // Unpaid items are never selected. Tapping an already selected paid item does nothing, so
        // the same pair is not posted twice.
        if (item.isPay) {
            if (item.isSelected()) {
                return
            }
        } else {
            ToastUtils.show(view.context, R.string.mall_purchase_latter)
            return
        }
        quickAdapter.selectItem(position, item)
        // Observers receive the type with the item, so they can tell which category's selection
        // changed.
        viewModel.propListLiveData.postValue(
            Pair(
                mType,
                item
            ),
        )
    }

    /**
     * The adapter tracks the page number to request next. This forwards it together with the
     * current type.
     */
    private fun onLoadMore(mallAdapter: PropMallAdapter) {
        viewModel.loadProps(mType, mallAdapter.page)
    }

    override fun createObserver() {
        // Load-more is hooked only if the adapter already exists at this point. With a null
        // adapter this step is skipped.
        adapter?.let { currentAdapter ->
            currentAdapter.loadMoreModule.setOnLoadMoreListener {
                onLoadMore(
                    currentAdapter
                )
            }
        }

        viewModel.getPagedPropsLiveData().observe(viewLifecycleOwner) { p: Pair<Int, PageData<PropItemBean>> ->
            if (p.first != mType) return@observe
            adapter?.addPageData(p.second)
            // A page shorter than the adapter's limitItemCount (5 when there is no adapter)
            // triggers the extra loads below for types 13 and 10. For example, a 3-item page
            // against a limit of 5 makes the frame adapter call loadSvipItems.
            if (p.second.data.size < (adapter?.limitItemCount ?: 5)) {
                when (p.first) {
                    13 -> {
                        val frameAdapter = adapter
                        if (frameAdapter is PropMallFrameAdapter) {
                            frameAdapter.loadSvipItems()
                        }
                    }

                    10 -> {
                        val bubbleAdapter = adapter
                        if (bubbleAdapter is PropMallBubbleAdapter) {
                            bubbleAdapter.loadBubbleData()
                        }
                    }
                }
            }
        }

        // The triple is (type, position, drawable). Only type 3 uses it, and the position is
        // bounds-checked because the list may have changed since the request.
        viewModel.svgaLiveData.observe(viewLifecycleOwner) { p: Triple<Int, Int, SvgaDrawable> ->
            if (p.first == 3) {
                val headAdapter = adapter
                if (headAdapter is PropMallHeadwearAdapter && p.second < headAdapter.getData().size) {
                    headAdapter.getItem(p.second).setSvgaDrawable(p.third)
                    headAdapter.notifyItemChanged(p.second)
                }
            }
        }
        // A count update equal to this fragment's type reloads the list from page 1.
        viewModel.countLiveData.observe(viewLifecycleOwner) { integer: Int? ->
            if (integer != null && mType == integer) {
                viewModel.loadProps(
                    mType,
                    1
                )
            }
        }
    }

    /**
     * Scoping to the activity lets the host and sibling fragments get the same view model
     * instance.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * The key is the activity's class name, so every fragment in that activity resolves the same
     * view model.
     */
    override fun getViewModelKey() = requireActivity().javaClass.simpleName

    override fun onDestroyView() {
        val headAdapter = adapter
        // Clearing the listener on view teardown stops the adapter from calling back into a
        // fragment whose view is gone.
        if (headAdapter is PropMallHeadwearAdapter) {
            headAdapter.setSvgaRequestListener(null)
        }
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        viewModel.loadProps(
            mType,
            1
        )
    }

    override fun onInit() {
        mType = arguments?.getInt("mall_type")
            ?: 3
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration2(
                getDp(9),
                getDp(9)
            ),
        )
        // Each mall type gets its own adapter
        when (mType) {
            3 -> {
                val headAdapter = PropMallHeadwearAdapter(requireContext())
                // Headwear rows request their SVGA animation through this listener. The view model
                // loads it and answers on svgaLiveData with the same position.
                headAdapter.setSvgaRequestListener { bean: PropItemBean?, pos: Int ->
                    val svgaUrl = bean!!.svga
                    if (svgaUrl != null && svgaUrl.isNotEmpty()) {
                        viewModel.loadListSvga(
                            mType,
                            pos,
                            svgaUrl
                        )
                    }
                }
                adapter = headAdapter
            }

            13 -> {
                binding.recycler.layoutManager = GridLayoutManager(context, 3)
                val adapter = PropMallFrameAdapter(requireContext())
                adapter.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, _: View, pos: Int ->
                    if (quickAdapter !is PropMallAdapter) {
                        return@setOnItemClickListener
                    }
                    val item = quickAdapter.getItem(pos)
                    if (!item.isPay) {
                        ToastUtils.show(context, R.string.mall_purchase_latter)
                        return@setOnItemClickListener
                    }
                    quickAdapter.selectItem(pos, item)
                    viewModel.propListLiveData.postValue(
                        Pair(
                            13,
                            item
                        ),
                    )
                }
                adapter.setOnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    if (quickAdapter is PropMallFrameAdapter) {
                        val item = quickAdapter.getItem(position)
                        // The active button opens the SVIP privilege page only for items with
                        // svipLevel 2 or above.
                        if (view.id == R.id.active && item.svipLevel >= 2) {
                            SVIPPrivilegeDetailActivity.start(view.context, 28)
                        }
                    }
                }
                this.adapter = adapter
                binding.recycler.adapter = this.adapter
            }

            10 -> {
                val adapter = PropMallBubbleAdapter(requireContext())
                adapter.setOnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int ->
                    if (quickAdapter !is PropMallBubbleAdapter) {
                        return@setOnItemChildClickListener
                    }
                    val item = quickAdapter.getItem(pos)
                    // On a VIP item, the active button opens the noble details for that level. The
                    // preview button shows the item's shop_show bubble when that text is
                    // non-empty.
                    if (view.id == R.id.active) {
                        if (item.vipLevel > 0) {
                            NobleDetailsActivity.start(
                                context,
                                item.vipLevel
                            )
                            return@setOnItemChildClickListener
                        }
                    } else if (view.id == R.id.bubble_preview && !TextUtils.isEmpty(item.shop_show)) {
                        PropBubblePreviewDialog(view.context)
                            .showBubble(item.shop_show)
                    }
                }
                this.adapter = adapter
            }

            7 -> {
                adapter = PropMallSpecialAdapter(requireContext())
            }

            9 -> {
                val adapter = PropMallMountsAdapter(requireContext())
                adapter.setOnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    if (quickAdapter !is PropMallMountsAdapter) {
                        return@setOnItemChildClickListener
                    }
                    val item = quickAdapter.getItem(position)
                    // A tap on any child view of a mount row publishes the item through
                    // selectedProp, not propListLiveData.
                    viewModel.selectedProp.postValue(item)
                }
                this.adapter = adapter
            }

            1 -> {
                // Type 1 is wired the same way as type 9.
                val adapter = PropMallMountsAdapter(requireContext())
                adapter.setOnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    if (quickAdapter !is PropMallMountsAdapter) {
                        return@setOnItemChildClickListener
                    }
                    val item = quickAdapter.getItem(position)
                    viewModel.selectedProp.postValue(item)
                }
                this.adapter = adapter
            }
        }
        adapter?.let {
            // Every adapter, whatever its type, routes row taps to onItemClick.
            it.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int ->
                this@PropMallFragment.onItemClick(baseQuickAdapter, view, pos)
            }
        }
        // A type not listed above leaves adapter null, so the list stays empty.
        binding.recycler.adapter = adapter
    }

    override fun onVisible() {
        // Posts the current selection, which may be null, each time the page becomes visible, so
        // observers learn what this category has selected.
        viewModel.propListLiveData.postValue(
            Pair(
                mType,
                adapter?.getSelectedItem()
            ),
        )
    }

    /**
     * Only type 7 can return an item: the first entry whose specialType is 4, or null when none
     * matches.
     */
    fun findSpecialItem(): PropItemBean? {
        if (mType == 7) {
            val specialAdapter = adapter
            return specialAdapter?.data?.firstOrNull { it.specialType == 4 }
        }
        return null
    }

    companion object {
    }
}
