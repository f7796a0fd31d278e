/*
 * Creates a group or edits an existing one from an avatar, a name and an introduction. A
 * `GroupBean` extra with a non-empty id switches the screen into editing mode, which changes the
 * toolbar. Each field is mirrored in a local string, and every change recomputes `canCreate`,
 * whose setter enables the create button. Outcomes come back as view model events: `result`
 * returns data to the caller, `toastEvent` shows a tip or opens a group chat, and `errorCodeEvent`
 * offers a dialog leading to the rules.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupCreateBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import toast.ToastUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import app.group2.GroupManageViewModel
import java.util.Locale
import kotlin.properties.Delegates

class GroupCreateActivity : ModelMVVMPictureSelectorActivity<ActivityGroupCreateBinding, GroupManageViewModel>() {

    companion object {
        /**
         * Opens the screen for result with request code 0x1003, passing the whole group as a
         * parcelable extra.
         */
        fun start(context: Activity, data: GroupBean) {
            val intent = Intent(context, GroupCreateActivity::class.java)
            intent.putExtra("group_info", data)
            context.startActivityForResult(intent, 0x1003)
        }
    }

    /**
     * Starts false, and same-value writes are skipped, so the button is only touched on a real
     * change. Its state before the first change comes from the layout.
     */
    private var canCreate by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue == newValue) {
            return@observable
        }
        binding.btnCreateGroup.isEnabled = newValue
    }

    private var groupAvatar = ""
    private var groupName = ""
    private var groupIntroduction = ""

    override fun getVariableId(): Int = 7

    override fun onInit() {
        // `TextUtils.isEmpty` is true for null, so a missing group or a group with an empty id
        // both mean creating rather than editing.
        viewModel.group = intent.getParcelableExtra("group_info")
        viewModel.editing = !TextUtils.isEmpty(viewModel.group?.id)
        binding.activity = this
        binding.editGroupIntroduction.background = GradientDrawable().apply {
            setColor(ResourceUtils.getColor2(R.color.main_bg_new))
            cornerRadius = DisplayUtils.dpToPx(10F).toFloat()
        }
        // All three fields must be non-empty. For example, name "abc" with an avatar set and an
        // empty introduction gives false.
        viewModel.avatarUrl.observe(this) {
            groupAvatar = it
            canCreate = groupName.isNotEmpty() && groupAvatar.isNotEmpty() && groupIntroduction.isNotEmpty()
        }
        binding.editGroupName.addTextChangedListener(textWatcher)
        viewModel.introductionInput.observe(this) {
            groupIntroduction = it
            // `Locale.ENGLISH` keeps the digits ASCII on every device locale. A 35-character
            // introduction shows "35/200".
            binding.textIntroductionCount.text = String.format(Locale.ENGLISH, "%d/200", it.length)
            canCreate = groupName.isNotEmpty() && groupAvatar.isNotEmpty() && groupIntroduction.isNotEmpty()
        }
        viewModel.group?.let {
            viewModel.avatarUrl.postValue(it.groupAvatar)
            // The preview loads the 150 thumbnail URL, while `avatarUrl` keeps the unmodified one.
            GlideHelper.withFragmentActivity(this).load(ImageUrls.appendThumbnail150Webp(it.groupAvatar))
                .into(binding.imgGroupAvatar)
            viewModel.nameInput.postValue(it.name)
            viewModel.introductionInput.postValue(it.introduction)
            if (viewModel.editing) {
                // The rules icon from `setToolbar` is replaced with resource 0 and no click
                // action.
                commonToolbar?.setToolbarTitle(R.string.group_detail)
                commonToolbar?.showImageRight(0, null)
            }
        }
        viewModel.result.observe(this) {
            // `it.second` is handed back as the result data for the caller.
            if (it.first == 200) {
                ToastUtils.showToast(this, R.string.edit_success)
                setResult(Activity.RESULT_OK, it.second)
                finish()
            }
        }
        viewModel.toastEvent.observe(this) {
            // An empty value only shows a tip and keeps the screen open. Any other value is passed
            // to `startGroupChat` and the screen closes.
            if (it.isEmpty()) {
                ToastUtils.showToast(this, R.string.action_success_tips)
            } else {
                TencentImManager.getInstance().startGroupChat(this, it, "")
                finish()
            }
        }
        viewModel.errorCodeEvent.observe(this) {
            // The emitted value is ignored. Any event shows the same dialog, whose confirm action
            // opens the rules.
            DialogUtils.showCancelableConfirm(
                this,
                getString(R.string.rules),
                getString(R.string.server_error_code549),
                true
            ) { showRules() }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // The group name may take at most 30 UTF-8 bytes
                val byteArray = s.toString().toByteArray(Charsets.UTF_8)
                // An over-long edit resets the text to what precedes the change start, dropping
                // the inserted text and anything after it. A CJK character takes 3 bytes, so ten
                // of them fill the limit. `setText` fires this listener again with the shortened
                // text, and that second call stores the name. That is why this call returns before
                // updating `groupName`.
                if (30 - byteArray.size < 0) {
                    binding.editGroupName.setText(s.subSequence(0, start))
                    binding.editGroupName.setSelection(start)
                    return
                }
                groupName = s.toString()
                viewModel.nameInput.value = groupName
                canCreate = groupName.isNotEmpty() && groupAvatar.isNotEmpty() && groupIntroduction.isNotEmpty()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onPictureSelectorImageResult(path: String) {
        // Only the local path is shown and posted here. Posting it marks the avatar as set for
        // `canCreate`.
        GlideHelper.withFragmentActivity(this).load(path).into(binding.imgGroupAvatar)
        viewModel.avatarUrl.postValue(path)
    }

    override fun onDestroy() {
        // Detaching the watcher stops `setText` calls during teardown from reaching the view
        // model.
        binding.editGroupName.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    private fun showRules() {
        // All three rule lines come from the same string resource with different argument triples.
        val hint1 = StringFormats.formatResourceMessage(R.string.group_create_tips, 2, 4, 1)
        val hint2 = StringFormats.formatResourceMessage(R.string.group_create_tips, 24, 50, 2)
        val hint3 = StringFormats.formatResourceMessage(R.string.group_create_tips, 30, 80, 3)
        val message = "1. $hint1\n2. $hint2\n3. $hint3"
        DialogUtils.showTitledTips(this, getString(R.string.rules), message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set after `super.onCreate`, so the base class's `onCreate` runs with its
        // previous value.
        isShowBroadcast = false
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.group_create)
            .showImageRight(R.drawable.icon_chat_room_support_rule) { showRules() }
            .build(this)
    }

    override fun getLayout(): Int = R.layout.activity_group_create
}
