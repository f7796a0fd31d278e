/*
 * Builds the home screen: a two-page pager with a tab strip over a message list and a contact
 * list, plus a skinned top bar loaded in the background. onInit sets up the adapter and creates a
 * TabLayoutMediator without attaching it. onFirstVisible attaches the mediator and onDestroy
 * detaches it, so attaching relies on onInit having already run, or the null-checked call does
 * nothing. Selecting a tab tells the hosting MainActivity whether recommendation is enabled.
 */
package app.conversation

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.mine.ContactListFragment
import app.util.DisplayUtils
import app.util.ResourceUtils
import cache.SkinManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import svga.SvgaDrawable
import ui.base.BaseBindingFragment
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume

class NewsMainFragment : BaseBindingFragment<FragmentMainHomeBinding, BaseViewModel>() {

    companion object {
        fun newInstance(): NewsMainFragment = NewsMainFragment()
    }

    private var tabMediator: com.google.android.material.tabs.TabLayoutMediator? = null

    /**
     * Turns the SVGAParser callback into a coroutine result. Success resumes with true and an
     * SvgaDrawable; failure resumes with false and the theme drawable passed in, so the caller
     * falls back to a static background.
     */
    private class SkinLoadCallback(
        private val continuation: CancellableContinuation<Pair<Boolean, Drawable?>>,
        private val drawable: Drawable?
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            continuation.resume(true to SvgaDrawable(videoItem))
        }

        override fun onError() {
            continuation.resume(false to drawable)
        }
    }

    // Puts the skinned top bar (SVGA animation or static image) behind the home layout
    private fun addSkin() {
        // Emits one pair, whose Boolean selects the view type below. The view is inserted at index
        // 0, so it is drawn behind the other children; on a 1080 px wide screen its height is 1080
        // * 170 / 375 = 489.6, truncated to 489.
        flow {
            val skinTopBar = SkinManager.instance2.getResourcePath("ic_skin_top_bar")
            val drawable =
                ResourceUtils.resolveThemeDrawable(requireContext(), R.attr.main_top_bar_background)
            // A null path means the skin has no top bar, so the theme attribute's drawable is used
            // instead.
            if (skinTopBar == null) {
                emit(false to drawable)
                return@flow
            }
            // Any path without ".svga" (case-insensitive) is loaded as a static image file;
            // Drawable.createFromPath gives null if it cannot decode it.
            if (!skinTopBar.lowercase().contains(".svga")) {
                emit(false to Drawable.createFromPath(skinTopBar))
                return@flow
            }
            val skinFile = File(skinTopBar)
            val fs = FileInputStream(skinFile)
            // Suspends until the parser calls back, so the flow emits only after decoding succeeds
            // or fails.
            emit(suspendCancellableCoroutine {
                SVGAParser.shareParser().decodeFromInputStream(fs, skinFile.absolutePath, SkinLoadCallback(it, drawable), true, null, skinFile.name)
            })
        }.onEach { event ->
            val view = if (event.first) {
                SVGAImageView(requireContext()).apply {
                    setImageDrawable(event.second)
                    // Keeps the decoded frames when the view is detached instead of clearing them.
                    setClearsAfterDetached(false)
                }
            } else {
                ImageView(requireContext()).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageDrawable(event.second)
                }
            }
            // Height keeps the 170:375 ratio to the screen width
            binding.layout.addView(
                view,
                0,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (DisplayUtils.getScreenWidth() * 170f / 375).toInt()
                )
            )
            // The animation is started only after the view is in the layout.
            if (view is SVGAImageView) view.startAnimation()
        }.flowRequest().startIn(viewModel.viewModelScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the mediator from syncing the tab strip with the pager.
        tabMediator?.detach()
    }

    override fun onFirstVisible() {
        tabMediator?.attach()
    }

    override fun onInit() {
        addSkin()
        // The fragments, extras and titles lists are parallel: index i of each describes page i.
        val fragments = ArrayList<Class<out Fragment>>().also {
            it.add(NewsListFragment::class.java)
            it.add(ContactListFragment::class.java)
        }
        val extras = ArrayList<Bundle>().also {
            it.add(Bundle())
            // Only the second page, the contact list, gets contact_type 5.
            it.add(Bundle().apply { putInt("contact_type", 5) })
        }
        val titles = ArrayList<String>().also {
            it.add(getString(R.string.main_tab_item_msg))
            it.add(getString(R.string.contact))
        }

        val adapter = MultiFragmentStateAdapter(
            fragments,
            childFragmentManager,
            lifecycle,
            extras,
            titles
        )
        // Created here but attached in onFirstVisible.
        tabMediator = com.google.android.material.tabs.TabLayoutMediator(
            binding.fragmentMainTab,
            binding.fragmentMainPager
        ) { tab, i ->
            val itemTabBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
            itemTabBinding.homeCustomTabText.setText(adapter.getTitle(i))
            tab.setCustomView(itemTabBinding.root)
        }
        // The pager needs its adapter before the mediator is attached, since
        // TabLayoutMediator.attach throws when the pager has no adapter.
        binding.fragmentMainPager.adapter = adapter
        binding.fragmentMainTab.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p1: com.google.android.material.tabs.TabLayout.Tab?) {
                // Position 1 is the contact page, so recommendation is disabled there and enabled
                // for every other tab, and only when the host is a MainActivity.
                activity?.takeIf { it is MainActivity }?.also {
                    (it as MainActivity).setRecommendEnabled(p1?.position != 1)
                }
            }

            override fun onTabUnselected(p0: com.google.android.material.tabs.TabLayout.Tab?) {}

            override fun onTabReselected(p0: com.google.android.material.tabs.TabLayout.Tab?) {
            }
        })
        binding.fragmentMainImg.visibility = View.VISIBLE
        binding.fragmentMainImg.setImageResource(R.drawable.icon_main_add_white)
        // The add button opens GroupRecommendActivity.
        binding.fragmentMainImg.setOnClickListener {
            startActivity(Intent(it.context, GroupRecommendActivity::class.java))
        }
    }

}
