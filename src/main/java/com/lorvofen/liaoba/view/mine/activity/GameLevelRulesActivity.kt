/*
 * Shows the game level rules page, whose content comes entirely from its layout. It sets the
 * toolbar title to the rules string and turns the broadcast display off. It has no presenter view,
 * no view setup and no events.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityGameLevelRulesBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

class GameLevelRulesActivity : ModelVBActivity<ActivityGameLevelRulesBinding,BaseModel, BasePresenter<*, *>>() {
    override fun getView(): BaseView<*>? = null

    override fun onInitView(bundle: Bundle?) {

        viewBinding?.apply {

        }
    }

    override fun onEvent() {}

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.rules)
            .build(this)
    }

}
