/*
 * Manages a group's members in two tabs, admins and members, each a GroupMemberManagerFragment
 * swapped into one frame. start passes id, group_id and group_type, and onInit copies them into
 * the view model as groupId, groupCode and page. The search box calls searchMembers on the view
 * model. The tab labels are updated from adminCount and memberCount. Checking the admin tab at the
 * end of onInit fires the radio listener, which adds the admin fragment. The toolbar icon opens a
 * dialog about member and admin limits.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import app.chatroom.ui.GroupMemberManagerFragment
import app.group2.GroupMemberViewModel
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.StringFormats
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.starvoice.R

class GroupMemberManagerActivity : ModelMVVMActivity<ActivityGroupMemberManagerBinding, GroupMemberViewModel>() {

    /**
     * Both fragments are built once with the activity, and switchFragment reuses the same
     * instances on every tab change.
     */
    private val adminFragment = GroupMemberManagerFragment.newInstance(1)
    private val memberFragment = GroupMemberManagerFragment.newInstance(2)

    override fun getViewModelKey(): String {
        return "group_member_manager"
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_member_manager
    }

    companion object {
        /**
         * id is stored as the view model's groupId, group_id as groupCode, and type as page.
         */
        fun start(context: Context, id: String,groupId:String,type:Int){
            val intent =
                Intent(context, GroupMemberManagerActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_type", type)
            context.startActivity(intent)
        }
    }

    override fun onInit() {
        viewModel.page = intent.getIntExtra("group_type",0)
        viewModel.groupCode = intent.getStringExtra("group_id").orEmpty()
        // Without "id" the listeners are never set and no tab is checked, so no fragment is shown.
        val groupId = intent.getStringExtra("id") ?: return
        viewModel.groupId = groupId
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_admin -> {
                    switchFragment(1)
                }
                R.id.radio_member -> {
                    switchFragment(2)
                }
            }
        }

        binding.search.onCompleteListener = { key ->
            viewModel.searchMembers(
                binding.radioAdmin.isChecked,
                key ?: "",
                1
            )
        }

        viewModel.adminCount.observe(this) {
            // With a count of 3 the label reads as the admin title followed by "(3)".
            binding.radioAdmin.text = StringFormats.formatString("%s(%s)", AppHelper.getStringById(R.string.chat_room_operation_auth_admin), it.toString())
        }

        viewModel.memberCount.observe(this) {
            binding.radioMember.text = StringFormats.formatString("%s(%s)", AppHelper.getStringById(R.string.family_member), it.toString())
        }

        // This must come after the radio listener is set, or no fragment would be added.
        binding.radioAdmin.isChecked = true
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.family_member)
            .showImageRight(R.drawable.icon_chat_room_support_rule) {
                // Joins the two limit tips, 500 members and 10 admins, with a newline. The dialog
                // gets plain text through toString.
                val spanBuilder = SpannableStringBuilder(
                    StringFormats.formatResource(
                        R.string.group_member_limit_tips_format, "500"
                    )
                )
                    .append("\n")
                    .append(
                        StringFormats.formatResource(
                            R.string.group_admin_limit_tips_format, "10"
                        )
                    )
                DialogUtils.showCancelableConfirm(
                    this,
                    getString(R.string.sure),
                    spanBuilder.toString(),
                    false,
                    null
                )
            }
            .build(this)
    }

    // 1 shows the admin list, anything else the member list
    private fun switchFragment(type: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (type == 1) {
            // The other fragment is removed, not hidden, so its isAdded is false on the next
            // switch and it is added again to the frame.
            transaction.remove(memberFragment)
            if (adminFragment.isAdded) {
                transaction.show(adminFragment)
            } else {
                transaction.add(binding.frame.id, adminFragment)
            }
        } else {
            transaction.remove(adminFragment)
            if (memberFragment.isAdded) {
                transaction.show(memberFragment)
            } else {
                transaction.add(binding.frame.id, memberFragment)
            }
        }
        // commit schedules the transaction rather than running it at once.
        transaction.commit()

        val et = binding.search.editText
        if (et != null) {
            val text = et.editableText?.toString()
            // The keyboard is opened only when the search box already holds text.
            if (!text.isNullOrEmpty()) {
                KeyboardUtils.showKeyboard(et)
            }
        }
    }

}
