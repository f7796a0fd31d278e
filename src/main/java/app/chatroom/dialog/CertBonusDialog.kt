/*
 * Shows a centered dialog listing room certification levels in a vertical RecyclerView with 1 px
 * divider lines. initContentView builds the list and keeps its adapter. showLevelList copies the
 * given levels, puts a header row in front of them, shows the dialog and hands the combined list
 * to the adapter.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DisplayUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertBonusAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

/**
 * 房间认证礼包Dialog
 */
class CertBonusDialog(context: Context) : MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

	/**
	 * These views and the adapter stay null until initContentView fills them, so every later use
	 * goes through a safe call.
	 */
	private var recyclerView: RecyclerView? = null
	private var adapter: ChatRoomCertBonusAdapter? = null
	private var closeView: View? = null

	override fun getBaseView(): BaseView<*>? = null

	override fun initOptions() {
		mPickerOptions.gravity = Gravity.CENTER
		animGravity = Gravity.CENTER
	}

	override fun initContentView() {
		val inflateLayout = LayoutInflater.from(context).inflate(R.layout.view_chat_room_cert_bonus, contentContainer)
		closeView = inflateLayout.findViewById(R.id.close)
		recyclerView = inflateLayout.findViewById(R.id.recycler)
		recyclerView?.layoutManager = LinearLayoutManager(context)
		recyclerView?.addItemDecoration(LineItemDecoration(context,
			R.color.chat_room_cert_line_color, DisplayUtils.dpToPx(1f), DisplayUtils.dpToPx(1f)))

		// The adapter is also stored in a field so showLevelList can push data to it later.
		recyclerView?.adapter = ChatRoomCertBonusAdapter().also { adapter = it }
	}

	override fun initDataBinding() {
		closeView?.setOnClickListener { view -> onCloseClick(view) }
	}

	private fun onCloseClick(view: View?) = dismiss()

	fun showLevelList(data: List<RoomCertInfo.LevelInfo>) {
		//build data
		val dataList = ArrayList<RoomCertInfo.LevelInfo>()
		// Copying into a new list leaves the caller's list unchanged when the header is inserted.
		dataList.addAll(data)

		//header
		val header = RoomCertInfo.LevelInfo()
		// itemType 1 marks the header row, so three levels become a four-item list with the header
		// at position 0.
		header.itemType = 1
		dataList.add(0, header)

		// If the adapter is still null when this runs, the safe call drops the data and the list
		// stays empty.
		show()
		adapter?.setList(dataList)
	}
}
