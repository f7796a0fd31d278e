/*
 * Hosts two tabs of transfer records, each a TransferRecordFragment told apart by a "type"
 * argument of 1 or 2. Both tabs receive the "get_type" value this activity was started with. It
 * also forwards a picked user back to its own caller: when a result for request 4353 arrives with
 * a non-null user, the same intent is returned with RESULT_OK and the activity closes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityTransferRecordNewBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

import app.mine.TransferRecordFragment

import app.util.AppHelper

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class TransferRecordNewActivity : ModelVBActivity<ActivityTransferRecordNewBinding, BaseModel, BasePresenter<*, *>>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        // Defaults to 1 when the starting intent carries no get_type extra.
        val getType = intent.getIntExtra("get_type", 1)
        val pages = FragmentPagerItems.with(this)
            .add(R.string.transfer_of_mine, TransferRecordFragment::class.java, Bundle().apply {
                putInt("type", 1)
                putInt("get_type", getType)
            })
            .add(R.string.transfer_of_users, TransferRecordFragment::class.java, Bundle().apply {
                putInt("type", 2)
                putInt("get_type", getType)
            })
            .create()
        // The two fragments are added through the support fragment manager.
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        viewBinding.viewpager.adapter = adapter
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager)
        // In right-to-left layouts the pager opens on the second tab instead of the first.
        if (AppHelper.isRtlLayout()){
            viewBinding.viewpager.currentItem = 1
        }
    }

    override fun onEvent() {

    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_account_record)
            .build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hand a selected user back to the caller
        if (resultCode == Activity.RESULT_OK && requestCode == 4353 && data != null) {
            val user: User? = data.getParcelableExtra("user")
            if (user != null) {
                // The received intent is passed on unchanged, so the caller reads the same "user"
                // extra.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}
