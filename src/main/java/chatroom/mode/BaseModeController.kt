/*
 * Base for mode panels that post (code, view) pairs into the activity-scoped ChatClickViewModel
 * under key "ModeController", which ChatRoomModeController observes.
 */
package chatroom.mode

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class BaseModeController(protected val activity: AppCompatActivity) {

    private val controller = ViewModelProvider(activity)
        .get("ModeController", ChatClickViewModel::class.java)

    protected fun sendModeEvent(what: Int, view: View?) {
        controller.clickEvent.postValue(what to view)
    }
}
