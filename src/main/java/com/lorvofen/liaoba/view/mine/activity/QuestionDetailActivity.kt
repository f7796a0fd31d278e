/*
 * Shows one quick-reply question and its answer. The text comes straight from the "question" and
 * "answer" extras, or, when a "lib_id" extra is given, from the presenter, which also reports
 * whether the question is saved. Presenter results come back through getDetails, saveQuestion and
 * showErrorWithStatus. When a lib id is present and "is_service" is true, extra copy, quick-reply
 * and save actions are shown. The copy-type actions end the screen with RESULT_OK and an intent
 * holding the answer, and also put the answer on the clipboard.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.databinding.ActivityQuestionDetailBinding
import com.lorvofen.liaoba.model.mine.FeedbackLibLogic
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackLibPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedbackImageAdapter
import com.lorvofen.starvoice.R
import app.catalog.AppNavigator
import toast.ToastUtils
import app.util.AppHelper

/**
 * 快捷回复的问题详情页面
 */
class QuestionDetailActivity :
    ModelVBActivity<ActivityQuestionDetailBinding, FeedbackLibLogic, FeedbackLibPresenterImp>(), FeedbackLibContract.View {

    /**
     * Set only in getDetails; until then, tapping save does nothing.
     */
    private var question: QuestionBean? = null
    private var libId = ""
    /**
     * Taken only from the "answer" extra. getDetails changes the shown text but not this field, so
     * the result and the clipboard carry the extra's value.
     */
    private var answer = ""

    private lateinit var imageAdapter: FeedbackImageAdapter

    override fun onEvent() {
        // The actions need both a lib id from onInitView and the service flag; otherwise the
        // screen only displays text.
        if (libId.isNotEmpty() && intent.getBooleanExtra("is_service", false)) {
            commonToolbar?.showTextRight(R.string.copy, ::onCopyClicked)
            viewBinding.copyReply.apply {
                visibility = View.VISIBLE
                setOnClickListener(::onCopyReplyClicked)
            }
            viewBinding.quickReply.apply {
                visibility = View.VISIBLE
                setOnClickListener(::onQuickReplyClicked)
            }
            viewBinding.quickSave.apply {
                visibility = View.VISIBLE
                setOnClickListener(::onQuickSaveClicked)
            }
        }
    }

    override fun onInitView(bundle: Bundle?) {
        val question = intent.getStringExtra("question") ?: ""
        answer = intent.getStringExtra("answer") ?: ""
        libId = intent.getStringExtra("lib_id") ?: ""

        if (libId.isEmpty()) {
            viewBinding.textQuestion.text = question
            viewBinding.textAnswer.text = answer
        } else {
            // The loading HUD is dismissed in getDetails or in showErrorWithStatus.
            showHUD(getString(R.string.loading))
            mPresenter?.getDetails(libId)
            // This second request reports back through saveQuestion, which sets the save button's
            // state.
            mPresenter?.getQuestionStatus(libId)
        }

        viewBinding.textAnswer.setOnLongClickListener(::onAnswerLongClicked)

        imageAdapter = FeedbackImageAdapter(this)
        viewBinding.imageRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.imageRecycler.adapter = imageAdapter
        imageAdapter.setOnItemClickListener(::onImageItemClicked)
    }

    override fun getView(): QuestionDetailActivity {
        return this
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.quick_reply_question).build(this)
    }

    override fun getDetails(bean: QuestionBean) {
        dismiss()

        question = bean
        viewBinding.textQuestion.text = bean.title
        viewBinding.textAnswer.text = bean.answer

        val images = bean.images
        if (images != null) {
            // Gives each URL type 0 if it is an image file and 1 otherwise, and passes along the
            // bean's times value.
            val imageBeans = images.map { FeedbackImageBean(it, if (AppHelper.isImageFile(it)) 0 else 1, bean.times) }
            // An empty images list leaves the recycler at its layout default.
            if (imageBeans.isNotEmpty()) {
                viewBinding.imageRecycler.visibility = View.VISIBLE
                imageAdapter.setList(imageBeans)
            }
        }
    }

    override fun saveQuestion(saved: Boolean) {
        // The tag holds the current saved state; onQuickSaveClicked reads it to request the
        // opposite.
        viewBinding.quickSave.tag = saved
        if (saved) {
            viewBinding.quickSave.setText(R.string.quote_save_2)
        } else {
            viewBinding.quickSave.setText(R.string.quote_save_1)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.show(this, msg)
    }

    private fun finishWithAnswer(answerId: String = "") {
        val answerIntent = Intent()
        answerIntent.putExtra("answer", answer)
        // "answer_id" is added only for a quick reply, which passes libId.
        if (!TextUtils.isEmpty(answerId)) answerIntent.putExtra("answer_id", answerId)

        // 复制回答到粘贴板
        if (!TextUtils.isEmpty(answer)) {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", answer)
            cm.setPrimaryClip(clipData)
        }

        // RESULT_OK is sent even when the answer is empty; in that case only the clipboard step is
        // skipped.
        setResult(Activity.RESULT_OK, answerIntent)
        finish()
    }

    private fun onCopyClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        finishWithAnswer()
    }

    private fun onCopyReplyClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        finishWithAnswer()
    }

    private fun onQuickReplyClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        finishWithAnswer(libId)
    }

    private fun onQuickSaveClicked(v: View) {
        // A tag that was never set counts as not saved, so the first tap asks the presenter to
        // save.
        val saved = v.tag == true
        mPresenter?.saveQuestion(!saved, question ?: return)
    }

    private fun onAnswerLongClicked(@Suppress("UNUSED_PARAMETER") v: View): Boolean {
        // Returns true to consume the long press even when there is nothing to return.
        if (answer.isEmpty()) return true

        finishWithAnswer()
        return true
    }

    private fun onImageItemClicked(@Suppress("UNUSED_PARAMETER") adapter: BaseQuickAdapter<*, *>, @Suppress("UNUSED_PARAMETER") view: View, pos: Int) {
        val url = imageAdapter.getItem(pos)?.url
        // The url may be null if the item is missing. The last argument is true whenever the url
        // is not an image file.
        AppNavigator.openMedia(this, null, url, !AppHelper.isImageFile(url))
    }
}
