/*
 * Asks the current user to accept a PK match and shows the two sides in a bottom dialog. The
 * opponent from the PkUserInfo fills the left side, and the signed-in account read through
 * AppHelper fills the right. show fills both sides and wires the accept button, which is debounced
 * and gated by the caller's listener before the view model's acceptPkMatch is called. initView
 * mirrors the backgrounds for right-to-left layouts. It also routes list-row clicks either to the
 * view model's clickUser or to agreeLink, whose result updateApplyListStatus turns into list
 * removal, a linkNum update and a possible toast.
 */
package com.welnotec.live.view

import android.Manifest
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.liaoba.databinding.DialogRoomLivePkAcceptBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import com.welnotec.live.adapter.RoomLiveApplyAdapter
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.RoomBadgeUtils
import click.ViewClickUtils
import toast.ToastUtils

/**
 * roomId and the opponent's userId are what acceptPkMatch receives; mApplyListListener must return
 * true for an accept to go through, and a null listener blocks accepting.
 */
class RoomLivePkAcceptDialog(activity: FragmentActivity, val roomId: String?, private val mPkUserInfo: PkUserInfo?, val mApplyListListener: (() -> Boolean)?) : BaseMvvmDialog<DialogRoomLivePkAcceptBinding, RoomLivePkViewModel>(activity) {
    /**
     * When null, the row click listener and the row removal in updateApplyListStatus both do
     * nothing.
     */
    private var adapter: RoomLiveApplyAdapter? = null

    override fun getViewModelKey(): String {
        return "RoomLivePkViewModel"
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_pk_accept
    }

    override fun initOptions() {
        mPickerOptions.textColor = 0
        mPickerOptions.animGravity = Gravity.BOTTOM
        mPickerOptions.animEnabled = true
        animGravity = Gravity.BOTTOM
    }

    /**
     * Returns true only if RECORD_AUDIO is already granted; otherwise it starts the system request
     * with code 1 and returns false at once, since the user's answer arrives later.
     */
    private fun checkAudioPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
            return false
        }
        return true
    }

    override fun initView() {
        // Drawables are null-checked because an image or background may be unset; auto-mirroring
        // flips them when the layout runs right to left.
        if (binding.mIvRightBg.getDrawable() != null) {
            binding.mIvRightBg.getDrawable().setAutoMirrored(true)
        }
        if (binding.mIvLeftBg.getDrawable() != null) {
            binding.mIvLeftBg.getDrawable().setAutoMirrored(true)
        }
        if (binding.mTvAccept.background != null) {
            binding.mTvAccept.background.setAutoMirrored(true)
        }
        // Read once here, so the agree branch below uses the broadcaster status from when the view
        // was set up.
        val isBroadcaster = viewModel.isBroadcaster(AppHelper.getUserId())
        binding.mIvHelp.setOnClickListener(View.OnClickListener { dismiss() })

        // Row clicks are resolved by the clicked child's id; a position with no item is ignored.
        adapter?.setOnItemChildClickListener({ _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val chatInfo = adapter?.getItem(position)
            if (chatInfo != null) {
                val id = view.id
                if (id == R.id.avatar) {
                    //头像
                    viewModel.clickUser.setValue(chatInfo)
                    dismiss()
                } else if (id == R.id.text_action) {
                    //同意连麦
                    if (isBroadcaster) {
                        // The callback removes the row whether or not agreeLink succeeded; only
                        // success adds a toast and closes the dialog.
                        viewModel.agreeLink(
                            chatInfo.userId
                        ) { success: Boolean ->
                            updateApplyListStatus(
                                chatInfo.userId, success
                            )
                        }
                    }
                }
            }
        })
    }

    override fun show() {
        super.show()
        // With no opponent info nothing is filled in and the accept button gets no listener here;
        // each call to show replaces the previous listener.
        if (mPkUserInfo != null) {
            Glide.with(getContext()).load(mPkUserInfo.avatar).into(binding.mIvLeftAvatar)
            Glide.with(getContext()).load(mPkUserInfo.country_url).into(binding.mIvLeftArea)
            // Text values from the opponent are parsed leniently, so a missing or non-numeric
            // svipLevel such as "x" becomes 0 and bad level values become 0.0.
            RoomBadgeUtils.setSvipBadgeIcon(
                binding.mIvLeftVip, mPkUserInfo.svipLevel?.toIntOrNull() ?: 0
            )
            binding.mTvLeftName.text = mPkUserInfo.nickname
            binding.mTvLeftID.text = "ID:" + mPkUserInfo.userNo
            binding.mIvLeftSex.setImageDrawable(AppHelper.getSexIcon(mPkUserInfo.sex))
            ImageLoader3.setCachedRoomImageByDouble(
                binding.chatRoomWealthLeft,
                mPkUserInfo.contributionValue?.toDoubleOrNull() ?: 0.0
            )
            ImageLoader3.setCachedAvatarByDouble(
                binding.chatRoomCharmLeft,
                mPkUserInfo.charmValue?.toDoubleOrNull() ?: 0.0
            )
            ImageLoader3.setCachedImageByDouble(
                binding.chatRoomActiveLeft,
                mPkUserInfo.activeValue?.toDoubleOrNull() ?: 0.0
            )

            // The right side comes from the signed-in account's stored values, using level ids
            // instead of raw values.
            Glide.with(context).load(AppHelper.getAvatar()).into(binding.mIvRightAvatar)
            Glide.with(context).load(AppHelper.getString("user_country_flag", ""))
                .into(binding.mIvRightArea)
            RoomBadgeUtils.setSvipBadgeIcon(
                binding.mIvRightVip,
                RoomBadgeUtils.getSvipLevel()
            )
            binding.mTvRightName.text = AppHelper.getUserName()
            binding.mTvRightID.text = "ID:" + AppHelper.getUserNo()
            binding.mIvRightSex.setImageDrawable(AppHelper.getSexIcon(AppHelper.getUserSex()))
            ImageLoader3.setCachedRoomImageById(binding.chatRoomWealthRight, AppHelper.getWealthLevel())
            ImageLoader3.setCachedAvatarById(binding.chatRoomCharmRight, AppHelper.getCharmLevel())
            ImageLoader3.setCachedImageById(binding.chatRoomActiveRight, AppHelper.getActiveLevel())

            val view = binding.mTvAccept
            view.setOnClickListener {
                val mTimeStamp = System.currentTimeMillis()
                // Debounce: with the last recorded click at 1000 ms, a tap at 1500 ms is ignored
                // (gap 500), while one at 1900 ms goes through (gap 900).
                if (mTimeStamp - ViewClickUtils.getLastClickTime(view) > 800) {
                    if (mApplyListListener != null && mApplyListListener()) {
                        viewModel.acceptPkMatch(roomId, mPkUserInfo.userId)
                        dismiss()
                    }
                    // The time is stored only for taps that pass the gap, even when the listener
                    // refuses, so ignored taps do not extend the wait.
                    ViewClickUtils.setLastClickTime(view, mTimeStamp)
                }
            }
        }
    }

    private fun updateApplyListStatus(userId: String, success: Boolean) {
        // linkNum starts from 0 if the LiveData holds nothing yet.
        var linkNum = viewModel.linkNum.value ?: 0
        val adapter = adapter
        if (adapter != null) {
            var index = 0
            // Only the first row with a matching userId is removed, and linkNum drops by one, e.g.
            // 3 becomes 2; with no match it is left as read.
            for (user in adapter.data) {
                if (userId == user.userId) {
                    adapter.removeAt(index)
                    linkNum--
                    break
                }
                index++
            }
            // Once the last row is gone the list shows its empty layout.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(adapter.emptyViewLayoutResId)
            }
        }
        // The count is written back even when no row matched or the adapter is null.
        viewModel.linkNum.setValue(linkNum)
        if (success) {
            ToastUtils.showToast(context, R.string.action_success_tips)
            dismiss()
        }
    }
}
