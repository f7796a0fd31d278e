/*
 * Lets the user choose who can see a post and hands the choice back as the "limit" extra: 1 for
 * public, 4 for private. The incoming "limit" extra preselects the matching button and defaults to
 * 1. Picking either button sets RESULT_OK with that value and closes the screen shortly after.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityPostLimitBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

class PostLimitActivity :
    ModelVBActivity<ActivityPostLimitBinding, BaseModel, BasePresenter<*, *>>() {

    private fun finishDelayed() {
        finish()
    }

    override fun onEvent() {
        viewBinding.limitGroup.setOnCheckedChangeListener(::onLimitCheckedChanged)
    }

    private fun onLimitCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.limit_public ->
                setResult(Activity.RESULT_OK, Intent().putExtra("limit", 1))

            R.id.limit_private ->
                setResult(Activity.RESULT_OK, Intent().putExtra("limit", 4))

            else -> {}
        }
        // The finish is posted 150 ms later on the group, after the result above has been set. Any
        // other checked id closes the screen without setting a result.
        group.postDelayed(::finishDelayed, 150L)
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // 1：公开，4：私密
        when (intent.getIntExtra("limit", 1)) {
            1 -> viewBinding.limitPublic.isChecked = true
            4 -> viewBinding.limitPrivate.isChecked = true
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.post_limit)
            .build(this)
    }

}
