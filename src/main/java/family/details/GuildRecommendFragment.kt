/*
 * Shows a paged list of recommended guilds below a banner and three top-guild avatars, all fed by
 * live data on GuildViewModel. onInit sets up the banner, the adapter's load-more callback and the
 * pull-to-refresh listener, and each of these asks the view model for a page; createObserver then
 * pushes the results back into the avatars and the adapter. The refresh layout auto-refreshes,
 * which requests page 1, the first time the fragment is visible and again whenever
 * FamilyFlagLiveData emits. A toast pair whose first value is 1 marks the row with the matching
 * family id as applied.
 */
package family.details

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentGuildRecommendBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.guild.adapter.GuildRecommendAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageUrls
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.livedata2.FamilyFlagLiveData
import glide.ext.GlideHelper
import util.DateUtil
import ui.base.BaseBindingFragment
import app.cache.guild.GuildViewModel

class GuildRecommendFragment : BaseBindingFragment<FragmentGuildRecommendBinding, GuildViewModel>() {

    companion object {
    }

    /**
     * Chosen once, when the fragment is constructed: "id" and "in" share one image, the twelve
     * listed codes each get an image suffixed with that code, and any other code falls back to the
     * English image, so "tr" gives the tr banner and "de" gives the en banner.
     */
    private val bannerUrl: String = when (val code = AppHelper.languageCode) {
        "id", "in" -> "https://image.cdn.example/app_resource/guild/square_banner_v2_id.png"
        "ar", "az", "es", "fa", "hi", "kk", "ms", "pt", "tg", "tr", "uz", "fil" -> "https://image.cdn.example/app_resource/guild/square_banner_v2_${code}.png"
        else -> "https://image.cdn.example/app_resource/guild/square_banner_v2_en.png"
    }

    /**
     * Created in onInit, and observers reach it only through safe calls, so a page that arrives
     * while it is still null is dropped.
     */
    private var adapter: GuildRecommendAdapter? = null

    override fun createObserver() {
        super.createObserver()
        viewModel.activityInfo.observe(viewLifecycleOwner) {
            // A null value leaves the avatars showing whatever they had before.
            if (it == null) {
                return@observe
            }
            // Indexes 0, 1 and 2 fill the three avatars. Entries from index 3 on are not shown.
            it.topList?.forEachIndexed { index, bean ->
                val view = when (index) {
                    0 -> binding.imageGuildAvatar1
                    1 -> binding.imageGuildAvatar2
                    2 -> binding.imageGuildAvatar3
                    else -> return@forEachIndexed
                }
                // The avatar URL is passed through ImageUrls.appendFillSquareWebp with size 150
                // before it is loaded into the matching image view.
                GlideHelper.withFragment(this).load(ImageUrls.appendFillSquareWebp(bean.family_avatar, 150)).into(view)
            }
        }
        viewModel.pages.observe(viewLifecycleOwner) { data ->
            if (data.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter?.addPageData(data)
        }
        viewModel.toast.observe(viewLifecycleOwner) { p ->
            if (p.first == 1) {
                adapter?.data?.forEachIndexed { index, item ->
                    if (item.family_id == p.second) {
                        item.is_apply = 1
                        adapter?.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }
        FamilyFlagLiveData.getOrCreate().observe(viewLifecycleOwner) {
            // The refresh waits until the fragment is resumed, so a flag change that arrives while
            // the fragment is in the background refreshes the list once the user returns.
            lifecycleScope.launchWhenResumed {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Starting the refresh runs the listener set in onInit, which loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    @SuppressLint("InternalInsetResource")
    override fun onInit() {
        GlideHelper.withFragment(this).load(bannerUrl).into(binding.imageGuildStar)
        adapter = GuildRecommendAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                // Asks for the page number held by the adapter.
                viewModel.loadRecommendGuild(page)
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadRecommendGuild(1)
        }

        // Does nothing until activity info has loaded; after that, it opens that info's jumpUrl.
        binding.imageGuildStar.setOnClickListener {
            viewModel.activityInfo.value?.apply {
                WebViewActivity.start(it.context, jumpUrl)
            }
        }
        // Each avatar opens the family at its own index, and getOrNull ignores the tap when the
        // top list is shorter than that.
        binding.imageGuildAvatar1.setOnClickListener {
            viewModel.activityInfo.value?.apply {
                topList?.getOrNull(0)?.apply {
                    FamilyDetailsActivity.start(it.context,family_id)
                }
            }
        }
        binding.imageGuildAvatar2.setOnClickListener {
            viewModel.activityInfo.value?.apply {
                topList?.getOrNull(1)?.apply {
                    FamilyDetailsActivity.start(it.context,family_id)
                }
            }
        }
        binding.imageGuildAvatar3.setOnClickListener {
            viewModel.activityInfo.value?.apply {
                topList?.getOrNull(2)?.apply {
                    FamilyDetailsActivity.start(it.context,family_id)
                }
            }
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if(adapter is GuildRecommendAdapter){
                val guildInfo = adapter.getItem(position)
                when(view.id){
                    R.id.btn_apply->{
                        // levelLimit is converted with DateUtil.toInt. If the user's level is not
                        // above it, a toast built from auth_level is shown and no dialog appears.
                        if (!RoomBadgeUtils.isAboveAnyLevel(DateUtil.toInt(guildInfo.levelLimit))) {
                            val content = StringFormats.formatResource(R.string.auth_level, guildInfo.levelLimit)
                            viewModel.showToast(content)
                            return@setOnItemChildClickListener
                        }
                        // Even after the user confirms, the apply request is sent only if
                        // AppHelper has no family id for the user.
                        DialogUtils.showConfirmFragment(false,true, StringFormats.formatResource(R.string.family_join_hint,"1"),childFragmentManager) {
                            if (TextUtils.isEmpty(AppHelper.getFamilyId())) {
                                viewModel.applyGuild(guildInfo.family_id)
                            }
                        }

                    }
                    R.id.image_guild_avatar->{
                        FamilyDetailsActivity.start(view.context,guildInfo.family_id)
                    }
                }
            }
        }
    }

}
