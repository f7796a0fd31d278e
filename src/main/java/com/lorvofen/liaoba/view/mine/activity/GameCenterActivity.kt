/*
 * Opens a plain, light-themed screen that hosts a GameCenterMineFragment, with the broadcast
 * display off; start launches it from any Context.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import app.mine.GameCenterMineFragment
import com.lorvofen.liaoba.databinding.ActivityGameCenterBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class GameCenterActivity: ModelMVVMActivity<ActivityGameCenterBinding, BaseViewModel>() {
    override fun onInit() {
        isShowBroadcast = false
        binding.apply {
            // replace, not add, so a recreated activity swaps in a fresh fragment instead of
            // stacking one on top of the restored copy.
            supportFragmentManager.beginTransaction().run {
                replace(R.id.mContainer, GameCenterMineFragment())
                commit()
            }
        }
    }

    override fun isLightTheme(): Boolean = true

    companion object {
        fun start(context: Context) {
            Intent(context, GameCenterActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }
}
