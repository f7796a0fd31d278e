/*
 * Drives the on-screen part of a two-room PK battle inside a chat room activity. It inflates
 * either the battle header or a floating entry view and publishes it through the shared
 * PKViewModel's headerView and contentView. It then keeps seats, scores, the MVP crown, the
 * countdown and the seat effects in step with the data held by GaldeToManager and ChatRoomManager.
 * Callers push events into the public methods, and most of them post their view work onto the view
 * model's Main scope. The shared state is the binding field: onPkInfoChange creates it for status
 * 1 or 2, and it is cleared when a status 2 countdown reaches zero or when release runs, so every
 * view access goes through binding?.
 */
package galdeto

import android.animation.Animator
import android.widget.ImageView
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import chatroom2.ChatRoomManager
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.databinding.ViewGaldeToBinding
import com.lorvofen.liaoba.databinding.ViewGaldeToFloatBinding
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.galdeto.PkScoreResult
import com.lorvofen.galdeto.GaldeToPrize
import com.lorvofen.galdeto.dialog.GaldeToCreateDialog
import com.lorvofen.galdeto.view.SeatViewPk
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StarChatStore
import app.util.StringFormats
import app.util.loadAvatar
import app.util.loadThumbnail
import galdeto.dialog.CrystalWinningDialog
import galdeto.dialog.PkEndDialog
import galdeto.dialog.PkSupportDialog
import galdeto.dialog.GaldeToMatchDialog
import galdeto.dialog.GaldeToResultDialog
import galdeto.dialog.TreasureProgressPopup
import app.catalog.LiveRoomLauncher
import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.DateUtil
import app.viewext.getLastClickTime
import app.click.setLastClickTime
import galdeto.viewmodel.PKViewModel

/**
 * Wraps one activity. The view model is fetched under a fixed key, so controllers of the same
 * activity share one PKViewModel instance.
 */
class GaldeToController(private val activity: AppCompatActivity) {

    /**
     * Holds only the treasure progress popup. It is dismissed on ON_PAUSE, when the countdown hits
     * zero, and in release.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Non-null only while the PK header exists. Calls made before it is inflated or after release
     * still run, but change no views.
     */
    private var binding: ViewGaldeToBinding? = null
    /**
     * Holds the floating entry view for status 0. It is kept so that its root can be published to
     * contentView.
     */
    private var floatBinding: ViewGaldeToFloatBinding? = null
    /**
     * The animators are kept so that release can cancel them and so that a new run can check or
     * replace the previous one.
     */
    private var progressAnimator: ValueAnimator? = null
    private var timeAnimatorSet: AnimatorSet? = null
    private var crownAnimatorSet: AnimatorSet? = null
    private var redScoreAnimatorSet: AnimatorSet? = null
    private var blueScoreAnimatorSet: AnimatorSet? = null
    private val requestManager = GlideHelper.with(activity)

    /**
     * Screen coordinates of the red crown, the blue crown and the effect image. onSeatLayoutReady
     * writes them, and the crown and effect animations use them as origins. They stay (0, 0) until
     * it runs.
     */
    private val redCrownLocation = IntArray(2)
    private val blueCrownLocation = IntArray(2)
    private val effectLocation = IntArray(2)

    private val viewModel: PKViewModel
    /**
     * Score thresholds for the treasure levels, read once from the store. getTreasureLevel scans
     * this list from its last entry down, and a null list always gives level 0.
     */
    private var treasureLevels = StarChatStore.getInstance().getLongList("room_pk_treasure_gradient")

    /**
     * Both observers are registered from a Main coroutine. The countdown observer follows the
     * activity's lifecycle, and pausing the activity closes any open treasure popup.
     */
    init {
        viewModel = ViewModelProvider(activity).get("GaldeToController", PKViewModel::class.java)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.countDownState.observe(activity) { pair -> onCountDown(pair) }
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        popupWindow?.dismiss()
                    }
                }
            })
        }
    }

    /**
     * Renders one tick of the view model's countdown. pair.first is the PK status and pair.second
     * is the remaining seconds. A time of 0 dismisses the popup, and a time of 0 in status 2 also
     * tears down the header.
     */
    private fun onCountDown(pair: Pair<Int, Int>) {
        val status = pair.first
        val time = pair.second
        // Only status 1 with 10 or fewer seconds left takes the pulse branch. Any other status, or
        // more time, shows a plain mm:ss clock in white.
        if (status != 1 || time > 10) {
            // A cancelled pulse can leave the text scaled or faded part way through, so alpha and
            // scale are reset to 1 after cancelling.
            if (timeAnimatorSet != null) {
                timeAnimatorSet!!.cancel()
            }
            binding?.textPkTime?.alpha = 1.0f
            binding?.textPkTime?.scaleX = 1.0f
            binding?.textPkTime?.scaleY = 1.0f
            binding?.textPkTime?.setTextColor(ResourceUtils.getColor(R.color.white))
            // Splits seconds into minutes and seconds. For example, 125 gives 2 and 5 and is shown
            // as 02:05.
            val min = time / 60
            val sec = time % 60
            binding?.textPkTime?.text = String.format(Locale.ENGLISH, "%02d:%02d", min, sec)
        } else {
            // The last ten seconds show the bare number in yellow, with a fresh pulse started for
            // each tick.
            binding?.textPkTime?.let {
                val tempTime = time.toString()
                it.setTextColor(ResourceUtils.getColor(R.color.color_ffdd33))
                it.text = tempTime
                if (timeAnimatorSet != null && timeAnimatorSet!!.isRunning) {
                    timeAnimatorSet!!.cancel()
                }
                // Eleven keyframes: the text grows and fades in over the first half and then
                // holds. Only alpha falls at the end, to 0.5 and then 0.
                val scaleX = ObjectAnimator.ofFloat(it, "scaleX", 0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 1f, 1f, 1f, 1f, 1f)
                val scaleY = ObjectAnimator.ofFloat(it, "scaleY", 0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 1f, 1f, 1f, 1f, 1f)
                val alpha = ObjectAnimator.ofFloat(it, "alpha", 0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 1f, 1f, 1f, 0.5f, 0.0f)
                val set = AnimatorSet()
                // 999 ms is just under one second, so each pulse has almost finished before the
                // next tick cancels it.
                set.duration = 999
                set.playTogether(scaleX, scaleY, alpha)
                timeAnimatorSet = set
                timeAnimatorSet?.start()
            }
        }
        if (time == 0) {
            popupWindow?.dismiss()
        }
        // Ending status 2 at zero resets the manager, empties both view slots and drops binding. A
        // later onPkInfoChange then inflates a fresh header.
        if (status == 2 && time == 0) {
            GaldeToManager.instance.reset(false)
            viewModel.contentView.value = null
            viewModel.headerView.value = null
            binding = null
        }
    }

    /**
     * Only the room owner may proceed. When the own room has no ID yet the match dialog opens;
     * otherwise showPkOperationDialog picks between end and create.
     */
    fun openPkDialog() {
        if (!ChatRoomManager.getInstance().isRoomOwner) {
            viewModel.showToast(R.string.only_creator_open)
            return
        }
        val manager = GaldeToManager.instance
        if (manager.myRoom?.roomId == null) {
            val dialog = GaldeToMatchDialog.newInstance()
            dialog.showAllowingStateLoss(activity.supportFragmentManager)
        } else {
            showPkOperationDialog()
        }
    }

    /**
     * Posted to Main before touching the view. The selected state means the opponent room is
     * muted; setupPkView passes isVoice != 1 here.
     */
    fun setMuteOtherRoomState(isMute: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            binding?.muteOtherRoom?.isSelected = isMute
        }
    }

    /**
     * Moves the MVP mark within one room's seat list. It sets isMvp on the new holder and clears
     * it on the old one, then updates the seat views. Seats with an empty user ID are skipped. If
     * the new ID matches no seat, only the flags change and no view is touched.
     */
    fun setMvpMember(newMvp: String? = null, oldMvp: String? = null, isCurrentRoom: Boolean) {
        val members = if (isCurrentRoom) ChatRoomManager.getInstance().seatList else GaldeToManager.instance.seatMembers
        val group = if (isCurrentRoom) binding?.groupCurrentRoom else binding?.groupOtherRoom
        var newIndex = -1
        var oldIndex = -1
        // The list index found here is used later as the child index in the seat group.
        members.forEachIndexed { index, member ->
            if (!member.user_id.isNullOrEmpty()) {
                if (newMvp == member.user_id) {
                    member.isMvp = true
                    newIndex = index
                }
                if (oldMvp == member.user_id) {
                    member.isMvp = false
                    oldIndex = index
                }
            }
        }
        // The isMvp flags are changed on the caller's thread; only the view work is posted to
        // Main.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val imageCrown = if (isCurrentRoom) binding?.imageCrownRed else binding?.imageCrownBlue
            if (newIndex == -1) {
                return@launch
            }
            // If the new seat has no SeatViewPk child, nothing visual happens, not even clearing
            // the old tag.
            val newMvpView = group?.getChildAt(newIndex) as? SeatViewPk ?: return@launch
            val oldMvpView = if (oldIndex == -1) null else group?.getChildAt(oldIndex) as? SeatViewPk
            // The MVP animation style depends on whether this side is the leading side: true for
            // the own room when it leads, and for the opponent when it does not.
            newMvpView.setPkMvpSvga(GaldeToManager.instance.isLeading == isCurrentRoom)
            // With no previous MVP, or no crown image, the new tag is shown at once without the
            // crown flight.
            if (oldMvpView == null) {
                newMvpView.setPkMvpValueTag(true)
            } else {
                oldMvpView.setPkMvpValueTag(false)
                if (imageCrown == null) {
                    newMvpView.setPkMvpValueTag(true)
                } else {
                    val oldLocation = oldMvpView.crownLocation
                    // The offsets are taken from the animated crown's screen position recorded in
                    // onSeatLayoutReady. For example, a crown at (100, 200) and a seat crown at
                    // (160, 260) give a translation of (60, 60).
                    val crownLocation = if (isCurrentRoom) redCrownLocation else blueCrownLocation
                    val oldX = oldLocation[0] - crownLocation[0]
                    val oldY = oldLocation[1] - crownLocation[1]
                    val newLocation = newMvpView.crownLocation
                    val newX = newLocation[0] - crownLocation[0]
                    val newY = newLocation[1] - crownLocation[1]
                    // Over 500 ms the crown slides from the old seat's crown spot to the new one
                    // while it swells to 1.5x and back.
                    val translationX = ObjectAnimator.ofFloat(imageCrown, "translationX", oldX.toFloat(), newX.toFloat())
                    val translationY = ObjectAnimator.ofFloat(imageCrown, "translationY", oldY.toFloat(), newY.toFloat())
                    val scaleX = ObjectAnimator.ofFloat(imageCrown, "scaleX", 1.0f, 1.5f, 1.0f)
                    val scaleY = ObjectAnimator.ofFloat(imageCrown, "scaleY", 1.0f, 1.5f, 1.0f)
                    val set = AnimatorSet()
                    set.duration = 500
                    set.playTogether(translationX, translationY, scaleX, scaleY)
                    // The crown image is visible only during the flight. Both end and cancel hide
                    // it and show the new tag, so a flight cancelled by release still leaves the
                    // tag shown.
                    set.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            imageCrown.alpha = 1.0f
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            imageCrown.alpha = 0.0f
                            animation.removeAllListeners()
                            newMvpView.setPkMvpValueTag(true)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            imageCrown.alpha = 0.0f
                            animation.removeAllListeners()
                            newMvpView.setPkMvpValueTag(true)
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    crownAnimatorSet = set
                    crownAnimatorSet?.start()
                }
            }
        }
    }

    /**
     * Rebinds one opponent seat from GaldeToManager.seatMembers on Main. Seat numbers are 1-based,
     * so pos 0 is shown as seat 1.
     */
    fun onOtherMicChange(pos: Int) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val member = GaldeToManager.instance.seatMembers.getOrNull(pos) ?: return@launch
            val seatView = getSeatView(false, pos)
            if (seatView != null) {
                seatView.onSeatChanged(member, pos + 1)
                // Uses the inverse of isLeading because the opponent leads exactly when this room
                // does not.
                seatView.setPkMvpTag(!GaldeToManager.instance.isLeading)
                seatView.showPkValue(member.pkCharmValue)
                seatView.setPkMvpValueTag(member.isMvp)
                // A member already flagged as MVP is written back as the opponent room's mvpId.
                if (member.isMvp) {
                    GaldeToManager.instance.opponentRoom?.mvpId = member.user_id
                }
            }
        }
    }

    /**
     * Clears both view slots first so their observers drop the views. It then cancels every stored
     * animator and the popup before dropping binding.
     */
    fun release() {
        viewModel.headerView.value = null
        viewModel.contentView.value = null
        progressAnimator?.cancel()
        timeAnimatorSet?.cancel()
        crownAnimatorSet?.cancel()
        redScoreAnimatorSet?.cancel()
        blueScoreAnimatorSet?.cancel()
        popupWindow?.dismiss()
        popupWindow = null
        binding = null
    }

    /**
     * type is passed straight to the seat view. An out-of-range pos finds no view and does
     * nothing.
     */
    fun onRoomMicSpeaking(isCurrentRoom: Boolean, pos: Int, type: Int) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            getSeatView(isCurrentRoom, pos)?.onSeatOpened(type)
        }
    }

    /**
     * Only stores the prize on the view model; nothing is shown here.
     */
    fun onPkPrizeReceived(prize: GaldeToPrize?) {
        viewModel.prize = prize
    }

    /**
     * Redraws the bar and only the changed side's score text. It then finds the first seat whose
     * user ID equals data.sellerId and updates that seat's charm value. If no seat matches, only
     * the scores change. isRedTeam true searches the own room's list; false searches the
     * opponent's.
     */
    fun onScoreChange(data: PkScoreResult, isRedTeam: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            updateScores(isRedTeam, !isRedTeam)
            if (isRedTeam) {
                ChatRoomManager.getInstance().seatList.forEachIndexed { index, member ->
                    if (member.user_id == data.sellerId) {
                        member.pkCharmValue = data.pkCharmValue
                        refreshSeatCharm(index, member, true)
                        // Leaves the whole coroutine at the first match, so later seats with the
                        // same ID are not updated.
                        return@launch
                    }
                }
            } else {
                GaldeToManager.instance.seatMembers.forEachIndexed { index, member ->
                    if (member.user_id == data.sellerId) {
                        member.pkCharmValue = data.pkCharmValue
                        refreshSeatCharm(index, member, false)
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Flies the effect image from one seat to another over 800 ms. Each room ID is compared with
     * the own room's ID to pick which seat group to search. A seat view that is not found leaves
     * its coordinates at (0, 0).
     */
    fun sendPkEffect(fromRoomId: String?, fromPos: Int, toRoomId: String?, toPos: Int) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val imageEffect = binding?.imageGaldeToEffect ?: return@launch
            val manager = GaldeToManager.instance
            val fromIsCurrent = fromRoomId == manager.myRoom?.roomId
            val fromView = getSeatView(fromIsCurrent, fromPos)
            val toIsCurrent = toRoomId == manager.myRoom?.roomId
            val toView = getSeatView(toIsCurrent, toPos)
            val fromLocation = IntArray(2)
            fromView?.getLocationOnScreen(fromLocation)
            val toLocation = IntArray(2)
            toView?.getLocationOnScreen(toLocation)
            // Positions are taken relative to the effect image's recorded screen origin and then
            // shifted by 6.5 dp. For example, with the effect at (40, 300), a seat at (100, 500)
            // and 6.5 dp equal to 13 px, the start is (73, 213).
            val offset = getDp(6.5f).toFloat()
            val fromX = fromLocation[0] - effectLocation[0] + offset
            val fromY = fromLocation[1] - effectLocation[1] + offset
            val toX = toLocation[0] - effectLocation[0] + offset
            val toY = toLocation[1] - effectLocation[1] + offset
            val transX = ObjectAnimator.ofFloat(imageEffect, "translationX", fromX, toX)
            val transY = ObjectAnimator.ofFloat(imageEffect, "translationY", fromY, toY)
            val set = AnimatorSet()
            set.duration = 800
            set.playTogether(transX, transY)
            set.addListener(object : Animator.AnimatorListener {
                // The image is shown only while it travels and is hidden again when the run ends.
                override fun onAnimationStart(animation: Animator) {
                    imageEffect.alpha = 1.0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    imageEffect.alpha = 0.0f
                    set.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            set.start()
        }
    }

    /**
     * Redraws both seat groups. The own room's seats get the leading style when it leads, and the
     * opponent's seats get the opposite.
     */
    fun refreshAllSeats() {
        val manager = GaldeToManager.instance
        refreshSeats(true, manager.isLeading)
        refreshSeats(false, !manager.isLeading)
    }

    /**
     * Posts to Main and then shows the winning dialog.
     */
    fun showPkPrizeDialog() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val dialog = CrystalWinningDialog()
            dialog.showAllowingStateLoss(activity.supportFragmentManager)
        }
    }

    /**
     * Restarts relaying media to the opponent's channel. This happens only when an opponent room
     * ID is known and the PK status is above 0; a missing pkInfo counts as status 0.
     */
    fun restartRelay() {
        val manager = GaldeToManager.instance
        val status = manager.pkInfo?.status ?: 0
        val roomId = ChatRoomManager.getInstance().roomId
        val targetRoomId = manager.opponentRoom?.roomId
        if (targetRoomId != null && status > 0) {
            viewModel.startChannelMediaRelay(roomId, targetRoomId)
        }
    }

    /**
     * Stops the relay directly on the RTC engine without checking the PK state.
     */
    fun stopMediaRelay() {
        ChatRoomManager.getInstance().rtcEngine.stopChannelMediaRelay()
    }

    /**
     * Used by onScoreChange after a charm value changes. It does nothing when the seat view is
     * absent.
     */
    fun refreshSeatCharm(index: Int, member: ChatRoomMember, isCurrentRoom: Boolean) {
        val view = getSeatView(isCurrentRoom, index)
        view?.showPkValue(member.pkCharmValue, true)
    }

    /**
     * Only raises the view model's searchFlag; observers of that flag decide what to show.
     */
    fun showPkEntryHint() {
        viewModel.searchFlag.value = true
    }

    /**
     * An active PK offers the end dialog; otherwise the create dialog opens.
     */
    fun showPkOperationDialog() {
        if (GaldeToManager.instance.isPkActive()) {
            val dialog = PkEndDialog.newInstance()
            dialog.showAllowingStateLoss(activity.supportFragmentManager)
        } else {
            val dialog = GaldeToCreateDialog.newInstance()
            dialog.showAllowingStateLoss(activity.supportFragmentManager)
        }
    }

    /**
     * Own-room counterpart of onOtherMicChange, reading ChatRoomManager.seatList. Unlike that
     * method, it runs on the caller's thread instead of posting to Main.
     */
    fun onCurrentMicChange(pos: Int) {
        val member = ChatRoomManager.getInstance().seatList.getOrNull(pos)
        if (member != null) {
            val seatView = getSeatView(true, pos)
            if (seatView != null) {
                seatView.onSeatChanged(member, pos + 1)
                seatView.setPkMvpTag(GaldeToManager.instance.isLeading)
                seatView.showPkValue(member.pkCharmValue)
                seatView.setPkMvpValueTag(member.isMvp)
                // A member already flagged as MVP is recorded as the own room's mvpId.
                if (member.isMvp) {
                    GaldeToManager.instance.myRoom?.mvpId = member.user_id
                }
            }
        }
    }

    /**
     * Returns null when the header is not inflated, when pos is outside the group's child range,
     * or when the child is not a SeatViewPk. Callers can therefore pass any index.
     */
    fun getSeatView(isCurrentRoom: Boolean, pos: Int): SeatViewPk? {
        val group = if (isCurrentRoom) binding?.groupCurrentRoom else binding?.groupOtherRoom
        if (group != null && pos >= 0 && pos < group.childCount) {
            val child = group.getChildAt(pos)
            if (child is SeatViewPk) {
                return child
            }
        }
        return null
    }

    /**
     * Main entry point for PK state changes, dispatching on pkInfo.status. A null pkInfo clears
     * both slots and resets the manager. Status 1 and 2 show and update the header. Status 3 and 4
     * only clear the content slot. Status 0 shows the floating entry, but only while no PK is
     * active.
     */
    fun onPkInfoChange(isRedTeam: Boolean) {
        val manager = GaldeToManager.instance
        val info = manager.pkInfo
        if (info == null) {
            viewModel.contentView.value = null
            viewModel.headerView.value = null
            manager.reset(false)
            return
        }
        when (info.status) {
            1, 2 -> {
                viewModel.contentView.value = null
                // Supporter avatars are copied for both rooms, skipping null avatars. updateScores
                // later shows at most the first three.
                var topList = ArrayList<String>()
                manager.myRoom?.supportList?.mapNotNull { it.avatar }?.let { topList.addAll(it) }
                GaldeToManager.instance.myRoom?.topList = topList

                topList = ArrayList<String>()
                manager.opponentRoom?.supportList?.mapNotNull { it.avatar }?.let { topList.addAll(it) }
                GaldeToManager.instance.opponentRoom?.topList = topList
                // Only the view work is posted to Main; the topList copies happen on the caller's
                // thread.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Later calls reuse the existing header, so setup and the relay start run once
                    // per inflated header.
                    if (binding == null) {
                        val inflate = ViewGaldeToBinding.inflate(activity.layoutInflater)
                        binding = inflate
                        setupPkView(inflate, info, isRedTeam)
                        viewModel.headerView.value = inflate.root
                        // The relay to the opponent channel starts only when the current user
                        // holds a seat and the opponent's room ID is known.
                        if (ChatRoomManager.getInstance().isOnSeat(AppHelper.getUserId())) {
                            val roomId = ChatRoomManager.getInstance().roomId
                            val oppositeRoomId = GaldeToManager.instance.opponentRoom?.roomId
                            oppositeRoomId?.let { viewModel.startChannelMediaRelay(roomId, it) }
                        }
                    }
                    // Runs on every status 1 or 2 call, restarting the countdown from
                    // info.remainTime.
                    viewModel.startCountDown(info.status, info.remainTime)
                    // Status 2 swaps the title image for the text tag and then shows the result.
                    if (info.status == 2) {
                        binding?.imageTitleTag?.visibility = View.INVISIBLE
                        binding?.textTitleTag?.visibility = View.VISIBLE
                        showPkResult()
                    }
                }
            }

            3 -> viewModel.contentView.value = null
            4 -> viewModel.contentView.value = null
            0 -> {
                // The floating entry is built only when no PK is active, and each qualifying call
                // inflates a new one.
                if (!manager.isPkActive()) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        val inflate = ViewGaldeToFloatBinding.inflate(activity.layoutInflater)
                        val root = inflate.root
                        root.setOnClickListener {
                            val now = System.currentTimeMillis()
                            // Ignores clicks that come within 800 ms of the last accepted click on
                            // the same view. Every click handler in this controller uses the same
                            // guard.
                            if (now - getLastClickTime(root) > 800) {
                                openPkDialog()
                                setLastClickTime(root, now)
                            }
                        }
                        // Auto-mirroring flips the drawable in right-to-left layouts.
                        inflate.imageFloatBg.drawable?.setAutoMirrored(true)
                        inflate.lottieGaldeToMatch.playAnimation()
                        requestManager
                            .loadThumbnail(info.redInfo?.roomAvatar)
                            .into(inflate.imageRoomAvatar)
                        floatBinding = inflate
                        viewModel.contentView.value = floatBinding?.root
                    }
                }
            }
        }
    }

    /**
     * Plays the end-of-PK animations and opens the result dialog. winnerTeam is 1 when the winner
     * equals the own room's ID, 2 when it equals the opponent's, and 0 when it matches neither,
     * which plays the draw animation on both sides. The dialog gets the treasure level of the
     * combined score.
     */
    private fun showPkResult() {
        val manager = GaldeToManager.instance
        val redScore = manager.myRoom?.score ?: 0L
        val blueScore = manager.opponentRoom?.score ?: 0L
        val info = manager.pkInfo
        val winnerTeam = when (info?.winner) {
            manager.myRoom?.roomId -> 1
            manager.opponentRoom?.roomId -> 2
            else -> 0
        }
        binding?.imageHotRed?.visibility = View.VISIBLE
        binding?.imageHotBlue?.visibility = View.VISIBLE
        if (winnerTeam == 1) {
            binding?.imageHotRed?.play("live_pk_success_progress_icon.svga")
            binding?.imageHotBlue?.play("live_pk_fail_progress_icon.svga")
        } else if (winnerTeam == 2) {
            binding?.imageHotBlue?.play("live_pk_success_progress_icon.svga")
            binding?.imageHotRed?.play("live_pk_fail_progress_icon.svga")
        } else {
            binding?.imageHotRed?.play("room_pk_draw.svga")
            binding?.imageHotBlue?.play("room_pk_draw.svga")
        }
        val treasureLevel = getTreasureLevel(redScore + blueScore)
        val dialog = GaldeToResultDialog.newInstance(winnerTeam, treasureLevel)
        dialog.showAllowingStateLoss(activity.supportFragmentManager)
    }

    /**
     * Rebinds every SeatViewPk child to the member at the same index and attaches a debounced
     * avatar click that opens the mic action for that seat. Children beyond the end of the list
     * get the click handler but keep their old data. isRedTeam only selects the MVP tag style.
     */
    private fun refreshSeats(isCurrentRoom: Boolean, isRedTeam: Boolean) {
        val group = if (isCurrentRoom) binding?.groupCurrentRoom else binding?.groupOtherRoom
        if (group != null) {
            val seats = if (isCurrentRoom) ChatRoomManager.getInstance().seatList else GaldeToManager.instance.seatMembers
            val count = group.childCount
            for (i in 0 until count) {
                val child = group.getChildAt(i)
                if (child != null && child is SeatViewPk) {
                    child.findViewById<View>(R.id.seat_member_avatar)?.setOnClickListener {
                        val now = System.currentTimeMillis()
                        if (now - getLastClickTime(it) > 800) {
                            // The room side is recomputed when clicked by comparing this group
                            // with the current binding's own-room group.
                            onSeatItemClick(i, group == binding?.groupCurrentRoom)
                            setLastClickTime(it, now)
                        }
                    }
                    val member = seats.getOrNull(i)
                    if (member != null) {
                        child.onSeatChanged(member, i + 1)
                        child.showPkValue(member.pkCharmValue)
                        child.setPkMvpValueTag(member.isMvp)
                        child.setPkMvpTag(isRedTeam)
                        // A member flagged as MVP is written to the matching room's mvpId.
                        if (member.isMvp) {
                            (if (isCurrentRoom) GaldeToManager.instance.myRoom else GaldeToManager.instance.opponentRoom)?.mvpId = member.user_id
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes the split bar and the treasure level. For each requested side it also sets the
     * score text, bounces it 2x over 700 ms and loads up to three supporter avatars. Red is always
     * the own room's score and blue the opponent's.
     */
    private fun updateScores(isRedTeam: Boolean, isBlueTeam: Boolean) {
        val screenWidth = DisplayUtils.getScreenWidth()
        val manager = GaldeToManager.instance
        val redScore = manager.myRoom?.score ?: 0L
        val blueScore = manager.opponentRoom?.score ?: 0L
        val totalScore = redScore + blueScore
        // With no score yet the bar sits at the middle. For example, red 10 and blue 190 give 5,
        // which is raised to 15, while 900 and 100 give 90, which is lowered to 85.
        var ratio = 50
        if (totalScore > 0) {
            // red share in percent, kept between 15 and 85
            ratio = (redScore * 100f / totalScore).toInt()
            if (ratio < 15) {
                ratio = 15
            } else if (ratio > 85) {
                ratio = 85
            }
        }
        val treasureLevel = getTreasureLevel(totalScore)
        // The treasure level is set as the drawable's level, which selects the image when the
        // drawable reacts to levels.
        binding?.imagePkTreasure?.drawable?.level = treasureLevel
        binding?.textPkTreasure?.text = StringFormats.getString(R.string.chat_room_level, treasureLevel.toString())
        val progressBar = binding?.pbProgress
        // The bar animates only when the ratio has changed and no earlier bar animation is still
        // running. A change that arrives mid-run is skipped until the next call.
        if (progressBar != null && ratio != progressBar.progress && (progressAnimator == null || !progressAnimator!!.isRunning)) {
            val animator = ValueAnimator.ofInt(progressBar.progress, ratio)
            animator.duration = 150
            animator.addUpdateListener {
                // The animated value is read back through its string form.
                val value = DateUtil.parseInt(it.animatedValue.toString())
                binding?.pbProgress?.progress = value
                // The marker moves by value percent of the screen width plus 9 dp, negated in RTL.
                // For example, on a 1080 px screen at 40 it sits 432 px plus 9 dp from the start.
                binding?.ivProgress?.translationX = if (AppHelper.isRtl) (screenWidth * -value) / 100f - getDp(9f) else (screenWidth * value) / 100f + getDp(9f)
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Once the bar animation ends its listeners are removed, but the animator stays in
                // progressAnimator with isRunning false, so the next call may start a new one.
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeAllListeners()
                    (animation as ValueAnimator).removeAllUpdateListeners()
                }
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            progressAnimator = animator
            animator.start()
        }
        if (isRedTeam) {
            val textRedScore = binding?.textRedScore
            if (textRedScore != null) {
                textRedScore.text = NumberFormatter.formatCompact(redScore)
                val scaleX = ObjectAnimator.ofFloat(textRedScore, "scaleX", 1.0f, 2.0f, 1.0f)
                val scaleY = ObjectAnimator.ofFloat(textRedScore, "scaleY", 1.0f, 2.0f, 1.0f)
                val set = AnimatorSet()
                set.duration = 700
                set.playTogether(scaleX, scaleY)
                redScoreAnimatorSet = set
                set.start()
            }
            // Only indices 0 to 2 are used, and each child of the support group is loaded as an
            // ImageView.
            GaldeToManager.instance.myRoom?.topList?.forEachIndexed { index, avatar ->
                if (index <= 2) {
                    val child = binding?.groupSupportRed?.getChildAt(index)
                    if (child != null) {
                        requestManager.loadAvatar(avatar).into(child as ImageView)
                    }
                }
            }
        }
        if (isBlueTeam) {
            val textBlueScore = binding?.textBlueScore
            if (textBlueScore != null) {
                textBlueScore.text = NumberFormatter.formatCompact(blueScore)
                val scaleX = ObjectAnimator.ofFloat(textBlueScore, "scaleX", 1.0f, 2.0f, 1.0f)
                val scaleY = ObjectAnimator.ofFloat(textBlueScore, "scaleY", 1.0f, 2.0f, 1.0f)
                val set = AnimatorSet()
                set.duration = 700
                set.playTogether(scaleX, scaleY)
                blueScoreAnimatorSet = set
                set.start()
            }
            GaldeToManager.instance.opponentRoom?.topList?.forEachIndexed { index, avatar ->
                if (index <= 2) {
                    val child = binding?.groupSupportBlue?.getChildAt(index)
                    if (child != null) {
                        requestManager.loadAvatar(avatar).into(child as ImageView)
                    }
                }
            }
        }
    }

    // 1-based index of the highest treasure gradient reached by the score, 0 if none
    private fun getTreasureLevel(score: Long): Int {
        // For example, with thresholds [100, 500, 2000], a score of 600 first matches index 1 and
        // returns 2, while 50 matches nothing and returns 0.
        treasureLevels?.let {
            for (i in it.indices.reversed()) {
                if (score >= it[i]) {
                    return i + 1
                }
            }
        }
        return 0
    }

    /**
     * Passes the tapped seat to permissionHelper. Own-room seats are passed even when empty or
     * absent, so member may be null. Opponent seats need a user ID, and their member is tagged
     * with its room_id in isOtherRoom first.
     */
    private fun onSeatItemClick(pos: Int, isCurrentRoom: Boolean) {
        val member = if (isCurrentRoom) {
            ChatRoomManager.getInstance().seatList.getOrNull(pos)
        } else {
            val oppositeMember = GaldeToManager.instance.seatMembers.getOrNull(pos)
            if (oppositeMember == null || oppositeMember.user_id.isNullOrEmpty()) {
                return
            }
            oppositeMember.isOtherRoom = oppositeMember.room_id
            oppositeMember
        }
        ChatRoomManager.getInstance().permissionHelper?.onMicClick(member, pos)
    }

    /**
     * One-time setup of a freshly inflated header, called after binding already points at it so
     * that updateScores can fill both sides. It mirrors the decorations for RTL, wires the
     * debounced clicks, sets the mute state, schedules the crown position capture and, on the red
     * side, plays the start animation.
     */
    private fun setupPkView(inflate: ViewGaldeToBinding, info: PkInfo, isRedTeam: Boolean) {
        updateScores(true, true)
        val cloud = inflate.imageFrameRed
        cloud.drawable?.setAutoMirrored(true)
        val cloud2 = inflate.imageFrameBlue
        cloud2.drawable?.setAutoMirrored(true)
        val bg1 = inflate.textCurrentRoom
        bg1.background?.setAutoMirrored(true)
        val bg2 = inflate.layoutOtherRoom
        bg2.background?.setAutoMirrored(true)
        val bg3 = inflate.viewTreasureBg
        bg3.background?.setAutoMirrored(true)
        val iv = inflate.ivProgress
        // The progress marker is flipped horizontally in RTL so that it faces the direction of
        // travel.
        iv.rotationY = if (AppHelper.isRtl) 180f else 0f
        // The transition to its end is deferred until the group is attached, and the listener
        // removes itself, so it runs once.
        inflate.viewGroup.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                inflate.viewGroup.removeOnAttachStateChangeListener(this)
                inflate.viewGroup.transitionToEnd()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        // Tapping the opponent panel enters the opponent's room.
        inflate.layoutOtherRoom.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(it) > 800) {
                LiveRoomLauncher.enterRoom(it.context, GaldeToManager.instance.opponentRoom?.roomId, false)
                setLastClickTime(it, now)
            }
        }
        inflate.imagePkTreasure.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(it) > 800) {
                // Only one treasure popup is shown at a time. It is built from the combined score
                // and the same thresholds used for the level.
                if (popupWindow?.isShowing != true) {
                    val manager = GaldeToManager.instance
                    val totalScore = (manager.myRoom?.score ?: 0L) + (manager.opponentRoom?.score ?: 0L)
                    val treasurePopup = TreasureProgressPopup(it.context, treasureLevels, totalScore)
                    popupWindow = treasurePopup
                    popupWindow?.showAtLocation(it, Gravity.CENTER_HORIZONTAL, 0, getDp(10))
                }
                setLastClickTime(it, now)
            }
        }
        inflate.groupSupportRed.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(it) > 800) {
                val dialog = PkSupportDialog.newInstance(true, info)
                dialog.showAllowingStateLoss(activity.supportFragmentManager)
                setLastClickTime(it, now)
            }
        }
        inflate.groupSupportBlue.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(it) > 800) {
                val dialog = PkSupportDialog.newInstance(false, info)
                dialog.showAllowingStateLoss(activity.supportFragmentManager)
                setLastClickTime(it, now)
            }
        }
        // Non-owners who are not admins only get a toast, whose text depends on the current state.
        // Unmuting is sent straight away. Muting first shows a confirmation dialog, whose callback
        // sends the inverse of the current selection.
        inflate.muteOtherRoom.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(it) > 800) {
                val v = ChatRoomManager.getInstance()
                if (!v.isRoomOwner && !ChatRoomManager.getInstance().isAdmin) {
                    viewModel.showToast(if (inflate.muteOtherRoom.isSelected) R.string.only_creator_and_admin_open else R.string.only_creator_and_admin_close)
                } else if (inflate.muteOtherRoom.isSelected) {
                    viewModel.muteOtherRoom(ChatRoomManager.getInstance().roomId, info.pkId.orEmpty(), false)
                } else {
                    DialogUtils.showConfirmFragment(true, true, activity.getString(R.string.room_pk_mute_other_room_tips), activity.supportFragmentManager, object : ResultCallback<Boolean?> {
                        override fun onResult(result: Boolean?) {
                            viewModel.muteOtherRoom(ChatRoomManager.getInstance().roomId, info.pkId.orEmpty(), !inflate.muteOtherRoom.isSelected)
                        }
                    })
                }
                setLastClickTime(it, now)
            }
        }
        // Any isVoice value other than 1 is shown as muted.
        setMuteOtherRoomState(info.isVoice != 1)
        // Posting to the crown view delays the capture until the header is attached and laid out,
        // so the recorded screen positions are real.
        inflate.imageCrownRed.post { onSeatLayoutReady(inflate) }
        // The start animation is added only for the red side. It is 223 x 192 dp, centred in
        // viewGroup, and plays once.
        if (isRedTeam) {
            val svga = SVGAImageView(activity)
            svga.id = View.generateViewId()
            val params = ConstraintLayout.LayoutParams(getDp(223), getDp(192))
            // A constraint target of 0 is the parent ID, so all four edges pin to the parent and
            // centre the view.
            params.topToTop = 0
            params.bottomToBottom = 0
            params.startToStart = 0
            params.endToEnd = 0
            svga.layoutParams = params
            svga.setLoops(1)
            inflate.viewGroup.addView(svga)
            svga.play("live_pk_start.svga")
        }
    }

    /**
     * Runs once per inflated header. The positions it records are used as origins by setMvpMember
     * and sendPkEffect.
     */
    private fun onSeatLayoutReady(inflate: ViewGaldeToBinding) {
        inflate.imageCrownRed.getLocationOnScreen(redCrownLocation)
        inflate.imageCrownBlue.getLocationOnScreen(blueCrownLocation)
        inflate.imageGaldeToEffect.getLocationOnScreen(effectLocation)
    }

    companion object
}
