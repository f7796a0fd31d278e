/*
 * A full-width dialog anchored to the bottom of the screen runs a lucky-box draw. The user picks
 * the silver or luxury pool and taps a 1, 10 or 100 draw. The view model's result then spins a
 * turntable, and the spin's callback opens a result panel. Clicks call ElreRexViewModel loaders,
 * and the LiveData observers registered in observeErrors update the turntable prizes, the winners
 * marquee, the rank avatars and the balance. The canClickNext flag is shared state: a draw clears
 * it, and a response or the end of a spin restores it. When the auto box is ticked, the result
 * panel counts down and then repeats the last draw.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.elrerex.ElreRexViewModel
import app.socket.push.SocketMessageHandler
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import chatroom.elrerex.ElreRexRecordDialog
import chatroom.elrerex.ElreRexRoundAdapter
import chatroom2.ChatRoomManager
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ViewElreRexDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import lormenex.AwardManager
import lormenex.LormeNexDialog
import glide.ext.GlideHelper
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewext.getClickTime
import viewext.setClickTime

/**
 *  幸运宝箱
 */
class ElreRexDialogView :
    BaseDialogFragment<ViewElreRexDialogBinding, ElreRexViewModel>() {
    /**
     * Assigned at the start of initView; the rank avatar loads and showPrizeView load images
     * through it, so they rely on initView having run first.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Created in initView and filled by showPrizeView only when a draw returns more than one gift.
     */
    private var prizeAdapter: ElreRexPrizesAdapter? = null
    /**
     * Created on the first non-empty records list; until then initData does not start the marquee.
     */
    private var marqueeAdapter: ElreRexRoundAdapter? = null
    /**
     * Holds the auto-draw countdown from showPrizeView. Every path that leaves or restarts the
     * result view cancels it, so a leftover countdown cannot call drawPrize later.
     */
    private var countdownJob: Job? = null
    /**
     * Loaded once from the application context when the fragment is created, and reused for each
     * single-gift result highlight.
     */
    private val resultAnimation: Animation = AnimationUtils.loadAnimation(
        BaseApplication.getInstance(),
        R.anim.anim_ludo_win
    )

    /**
     * Every control that can start a draw or leave the result view follows this flag. It is set to
     * false while a draw request is pending, and set back to true on an error, a loaded prize
     * list, an empty draw result, or a finished spin. The observer runs only on assignment, so until the first
     * assignment the controls keep their layout clickability.
     */
    private var canClickNext by Delegates.observable(false) { _, _, newValue ->
        binding.radioSilver.isClickable = newValue
        binding.radioLuxury.isClickable = newValue
        binding.imageDraw1.isClickable = newValue
        binding.imageDraw2.isClickable = newValue
        binding.imageDraw3.isClickable = newValue
        binding.viewResult.resultLbBtn1.isClickable = newValue
        binding.viewResult.resultLbBtn2.isClickable = newValue
    }

    /**
     * The key is the class name and the owner is the hosting activity, so the view model instance
     * is looked up at activity scope rather than per dialog view.
     */
    override fun getViewModelKey(): String {
        return ElreRexDialogView::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Starts from the base settings and changes only width, gravity and backdrop.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        val config = super.createConfig()
        config.fullWidth = true
        config.gravity = Gravity.BOTTOM
        config.transparentBackdrop = true
        return config
    }

    override fun initView(savedInstanceState: Bundle?) {

        requestManager = GlideHelper.withFragment(this)
        // The labels show the same counts 1, 10 and 100 that the three draw buttons pass to
        // drawGift; the matching prices are set separately in updatePriceLabels.
        binding.tvBtn1.text =
            StringFormats.formatResource(R.string.lucky_draw, 1)
        binding.tvBtn2.text =
            StringFormats.formatResource(R.string.lucky_draw, 10)
        binding.tvBtn3.text =
            StringFormats.formatResource(R.string.lucky_draw, 100)

        // Auto-mirroring flips this background in right-to-left layouts.
        binding.bgSvipRank.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.lucky_box_turn_bg_svip_rank)
                .apply { isAutoMirrored = true })

        prizeAdapter = ElreRexPrizesAdapter(requireContext())
        binding.viewResult.resultGiftRecycler.run {
            // Five columns, so a 10-gift result fills two rows.
            layoutManager = GridLayoutManager(context, 5)
            adapter = prizeAdapter
        }

        binding.marqueeRecycler.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        binding.imageDraw1.setOnClickListener {
            drawGift(1)
        }
        binding.imageDraw2.setOnClickListener {
            drawGift(10)
        }
        binding.imageDraw3.setOnClickListener {
            drawGift(100)
        }
        binding.close.setOnClickListener {
            dismiss()
        }

        // Leaves the result panel. The countdown is cancelled first, then the header returns and
        // the highlight animation stops. Auto is unticked so the next result does not start a
        // countdown, and the button text that the countdown may have rewritten is reset.
        binding.viewResult.resultLbBtn1.setOnClickListener {
            countdownJob?.cancel()
            setHeaderVisible(true)
            binding.viewResult.resultGiftImgBg.animation?.cancel()
            binding.viewResult.viewResult.visibility = View.GONE
            binding.viewResult.flGiftResult.visibility = View.GONE
            binding.checkAuto.isChecked = false
            binding.viewResult.textBtn2.setText(R.string.once_again)
        }
        // Repeats the last draw by hand; passing false also unticks auto.
        binding.viewResult.resultLbBtn2.setOnClickListener {
            drawPrize(false)
        }

        binding.record.setOnClickListener {
            ElreRexRecordDialog().show(
                childFragmentManager,
                ElreRexRecordDialog::class.java.simpleName
            )
        }

        // The award view is bound to the shared AwardManager, which onDestroyView releases.
        AwardManager.instance.bind(binding.awardView)
        val view = binding.awardView.root
        view.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = view.getClickTime()
            // 800 ms debounce against the time stored on the view. For example, a tap 500 ms after
            // the last opening is ignored, and one 900 ms after it opens the dialog again. The
            // time is stored only when a dialog opens.
            if (nowTime - lastClickTime > 800L) {
                activity?.let {
                    LormeNexDialog()
                        .show(
                            it.supportFragmentManager,
                            LormeNexDialog::class.java.simpleName
                        )
                }
                view.setClickTime(nowTime)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadBalance()
        val background = binding.turnBorder.background
        // The border animation starts only when the background is an AnimationDrawable that is not
        // already running.
        if (background is AnimationDrawable) {
            val animationDrawable = background
            if (!animationDrawable.isRunning) {
                animationDrawable.start()
            }
        }
        // When this changes the checked button, the radio group listener set in observeErrors
        // applies the silver prices and loads or reposts the silver prize list.
        binding.radioSilver.isChecked = true
        // On a reopen the marquee restarts here; on the first open the records observer starts it.
        val itemCount = marqueeAdapter?.items?.size ?: 0
        if (itemCount > 0) {
            binding.marqueeRecycler.startScroll()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.turn.setTurnTableListener(null)
        binding.turn.release()
        AwardManager.instance.release()
    }

    override fun observeErrors() {
        super.observeErrors()
        // Re-enables the controls after any error, so a failed draw or list load does not leave
        // them locked.
        viewModel.onErrorAction.observe(viewLifecycleOwner) {
            canClickNext = true
        }
        // giftList holds the silver pool and poolGifts the luxury pool. Either one replaces the
        // turntable prizes and unlocks the controls.
        viewModel.giftList.observe(viewLifecycleOwner) {
            binding.turn.setPrizes(it, true)
            canClickNext = true
        }
        viewModel.poolGifts.observe(viewLifecycleOwner) {
            binding.turn.setPrizes(it, true)
            canClickNext = true
        }
        viewModel.rankInfo.observe(viewLifecycleOwner) { rankInfo ->
            if (TextUtils.isEmpty(rankInfo.jumpUrl)) return@observe

            binding.bgSvipRank.setOnClickListener {
                WebViewActivity.startWithTitle(context, rankInfo.jumpUrl, "")
            }

            // Avatars 0 to 2 fill the three rank slots; a null avatar leaves that ImageView
            // unchanged.
            val rankAvatar1 = rankInfo.getRankAvatar(0)
            if (rankAvatar1 != null) {
                ImageLoader3.loadDrawableWithPlaceholder(
                    requestManager,
                    rankAvatar1,
                    R.color.transparent
                )
                    .into(binding.svipRankAvatar1)
            }
            val rankAvatar2 = rankInfo.getRankAvatar(1)
            if (rankAvatar2 != null) {
                ImageLoader3.loadDrawableWithPlaceholder(
                    requestManager,
                    rankAvatar2,
                    R.color.transparent
                )
                    .into(binding.svipRankAvatar2)
            }
            val rankAvatar3 = rankInfo.getRankAvatar(2)
            if (rankAvatar3 != null) {
                ImageLoader3.loadDrawableWithPlaceholder(
                    requestManager,
                    rankAvatar3,
                    R.color.transparent
                )
                    .into(binding.svipRankAvatar3)
            }
        }
        viewModel.records.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                if (marqueeAdapter == null) {
                    marqueeAdapter = ElreRexRoundAdapter(requireContext(), list.toMutableList())
                    binding.marqueeRecycler.adapter = marqueeAdapter
                } else {
                    marqueeAdapter!!.items = list
                    marqueeAdapter!!.notifyDataSetChanged()
                    binding.marqueeRecycler.scrollToPosition(0)
                }
                binding.marqueeRecycler.startScroll()
            }
        }
        // The pair holds the pool flag (first, reused by drawPrize) and the won gifts (second).
        // Each result also refreshes the balance.
        viewModel.resultGifts.observe(viewLifecycleOwner) {
            viewModel.loadBalance()
            // 最高価値商品を見つける
            var maxPriceGift: ElreRexGift? = null
            // Keeps the first gift with the highest price, so ties keep the earlier one. For
            // prices 50, 200, 200 the turntable lands on the first 200 gift. Starting from -1 lets
            // a price of 0 still be picked.
            for (gift in it.second) {
                val price = maxPriceGift?.price ?: -1
                if (gift.price > price) {
                    maxPriceGift = gift
                }
            }
            if (maxPriceGift != null) {
                // The controls stay locked until the turntable calls onPrizeResult.
                binding.turn.setResultAndStart(maxPriceGift.id)
            } else {
                canClickNext = true
            }
        }
        viewModel.balance.observe(viewLifecycleOwner) {
            binding.tvBalanceGold.text = StringFormats.formatResource(R.string.numFormat2, it)
        }

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.radioSilver.id) {
                updatePriceLabels(false)
                // Without a room notice and with a cached non-empty list, reposting the cached
                // value replays the observer: the turntable is reset and the controls unlock with
                // no request. Otherwise the list for type 1 (silver) or 2 (luxury) is fetched and
                // the notice flag is cleared.
                if (!SocketMessageHandler.isRoomNoticeActive) {
                    val giftList = viewModel.giftList.value
                    if (giftList != null && giftList.isNotEmpty()) {
                        viewModel.giftList.postValue(viewModel.giftList.value)
                        return@setOnCheckedChangeListener
                    }
                }
                viewModel.loadGiftList(ChatRoomManager.getInstance().roomId, 1)
                SocketMessageHandler.isRoomNoticeActive = false
            } else if (checkedId == binding.radioLuxury.id) {
                updatePriceLabels(true)
                if (!SocketMessageHandler.isRoomNoticeActive) {
                    val poolGifts = viewModel.poolGifts.value
                    if (poolGifts != null && poolGifts.isNotEmpty()) {
                        viewModel.poolGifts.postValue(viewModel.poolGifts.value)
                        return@setOnCheckedChangeListener
                    }
                }
                viewModel.loadGiftList(ChatRoomManager.getInstance().roomId, 2)
                SocketMessageHandler.isRoomNoticeActive = false
            }
        }

        binding.turn.setTurnTableListener(object : TurnTableMainCommonView.TurnTableListener {
            override fun onPrizeResult(pos: Int) {
                // Results 0 and 1 open the panel directly. Result 2 also reloads the prize list of
                // the checked pool. Any other value opens nothing, but the controls still unlock.
                when (pos) {
                    0, 1 -> {
                        showPrizeView()
                    }

                    2 -> {
                        // 現在のタブに従って giftList または poolGifts を取得します
                        viewModel.loadGiftList(
                            ChatRoomManager.getInstance().roomId,
                            if (binding.radioLuxury.isChecked) 2 else 1
                        )
                        showPrizeView()
                    }
                }
                canClickNext = true
            }
        })
    }

    /**
     * The pool is read at tap time: with luxury checked, tapping 10 calls loadResultGifts(true,
     * 10, roomId).
     */
    private fun drawGift(count: Int) {
        canClickNext = false
        val isLuxury = binding.radioLuxury.isChecked
        viewModel.loadResultGifts(isLuxury, count, ChatRoomManager.getInstance().roomId)
    }

    private fun drawPrize(autoDraw: Boolean) {
        // Cancelling first stops a manual tap during the countdown from causing a second draw.
        countdownJob?.cancel()
        // With no earlier result, no request is made, but the text and auto box below are still
        // updated. An empty earlier result returns before them. Otherwise the draw repeats with
        // the earlier pool flag and resultCount, which defaults to 1.
        viewModel.resultGifts.value?.let {
            if (it.second.isEmpty()) {
                return
            }
            setHeaderVisible(true)
            canClickNext = false
            binding.viewResult.viewResult.visibility = View.GONE
            binding.viewResult.flGiftResult.visibility = View.GONE
            viewModel.loadResultGifts(
                it.first,
                viewModel.resultCount.value ?: 1,
                ChatRoomManager.getInstance().roomId
            )
        }
        binding.viewResult.textBtn2.setText(R.string.once_again)
        binding.checkAuto.isChecked = autoDraw
    }

    /**
     * Labels follow the 1, 10, 100 button order for the selected pool.
     */
    private fun updatePriceLabels(isLuxuryMode: Boolean) {
        if (isLuxuryMode) {
            binding.tvBtn11.text = "1,000"
            binding.tvBtn21.text = "10,000"
            binding.tvBtn31.text = "100,000"
        } else {
            binding.tvBtn11.text = "25"
            binding.tvBtn21.text = "250"
            binding.tvBtn31.text = "2,500"
        }
    }

    /**
     * The balance, close and record controls are hidden while the result panel covers the header.
     */
    private fun setHeaderVisible(visible: Boolean) {
        binding.tvBalanceGold.isVisible = visible
        binding.close.isVisible = visible
        binding.record.isVisible = visible
    }

    /**
     * More than one gift shows the grid. Exactly one shows a large animated image, or the
     * empty-box drawable when showUrl is blank. Zero gifts or no result leaves the panel alone,
     * while the header is still hidden.
     */
    private fun showPrizeView() {
        setHeaderVisible(false)
        viewModel.resultGifts.value?.let {
            val giftList = it.second
            if (giftList.size > 1) {
                binding.viewResult.viewResult.visibility = View.VISIBLE
                binding.viewResult.flGiftResult.visibility = View.GONE
                binding.viewResult.resultGiftRecycler.visibility = View.VISIBLE
                prizeAdapter?.setNewInstance(giftList.toMutableList())
            } else if (giftList.size == 1) {
                val field = giftList[0]
                binding.viewResult.viewResult.visibility = View.VISIBLE
                binding.viewResult.flGiftResult.visibility = View.VISIBLE
                binding.viewResult.resultGiftRecycler.visibility = View.GONE
                binding.viewResult.resultGiftImgBg.setAnimation(resultAnimation)
                binding.viewResult.resultGiftImgBg.animation?.start()
                if (!TextUtils.isEmpty(field.showUrl)) {
                    requestManager.load(field.showUrl).into(binding.viewResult.resultGiftImg)
                } else {
                    requestManager.load(R.drawable.lucky_box_empty)
                        .into(binding.viewResult.resultGiftImg)
                }
            }
        }
        // With auto ticked, the button shows "(5)" down to "(1)", one second apart. After about
        // five seconds it calls drawPrize(true), which keeps auto ticked so the cycle continues
        // until it is cancelled.
        if (binding.checkAuto.isChecked) {
            countdownJob = lifecycleScope.launch {
                var countdown: Int = 5 // カウントダウンの秒数
                while (countdown > 0) {
                    binding.viewResult.textBtn2.setText(
                        getString(R.string.once_again) + "(" + countdown + ")"
                    )
                    delay(1000) // 1秒待つ
                    countdown--
                }
                drawPrize(true)
            }
        }
    }
}
