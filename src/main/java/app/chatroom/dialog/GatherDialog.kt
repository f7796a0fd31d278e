/*
 * Shows a full-width bottom sheet with three gather options. Each option opens
 * BroadcastSquareActivity with its own type code: 2 for members, 1 for fans and 3 for guild. The
 * members option needs ChatRoomManager's roleLevel to be at least 2. The guild option needs a
 * non-empty family id. When a requirement fails, a hint toast is shown and the dialog stays open;
 * on success the dialog is dismissed after the activity starts.
 */
package app.chatroom.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import app.util.AppHelper
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.databinding.ViewChatRoomGatherDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import toast.ToastUtils

class GatherDialog : BaseDialogFragment<ViewChatRoomGatherDialogBinding, BaseViewModel> (){
	override fun createConfig(): DialogConfig =
		super.createConfig().apply {
			fullWidth = true
			transparentBackdrop = true
			gravity = Gravity.BOTTOM
		}

	/**
	 * Nothing is set up here, because all click handlers are bound in observeErrors.
	 */
	override fun initView(savedInstanceState: Bundle?) {
	}

	override fun observeErrors() {
		super.observeErrors()
		binding.gatherMember.setOnClickListener { view ->
			if(ChatRoomManager.instance.roleLevel < 2){
				// A roleLevel below 2, such as 0 or 1, only shows the hint and leaves the dialog
				// open.
				ToastUtils.showToast(view.context, R.string.chat_room_gather_member_hint)
			}else{
				BroadcastSquareActivity.start(view.context, 2)
				dismiss()
			}
		}
		// The fans option has no precondition and always opens the square and closes the dialog.
		binding.gatherFans.setOnClickListener { view ->
			BroadcastSquareActivity.start(view.context, 1)
			dismiss()
		}
		binding.gatherGuild.setOnClickListener { view ->
			if(TextUtils.isEmpty(AppHelper.getFamilyId())){
				// TextUtils.isEmpty treats a null family id the same as an empty one.
				ToastUtils.showToast(view.context, R.string.chat_room_gather_family_hint)
			}else{
				BroadcastSquareActivity.start(view.context, 3)
				dismiss()
			}
		}
	}

}
