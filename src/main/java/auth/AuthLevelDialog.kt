package auth

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils

/**
 * Friend verification: shown when the user's level allows adding a non-friend. The text entered
 * is sent with the friend request to the user given to [newInstance].
 */
class AuthLevelDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): AuthLevelDialog = AuthLevelDialog().apply {
            arguments = Bundle().apply { putString("user_id", userId) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val input = EditText(activity).apply { setHint(R.string.input_edit) }
        return AlertDialog.Builder(activity)
            .setTitle(R.string.add_friend)
            .setView(input)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.sure) { _, _ ->
                val userId = arguments?.getString("user_id").orEmpty()
                // The request outlives this dialog, so it runs in the activity's scope.
                ApiUserImpl.addFriend(userId, input.text.toString().trim())
                    .flowRequest(onError = { ToastUtils.showToast(activity, it.msg) })
                    .onEach { ToastUtils.showToast(activity, R.string.friend_request_success_hint) }
                    .startIn(activity.lifecycleScope)
            }
            .create()
    }
}
