/*
 * Drives the chat room's live-video panel. It inflates two video views into a container, records
 * which users hold live slots, and routes room events to the view showing each user. Callbacks
 * from RoomEventListener are registered with HandlerRegistry in activate and unregistered in
 * release. Most callbacks move to the UI thread and are dropped unless the controller is active.
 * liveCount, capped at 2, sets how many views are visible, the layout ratio, the render mode and
 * the encoder settings. setContainerView must come before activate, or no views are inflated.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.chatroom.dialog.ChatRoomSeatNumberDialog
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.chatroom.livepreview.LiveCountDialog
import app.chatroom.livepreview.LiveStreamPreviewDialog
import app.handler.HandlerRegistry
import app.util.AppHelper
import app.util.DialogUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo
import com.lorvofen.liaoba.databinding.ViewChatRoomLiveStreamContentViewBinding
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLevelDetailActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.lorvofen.starvoice.R
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import live.listener.RoomEventListener
import extensions.toDateInt
import sb.ActivityTracker

class LiveRoomController(private val activity: Activity) : RoomEventListener {
    private var container: ViewGroup? = null
    private var binding: ViewChatRoomLiveStreamContentViewBinding? = null
    var isActive = false
        private set
    /**
     * Uids bound to live slots, in the order they were added. bindLiveUid keeps this list free of
     * duplicates and no longer than liveCount.
     */
    val liveUids = ArrayList<Int>()
    /**
     * Filled by activate with the binding's two views and emptied by release. A view's position in
     * this list becomes its index and the number in its default name.
     */
    private val videoViews = ArrayList<VideoLiveView>()
    private var presenter: ChatRoomPresenterImp? = null
    /**
     * Number of live slots. It is 0 until activate, and both activate and setLiveCount cap it at
     * 2.
     */
    var liveCount = 0
        private set
    /**
     * Becomes true when the current user's uid is bound and false when it is removed. The
     * video-set button passes it to showTools.
     */
    private var toolsShowing = false
    /**
     * Stays null when the activity is not a FragmentActivity, so every use goes through a safe
     * call.
     */
    private val toolsDialog: LiveToolsDialog? by lazy {
        if (activity is FragmentActivity) LiveToolsDialog(activity) else null
    }

    /**
     * Settings shared by all instances and readable from Java. applyEncoderConfig overwrites
     * videoDimensions and orientationMode. videoHeight only picks the frame rate: 360 gives 24
     * fps, and any other value, such as the default 180, gives 15.
     */
    companion object {
        var audioEnabled = true
            @JvmStatic get
        var videoEnabled = true
        var videoDimensions: VideoEncoderConfiguration.VideoDimensions = VideoEncoderConfiguration.VD_480x360
        var orientationMode: VideoEncoderConfiguration.ORIENTATION_MODE =
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        var videoHeight = 180

        /**
         * A user who is not a live member gets the callback at once. A live member gets it only
         * after confirming the dialog. Both paths shown pass true.
         */
        @JvmStatic
        fun requestCloseLive(context: Context, callback: ((Boolean) -> Unit)?) {
            if (!ChatRoomManager.instance.isSelfLiveMember) {
                callback?.invoke(true)
                return
            }
            DialogUtils.showInputDialog(
                context,
                AppHelper.getStringById(R.string.chat_room_live_close_hint)
            ) {
                callback?.invoke(true)
            }
        }

        /**
         * Does nothing unless ChatRoomActivity is in front. Otherwise true becomes 1 and false
         * becomes -1, which onSeatCountChanged turns into unmuting or muting video on every view.
         */
        @JvmStatic
        fun setMuteAll(enabled: Boolean) {
            if (ActivityTracker.instance.currentActivity !is ChatRoomActivity) return
            broadcastSeatChange(if (enabled) 1 else -1)
        }

        /**
         * The app came to the foreground (true) or went to the background (false): with the chat
         * room screen in front, its live videos play again or pause, as setMuteAll does.
         */
        @JvmStatic
        fun setAppForeground(foreground: Boolean) = setMuteAll(foreground)

        @JvmStatic
        fun broadcastSeatChange(size: Int) {
            // The event is forwarded only while a room listener exists and the room is in live
            // mode. The shared handler may also be absent.
            if (ChatRoomManager.instance.roomListenerValue != null && ChatRoomManager.instance.isLiveMode) {
                HandlerRegistry.getSharedTypeOneHandler()?.onSeatCountChanged(size)
            }
        }

        /**
         * Restores only the companion defaults declared above; instance state is left as it is.
         */
        @JvmStatic
        fun reset() {
            videoEnabled = true
            audioEnabled = true
            videoDimensions = VideoEncoderConfiguration.VD_480x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            videoHeight = 180
        }
    }

    /**
     * The presenter carries the menu's editInfo and liveManager requests. release clears it, so
     * those actions do nothing afterwards.
     */
    fun setPresenterInstance(presenter: ChatRoomPresenterImp?) {
        this.presenter = presenter
    }

    fun setContainerView(view: ViewGroup) {
        container = view
    }

    /**
     * A null list is ignored. Each member goes through bindLiveUid, so duplicates and members
     * beyond liveCount are dropped. For example, with liveCount 1 and three members, only the
     * first is bound.
     */
    fun addLiveMembers(members: List<LiveMemberInfo>?) {
        members?.forEach { m -> bindLiveUid(m.liveId, m.userNo, m.streamSource) }
    }

    fun muteAllAudio(mute: Boolean) {
        videoViews.forEach { it.muteAudio(mute) }
    }

    override fun updateLiveCount(liveCount: LiveCountInfo) {
        // Each call builds and shows a new LiveCountDialog on the UI thread.
        activity.runOnUiThread {
            if (activity is FragmentActivity) {
                LiveCountDialog(activity).showLiveCount(liveCount)
            }
        }
    }

    /**
     * type true binds the user to a free view and false unbinds them.
     */
    override fun onSeatChanged(type: Boolean, userId: Int, userNo: String?, streamSource: String?) {
        activity.runOnUiThread {
            if (!isActive || activity.isFinishing) return@runOnUiThread
            if (type) bindLiveUid(userId, userNo, streamSource)
            else removeLiveUid(userId)
        }
    }

    override fun onUserKicked(uid: Int) {
        // Checks run in order and only the first match shows: not seated, then tourist, then below
        // level 11, otherwise the stream preview.
        if (!ChatRoomManager.instance.isSeatOccupied(AppHelper.getUserId())) {
            TakeMicDialog(activity).show()
        } else if (ChatRoomManager.instance.isTourist) {
            if (activity is FragmentActivity) ToMemberHintDialog(activity).show()
        } else if (!RoomBadgeUtils.isAboveAnyLevel(11)) {
            DialogUtils.showTipsDialog(
                activity,
                StringFormats.formatResource(R.string.auth_level, "11"),
                true
            )
        } else if (activity is FragmentActivity) {
            LiveStreamPreviewDialog(activity).show()
        }
    }

    override fun onRemoteVideoStateChanged(
        uid: Int, streamSource: Int, state: Int, reason: Int
    ) {
        // Only the visible view currently bound to this uid receives the state change.
        activity.runOnUiThread {
            if (isActive && !activity.isFinishing && liveUids.contains(uid)) {
                findActiveView(uid)?.onRemoteVideoStateChanged(uid, streamSource, state, reason)
            }
        }
    }

    /**
     * A room reset flips videoEnabled and refreshes each view's video switch.
     */
    override fun onRoomReset() {
        toggleVideoSwitch()
    }

    override fun onRoomNotice(uid: Int, userNo: String?) {
        // Starts video only on the visible view already bound to this uid.
        if (liveUids.contains(uid)) {
            findActiveView(uid)?.startLiveVideo(uid, userNo)
        }
    }

    override fun onMuteChanged(enabled: Boolean) {
        // postValue lets this be called from any thread.
        toolsDialog?.liveViewModel?.gatherFlag?.postValue(enabled)
    }

    override fun onSeatCountChanged(size: Int) {
        activity.runOnUiThread {
            if (!isActive) return@runOnUiThread
            // -1 mutes video on every view and 1 unmutes it. Other sizes are ignored.
            when (size) {
                -1 -> videoViews.forEach { it.muteVideo(true) }
                1 -> videoViews.forEach { it.muteVideo(false) }
            }
        }
    }

    override fun onRoomStatusChanged(
        status: Int, uid: Int
    ) {
        activity.runOnUiThread {
            if (!isActive || activity.isFinishing) return@runOnUiThread
            // Status 0 starts and status 1 stops the video of that user's view. Other statuses are
            // ignored.
            when (status) {
                0 -> startVideoFor(uid)
                1 -> stopVideoFor(uid)
            }
        }
    }

    /**
     * Binds into the first visible view with no user (uid 0). If no such view exists, the uid is
     * still recorded but no view shows it. If videoEnabled is false, the toggle at the end flips
     * it back to true.
     */
    private fun bindLiveUid(uid: Int, userNo: String?, streamSource: String?) {
        if (liveUids.size >= liveCount || liveUids.contains(uid)) return
        liveUids.add(uid)
        findActiveView(0)?.bindUid(uid, userNo, streamSource)
        updateVideoStates(uid, true)
        if (!videoEnabled) toggleVideoSwitch()
    }

    /**
     * Unknown uids are ignored. A bound uid is removed from the list, its view is freed, and every
     * view is refreshed.
     */
    private fun removeLiveUid(uid: Int) {
        if (!liveUids.contains(uid)) return
        liveUids.remove(uid)
        findActiveView(uid)?.unbindUid()
        updateVideoStates(uid, false)
    }

    /**
     * Refreshes every view. When the uid is the current user's (the user id converted with
     * toDateInt), toolsShowing follows the bound state. On removal, an open tools dialog is closed
     * at once.
     */
    private fun updateVideoStates(uid: Int, replaceFirst: Boolean) {
        videoViews.forEach { it.updateStartLive() }
        if (uid == AppHelper.getUserId().toDateInt()) {
            toolsShowing = replaceFirst
            if (!replaceFirst && toolsDialog?.isShowing == true) {
                toolsDialog?.dismissImmediately()
            }
        }
    }

    /**
     * Flips the shared flag and then tells every view, so each one redraws from the new value.
     */
    private fun toggleVideoSwitch() {
        videoEnabled = !videoEnabled
        videoViews.forEach { it.onVideoSwitchStatusChanged() }
    }

    /**
     * The container ratio is 0.8 for two slots and 0.75 otherwise. After that, exactly liveCount
     * views are made visible where possible.
     */
    private fun updateLayout() {
        val frameLayout = container as? RatioFrameLayout
        frameLayout?.setRatio(if (liveCount > 1) 0.8f else 0.75f)
        updateViewModes()
        // Before activate inflates the layout there is no binding, so only the ratio and view
        // modes are updated.
        val liveBinding = binding ?: return
        liveBinding.viewLine.visibility = if (liveCount > 1) View.VISIBLE else View.GONE
        var active = 0
        videoViews.forEach { if (it.visibility == View.VISIBLE) active++ }
        // Example: with liveCount 2 and one view visible, the next hidden view is shown.
        if (active < liveCount) {
            for (view in videoViews) {
                if (view.visibility == View.GONE) {
                    view.visibility = View.VISIBLE
                    active++
                    if (active >= liveCount) break
                }
            }
        } else if (active > liveCount) {
            // Only views without a bound user are hidden
            for (view in videoViews) {
                // Example: when liveCount drops to 1 and both views are visible, the view without
                // a user is hidden. If both are bound, both stay visible.
                if (view.visibility == View.VISIBLE && view.uid == 0) {
                    view.visibility = View.GONE
                    active--
                    if (active <= liveCount) break
                }
            }
        }
    }

    private fun updateViewModes() {
        // One slot uses fit mode. Two slots use hidden mode and are numbered: "Live User1" and
        // "Live User2", against plain "Live User" for one.
        val mode = if (liveCount == 1) VideoCanvas.RENDER_MODE_FIT else VideoCanvas.RENDER_MODE_HIDDEN
        videoViews.forEachIndexed { i, view ->
            view.renderMode = mode
            view.defUseNo = "Live User" + if (liveCount == 1) "" else (i + 1).toString()
        }
    }

    fun setLiveCount(count: Int) {
        // The comparison uses the uncapped count. When liveCount is already 2, a count of 3 still
        // re-runs layout and encoder setup.
        if (liveCount == count) return
        liveCount = count.coerceAtMost(2)
        updateLayout()
        applyEncoderConfig()
    }

    /**
     * Passing uid 0 finds a free view. Hidden views are never returned.
     */
    private fun findActiveView(uid: Int): VideoLiveView? {
        for (view in videoViews) {
            if (view.uid == uid && view.visibility == View.VISIBLE) return view
        }
        return null
    }

    private fun stopVideoFor(uid: Int) {
        // Does nothing for uid 0, before the layout is inflated, or for uids not bound to a slot.
        if (uid == 0 || binding == null || !liveUids.contains(uid)) return
        findActiveView(uid)?.muteVideo(true)
    }

    private fun startVideoFor(uid: Int) {
        if (!liveUids.contains(uid)) return
        findActiveView(uid)?.muteVideo(false)
    }

    /**
     * One slot uses 480x360 adaptive; two slots use 640x360 fixed portrait. The shared fields
     * change even when no engine exists, so the engine only picks up the settings on a later call.
     */
    private fun applyEncoderConfig() {
        if (liveCount == 1) {
            videoDimensions = VideoEncoderConfiguration.VD_480x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        } else {
            videoDimensions = VideoEncoderConfiguration.VD_640x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        }
        val engine = ChatRoomManager.instance.rtcEngine ?: return
        engine.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                videoDimensions,
                if (videoHeight == 360) VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
                else VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                orientationMode
            )
        )
        // Beauty options are applied again on every call.
        engine.setBeautyEffectOptions(true, BeautyOptions(1, 0.5f, 0.5f, 0.5f, 0.3f))
    }

    /**
     * Registers with HandlerRegistry on every call. liveCount is updated before the early return,
     * so calling again while active changes the count without redoing the layout.
     */
    fun activate(count: Int) {
        HandlerRegistry.getSharedInstance().register(this)
        liveCount = count.coerceAtMost(2)
        if (isActive) return
        isActive = true
        val engine = ChatRoomManager.instance.rtcEngine
        // Turns the video module on but keeps local capture off and every stream muted until
        // individual views change it.
        if (engine != null) {
            engine.enableVideo()
            engine.enableLocalVideo(false)
            engine.muteLocalVideoStream(true)
            engine.muteAllRemoteVideoStreams(true)
            applyEncoderConfig()
        }
        // Without a container nothing is inflated, videoViews stays empty, and the view-related
        // callbacks find no views.
        container?.let { root ->
            root.visibility = View.VISIBLE
            root.removeAllViews()
            val b = ViewChatRoomLiveStreamContentViewBinding.inflate(
                LayoutInflater.from(activity), root, true
            )
            binding = b
            videoViews.add(b.videoLiveView1)
            videoViews.add(b.videoLiveView2)
        }
        // Tapping a view opens the permission helper for its user, but only while a user is bound.
        videoViews.forEachIndexed { i, view ->
            view.index = i
            view.updateStartLive()
            view.setOnClickListener {
                if (view.uid != 0) {
                    ChatRoomManager.instance.permissionHelper?.onUserClick(
                        ChatRoomUser.Builder().setUser_id(view.uid.toString()).build()
                    )
                }
            }
        }
        // Runs after the views exist so that the visibility matches liveCount.
        updateLayout()
        binding?.videoManager?.setOnClickListener { showActionMenu() }
        binding?.videoSet?.setOnClickListener { toolsDialog?.showTools(toolsShowing) }
    }

    /**
     * Menu ids: 1 sets the live mode (owner only). 5 opens the stream preview (one slot, own live
     * view with a stream). 2 and 3 manage live users (owner or super admin, with someone live). 4
     * reports, always shown.
     */
    private fun showActionMenu() {
        val items = ArrayList<MenuItem>()
        if (ChatRoomManager.instance.isRoomOwner) {
            items.add(MenuItem(1, R.string.chat_room_set_live_mode))
        }
        if (liveCount == 1 && ChatRoomManager.instance.isSelfLiveMember) {
            val selfUid = AppHelper.getUserId().toDateInt()
            val selfView = findActiveView(selfUid)
            if (selfView != null && selfView.hasLiveStream()) {
                items.add(MenuItem(5, R.string.chat_room_live_stream))
            }
        }
        if ((ChatRoomManager.instance.isRoomOwner || AppHelper.isSuperAdmin()) && liveUids.isNotEmpty()) {
            items.add(MenuItem(2, R.string.chat_room_live_manager_stop))
            items.add(MenuItem(3, R.string.chat_room_live_manager_cancel_auth))
        }
        items.add(MenuItem(4, R.string.report))
        MenuPickerDialog.showPickerForIds(activity, { _, id ->
            when (id) {
                1 -> {
                    val dialog = ChatRoomSeatNumberDialog(activity)
                    // A new count equal to liveCount does nothing. A null or non-zero count in a
                    // room below level 10 opens the rules prompt, which leads to the level detail
                    // screen, instead of a request. Example: a level-8 room may choose 0 but not
                    // 2.
                    dialog.setResultCallback {
                        val room = ChatRoomManager.instance.roomInfo ?: return@setResultCallback
                        if (liveCount != it) {
                            if ((it == null || it != 0) && room.room_level.toDateInt() < 10) {
                                DialogUtils.showCustomConfirm(
                                    activity,
                                    AppHelper.getStringById(R.string.rules),
                                    StringFormats.formatResource(R.string.auth_room_level, "10"),
                                    true
                                ) {
                                    val intent = Intent(activity, ChatRoomLevelDetailActivity::class.java)
                                    intent.putExtra("room_id", ChatRoomManager.instance.roomId)
                                    ContextCompat.startActivity(activity, intent, null)
                                }
                                return@setResultCallback
                            }
                            presenter?.editInfo(ChatRoomManager.instance.roomId, 15, it.toString())
                        }
                    }
                    // The dialog opens with the current slot count preselected.
                    dialog.selectSeatCount(liveCount)
                }
                // The action number chosen here goes straight to presenter.liveManager.
                2 -> pickLiveMember(1)
                3 -> pickLiveMember(2)
                4 -> FeedBackActivity.startForReport(
                    activity,
                    "2",
                    "",
                    "",
                    ChatRoomManager.instance.roomId
                )
                5 -> {
                    if (activity is FragmentActivity) {
                        LiveStreamPreviewDialog(activity).showLive()
                    }
                }
            }
        }, items)
    }

    /**
     * Only views with a bound user are listed, using uid as id and userNo as label. With none,
     * nothing is shown. The selected label is inserted into the confirmation text before the
     * request is sent.
     */
    private fun pickLiveMember(action: Int) {
        val items = ArrayList<MenuItem>()
        videoViews.forEach { if (it.uid != 0) items.add(MenuItem(it.uid, it.userNo.toString())) }
        if (items.isEmpty()) return
        MenuPickerDialog.showPickerForMenuItems(activity, items) { _, item ->
            DialogUtils.showInputDialog(
                activity,
                StringFormats.formatResource(
                    if (action == 1) R.string.chat_room_live_manager_stop_hint
                    else R.string.chat_room_live_manager_cancel_auth_hint,
                    item.menuStr
                )
            ) {
                presenter?.liveManager(ChatRoomManager.instance.roomId, action, item.id.toString())
            }
        }
    }

    /**
     * Undoes activate: unregisters, turns off engine video, unbinds and drops the views, hides the
     * container and zeroes the state, so a later activate runs in full. Companion settings are
     * left as they are.
     */
    fun release() {
        HandlerRegistry.getSharedInstance().unregister(this)
        toolsShowing = false
        presenter = null
        val engine = ChatRoomManager.instance.rtcEngine
        if (engine != null) {
            engine.setupRemoteVideo(null)
            engine.disableVideo()
            engine.muteAllRemoteVideoStreams(true)
        }
        liveUids.clear()
        videoViews.forEach { it.unbindUid() }
        videoViews.clear()
        container?.let { root ->
            root.visibility = View.GONE
            root.removeAllViews()
        }
        binding = null
        isActive = false
        liveCount = 0
    }
}
