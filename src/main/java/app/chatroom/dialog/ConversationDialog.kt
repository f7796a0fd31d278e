/*
 * Shows a full-width bottom dialog that hosts NewsListFragment, flagged with is_dialog, in a child
 * container. While the dialog's view exists, ChatRoomManager.instance.isBanned is true.
 * onDestroyView resets it to false and marks ChatConversationFragment for reload. When the dialog
 * was opened with the is_live argument, onDestroyView also posts ChatActivityFinishEvent on the
 * default EventBus.
 */
package app.chatroom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.conversation.ChatConversationFragment
import app.conversation.NewsListFragment
import app.util.DisplayUtils
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.databinding.ViewChatRoomConversationBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import com.welnotec.live.bean.ChatActivityFinishEvent
import org.greenrobot.eventbus.EventBus

class ConversationDialog : BaseDialogFragment<ViewChatRoomConversationBinding, BaseViewModel>() {
	private var isLive = false
	override fun createConfig(): DialogConfig =
		super.createConfig().apply {
			fullWidth = true
			transparentBackdrop = true
			gravity = Gravity.BOTTOM
		}

	override fun initView(savedInstanceState: Bundle?) {
		// Falls back to false when there are no arguments or the key is absent.
		isLive = arguments?.getBoolean("is_live", false) ?: false

		// This must stay paired with the reset in onDestroyView, or the flag would remain set
		// after the dialog closes.
		ChatRoomManager.instance.isBanned = true
		val topView = binding.dismiss
		val params = topView.getLayoutParams()
		// The top area takes 25.9% of the screen height, so a 2000 px display gives 518 px.
		// Tapping that area closes the dialog.
		params.height = (DisplayUtils.getDisplayHeight(requireContext()) * 0.259).toInt()
		topView.setLayoutParams(params)

		val ft = childFragmentManager.beginTransaction()
		val args = Bundle()
		args.putBoolean("is_dialog", true)
		// The fragment is created from its class with these args, so it receives is_dialog = true.
		ft.replace(R.id.rc_container_new, NewsListFragment::class.java, args)
		ft.commit()
	}

	private fun onCloseClick(view: View?) {
		dismiss()
	}

	override fun observeErrors() {
		super.observeErrors()
		// The close handler on the top area is bound here rather than in initView.
		binding.dismiss.setOnClickListener { view ->
			onCloseClick(view)
		}
	}

	companion object {
	}
	override fun onDestroyView() {
		ChatRoomManager.instance.isBanned = false
		ChatConversationFragment.updateReloadFlag(true)
		if (isLive) {
			// This event is posted only when the dialog was opened with is_live true.
			EventBus.getDefault().post(ChatActivityFinishEvent())
		}
		super.onDestroyView()
	}
}
