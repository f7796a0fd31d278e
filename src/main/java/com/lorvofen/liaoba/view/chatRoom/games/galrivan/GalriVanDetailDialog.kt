/*
 * A bottom-anchored, full-width dialog that shows one of three panels in a single RecyclerView,
 * chosen by an int argument. Type 1 loads a paged ranking, type 2 loads paged play records, and
 * any other value shows rule text above seven images. initView reads the argument and calls
 * createAdapter, which sets the title, builds the adapter once and starts the first fetch. The
 * recordPage and rankPage LiveData observers in observeErrors then feed each returned page into
 * its adapter. The view model is scoped to the host activity under a fixed key, so the round and
 * fetched pages come from that shared instance.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DisplayUtils
import app.util.ResourceUtils
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanDetailBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import galrivan.GalriVanViewModel

class GalriVanDetailDialog : BaseDialogFragment<ViewChatRoomGameGalriVanDetailBinding, GalriVanViewModel>() {

    /**
     * Only the adapter for the chosen type is ever created; the others stay null, so a page
     * observer whose adapter is null ignores its updates.
     */
    private var recordAdapter: GalriVanRecordAdapter? = null
    private var rankingAdapter: GalriVanRankingAdapter? = null
    private var ruleAdapter: GalriVanRuleAdapter? = null

    companion object {
        fun newInstance(type: Int): GalriVanDetailDialog {
            return GalriVanDetailDialog().apply {
                arguments = Bundle().apply {
                    putInt("LUCKY_FRUIT_DETAIL_TYPE", type)
                }
            }
        }
    }

    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Together with the activity returned above, this key selects the shared view model instance,
     * so its state lives as long as the activity rather than the dialog.
     */
    override fun getViewModelKey(): String {
        return "FoodieGameDialog"
    }

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            fullWidth = true
        }
    }

    override fun observeErrors() {
        super.observeErrors()
        binding.close.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                //获取当前点击的时间戳
                val currentTime = System.currentTimeMillis()
                // 点击时间间隔阈值，间隔内的重复点击被忽略
                val delay: Long = 800
                // Example: with the last recorded close at 1000 ms, a tap at 1500 is ignored (500
                // is not above 800), while one at 1900 dismisses. The time is stored only after a
                // dismiss, so ignored taps do not extend the window.
                if (currentTime - ViewClickUtils.getLastClickTime(binding.close) > delay) {
                    dismiss()
                    ViewClickUtils.setLastClickTime(binding.close, currentTime)
                }
            }
        })

        // Bound to viewLifecycleOwner so updates stop once the dialog view is destroyed. An empty
        // page replaces the loading spinner set in createAdapter with the empty hint before the
        // data is added.
        viewModel.recordPage.observe(viewLifecycleOwner){
            recordAdapter?.let { adapter ->
                if (it.data.isEmpty()){
                    adapter.setEmptyView(createEmptyView())
                }
                adapter.addDataWithPage(it.page, it.data)
            }
        }

        // Same flow as the record observer, applied to the ranking adapter.
        viewModel.rankPage.observe(viewLifecycleOwner){
            rankingAdapter?.let { adapter ->
                if (it.data.isEmpty()){
                    adapter.setEmptyView(createEmptyView())
                }
                adapter.addDataWithPage(it.page, it.data)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument defaults to 0, which selects the rule panel.
        val type = arguments?.getInt("LUCKY_FRUIT_DETAIL_TYPE", 0) ?: 0
        binding.run {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = createAdapter(type, viewModel.round)
            baseContent.run {
                layoutParams = layoutParams.apply {
                    // Only type 0 gets the 489 dp height; types 1, 2 and any other value get 289
                    // dp, even though any type other than 1 or 2 shows the rule panel.
                    height = if (type == 0) 489.getDp() else 289.getDp()
                }
            }
        }

    }

    /**
     * Returns the adapter for the type. An existing adapter is reused, but the first-page fetch
     * for ranking or records runs again on every call.
     */
    private fun createAdapter(type: Int, round: String): BaseQuickAdapter<*, BaseViewHolder>? {
        when (type) {
            1 -> {
                binding.textTitle.setText(R.string.lucky_fruit_title_ranking)
                if (rankingAdapter == null) {
                    rankingAdapter = GalriVanRankingAdapter().apply {
                        loadMoreModule.setOnLoadMoreListener {
                            // Requests the adapter's current page number, falling back to 1 if the
                            // adapter or its page is null.
                            viewModel.fetchRanking(rankingAdapter?.page?: 1)
                        }
                        setEmptyView(createLoadingView())
                        // Tapping a row opens that user's profile and closes the dialog.
                        setOnItemClickListener { adapter, view, position ->
                            val bean = getItem(position)
                            UserDetailActivity.start(this@GalriVanDetailDialog.context, bean.userId)
                            dismiss()
                        }

                    }
                }
                viewModel.fetchRanking(1)
                return rankingAdapter
            }
            2 -> {
                binding.textTitle.setText(R.string.record)
                if (recordAdapter == null) {
                    recordAdapter = GalriVanRecordAdapter().apply {
                        loadMoreModule.setOnLoadMoreListener {
                            viewModel.fetchRecords(recordAdapter?.page?: 1, "0")
                        }
                        setEmptyView(createLoadingView())
                    }
                }
                viewModel.fetchRecords(1,round)
                return recordAdapter
            }
            else -> {
                binding.textTitle.setText(R.string.lucky_fruit_title_rule)
                if (ruleAdapter == null) {
                    // The rule text is added as a list header with 15 dp padding on every side, so
                    // it scrolls together with the images.
                    val header = TextView(context).apply {
                        setPaddingRelative(DisplayUtils.dpToPx(15f),DisplayUtils.dpToPx(15f),DisplayUtils.dpToPx(15f),DisplayUtils.dpToPx(15f))
                        setTextColor(Color.WHITE)
                        textSize = 12f
                        setText(R.string.lucky_fruit_rule)
                    }
                    ruleAdapter = GalriVanRuleAdapter().apply {
                        setHeaderView(header)
                        // Each item is a drawable resource id, which GalriVanRuleAdapter binds as
                        // an image.
                        setList(listOf(
                            R.drawable.chat_room_lucky_fruit_plan_1,
                            R.drawable.chat_room_lucky_fruit_plan_2,
                            R.drawable.chat_room_lucky_fruit_plan_3,
                            R.drawable.chat_room_lucky_fruit_plan_4,
                            R.drawable.chat_room_lucky_fruit_plan_5,
                            R.drawable.chat_room_lucky_fruit_plan_6,
                            R.drawable.chat_room_lucky_fruit_plan_7,
                        ))
                    }
                }
                return ruleAdapter
            }
        }
    }


    /**
     * Builds the empty state: a centered hint with an image above it, filling the list area.
     */
    private fun createEmptyView(): View {
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val text = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textSize = 12f
                setTextColor(Color.parseColor("#aea1cd"))
                setText(R.string.empty_hint)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    ResourceUtils.getDrawable(R.drawable.lucky_fruit_empty),
                    null,
                    null
                )
                compoundDrawablePadding = DisplayUtils.dpToPx(8f)
            }
            addView(text)
        }
    }

    /**
     * Builds the placeholder shown until the first page arrives: a centered 20 dp spinner using a
     * custom indeterminate drawable.
     */
    private fun createLoadingView(): View {
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val progress = ProgressBar(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(20f)
                )
            }
            progress.indeterminateDrawable = ResourceUtils.getDrawable(R.drawable.chat_room_lucky_fruit_loading)
            addView(progress)
        }
    }
}
