/*
 * Opens family details by passing a bundle to CommonActivity.start, while this activity's own
 * onInit does no setup.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.os.Bundle
import com.lorvofen.liaoba.databinding.ActivityFamilyDetailsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class FamilyDetailsActivity : ModelMVVMActivity<ActivityFamilyDetailsBinding, BaseViewModel>() {
    override fun onInit() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context, familyId: String?) {
            familyId ?: return
            // A null or empty familyId returns without launching; the && runs return only when the
            // length is 0.
            familyId.length == 0 && return
            with(Bundle()) {
                // is_main is always false here, and family_id carries the non-empty id.
                putBoolean("is_main", false)
                putString("family_id", familyId)
                CommonActivity.start(context, 5, this)
            }
        }
    }
}
