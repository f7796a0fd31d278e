/*
 * Shows a centered dialog with the progress toward four upgrade conditions and the current and
 * next values of three room benefits. UpgradeViews looks up every view of the inflated layout
 * once. showUpgradeInfo shows the dialog and then fills those views from the caller's data. Each
 * condition shows "now/need", in the highlight colour when it is met and in grey otherwise. The
 * upgrade button is enabled only when the data allows an upgrade and the caller's SVIP level is
 * high enough.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.catalog.NumberFormatter
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.view.common.wedget.CommonButton
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

/**
 * 房间认证升级Dialog
 */
class CertUpgradeDialog(context: Context) :
	MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

	/**
	 * Built in initContentView and null before that, so all view access goes through safe calls.
	 */
	private var upgradeViews:UpgradeViews? = null

	override fun getBaseView(): BaseView<*>? = null

	override fun initOptions() {
		mPickerOptions.gravity = Gravity.CENTER
		animGravity = Gravity.CENTER
	}

	override fun initContentView() {
		val inflateLayout = LayoutInflater.from(context)
			.inflate(R.layout.view_chat_room_cert_upgrade_dialog, contentContainer)
		upgradeViews = UpgradeViews(inflateLayout)
	}

	override fun initDataBinding() {
		upgradeViews?.closeView?.setOnClickListener { view -> onCloseClick(view) }
	}

	private fun onCloseClick(view: View?) = dismiss()

	/**
	 * The dialog is dismissed before the callback runs. A null callback just closes the dialog.
	 */
	private fun onUpgradeClick(upClick: (() -> Unit)?, view: View?) {
		dismiss()
		upClick?.invoke()
	}

	fun showUpgradeInfo(
		nextIndex: Int,
		svipLevel: Int,
		data: RoomCertInfo.UpLevelInfo,
		showWeekReward: Boolean,
		upClick: (() -> Unit)?
	) {
		show()
		// Every condition row uses these two colours: met conditions get the target colour and
		// unmet ones the hint colour.
		val color7F7F7F = ResourceUtils.getColor2(R.color.text_hint)
		val colorFFD245 = ResourceUtils.getColor2(R.color.chat_room_cert_target_text_color)

		upgradeViews?.apply {
			// indicators
			conValue1.text = StringFormats.formatString(
				"%s/%s", data.nowSup.toString(), data.needSup.toString()
			)
			// The colour comes from the data's own isMeetCon1 check, not from comparing the two
			// numbers shown. For example, nowSup 3 and needSup 5 display as "3/5".
			conValue1.setTextColor(if (data.isMeetCon1()) colorFFD245 else color7F7F7F)

			// Cost values are grouped-formatted before being joined as "now/need".
			val costText = NumberFormatter.formatGrouped(data.thirtyCost)
			conValue2.text = StringFormats.formatString(
				"%s/%s", costText, NumberFormatter.formatGrouped(data.needThirtyCost)
			)
			conValue2.setTextColor(if (data.isMeetCon2()) colorFFD245 else color7F7F7F)

			conValue3.text = StringFormats.formatString(
				"%s/%s", NumberFormatter.formatGrouped(data.totalCost),
				NumberFormatter.formatGrouped(data.needTotalCost)
			)
			conValue3.setTextColor(if (data.isMeetCon3()) colorFFD245 else color7F7F7F)

			conValue4.text = StringFormats.formatString("SVIP%s", data.needSVIPLevel.toString())
			// Only this condition is checked here, against the caller's svipLevel. For example,
			// svipLevel 3 with needSVIPLevel 4 stays grey.
			conValue4.setTextColor(if (svipLevel >= data.needSVIPLevel) colorFFD245 else color7F7F7F)

			// nextIndex is shown one-based, so nextIndex 2 puts "3" into the title.
			titleText.text = StringFormats.formatResource(
				R.string.chat_room_cert_upgrade_welfare, (nextIndex + 1).toString()
			)

			//group #0
			adminNum.text = data.nowAdminNum
			// Each group shows the current value beside the post-upgrade value, as strings taken
			// straight from the data.
			adminNumUp.text = data.newAdminNum

			//group #1
			ownerReward.text = data.nowOwnerReward
			ownerRewardUp.text = data.newOwnerReward

			//group #2
			adminReward.text = data.nowAdminReward
			adminRewardUp.text = data.newAdminReward

			//button
			upgradeButton.setOnClickListener { view -> onUpgradeClick(upClick, view) }
			// The listener is rebound on every call so it always uses the latest upClick. Enabling
			// needs both canUpLevel() and the SVIP condition.
			upgradeButton.isEnabled = data.canUpLevel() && svipLevel >= data.needSVIPLevel
		}
	}

	/**
	 * Holds view references from the upgrade layout so repeated showUpgradeInfo calls need no
	 * further lookups. Only closeView is declared nullable.
	 */
	class UpgradeViews(parent: View) {
		val adminNum: TextView
		val adminNumUp: TextView
		val ownerReward: TextView
		val ownerRewardUp: TextView
		val adminReward: TextView
		val adminRewardUp: TextView
		val conValue1: TextView
		val conValue2: TextView
		val conValue3: TextView
		val conValue4: TextView
		val upgradeButton: CommonButton
		val closeView: View?
		val titleText: TextView

		init {
			closeView = parent.findViewById(R.id.close)

			//condition values
			conValue1 = parent.findViewById(R.id.tv_con_value1)
			conValue2 = parent.findViewById(R.id.tv_con_value2)
			conValue3 = parent.findViewById(R.id.tv_con_value3)
			conValue4 = parent.findViewById(R.id.tv_con_value4)

			//upgrade button
			upgradeButton = parent.findViewById(R.id.btn_upgrade)
			titleText = parent.findViewById(R.id.title2)
			adminNum = parent.findViewById(R.id.tv_admin_num)
			adminNumUp = parent.findViewById(R.id.tv_admin_num_up)
			ownerReward = parent.findViewById(R.id.tv_owner_reward)
			ownerRewardUp = parent.findViewById(R.id.tv_owner_reward_up)
			adminReward = parent.findViewById(R.id.tv_admin_reward)
			adminRewardUp = parent.findViewById(R.id.tv_admin_reward_up)
		}
	}
}
