/*
 * Shows a bottom sheet of PK settings for the current chat room. initView seeds an invitation
 * switch, two dependent friend and search switches and a duration row from the room's pkSetting.
 * Each switch sends operation code 2, 3 or 4 through the view model with 0 for on and 1 for off,
 * and stays disabled until the operate state data emits that same code. The duration row opens
 * PkTimePickerDialog as a child; it shares this view model and reports code 1, which rereads the
 * row text from the room info.
 */
package com.lorvofen.galdeto.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.databinding.DialogGaldeToSettingBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import click.ViewClickUtils
import galdeto.GaldeToManager
import galdeto.viewmodel.PkOperateViewModel

class GaldeToSettingDialog : BaseDialogFragment<DialogGaldeToSettingBinding, PkOperateViewModel>() {

    companion object {

        fun create() : GaldeToSettingDialog {
            return GaldeToSettingDialog()
        }
    }

    private var animatorSet: AnimatorSet? = null  // 保存对AnimatorSet的引用


    /**
     * PkTimePickerDialog returns the same key, which is how its code 1 result reaches the observer
     * below.
     */
    override fun getViewModelKey(): String {
        return "GaldeToOperate"
    }


    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            fullWidth = true
        }
    }

    override fun observeErrors() {
        super.observeErrors()
        // Dispatches on the first element of each emitted pair, cast to Int; codes outside 1 to 4
        // are ignored.
        viewModel.getOperateStateData().observe(viewLifecycleOwner, Observer {

            // 修改状态后，使控件恢复可用状态
            when (it.first as Int) {
                1 -> {
                    // The duration comes from the room info rather than from the emitted pair,
                    // falling back to 3 min when the room info or its pkSetting is null.
                    binding.textTime.text = "${ChatRoomManager.getInstance().roomInfo?.pkSetting?.duration ?: 3} min"
                }
                2 -> {
                    binding.switchInvitation.isEnabled = true
                }
                3 -> {
                    binding.switchInvitationFriend.isEnabled = true
                }
                4 -> {
                    binding.switchInvitationSearch.isEnabled = true
                }
            }
        })

        // Disabling the switch before the request blocks further toggles until the matching code
        // comes back.
        binding.switchInvitation.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isEnabled = false
            viewModel.setRoomOperate(2, if (isChecked) 0 else 1)

            // 取消前一个动画
            if (animatorSet != null && animatorSet!!.isRunning) {
                animatorSet!!.cancel()
            }

            // 同时动画 binding.groupInvitationFriend 和 binding.groupInvitationSearch 的上下移动
            val animatorFriend: ObjectAnimator
            val animatorSearch: ObjectAnimator

            // The search row is offset twice as far as the friend row (104dp against 52dp), so the
            // lower row travels double the distance.
            if (isChecked){
                animatorFriend = ObjectAnimator.ofFloat(binding.groupInvitationFriend,
                    "translationY",
                    (-getDp(52f)).toFloat(),
                    0f)

                animatorSearch = ObjectAnimator.ofFloat(binding.groupInvitationSearch,
                    "translationY",
                    (-getDp(104f)).toFloat(),
                    0f)

            }else{
                GaldeToManager.instance.reset(false)

                animatorFriend = ObjectAnimator.ofFloat(binding.groupInvitationFriend,
                    "translationY",
                    0f,
                    (-getDp(52f)).toFloat())

                animatorSearch = ObjectAnimator.ofFloat(binding.groupInvitationSearch,
                    "translationY",
                    0f,
                    (-getDp(104f)).toFloat())

            }

            // 创建新的AnimatorSet
            animatorSet = AnimatorSet().apply {
                // Both animators use fixed start values, so after a cancel the new run jumps to
                // its start instead of continuing from the current offset.
                duration = 200
                playTogether(animatorFriend, animatorSearch)
                start()
            }


        }

        binding.switchInvitationFriend.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isEnabled = false
            viewModel.setRoomOperate(3, if (isChecked) 0 else 1)
        }

        binding.switchInvitationSearch.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isEnabled = false
            viewModel.setRoomOperate(4, if (isChecked) 0 else 1)
        }

        // 防重复点击：距上次点击不超过 800ms 时忽略
        val groupPkTime: View = binding.groupPkTime
        groupPkTime.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - ViewClickUtils.getLastClickTime(groupPkTime) > 800L) {
                // Passes the shown text such as "5 min"; the picker falls back to its first entry
                // when the text is not in its list.
                PkTimePickerDialog.newInstance(binding.textTime.text?.toString() ?: "")
                    .showAllowingStateLoss(childFragmentManager)
                // Only accepted clicks are recorded: after a tap accepted at 1000ms, a tap at
                // 1700ms is ignored (700 is not over 800) and one at 1850ms opens the picker.
                ViewClickUtils.setLastClickTime(groupPkTime, now)
            }
        }


    }


    override fun initView(savedInstanceState: Bundle?) {

        // Without pkSetting the method returns early, leaving every control at its layout default.
        val pkInfo = ChatRoomManager.getInstance().roomInfo?.pkSetting ?: return

        binding.mIvHeadBg.getDrawable()?.setAutoMirrored(true)

        // An inviteState of 0 means on, the same value the listeners send for a checked switch.
        binding.switchInvitation.isChecked = pkInfo.inviteState == 0
        // 设置可被邀请的状态，并且动画初始化至不同状态
        if (!binding.switchInvitation.isChecked) {
            // Applies the off animation's end offsets directly, so the rows start where toggling
            // off would leave them.
            binding.groupInvitationFriend.translationY = (-getDp(52f)).toFloat()
            binding.groupInvitationSearch.translationY = (-getDp(104f)).toFloat()
        }

        binding.switchInvitationFriend.isChecked = pkInfo.friendState == 0
        binding.switchInvitationSearch.isChecked = pkInfo.searchState == 0

        binding.textTime.text = "${pkInfo.duration} min"

    }




}
