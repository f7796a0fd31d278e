/*
 * Shows and edits the settings of one chat group, which arrives as the "group_info" extra and is
 * kept in the view model's group LiveData. Observers on that LiveData rebuild the visible rows and
 * the member grid each time it changes. Clicks open child screens with request codes, and
 * onActivityResult sends their results back into the view model or the cached group. The notice,
 * share and chat-limit dialogs are each built on first use and then reused. The three switch
 * listeners are attached only after a 500 ms delay.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupSettingBinding
import com.lorvofen.liaoba.databinding.DialogGroupChatLimitBinding
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInSettingAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.PersonBlackListActivity
import com.lorvofen.starvoice.R
import app.util.StringFormats
import app.util.ResourceUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.DialogUtils
import app.dialog.ShareDialog
import app.dialog2.ConfirmDialog
import app.group.dialog.GroupAnnouncementEditDialog
import app.group2.GroupSettingsViewModel2
import app.share.ShareTarget
import toast.ToastUtils

/**
 * Also acts as the checked-change listener for the three switches, so onCheckedChanged tells them
 * apart by which view fired.
 */
class GroupSettingActivity : ModelMVVMActivity<ActivityGroupSettingBinding, GroupSettingsViewModel2>(), CompoundButton.OnCheckedChangeListener {

    companion object

    /**
     * Built on first use by showAnnouncementDialog and kept for later calls.
     */
    private var announcementDialog: GroupAnnouncementEditDialog? = null
    /**
     * Built once by showShareDialog, together with its target list and callback.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Chat-limit code picked in the dialog: 1 for all, 2 for admins, 3 and 4 for the two timed
     * options, 0 when no known radio button is checked. It is sent to the view model only when the
     * user confirms.
     */
    private var selectedChatLimit: Int = 0
    /**
     * Holds the dialog's inflated views so that later openings can pre-check the radio button for
     * the current limit.
     */
    private var chatLimitBinding: DialogGroupChatLimitBinding? = null
    private var chatLimitDialog: ConfirmDialog? = null

    override fun getViewModelKey(): String  = "GroupSettingActivity"

    /**
     * Handles a result only when it is RESULT_OK and then routes it by request code. Every code
     * used here is started from this class, apart from 4098, which MyGroupActivity.start is given.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==RESULT_OK){
            when(requestCode){
                // Comes from the FANS share target, which starts the user picker without a group
                // id.
                4097->{
                    val users = data?.getStringArrayListExtra("uids")
                    if(users!=null && users.isNotEmpty()){
                        viewModel.shareToUsers(users)
                    }
                }
                // Comes from the add-member footer in the member grid. Two checks run in order.
                // First, with memberAmount 490, picking 15 users exceeds 500 - 490 = 10 and shows
                // the capacity toast. Second, with memberAmount 100, picking 25 users passes that
                // check but exceeds 20 and shows the limit toast formatted with "20".
                4101 -> {
                    val selectedUids = data?.getStringArrayListExtra("uids")
                    if(selectedUids!=null && selectedUids.isNotEmpty()){
                        // If no group is loaded, this return leaves the whole onActivityResult.
                        val group = viewModel.group.value ?: return
                        if(selectedUids.size > 500 - group.memberAmount){
                            ToastUtils.show(applicationContext, R.string.group_invite_user_limit)
                        }else if(selectedUids.size > 20){
                            ToastUtils.show(applicationContext, StringFormats.formatResource(R.string.group_select_user_limit, "20"))
                        }else{
                            viewModel.inviteMembers(selectedUids)
                        }
                    }
                }
                // Comes from the GROUP share target. Nothing is shared when the list is null or
                // empty.
                4098 -> {
                    val groups = data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                    if(groups?.isNotEmpty() == true){
                        viewModel.shareToGroups(groups)
                    }
                }

                // Missing extras count as 0. The group object is changed in place rather than
                // re-set, so group observers do not fire again. Only pendingFlag is posted, which
                // shows or hides the question row.
                4100 -> {
                    val verify = data?.getIntExtra("join_approval", 0) ?: 0
                    val level = data?.getIntExtra("level_limit", 0) ?: 0
                    viewModel.pendingFlag.postValue(verify == 1)
                    viewModel.group.value?.groupVerify = verify
                    viewModel.group.value?.groupJoinLevelCondition = level

                }
                // Replaces the question list with the returned one, which is null if the extra is
                // absent, then refreshes the row's text from the same object.
                4099 -> {
                    viewModel.group.value?.also {
                        it.questionList  = data?.getParcelableArrayListExtra("question_list")
                        binding.textGroupQuestion.setContent(it.groupQuestion)
                    }
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_group_setting

    override fun getVariableId(): Int = 21

    /**
     * The group is stored before the observer is added, so the observer receives it as soon as the
     * activity is active. The observer asserts non-null, so the starting intent must carry a
     * GroupBean under "group_info". loadGroupInfo runs after all observers are in place.
     */
    override fun onInit() {
        binding.setActivity(this)
        val group = intent.getParcelableExtra<GroupBean>("group_info")
        viewModel.group.value = group
        viewModel.group.observe(this) {
            bindGroup(it!!)
        }
        viewModel.pendingFlag.observe(this) {
            binding.textGroupQuestion.visibility = if(it) View.VISIBLE else View.GONE
        }
        // A true memberChanged value closes this screen.
        viewModel.memberChanged.observe(this) {
            if(it) finish()
        }
        viewModel.loadGroupInfo()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_set)
            .showImageRight(R.drawable.but_activity_share){
                showShareDialog()
            }
            .build(this)
    }

    /**
     * Runs on every group emission, so the adapter, footer and delayed switch setup are built
     * again each time. Type 1 shows the verify, blocked and chat-setting rows and hides exit and
     * report. For type 1 the question row follows pendingFlag. Type 2 shows exit, blocked and
     * report. Every other type shows only exit and report and hides announcement editing.
     */
    private fun bindGroup(group: GroupBean){
        when(group.groupType){
            1->{
                binding.imageEditAnnouncement.visibility = View.VISIBLE
                binding.textGroupExit.visibility = View.GONE
                binding.textGroupVerify.visibility = View.VISIBLE
                binding.textGroupBlocked.visibility = View.VISIBLE
                viewModel.pendingFlag.value = group.groupVerify == 1
                binding.textGroupReport.visibility = View.GONE
                binding.textGroupChatSetting.visibility = View.VISIBLE
            }
            2->{
                binding.imageEditAnnouncement.visibility = View.VISIBLE
                binding.textGroupExit.visibility = View.VISIBLE
                binding.textGroupVerify.visibility = View.GONE
                binding.textGroupQuestion.visibility = View.GONE
                binding.textGroupBlocked.visibility = View.VISIBLE
                binding.textGroupReport.visibility = View.VISIBLE
                binding.textGroupChatSetting.visibility = View.GONE
            }
            else->{
                //其它
                binding.imageEditAnnouncement.visibility = View.GONE
                binding.textGroupExit.visibility = View.VISIBLE
                binding.textGroupVerify.visibility = View.GONE
                binding.textGroupQuestion.visibility = View.GONE
                binding.textGroupBlocked.visibility = View.GONE
                binding.textGroupReport.visibility = View.VISIBLE
                binding.textGroupChatSetting.visibility = View.GONE
            }
        }
        binding.recyclerGroupMember.apply {
            // Number of whole 58 dp cells that fit in the screen width minus 15 dp. At 1080 px
            // wide and density 3, that is (1080 - 45) / 174 = 5 columns by integer division.
            val memberWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(15f)
            val spanCount = memberWidth / DisplayUtils.dpToPx(58f)
            layoutManager = GridLayoutManager(this@GroupSettingActivity, spanCount)
            adapter = GroupMemberInSettingAdapter(context).apply {
                var members = group.memberList ?: arrayListOf()
                // Type 3 gets no add button and shows up to spanCount members. Other types give
                // one cell to the add footer, so with 5 columns at most 4 members are shown.
                if(group.groupType == 3){
                    if(members.size > spanCount){
                        // The sublist is copied into a new list, so the adapter does not hold a
                        // view into the group's own memberList.
                        members = ArrayList(members.subList(0, spanCount))
                    }
                }else{
                    // Every non-type-3 group gets this add footer, including types 1 and 2.
                    footerViewAsFlow = true
                    val footerView = ImageView(binding.recyclerGroupMember.context).apply {
                        setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_group_avatar_add))
                        layoutParams = ViewGroup.LayoutParams(DisplayUtils.dpToPx(43f), DisplayUtils.dpToPx(43f))
                        setOnClickListener {
                            val choseIntent = Intent(this@GroupSettingActivity, ChoseUserActivity::class.java)
                            choseIntent.putExtra("group_id", group.id)
                            // Invites chosen here come back under request code 4101 and pass the
                            // size checks there.
                            startActivityForResult(choseIntent, 4101)
                        }
                    }
                    setFooterView(footerView)
                    if(members.size > (spanCount - 1)){
                        members = ArrayList(members.subList(0, spanCount - 1))
                    }
                }
                setList(members)
                // Any member tap opens the member manager for the current group, whichever member
                // was tapped.
                setOnItemClickListener { _, _, _ ->
                    viewModel.group.value?.also {
                        GroupMemberManagerActivity.start(this@GroupSettingActivity, it.id, it.groupId, it.groupType)
                    }
                }
            }
        }
        // Switch listeners are attached only after the initial switch states are applied
        binding.root.postDelayed({
            // Inside the delay, the three switch LiveData values are set to true first, and only
            // then are the listeners attached.
            viewModel.primaryOption.value = true
            viewModel.secondaryOption.value = true
            viewModel.muteStatus.value = true
            binding.switchShowProfile.setOnCheckedChangeListener(this)
            binding.switchShowRoom.setOnCheckedChangeListener(this)
            binding.switchMuteGroup.setOnCheckedChangeListener(this)
        }, 500)

    }

    /**
     * For the switch that changed, its LiveData is set to false before the view model is asked to
     * apply the new checked state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView){
            binding.switchShowProfile -> {
                viewModel.primaryOption.value = false
                viewModel.setPrimaryOption(isChecked)
            }
            binding.switchShowRoom -> {
                viewModel.secondaryOption.value = false
                viewModel.setSecondaryOption(isChecked)
            }
            binding.switchMuteGroup -> {
                viewModel.muteStatus.value = false
                viewModel.setMuteAll(isChecked)
            }
        }
    }

    fun showAnnouncementDialog(){
        if (announcementDialog == null) {
            announcementDialog = GroupAnnouncementEditDialog(this)
        }
        announcementDialog?.show()
    }

    /**
     * Offers three targets: room, fans and groups. The callback routes them as follows. FANS opens
     * the user picker (4097). ROOM opens the recent-room screen with shareType 2 and the group id,
     * and expects no result. GROUP opens MyGroupActivity with request code 4098.
     */
    private fun showShareDialog() {
        if (shareDialog == null) {
            val shareList = ArrayList<CommonShareBean>()
            shareList.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
            shareList.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
            shareList.add(CommonShareBean(ShareTarget.GROUP, R.string.groups, R.drawable.icon_group_share))
            shareDialog = ShareDialog(this).also{
                it.setShareList(shareList, 3)
                it.setTypeCallback {
                    when (it) {
                        ShareTarget.FANS->{
                            startActivityForResult(Intent(this, ChoseUserActivity::class.java), 4097)
                        }
                        ShareTarget.ROOM->{
                            val roomIntent = Intent(this, HomeRoomRecentActivity::class.java)
                            roomIntent.putExtra("shareType", 2)
                            roomIntent.putExtra("groupId", viewModel.group.value?.id)
                            startActivity(roomIntent)
                        }
                        ShareTarget.GROUP->{
                            MyGroupActivity.start(this@GroupSettingActivity, 4098, true)
                        }
                        else -> {}
                    }
                }
            }
        }
        shareDialog?.show()
    }

    /**
     * On confirm, calls setMemberAdmin with the current user's id and false.
     */
    fun showExitConfirm(){
        DialogUtils.showSimpleConfirm(this, getString(R.string.group_exit_hint)){
            viewModel.setMemberAdmin(AppHelper.getUserId(), false)
        }
    }

    /**
     * Shared click handler that picks its action by which bound view was clicked. Each branch that
     * needs the group does nothing while no group is loaded.
     */
    fun returnBlocked(v: View){
        if(v == binding.textGroupBlocked){
            viewModel.group.value?.also {
                val blackList = Intent(this, PersonBlackListActivity::class.java)
                blackList.putExtra("group_id", it.id)
                startActivity(blackList)
            }
        }else if(v == binding.textGroupMemberAmount){
            viewModel.group.value?.also {
                GroupMemberManagerActivity.start(this, it.id, it.groupId, it.groupType)
            }
        }else if(v == binding.textGroupVerify){
            viewModel.group.value?.also {
                val intent = Intent(this, GroupJoinVerifyActivity::class.java)
                intent.putExtra("group_id", it.id)
                intent.putExtra("join_approval", it.groupVerify)
                intent.putExtra("level_limit", it.groupJoinLevelCondition)
                startActivityForResult(intent, 4100)
            }
        }else if(v == binding.textGroupQuestion){
            viewModel.group.value?.also {
                val questionIntent = Intent(this, GroupQuestionActivity::class.java)
                questionIntent.putExtra("group_id", it.id)
                questionIntent.putParcelableArrayListExtra("question_list", it.questionList)
                startActivityForResult(questionIntent, 4099)
            }
        }else if(v == binding.textGroupMessageDel){
            DialogUtils.showSimpleConfirm(this, getString(R.string.group_message_del_tips_format)){
                viewModel.dissolveGroup()
            }
        }else if(v == binding.textGroupReport){
            // Four hint strings are joined with blank lines and passed on as plain text. The
            // feedback screen is started for a result with request code 4100.
            viewModel.group.value?.also {group->
                val reportHint = SpannableStringBuilder(getString(R.string.group_report_hint)).append("\n\n")
                    .append(getString(R.string.group_report_hint1)).append("\n\n")
                    .append(getString(R.string.group_report_hint2)).append("\n\n")
                    .append(getString(R.string.group_report_hint3))
                DialogUtils.showCancelableConfirm(
                    this,
                    getString(R.string.report),
                    reportHint.toString(),
                    true){
                    FeedBackActivity.startForGroupResult(this@GroupSettingActivity, group.id, 4100)
                }
            }
        }else if(v == binding.imageDetailMore){
            viewModel.group.value?.also {
                GroupInfoDetailsActivity.start(this, it.id, true)
            }
        }else if(v == binding.textGroupChatSetting){
            viewModel.group.value?.also {
                showChatLimitDialog(it.chatLimit)
            }
        }
    }

    /**
     * Only limits 1 to 4 open the dialog. Any other value shows the update_version toast and
     * returns.
     */
    private fun showChatLimitDialog(limit: Int){
        if(limit !in 1..4){
            ToastUtils.show(this, R.string.update_version)
            return
        }
        if(chatLimitDialog == null){
            // This local shadows the field and is stored into it once the dialog is built.
            val chatLimitBinding = DialogGroupChatLimitBinding.inflate(LayoutInflater.from(this))
            // The two timed options share one format string and are filled with "1" and "24".
            chatLimitBinding.radioChatLimit1.text = StringFormats.formatResource(R.string.group_chat_setting_condition_3, "1")
            chatLimitBinding.radioChatLimit24.text = StringFormats.formatResource(R.string.group_chat_setting_condition_3, "24")
            chatLimitBinding.groupChatLimit.setOnCheckedChangeListener { _, checkedId ->
                selectedChatLimit = when(checkedId){
                    R.id.radio_chat_all -> 1
                    R.id.radio_chat_admin -> 2
                    R.id.radio_chat_limit_1 -> 3
                    R.id.radio_chat_limit_24 -> 4
                    else -> 0
                }
            }
            chatLimitDialog = ConfirmDialog.Builder()
                .setCustomView(chatLimitBinding.root)
                .setCancelVisible(true)
                .build(this)
                .also {
                    it.setBackgroundResource(R.drawable.bg_white_radius14)
                    // Uses the non-dismissing confirm, so the dialog closes only after
                    // setChatLimit has been called.
                    it.setConfirmNoDismissRes(R.string.sure) {
                        viewModel.setChatLimit(selectedChatLimit)
                        chatLimitDialog?.dismiss()
                    }
                }
            this.chatLimitBinding = chatLimitBinding
        }
        // Checking a RadioButton inside the RadioGroup fires the group's listener, so
        // selectedChatLimit starts at the current limit. For example, a limit of 3 checks
        // radioChatLimit1 and sets selectedChatLimit to 3.
        chatLimitBinding?.also {
            when(limit){
                1 -> it.radioChatAll.isChecked = true
                2 -> it.radioChatAdmin.isChecked = true
                3 -> it.radioChatLimit1.isChecked = true
                4 -> it.radioChatLimit24.isChecked = true
            }
        }
        chatLimitDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created during creation use it.
        setTheme(R.style.TUIChatSettingTheme)
        super.onCreate(savedInstanceState)
    }
}
