/*
 * Shows the family's activity feed: a RecyclerView with a header, filled page by page from the
 * trend LiveData of the activity-scoped FamilyDetailsViewModel. onInit requests page 1.
 * Pull-to-refresh asks for page 1 again, and load-more asks for the adapter's current page. Every
 * result comes back through onPageData, which appends it to the adapter. The header binding is
 * kept so that page-1 results can show or hide the trend title row.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppHelper
import app.util.ResourceUtils
import app.viewmodel2.FamilyDetailsViewModel
import com.lorvofen.liaoba.bean.FamilyBean2
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.FragmentFamilyTrendBinding
import com.lorvofen.liaoba.databinding.HeaderFamilyTrendBinding
import com.lorvofen.liaoba.view.main.adapter.FamilyTrendAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 家族动态
 */
class FamilyTrendFragment : BaseMvvmFragment<FragmentFamilyTrendBinding, FamilyDetailsViewModel>() {

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String? {
        return "FamilyDetails"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_family_trend
    }

    /**
     * This is set by createHeaderView, which onInit calls before it registers the page observer.
     */
    private var headerBinding: HeaderFamilyTrendBinding? = null

    override fun onInit() {
        // The family name is read once from the current family info. If none is loaded yet, an
        // empty name is passed, and later info updates do not reach the adapter.
        val adapter = FamilyTrendAdapter(
            requireContext(),
            viewModel.getFamilyInfo().value?.getFamily_name() ?: ""
        )

        binding.recycler.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recycler.setAdapter(adapter)
        adapter.setHeaderView(createHeaderView())

        // Observing with the view lifecycle removes the observer when the view is destroyed, so a
        // recreated view does not get its pages delivered to a stale observer.
        viewModel.getTrendPage().observe(viewLifecycleOwner) { data: PageData<FamilyBean2> ->
            onPageData(
                adapter,
                data
            )
        }

        binding.refreshLayout.setOnRefreshListener { it: RefreshLayout? -> onRefresh(it) }
        adapter.getLoadMoreModule()
            .setOnLoadMoreListener { this.onLoadMore(adapter) }

        viewModel.loadTrends(1)
    }

    private fun createHeaderView(): View {
        val binding = HeaderFamilyTrendBinding.inflate(LayoutInflater.from(requireContext()))
        // Giving the header binding the view model lets the header layout bind its own fields to
        // it.
        binding.setModel(viewModel)

        val drawable = ResourceUtils.getDrawable(R.drawable.bg_family_details_trend_announcement)
        // Auto-mirroring flips the announcement image in right-to-left layouts.
        drawable.setAutoMirrored(AppHelper.isRtl)
        binding.imageAnnouncement.setImageDrawable(drawable)

        this.headerBinding = binding
        return binding.root
    }

    private fun onPageData(adapter: FamilyTrendAdapter, data: PageData<FamilyBean2>) {
        // Page 1 marks a fresh load: the title row follows whether the page has items, and the
        // refresh indicator is stopped. Later pages skip both steps and are only appended.
        // Example: a refresh that returns no items hides the title row.
        if (data.page == 1) {
            if (data.data.isEmpty()) {
                if (headerBinding != null && headerBinding!!.llTrendTitle != null) {
                    headerBinding!!.llTrendTitle.setVisibility(View.GONE)
                }
            } else {
                if (headerBinding != null && headerBinding!!.llTrendTitle != null) {
                    headerBinding!!.llTrendTitle.setVisibility(View.VISIBLE)
                }
            }
            binding.refreshLayout.finishRefresh()
        }
        adapter.addPageData(data)
    }

    private fun onRefresh(it: RefreshLayout?) {
        viewModel.loadTrends(1)
    }

    private fun onLoadMore(adapter: FamilyTrendAdapter) {
        // This requests the page number the adapter holds, so the paging position is kept in
        // FamilyTrendAdapter rather than here.
        viewModel.loadTrends(adapter.page)
    }

    companion object {
        fun newInstance(familyId: String): FamilyTrendFragment {
            val args = Bundle()
            args.putString("family_id", familyId)
            val fragment = FamilyTrendFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
