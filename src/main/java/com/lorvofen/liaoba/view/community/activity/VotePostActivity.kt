/*
 * Lets the user edit vote options and a vote duration, then returns both to the caller as activity
 * result extras. Options passed in under date_options fill the first two option views from the
 * layout, and further views are inserted for the rest. The add button and onDelete keep the option
 * count capped through refreshAddButton. submitOptions reads every VotePostView in order, refuses
 * to finish while any is empty, and sends the options as a JSON array string along with the chosen
 * hours.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.databinding.ActivityPostVoteBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.view.VotePostView
import com.lorvofen.starvoice.R
import org.json.JSONArray
import org.json.JSONObject
import picker.PickerDialogs
import toast.ToastUtils
import app.util.DisplayUtils

/**
 * Vote options editing page
 */
class VotePostActivity : ModelVBActivity<ActivityPostVoteBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>(),
    View.OnClickListener, VotePostView.DeleteListener {

    /**
     * The selected vote length in hours and its position in the picker's choices; index 0 matches
     * the 12-hour default.
     */
    private var durationHours = 12
    private var durationIndex = 0

    override fun onInitView(savedInstanceState: Bundle?) {
        val options = intent.getParcelableArrayListExtra<VotePostBean>("date_options")
        //Show default duration
        viewBinding.textLayDuration.setContent("${durationHours}h")
        // Options are walked from last to first. The first two fill the existing views, and each
        // later one is inserted at position 2, so reverse order keeps the original order: for A,
        // B, C, D, D goes in at 2, then C at 2 pushes D to 3, then B and A fill positions 1 and 0.
        if (options?.isEmpty() == false) {
            var index = options!!.size - 1
            while (index >= 0) {
                if (index < 2) {
                    (viewBinding.options.getChildAt(index) as VotePostView).setOptionString(options[index].option)
                } else {
                    addOptionView(false).setOptionString(options[index].option)
                    // Each extra view may hide the add button once the cap is reached.
                    refreshAddButton()
                }
                index--
            }
        }
        (viewBinding.options.getChildAt(0) as VotePostView).requestEditFocus()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.vote)
            .showTextRight(R.string.add, this)
            .build(this)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.add -> {
                // A user-added option is appended at the end and takes focus.
                addOptionView(true)
                refreshAddButton()
            }
            R.id.toolbar_text_right -> {
                submitOptions()
            }
            R.id.text_lay_duration -> {
                // The picker offers 12, 24, 48 or 72 hours and reports both the value and its
                // index, so reopening starts at the last choice.
                PickerDialogs(this@VotePostActivity)
                    .showHourPicker(durationIndex, {
                        durationIndex = it.index
                        durationHours = it.value
                        viewBinding.textLayDuration.setContent("${durationHours}H")
                    }, 12, 24, 48, 72 )
            }
        }
    }

    private fun submitOptions() {
        val options = JSONArray()
        // Only VotePostView children count as options, read in display order; the first empty one
        // shows a tip and returns without setting a result.
        for (i in 0 until viewBinding.options.childCount) {
            val view = viewBinding.options.getChildAt(i)
            if (view is VotePostView) {
                val optionString = view.getOptionString()
                if (optionString.isEmpty()) {
                    ToastUtils.show(this@VotePostActivity, R.string.post_vote_option_tip)
                    return
                }
                val option = JSONObject()
                option.put("option", optionString)
                options.put(option)
            }
        }
        // The caller receives the options as a JSON array string such as
        // [{"option":"A"},{"option":"B"}] and the duration as an int number of hours.
        val intent = Intent()
        intent.putExtra("date_options", options.toString())
        intent.putExtra("date_duration", durationHours)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun refreshAddButton() {
        viewBinding.run {
            // The add button is hidden once options holds more than three children, so with only
            // option views there, the list stops at four.
            add.visibility = if (options.childCount > 3) View.GONE else View.VISIBLE
        }
    }

    /**
     * Appends an option view when [focus] is true, otherwise inserts it at position 2
     */
    private fun addOptionView(focus: Boolean): VotePostView {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, DisplayUtils.dpToPx(9f), 0, 0)
        val view = VotePostView(this@VotePostActivity)
        view.setOnDeleteListener(this)
        view.layoutParams = params
        if (focus) {
            viewBinding.options.addView(view)
        } else {
            // Index 2 places the view right after the two option views that come from the layout.
            viewBinding.options.addView(view, 2)
        }
        view.isFocusableInTouchMode = true
        view.requestFocus()
        return  view
    }


    override fun onEvent() {
        viewBinding.add.setOnClickListener(this)
        viewBinding.textLayDuration.setOnClickListener(this)
    }



    /**
     * Called back from a VotePostView delete action, so the add button can reappear once the count
     * drops.
     */
    override fun onDelete() {
        refreshAddButton()
    }

    /**
     * This page supplies no BaseView to its presenter.
     */
    override fun getView(): BaseView<*>? {
        return null
    }

}
