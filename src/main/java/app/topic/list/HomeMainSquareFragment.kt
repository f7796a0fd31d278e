/*
 * Builds the square screen of the main page: a two-tab pager of followed and recommended feeds, a
 * post button and a skinnable top bar. onInitView picks the starting page, wires the adapter and
 * page callback, and loads the skin. onFirstVisible then attaches the tab mediator, jumps to that
 * page and checks posting permission. The permission flags set there gate the post button in
 * onEvent, and page changes toggle the button's visibility. onDestroy undoes the mediator and
 * callback registration.
 */
package app.topic.list

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.model.community.HomeMainSquareLogic
import com.lorvofen.liaoba.presenter.community.impl.HomeMainSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.liaoba.view.community.fragment.HomeFollowSquareFragment
import com.lorvofen.liaoba.view.community.fragment.HomeSquareFragment
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import cache.SkinManager
import chatroom2.ChatRoomManager

class HomeMainSquareFragment : BaseVBFragment<FragmentMainHomeBinding, HomeMainSquareLogic, HomeMainSquarePresenterImp>(),
    HomeMainSquareContract.View {

    /**
     * Once a result is stored, this stops checkPermission from reading the permission again.
     */
    private var permissionRequested = false
    /**
     * The post button checks this flag before doing anything else.
     */
    private var permissionGranted = false
    private var mediator: TabLayoutMediator? = null
    /**
     * The starting pager index is decided in onInitView and applied on first visibility. It
     * defaults to 1, the recommend tab.
     */
    private var currentPage = 1

    companion object {
        fun newInstance() = HomeMainSquareFragment()
    }

    override fun getViewImp(): BaseView<*> = this

    override fun onFirstVisible() {
        // Attach before setCurrentItem so the tabs exist and follow the pager to the chosen page.
        mediator?.attach()
        viewBinding?.fragmentMainPager?.setCurrentItem(currentPage, false)
        checkPermission()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Posting values above 9 are folded onto a page index; otherwise the recommend page is shown
        currentPage = (activity as? MainActivity)?.getMainPosting()?.let {
            // For example, 12 gives 2 and 10 gives 0. Any value of 9 or less gives 1, as does a
            // null activity or posting value.
            if (it > 9) it % 5 else 1
        } ?: 1

        viewBinding?.apply {
            addSkin()
            val list = arrayListOf<Class<out androidx.fragment.app.Fragment>>(
                HomeFollowSquareFragment::class.java,
                HomeSquareFragment::class.java
            )
            val tableStr = arrayListOf(getString(R.string.follow), getString(R.string.recommend))
            val args = arrayListOf<Bundle>()

            val pagerAdapter = MultiFragmentStateAdapter(list, childFragmentManager, lifecycle, args, tableStr)
            mediator = TabLayoutMediator(fragmentMainTab, fragmentMainPager) { tab: TabLayout.Tab, position: Int ->
                val binding = ItemTabLayoutMainBinding.inflate(layoutInflater)
                binding.homeCustomTabText.text = pagerAdapter.getTitle(position)
                tab.customView = binding.root
            }
            fragmentMainPager.adapter = pagerAdapter
            // With two pages this is 1, so the page not shown stays alive instead of being
            // recreated on each swipe.
            fragmentMainPager.offscreenPageLimit = list.size - 1
            fragmentMainPager.registerOnPageChangeCallback(pageChangeCallback)
            fragmentMainImg.visibility = View.VISIBLE
            fragmentMainImg.setImageResource(R.drawable.icon_main_post_19dp)
        }
    }

    /**
     * This is a property initializer, so it already exists when onInitView registers it, even
     * though it is declared later.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            AppHelper.putInt("square_preview", position)
            // Page 2 hides the activity widgets and the post button; every other page shows both.
            if (position == 2) {
                if (this@HomeMainSquareFragment.activity is MainActivity) {
                    (this@HomeMainSquareFragment.activity as MainActivity).setWidgetsVisible(false)
                }
                viewBinding?.fragmentMainImg?.visibility = View.GONE
            } else {
                if (this@HomeMainSquareFragment.activity is MainActivity) {
                    (this@HomeMainSquareFragment.activity as MainActivity).setWidgetsVisible(true)
                }
                viewBinding?.fragmentMainImg?.visibility = View.VISIBLE
            }
        }
    }

    override fun getUnReadInfo() {

    }
    override fun updateUnReadInfo() {
    }

    /**
     * Stores a permission result and marks it fetched, so later checkPermission calls keep this
     * value.
     */
    override fun getPermission(hasPermission: Boolean) {
        permissionRequested = true
        permissionGranted = hasPermission
    }
    override fun showErrorWithStatus(msg: String) {
    }

    override fun onEvent() {
        // The checks run in order: without permission a tip dialog is shown, with sound disabled
        // the user details screen opens, and only then does posting start.
        viewBinding?.fragmentMainImg?.setOnClickListener {
            if (!permissionGranted) {
                DialogUtils.showTipsDialog(context, getString(R.string.server_error_code6004), false)
                return@setOnClickListener
            }
            if (!ChatRoomManager.getInstance().isSoundEnabled) {
                startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
                return@setOnClickListener
            }
            // Finds the child fragment whose type matches the current tab and launches post
            // creation from it, so the request is tied to that child. Any other page index starts
            // nothing.
            childFragmentManager.fragments.forEach {
                when (viewBinding?.fragmentMainPager?.currentItem) {
                    0 -> if (it is HomeFollowSquareFragment) {
                        PostCreateActivity.startFromFragment(it, null, 4098)
                    }

                    1 -> if (it is HomeSquareFragment) {
                        PostCreateActivity.startFromFragment(it, null, 4098)
                    }
                }
            }
        }
    }

    fun checkPermission() {
        // Super admins are granted permission without marking it fetched, so this branch runs
        // again on every call.
        if (AppHelper.isSuperAdmin()) {
            permissionGranted = true
        } else {
            if (!permissionRequested) {
                getPermission(AppHelper.hasCommunityPermission())
            }
        }
    }

    fun setCurrentPage(index: Int) {
        viewBinding?.fragmentMainPager?.setCurrentItem(index, false)
    }

    fun addSkin() {
        // Emits a pair: whether the drawable is an SVGA animation, and the drawable to show. A
        // missing skin path falls back to the theme's top bar background.
        val drawableFlow = flow {
            val path = SkinManager.instance2.getResourcePath("ic_skin_top_bar")
            val defaultDrawable = ResourceUtils.resolveThemeDrawable(requireContext(), R.attr.main_top_bar_background)
            if (path == null) {
                emit(Pair(false, defaultDrawable))
                return@flow
            }
            if (path.lowercase().endsWith(".svga")) {
                val file = File(path)
                val inputStream = FileInputStream(file)
                // Suspends until the parser reports back through SvgaLoadCallback. That callback
                // resumes with the parsed drawable, or with the theme default on error.
                val result = suspendCancellableCoroutine<Pair<Boolean, Drawable?>> { continuation ->
                    SVGAParser.shareParser().decodeFromInputStream(
                        inputStream,
                        file.absolutePath,
                        SvgaLoadCallback(continuation, defaultDrawable),
                        true,
                        null,
                        file.name
                    )
                }
                emit(result)
            } else {
                // Any other file is loaded as a static drawable, which is null if it cannot be
                // decoded.
                val drawable = Drawable.createFromPath(path)
                emit(Pair(false, drawable))
            }
        }
        flowRequest(drawableFlow).onEach {
            // SVGA results need an SVGAImageView so they can animate; static ones use a
            // center-cropped ImageView.
            val view = if (it.first) {
                SVGAImageView(requireContext()).apply {
                    setImageDrawable(it.second)
                }
            } else {
                ImageView(requireContext()).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageDrawable(it.second)
                }
            }
            viewBinding?.layout?.let { layout ->
                // Height keeps a 170:375 ratio to the screen width
                val height = (DisplayUtils.getScreenWidth() * 170f / 375).toInt()
                // Index 0 puts the skin behind the layout's other children. For example, a 1080 px
                // wide screen gives 1080 × 170 / 375 = 489.6, truncated to 489.
                layout.addView(view, 0, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height))
            }
            if (view is SVGAImageView) {
                view.startAnimation()
            }
        }.startIn(lifecycleScope)
    }

    override fun onDestroy() {
        // Releases the tab mediator attached in onFirstVisible and the page callback registered in
        // onInitView.
        super.onDestroy()
        mediator?.detach()
        viewBinding?.fragmentMainPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

}
