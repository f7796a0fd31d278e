/*
 * Adds a CommonUiEventController to each MVVM activity and keeps it in step with the activity's
 * flags and lifecycle. The three flag setters forward to the controller once it exists; before
 * onCreate it is null, so values set earlier are only stored and then copied in when onCreate
 * builds the controller. The controller is reset after a back press and released in finish, and
 * the home menu item is routed through onBackPressed so it takes the same path.
 */
package com.lorvofen.liaoba.mvvm

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import controller.CommonControllerOwner
import permission.ChatContract

abstract class ModelMVVMActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<V, VM>(), CommonControllerOwner  {

    /**
     * Null until onCreate, including for any flag set or getCommonController call made earlier.
     */
    private var commonController: CommonUiEventController? = null

    protected var isBindWithChatRoom: Boolean = false
        set(value) {
            field = value
            commonController?.finishReceiverEnabled = value
        }

    protected var isShowFloatView: Boolean = true
        set(value) {
            field = value
            commonController?.floatEnabled = value
        }

    protected var isShowBroadcast: Boolean = true
        set(value) {
            field = value
            commonController?.dialogsAllowed = value
        }

    /**
     * Starts true and flips only in onPause and onResume, so it reads true before the first
     * resume.
     */
    protected var isPaused = true

    override fun getCommonController(): CommonUiEventController? {
        return commonController
    }

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }

    open fun getPermissionDelegate(listView: ChatContract.MusicListView): ChatContract {
        return ChatContract(this, listView)
    }

    /**
     * Also turns off the float view and binds to the chat room; called before super.onCreate,
     * these flags are copied in by onCreate, and after it the setters push them to the controller.
     */
    protected fun getRoomThemeToolbar(): CommonToolbar {
        isShowFloatView = false
        isBindWithChatRoom = true
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .build(this);
    }

    protected open fun initCustomToolbar(toolbar: Toolbar) {
        // 设置ActionBar
        if (this@ModelMVVMActivity.commonToolbar == null) {
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setTitle("")
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
                val inset: Int = toolbar.getContentInsetStartWithNavigation()
                // Start and end insets both take the with-navigation start inset, so an inset of
                // 72 px gives 72 px on each side.
                toolbar.setContentInsetsRelative(inset, inset)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (commonController != null) {
            commonController!!.resetStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = CommonUiEventController(this)
        controller.anchorView = this.rootView
        controller.finishReceiverEnabled = isBindWithChatRoom
        controller.floatEnabled = isShowFloatView
        controller.dialogsAllowed = isShowBroadcast
        // Registered after the flags are copied, so it starts with the activity's current
        // finishReceiverEnabled value.
        controller.registerFinishReceiver()

        this.commonController = controller
    }

    override fun finish() {
        super.finish()
        if (commonController != null) {
            commonController!!.release()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        this.isPaused = true
        super.onPause()
    }

    override fun onResume() {
        this.isPaused = false
        super.onResume()
    }
}
