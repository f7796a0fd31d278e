/*
 * Shows the prize-pool wheel. initView builds the wheel entries from priceList and the rule text
 * from levelInfo of AwardManager's current bean. The spin button leads to a draw whose result
 * arrives on resultChannel and starts the wheel toward it. When the wheel stops, a winning dialog
 * shows the entry's mId. If the dialog was opened with game type 15, FoodieGameDialog is shown
 * again when its view is destroyed.
 */
package lormenex

import android.os.Bundle
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.databinding.DialogLormeNexBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import util.DateUtil
import foodie.FoodieGameDialog
import app.catalog.NumberFormatter
import app.util.StringFormats
import java.util.Locale

/**
 * 游戏奖池提示弹窗
 */
class LormeNexDialog : BaseDialogFragment<DialogLormeNexBinding, BaseViewModel>() {
    companion object {
        private const val KEY_GAME_TYPE = "reopen_game_type"

        /**
         * The game type goes into arguments so it survives the fragment being recreated. Only 15
         * causes anything to reopen.
         */
        fun newInstance(reopenGameType: Int): LormeNexDialog {
            return LormeNexDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_GAME_TYPE, reopenGameType)
                }
            }
        }
    }

    private var gameType = 0

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing it becomes 0, and nothing is reopened on close.
        gameType = arguments?.getInt(KEY_GAME_TYPE, 0) ?: 0
        val textList = arrayListOf<TurnTextBean>()
        val strBuilder = StringBuilder()
        AwardManager.instance.lormeNex?.apply {
            // mId keeps the raw price string so the winning dialog gets the unformatted value.
            // Only text is formatted. If lormeNex is still null, the wheel gets an empty list.
            priceList?.forEach {
                textList.add(
                    TurnTextBean(
                        mId = it,
                        text = NumberFormatter.formatShort(DateUtil.parseDouble(it), Locale.ENGLISH)
                    )
                )
            }
            // Joins the level thresholds with "/", so three levels give "a/b/c" with each value
            // shortened.
            levelInfo?.forEachIndexed { index, it ->
                if (index != 0) strBuilder.append("/")
                strBuilder.append(NumberFormatter.formatShort(it))
            }
        }
        // The first rule line has the level list filled in, and the two fixed lines follow, each
        // on its own line.
        binding.textRule.text = "${
            StringFormats.formatResource(
                R.string.award_lottery_rule_1,
                strBuilder.toString()
            )
        }\n${getString(R.string.award_lottery_rule_2)}\n${getString(R.string.award_lottery_rule_3)}"
        binding.apply {
            turnText.setType(101)
            turnText.setTurnTableListener(object : TurntableMainCommonView2.TurnTableListener<TurnTextBean> {
                override fun onPositionChanged(position: Int) {
                }

                // newInstance returns null for an empty mId, and then no winning dialog appears.
                // The winning dialog goes on childFragmentManager, so it belongs to this dialog.
                override fun onTurnEnd(data: TurnTextBean) {
                    LormeNexWinningDialog.newInstance(data.mId)?.showAllowingStateLoss(childFragmentManager)
                }

                override fun onItemSelected(data: TurnTextBean) {
                }
            })
            // Posted to the view's queue, so setData runs later on the main thread rather than
            // inside initView.
            turnText.post {
                turnText.setData(textList, true)
            }
        }
    }

    override fun observeErrors() {
        super.observeErrors()
        // Both buttons use debounced listeners, and they reach the protected binding and viewModel
        // through the accessors below.
        binding.close.setOnClickListener(LormeNexCloseListener(binding.close, dialog = this))
        binding.turnAction.setOnClickListener(LormeNexSpinListener(binding.turnAction, dialog = this))
        // lotteryLormeNex posts results here. Observing with viewLifecycleOwner stops updates
        // once the view is destroyed.
        AwardManager.instance.resultChannel.observe(viewLifecycleOwner) {
            binding.turnText.setResultAndStart(it)
        }
    }

    override fun onDestroyView() {
        activity?.apply {
            // Only game type 15 reopens a dialog, and it uses the activity's fragment manager
            // because this dialog is closing.
            if (gameType == 15) {
                FoodieGameDialog()
                    .showAllowingStateLoss(supportFragmentManager, FoodieGameDialog::class.java.simpleName)
            }
        }
        // The wheel is released before super.onDestroyView runs, while binding is still usable.
        binding.turnText.release()
        super.onDestroyView()
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            // Touches outside the dialog do not dismiss it.
            canceledOnTouchOutside = false
        }
    }

    // Gives the click listeners access to the protected binding and view model
    internal fun requireBinding(): DialogLormeNexBinding = binding

    /**
     * The spin listener passes this viewModel's viewModelScope to lotteryLormeNex, so the draw
     * request is tied to the dialog's view model.
     */
    internal fun requireViewModel(): BaseViewModel = viewModel
}
