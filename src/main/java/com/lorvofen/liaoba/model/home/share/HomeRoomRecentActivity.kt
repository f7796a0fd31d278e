/*
 * Hosts HomeRoomRecentFragment under a toolbar titled with the share string, whose back button
 * closes the screen.
 */
package com.lorvofen.liaoba.model.home.share

import com.lorvofen.liaoba.databinding.ActivityRoomRecentBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class HomeRoomRecentActivity : ModelMVVMActivity<ActivityRoomRecentBinding, BaseViewModel>() {

    override fun onInit() {
        binding.toolbar.setToolbarTitle(getString(R.string.share))
        binding.toolbar.setBackButtonLisenter { finish() }
        // Passes the launching intent's extras on as the fragment's arguments, so shareType and
        // the shared object's ids reach it.
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer,
            HomeRoomRecentFragment::class.java, intent?.extras
        ).commit()
    }
}
