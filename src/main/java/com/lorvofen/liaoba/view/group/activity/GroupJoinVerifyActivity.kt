/*
 * Lets the user choose a group's join-verification mode (0, 1 or 2, one per radio button) and a
 * level condition, then saves them through the view model and returns them to the caller. The
 * intent extras seed viewModel.group, and its observer fills the text field and checks the
 * matching radio button. Checking the button fires the radio listener, which sets verifyMode. The
 * text watcher keeps levelLimit in step with the field, capped at 100. The toolbar confirm action
 * calls setJoinLevel and, in its callback, returns both values under the same extra keys that were
 * read.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import app.group2.GroupSettingsViewModel2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGroupJoinVerifyBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.starvoice.R

class GroupJoinVerifyActivity : ModelMVVMActivity<ActivityGroupJoinVerifyBinding, GroupSettingsViewModel2>(),TextWatcher {

    /**
     * Sent as join_approval: 0 for radio_off, 1 for radio_on, 2 for radio_reject_all.
     */
    private var verifyMode = 0
    /**
     * Held in the range 0 to 100 by afterTextChanged. 0 stands for an empty field.
     */
    private var levelLimit:Int = 0

    override fun onInit() {
        binding.radioGroupJoinApproval.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_off -> {
                    verifyMode = 0
                    binding.editLevelCondition.isEnabled = true
                }
                R.id.radio_on -> {
                    verifyMode = 1
                    binding.editLevelCondition.isEnabled = true
                }
                R.id.radio_reject_all -> {
                    verifyMode = 2
                    levelLimit = 0
                    // Clearing the field also runs afterTextChanged with empty text, which sets
                    // levelLimit to 0 again.
                    binding.editLevelCondition.setText("")
                    binding.editLevelCondition.isEnabled = false
                }
            }
        }

        binding.editLevelCondition.addTextChangedListener(this)

        // Without a group id the observers are never set up, so no radio button is checked and
        // verifyMode stays 0.
        val groupId = intent.getStringExtra("group_id") ?: return
        val joinApproval = intent.getIntExtra("join_approval", 0)
        // This local shadows the field. The field gets its value when the observer writes this
        // number into the text field and afterTextChanged parses it.
        val levelLimit = intent.getIntExtra("level_limit", 0)

        viewModel.group.value = GroupBean().apply {
            id = groupId
            groupVerify = joinApproval
            groupJoinLevelCondition = levelLimit
        }

        viewModel.group.observe(this) {
            // A condition of 0 is shown as an empty field, not as "0".
            if (it.groupJoinLevelCondition == 0) {
                binding.editLevelCondition.setText("")
            } else {
                binding.editLevelCondition.setText(it.groupJoinLevelCondition.toString())
            }
            when (it.groupVerify) {
                0 -> {
                    binding.radioOff.isChecked = true
                }
                1 -> {
                    binding.radioOn.isChecked = true
                }
                2 -> {
                    binding.radioRejectAll.isChecked = true
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_join_verify
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_join_apply_switch)
            .showTextRight(R.string.sure) {
                // The result is set only inside setJoinLevel's callback, so the caller sees the
                // values only when that callback runs.
                viewModel.setJoinLevel(verifyMode, levelLimit) {
                    val intent = Intent()
                    intent.putExtra("join_approval", verifyMode)
                    intent.putExtra("level_limit", levelLimit)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            .build(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            levelLimit = 0
            return
        }
        // The level limit is capped at 100
        levelLimit = if (s.toString().length > 3) {
            101
        } else {
            s.toString().toInt()
        }

        // For "250": it parses to 250, is clamped to 100, and the field is rewritten to "100" with
        // the cursor at 3, the end. The rewrite runs this method again, which parses 100 and
        // stops.
        if (levelLimit > 100) {
            levelLimit = 100
            binding.editLevelCondition.setText("100")
            binding.editLevelCondition.setSelection(3)
        }
    }

    override fun onDestroy() {
        binding.editLevelCondition.removeTextChangedListener(this)
        super.onDestroy()
    }

}
