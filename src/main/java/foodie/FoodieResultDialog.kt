/*
 * Shows a round's result as a bottom sheet that cannot be cancelled, then closes itself after a
 * short countdown. initData reads the draw result and game info already held by the shared
 * FoodieViewModel and fills in the mascot, reward, bet, food image and up to three top players. A
 * winType of 100 or more also plays a one-shot big-reward SVGA animation. On dismissal it sets
 * loading to true, which the guide dialog observes and uses to close itself.
 */
package foodie

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieDrawResult
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.databinding.ViewFoodieResultDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.starvoice.R
import core.network.utils.startIn
import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import svga.SvgaDrawable
import app.util.ImageLoader3
import app.util.StringFormats

class FoodieResultDialog : BaseDialogFragment<ViewFoodieResultDialogBinding, FoodieViewModel>() {

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            fullWidth = true
            // Back press and outside taps are both disabled, so only the countdown or code calling
            // dismiss closes this dialog.
            cancelable = false
            gravity = Gravity.BOTTOM
            canceledOnTouchOutside = false
            transparentBackdrop = true
        }
    }

    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "FoodieGameDialog"
    }

    override fun initData() {
        super.initData()
        // The values are read once, not observed, so later changes to drawResult or gameInfo do
        // not update this dialog.
        bindResult(viewModel.drawResult, viewModel.gameInfo)
    }

    override fun observeErrors() {
        super.observeErrors()
        // Counts down from 4 to 0, one step per second; dismisses at 0.
        flow {
            for (i in 4 downTo 0) {
                emit(i)
                delay(1000L)
            }
        }
            .onEach {
                // Values 4 down to 1 each show for about one second, so the dialog closes roughly
                // four seconds after the flow starts.
                if (it == 0) {
                    dismiss()
                } else {
                    binding.tvCountDown.setText(StringFormats.formatResource(R.string.foodie_result_countdown, it.toString()))
                }
            }.startIn(lifecycleScope)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // Auto-mirroring flips the crown drawables in right-to-left layouts.
            ivGoldCrown.drawable.setAutoMirrored(true)
            ivSilverCrown.drawable.setAutoMirrored(true)
            ivBronzeCrown.drawable.setAutoMirrored(true)
        }
    }

    override fun onDestroyView() {
        (binding.svgaImageView as SVGAImageView).clear()
        super.onDestroyView()
    }

    private fun bindResult(result: FoodieDrawResult?, info: FoodieGameInfo?) {
        binding.apply {
            // A null result is treated as zero gold and type 0, which selects the crying mascot
            // and the small-reward mode.
            val winGold = result?.winGold ?: 0
            val winType = result?.winType ?: 0

            if (winGold > 0) {
                ivDog.setImageResource(R.drawable.ic_foodie_result_dog_happy)
            } else {
                ivDog.setImageResource(R.drawable.ic_foodie_result_dog_cry)
            }

            // The threshold is 100: a winType of 99 switches to SMALL_REWARD, while 100 starts the
            // animation and switches to BIG_REWARD.
            if (winType < 100) {
                viewModel.switchMode(WheelStage.SMALL_REWARD)
            } else {
                playBigRewardSvga()
                viewModel.switchMode(WheelStage.BIG_REWARD)
            }

            // With no game info the round text is formatted with an empty string.
            tvRound.setText(StringFormats.formatResource(R.string.foodie_round_result, info?.round ?: ""))
            tvReward.setText(NumberFormatter.formatGrouped(winGold))
            tvBet.setText(NumberFormatter.formatGrouped(result?.betGold ?: 0))
            viewModel.setTimerSeconds(result?.winGold ?: 0)

            GlideHelper.withFragment(this@FoodieResultDialog)
                .load(FoodieFormatter.getFoodImageUrl(winType))
                .into(ivResult)

            // Only the first three users fill the gold, silver and bronze places and any further
            // users are skipped; a place is made visible only when a user fills it, so with fewer
            // users the remaining places keep their layout default visibility.
            val userList = result?.list ?: arrayListOf()
            var idx = 0
            for (user in userList) {
                if (idx == 0) {
                    binding.clGoldPlace.isVisible = true
                    binding.tvGoldName.setText(user.nickname)
                    binding.tvGoldRank.setText(NumberFormatter.formatGrouped(user.gold))
                    ImageLoader3.loadImage(GlideHelper.withFragment(this@FoodieResultDialog), user.avatar)
                        .into(binding.civGoldAvatar)
                }
                else if (idx == 1) {
                    binding.clSilverPlace.isVisible = true
                    binding.tvSilverName.setText(user.nickname)
                    binding.tvSilverRank.setText(NumberFormatter.formatGrouped(user.gold))
                    ImageLoader3.loadImage(GlideHelper.withFragment(this@FoodieResultDialog), user.avatar)
                        .into(binding.civSilverAvatar)
                }
                else if (idx == 2) {
                    binding.clBronzePlace.isVisible = true
                    binding.tvBronzeName.setText(user.nickname)
                    binding.tvBronzeRank.setText(NumberFormatter.formatGrouped(user.gold))
                    ImageLoader3.loadImage(GlideHelper.withFragment(this@FoodieResultDialog), user.avatar)
                        .into(binding.civBronzeAvatar)
                }
                idx++
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Setting loading here is the signal the guide dialog watches; it fires on every
        // dismissal, including the one the countdown triggers.
        viewModel.loading.setValue(true)
    }

    private fun playBigRewardSvga() {
        // The asset is decoded asynchronously; on failure nothing is shown and the result screen
        // still works without the animation.
        SVGAParser.shareParser().decodeFromAssets("svga_source/foodie_win_big_reward.svga", object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaImageView.setImageDrawable(SvgaDrawable(videoItem))
                (binding.svgaImageView as SVGAImageView).setLoops(1)
                (binding.svgaImageView as SVGAImageView).startAnimation()
            }
            override fun onError() {}
        })
    }
}
