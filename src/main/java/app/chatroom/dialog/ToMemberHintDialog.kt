/*
 * Shows a centered dialog offering to make the user a room member for the room's member_gold
 * price. Tapping the member button asks MemberRoleViewModel for the member role, throttled to one
 * request per 800 ms. Results arrive through toMemberResult, which is observed with the activity
 * as lifecycle owner and unobserved on dismiss. Code 0 is ignored. Any other code shows its
 * message, and 200 also closes the dialog.
 */
package app.chatroom.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chatroom.viewmodel.MemberRoleViewModel
import app.util.StringFormats
import chatroom2.ChatRoomManager
import click.ViewClickUtils
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.databinding.DialogChatRoomToMemberHintBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import util.DateUtil
import toast.ToastUtils

class ToMemberHintDialog(context: FragmentActivity) :
	BaseMvvmDialog<DialogChatRoomToMemberHintBinding, MemberRoleViewModel>(context) {

	override fun dismiss() {
		super.dismiss()
		// The observer is bound to the activity, not the dialog, so it is removed here. Otherwise
		// it would keep receiving results while the activity lives.
		viewModel.toMemberResult.removeObservers(activity)
	}

	override fun getLayout(): Int {
		return R.layout.dialog_chat_room_to_member_hint
	}

	override fun initOptions() {
		mPickerOptions.gravity = Gravity.CENTER
		animGravity = Gravity.CENTER
	}

	override fun initView() {
		// The observer is registered before the roomInfo check, so it exists even when that check
		// returns early and leaves the buttons without listeners.
		viewModel.toMemberResult.observe(activity, { p -> handleResult(p) })
		val roomInfo: ChatRoom = ChatRoomManager.instance.roomInfo ?: return

		binding.toMember.text = StringFormats.formatResource(R.string.chat_room_to_be_member,
			DateUtil.toDoubleValue(roomInfo.member_gold))

		val toMember = binding.toMember
		toMember.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				val clickTime = System.currentTimeMillis()
				val diffTime = clickTime - ViewClickUtils.getLastClickTime(toMember)
				// A tap within 800 ms of the last accepted tap is ignored, so a second tap 500 ms
				// later sends nothing. The timestamp is stored only after a request is sent.
				if (diffTime > 800) {
					viewModel.requestMemberRole()
					ViewClickUtils.setLastClickTime(toMember, clickTime)
				}
			}
		})

		binding.cancel.setOnClickListener(View.OnClickListener { view -> onCancelClick(view) })
	}

	private fun onCancelClick(view: View?) = dismiss()

	private fun handleResult(p: Pair<Int, String?>) {
		// Code 0 produces no toast and no dismiss.
		if (p.first == 0) return
		ToastUtils.showToast(context, p.second)
		// Only 200 closes the dialog. Other non-zero codes show the toast and keep it open for
		// another try.
		if (p.first == 200){
			dismiss()
		}
	}
}
