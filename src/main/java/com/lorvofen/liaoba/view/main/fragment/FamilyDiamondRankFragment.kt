/*
 * Shows a family's diamond ranking as a paged list. newInstance packs the family id, rank type and
 * identity into the fragment arguments, and onInit copies them into FamilySupportRankViewModel and
 * wires up a FamilyDiamondRankAdapter. The first time the fragment becomes visible it requests
 * page 1. Each value the view model posts to userPageData goes to the adapter, and the adapter's
 * load-more hook asks the view model for further pages.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel2.FamilySupportRankViewModel
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.main.adapter.FamilyDiamondRankAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class FamilyDiamondRankFragment : BaseMvvmFragment<LayoutBaseRecyclerBinding, FamilySupportRankViewModel>() {

    companion object Factory {
        fun newInstance(familyId: String, type: Int, identity: Int): FamilyDiamondRankFragment {
            return FamilyDiamondRankFragment().apply {
                arguments = Bundle().apply {
                    putString("family_id", familyId)
                    putInt("type", type)
                    putInt("identity", identity)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.layout_base_recycler

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Loading waits until the fragment is first visible, so a fragment sitting in an unseen
        // tab makes no request.
        viewModel.loadUserRank(1)
    }

    override fun onInit() {
        arguments?.let {
            viewModel.familyId = it.getString("family_id", "")
            viewModel.rankType = it.getInt("type",0)
            // The identity argument is stored in viewModel.page, and any value above zero makes
            // the adapter show diamond info. A missing argument reads as 0, so the info stays
            // hidden.
            viewModel.page = it.getInt("identity",0)
        }
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            val adapter = FamilyDiamondRankAdapter(context).apply {
                setShowDiamondInfo(viewModel.page > 0)
                isShowEmptyView = true
                isShowLoadingView = true
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadUserRank(page)
                }
                setOnItemChildClickListener { adapter, view, position ->
                    val bean = getItem(position)
                    UserDetailActivity.start(this@run.context, bean.getUserId())
                }
            }
            viewModel.userPageData.observe(this@FamilyDiamondRankFragment) {
                adapter.addPageData(it)
            }
            this.adapter = adapter
        }

    }
}
