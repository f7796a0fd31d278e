/*
 * Shows a group's question list, seeded from the launching intent, and hands the edited list back
 * as the activity result. This screen and GroupQuestionCreateActivity both ask the registry for
 * their ViewModel owner under the key "group_question". A tapped question is therefore written
 * into the ViewModel (questionId, draft, inputText) before the edit screen starts with no extras,
 * and the edit screen reads those same fields in its onInit. The registry entry is cleared only
 * when this screen is really destroyed, and finish packs the current list into the result.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionAdapter
import com.lorvofen.starvoice.R
import app.viewmodel.ViewModelStoreRegistry
import app.group2.GroupQuestionViewModel

class GroupQuestionActivity : ModelMVVMActivity<ActivityGroupQuestionBinding, GroupQuestionViewModel>(),
    OnItemChildClickListener {

    companion object {
        const val FIELD_QUESTION_LIST = "question_list"
    }

    override fun onInit() {
        // Without a group id the method returns before any setup, so the list stays empty and
        // nothing is observed.
        val groupId = intent.getStringExtra("group_id") ?: return
        val questionList = intent.getParcelableArrayListExtra<GroupQuestionBean>("question_list")
        val adapter = GroupQuestionAdapter(this)
        adapter.setOnItemChildClickListener(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        viewModel.questions.observe(this) {
            adapter.setList(it)
        }
        // Activity销毁时清理ViewModel
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // 只有在非配置变更时才清理ViewModel
                if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations) {
                    ViewModelStoreRegistry.instance.clear("group_question")
                    lifecycle.removeObserver(this)
                }
            }
        })
        // The intent list only seeds a ViewModel that holds another group or none; if it still
        // holds the same group, its possibly edited list is kept instead.
        if (viewModel.groupId != groupId) {
            viewModel.questions.value = questionList
        }
        viewModel.groupId = groupId
        viewModel.loadRecommendedQuestions()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupQuestionAdapter) return
        val question = adapter.getItem(position)
        viewModel.questionId = question.id
        viewModel.draft = question.qid
        viewModel.inputText.value = question.question
        startActivity(Intent(this, GroupQuestionCreateActivity::class.java))
    }

    override fun getViewModelKey(): String {
        return "group_question"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return ViewModelStoreRegistry.instance.getOrCreate("group_question")
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_question
    }

    /**
     * Always returns RESULT_OK with a copy of the current list, or an empty list when the value is
     * null; this runs before the ViewModel is cleared at ON_DESTROY.
     */
    override fun finish() {
        val data = Intent()
        data.putParcelableArrayListExtra(
            FIELD_QUESTION_LIST,
            ArrayList(viewModel.questions.value ?: arrayListOf())
        )
        setResult(RESULT_OK, data)
        super.finish()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar
            .Builder()
            .setTitle(R.string.group_question_setting)
            .build(this)
    }
}
