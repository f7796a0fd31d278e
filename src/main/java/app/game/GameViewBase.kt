/*
 * Defines the shared base for a game screen bound to a FragmentActivity. Subclasses supply the
 * icon, name, layout, view model, decorator and adapter, and they receive the lifecycle and button
 * callbacks. The base holds the current game info and gives defaults for scale, full-screen mode
 * and a three-column grid layout.
 */
package app.game

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.game.bean.GameIconRes
import com.lorvofen.game.bean.GameInfoBase

abstract class GameViewBase(protected val activity: FragmentActivity) : GameView {

    companion object

    fun setGameInfo2(gameInfo: GameInfoBase?) {
        this.gameInfo = gameInfo
    }

    open val fullScreen: Boolean = false

    var gameInfo: GameInfoBase? = null
        private set
    open val scale = 1.0f
    open val screenWidth: Int
        get() {
            val dm = activity.resources.displayMetrics
            return dm.widthPixels
        }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 3)
    }

    abstract val gameIcon: GameIconRes

    abstract fun getGameName2(): String

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): GameViewModel

    /**
     * Created on first access from createViewModel, so each view keeps one view model instance for
     * its lifetime.
     */
    val gameController: GameViewModel by lazy { createViewModel() }

    abstract fun createDecorator(): Dismissible

    abstract fun initView()
    abstract fun createAdapter(): Resettable
    abstract fun onStart()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onDestroy()
    abstract fun onPlayClick(v: View)
    abstract fun onSettingClick(v: View)
    abstract fun onHelpClick(v: View)
}
