/*
 * Shows the couple house's gift blessings as a four-column grid, fed by a view model scoped to the
 * hosting activity. onInit builds the adapter and wires avatar taps to the user detail screen. It
 * also wires load-more to the view model's paged bless list for the current coupleId, attaches
 * observers, then requests page 1. Paged results are appended through getBlessUsers. A single new
 * blesser from getBlessUserPage is put at the top, replacing the first placeholder entry.
 */
package app.mine

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.couple.CoupleHouseViewModel
import app.util.DisplayUtils
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class CoupleHouseGiftBlessFragment :
    BaseMvvmFragment<LayoutBaseRecyclerBinding, CoupleHouseViewModel>() {

    /**
     * Using the activity as owner gives this fragment the same view model instance as anything
     * else in that activity asking for it, so blessings posted elsewhere reach this list.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    private var adapter: CoupleHouseGiftBlessAdapter? = null

    override fun getLayout(): Int = R.layout.layout_base_recycler

    override fun onInit() {
        adapter = CoupleHouseGiftBlessAdapter(requireContext()).apply {
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.avatar -> UserDetailActivity.start(view.context, item.userId)
                }
            }
            loadMoreModule.apply {
                setOnLoadMoreListener {
                    // Later pages use the page value in scope of the load-more setup, not a
                    // counter kept by this fragment.
                    viewModel.loadBlessList(page, viewModel.coupleId)
                }
            }
        }
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(12f),
                0,
                true
            )
        )

        // Observers are attached before page 1 is requested for the current coupleId.
        onEvent()
        viewModel.loadBlessList(1, viewModel.coupleId)
    }

    fun onEvent() {
        viewModel.getBlessUserPage().observe(this) { user ->
            adapter?.let {
                // 送了礼物以后，如果有占位防爆图，刷新就删除
                for (dat in it.data) {
                    // At most one item is removed per new blessing, and it is the first placeholder
                    // found in the list.
                    if (dat.thumb.isNullOrEmpty()) {
                        // The loop stops right after removing, so iteration never continues over
                        // the list it just changed.
                        it.remove(dat)
                        break
                    }
                }
                // The newest blesser goes to index 0, and the list scrolls to the top so it is
                // visible.
                it.addData(0, user!!)
                binding.recycler.scrollToPosition(0)
            }
        }

        viewModel.getBlessUsers().observe(this) {
            adapter?.addPageData(it!!)
        }
    }

}
