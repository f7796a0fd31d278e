/*
 * Shows the family charm ranking as a pager of FamilyDiamondRankFragment pages under a tab strip,
 * plus a rules button and panels that only some members see. It reads the family id and identity
 * from a FamilyDetailsViewModel scoped to the host activity under the key "FamilyDetails", so it
 * shares that instance with other fragments that use the same owner and key. onInit builds the
 * page list once from the identity held at that moment and pairs tabs to pages through
 * TabLayoutMediator. It then observes family info so that bindFamilyInfo can reveal extra views as
 * the identity allows.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringFormats
import app.viewmodel2.FamilyDetailsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondBinding
import com.lorvofen.liaoba.view.common.adapter.FragmentListStateAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyMemberActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

/**
 * 家族魅力榜
 */
class FamilyDiamondFragment : BaseMvvmFragment<FragmentFamilyDiamondBinding, FamilyDetailsViewModel>() {
    companion object {
        fun newInstance(familyId: String): FamilyDiamondFragment {
            val args = Bundle()
            args.putString("family_id", familyId)
            val fragment = FamilyDiamondFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_family_diamond
    }

    /**
     * Scoping to the activity instead of this fragment lets this screen read the same family data
     * as other fragments using this owner and key, such as the trend list.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String? {
        return "FamilyDetails"
    }

    override fun onInit() {
        // The page at position 0 (rank type 3) is always present, and an identity above 0 adds the
        // type 1 and type 2 pages. Example: identity 0 gives one page and one tab, and identity 2
        // gives three. The list is not rebuilt later, so an identity that changes after this call
        // only affects view visibility in bindFamilyInfo.
        val list: MutableList<Fragment> = ArrayList()
        list.add(
            FamilyDiamondRankFragment.newInstance(
                viewModel.getFamilyId(),
                3,
                viewModel.getIdentity()
            )
        )
        if (viewModel.getIdentity() > 0) {
            list.add(
                FamilyDiamondRankFragment.newInstance(
                    viewModel.getFamilyId(),
                    1,
                    viewModel.getIdentity()
                )
            )
            list.add(
                FamilyDiamondRankFragment.newInstance(
                    viewModel.getFamilyId(),
                    2,
                    viewModel.getIdentity()
                )
            )
        }
        val adapter = FragmentListStateAdapter(
            this.childFragmentManager,
            this.lifecycle,
            list
        )
        binding.viewPager.setAdapter(adapter)
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes, and
        // each rebuild calls styleTab to give every position its custom label view.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            styleTab(
                tab,
                position
            )
        }.attach()

        viewModel.getFamilyInfo().observe(this, Observer { familyBean: FamilyBean ->
            bindFamilyInfo(
                familyBean
            )
        })
        binding.rule.setOnClickListener { v: View -> onClick(v) }
    }

    private fun styleTab(tab: TabLayout.Tab, position: Int) {
        // Labels follow page position, not the rank type passed to each page: 0 is weekly, 1 is
        // this month and 2 is last month. Any other position gets a view with no text.
        val textView = TextView(requireContext())
        textView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        when (position) {
            0 -> {
                textView.setText(R.string.ranking_list_weekly)
            }

            1 -> {
                textView.setText(R.string.this_month)
            }

            2 -> {
                textView.setText(R.string.last_month)
            }
        }
        textView.setGravity(Gravity.CENTER)
        // The colour state list is resolved from a theme attribute, so the text colour can vary
        // with both tab state and theme.
        textView.setTextColor(
            ResourceUtils.resolveThemeColorStateList(
                requireContext(),
                R.attr.main_guild_rank_tab_layout_text_color
            )
        )
        tab.setCustomView(textView)
    }

    private fun onClick(v: View) {
        // Shows the rank rules text in a titled tips dialog.
        DialogUtils.showTitledTipsRes(
            getContext(),
            StringFormats.formatResource(R.string.country_rank, ""),
            R.string.family_diamond_rank_rule
        )
    }

    private fun onClickReceived(v: View) {
        FamilyMemberActivity.start(getContext(), viewModel.getFamilyId())
    }

    /**
     * This method only ever makes views visible, so a later bean with a lower identity leaves
     * earlier panels shown. Example: identity 1 shows the tab bar only, while identity 2 also
     * shows the top panel and the received-diamond row, with the monthly income written as an
     * integer string.
     */
    private fun bindFamilyInfo(familyBean: FamilyBean) {
        if (familyBean.identity > 0) {
            binding.viewTab.setVisibility(View.VISIBLE)
        }
        if (familyBean.identity > 1) {
            binding.viewTop.setVisibility(View.VISIBLE)
            binding.viewDiamondReceived.setVisibility(View.VISIBLE)
            binding.tvFamilyReward.setText(StringFormats.toIntString(familyBean.getMonth_income()))

            // Tapping the received-diamond row opens the member list for the view model's family
            // id.
            binding.viewDiamondReceived.setOnClickListener { v: View -> onClickReceived(v) }
        }
    }
}
