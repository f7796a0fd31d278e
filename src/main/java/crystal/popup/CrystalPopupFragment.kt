/*
 * Shows a full-width, bottom-anchored dialog that describes the current chat room's crystal tiers.
 * It asks the view model to load tier info for the room id. When the observed list arrives, it
 * fills a row of tabs and binds the tier chosen by the "crystal_type" argument. Tapping a tab
 * binds that tier instead. Binding shows either a progress bar with a marker and a prize grid, or
 * up to three top contributors whose avatars open their profiles. The view model is keyed by the
 * class name and scoped to the activity, so other users of that key in the same activity share it.
 */
package crystal.popup

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.liaoba.databinding.CrystalPopupWindowBinding
import com.lorvofen.liaoba.databinding.ViewChatRoomCrystalProgressBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.view.crystal.CrystalTabAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader3
import app.util.ResourceUtils
import glide.ext.GlideHelper
import app.chatroom.viewmodel.CrystalViewModel
import chatroom2.ChatRoomManager
import crystal.CrystalType

class CrystalPopupFragment :
    BaseDialogFragment<CrystalPopupWindowBinding, CrystalViewModel>() {

    /**
     * Filled in initView and read by updateProgressFlag to turn a percentage into a pixel offset
     * for the progress marker.
     */
    private var screenWidth = 0
    private var progressScale = 0f
    private var flagMargin = 0

    private var tabAdapter: CrystalTabAdapter? = null
    private var prizeAdapter: CrystalPrizeAdapter? = null

    private var progressBinding: ViewChatRoomCrystalProgressBinding? = null

    private val isRtl: Boolean

    override fun getViewModelKey(): String = CrystalPopupFragment::class.java.simpleName

    override fun getViewModelOwner(): androidx.lifecycle.ViewModelStoreOwner = requireActivity()

    override fun initData() {
        viewModel.loadCrystalInfo(ChatRoomManager.getInstance().getRoomId())
    }

    override fun createConfig() = super.createConfig().apply {
        fullWidth = true
        gravity = Gravity.BOTTOM
        transparentBackdrop = true
    }

    override fun observeErrors() {
        super.observeErrors()

        viewModel.crystalInfos.observe(viewLifecycleOwner) { list ->
            handleCrystalList(list)
        }

        // The safe call attaches the listener only if initView has already created tabAdapter; if
        // not, tab taps are silently ignored.
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            onTabClicked(adapter, view, position)
        }

        binding.rule.setOnClickListener {
            openRule(it)
        }
    }

    fun onModuleChanged(
        moduleEnum: CrystalType,
        position: Int, crystalCurrentCount: Long,
        crystalTotalCount: Long
    ) {
    }

    /**
     * Returns a whole percentage measured within the tier, counting from the previous tier's
     * total. For example, crystalType 3 with crystalInfos[1] at 100, current 150 and total 300
     * gives (150-100)*100/(300-100) = 25. Type 2 uses the first entry's total as its baseline, and
     * type 1 or unknown types start at 0.
     */
    private fun calcProgress(crystalType: Int, currentCount: Long, totalCount: Long): Int {
        val crystalInfos = viewModel.crystalInfos.value
        if (crystalInfos.isNullOrEmpty()) return 0

        // progress is counted from the previous tier's total
        val totalCount0: Long = when (crystalType) {
            5 -> if (crystalInfos.size > 3) crystalInfos[3].crystal_total_count else 0
            4 -> if (crystalInfos.size > 2) crystalInfos[2].crystal_total_count else 0
            3 -> if (crystalInfos.size > 1) crystalInfos[1].crystal_total_count else 0
            2 -> crystalInfos[0].crystal_total_count
            else -> 0
        }


        val progress =
            (currentCount - totalCount0).toDouble() * 100 / (totalCount.toDouble() - totalCount0)
        // A value strictly between 0 and 1 is raised to 1, so a tier that has barely started still
        // shows its marker; 0 would hide it.
        return if (progress > 0 && progress < 1) {
            1
        } else {
            progress.toInt()
        }
    }

    //region private
    override fun initView(savedInstanceState: Bundle?) {
        val mContext = requireContext()

        //初始化水晶Tab
        tabAdapter = CrystalTabAdapter()
        // The decoration receives the same adapter so it can check drawn positions against the
        // current item count.
        binding.llCrystalTab.addItemDecoration(CrystalTabDecoration(mContext).apply {
            setAdapter(tabAdapter)
        })

        binding.llCrystalTab.adapter = tabAdapter

        // The progress views live inside this dialog's own layout, so binding the root gives
        // direct access to them.
        progressBinding = ViewChatRoomCrystalProgressBinding.bind(binding.root)
        // Two horizontal rows; position 0 spans both rows, and later items fill one row each, two
        // per column.
        val layoutManager = GridLayoutManager(mContext, 2)
        layoutManager.orientation = GridLayoutManager.HORIZONTAL
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position1: Int): Int = if (position1 == 0) 2 else 1

        }
        progressBinding!!.recycler.layoutManager = layoutManager
        prizeAdapter = CrystalPrizeAdapter(mContext)
        progressBinding!!.recycler.adapter = prizeAdapter

        screenWidth = DisplayUtils.getScreenWidth()
        // Ratio of the usable width to the screen width; for example, a 1080 px screen with a 96
        // px inset gives 984/1080 ≈ 0.911.
        progressScale = 1f * (screenWidth - getDp(32)) / screenWidth
        // Subtracted from the computed offset so the marker sits centred on the progress point
        // rather than starting at it.
        flagMargin = getDp(9)
    }

    private fun handleCrystalList(list: List<CrystalInfoBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        val crystalType = arguments?.getSerializable("crystal_type") as? CrystalType
        // Tab index is the argument's level minus one; for example, level 3 selects list index 2.
        val clickPosition = (crystalType?.level ?: 0) - 1


        context?.let { mContext ->
            binding.llCrystalTab.layoutManager = GridLayoutManager(mContext, list.size)
            tabAdapter?.apply {
                // The selected index is set before setList so the first render already marks the
                // right tab.
                this.clickPosition = clickPosition
                setList(list)
            }
        }

        bindCrystal(list[clickPosition])
    }

    private fun onTabClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is CrystalTabAdapter) return

        // Stores the new selection on the adapter, then binds the panel for that tier.
        adapter.clickPosition = position
        bindCrystal(adapter.getItem(position))
    }

    private fun openRule(view: View) {
        WebViewActivity.startWithTitle(view.context, H5constant.INSTANCE.getURL_RULE_CRYSTAL(), "")
    }

    /**
     * Header image follows crystal_type 1–4; any other value gets the gold image.
     */
    private fun bindCrystal(bean: CrystalInfoBean) {
        binding.topImg.setImageDrawable(
            ResourceUtils.getDrawable(
                when (bean.crystal_type) {
                    4 -> R.drawable.red_top_crystal
                    3 -> R.drawable.purple_top_crystal
                    2 -> R.drawable.blue_top_crystal
                    1 -> R.drawable.green_top_crystal
                    else -> R.drawable.gold_top_crystal

                }
            )
        )
        // With no top users the tier shows its progress and prizes. Otherwise it shows up to three
        // contributors; a slot the list has no entry for is emptied.
        if (bean.top_user_info.isEmpty()) {
            progressBinding?.run {
                title.setText(R.string.crystal_gold_to_boom)
                viewCrystalProgress.visibility = View.VISIBLE
                viewTop.visibility = View.GONE
            }

            // The whole prize list is replaced, so the full refresh is needed to redraw the grid.
            prizeAdapter?.items = bean.prize_info
            prizeAdapter?.notifyDataSetChanged()

            // The progress bar and the marker share this value, so they always agree.
            val progress = calcProgress(
                bean.crystal_type, bean.crystal_current_count,
                bean.crystal_total_count
            )
            progressBinding?.progressBar?.progress = progress
            updateProgressFlag(progress)
        } else {
            progressBinding?.run {
                title.setText(R.string.top_contributors)
                viewCrystalProgress.visibility = View.GONE
                viewTop.visibility = View.VISIBLE
            }

            val topUserInfos = bean.top_user_info
            // The first slot is filled only when an entry exists; the non-empty check above
            // already guarantees one here.
            if (topUserInfos.size > 0) {
                progressBinding?.imageTop1Avatar?.apply {
                    ImageLoader3.loadAvatar(GlideHelper.with(this@CrystalPopupFragment), topUserInfos[0].avatar)
                        .into(this)

                    setOnClickListener {
                        openTopUser1(topUserInfos, it)
                    }
                }
                progressBinding?.textTop1Nick?.text = topUserInfos[0].userName
            }

            if (topUserInfos.size > 1) {
                progressBinding?.imageTop2Avatar?.apply {
                    ImageLoader3.loadAvatar(GlideHelper.with(this@CrystalPopupFragment), topUserInfos[1].avatar)
                        .into(this)

                    setOnClickListener {
                        openTopUser2(topUserInfos, it)
                    }
                }
                progressBinding?.textTop2Nick?.text = topUserInfos[1].userName
            } else {
                // Clearing the Glide request stops an avatar load from an earlier bind from
                // landing in a slot that is now empty.
                progressBinding?.imageTop2Avatar?.apply {
                    GlideHelper.with(this@CrystalPopupFragment).clear(this)
                    setImageDrawable(null)
                    setOnClickListener(null)
                }
                progressBinding?.textTop2Nick?.text = ""
            }

            if (topUserInfos.size > 2) {
                progressBinding?.imageTop3Avatar?.apply {
                    ImageLoader3.loadAvatar(GlideHelper.with(this@CrystalPopupFragment), topUserInfos[2].avatar)
                        .into(this)

                    setOnClickListener {
                        openTopUser3(topUserInfos, it)
                    }
                }
                progressBinding?.textTop3Nick?.text = topUserInfos[2].userName
            } else {
                progressBinding?.imageTop3Avatar?.apply {
                    GlideHelper.with(this@CrystalPopupFragment).clear(this)
                    setImageDrawable(null)
                    setOnClickListener(null)
                }
                progressBinding?.textTop3Nick?.text = ""
            }
        }
    }

    private fun openTopUser2(topUserInfos: List<User>, view: View) {
        UserDetailActivity.start(context, topUserInfos[1].getUserId())
    }

    private fun openTopUser3(topUserInfos: List<User>, view: View) {
        UserDetailActivity.start(context, topUserInfos[2].getUserId())
    }

    private fun openTopUser1(topUserInfos: List<User>, view: View) {
        UserDetailActivity.start(context, topUserInfos[0].getUserId())
    }

    /**
     * Hides the marker at 0%. Otherwise it places the marker along the bar, leaving the visibility
     * unchanged if it is already shown.
     */
    private fun updateProgressFlag(progress: Int) {
        val flag = progressBinding?.progressFlag
        if (flag != null) {
            if (progress == 0) {
                flag.visibility = View.GONE
            } else {
                if (flag.visibility != View.VISIBLE) {
                    flag.visibility = View.VISIBLE
                }
                // The integer division happens first. For example, a 1080 px screen at 25% gives
                // 270, times 0.911 is about 246 after rounding, and the marker's half-width is
                // subtracted below.
                val margin = ((screenWidth * progress / 100) * progressScale + 0.5f).toInt()
                val lp = flag.layoutParams as ViewGroup.MarginLayoutParams

                // In right-to-left layouts the bar fills from the right, so the same offset is
                // applied as a right margin.
                if (isRtl) {
                    lp.rightMargin = margin - flagMargin
                } else {
                    lp.leftMargin = margin - flagMargin
                }

                // Assigning the params back makes the view request a new layout with the changed
                // margin.
                flag.layoutParams = lp
            }
        }
    }

    init {
        // The layout direction is read once, when the fragment is constructed, and reused for
        // every marker placement.
        isRtl = AppHelper.isRtlLayout()
    }
    //endregion
}
