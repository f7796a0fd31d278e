/*
 * Shows the feedback form by reusing the FAQ screen's binding. The FAQ-only feedback row and type
 * list are hidden, and a FeedBackFragment is placed into the fragment container. The toolbar is
 * titled for feedback, with the broadcast display turned off.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.mine.FeedBackFragment
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFaqBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

class FeedbackCreateActivity : ModelVBActivity<ActivityFaqBinding, BaseModel, BasePresenter<*, *>>() {
    override fun getView(): BaseView<*>? = null

    override fun onInitView(bundle: Bundle?) {

        viewBinding.apply {

            rlFeedback.visibility = View.GONE
            recyclerFaqType.visibility = View.GONE

            // The fragment manager restores the fragment after recreation, so a new one is added
            // only when the container is empty; otherwise a second form would be stacked on the
            // restored one.
            if (supportFragmentManager.findFragmentById(R.id.fragment_view) == null) {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_view, FeedBackFragment())
                    commit()
                }
            }
        }

    }

    override fun onEvent() {}

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.feedback)
            .build(this)
    }

    /**
     * Public, so code hosted in this screen can close it and report RESULT_OK to whoever started
     * it for a result.
     */
    fun finishWithResult(){
        setResult(Activity.RESULT_OK)
        finish()
    }

}
