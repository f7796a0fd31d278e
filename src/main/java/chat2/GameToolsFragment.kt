/*
 * Hosts two game tool buttons and passes each tap to an optional GameToolsListener, so the
 * fragment never starts a game itself. Each click lambda reads the listener when the tap happens,
 * so the listener can be set or replaced at any time through create or setListener; while it is
 * null, taps do nothing.
 */
package chat2

import com.lorvofen.liaoba.databinding.TuiFragmentGameToolsBinding
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class GameToolsFragment : BaseMvvmFragment<TuiFragmentGameToolsBinding, BaseViewModel>() {

    private var listener: GameToolsListener? = null

    fun setListener(listener: GameToolsListener?){
        this.listener = listener
    }

    override fun getLayout(): Int {
        return R.layout.tui_fragment_game_tools
    }

    override fun onInit() {
        binding.gameToolSheep.setOnClickListener { listener?.onSheepClick() }
        binding.gameToolSnake.setOnClickListener { listener?.onSnakeClick() }
    }

    interface GameToolsListener {
        fun onSheepClick()
        fun onSnakeClick()
    }

    companion object {

        fun create(listener: GameToolsListener?): GameToolsFragment {
            val fragment = GameToolsFragment()
            fragment.setListener(listener)
            return fragment
        }

    }

}
