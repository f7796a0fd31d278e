/*
 * Shows the live room list screen. onInit puts one ChatLiveRoomListFragment into the binding's
 * fragment container, and the toolbar takes the live tab's string as its title.
 */
package com.welnotec.live.view

import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityCommonViewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

/**
 * The list of live rooms opened from a live room's menu: a toolbar over [ChatLiveRoomListFragment].
 */
class ChatLiveRoomListActivity : ModelMVVMActivity<ActivityCommonViewBinding, BaseViewModel>() {

    override fun onInit() {
        // The tag lookup finds the fragment the manager restored after recreation, so a second
        // copy is not stacked over it.
        if (supportFragmentManager.findFragmentByTag(ChatLiveRoomListFragment::class.java.simpleName) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.fragment.id, ChatLiveRoomListFragment(), ChatLiveRoomListFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.main_tab_item_live).build(this)
    }
}
