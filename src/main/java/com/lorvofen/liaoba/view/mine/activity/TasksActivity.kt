/*
 * Hosts one fragment, chosen by an integer type passed in the launch intent: 0 opens the task list
 * and 1 opens the channel gift wall built from the passed bundle. start stores the type and the
 * bundle under fixed extra keys, and onInit reads them back and adds the fragment into the
 * R.id.fragment container.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.mine.TaskListFragment
import app.chatroom.ui.ChannelGiftWallFragment
import com.lorvofen.lib.common.uiframe.BaseFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.databinding.ActivityTaskAndPromoteBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.starvoice.R

class TasksActivity : ModelMVVMActivity<ActivityTaskAndPromoteBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context?, type: Int, bundle: Bundle?) {
            // A null context makes start do nothing.
            context?.let { current ->
                val intent = Intent(current, TasksActivity::class.java)
                intent.putExtra("common_type", type)
                intent.putExtra("common_bundle", bundle)
                ContextCompat.startActivity(current, intent, null)
            }
        }
    }

    override fun onInit() {
        // A missing type extra defaults to 0, which selects the task list.
        val type = intent.getIntExtra("common_type", 0)
        val bundle = intent.getBundleExtra("common_bundle")
        val ft = supportFragmentManager.beginTransaction()
        val fragment: BaseFragment = when (type) {
            0 -> {
                TaskListFragment()
            }
            1 -> {
                ChannelGiftWallFragment.newInstance(bundle)
            }
            else -> {
                // Any other type returns before the transaction is committed, so the container
                // stays empty.
                return
            }
        }
        ft.add(R.id.fragment, fragment, "fragment")
        ft.commit()
    }
}
