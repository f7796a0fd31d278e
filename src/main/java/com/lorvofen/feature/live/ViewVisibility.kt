package com.lorvofen.feature.live

import android.view.View

/** Hides the view and frees its space (View.GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view (View.VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}
