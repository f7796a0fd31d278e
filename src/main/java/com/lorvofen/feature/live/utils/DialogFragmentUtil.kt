package com.lorvofen.feature.live.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows dialog fragments even after the host saved its state (a dialog triggered by a late network
 * answer must not crash the app); the dialog is then simply lost if the host is recreated.
 */
object DialogFragmentUtil {

    @JvmStatic
    fun showAllowingStateLoss(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String?) {
        if (fragmentManager.isDestroyed) return
        // A dialog already shown (or pending) must not be added twice.
        if (dialog.isAdded || fragmentManager.findFragmentByTag(tag) === dialog) return
        fragmentManager.beginTransaction()
            .add(dialog, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Same, tagged with the dialog's class name.
     */
    @JvmStatic
    fun showAllowingStateLoss(dialog: DialogFragment, fragmentManager: FragmentManager) {
        showAllowingStateLoss(dialog, fragmentManager, dialog.javaClass.simpleName)
    }
}
