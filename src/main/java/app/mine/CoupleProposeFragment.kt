/*
 * Shows a paged list of couple proposals under a header built by hand, which holds a bless section
 * with an SVGA animation and an auto-scrolling list, the user's own couple card, and a banner.
 * onInit builds the header first, then attaches it to the list adapter, then subscribes to the
 * view model's LiveData streams that fill both list and header. Pull-to-refresh and the
 * first-visible auto refresh both request page 1. SVGA drawables come from the view model through
 * a callback keyed by position. Header clicks are resolved in onViewClick by comparing the clicked
 * view with the header's views.
 */
package app.mine

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentCoupleProposeBinding
import com.lorvofen.liaoba.databinding.HeaderDiscoverCoupleProposeBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.HomeCoupleBlessListAdapter
import com.lorvofen.liaoba.view.mine.adapter.HomeCoupleProposeAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.couple.CoupleProposeViewModel
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.loadAvatar
import glide.ext.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 首页-情侣广场
 *
 */
class CoupleProposeFragment :
    BaseMvvmFragment<FragmentCoupleProposeBinding,CoupleProposeViewModel>(),
    View.OnAttachStateChangeListener {

    /**
     * Set in initHeader; every use goes through a safe call, so header-dependent steps are skipped
     * while it is null.
     */
    private var headerBinding: HeaderDiscoverCoupleProposeBinding? = null


    override fun getLayout() = R.layout.fragment_couple_propose

    override fun onInit() {
        // Must run first: the header attachment and bless list setup below read headerBinding and
        // are silently skipped if it is still null.
        initHeader()

        binding.refreshLayout.setOnRefreshListener {
            // A refresh always asks for page 1; the squareLiveData observer finishes the refresh
            // when that page arrives.
            viewModel.loadCouplePropose(1)
        }

        val recyclerView = binding.recyclerView
        val context = recyclerView.context

        val adapter = HomeCoupleProposeAdapter(context)
        // The adapter passes an SVGA url with an adapter position; the result is posted to the
        // main dispatcher before adapter data is touched.
        adapter.setSvgaListener { url, index ->
            viewModel.loadSvgaDrawable(url, index) { drawable, position ->
                lifecycleScope.launch(Dispatchers.Main) {
                    //position 包含了 header，所以要减去 header 的个数再取 item
                    adapter.getItemOrNull(position - adapter.headerLayoutCount)?.apply {
                        // With one header, position 3 maps to item index 2; getItemOrNull yields
                        // null if that index no longer exists, so the update is dropped. The
                        // payload 1 asks for a partial rebind rather than a full one.
                        this.drawable = drawable
                        adapter.notifyItemChanged(position, 1)
                    }
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        headerBinding?.root?.let {
            adapter.setHeaderView(it)
            // Starts with no items so the header is shown before the first page loads.
            adapter.setNewInstance(null)
        }

        // Null when there is no header, which is why the bless observer uses a safe call on it.
        val blessListAdapter = headerBinding?.layoutBlessList?.let {
            val blessAdapter = HomeCoupleBlessListAdapter(it.context)
            it.layoutManager = CircleLinearLayoutManager(RecyclerView.VERTICAL)
            it.setScrollOrientation(RecyclerView.VERTICAL)
            it.setCircleLinearLayoutManager(true)
            it.adapter = blessAdapter
            blessAdapter
        }

        viewModel.squareLiveData.observe(this) { data ->
            if (data.page == 1) {
                binding.refreshLayout.finishRefresh()
                // The square tag is only ever shown here, never hidden, so an empty page 1 leaves
                // it as it was.
                if (data.data.isNotEmpty()) {
                    headerBinding?.tagCoupleSquare?.visibility = View.VISIBLE
                }
            }
            adapter.addDataWithPage(data.page, data.data)
        }

        viewModel.blessInfoLiveData.observe(this) { info ->
            headerBinding?.let { header ->
                if (info.svga.isNullOrEmpty()) {
                    header.tagBless.visibility = View.GONE
                    header.layoutBless.visibility = View.GONE
                    return@observe
                }
                header.tagBless.visibility = View.VISIBLE
                header.layoutBless.visibility = View.VISIBLE

                blessListAdapter?.setNewInstance(info.blessList)

                // -2 is passed as the index for the header animation; this callback ignores the
                // index and applies the drawable straight to the header view.
                viewModel.loadSvgaDrawable(info.svga!!, -2) { drawable, index ->
                    header.svgaBless.setImageDrawable(drawable)
                    header.svgaBless.startAnimation()
                }

                // Fewer than 4 entries, e.g. 3, keep the list still; 4 or more scroll with timings
                // 1800 and 1800 and a 32dp step converted to pixels, tied to this fragment's
                // lifecycle.
                if ((info.blessList?.size ?: 0) < 4) {
                    header.layoutBlessList.isAutoScroll = false
                    header.layoutBlessList.stopAutoScroll()
                } else {
                    header.layoutBlessList.startAutoScroll(true, 1800, 1800, DisplayUtils.dpToPx(32f))
                    header.layoutBlessList.bindLifecycle(lifecycle)
                }

            }
        }

        viewModel.loadStatusLiveData.observe(this) {
            // Any load status value ends the refresh indicator, whatever it holds.
            binding.refreshLayout.finishRefresh()
        }

        viewModel.cpInfoLiveData.observe(this) { cpInfo ->
            headerBinding?.let { header ->
                val isEmpty = cpInfo?.leftAvatar.isNullOrEmpty()
                // An empty left avatar is treated the same as having no couple, showing the
                // proposal text instead of the couple card.
                if (cpInfo == null || isEmpty) {
                    header.groupMyCouple.visibility = View.GONE
                    header.textProposal.visibility = View.VISIBLE
                } else {
                    GlideHelper.withContext(requireContext()).loadAvatar(cpInfo.leftAvatar)
                        .into(header.imageCpAvatar1)
                    GlideHelper.withContext(requireContext()).loadAvatar(cpInfo.rightAvatar)
                        .into(header.imageCpAvatar2)
                    header.imageCpMedal.setImageDrawable(
                        RoomBadgeUtils.getCoupleMedalIcon(
                            cpInfo.cpLevel
                        )
                    )
                    header.groupMyCouple.visibility = View.VISIBLE
                    header.textProposal.visibility = View.GONE
                }
            }
        }

    }

    override fun onFirstVisible() {
        // autoRefresh triggers the refresh listener above, so the first page is loaded the first
        // time the fragment becomes visible.
        binding.refreshLayout.autoRefresh()
    }

    private fun initHeader() {
        // Inflated without a parent; the adapter adds it as a header view in onInit.
        val header = HeaderDiscoverCoupleProposeBinding.inflate(LayoutInflater.from(requireContext()))
        // The lifecycle owner lets LiveData used in the header layout's bindings update the views.
        header.lifecycleOwner = this
        header.model = viewModel
        header.fragment = this


        // setFallbackLineSpacing exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            header.textUserNick.setFallbackLineSpacing(false)
            header.textOtherNick.setFallbackLineSpacing(false)
        }
        // Lets onViewAttachedToWindow restart the bless animation when the header scrolls back
        // into view.
        header.svgaBless.addOnAttachStateChangeListener(this)

        // Auto-mirroring flips these drawables for right-to-left layouts.
        header.imageWingLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_discover_bless_couple_left).also { it.isAutoMirrored = true })
        header.imageWingRight.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_discover_bless_couple_right).also { it.isAutoMirrored = true })
        header.layoutCoupleMine.background = ResourceUtils.getDrawable(R.drawable.bg_discover_couple_mine).also { it.isAutoMirrored = true }

        headerBinding = header

        // Keeps the SVGA drawable when the view is detached, so it is still there to restart on
        // reattach.
        header.svgaBless.clearsAfterDetached = false
    }


    /**
     * Each branch reads the latest LiveData value and does nothing if none has loaded yet; the
     * couple card opens the couple house for the current user when isSpecial is true, otherwise
     * the propose screen.
     */
    fun onViewClick(v: View) {
        headerBinding?.apply {
            if (v == layoutCoupleMine) {
                if (viewModel.isSpecial) {
                    CoupleHouseActivity.start(v.context, AppHelper.getUserId())
                } else {
                    ContextCompat.startActivity(requireContext(), Intent(requireContext(), CoupleProposeActivity::class.java), null)
                }
            } else if (v == imageUserAvatar) {
                viewModel.blessInfoLiveData.value?.apply {
                    UserDetailActivity.start(v.context, userId)
                }
            } else if (v == imageOtherAvatar) {
                viewModel.blessInfoLiveData.value?.apply {
                    UserDetailActivity.start(v.context, otherId)
                }
            } else if (v == layoutBless) {
                viewModel.blessInfoLiveData.value?.apply {
                    CoupleHouseActivity.start(v.context, userId)
                }
            } else if (v == layoutCoupleBanner) {
                viewModel.topInfoLiveData.value?.apply {
                    // The web page opens with an empty title.
                    WebViewActivity.startWithTitle(v.context, jumpUrl, "")
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the listener and stops auto scrolling before the base class tears down.
        headerBinding?.svgaBless?.removeOnAttachStateChangeListener(this)
        headerBinding?.layoutBlessList?.stopAutoScroll()
        super.onDestroy()
    }

    override fun onViewDetachedFromWindow(v: View) {

    }

    override fun onViewAttachedToWindow(v: View) {
        // Restarts only once a drawable has been set by loadSvgaDrawable; before that there is
        // nothing to play.
        if (v is SVGAImageView && v.drawable != null) {
            v.startAnimation()
        }
    }
}
