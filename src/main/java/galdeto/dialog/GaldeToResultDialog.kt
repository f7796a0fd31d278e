/*
 * Shows the result of a room PK. It draws a win, lose or draw badge, the own room's score, name
 * and avatar, and up to three supporter slots. A win with treasure level 1 to 3 also plays an SVGA
 * animation. Arguments from newInstance are read back in initView, while room data comes from the
 * GaldeToManager singleton rather than the view model. A flow started in observeErrors counts down
 * and dismisses the dialog by itself, and the debounced close button can dismiss it earlier.
 */
package galdeto.dialog

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.catalog.NumberFormatter
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.databinding.DialogGaldeToResultBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import glide.ext.GlideHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import click.ViewClickUtils
import galdeto.GaldeToManager
import galdeto.viewmodel.PKViewModel

/**
 * Description: PK结果弹窗
 */
class GaldeToResultDialog : BaseDialogFragment<DialogGaldeToResultBinding, PKViewModel>() {

    /**
     * Result code: 1 is a win, 2 is a loss, and any other value, including the default 0, is shown
     * as a draw.
     */
    private var pkResult: Int = 0
    /**
     * Levels 1 to 3 select a win animation; 0 or any other value plays none.
     */
    private var treasureLevel: Int = 0

    companion object {
        /**
         * The values go into the fragment arguments so they survive fragment re-creation; initView
         * reads them back under the same keys.
         */
        fun newInstance(pkResult: Int, treasureLevel: Int): GaldeToResultDialog {
            return GaldeToResultDialog().also { dialog ->
                dialog.arguments = Bundle().apply {
                    putInt("room_pk_result", pkResult)
                    putInt("room_pk_treasure_level", treasureLevel)
                }
            }
        }
    }

    override fun getViewModelKey() = "GaldeToController"

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Widens the base config so the dialog fills the screen in both directions.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            fullWidth = true
            fullHeight = true
        }
    }

    override fun observeErrors() {
        super.observeErrors()
        // count down from 8 to 0 once per second, dismissing when it reaches 0
        startIn(flowRequest(flow {
            for (i in 8 downTo 0) {
                emit(i)
                delay(1000L)
            }
        }).onEach {
            // Zero is the last value emitted, about eight seconds after the start, and it
            // dismisses instead of updating the label, so the label's last shown value is 1. The
            // label text is set whether or not text1 is visible, and the flow runs in
            // lifecycleScope, so it stops if the fragment is destroyed first.
            if (it == 0) {
                dismissAllowingStateLoss()
            } else {
                binding.text1.text = StringFormats.formatResource(R.string.open_treasure_time, "$it")
            }
        }, lifecycleScope)
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Missing arguments fall back to 0, which gives a draw badge and no treasure animation.
        pkResult = arguments?.getInt("room_pk_result", 0) ?: 0
        treasureLevel = arguments?.getInt("room_pk_treasure_level", 0) ?: 0

        with(binding) {

            imagePkResult.setImageDrawable(
                ResourceUtils.getDrawable(
                    when (pkResult) {
                        1 -> R.drawable.ic_room_pk_result_win
                        2 -> R.drawable.ic_room_pk_result_lose
                        else -> R.drawable.ic_room_pk_result_draw
                    }

                )
            )

            // If the manager has no own room, the score, name, avatar and supporter slots all keep
            // their layout state.
            GaldeToManager.instance.myRoom?.let {

                textTotalPoint.text = NumberFormatter.formatCompact(it.score)

                textRoomName.text = it.roomName
                ImageLoader3.loadRoomAvatar(GlideHelper.withFragment(this@GaldeToResultDialog),
                    it.roomAvatar)
                    .into(imageRoomAvatar)

                // Indexes 0 and 1 fill slots 1 and 2. Index 2 and every later index write slot 3,
                // so with five supporters slot 3 ends up showing the fifth. A null list leaves all
                // three slots untouched.
                it.supportList?.forEachIndexed { index, pkSupporter ->
                    when (index) {
                        0 -> {
                            with(layoutSupportScore1) {
                                isVisible = true
                                imageSupportAvatar1.isVisible = true

                                ImageLoader3.loadAvatar(GlideHelper.withFragment(this@GaldeToResultDialog),
                                    pkSupporter.avatar)
                                    .into(imageSupportAvatar1)
                                textSupportPoint1.text = NumberFormatter.formatCompact(pkSupporter.score)
                            }
                        }
                        1 -> {
                            with(layoutSupportScore2) {
                                isVisible = true
                                imageSupportAvatar2.isVisible = true

                                ImageLoader3.loadAvatar(GlideHelper.withFragment(this@GaldeToResultDialog),
                                    pkSupporter.avatar)
                                    .into(imageSupportAvatar2)
                                textSupportPoint2.text = NumberFormatter.formatCompact(pkSupporter.score)
                            }
                        }
                        else -> {
                            with(layoutSupportScore3) {
                                isVisible = true
                                imageSupportAvatar3.isVisible = true

                                ImageLoader3.loadAvatar(GlideHelper.withFragment(this@GaldeToResultDialog),
                                    pkSupporter.avatar)
                                    .into(imageSupportAvatar3)
                                textSupportPoint3.text = NumberFormatter.formatCompact(pkSupporter.score)
                            }
                        }
                    }
                }
            }

            imageClose.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore clicks within 800 ms of the last accepted one
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(imageClose) > 800L) {
                    dismissAllowingStateLoss()
                    ViewClickUtils.setLastClickTime(imageClose, currentTimeMillis)
                }
            }
            // Only a win touches the countdown label and the animation; for a loss or a draw both
            // keep their layout state.
            if (pkResult == 1) {
                with(text1) {
                    // The countdown label is shown only when a treasure level above 0 exists.
                    isVisible = treasureLevel > 0
                }
                with(svgaResult) {
                    loops = 1

                    // A level outside 1 to 3 returns from the with block without playing anything.
                    // For example, level 2 plays the level-2 asset exactly once, because loops was
                    // set to 1.
                    val fileUrl = when (treasureLevel) {
                        1 -> "room_pk_result_treasure_level1.svga"
                        2 -> "room_pk_result_treasure_level2.svga"
                        3 -> "room_pk_result_treasure_level3.svga"
                        else -> return@with
                    }

                    play(fileUrl)
                }
            }

        }
    }
}
