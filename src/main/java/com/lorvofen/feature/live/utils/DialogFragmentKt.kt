/*
 * Shows a dialog fragment through DialogFragmentUtil, with the tag defaulting to the fragment's
 * class name.
 */
@file:JvmName("DialogFragmentKt")

package com.lorvofen.feature.live.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(
    fragmentManager: FragmentManager,
    tag: String = javaClass.name
) {
    DialogFragmentUtil.showAllowingStateLoss(this, fragmentManager, tag)
}
