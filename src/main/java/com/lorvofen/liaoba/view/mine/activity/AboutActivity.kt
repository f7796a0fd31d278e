/*
 * Shows the app's About screen. It puts a name-and-version string into the view model and shows
 * the anchor row only to users flagged as anchors. Each other row opens a web page, the app store,
 * the network test screen or a version check. The version check goes through the view model, and
 * the observer registered in createObserver opens a web page when the view model's common data
 * carries code 1.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.view.View
import app.util.AppHelper
import app.util.StringFormats
import app.viewmodel2.MainViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityAboutBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import helper.AppStoreUtils

/**
 * 关于页面
 */
class AboutActivity : ModelMVVMActivity<ActivityAboutBinding, MainViewModel>() {

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder().setTitle(R.string.about).build(this)
    }

    override fun getVariableId(): Int {
        return 24
    }


    override fun onInit() {
        // The result is the app name, a space, then V and the version, so an app name X gives "X
        // V8.38.5". The version is a literal here, not read from the package.
        viewModel.versionLiveData.value = StringFormats.formatString(
            "%s V%s",
            getString(R.string.app_name),
            "8.38.5"
        )
        // The stored flag defaults to false, so a user with no saved value never sees the anchor
        // row.
        binding.anchorCenter.visibility = if (AppHelper.getBoolean("user_is_anchor", false))
            View.VISIBLE else View.GONE
        binding.userRule.setOnClickListener {
            WebViewActivity.startWithTitle(
                this,
                H5constant.INSTANCE.getURL_PRIVACY_TEAMS_OF_SERVICE(),
                getString(R.string.chose_login_rule_text)
            )
        }
        binding.permissionRule.setOnClickListener {
            WebViewActivity.startWithTitle(
                this,
                H5constant.INSTANCE.getURL_POLICY_USER_PRIVACY(),
                getString(R.string.chose_login_rule_text)
            )
        }

        binding.copyrightRule.setOnClickListener {
            WebViewActivity.startWithTitle(
                this,
                H5constant.INSTANCE.getURL_POLICY_COPYRIGHT(),
                getString(R.string.chose_login_rule_text)
            )
        }

        binding.communityRule.setOnClickListener {
            // Unlike the other rows, this one takes its URL from AppHelper rather than H5constant
            // and opens through startWithoutTitleReset.
            WebViewActivity.startWithoutTitleReset(
                this,
                AppHelper.getRuleResponsibilityUrl(),
                getString(R.string.violation_management_rules)
            )
        }

        binding.officialWeb.setOnClickListener {
            WebViewActivity.startWithTitle(
                this,
                H5constant.INSTANCE.getURL_APP_OFFICIAL_WEB(),
                ""
            )
        }

        binding.rateUs.setOnClickListener {
            // Passes the application context and the Google Play package name as the target store.
            AppStoreUtils.openAppStore(BaseApplication.appContext, "com.android.vending")
        }

        binding.anchorCenter.setOnClickListener {
            WebViewActivity.startWithTitle(
                this,
                H5constant.INSTANCE.getURL_ANCHOR_DETAIL(),
                ""
            )
        }

        binding.netTest.setOnClickListener {
            startActivity(Intent(this, NetworkTestActivity::class.java))
        }

        binding.checkVersion.setOnClickListener{
            viewModel.checkNewVersion()
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.commonLiveData.observe(this) {
            // Only a pair whose first element converts to 1 opens a page, using the second
            // element's text as the URL. Any other code is ignored by this screen.
            if (it.first.toInt() == 1) {
                WebViewActivity.start(
                    this,
                    it.second.toString()
                )
            }
        }
    }

}
