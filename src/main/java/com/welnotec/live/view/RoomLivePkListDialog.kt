/*
 * Shows a bottom-anchored list of ongoing PK pairings and lets the host start or cancel PK
 * matching, or jump to a room from the list. initView requests page 1 from the view model. It
 * wires the adapter's load-more to fetch further pages and appends each page that pkListLiveData
 * emits. The isPkMatching LiveData drives setPkStatusView, which is also called once with the
 * current value so the matching button is correct before any emission. The dialog listens on
 * EventBus only while open: it registers in initView, unregisters in dismiss, and dismisses itself
 * when a LivePKCloseMatchEvent arrives.
 */
package com.welnotec.live.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lorvofen.feature.live.bean.LivePKCloseMatchEvent
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import com.welnotec.live.adapter.RoomLivePkListAdapter
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.DialogUtils
import util.ResourceStrings
import app.util.RoomBadgeUtils
import org.greenrobot.eventbus.ThreadMode
import click.ViewClickUtils

class RoomLivePkListDialog(
    activity: FragmentActivity,
     val roomId: String?,
    private val mJumpNewLiveListener: ((liveUid: String?) -> Unit)?,
     val mApplyListListener: (() -> Boolean)?,
) :
    BaseMvvmDialog<DialogRoomLivePkListBinding, RoomLivePkViewModel>(activity) {

    /**
     * Created in initView, so it stays null until the dialog's views are built.
     */
    private var adapter: RoomLivePkListAdapter? = null

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_pk_list
    }

    override fun getViewModelKey(): String {
        return "RoomLivePkViewModel"
    }

    override fun initOptions() {
        mPickerOptions.textColor = Color.TRANSPARENT
        mPickerOptions.animGravity = Gravity.BOTTOM
        mPickerOptions.animEnabled = true
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {

        // Paired with the unregister in dismiss, so closeLivePKMatchEvent receives events only
        // while the dialog is open.
        EventBus.getDefault().register(this)

        binding.run {
            // Auto-mirroring lets these drawables flip horizontally in right-to-left layouts.
            mIvRightBg.drawable?.setAutoMirrored(true)
            mIvLeftBg.drawable?.setAutoMirrored(true)
            mTvMatch.background?.setAutoMirrored(true)
            adapter = RoomLivePkListAdapter().apply {
                // The page number comes from the adapter, so the adapter tracks the paging
                // position while the dialog itself only requests the first page.
                loadMoreModule.setOnLoadMoreListener { viewModel.getPkingList(page) }
            }

            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter

            viewModel.getPkingList(1)

            viewModel.pkListLiveData.observe(this@RoomLivePkListDialog) {

                // The server time is refreshed before each page is added, so rows are built
                // against the time read when their page arrived.
                adapter?.serverTime = RoomBadgeUtils.getServerTime()
                adapter?.addPageData(it)
            }

            adapter?.setOnItemChildClickListener { _, view, position ->

                adapter?.getItem(position)?.apply {

                    // Both avatars show the same confirmation and differ only in which side's
                    // roomId is passed. If that side's info is null, the jump listener receives
                    // null.
                    when (view.id) {
                        R.id.mIvLeftAvatar -> {
                            DialogUtils.showCancelableConfirm(
                                context,
                                ResourceStrings.getStringById(R.string.sure),
                                ResourceStrings.getStringById(R.string.live_room_pk_jump_other),
                                true
                            ) {
                                mJumpNewLiveListener?.invoke(this.left_info?.roomId)
                                dismiss()
                            }
                        }
                        R.id.mIvRightAvatar -> {
                            DialogUtils.showCancelableConfirm(
                                context,
                                ResourceStrings.getStringById(R.string.sure),
                                ResourceStrings.getStringById(R.string.live_room_pk_jump_other),
                                true
                            ) {
                                mJumpNewLiveListener?.invoke(this.right_info?.roomId)
                                dismiss()
                            }
                        }
                    }
                }
            }

            viewModel.isPkMatching.observe(this@RoomLivePkListDialog) {
                setPkStatusView(it)
            }

            // Syncs the view with the current state; a null value counts as not matching.
            setPkStatusView(viewModel.isPkMatching.value == true)

            Glide.with(context).load(ResourceStrings.getAvatar()).into(mIvLeftAvatar)
            Glide.with(context).load(ResourceStrings.getString("user_country_flag", "")).into(mIvLeftArea)
            RoomBadgeUtils.setSvipBadgeIcon(mIvLeftVip, RoomBadgeUtils.getSvipLevel())
            mTvLeftName.text = ResourceStrings.getUserName()
            mTvLeftID.text = "ID:${ResourceStrings.getUserNo()}"
            mIvLeftSex.setImageDrawable(ResourceStrings.getSexIcon(ResourceStrings.getUserSex()))

            mTvMatch.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The last click time is stored per view and only when a click is accepted. For
                // example, clicks at 1000 ms and 1500 ms are 500 apart, so the second is ignored;
                // a click at 1900 ms is then 900 after the stored 1000 and is accepted.
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(mTvMatch) > 800L) {
                    if (viewModel.isPkMatching.value == true) {
                        viewModel.cancelPkMatch(roomId)
                    } else {
                        // Matching starts only when the listener exists and returns true; with no
                        // listener, tapping never starts a match.
                        if (mApplyListListener?.invoke() == true) {
                            viewModel.startPkMatch(roomId)
                        }
                    }
                    ViewClickUtils.setLastClickTime(mTvMatch, currentTimeMillis)
                }
            }
        }
    }

    private fun setPkStatusView(isMatching: Boolean) {
        binding.run {
            if (isMatching) {
                mTvRightName.text = context.getString(R.string.match_quick)
                mTvMatch.setBackgroundResource(R.drawable.rect_cir_22r_9036ff)
               val csl = ColorStateList.valueOf(Color.parseColor("#33304F"));
                mTvMatch.backgroundTintList = csl
                mTvMatch.text = context.getString(R.string.cancel)
                // The placeholder background is cleared before the animation starts and restored
                // after it stops, so it never shows under the animated avatar.
                mIvRightAvatar.setBackgroundResource(0)
                mIvRightAvatar.startAnimation()
            } else {
                mTvRightName.text = "？？？"
                // The tint set in the matching branch is cleared here so it does not tint the
                // default match background.
                mTvMatch.backgroundTintList =null
                mTvMatch.setBackgroundResource(R.drawable.ic_live_pk_dialog_btn_match_bg)
                mTvMatch.text = context.getString(R.string.match)
                mIvRightAvatar.stopAnimation()
                mIvRightAvatar.setBackgroundResource(R.drawable.ic_live_matching_avatar)
            }
        }
    }

    override fun show() {
        super.show()
    }


    /**
     * Runs on the main thread because dismiss changes the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeLivePKMatchEvent(eventBus: LivePKCloseMatchEvent) {
        dismiss()
    }

    override fun dismiss() {
        // The check lets dismiss run more than once, whether from the close event or a normal
        // close, without a second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.dismiss()
    }
}
