/*
 * Checks whether the current account may be deleted. On start it shows the deletion rules with the
 * user number, asks the presenter for account info and shows a loading HUD. The presenter answers
 * in one of two ways: getAccountInfo ticks each of six conditions and reveals the Next button only
 * when all pass, or showErrorWithStatus drops the HUD and shows the message as a toast. Next opens
 * the confirmation screen, and Cancel goes back.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.databinding.ActivityAccountDelConditionBinding
import com.lorvofen.liaoba.model.mine.AccountDelLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountDelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import toast.ToastUtils
import com.lorvofen.liaoba.common.base.BaseApplication

/**
 * 注销账号前的条件检查
 */
class AccountDelConditionActivity : ModelVBActivity<ActivityAccountDelConditionBinding, AccountDelLogic, AccountDelPresenterImp>(), AccountDelContract.View, View.OnClickListener  {

    override fun getView(): BaseView<*> = this

    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder().setTitle(R.string.delete_account).build(this)

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.textConditionContent.text = StringFormats.formatResource(R.string.delete_account_condition_content, AppHelper.getUserNo())
        mPresenter?.getAccountInfo()
        showHUD(R.string.loading)
    }

    override fun onEvent() {
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnNext.setOnClickListener(this)
    }

    override fun countdown(second: Long) {

    }

    override fun getAccountInfo(info: AccountInfo) {
        dismiss()
        // A selected row means the condition is met. The Int flags pass at 0, settled bills pass
        // when true, and aristocracy/SVip passes when false. For example, isRoom = 1 leaves row
        // six unselected and keeps Next from being shown.
        viewBinding.textCondition1.isSelected = info.isChangePasswordRecently == 0
        viewBinding.textCondition2.isSelected = info.isBanRecently == 0
        viewBinding.textCondition3.isSelected = info.isSettleBills
        viewBinding.textCondition4.isSelected = !info.isAristocracyOrSVip
        viewBinding.textCondition5.isSelected = info.isFamily == 0
        viewBinding.textCondition6.isSelected = info.isRoom == 0
        // This branch only ever shows the button and never hides it.
        if (info.isChangePasswordRecently == 0
            && info.isBanRecently == 0
            && info.isSettleBills
            && !info.isAristocracyOrSVip
            && info.isFamily == 0
            && info.isRoom == 0
        ) {
            viewBinding.btnNext.visibility = View.VISIBLE
        }
    }

    override fun applyDeleteAccount() {

    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.showToast(BaseApplication.appContext, msg)
    }

    override fun onClick(v: View?) {
        // Both buttons are registered here in onEvent and told apart by view id.
        when(v?.id) {
            R.id.btn_next ->  startActivity(Intent(this, AccountDelConfirmActivity::class.java))

            R.id.btn_cancel -> onBackPressed()
        }
    }
}
