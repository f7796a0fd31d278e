/*
 * Fills the form from the intent and, when editing, from the existing topic. The chosen category
 * id and the uploaded picture address are kept in fields, and submit sends either a create or a
 * modify request through the presenter. A picked picture appears at once, but imageUrl stays empty
 * until the presenter returns the uploaded address through uploadPhoto, so a submit in between is
 * refused. submitting blocks repeated taps until createTopic or showErrorWithStatus clears it.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.databinding.ActivityTopicCreateBinding
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import toast.ToastUtils

/**
 * Creates a topic, or edits one (extra "topicData"): its picture, title, introduction and
 * category. The category list comes from the topic list ("topicCateData"), preselected with
 * "topicCateId" / "topicCateName". A new topic is placed in the user's own region.
 */
class TopicCreateActivity :
    ModelVBPictureSelectorActivity<ActivityTopicCreateBinding, TopicListLogic, TopicCreatePresenterImp>(),
    TopicListContract.CreateView {

    private var topic: TopicBean? = null
    private var cateList: List<TopicCateBean> = emptyList()
    private var cateId = 0
    private var imageUrl = ""
    private var region = ""
    private var submitting = false

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        topic = intent.getParcelableExtra("topicData")
        cateList = intent.getParcelableArrayListExtra<TopicCateBean>("topicCateData")
            // -1 and -2 are the list's own "all" / "followed" entries, not categories.
            ?.filter { it.id > 0 } ?: emptyList()
        // Zero or negative ids become 0, which means no category is chosen and submit refuses.
        cateId = intent.getIntExtra("topicCateId", 0).takeIf { it > 0 } ?: 0
        viewBinding.textCate.setTitle(getString(R.string.topic_cate))
        // The passed name is shown only together with a valid id, so the label never names a
        // category that is not selected.
        viewBinding.textCate.setContent(if (cateId > 0) intent.getStringExtra("topicCateName") ?: "" else "")

        region = AppHelper.getCountryId()
        topic?.let { bean ->
            viewBinding.editTitle.setText(bean.title ?: "")
            viewBinding.editDesc.setText(bean.introduce ?: "")
            imageUrl = bean.image ?: ""
            // The bean holds the category as a string. A non-numeric or non-positive value keeps
            // the intent's choice. An id missing from the list is still kept, but the label is not
            // changed.
            bean.cateId.toIntOrNull()?.takeIf { it > 0 }?.let { id ->
                cateId = id
                cateList.firstOrNull { it.id == id }?.let { viewBinding.textCate.setContent(it.getCateName()) }
            }
            // A stored region of the edited topic overrides the user's own country.
            if (!bean.region.isNullOrEmpty()) region = bean.region!!
        }
        viewBinding.textCountry.setContent(region)
        if (imageUrl.isNotEmpty()) {
            Glide.with(this).load(imageUrl).into(viewBinding.imageCreate)
        }
        updateCount()
    }

    override fun onEvent() {
        viewBinding.cardImage.setOnClickListener { applyDefaultConfig() }
        viewBinding.textCate.setOnClickListener { chooseCate() }
        viewBinding.btnCreate.setOnClickListener { submit() }
        viewBinding.editDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateCount()
        })
    }

    private fun updateCount() {
        // Counts raw characters, including the surrounding whitespace that submit trims away.
        viewBinding.textCount.text = (viewBinding.editDesc.text?.length ?: 0).toString()
    }

    private fun chooseCate() {
        if (cateList.isEmpty()) return
        val names = cateList.map { it.getCateName() }.toTypedArray()
        // -1 when no entry matches, so the dialog opens with nothing checked.
        val checked = cateList.indexOfFirst { it.id == cateId }
        AlertDialog.Builder(this)
            .setTitle(R.string.topic_cate)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                cateId = cateList[which].id
                viewBinding.textCate.setContent(names[which])
                dialog.dismiss()
            }
            .show()
    }

    /** Title, picture and category are required; the introduction may stay empty. */
    private fun submit() {
        if (submitting) return
        val title = viewBinding.editTitle.text?.toString()?.trim() ?: ""
        val desc = viewBinding.editDesc.text?.toString()?.trim() ?: ""
        // Every missing field shows the same toast, so the user is not told which one is missing.
        if (title.isEmpty() || imageUrl.isEmpty() || cateId <= 0) {
            ToastUtils.showToast(this, R.string.un_know_error)
            return
        }
        submitting = true
        val old = topic
        if (old != null) {
            // The last argument is the topic's previous category, or 0 when it is not numeric.
            mPresenter?.modifyTopic(old.id, imageUrl, title, desc, region, cateId, old.cateId.toIntOrNull() ?: 0)
        } else {
            mPresenter?.createTopic(imageUrl, title, desc, region, cateId, false)
        }
    }

    override fun onPictureSelectorImageResult(result: String) {
        Glide.with(this).load(result).into(viewBinding.imageCreate)
        // Cleared so that a submit made before this upload returns is refused, rather than sending
        // the previous picture.
        imageUrl = ""
        mPresenter?.uploadPhoto(result)
    }

    override fun uploadPhoto(data: String) {
        imageUrl = data
    }

    override fun createTopic() {
        submitting = false
        // Only a successful request closes the screen with RESULT_OK; errors leave the form open
        // for another try.
        setResult(RESULT_OK)
        finish()
    }

    override fun showErrorWithStatus(msg: String?) {
        submitting = false
        if (!msg.isNullOrEmpty()) ToastUtils.show(this, msg)
    }
}
