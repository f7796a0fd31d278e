/*
 * Runs a network test through the presenter and shows its progress. Tapping the button hides it,
 * resets and shows the progress bar, and starts the test. onProgress brings the button back at 100
 * and shows a completion icon and thanks text. An error only brings the button back. Finishing the
 * screen also clears the application cache.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import android.view.View

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityNetworkTestBinding
import com.lorvofen.liaoba.model.mine.NetTestLogic
import com.lorvofen.liaoba.presenter.mine.impl.NetTestPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.NetTestContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

import app.util.ResourceUtils

class NetworkTestActivity : ModelVBActivity<ActivityNetworkTestBinding, NetTestLogic, NetTestPresenterImp>(), NetTestContract.View {

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onEvent() {
        viewBinding.btnTest.setOnClickListener {
            viewBinding.btnTest.visibility = View.GONE
            mPresenter?.startTest()
            viewBinding.imgStatus.visibility = View.GONE
            viewBinding.progress.progress = 0
            viewBinding.progress.visibility = View.VISIBLE
            viewBinding.tvStatus.setText(R.string.network_test_hint2)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.network_test)
                .build(this)
    }

    override fun onProgress(progress: Int) {
        viewBinding.progress.progress = progress
        // Any value of 100 or more ends the run; the button then reads "run again" and starts a
        // fresh test.
        if (progress >= 100) {
            viewBinding.btnTest.visibility = View.VISIBLE
            viewBinding.progress.visibility = View.GONE
            viewBinding.imgStatus.visibility = View.VISIBLE
            viewBinding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_network_test_complete) )
            viewBinding.tvStatus.text = getString(R.string.network_test_hint3) + getString(R.string.thanks_for_feedback)
            viewBinding.btnTest.setText(R.string.network_test_run_again)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // Only the button comes back; the progress bar and status text stay as they were, so the
        // user can retry.
        viewBinding.btnTest.visibility = View.VISIBLE
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the cache is cleared every time this screen closes,
        // whether or not a test ran.
        BaseApplication.getInstance().clearCache()
    }
}
