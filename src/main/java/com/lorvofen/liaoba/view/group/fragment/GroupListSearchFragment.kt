/*
 * A group search screen that keeps two lists in one fragment and lets the view model's listState
 * choose which one is visible. The first is a recommended list whose header holds browse history,
 * a recommendation tag and an optional banner. The second shows search results. LiveData observers
 * set up in onInit fill both lists, and onInit ends by requesting the first page of
 * recommendations. Opening a search result puts its name at the front of the history. initHistory
 * reads that history from preferences as a JSON string list, and onStop writes it back.
 */
package com.lorvofen.liaoba.view.group.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.group2.GroupManageViewModel
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.GsonUtils
import app.util.ImageLoader3
import app.util.MmkvStore
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo
import com.lorvofen.liaoba.databinding.FragmentGroupListSearchBinding
import com.lorvofen.liaoba.databinding.HeaderTopicSearchBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.liaoba.view.main.activity.SearchActivity
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * 描述 小组搜索
 */
class GroupListSearchFragment : BaseMvvmFragment<FragmentGroupListSearchBinding, GroupManageViewModel>(),
    OnItemClickListener {

    /**
     * Created in initHistory during onInit. Before that, the calls that go through it with ?. do
     * nothing.
     */
    private var historyAdapter: BrowseHistoryAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_group_list_search

    override fun onInit() {
        val headerBinding = HeaderTopicSearchBinding.inflate(LayoutInflater.from(requireContext()))
        val commonAdapter = GroupListAdapter(requireContext()).apply {
            setOnItemClickListener { _, _, position ->
                GroupInfoDetailsActivity.start(requireContext(), getItem(position).id)
            }
        }
        val searchAdapter = GroupListAdapter(requireContext()).apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                GroupInfoDetailsActivity.start(requireContext(), bean.id)

                // Names longer than 20 characters are cut to their first 20, so a 25-character
                // name is stored as 20. Names already in the history are not checked and get added
                // again.
                var keyword = bean.name
                if (keyword.length > 20) {
                    keyword = keyword.subSequence(0, 20).toString()
                }
                // Inserting at index 0 keeps the newest entry first.
                historyAdapter?.addData(0, keyword)
                if (headerBinding.historyGroup.visibility == View.GONE) {
                    headerBinding.historyGroup.visibility = View.VISIBLE
                }
            }
        }
        // The header goes only on the recommended list, so history and banner are seen only while
        // that list is visible.
        headerBinding.root.let { commonAdapter.setHeaderView(it) }
        initHistory(headerBinding)
        viewModel.searchResults.observe(this) {
            // A null or empty result shows the empty state and leaves searchAdapter's previous
            // list in place.
            if (!it.data.isNullOrEmpty()) {
                binding.progressActivity.showContent()
                searchAdapter.setList(it.data)
            } else binding.progressActivity.showEmpty(
                R.drawable.default_empty, 
                getString(R.string.search_result_empty_hint), 
                "")
        }

        viewModel.recommendedGroups.observe(this) {
            it.data?.let { data ->
                if (data.isEmpty()) return@observe
                headerBinding.tagRecommend.run {
                    visibility = View.VISIBLE
                }
                // At most the first 10 recommendations are shown; 15 results show 10.
                commonAdapter.setList(if (data.size > 10) data.subList(0, 10) else data)
            }
        }
        viewModel.listState.observe(this) {
            // State 0 shows recommendations and 1 shows search results; other values change
            // nothing. State 1 does not call showContent, which is left to the searchResults
            // observer.
            if (it == 0) {
                binding.progressActivity.showContent()
                binding.recycler.visibility = View.VISIBLE
                binding.recyclerSearch.visibility = View.GONE
            } else if (it == 1) {
                binding.recycler.visibility = View.GONE
                binding.recyclerSearch.visibility = View.VISIBLE
            }
        }

        binding.run {
            recyclerSearch.layoutManager = LinearLayoutManager(context)
            recyclerSearch.adapter = searchAdapter
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = commonAdapter
        }
        viewModel.loadRecommendedGroups(page = 1)
    }

    /**
     * The adapters in onInit use their own click lambdas, not this method. It opens details only
     * for a GroupListAdapter and ignores other adapters.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupListAdapter) return
        GroupInfoDetailsActivity.start(requireContext(), adapter.getItem(position).id)
    }

    override fun onStop() {
        super.onStop()
        val gson = GsonUtils.createGson()
        // History is saved as a JSON array, or as an empty array if the adapter was never created.
        AppHelper.putString("search_browse_history_group", gson.toJson(historyAdapter?.data ?: ArrayList<String>()))
    }

    /**
     * Every search asks for page 1. An empty keyword skips the loading view.
     */
    fun search(keyword: String) {
        viewModel.searchGroups(keyword, 1)
        if (keyword.isNotEmpty()) {
            binding.progressActivity.showLoading()
        }
    }

    fun initHistory(headerBinding: HeaderTopicSearchBinding) {
        historyAdapter = BrowseHistoryAdapter()
        // A history tap is forwarded only when the host activity is a SearchActivity; otherwise
        // nothing happens.
        historyAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is BrowseHistoryAdapter) {
                val keyword = adapter.getItem(position)
                activity?.let {
                    if (it is SearchActivity) {
                        it.searchKeyword(keyword)
                    }
                }
            }
        }
        headerBinding.tagHistory.run {
            textSize = 14f
            setTextColor(ResourceUtils.getColor2(R.color.text_title_normal))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = DisplayUtils.dpToPx(15f)
                // The params are assigned back so the new top margin takes effect.
                layoutParams = it
            }
        }
        headerBinding.tagRecommend.run {
            textSize = 14f
            setTextColor(ResourceUtils.getColor2(R.color.text_title_normal))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Hidden until the recommendations observer receives non-empty data.
            visibility = View.GONE
        }
        headerBinding.searchHistory.run {
            val flex = object : FlexboxLayoutManager(context) {}
            layoutManager = flex
            adapter = historyAdapter
        }
        headerBinding.historyDel.setOnClickListener { 
            headerBinding.historyGroup.visibility = View.GONE
            // Clearing hides the section, removes the stored key and empties the adapter, so
            // onStop then saves an empty array.
            AppHelper.removePref("search_browse_history_group")
            historyAdapter?.setList(null)
        }
        val gson = GsonUtils.createGson()
        // The "[]" default makes the first run parse to an empty list.
        val json = AppHelper.getString("search_browse_history_group", "[]")
        val list: List<String> = gson.fromJson(json, object : TypeToken<List<String>>() {}.type)

        if (list.isNotEmpty()) {
            headerBinding.historyGroup.visibility = View.VISIBLE
            // Only the first 10 saved entries are loaded. With 14 saved, 10 are shown, and onStop
            // saves just those plus any new ones, so the other 4 are dropped.
            historyAdapter?.setList(if (list.size > 10) list.subList(0, 10) else list)
        }

        // Without a stored banner config the method returns here, after history setup is already
        // done.
        val bannerInfo = MmkvStore.store().getObject("common_config_search_banner_group", PKActiveInfo::class.java) ?: return
        // Both the image URL and the target URL must be non-empty, or the banner is not made
        // visible.
        if (bannerInfo.showUrl.isEmpty() || bannerInfo.jumpUrl.isEmpty()) {
            return
        }
        headerBinding.imgBanner.run {
            visibility = View.VISIBLE
            ImageLoader3.loadTransformedImageNoCache(
                GlideHelper.withView(this),
                bannerInfo.showUrl,
                DisplayUtils.dpToPx(10f),
                R.drawable.default_banner,
			).into(this)

            setOnClickListener {
                // The web page opens with an empty title.
                WebViewActivity.startWithTitle(context, bannerInfo.jumpUrl, "")
            }
        }
    }

}
