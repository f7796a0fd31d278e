/*
 * Shows a three-column grid of chat room skill props and lets the user either cast the selected
 * skill on another user or raise its proficiency and level. The launcher passes a group id, an
 * upgrade flag and an optional bundle describing the target user, and onInit copies these into the
 * view model before it observes LiveData and requests the detail load. Clicking a grid item writes
 * it to propsDetail, which re-renders the level, price, count and hit-rate views. The skill button
 * goes to the upgrade flow or the cast flow depending on the mode, and each flow runs its checks
 * and dialogs before calling the view model. The user chosen in ChoseUserActivity comes back
 * through onActivityResult.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomPropsBinding
import com.lorvofen.liaoba.databinding.DialogAvChatRoomMissSkillBinding
import com.lorvofen.liaoba.databinding.DialogAvChatRoomUseSkillBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomPropsAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.starvoice.R
import config.ChatRoomConfig
import app.dialog2.ConfirmDialog
import glide.ext.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StarChatStore
import app.util.StringFormats
import app.util.loadAvatar
import app.group2.ChatRoomPropsViewModel
import kotlin.properties.Delegates

class AVChatRoomPropsActivity : ModelMVVMActivity<ActivityAvChatRoomPropsBinding, ChatRoomPropsViewModel>() {

    /**
     * Created in onInit, so callbacks and observers reach it only through safe calls.
     */
    private var adapter: AVChatRoomPropsAdapter? = null

    /**
     * Read from the "isUpgrade" extra; it decides which header views are shown, which gold price
     * key is used and whether the skill button upgrades or casts.
     */
    private var upgradeMode: Boolean = false

    /**
     * The target user's avatar from the other_data bundle; it appears in the header and again in
     * the miss dialog.
     */
    private var userAvatar = ""

    companion object Launcher {
        /**
         * Returns without starting anything when groupId is empty; the extra keys written here are
         * the ones onInit reads back.
         */
        fun launch(context: Context, otherData: Bundle?, groupId: String, isUpgrade: Boolean) {
            if (groupId.isEmpty()) {
                return
            }
            val intent = Intent(context, AVChatRoomPropsActivity::class.java)
            intent.putExtra("isUpgrade", isUpgrade)
            intent.putExtra("group_id", groupId)
            intent.putExtra("other_data", otherData)
            context.startActivity(intent)
        }

        /**
         * groupId defaults to "", so a caller that omits it starts nothing; a null activity is
         * ignored the same way.
         */
        fun launchForResult(activity: Activity?, otherData: Bundle?, groupId: String = "", requestCode: Int, isUpgrade: Boolean = false) {
            if (groupId.isEmpty()) {
                return
            }
            if (activity == null) {
                return
            }
            val intent = Intent(activity, AVChatRoomPropsActivity::class.java)
            intent.putExtra("isUpgrade", isUpgrade)
            intent.putExtra("group_id", groupId)
            intent.putExtra("other_data", otherData)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Packs the target user for the other_data extra; onInit turns current_type into the
         * position that picks the item auto-selected after propsStatus arrives.
         */
        fun buildOtherData(userId: String, name: String, avatar: String, position: Int): Bundle {
            val otherData = Bundle()
            otherData.putString("user_id", userId)
            otherData.putString("nickname", name)
            otherData.putString("user_avatar", avatar)
            otherData.putInt("current_type", position)
            return otherData
        }
    }

    /**
     * Holds current_type at first and may be replaced by the props status; the delayed selection
     * maps 1 to grid index 3, 2 to index 4 and any other value to index 0.
     */
    private var position: Int = 0

    /**
     * Each assignment of a non-negative value moves the adapter's selection and refreshes the old
     * and new cells with payload 1, so they rebind partially; the initial -1 means nothing is
     * selected.
     */
    private var selectPosition: Int by Delegates.observable(-1) { _, oldValue: Int, newValue: Int ->
        if (newValue < 0) {
            return@observable
        }
        adapter?.setSelectedPosition(newValue)
        if (oldValue >= 0) {
            adapter?.notifyItemChanged(oldValue, 1)
        }
        adapter?.notifyItemChanged(newValue, 1)
    }

    /**
     * Builds "label: text". Types 2 and 3 put validTime into their own resource, 4 and 5 use fixed
     * text and ignore validTime, and every other type, 1 included, falls back to prop_desc_1 with
     * validTime.
     */
    private fun getPropDescription(skillType: Int, validTime: String): String {
        return when (skillType) {
            2 -> {
                StringFormats.formatString(
                    "%s: %s",
                    getString(R.string.prop_desc),
                    StringFormats.formatResource(R.string.prop_desc_2, validTime)
                )
            }

            3 -> {
                StringFormats.formatString(
                    "%s: %s",
                    getString(R.string.prop_desc),
                    StringFormats.formatResource(R.string.prop_desc_3, validTime)
                )
            }

            4 -> {
                StringFormats.formatString(
                    "%s: %s",
                    getString(R.string.prop_desc),
                    getString(R.string.prop_desc_4)
                )
            }

            5 -> {
                StringFormats.formatString(
                    "%s: %s",
                    getString(R.string.prop_desc),
                    getString(R.string.prop_desc_5)
                )
            }

            else -> {
                StringFormats.formatString(
                    "%s: %s",
                    getString(R.string.prop_desc),
                    StringFormats.formatResource(R.string.prop_desc_1, validTime)
                )
            }
        }
    }

    /**
     * Extras are copied into the view model first and loadPropsDetail runs last, so groupId and
     * otherId are already set when loading starts.
     */
    override fun onInit() {
        isShowBroadcast = false
        upgradeMode = intent.getBooleanExtra("isUpgrade", false)
        viewModel.groupId = intent.getStringExtra("group_id").orEmpty()
        val otherData = intent.getBundleExtra("other_data")
        viewModel.otherId = otherData?.getString("user_id").orEmpty()
        otherData?.getString("nickname")
        userAvatar = otherData?.getString("user_avatar").orEmpty()
        position = otherData?.getInt("current_type", 0) ?: 0
        // A dark translucent panel with 14dp rounded corners behind the content.
        binding.layoutContent.background = GradientDrawable()
            .apply {
                setColor("#cc1e1e1e".toColorInt())
                cornerRadius = DisplayUtils.dpToPx(14f).toFloat()
            }

        binding.toolbar.showImageRight(R.drawable.icon_rule) {
            openRuleWebView()
        }

        // Upgrade mode hides the target user header and the upgrade shortcut, so the screen is
        // about the user's own skill only.
        if (upgradeMode) {
            binding.textUpgradeDesc.visibility = View.VISIBLE
            binding.groupUser.visibility = View.GONE
            binding.imageUpgrade.visibility = View.GONE
            binding.toolbar.setToolbarTitle(R.string.chat_room_cert_upgrade)
        } else {
            binding.textUpgradeDesc.visibility = View.GONE
            binding.groupUser.visibility = View.VISIBLE

            binding.btnProps.setText(R.string.use_skill)
            binding.toolbar.setToolbarTitle(getString(R.string.av_chat_room_props_pk_title))
            GlideHelper.with(this)
                .loadAvatar(userAvatar)
                .into(binding.userAvatar)
            binding.imageUpgrade.visibility = View.VISIBLE
            binding.imageUpgrade.setOnClickListener { onUpgradeImageClick(it) }
        }

        // A child click publishes the clicked item as the current detail, which triggers the
        // detail observer, and then moves the highlight.
        adapter = AVChatRoomPropsAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                viewModel.propsDetail.value = item
                selectPosition = position
            }
        }

        // Three columns with 12dp spacing; the boolean passed to the decoration is forwarded as
        // given.
        binding.gridGroup.layoutManager = GridLayoutManager(this, 3)
        binding.gridGroup.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(12f),
                0,
                true
            )
        )
        binding.gridGroup.adapter =
            adapter

        binding.btnSkill.setOnClickListener { onSkillButtonClick() }

        observeViewModel()
        viewModel.loadPropsDetail()
    }

    // Highlights the text between the first and the last quote and removes both quotes.
    private fun String.formatSpanns(textSize: Int): CharSequence {
        // Example: for the text Left "2/5" times, start is 5 and end is 9, so the span [5,9)
        // covers the opening quote and 2/5.
        val start = indexOf("\"")
        if (start < 0) {
            return this
        }
        val end = lastIndexOf("\"")
        val stringBuilder = SpannableStringBuilder(this)
        stringBuilder.setSpan(
            ForegroundColorSpan("#00ffd2".toColorInt()),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
        // A size of 0 keeps the surrounding text size; any other value is applied in dp because
        // the span is created with dip set to true.
        if (textSize != 0) {
            stringBuilder.setSpan(
                AbsoluteSizeSpan(textSize, true),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
        // The closing quote is removed first so that start stays valid; removing the opening quote
        // then shrinks the span to [5,8), which is exactly 2/5.
        stringBuilder.replace(end, end + 1, "")
        stringBuilder.replace(start, start + 1, "")
        return stringBuilder
    }

    override fun getLayout(): Int {
        return R.layout.activity_av_chat_room_props
    }

    private fun observeViewModel() {
        // A null or empty list is ignored, so the grid keeps whatever it showed before.
        viewModel.propsList.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                return@observe
            }
            adapter?.setList(data)
        }
        viewModel.propsDetail.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            val mineInfo = data.mineInfo

            // With no mineInfo, none of the user's own skill views are touched, and only the
            // target section below can update.
            if (mineInfo != null) {
                // A nextValue of 0 or less marks the top level, so the bar is full and shows the
                // max text.
                if (mineInfo.nextValue <= 0) {
                    binding.levelProgress.setCurrentProgress(100f)
                    binding.textLevelProgress.setText(R.string.max)
                } else {
                    // Progress is measured inside the current level. For value 150, currentValue
                    // 100 and nextValue 300, the bar shows 50/200, which is 25 percent, and the
                    // percentage is capped at 100 once value passes nextValue.
                    val currentValue = mineInfo.value - mineInfo.currentValue
                    val totalValue = mineInfo.nextValue - mineInfo.currentValue
                    val percent = (currentValue * 100f / totalValue).coerceAtMost(100f)
                    binding.levelProgress.setCurrentProgress(percent)
                    binding.textLevelProgress.setText("%s/%s".format(currentValue, totalValue))
                }

                binding.textLevel.setText(
                    StringFormats.formatResource(R.string.chat_room_level, mineInfo.level.toString())
                )

                // Shows used and limit counts; formatSpanns highlights the part the resource puts
                // between quotes.
                binding.textPropsCount.setText(
                    StringFormats.formatResourceMessage(R.string.user_skill_over_num, data.useNumber.toString(), data.limitNumber.toString()).formatSpanns(0)
                )

                val skillType = mineInfo.type

                binding.textPropsDesc.setText(
                    getPropDescription(skillType, data.holdTime.toString()).formatSpanns(0)
                )

                // Upgrade mode uses the upgrade price key, skill types 1 to 3 use the attack key
                // and any other type uses the rescue key.
                binding.btnGold.text = if (upgradeMode) {
                    AppHelper.getString("av_chat_room_props_upgrade_gold", "500")
                } else {
                    if (skillType in 1..3) {
                        AppHelper.getString("av_chat_room_props_attack_gold", "200")
                    } else {
                        AppHelper.getString("av_chat_room_props_rescue_gold", "1000")
                    }
                }

                binding.skillPkIcon.setImageDrawable(
                    ChatRoomConfig.getSkillDrawable(skillType)
                )

                binding.mySkillLevel.setText(
                    StringFormats.formatResource(R.string.chat_room_level, mineInfo.level.toString())
                )

                GlideHelper.with(this)
                    .loadAvatar(AppHelper.getAvatar())
                    .into(binding.myAvatar)
                if (upgradeMode) {
                    // Once proficiency reaches nextValue the paid step is hidden, because
                    // onUpgradeClick then levels up instead of calling requestSkillCost.
                    binding.btnGold.visibility = if (mineInfo.value >= mineInfo.nextValue) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    binding.btnProps.setText(R.string.chat_room_cert_upgrade)
                }
            }

            // Target level and hit rate appear only when the detail carries otherInfo; the hit
            // rate's quoted part is enlarged to 18dp.
            data.otherInfo?.let {
                binding.targetUserSkillLevel.setText(
                    StringFormats.formatResource(R.string.chat_room_level, it.level.toString())
                )
                binding.textPropsHitRate.setText(
                    StringFormats.formatResource(R.string.user_hit_rate, data.hitRate).formatSpanns(18)
                )
            }
        }

        viewModel.propsStatus.observe(this) {
            // Status 1 shows the freeze icon, 2 the mute icon, and any other value clears the
            // image.
            when (it) {
                1 -> binding.userStatus.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_av_chat_room_user_status_freeze)
                )

                2 -> binding.userStatus.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_av_chat_room_user_status_mute)
                )

                else -> binding.userStatus.setImageDrawable(null)
            }

            // Wait briefly, then select the props item matching the current type on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                // The wait and the main-thread switch run inside lifecycleScope, so they are
                // cancelled if the activity is destroyed.
                delay(250)
                withContext(Dispatchers.Main) {
                    // The status replaces position only when a non-zero current_type was passed.
                    // For example, current_type 1 with status 2 gives position 2 and selects grid
                    // index 4, while current_type 0 always selects index 0.
                    if (position != 0) {
                        position = it
                    }
                    val type = when (position) {
                        1 -> 3
                        2 -> 4
                        else -> 0
                    }
                    // Setting propsDetail re-renders the detail views for the auto-selected item
                    // before the highlight moves.
                    viewModel.propsDetail.value = adapter?.getItem(type)
                    selectPosition = type
                }
            }
        }
    }

    private fun openRuleWebView(){
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_ARENA_SKILL(), "")
    }

    /**
     * Reopens this screen in upgrade mode for the same group, with no target bundle, and closes
     * the current instance.
     */
    private fun onUpgradeImageClick(view: View) {
        launch(view.context, null, viewModel.groupId, true)
        finish()
    }

    private fun onSkillButtonClick() {
        if (upgradeMode) {
            onUpgradeClick()
            return
        }
        tryUseSkill()
    }

    /**
     * Checks run in a fixed order: no selection, active buff, use limit reached, target already
     * under an effect, low hit-rate confirmation. The first check that matches stops the rest, so
     * the limit errors appear only when no buff is active.
     */
    private fun tryUseSkill() {
        val propsDetail = viewModel.propsDetail.value ?: return
        val buffInfo = viewModel.buffInfo.value
        if (buffInfo != null && buffInfo.status) {
            // The buff's end time is formatted into the tip of a dialog that offers to pick users
            // instead of casting.
            val formatTimestamp = DateUtils.formatTimestamp(buffInfo.endTime, "yyyy.MM.dd HH:mm")
            showChooseUserDialog(StringFormats.formatResource(R.string.av_chat_room_user_chat_limit_toast_2, formatTimestamp))
            return
        }
        if (propsDetail.useNumber >= propsDetail.limitNumber) {
            viewModel.onErrorAction.value = this.getString(R.string.use_props_error_tips_2)
            return
        }

        val otherInfo = propsDetail.otherInfo
        if (otherInfo != null && otherInfo.endTime > 0) {
            viewModel.onErrorAction.value = this.getString(R.string.use_props_error_tips_1)
            return
        }

        // The confirmation appears only while no timestamp is stored under use_skill_tips_time;
        // ticking the dialog's checkbox writes the current seconds there.
        if (propsDetail.lowHitRate() && StarChatStore.getInstance().getLong("use_skill_tips_time", 0) <= 0L) {
            showUseSkillDialog(
                {
                    launch(this, null, viewModel.groupId, true)
                    finish()
                },
                { requestUseSkill() }
            )
        } else {
            requestUseSkill()
        }
    }

    /**
     * Confirming opens user selection with request code 4098, whose result onActivityResult
     * handles.
     */
    private fun showChooseUserDialog(tips: String) {
        DialogUtils.showStyledTitledTips(this, "", tips, R.string.av_chat_room_help, true) {
            startActivityForResult(Intent(this, ChoseUserActivity::class.java), 4098)
        }
    }

    /**
     * Both buttons use no-dismiss variants, so each one saves the checkbox choice, runs its
     * callback and only then closes the dialog explicitly.
     */
    private fun showUseSkillDialog(upgrade: () -> Unit, cast: () -> Unit) {
        val viewBinding = DialogAvChatRoomUseSkillBinding.inflate(LayoutInflater.from(this))
        viewBinding.tips.setText(StringFormats.formatResource(R.string.use_skill_low_hit_rate_tips, "50%"))
        val dialog = ConfirmDialog.Builder()
            .setCustomView(viewBinding.root)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setCancelVisible(true)
            .build(this)
        dialog.setConfirmNoDismissRes(R.string.chat_room_cert_upgrade) {
            if (viewBinding.checkBox.isChecked) {
                StarChatStore.getInstance().putLong("use_skill_tips_time", DateUtils.currentSeconds(), 86400)
            }
            upgrade()
            dialog.dismiss()
        }
        dialog.setConfirmCenterNoDismiss(R.string.av_chat_room_props_pk_title) {
            if (viewBinding.checkBox.isChecked) {
                StarChatStore.getInstance().putLong("use_skill_tips_time", DateUtils.currentSeconds(), 86400)
            }
            cast()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Describes the skill that was used from the bean's type and level, then adds the miss text.
     * Unlike the use dialog, the main button casts again, the centre button upgrades, and no
     * checkbox is saved.
     */
    private fun showMissSkillDialog(userBean: AVChatRoomPropsUserBean, upgrade: () -> Unit, cast: () -> Unit) {
        val viewBinding = DialogAvChatRoomMissSkillBinding.inflate(LayoutInflater.from(this))
        viewBinding.text.setText(
            StringFormats.formatString(
                "%s\n%s",
                StringFormats.formatResourceMessage(
                    R.string.tim_use_skill_message_content,
                    ChatRoomConfig.getSkillName(userBean.type),
                    userBean.level
                ),
                AppHelper.getStringById(R.string.skill_miss)
            )
        )
        viewBinding.imageSkill.setImageDrawable(ResourceUtils.getDrawable(ChatRoomConfig.getSkillIconRes(userBean.type)))
        GlideHelper.with(this).loadAvatar(userAvatar)
            .into(viewBinding.imageUser)

        val dialog = ConfirmDialog.Builder()
            .setCustomView(viewBinding.root)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setCancelVisible(true)
            .build(this)
        dialog.setConfirmNoDismissRes(R.string.av_chat_room_props_pk_title) {
            cast()
            dialog.dismiss()
        }
        dialog.setConfirmCenterNoDismiss(R.string.chat_room_cert_upgrade) {
            upgrade()
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * When value is below nextValue, one paid step adds 1 proficiency locally. Once value reaches
     * nextValue, upgradeProps2 levels the skill up, unless nextValue is 0 or less, which means the
     * top level and shows an error. Example: value 299 with nextValue 300 pays one step, and the
     * next click levels up.
     */
    private fun onUpgradeClick() {
        val selectProps = viewModel.propsDetail.value ?: return
        val mineInfo = selectProps.mineInfo ?: return

        if (mineInfo.value >= mineInfo.nextValue) {
            if (mineInfo.nextValue <= 0) {
                viewModel.onErrorAction.value =
                    AppHelper.getStringById(R.string.upgrade_props_error_tips_1)
                return
            }
            viewModel.upgradeProps2 { upgrade ->
                selectProps.mineInfo = upgrade
                // Reassigning the same object re-runs the detail observer so the progress views
                // show the new mineInfo.
                viewModel.propsDetail.value = selectProps
                adapter?.let { propsAdapter ->
                    for ((index, item) in propsAdapter.data.withIndex()) {
                        // selectProps.mineInfo has already been replaced, so the match uses the
                        // upgraded type; only the first matching cell is updated, with payload 2.
                        if (item.mineInfo?.type == selectProps.mineInfo?.type) {
                            item.mineInfo = upgrade
                            adapter?.notifyItemChanged(index, 2)
                            break
                        }
                    }
                }
                viewModel.onErrorAction.value = AppHelper.getStringById(R.string.upgrade_skill_level)
            }
        } else {
            viewModel.requestSkillCost {
                selectProps.mineInfo?.let { info ->
                    info.value += 1
                }
                viewModel.propsDetail.value = selectProps
                viewModel.onErrorAction.value = AppHelper.getStringById(R.string.upgrade_skill_proficiency)
            }
        }
    }

    private fun requestUseSkill() {
        // Action 2 returns RESULT_OK to the caller and closes the screen. Any other action shows
        // the miss dialog, whose cast button calls this method again, so the user can keep
        // retrying.
        viewModel.useProps { action, type ->
            when (action) {
                2 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    showMissSkillDialog(type, {
                        launch(this, null, viewModel.groupId, true)
                        finish()
                    }, {
                        requestUseSkill()
                    })
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with request code 4098 are handled; a missing or empty uids list shares
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 4098) {
            val uIds = data?.getStringArrayListExtra("uids")
            if (!uIds.isNullOrEmpty()) {
                viewModel.shareGroupToUsers(uIds)
            }
        }
    }
}
