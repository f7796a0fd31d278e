/*
 * Contract for a view that loads a RenderRequest; implementers may skip setState, which does
 * nothing by default, and dispatchTouch, which reports touches as not consumed.
 */
package app.ui

import android.view.MotionEvent
import org.json.JSONException
import render.RenderRequest

interface TouchAwareView {
    fun onStart()
    fun setState(state: Int) {
        // Default: no-op
    }

    fun dispatchTouch(ev: MotionEvent): Boolean = false

    @Throws(InterruptedException::class, JSONException::class)
    fun loadData(request: RenderRequest): Int
    fun setPosition(index: Int)

    fun refresh()
    fun onDestroy()
}
