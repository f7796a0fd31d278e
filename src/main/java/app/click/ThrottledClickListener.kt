/*
 * Runs the action for a click only if more than intervalMillis have passed since it last ran.
 */
package app.click

import android.view.View

class ThrottledClickListener(
    private val intervalMillis: Int,
    private val action: Runnable
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime > intervalMillis) {
            action.run()
            // The time is recorded after the action finishes.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
