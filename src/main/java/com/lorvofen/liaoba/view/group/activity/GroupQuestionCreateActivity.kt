/*
 * Edits one group question in the ViewModel that GroupQuestionActivity also requests under
 * "group_question". The question text is bound to inputText, and a tapped recommended question is
 * passed to saveQuestion. The screen closes as soon as updated turns true. A delete icon appears
 * only when an existing question or draft is being edited, and finish wipes the editing fields so
 * the next opening starts blank.
 */
package com.lorvofen.liaoba.view.group.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionCreateBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionRecommendAdapter
import com.lorvofen.starvoice.R
import app.viewmodel.ViewModelStoreRegistry
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.group2.GroupQuestionViewModel

class GroupQuestionCreateActivity :
    ModelMVVMActivity<ActivityGroupQuestionCreateBinding, GroupQuestionViewModel>(),
    OnItemChildClickListener {

    // 进入页面时的问题文本, 未修改时不可提交
    private var previousText = ""

    override fun onInit() {
        @Suppress("SpellCheckingInspection")
        binding.questionEdit.background = GradientDrawable().apply {
            setColor(ResourceUtils.getColor2(R.color.main_bg_new))
            cornerRadius = DisplayUtils.dpToPx(10F).toFloat()
        }
        // Reset before observing, because LiveData hands a new observer its last value, and a true
        // left over from an earlier save would close the screen at once.
        viewModel.updated.value = false
        val adapter = GroupQuestionRecommendAdapter()
        adapter.setOnItemChildClickListener(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        viewModel.recommendedQuestions.observe(this) {
            adapter.setList(it)
        }
        viewModel.updated.observe(this) { updated ->
            if (updated) finish()
        }
        if (viewModel.draft.isNotEmpty() || viewModel.questionId.isNotEmpty()) {
            commonToolbar?.showImageRight(R.drawable.icon_group_question_delete) {
                viewModel.deleteQuestion()
            }
        }
        // Captured before the observer is added, so it holds the text the screen opened with.
        previousText = viewModel.inputText.value ?: ""
        viewModel.inputText.observe(this) {
            // Line breaks are turned into spaces to keep the question on one line, and the caret
            // is moved to the end of the replaced text.
            if (it.contains("\n")) {
                val text = it.toString().replace("\n", " ")
                binding.questionEdit.setText(text)
                binding.questionEdit.setSelection(text.length)
            }
            // For example, if the screen opened with "Hi", the button stays off for "" and "Hi"
            // and turns on for "Hi!".
            binding.btnCreate.isEnabled = it.isNotEmpty() && previousText != it
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupQuestionRecommendAdapter) return
        val item = adapter.getItem(position)
        viewModel.saveQuestion(item)
    }

    override fun getViewModelKey(): String {
        return "group_question"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return ViewModelStoreRegistry.instance.getOrCreate("group_question")
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_question_create
    }

    // data binding 变量 id
    override fun getVariableId(): Int {
        return 17
    }

    override fun finish() {
        // Clearing these means a later opening finds draft and questionId empty, so the check in
        // onInit shows no delete icon.
        viewModel.questionId = ""
        viewModel.draft = ""
        viewModel.inputText.value = ""
        super.finish()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar
            .Builder()
            .setTitle(R.string.group_question_edit)
            .build(this)
    }
}
