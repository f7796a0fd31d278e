/*
 * Lists the states of a country and returns the chosen one to the caller as an activity result.
 * launch passes the country id and the isShowConfirm flag. onInit sets up the list, observes
 * viewModel.countryStates and asks for page 1. Tapping a row either returns at once or, when the
 * flag is true, first asks in a confirm dialog. Both paths put the same two extras,
 * country_state_id and country_state_name, and finish with RESULT_OK.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityCountryStateSelectBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CountryStateListAdapter
import com.lorvofen.starvoice.R
import app.couple.CountryStateViewModel

class CountryStateSelectActivity : ModelMVVMActivity<ActivityCountryStateSelectBinding, CountryStateViewModel>() {

    override fun getLayout(): Int = R.layout.activity_country_state_select

    private var adapter: CountryStateListAdapter? = null
    private var showConfirm: Boolean = false

    override fun onInit() {
        // The id may be null if the caller passed none; it is handed to the view model as it is.
        val countryId = intent.getStringExtra("country_id")
        showConfirm = intent.getBooleanExtra("isShowConfirm", false)
        val recycler = binding.recycler
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(LineItemDecoration(this, R.color.view_line_normal, 2, 0))

        adapter = CountryStateListAdapter()
        // The loading view is turned off, so a list shows only rows and any footer added in
        // onPageLoaded.
        adapter?.isShowLoadingView = false
        recycler.adapter = adapter
        adapter?.let { stateAdapter ->
            stateAdapter.setOnItemClickListener { _, _, position ->
                val item = stateAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
                // showConfirm is read when the row is tapped, and it was set from the intent at
                // the start of onInit.
                if (showConfirm) {
                    DialogUtils.showSimpleConfirm(
                        this,
                        StringFormats.formatResource(R.string.confirm_change_to, item.stateName)
                    ) { d: String? -> onConfirmStateChange(item, d) }
                } else {
                    val intent = Intent()
                    intent.putExtra("country_state_id", item.id)
                    intent.putExtra("country_state_name", item.stateName)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        // The observer uses this activity as its lifecycle owner and is attached before the first
        // load is requested.
        viewModel.countryStates.observe(this, Observer { data ->
            onPageLoaded(data)
        })
        viewModel.loadCountryStates(countryId, 1)
    }

    private fun onPageLoaded(data: PageData<CountryState>) {
        // The page is added to the list before the footer check, so the single placeholder row is
        // shown too.
        adapter?.addPageData(data)
        // The footer is added only for a first page holding exactly one item whose id is "0". For
        // example, page 1 with one row of id "0" gets the hint footer. Page 1 with two rows, or
        // with one row of id "12", gets no footer, and page 2 never does.
        if (data.page == 1 && data.data.size == 1 && TextUtils.equals(data.data[0].id, "0")) {
            adapter?.setFooterView(
                TextView(this).apply {
                    textSize = 12f
                    setTextColor(ResourceUtils.getColor2(R.color.text_hint))
                    setText(R.string.user_state_empty_hint)
                    gravity = Gravity.CENTER
                    val p = DisplayUtils.dpToPx(10f)
                    setPaddingRelative(p, p, p, p)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }

    /**
     * Builds the same result as the direct path, so callers get the same extras whether or not the
     * confirm dialog was shown.
     */
    private fun onConfirmStateChange(state: CountryState, dialog: String?) {
        val intent = Intent()
        intent.putExtra("country_state_id", state.id)
        intent.putExtra("country_state_name", state.stateName)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.user_state)
            .build(this)
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity, cid: String?, requestCode: Int, isShowConfirm: Boolean) {
            val intent = Intent(activity, CountryStateSelectActivity::class.java)
            intent.putExtra("country_id", cid)
            intent.putExtra("isShowConfirm", isShowConfirm)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
