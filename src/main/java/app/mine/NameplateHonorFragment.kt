/*
 * Shows nameplate medals in a two-column grid, whose SVGA animations load one item at a time. The
 * adapter's listener passes a position and svga to the view model. The view model answers through
 * svgaCallback, which on the main thread stores the drawable on that item and refreshes only that
 * row. Pages arrive through propPages, but loading starts only on first visibility. The listener
 * is cleared on destroy.
 */
package app.mine

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.couple.HonorMedalViewModel
import com.lorvofen.liaoba.databinding.FragmentMedalsBinding
import com.lorvofen.liaoba.view.mine.adapter.NameplateHonorMedalAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NameplateHonorFragment : BaseMvvmFragment<FragmentMedalsBinding, HonorMedalViewModel>() {

    private var adapter: NameplateHonorMedalAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_medals

    override fun onInit() {
        // With no context, no adapter is made, and every later adapter?. call does nothing.
        context?.let { ctx ->
            adapter = NameplateHonorMedalAdapter(ctx).apply {
                setPropSvgaListener({ position, item -> viewModel.loadNameplateSvga(position, item.svga) })
            }

            binding.recycler.layoutManager = GridLayoutManager(ctx, 2)
            binding.recycler.adapter = adapter

            val itemAnimator = binding.recycler.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                // Turning off change animations stops each notifyItemChanged from cross-fading the
                // row when a drawable arrives.
                itemAnimator.supportsChangeAnimations = false
            }
        }

        viewModel.svgaCallback = { position, drawable ->
            lifecycleScope.launch(Dispatchers.Main) {
                adapter?.run {
                    // If the list no longer has that index, the drawable is dropped.
                    val item = getItemOrNull(position) ?: return@launch
                    item.svgaDrawable = drawable
                    // Data indexes leave out headers, so the header count is added to get the
                    // adapter position, e.g. data 3 with 1 header refreshes row 4.
                    notifyItemChanged(position + headerLayoutCount)
                }
            }
        }

        viewModel.propPages.observe(this) { page ->
            if (page.page == 1) binding.progressLayout.showContent()
            adapter?.addPageData(page)
        }
    }

    override fun onFirstVisible() {
        binding.progressLayout.showLoading()
        viewModel.loadPage(1)
    }

    override fun onDestroy() {
        adapter?.setPropSvgaListener(null)
        super.onDestroy()
    }
}
