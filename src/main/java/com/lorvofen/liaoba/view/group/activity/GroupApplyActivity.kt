/*
 * Lets the user answer up to three join questions for a group and sends the answers. The group id
 * and question list arrive as intent extras. The list is posted into the view model's
 * `groupQuestions` LiveData, whose observer fills the first title and reveals the second and third
 * question views when the list is long enough. The apply button builds a JSON array of answers and
 * passes it to `addMembers`. When `addMemberResult` emits 200, the screen returns `RESULT_OK` to
 * the caller and finishes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.databinding.ActivityGroupApplyBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.starvoice.R
import org.json.JSONArray
import org.json.JSONObject
import toast.ToastUtils
import app.util.AppHelper
import app.util.StringFormats
import app.group2.GroupAddMemberViewModel

class GroupApplyActivity : ModelMVVMActivity<ActivityGroupApplyBinding, GroupAddMemberViewModel>() {

    companion object {
        /**
         * Opens the screen for result with request code 0x1005, passing the group id and its
         * question list as extras.
         */
        fun start(context: Activity, data: GroupBean) {
            val intent = Intent(context, GroupApplyActivity::class.java)
            intent.putExtra("group_id", data.groupId)
            intent.putParcelableArrayListExtra("group_question", data.questionList)
            context.startActivityForResult(intent, 0x1005)
        }
    }

    /**
     * Filled with an answer's length, so a 12-character answer shows "12/100". Nothing here stops
     * input at 100.
     */
    private val countFormat = "%s/100"

    override fun onInit() {
        binding.viewModel = viewModel
        // A missing extra becomes an empty string rather than null.
        viewModel.groupId = intent.getStringExtra("group_id") ?: ""
        // Views are only ever made visible here. A two-question list fills title1 and title2 and
        // leaves vQ3 in its layout state.
        viewModel.groupQuestions.observe(this) {
            if (it.isNotEmpty()) {
                binding.title1.text = it[0].question
            }
            if (it.size > 1) {
                binding.vQ2.visibility = View.VISIBLE
                binding.title2.text = it[1].question
            }
            if (it.size > 2) {
                binding.vQ3.visibility = View.VISIBLE
                binding.title3.text = it[2].question
            }
        }
        // `postValue` is asynchronous, so `groupQuestions.value` stays null until the main thread
        // runs the update. A click before then returns without doing anything.
        intent.getParcelableArrayListExtra<GroupQuestionBean>("group_question")?.let {
            viewModel.groupQuestions.postValue(it)
        }
        viewModel.titleText.observe(this) {
            binding.textCount1.text = StringFormats.formatString(countFormat, it.length.toString())
        }
        viewModel.subtitleText.observe(this) {
            binding.textCount2.text = StringFormats.formatString(countFormat, it.length.toString())
        }
        viewModel.hintText.observe(this) {
            binding.textCount3.text = StringFormats.formatString(countFormat, it.length.toString())
        }
        // Only 200 closes the screen. Any other value leaves it open with no message from this
        // observer.
        viewModel.addMemberResult.observe(this) {
            if (it == 200) {
                ToastUtils.showToast(this, AppHelper.getStringById(R.string.action_success_tips))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        binding.btnApply.setOnClickListener {
            // Collect the answers of every shown question; each one must be filled in
            val jsonArray = JSONArray()
            val groupQuestions = viewModel.groupQuestions.value
            // With no questions, a click does nothing and shows no toast.
            if (groupQuestions.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Trimming makes a whitespace-only answer count as empty. The answer actually sent is
            // not trimmed; only its line breaks are removed.
            if (TextUtils.isEmpty(viewModel.titleText.value?.trim())) {
                ToastUtils.showToast(this, R.string.group_apply_input_hint)
                return@setOnClickListener
            }
            viewModel.groupQuestions.value?.get(0)?.let {
                val jsonObject = JSONObject()
                jsonObject.put("id", it.id)
                jsonObject.put("qid", it.qid)
                jsonObject.put("question", it.question)
                jsonObject.put("answer", AppHelper.removeLineBreaks(viewModel.titleText.value))
                jsonArray.put(jsonObject)
            }
            // Both the view's visibility and the list size are checked before index 1 is read.
            // With three questions, an empty second answer stops the click before the third is
            // checked, and nothing is sent.
            if (binding.vQ2.visibility == View.VISIBLE && (viewModel.groupQuestions.value?.size
                    ?: 0) > 1) {
                if (TextUtils.isEmpty(viewModel.subtitleText.value?.trim())) {
                    ToastUtils.showToast(this, R.string.group_apply_input_hint)
                    return@setOnClickListener
                }
                viewModel.groupQuestions.value?.get(1)?.let {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", it.id)
                    jsonObject.put("qid", it.qid)
                    jsonObject.put("question", it.question)
                    jsonObject.put("answer", AppHelper.removeLineBreaks(viewModel.subtitleText.value))
                    jsonArray.put(jsonObject)
                }
            }
            if (binding.vQ3.visibility == View.VISIBLE && (viewModel.groupQuestions.value?.size
                    ?: 0) > 2) {
                if (TextUtils.isEmpty(viewModel.hintText.value?.trim())) {
                    ToastUtils.showToast(this, R.string.group_apply_input_hint)
                    return@setOnClickListener
                }
                viewModel.groupQuestions.value?.get(2)?.let {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", it.id)
                    jsonObject.put("qid", it.qid)
                    jsonObject.put("question", it.question)
                    jsonObject.put("answer", AppHelper.removeLineBreaks(viewModel.hintText.value))
                    jsonArray.put(jsonObject)
                }
            }
            // The array holds one object per answered question, in question order.
            viewModel.addMembers(jsonArray)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.group_application).build(this)
    }

    override fun getLayout(): Int = R.layout.activity_group_apply
}
