/*
 * Hosts CoupleProposeFragment inside this activity's container and gives the toolbar a
 * couple-square title plus a right icon that routes the user by couple state. No presenter is
 * used, so getView returns null and onEvent does nothing.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.mine.CoupleProposeFragment
import app.util.AppHelper
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFragmentContainerBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.starvoice.R

class ActivityCpSquareActivity :
    ModelVBActivity<ActivityFragmentContainerBinding, BaseModel, BasePresenter<*, *>>() {
    override fun onInitView(savedInstanceState: Bundle?) {

        // Using replace rather than add means a repeated call leaves one fragment in
        // R.id.container instead of stacking a second.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, CoupleProposeFragment())
            .commit()
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.couple_square)
        .showImageRight(R.drawable.icon_main_cp_22dp) {
            // Without a couple yet, open the propose page; otherwise go to the couple house
            if (TextUtils.isEmpty(AppHelper.getString("user_couple_id", ""))) {
                // TextUtils.isEmpty treats both null and "" as empty, and the default passed is
                // "", so a missing key also leads to the propose page.
                ContextCompat.startActivity(this, Intent(this, CoupleProposeActivity::class.java), null)
            } else {
                // The couple house opens for the id from AppHelper.getUserId(), not for the stored
                // couple id checked above.
                CoupleHouseActivity.launcher.start(this, AppHelper.getUserId())
            }
        }
        .build(this)

    override fun getView(): BaseView<*>? = null

    override fun onEvent() {

    }

    companion object
}
