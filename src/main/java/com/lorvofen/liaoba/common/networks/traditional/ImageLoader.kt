/*
 * Thin wrappers over Glide.with, exposed as static methods to Java callers through @JvmStatic; the
 * overload chosen decides which lifecycle Glide ties the requests to.
 */
package com.lorvofen.liaoba.common.networks.traditional

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Image loading entry: Glide's request manager for a context, view, activity or fragment. */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    /**
     * A separate name that always takes the Context overload, even when an Activity is passed.
     */
    @JvmStatic
    fun withContext(context: Context): RequestManager = Glide.with(context)
}
