/*
 * Shows a matchmaking screen for the game type passed in the launch intent, with a 15-second
 * countdown running while the presenter looks for a match. startMatching starts the countdown and
 * posts message 1 to MatchHandler. That message either asks the presenter for the user's own room
 * (types 200 and 201) or starts a game match. A MatchSuccessEvent from EventBus stores the match
 * info, stops the countdown, plays the success animation and posts message 2 after 1500 ms, which
 * closes the screen and joins the matched room. If the countdown runs out first, a dialog offers
 * to match again or fall back to the user's own room.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.dialog2.ConfirmDialog
import event.MatchSuccessEvent
import app.notification.ChatRoomNavigator
import mainthread.MainThreadScheduler
import toast.ToastUtils
import app.util.StringFormats
import app.util.WeakReferenceDelegate
import analytics.AnalyticsTracker
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.databinding.ActivityMatchBinding
import com.lorvofen.liaoba.model.home.MatchLogic
import com.lorvofen.liaoba.presenter.home.impl.MatchPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.lorvofen.starvoice.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode

class MatchActivity : BaseVBActivity<ActivityMatchBinding, MatchLogic, MatchPresenterImp>(),
    MatchContract.View {
    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MatchActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Set by onMatchSuccess and read by finishAndEnterRoom; while it is null, or has no roomId, no
     * room is joined.
     */
    private var matchInfo: MatchInfoBean? = null
    /**
     * The countdown subscription; cancelCountdown disposes it and resets it to null, so only one
     * countdown runs at a time.
     */
    private var disposable: Disposable? = null
    private var type //1 ludo对战 2 domino对战 3Okey对战 4战鼓对战5, 6幸运转盘7 uno8、9魔术飞行棋
            = 0
    /**
     * Receives the messages posted by startMatching and onMatchSuccess; onDestroy removes every
     * pending one so none runs after the screen is gone.
     */
    private val handler =
        MatchHandler(this)


    class MatchHandler(activity: MatchActivity) : Handler() {
        // The activity is read through WeakReferenceDelegate and typed as nullable, so each
        // message handler must cope with a null activity.
        private val activity: MatchActivity? by WeakReferenceDelegate { activity }
        override fun handleMessage(msg: Message) {
            //1 开始匹配 2 匹配成功后进入房间
            when (msg.what) {
                1 -> {
                    activity?.let {
                        //200、201 获取自己的房间
                        if (it.type == 200 || it.type == 201) {
                            // The presenter's answer comes back through getMyRoom, which enters
                            // that room or shows a toast and then closes this screen.
                            it.mPresenter?.getMyRoom()
                        } else {
                            it.startGameMatch()
                        }
                    }
                }
                2 -> {
                    activity?.finishAndEnterRoom()
                }
            }
        }
    }

    /**
     * Does nothing; matchInfo is filled from MatchSuccessEvent in onMatchSuccess instead.
     */
    override fun getMatchInfo(data: MatchInfoBean) {

    }

    /**
     * Presenter callback with the user's own room id. An empty id shows a toast and stops the
     * countdown; any other id enters the room with this screen's type. The screen finishes in both
     * cases.
     */
    override fun getMyRoom(roomId: String) {
        if (roomId.isEmpty()) {
            ToastUtils.show(this, R.string.no_room)
            //取消其他操作
            cancelCountdown()
        }else{
            ChatRoomNavigator.enterRoomWithChecks(this, roomId, "", "", false, 0, this.type)
        }

        finish()
    }

    override fun onDestroy() {
        // Stopping the countdown and clearing messages first keeps a late tick or the delayed room
        // entry from touching views of a destroyed screen; removeCallbacksAndMessages(null) clears
        // anything the single removals missed.
        cancelCountdown()
        handler.removeMessages(0)
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeCallbacksAndMessages(null)
        viewBinding.svgaIv.stopAnimation()
        viewBinding.tvMatchHint.clearAnimation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 停止倒计时
     */
    private fun cancelCountdown() {
        // Can be called when no countdown exists; the null and isDisposed checks turn repeat calls
        // into a no-op apart from resetting the field.
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
        disposable = null
    }

    /**
     * A presenter error only calls dismiss; the countdown and the screen stay as they are.
     */
    override fun showErrorWithStatus(type: String?) {
        dismiss()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A missing extra gives 0, which sets no logo in onEvent and takes the else branch of the
        // timeout dialog.
        type = intent?.getIntExtra("type", 0) ?: 0
        viewBinding.tvMatch.setText(R.string.match_quick_room)

    }

    override fun setToolbar(): CommonToolbar? {
        // Keeps the display on while waiting for a match; returning null means no toolbar is used.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return null
    }


    override fun onEvent() {
        viewBinding.cancel.setOnClickListener {
            finish()
        }
        // Any type without a case below keeps whatever image the layout sets.
        startMatching()
        when (type) {
            1 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.ludo_logo)
            }
            2 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.domino_logo)
            }
            3 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.okey_logo)
            }
            4 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.drum_logo)
            }
            5,6 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.wheel_logo)
            }
            7 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.uno_logo)
            }
            8 ,9 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.magic_ludo_logo)
            }
            12 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.crush_logo)
            }
            13 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.baloot_logo)
            }
            14 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.carrom_logo)
            }
            16 -> {
                viewBinding.imageMatch.setImageResource(R.drawable.jackaroo_logo)
            }

            19->{
                viewBinding.imageMatch.setImageResource(R.drawable.backgammon_logo)
            }
        }
    }

    override fun getView(): BaseView<*> = this

    private fun startGameMatch() {
        mPresenter.startGameMatch(type )
    }

    //显示匹配动画
    private fun showMatchSuccess() {
        viewBinding.tvMatch.visibility = View.INVISIBLE
        viewBinding.tvTime.visibility = View.INVISIBLE
        viewBinding.tvMatchHint.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.match_success_anim)
        viewBinding.tvMatchHint.startAnimation(animation)

    }

    //显示匹配倒计时
    private fun startCountdown() {
        // Counts down from 15: "15s" shows at once, the first tick after one second shows "14s",
        // and the tick that brings tik to -1, about 16 seconds in, hides the timer and opens the
        // timeout dialog.
        var tik = 15
        // Disposes any previous countdown so a rematch from the timeout dialog does not run two
        // timers.
        cancelCountdown()
        viewBinding.tvTime.visibility = View.VISIBLE
        viewBinding.tvTime.text = StringFormats.formatString("%ds", tik)
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe {
                tik -= 1
                if (tik < 0) {
                    // Disposing from inside the subscriber stops further ticks, so the dialog
                    // opens only once per countdown.
                    cancelCountdown()
                    viewBinding.tvTime.visibility = View.GONE
                    showMatchTimeoutDialog()
                    return@subscribe
                }
                viewBinding.tvTime.text = StringFormats.formatString("%ds", tik)
            }
    }

    //开始匹配对手
    private fun startMatching() {
        startCountdown()
        // Message 1 is handled on a later pass of the main loop, after the countdown has started.
        handler.sendEmptyMessage(1)
    }

    //匹配超时弹窗
    private fun showMatchTimeoutDialog() {
        val view = View.inflate(this, R.layout.dialog_confirm_tips, null)
        val confirmDialog = ConfirmDialog.Builder().setCancelable(true).setCustomView(view)
            .setCancelVisible(true)
            .build(this)
        view.findViewById<TextView>(R.id.tips).setText(R.string.match_time_out_hint)
        // For a positive type, confirm asks the presenter for the user's own room and shows a
        // loading HUD, while cancel restarts matching. Otherwise confirm restarts matching and
        // cancel closes the screen.
        if (type > 0) {
            confirmDialog.setConfirmButtonRes(R.string.create) {
                mPresenter?.getMyRoom()
                showHUD(getString(R.string.loading))
            }
            confirmDialog.setCancelButtonRes(R.string.match_again) {
                startMatching()
            }
        } else {
            confirmDialog.setConfirmButtonRes(R.string.match_again) {
                startMatching()
            }
            confirmDialog.setCancelButtonRes(R.string.cancel) {
                finish()
            }
        }
        confirmDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchSuccess(event: MatchSuccessEvent) {
        // Ignores events that arrive once the screen is closing, for example after the cancel
        // button.
        if (isFinishing) {
            return
        }
        matchInfo = event.matchInfo
        //延迟进入房间，留出播放匹配成功动画的时间
        handler.sendEmptyMessageDelayed(2, 1500)
        // Stopping the countdown here keeps the timeout dialog from appearing during the 1500 ms
        // delay before entering the room.
        cancelCountdown()
        showMatchSuccess()
        // Only types 1 to 5 log a success event; other types log nothing.
        when (type) {
            1 -> AnalyticsTracker.getInstance().logEvent2("SC_Room_Game_Ludo_Match_Success")
            2 -> AnalyticsTracker.getInstance().logEvent2("SC_Room_Game_Domino_Match_Success")
            3 -> AnalyticsTracker.getInstance().logEvent2("SC_Room_Game_Okey_Match_Success")
            4 -> AnalyticsTracker.getInstance().logEvent2("SC_Room_Game_WarDrum_Match_Success")
            5 -> AnalyticsTracker.getInstance().logEvent2("SC_Room_Game_Wheel_Match_Success")

        }

    }

    private fun finishAndEnterRoom() {
        // Does nothing if the screen is already closing, for example after cancel during the 1500
        // ms delay.
        if (!isFinishing) {
            finish()
            matchInfo?.roomId?.let {
                ChatRoomNavigator.joinRoom(this, it)
                if (this.type ==1 || this.type ==2) {
                    // Only types 1 and 2 are stored as charmIndex; other types leave it unchanged.
                    ChatRoomManager.getInstance().charmIndex = this.type
                }
            }
        }
    }
}
