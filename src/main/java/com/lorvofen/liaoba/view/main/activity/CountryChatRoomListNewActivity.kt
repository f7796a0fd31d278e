/*
 * Shows one country's chat rooms in two tabbed pages, with a rank marquee, a gift-wall marquee and
 * a broadcast carousel above them. The companion's start and launch build an intent that carries
 * the CountryBean under "country". onInit reads it back, builds one argument bundle per page for
 * the pager, registers observers on the view model's LiveData, and only then asks the view model
 * to load the country module. The progress layout switches from loading to content when
 * countryModule emits, or to an error view whose retry repeats the load.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.liaoba.databinding.ActivityCountryChatRoomListNewBinding
import com.lorvofen.liaoba.databinding.ItemFragmentTabCommonBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.liaoba.view.main.adapter.CountryBroadcastCarouselAdapter
import com.lorvofen.liaoba.view.main.fragment.CountryChatRoomListNewFragment
import com.lorvofen.starvoice.R
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref
import ui.marquee.GiftWallMarqueeAdapter
import ui.marquee.RankMarqueeAdapter
import toast.ToastUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.ResourceUtils
import app.viewmodel2.CountryChatRoomListViewModel

class CountryChatRoomListNewActivity : ModelMVVMActivity<ActivityCountryChatRoomListNewBinding, CountryChatRoomListViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_country_chat_room_list_new
    }

    // data binding variable id
    override fun getVariableId(): Int {
        return 5
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setStatusBarBgRes(R.drawable.bg_country_top)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitleTextColor(com.lorvofen.starvoice.R.color.white)
            .build(this)
    }

    /**
     * Every observer below is attached before loadCountryModule is called at the end, and the
     * click handlers capture bean, so they always refer to the country from the intent.
     */
    override fun onInit() {
        binding.viewRank.viewModel = viewModel

        // set divider
        if (binding.tabLayout.childCount > 0) {
            // A TabLayout's first child is its tab strip; the safe cast skips the divider styling
            // when that child is not a LinearLayout, and SHOW_DIVIDER_MIDDLE draws dividers only
            // between tabs, not at the outer edges.
            val tabStrip = binding.tabLayout.getChildAt(0)
            (tabStrip as? LinearLayout)?.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerPadding = DisplayUtils.dpToPx(8f)
                dividerDrawable = ResourceUtils.getDrawable(com.lorvofen.starvoice.R.drawable.divider_common)
            }
        }

        // Without a "country" extra, onInit stops here after the divider setup, so no pages,
        // observers or load are set up.
        val bean: CountryBean = intent.getParcelableExtra("country") ?: return
        // Both pages use CountryChatRoomListNewFragment and differ only by "type"; the order here must
        // match the tab labels at positions 0 and 1 below.
        val countryHotList = Bundle().apply {
            putInt("type", 1)
            putString("country_id", bean.id)
        }
        val countryNewList = Bundle().apply {
            putInt("type", 2)
            putString("country_id", bean.id)
        }
        val data = arrayListOf(countryHotList, countryNewList)

        val adapter = ClassFragmentStateAdapter(CountryChatRoomListNewFragment::class.java, supportFragmentManager, lifecycle, data)
        binding.viewPager.adapter = adapter

        // The two true flags make the mediator refresh the tabs when the adapter's data changes
        // and smooth-scroll the pager when a tab is clicked; each tab gets a custom view inflated
        // with no parent, and any position other than 0 or 1 gets no label set here.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val view = ItemFragmentTabCommonBinding.inflate(LayoutInflater.from(this@CountryChatRoomListNewActivity), null, false)
            when (position) {
                0 -> {
                    view.tvTab.setText(com.lorvofen.starvoice.R.string.fragment_home_tab_recommend)
                }

                1 -> {
                    view.tvTab.setText(com.lorvofen.starvoice.R.string.ranking_cp_new)
                }
            }
            tab.customView = view.root
        }.attach()

        // 国家广播
        val viewBroadcast = binding.viewBroadcast.root
        // The broadcast block starts hidden and becomes visible only once countryModule delivers a
        // non-empty broadcast_list.
        viewBroadcast.visibility = View.GONE
        // The adapter is held in a reference box that the countryModule observer reads, so every
        // emission refreshes this same carousel adapter.
        val broadcastAdapter = Ref.ObjectRef<CountryBroadcastCarouselAdapter?>()
        binding.viewBroadcast.broadcastRecycler.layoutManager = LinearLayoutManager(this)
        broadcastAdapter.element = CountryBroadcastCarouselAdapter(this).also { binding.viewBroadcast.broadcastRecycler.adapter = it }

        // Each emission shows the content, sets the toolbar title from country_info (a null
        // country_info gives a null title), loads the flag image for the intent's country id with
        // a transparent placeholder, and refreshes the broadcast list.
        viewModel.countryModule.observe(this) {
            binding.progressLayout.showContent()
            commonToolbar?.setToolbarTitle(it.country_info?.name)
            ImageLoader.getCachedInstance().loadUrlWithPlaceholder(
                this,
                "https://images.example/image/country/flag_new/" + bean.id + ".png",
                binding.viewRank.countryFlag,
                R.color.transparent
            )
            broadcastAdapter.element?.setList(it.broadcast_list)
            // Null and empty lists both hide the block; for example, an emission with zero
            // broadcasts after one with three hides it again.
            viewBroadcast.visibility = if (it.broadcast_list.isNullOrEmpty()) View.GONE else View.VISIBLE

        }

        // TOP排行榜
        viewModel.marqueeRanks.observe(this) {
            // A new RankMarqueeAdapter is built on every emission and set as the marquee's factory
            // before flipping starts; the first view appears without the in-animation, and the
            // flipInterval is 3000.
            val adapter: BaseMarqueeAdapter<View, CountryMarqueeRankBean> = RankMarqueeAdapter(this)
            adapter.setData(it)
            binding.viewRank.rankMarquee.apply {
                setAnimateFirstView(false)
                flipInterval = 3000
                setInAndOutAnimation(
                    R.anim.country_chat_room_rank_in_new,
                    R.anim.country_chat_room_rank_out_new
                )
                // The tapped item's position is passed to the ranking screen together with the
                // country from the intent.
                setOnItemClickListener { parent, view, position ->
                    CountryUserRankingListActivity.start(
                        this@CountryChatRoomListNewActivity,
                        bean,
                        position
                    )
                }
                setMarqueeFactory(adapter)
                bindLifecycle(
                    this@CountryChatRoomListNewActivity
                )
                startFlipping()
            }
        }

        // 礼物墙
        viewModel.giftWall.observe(this) {
            // This uses the same marquee setup as the rank block, but any tapped item opens the
            // national gift screen for the country, and position is not used.
            val adapter: BaseMarqueeAdapter<View, DisGiftWall> = GiftWallMarqueeAdapter(this)
            adapter.setData(it)
            binding.viewGift.giftMarquee.apply {
                setAnimateFirstView(false)
                flipInterval = 3000
                setInAndOutAnimation(
                    R.anim.country_chat_room_rank_in_new,
                    R.anim.country_chat_room_rank_out_new
                )
                setOnItemClickListener { parent, view, position ->
                    NationalGiftActivity.launch(this@CountryChatRoomListNewActivity, bean)
                }
                setMarqueeFactory(adapter)
                bindLifecycle(
                    this@CountryChatRoomListNewActivity
                )
                startFlipping()
            }
        }

        // The retry callback shows the loading state again and repeats the same load with the
        // intent's country id, so it can be tapped as many times as errors occur.
        viewModel.onErrorAction.observe(this) {
            binding.progressLayout.showError(
                getString(R.string.check_network_hint)
            ) {
                binding.progressLayout.showLoading()
                viewModel.loadCountryModule(bean.id)
            }
        }

        binding.progressLayout.showLoading()
        viewModel.loadCountryModule(bean.id)
    }

    companion object {
        /**
         * 跳转国家聊天室列表
         * @param context    上下文对象
         * @param countryBean 国家Bean
         */
        fun start(
            context: Context,
            countryBean: CountryBean?,
        ) {
            // start always passes false for formHome.
            launch(context, countryBean, false)
        }

        /**
         * 跳转国家聊天室列表
         * @param context    上下文对象
         * @param countryBean 国家Bean
         * @param formHome   作为 "cache" 参数传入
         */
        fun launch(
            context: Context,
            countryBean: CountryBean?,
            formHome: Boolean,
        ) {
            // A null countryBean makes launch do nothing. The id "41" is refused with a toast
            // unless AppHelper.getCountryId() returns that same id; any other id opens the screen.
            countryBean?.let {
                if ("41" == it.id && AppHelper.getCountryId() != it.id) {
                    ToastUtils.showToast(context, com.lorvofen.starvoice.R.string.area_unavailable)
                    return
                }
                val intent = Intent(context, CountryChatRoomListNewActivity::class.java)
                intent.putExtra("country", countryBean)
                intent.putExtra("cache", formHome)
                ContextCompat.startActivity(context, intent, null)
            }
        }
    }
}
