/*
 * Keeps the prize-pool state that every dialog shares. After bind, a coroutine fetches the pool
 * info straight away and then every 30 seconds, and updateFloatView stores each result and draws
 * it into the floating view's visibility, progress text and bar. lotteryLormeNex asks for a draw
 * at the next level, posts the returned string to resultChannel, and then takes that level's gold
 * off betGold and advances getLevel in the local copy. Call bind before release, and before
 * lotteryLormeNex with a null scope, because awardScope is lateinit and is only assigned in bind.
 */
package lormenex

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.LormeNexBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ViewAwardFloatBinding
import com.lorvofen.starvoice.R
import app.catalog.NumberFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.VersionedMutableLiveData
import core.network.utils.flowRequest
import core.network.utils.startIn
import toast.ToastUtils
import app.util.ResourceUtils
import app.util.StringFormats

/**
 * 游戏奖池
 */
class AwardManager private constructor() {
    companion object {
        /**
         * One shared instance, so lormeNex and resultChannel are common to all dialogs.
         */
        val instance: AwardManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AwardManager() }
        /**
         * Milliseconds between refreshes. refreshAward only launches its request and returns, so
         * the wait is counted from each launch, not from each response.
         */
        private const val REFRESH_INTERVAL = 30_000L
    }

    /**
     * Nullable so release can drop the view. updateFloatView still stores the bean while this is
     * null and skips only the drawing.
     */
    private var binding: ViewAwardFloatBinding? = null
    private lateinit var awardScope: CoroutineScope
    private var job: Job? = null
    /**
     * Holds the latest bean from a refresh or a draw, and the dialogs read it. Only
     * updateFloatView writes it.
     */
    var lormeNex: LormeNexBean? = null
        private set
    /**
     * Each draw's result string is posted here, and the wheel dialog observes it to start
     * spinning.
     */
    val resultChannel = VersionedMutableLiveData<String>()

    fun bind(viewBinding: ViewAwardFloatBinding?) {
        // Each bind creates a new MainScope, because a scope that release cancelled cannot launch
        // again.
        awardScope = MainScope()
        binding = viewBinding
        viewBinding?.imageMore?.apply {
            val moreDrawable = ResourceUtils.getDrawable(R.drawable.icon_game_award_more)
            // Flips the arrow in right-to-left layouts.
            moreDrawable.isAutoMirrored = true
            setImageDrawable(moreDrawable)
        }
        // Runs on Dispatchers.Default until the job or the scope is cancelled. delay is where
        // cancellation takes effect.
        job = awardScope.launch(Dispatchers.Default) {
            while (true) {
                refreshAward()
                delay(REFRESH_INTERVAL)
            }
        }
    }

    fun release() {
        job?.cancel()
        awardScope.cancel()
        binding = null
    }

    /**
     * Does nothing while lormeNex is null. A failed request only shows the server's message as a
     * toast.
     */
    fun lotteryLormeNex(cs: CoroutineScope?) {
        lormeNex?.apply {
            ApiUserImpl.getLormeNex(getLevel + 1).flowRequest {
                ToastUtils.showMessage(BaseApplication.appContext, it.msg)
            }.onEach {
                resultChannel.postValue(it)
                // Reads lormeNex again, because a refresh may have replaced it while the draw was
                // in flight. For example, if getCurrentLevel() gives 0 with levelInfo [1000, 5000]
                // and betGold 1200, then betGold becomes 200. A missing level deducts 0.
                lormeNex?.apply {
                    val gold = levelInfo?.getOrNull(getCurrentLevel()) ?: 0L
                    betGold -= gold
                    getLevel += 1
                    updateFloatView(this)
                }
            }.startIn(cs ?: awardScope)
        }
    }

    private fun refreshAward() {
        ApiUserImpl.getLormeNexInfo().flowRequest().onEach {
            updateFloatView(it)
        }.startIn(awardScope)
    }

    private fun updateFloatView(it: LormeNexBean) {
        lormeNex = it
        binding?.apply {
            // A negative current level hides the whole float view.
            root.visibility = if (it.getCurrentLevel() >= 0) View.VISIBLE else View.GONE
            val betGold = it.betGold
            val targetGold = it.levelInfo?.getOrNull(it.getCurrentLevel()) ?: 0L
            // Gives the percentage toward the current level. For example, betGold 750 against a
            // target of 1000 gives 75. A target of 0 or a missing one gives 0, which also avoids
            // dividing by zero.
            var progress = if (targetGold > 0) betGold * 100f / targetGold else 0f
            val progressText =
                StringFormats.formatString("%s/%s", NumberFormatter.formatShort(betGold), NumberFormatter.formatShort(targetGold))
            val builder = SpannableStringBuilder(progressText)
            // Colours only the amount before the slash white. index > 0 skips the span when there
            // is no text before the slash.
            val index = progressText.indexOf("/")
            if (index > 0 && index < builder.length) {
                builder.setSpan(ForegroundColorSpan(Color.WHITE), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            textProgress.text = builder
            // Capped because betGold can exceed the target before a draw is made.
            if (progress > 100f) {
                progress = 100f
            }
            progressAward.setProgress(progress.toInt())
        }
    }
}
