/*
 * Lets the user ask to change their country. The page shows the cached user's current country and
 * lets them pick a new one in CountrySelectActivity. A reason is required, and the request is sent
 * through the presenter after a confirm dialog. Control goes from viewSelect to the picker, and
 * onActivityResult stores the choice in selectedCountry. Then btnApply checks that input, the
 * confirm dialog calls the presenter, and applySuccess or showErrorWithStatus ends the loading
 * state. selectedCountry is the state shared between the result handler, the apply checks and the
 * dialog's confirm action. The same rules and warning text from buildHintText appear on the page
 * and in the dialog.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.ConfirmDialog
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.databinding.ActivityMyInfoChangeMoreCountryBinding
import com.lorvofen.liaoba.model.mine.UserAreaChangeLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserAreaChangePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.fragment.MineFragment
import app.notification.KeyboardUtils
import glide.ext.GlideHelper
import toast.ToastUtils
import com.lorvofen.starvoice.R

class ChangeMoreCountryActivity : ModelVBActivity<ActivityMyInfoChangeMoreCountryBinding, UserAreaChangeLogic, UserAreaChangePresenterImp>(), UserAreaChangeContract.View {

    /**
     * Stays null until the picker returns a country. While it is null, apply stops at the first
     * check.
     */
    private var selectedCountry: CountryBean? = null

    /**
     * The counter shows the reason's length against 500; for example, 37 characters gives
     * "(37/500)". The watcher only updates this label and does not limit the text. The field is
     * nullable so that onDestroy can drop it.
     */
    private var reasonWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewBinding?.tvCount?.text = StringFormats.formatString("(%d/%d)", s?.length ?: 0, 500)
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val user = AppHelper.getCachedUser()
        GlideHelper.withFragmentActivity(this)
            .load(user?.countryUrl)
            .into(viewBinding.flagCurrent)
        viewBinding.nameCurrent.text = user?.getCountry()

        viewBinding.tvHint.text = buildHintText()
    }

    override fun onEvent() {
        viewBinding.etReason.addTextChangedListener(reasonWatcher)
        viewBinding.viewSelect.setOnClickListener { v -> openCountrySelect(v) }
        viewBinding.btnApply.setOnClickListener { v -> onApplyClick(v) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The watcher is removed while the field still holds it; clearing the field first would
        // pass null to the remove call.
        viewBinding?.etReason?.removeTextChangedListener(reasonWatcher)
        reasonWatcher = null
    }

    // === 逻辑方法 ===

    private fun openCountrySelect(v: View) {
        val intent = Intent(this, CountrySelectActivity::class.java)
        intent.putExtra("isChangeArea", true)
        // The request code 0x1101 must match the check in onActivityResult, or the picked country
        // is ignored.
        startActivityForResult(intent, 0x1101)
    }

    private fun onApplyClick(v: View) {
        KeyboardUtils.hideKeyboard(this)
        // Checks run in order, country first and then reason, and each failure shows its own toast
        // and returns.
        if (selectedCountry == null) {
            ToastUtils.showRes(this, R.string.user_edit_country_hint)
            return
        }
        val reason = viewBinding.etReason.editableText
        // isEmpty looks only at length, so a reason made only of spaces passes.
        if (TextUtils.isEmpty(reason?.toString())) {
            ToastUtils.showRes(this, R.string.enter_reason_hint)
            return
        }
        selectedCountry?.let { showConfirmDialog(it) }
    }

    private fun showConfirmDialog(country: CountryBean) {
        val view = View.inflate(this, R.layout.dialog_country_change_view, null)
        val dialog: ConfirmDialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(false)
            .setWidth(DisplayUtils.dpToPx(300f))
            .build(this)

        val tvHint = view.findViewById<TextView>(R.id.tv_hint)
        tvHint.setTextColor(ResourceUtils.getColor2(R.color.text_hint))
        tvHint.textSize = 11f
        tvHint.text = buildHintText()

        val tvCountryCur = view.findViewById<TextView>(R.id.tv_country_cur)
        val tvCountryChange = view.findViewById<TextView>(R.id.tv_country_change)
        val imgCountryCur = view.findViewById<ImageView>(R.id.img_country_cur)
        val imgCountryChange = view.findViewById<ImageView>(R.id.img_country_change)
        val medalRecycler = view.findViewById<RecyclerView>(R.id.medal_recycler)
        // The shared dialog layout has a medal list, which this dialog hides.
        medalRecycler.visibility = View.GONE

        val user = AppHelper.getCachedUser()
        tvCountryCur.text = user?.getCountry()
        GlideHelper.withFragmentActivity(this).load(user?.countryUrl).into(imgCountryCur)
        tvCountryChange.text = country.name
        GlideHelper.withFragmentActivity(this).load(country.countryFlag).into(imgCountryChange)

        // At tap time the handler sends the selectedCountry field and the reason text as they are
        // then. It does not send the country parameter captured when the dialog opened. Because
        // the button does not close the dialog by itself, dismiss is called here. Cancel is
        // hidden, so confirm is the only button.
        dialog.setConfirmNoDismissRes(R.string.confirm_to_change) { v ->
            showHUD(R.string.loading)
            mPresenter?.apply(selectedCountry, viewBinding?.etReason?.editableText?.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun applySuccess(data: CountryBean) {
        ToastUtils.showRes(this, R.string.action_success_tips)
        MineFragment.lastUserRefreshTime = 0L
        // dismiss here and in showErrorWithStatus is the closing pair to showHUD in the confirm
        // handler.
        dismiss()
        finish()
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showText(this, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is used only when the request code matches, the result is OK and data is
        // present; otherwise the earlier selection stays.
        if (requestCode == 0x1101 && resultCode == Activity.RESULT_OK && data != null) {
            // If reading the parcelable throws, the exception is ignored and the earlier selection
            // and views stay as they were.
            try {
                val country = data.getParcelableExtra<CountryBean?>("country")
                if (country != null) {
                    selectedCountry = country
                    viewBinding.flagSelect.visibility = View.VISIBLE
                    GlideHelper.withFragmentActivity(this).load(country.countryFlag).into(viewBinding.flagSelect)
                    viewBinding.nameSelect.text = country.name
                }
            } catch (ignore: Exception) {}
        }
    }

    /**
     * Builds three rule lines, a blank line, then a warning title and body colored in one span.
     * The span is set on the warning builder before it is appended, so only the warning text is
     * colored. Each call returns a new builder, so the page and the dialog do not share one
     * instance.
     */
    private fun buildHintText(): SpannableStringBuilder {
        val hint = SpannableStringBuilder()
        hint.append(getString(R.string.rules) + "\n")
        hint.append(getString(R.string.my_info_change_area_hint2) + "\n")
        hint.append(getString(R.string.my_info_change_area_hint3) + "\n\n")
        val warn = SpannableStringBuilder(getString(R.string.warning_hint) + "\n" + getString(R.string.my_info_change_area_hint4))
        warn.setSpan(
            ForegroundColorSpan(Color.parseColor("#b478ff")),
            0, warn.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        hint.append(warn)
        return hint
    }

    override fun getView(): BaseView<*> = this
    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder().setTitle(R.string.my_info_change_country).build(this)
}
