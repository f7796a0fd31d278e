/*
 * Shows a group's profile page and lets the user join, chat, share, report or ban the group.
 * onInit wires the adapters and observers to the view model's group stream, then calls
 * loadGroupInfo; each emission redraws the member grid, the rank lists, the sex ratio and the
 * introduction. Sub-screens are opened with request codes, and onActivityResult maps each code
 * back to a stream update, a share call or a reload. The report dialog is built once and reused.
 * It takes its evidence from onPictureSelectorImageResult, which sets evidenceUri and mediaPath
 * before the confirm button sends them to reportGroup.
 */
package com.lorvofen.liaoba.view.group.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityGroupInfoDetailBinding
import com.lorvofen.liaoba.databinding.DialogSuperAdminConfirmEdit2Binding
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.group.adapter.GroupInfoMemAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupInfoMemRankAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R

import app.share.ShareTarget
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.FileHelper
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.dialog.ShareDialog
import app.dialog2.ConfirmDialog
import app.group2.GroupManageViewModel2
import picture.PictureSelector2
import toast.ToastUtils
import glide.ext.GlideHelper

class GroupInfoDetailsActivity : ModelMVVMPictureSelectorActivity<ActivityGroupInfoDetailBinding, GroupManageViewModel2>() {

    /**
     * Built on the first showShareDialog call and reused after that, so the callback is only
     * registered once.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Tracks whether the introduction is showing 7 lines (true) or 2 lines (false), so toggleDesc
     * knows which way to switch and which arrow animation to play.
     */
    private var descExpanded = false
    /**
     * Evidence picked for the report dialog; it is reset to null when a video is longer than 30
     * seconds, and the confirm button refuses to submit while it is null.
     */
    private var evidenceUri: Uri? = null

    // 选择的原始路径，证据为图片时上传
    private var mediaPath: String? = null
    /**
     * Created together with reasonBinding on the first showReportDialog call; the typed reason and
     * picked evidence stay in place when the dialog is reopened.
     */
    private var reasonDialog: ConfirmDialog? = null
    private var reasonBinding: DialogSuperAdminConfirmEdit2Binding? = null

    /**
     * Both animations are loaded on first use, and the same instance is restarted on every toggle.
     */
    private val arrowDownAnim by lazy { createArrowDownAnim() }
    private val arrowRotateAnim by lazy { createArrowRotateAnim() }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder().setTitle(R.string.group_detail).build(this)

    override fun getLayout(): Int = R.layout.activity_group_info_detail

    override fun getViewModelKey(): String {
        return "GroupInfoDetail"
    }

    /**
     * Does nothing until the group stream has a value. When identity is 0, the join checks run in
     * order: blacklist, pending application, full group, and then the rule chosen by groupVerify.
     * Any other identity opens the group chat straight away.
     */
    fun onJoinClick() {
        val group = getViewModel().getGroupInfo2Stream().value ?: return
        if (group.identity == 0) {
            if (group.isBlack == 1) {
                ToastUtils.show(this, R.string.chat_black_hint)
                return
            }

            // An application is already pending (set by the 4101 result), so the click is silently
            // ignored.
            if (group.isApply == 1) return

            // A full group is rejected before any level check, for example memberAmount 200 with
            // maxNum 200.
            if (group.memberAmount >= group.maxNum) {
                ToastUtils.show(this, R.string.group_max_mem_limit)
                return
            }

            when (group.groupVerify) {
                // 申请入群
                1 -> {
                    if (RoomBadgeUtils.isAboveAnyLevel(group.groupJoinLevelCondition)) {
                        // A null question list counts as having no questions, so the member is
                        // added directly instead of going to the application screen.
                        val hasQuestion = group.questionList?.isNotEmpty() == true
                        if (!hasQuestion) {
                            viewModel.addMember()
                        } else {
                            GroupApplyActivity.start(this, group)
                        }
                    } else {
                        ToastUtils.showText(
                            this, StringFormats.formatResource(
                                R.string.auth_level, group.groupJoinLevelCondition
                            )
                        )
                    }
                }

                // Joins directly, but still only when the user meets the level condition.
                0 -> {
                    if (RoomBadgeUtils.isAboveAnyLevel(group.groupJoinLevelCondition)) {
                        viewModel.addMember()
                    } else {
                        ToastUtils.showText(
                            this, StringFormats.formatResource(
                                R.string.auth_level, group.groupJoinLevelCondition
                            )
                        )
                    }
                }

                2 -> {
                    ToastUtils.show(this, R.string.group_join_verify_reject_all_tips)
                }

                else -> {
                    ToastUtils.show(this, R.string.update_version)
                }
            }
        } else {
            TencentImManager.getInstance()
                .startGroupChat(this, group.groupId, group.name)
        }
    }

    /**
     * Results are acted on only with RESULT_OK. 4097, 4098 and 4100 match the codes this class
     * passes when starting ChoseUserActivity, MyGroupActivity and FeedBackActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Marks the cached group as applied, so later join clicks return early, and shows the
            // under-review text in the join status.
            4101 -> {
                val group = getViewModel().getGroupInfo2Stream().value
                group?.isApply = 1
                val appliedText = AppHelper.getStringById(R.string.under_review)
                getViewModel().getJoinStatusTextStream().value = appliedText
            }

            // Each extra is applied only when it is non-empty. The name and avatar are changed in
            // place on the cached object, while only the introduction branch reassigns the stream
            // value, which re-runs the observer in onInit.
            4099 -> {

                val name = intent?.getStringExtra("name")
                if (!name.isNullOrEmpty()) {
                    val group = getViewModel().getGroupInfo2Stream().value
                    group?.name = name
                }

                val introduction = intent?.getStringExtra("introduction")
                if (!introduction.isNullOrEmpty()) {
                    val group = getViewModel().getGroupInfo2Stream().value
                    group?.introduction = introduction
                    if (group != null) getViewModel().getGroupInfo2Stream().value = group
                    getViewModel().getIntroVisibleStream().value = View.VISIBLE
                }

                val faceUrl = intent?.getStringExtra("face_url")
                if (!faceUrl.isNullOrEmpty()) {
                    val group = getViewModel().getGroupInfo2Stream().value
                    group?.groupAvatar = faceUrl
                }
            }

            4097 -> {
                val uids = intent?.getStringArrayListExtra("uids")
                if (!uids.isNullOrEmpty()) {
                    viewModel.shareToFriends(uids)
                }
            }

            4098 -> {
                val groupBeans = intent?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (!groupBeans.isNullOrEmpty()) {
                    viewModel.shareToGroups(groupBeans)
                }
            }

            // Reloads the whole group after the report flow returns.
            4100 -> {
                viewModel.loadGroupInfo()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        binding.viewModel = viewModel
        binding.activity = this
        // A missing extra leaves groupId as an empty string, which loadGroupInfo then receives.
        viewModel.groupId = intent.getStringExtra("group_id") ?: ""
        // The pending-count view is hidden when the page is opened from group settings and shown
        // otherwise.
        viewModel.getPendingCountStream().value =
            if (intent.getBooleanExtra("is_from_group_setting", false)) View.GONE else View.VISIBLE

        // Works out how many member cells fit in one row; the value sets both the grid span and
        // the adapter's limit. For example, if the screen is 1080 px wide and dpToPx gives 45 for
        // 15f and 174 for 58f, then 1035 / 174 uses integer division and gives 5.
        val maxMemberCount = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(15f)) / DisplayUtils.dpToPx(58f)

        val memAdapter = GroupInfoMemAdapter(this, maxMemberCount)
        memAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = memAdapter.getItem(position)
            UserDetailActivity.start(this, bean.userId)
        }
        binding.memberInfo.recyclerMem.apply {
            layoutManager = GridLayoutManager(this@GroupInfoDetailsActivity, maxMemberCount)
            adapter = memAdapter
        }

        val rankCostAdapter = GroupInfoMemRankAdapter(this, Color.parseColor("#ffd934"))
        rankCostAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = rankCostAdapter.getItem(position)
            UserDetailActivity.start(this@GroupInfoDetailsActivity, bean.userId)
        }
        binding.activeInfo.rankCostMemRecycler.apply {
            layoutManager = LinearLayoutManager(this@GroupInfoDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = rankCostAdapter
        }

        val rankActiveAdapter = GroupInfoMemRankAdapter(this, Color.parseColor("#ff9b9d"))
        rankActiveAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = rankActiveAdapter.getItem(position)
            UserDetailActivity.start(this@GroupInfoDetailsActivity, bean.userId)
        }
        binding.activeInfo.rankActiveMemRecycler.apply {
            layoutManager = LinearLayoutManager(this@GroupInfoDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = rankActiveAdapter
        }

        // Runs again on every group emission, so all the click listeners below are replaced each
        // time with ones that capture the latest group.
        viewModel.getGroupInfo2Stream().observe(this) {
            memAdapter.setList(it.memberList)

            rankCostAdapter.setList(it.topCostMemList)
            rankActiveAdapter.setList(it.topSendNewsMemList)

            val sexRatio: Float
            val totalMembers = it.female + it.male

            // With no gender counts, the display falls back to 50/50 and avoids dividing by zero.
            if (totalMembers == 0) {
                sexRatio = 0.5f
                binding.memberInfo.femaleRatio.text = "50%"
                binding.memberInfo.maleRatio.text = "50%"
            } else {
                sexRatio = it.female.toFloat() / (it.female + it.male)
                // Rounds to the nearest percent, and the male share is taken as the remainder so
                // the two always add up to 100. For example, female 3 and male 4 give 0.4286, then
                // 43.36, then 43%, leaving 57% for male.
                val femalePercent = (100 * sexRatio + 0.5f).toInt()
                binding.memberInfo.femaleRatio.text = femalePercent.toString() + "%"
                binding.memberInfo.maleRatio.text = (100 - femalePercent).toString() + "%"
            }
            binding.memberInfo.sexRatio.ratio = sexRatio
            binding.memberInfo.memNum.setOnClickListener { _ ->
                GroupMemberManagerActivity.start(
                    this@GroupInfoDetailsActivity, it.id, it.groupId, it.identity
                )
            }

            // Banned groups hide the bottom bar and show a hint. The toolbar more-menu and the
            // share button are wired only in the non-banned branch.
            if (it.isBanned) {
                binding.viewBottom.visibility = View.GONE
                binding.tvBannedHint.visibility = View.VISIBLE
            } else {
                binding.viewBottom.visibility = View.VISIBLE
                binding.tvBannedHint.visibility = View.GONE

                commonToolbar?.showImageRight(R.drawable.icon_more_h) {
                    showMoreMenu()
                }

                binding.share.setOnClickListener {
                    showShareDialog()
                }
            }

            binding.groupInfo.edit.setOnClickListener { _ ->
                GroupCreateActivity.start(this@GroupInfoDetailsActivity, it)
            }
            binding.groupInfo.avatar.setOnClickListener { _ ->
                PhotoViewActivity.startWithImage(this@GroupInfoDetailsActivity, it.groupAvatar, true)
            }
            binding.groupInfo.name.setOnClickListener { _ ->
                AppHelper.copyToClipboard(this@GroupInfoDetailsActivity, it.name)
                ToastUtils.show(this@GroupInfoDetailsActivity, R.string.copy_success_tip)
            }

            binding.groupInfo.desc.setText(it.introduction)
            // Posted so the text view has its measured width before the introduction is laid out
            // off-screen to count its lines.
            binding.groupInfo.desc.post {
                val layout = StaticLayout(
                    it.introduction,
                    binding.groupInfo.desc.paint,
                    binding.groupInfo.desc.width,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
                // Two lines or fewer fit in the collapsed view, so the expand arrow is hidden and
                // no toggle listeners are attached.
                if (layout.lineCount <= 2) {
                    binding.groupInfo.fullDesc.visibility = View.GONE
                    return@post
                }
                binding.groupInfo.fullDesc.visibility = View.VISIBLE
                binding.groupInfo.desc.setOnClickListener {
                    toggleDesc()
                }
                binding.groupInfo.fullDesc.setOnClickListener {
                    toggleDesc()
                }
            }
        }

        // 打开群聊
        viewModel.getAvatarStream().observe(this) {
            val tencentImManager = TencentImManager.getInstance()
            tencentImManager.startGroupChat(this@GroupInfoDetailsActivity, it, viewModel.getGroupInfo2Stream().value?.name ?: "")
        }

        viewModel.loadGroupInfo()
    }

    /**
     * Offers three targets. Fans and groups are started for a result and shared from
     * onActivityResult, while the room target starts HomeRoomRecentActivity without waiting for a
     * result.
     */
    private fun showShareDialog() {
        if (shareDialog == null) {
            val shareList: MutableList<CommonShareBean> = ArrayList()
            shareList.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
            shareList.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
            shareList.add(CommonShareBean(ShareTarget.GROUP, R.string.groups, R.drawable.icon_group_share))

            shareDialog = ShareDialog(this@GroupInfoDetailsActivity)
            shareDialog?.setShareList(shareList, 3)
            shareDialog?.setTypeCallback { type: ShareTarget? ->
                when (type) {
                    ShareTarget.FANS -> {
                        startActivityForResult(
                            Intent(
                                this@GroupInfoDetailsActivity, ChoseUserActivity::class.java
                            ), 4097
                        )
                    }

                    ShareTarget.ROOM -> {
                        val intent = Intent(this@GroupInfoDetailsActivity, HomeRoomRecentActivity::class.java)
                        intent.putExtra("shareType", 2)
                        // Passes the group's id field, not groupId, and passes null if the stream
                        // has no value yet.
                        intent.putExtra("groupId", viewModel.getGroupInfo2Stream().value?.id)
                        startActivity(intent)
                    }

                    ShareTarget.GROUP -> {
                        MyGroupActivity.start(this@GroupInfoDetailsActivity, 4098, true)
                    }

                    else -> {}
                }
            }
        }
        shareDialog?.show()
    }

    /**
     * Switches the introduction between 7 and 2 max lines and plays the matching arrow animation.
     * fillAfter keeps the arrow in its end rotation between toggles.
     */
    private fun toggleDesc() {
        if (!descExpanded) {
            binding.groupInfo.desc.maxLines = 7
            binding.groupInfo.desc.requestLayout()
            descExpanded = true
            binding.groupInfo.fullDesc.startAnimation(arrowDownAnim)
        } else {
            binding.groupInfo.desc.maxLines = 2
            binding.groupInfo.desc.requestLayout()
            binding.groupInfo.fullDesc.startAnimation(arrowRotateAnim)
            descExpanded = false
        }
    }

    /**
     * Share is always listed. Report is listed only when identity is not 1, and a missing group
     * counts as 0. Ban is added on top of that only for super admins.
     */
    private fun showMoreMenu() {
        val menus = ArrayList<MenuItem>()
        menus.add(MenuItem(1, R.string.share))
        if ((getViewModel().getGroupInfo2Stream().value?.identity ?: 0) != 1) {
            menus.add(MenuItem(2, R.string.report))
            if (AppHelper.isSuperAdmin()) {
                menus.add(MenuItem(3, R.string.group_ban))
            }
        }

        MenuPickerDialog.showPickerForMenuItems(this, menus) { _, item ->
            when (item.id) {
                1 -> showShareDialog()
                2 -> {
                    val message = SpannableStringBuilder(getString(R.string.group_report_hint)).append("\n\n")
                        .append(getString(R.string.group_report_hint1)).append("\n\n")
                        .append(getString(R.string.group_report_hint2)).append("\n\n")
                        .append(getString(R.string.group_report_hint3))

                    // Confirming opens the feedback screen with code 4100, so the group is
                    // reloaded when that screen returns RESULT_OK.
                    DialogUtils.showCancelableConfirm(
                        this@GroupInfoDetailsActivity, getString(R.string.report), message.toString(), true
                    ) { conform ->
                        FeedBackActivity.startForGroupResult(
                            this, viewModel.groupId, 4100
                        )
                    }
                }

                // The ban item opens the reason-and-evidence dialog.
                3 -> showReportDialog()
                else -> {}
            }
        }
    }

    /**
     * Builds the dialog and its binding only once; later calls just show it again. Confirm does
     * not auto-dismiss, so a failed check keeps the dialog open with the input intact.
     */
    private fun showReportDialog() {
        if (reasonBinding == null) {
            val binding = DialogSuperAdminConfirmEdit2Binding.inflate(LayoutInflater.from(this), null, false)
            reasonBinding = binding
            reasonDialog = ConfirmDialog.Builder()
                .setCustomView(binding.root).setCancelVisible(true)
                .build(this)

            binding.apply {
                selectImg.setOnClickListener {
                    // Lets the user pick any media type with no cropping; the size limits and
                    // compression are passed to the picker.
                    openPictureSelector(
                        PictureSelector2.Options.Builder()
                            .setMimeType(SelectMimeType.ofAll())
                            .setCrop(false)
                            .setMaxSize(800, 800).setCompress(true).build()
                    )
                }
                reasonDialog?.setConfirmNoDismissRes(R.string.sure) {
                    val description = reasonDescription.text
                    // A reason made only of whitespace counts as empty and blocks submission.
                    if (description.trim().isEmpty()) {
                        ToastUtils.show(this@GroupInfoDetailsActivity, R.string.super_admin_operation_reason_description_hint)
                        return@setConfirmNoDismissRes
                    }
                    if (evidenceUri == null) {
                        ToastUtils.show(this@GroupInfoDetailsActivity, R.string.evidence_of_violation)
                        return@setConfirmNoDismissRes
                    }
                    reasonDialog?.dismiss()
                    // The evidence's path decides the upload form. Videos go as a Uri, and images
                    // go as the original picked path, with an empty string if mediaPath is null.
                    if (AppHelper.isVideoUrl(evidenceUri?.path)) {
                        viewModel.reportGroup(videoUri = evidenceUri, reason = reasonDescription.text.toString())
                    } else {
                        viewModel.reportGroup(imagePath = mediaPath ?: "", reason = reasonDescription.text.toString())
                    }
                }
            }
        }
        reasonDialog?.show()
    }

    /**
     * Only the first picked path is used. mediaPath is stored before validation, so it keeps the
     * path even when a long video is rejected and evidenceUri is cleared.
     */
    override fun onPictureSelectorImageResult(result: List<String>) {
        if (result.isNotEmpty()) {
            mediaPath = result[0]
            evidenceUri = FileHelper.pathToUri(result[0], AppHelper.isImageFile(result[0]))
            evidenceUri?.let { uri ->
                if (AppHelper.isVideoUrl(uri.path)) {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(BaseApplication.getInstance(), uri)
                        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // The duration is read in milliseconds and divided with integer division,
                        // so 30999 ms gives 30 and passes, while 31500 ms gives 31 and is
                        // rejected.
                        if ((StringFormats.parseIntSafe(duration) / 1000) > 30) {
                            evidenceUri = null
                            ToastUtils.show(this, R.string.video_limit)
                            return
                        }
                        reasonBinding?.let {
                            GlideHelper.with(this@GroupInfoDetailsActivity)
                                .load(evidenceUri).into(it.selectImg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Runs on every exit path, including the early return for a long video, so
                        // the retriever is always released.
                        retriever.release()
                    }
                } else {
                    reasonBinding?.let {
                        GlideHelper.with(this@GroupInfoDetailsActivity)
                            .load(evidenceUri).into(it.selectImg)
                    }
                }
            }
        }
    }


    // 展开简介时的箭头动画
    private fun createArrowDownAnim(): Animation {
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_arrow_down_rotate)
        anim.fillAfter = true
        return anim
    }

    // 收起简介时的箭头动画
    private fun createArrowRotateAnim(): Animation {
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_arrow_down_rotate2)
        anim.fillAfter = true
        return anim
    }

    /**
     * Fills in the two extras that onInit reads: the group id and whether the page was opened from
     * group settings.
     */
    companion object {
        // 群聊详情
        @JvmStatic
        fun start(context: Context, id: String, fromGroupSetting: Boolean = false) {
            val intent = Intent(context, GroupInfoDetailsActivity::class.java).apply {
                putExtra("group_id", id)
                putExtra("is_from_group_setting", fromGroupSetting)
            }
            context.startActivity(intent)
        }
    }
}
