/*
 * Shows the nearby list fragment and adds a toolbar filter icon that opens a gender filter popup,
 * but only when location is usable. The popup is built on first use, kept in filterPopup, and its
 * selection is pushed into the NearbyListFragment the fragment manager currently holds. Without
 * GPS on and at least one location permission, the icon only shows a toast.
 */
package com.lorvofen.liaoba.view.main.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.overlay.SexFilterPopup
import toast.ToastUtils
import app.util.LocationUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityFragmentContainerBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.fragment.NearbyListFragment
import com.lorvofen.starvoice.R

class ActivityNearByActivity :
    ModelVBActivity<ActivityFragmentContainerBinding, BaseModel, BasePresenter<*, *>>() {
    override fun onInitView(savedInstanceState: Bundle?) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, NearbyListFragment())
            .commit()
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.nearby)
        .showImageRight(R.drawable.icon_main_filter_white) {
            // GPS must be on, and either fine or coarse permission is enough. This check only
            // reads the permissions and never requests them.
            if (LocationUtils.isGpsEnabled(this)
                && (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // Creating the popup lazily attaches its listener once, and later taps reuse the
                // same instance rather than building a new one each time.
                if (null == filterPopup) {
                    filterPopup = SexFilterPopup(this).apply {
                        setOnSelectListener { gender ->
                            // Pass the selection to the first nearby list fragment
                            for (fragment in supportFragmentManager.fragments) {
                                if (fragment is NearbyListFragment) {
                                    fragment.checkGenderRadio(gender!!)
                                    break
                                }
                            }
                        }
                    }
                }
                // The popup is anchored below the toolbar's right icon with no x or y offset.
                filterPopup?.showAsDropDown(commonToolbar?.rightView, 0, 0, 0)
            } else {
                ToastUtils.show(this, R.string.nearby_permission_denied)
            }

        }
        .build(this)

    /**
     * This holds the popup between taps. It stays null until the filter icon is first tapped while
     * location is available.
     */
    private var filterPopup: SexFilterPopup? = null

    override fun onEvent() {

    }

    override fun getView(): BaseView<*>? = null

    companion object
}
