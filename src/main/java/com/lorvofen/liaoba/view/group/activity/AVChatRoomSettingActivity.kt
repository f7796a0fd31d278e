/*
 * Shows and edits a live chat room group's settings: the avatar, title, introduction and speaking
 * limit, plus links to statistics, the mute list and the block list. onInit reads the group id and
 * current values from the launching intent, finishes at once if the id is missing, seeds the view
 * model and routes every row to onClick. onClick checks AppHelper.isSuperAdmin() before each
 * action, and also lets group admins open statistics and the mute list. Edited title and
 * introduction text return through onActivityResult, a new avatar through
 * onPictureSelectorImageResult, and the speaking limit through a dialog that is built once; each
 * result then goes to the view model.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.dialog2.ConfirmDialog
import app.group2.GroupSettingsViewModel
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomSettingBinding
import com.lorvofen.liaoba.databinding.DialogAvChatRoomChatLimitBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.starvoice.R
import picture.PictureSelector2
import glide.ext.GlideHelper

class AVChatRoomSettingActivity : ModelMVVMPictureSelectorActivity<ActivityAvChatRoomSettingBinding, GroupSettingsViewModel>() {
    private var limitDialog: ConfirmDialog? = null
    private var chatLimitBinding: DialogAvChatRoomChatLimitBinding? = null
    /**
     * Read from the intent in onInit, this flag lets users who are not super admins still open
     * statistics and the mute list.
     */
    private var isGroupAdmin = false
    /**
     * Speaking-limit code from 1 to 4, shared by the dialog's radio listener and its confirm
     * action; it starts from the "chat_limit" extra, and 0 selects no radio.
     */
    private var chatLimit = 1

    public override fun getLayout(): Int = R.layout.activity_av_chat_room_setting

    override fun getVariableId(): Int = 1

    // 点击事件
    fun onClick(v: View?) {
        // Rows are matched by identity against the binding's views, so only the views wired up in
        // onInit lead anywhere.
        if (v === binding.avatarModify) {
            if (AppHelper.isSuperAdmin()) {
                MenuPickerDialog.showPickerForMenuItems(
                    this,
                    arrayListOf(
                        MenuItem(1, R.string.chat_room_operation_photo_graph),
                        MenuItem(2, R.string.chat_room_operation_photo_take),
                    )
                ) {_, item ->
                    when (item.id) {
                        // Item 1 opens the camera. Item 2 opens the gallery for a single image
                        // cropped to 600x600, and the picked path comes back in
                        // onPictureSelectorImageResult.
                        1 -> openPictureCamera()
                        2 -> {
                            val options = PictureSelector2.Config.PictureConfigOptions()
                                .setSize(600, 600)
                                .setCrop(true)
                                .setCircle(false)
                                .setMultiple(false)
                                .build()
                            openPictureSelector(options)
                        }
                    }
                }
            }
        } else if (v === binding.avChatRoomTitle) {
            if (AppHelper.isSuperAdmin()) {
                // The request code sends the edited text back through onActivityResult, where
                // REQUEST_CODE1 marks it as the title.
                ChatRoomInfoEditActivity.start(
                    this,
                    -1,
                    binding.avChatRoomTitle.content,
                    REQUEST_CODE1
                )
            }
        } else if (v === binding.avChatRoomIntroduce) {
            if (AppHelper.isSuperAdmin()) {
                ChatRoomInfoEditActivity.start(
                    this,
                    -2,
                    binding.groupIntroduction.text.toString(),
                    REQUEST_CODE2
                )
            }
        } else if (v === binding.avChatRoomAdminList) {
            if (AppHelper.isSuperAdmin() || isGroupAdmin) {
                val intent = Intent(this, AVChatRoomStatisticsActivity::class.java)
                intent.putExtra("group_id", viewModel.groupId)
                startActivity(intent)
            }
        } else if (v === binding.avChatRoomChatLimit) {
            if (AppHelper.isSuperAdmin()) {
                showChatLimitPicker(chatLimit)
            }
        } else if (v === binding.avChatRoomMuteList) {
            if (AppHelper.isSuperAdmin() || isGroupAdmin) {
                // The last argument is 2 here and 3 for the block list below, so both lists use
                // the same activity.
                AVChatRoomUserListActivity.start(this, viewModel.groupId, 2)
            }
        } else if (v === binding.avChatRoomBlockList) {
            if (AppHelper.isSuperAdmin()) {
                AVChatRoomUserListActivity.start(this, viewModel.groupId, 3)
            }
        }
    }

    /**
     * The parameter hides the field of the same name. The dialog and its binding are built only on
     * the first call and reused after that, and every call then re-checks the radio for the value
     * passed in.
     */
    private fun showChatLimitPicker(chatLimit: Int) {
        if (null == limitDialog) {
            val binding = DialogAvChatRoomChatLimitBinding.inflate(LayoutInflater.from(this))
            binding.radioChatLimit1.text = StringFormats.formatResource(R.string.need_level_limit, "7")
            binding.radioChatLimit24.text = StringFormats.formatResource(R.string.need_level_limit, "15")
            // The listener writes the field, so checking radio_chat_limit_24 sets chatLimit to 2;
            // an unknown id gives 0, which the confirm action ignores.
            binding.groupChatLimit.setOnCheckedChangeListener { group, checkedId ->
                this.chatLimit = when (checkedId) {
                    R.id.radio_chat_limit_1 -> 1
                    R.id.radio_chat_limit_24 -> 2
                    R.id.radio_chat_admin -> 3
                    R.id.radio_chat_limit_0 -> 4
                    else -> 0
                }
            }
            val bg = GradientDrawable()
            bg.cornerRadius = DisplayUtils.dpToPx(14f).toFloat()
            bg.setColor(ResourceUtils.getColor(R.color.tim_av_chat_bg))
            limitDialog = ConfirmDialog.Builder()
                .setCustomView(binding.root)
                .setCancelVisible(true)
                .build(this)
            limitDialog?.setBackgroundDrawable(bg)
            // This confirm button does not close the dialog itself, so it dismisses the dialog by
            // hand after the range check. Only codes 1 to 4 reach setSpeakType.
            limitDialog?.setConfirmNoDismissRes(R.string.sure) {
                if (this.chatLimit >= 1 && this.chatLimit < 5) {
                    viewModel.setSpeakType(this.chatLimit)
                }
                limitDialog?.dismiss()
            }
            // The binding is kept so later calls can preset the radios without inflating the
            // layout again.
            chatLimitBinding = binding
        }
        chatLimitBinding?.run {
            // Checking a radio fires the listener above, which writes back the same value; 0 or
            // any other value leaves the previous selection unchanged.
            when (chatLimit) {
                4 -> radioChatLimit0.isChecked = true
                3 -> radioChatAdmin.isChecked = true
                1 -> radioChatLimit1.isChecked = true
                2 -> radioChatLimit24.isChecked = true
            }
        }
        limitDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra or empty text, for example after a cancelled edit, returns early, so an
        // empty title or introduction is never sent.
        val text = data?.getStringExtra("chat_room_info_edit_content") ?: ""
        if (text.isEmpty()) {
            return
        }
        when (requestCode) {
            REQUEST_CODE1 -> {
                viewModel.setGroupTitle(text)
            }
            REQUEST_CODE2 -> {
                viewModel.updateIntroduce(text)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the base class creates any
        // views.
        setTheme(R.style.TUIAVChatSettingTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onInit() {
        isShowBroadcast = false
        chatLimit = intent.getIntExtra("chat_limit", 0)
        val groupId = intent.getStringExtra("group_id")
        val groupName = intent.getStringExtra("chat_name")
        val avatar = intent.getStringExtra("chat_avatar")
        val introduce = intent.getStringExtra("chat_introduce")
        isGroupAdmin = intent.getBooleanExtra("is_group_admin", false)
        // Without a group id the screen closes, and the return keeps the rest of setup from
        // running.
        if (groupId.isNullOrEmpty()) {
            finish()
            return
        }
        // These initial values come from the intent; they are not loaded again here.
        viewModel.showSpeakTypeTip(chatLimit)
        viewModel.titleResult.postValue(groupName)
        viewModel.introduceResult.postValue(introduce)
        GlideHelper.with(this)
            .load(ImageUrls.appendFillSquareWebp(avatar ,200))
            .apply(ImageLoader2.roundedCorners(DisplayUtils.dpToPx(10f)))
            .into(binding.groupAvatar)
        // The view model keeps the group id, which onClick passes on to the list and statistics
        // screens.
        viewModel.groupId = groupId
        binding.avatarModify.setOnClickListener(this::onClick)
        binding.avChatRoomTitle.setOnClickListener(this::onClick)
        binding.avChatRoomIntroduce.setOnClickListener(this::onClick)
        binding.avChatRoomAdminList.setOnClickListener(this::onClick)
        binding.avChatRoomChatLimit.setOnClickListener(this::onClick)
        binding.avChatRoomMuteList.setOnClickListener(this::onClick)
        binding.avChatRoomBlockList.setOnClickListener(this::onClick)
        val introBg = GradientDrawable()
        introBg.setColor(Color.parseColor("#222222"))
        introBg.cornerRadius = DisplayUtils.dpToPx(5f).toFloat()
        binding.groupIntroduction.background = introBg

        val avatarBg = GradientDrawable()
        avatarBg.cornerRadius = DisplayUtils.dpToPx(10f).toFloat()
        avatarBg.setStroke(DisplayUtils.dpToPx(1f), Color.parseColor("#8f8f8f"))
        binding.groupAvatar.background = avatarBg
        // Users who are not super admins lose the arrow on rows they cannot use. Group admins keep
        // the arrows on the admin and mute lists, which matches the checks in onClick.
        if (!AppHelper.isSuperAdmin()) {
            if (!isGroupAdmin) {
                binding.avChatRoomAdminList.setRightImage(null)
                binding.avChatRoomMuteList.setRightImage(null)
            }
            binding.avatarModify.visibility = View.GONE
            binding.avChatRoomTitle.setRightImage(null)
            binding.avChatRoomIntroduce.setRightImage(null)
            binding.avChatRoomChatLimit.setRightImage(null)
        }
    }

    override fun onPictureSelectorImageResult(path: String) {
        // After the upload, the value the callback receives is loaded into the avatar with the
        // same size and rounding as in onInit.
        viewModel.uploadAvatar(path) {
            GlideHelper.with(this)
                .load(ImageUrls.appendFillSquareWebp(it ,200))
                .apply(ImageLoader2.roundedCorners(DisplayUtils.dpToPx(10f)))
                .into(binding.groupAvatar)
        }
    }

    companion object {
        /**
         * These two codes tell title edits from introduction edits when results come back.
         */
        private const val REQUEST_CODE1 = 0x1001

        private const val REQUEST_CODE2 = 0x1002
    }
}
