/*
 * Shows a paged, bottom-anchored ranking list backed by the shared FoodieViewModel. Page 1 is
 * requested in initData, each page published on insideRank is appended to the adapter, and the
 * adapter's load-more callback requests the next page through the same view model call.
 */
package foodie

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.ViewFoodieRankBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieRankingAdapter
import com.lorvofen.starvoice.R

class FoodieRankDialog : BaseDialogFragment<ViewFoodieRankBinding, FoodieViewModel>() {

    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Must match the key used by the other foodie dialogs so they all share one view model
     * instance per activity.
     */
    override fun getViewModelKey(): String {
        return "FoodieGameDialog"
    }

    override fun initData() {
        super.initData()
        // Only the first page is requested up front; later pages come from the load-more listener.
        viewModel.requestInsideSideRank(1)
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            fullWidth = true
            gravity = Gravity.BOTTOM
            transparentBackdrop = true
        }
    }

    override fun observeErrors() {
        super.observeErrors()
        // Each emission is appended as a page; the adapter is null until initView runs, and then
        // the data is dropped.
        viewModel.insideRank.observe(viewLifecycleOwner) {
            adapter?.addPageData(it)
        }
    }

    private var adapter: FoodieRankingAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        adapter = FoodieRankingAdapter(requireContext()).also { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.requestInsideSideRank(adapter.page)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.root.findViewById<View>(R.id.iv_cross).setOnClickListener { dismiss() }
    }
}
