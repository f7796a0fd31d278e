/*
 * Shows a chat room's certification tasks, levels and privileges, and lets the room's creator
 * leave certification. onInitView reads room_id, is_creator and is_support from the arguments and
 * wires three RecyclerViews through CertTaskViews. It then passes any cert_info argument to
 * onRoomCertInfo, which fills the task and level adapters and sets up the exit link. An exit runs
 * through onExitClick, a confirm dialog, onExitConfirmed and the presenter's exitRoomCert. The HUD
 * shown there is dismissed by onCallBackResult or showErrorWithStatus, and a success clears the
 * level on ChatRoomManager's room info and closes the activity.
 */
package app.chatroom.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentChatRoomCertTaskBinding
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertAuthPrivilegeAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertLevelAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertTaskApter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import app.catalog.Catalogs
import toast.ToastUtils
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import java.util.ArrayList
import java.util.Calendar

class ChatRoomCertTaskFragment : BaseVBFragment<FragmentChatRoomCertTaskBinding, RoomCertLogic, RoomCertPresenterImp>(), RoomCertContract.View {

    private var roomId: String = ""

    private var taskAdapter: ChatRoomCertTaskApter? = null
    private var levelAdapter: ChatRoomCertLevelAdapter? = null
    private var viewHolder: CertTaskViews? = null
    /**
     * First day of next month at local midnight, in epoch seconds; it is written only when
     * updateVoteMonthIfExpired returns true, so it stays 0 until then and keeps its last value
     * after a false result.
     */
    private var nextMonthStartSeconds = 0L


    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun lazyFetchData() {}

    override fun onEvent() {}

    override fun onInitView(savedInstanceState: Bundle?) {
        roomId = arguments?.getString("room_id", "") ?: ""
        // Either flag being true is enough; a missing argument counts as false.
        val isCreatorOrSupport = arguments?.getBoolean("is_creator") == true || arguments?.getBoolean("is_support") == true

        this.rootView?.let {
            viewHolder = CertTaskViews(it)
        }
        viewHolder?.run {
            // The view_task area, which the privilegeRecycler getter returns, is made visible here
            // only for creators or support; otherwise it keeps its layout visibility.
            if (isCreatorOrSupport) {
                privilegeRecycler.visibility = View.VISIBLE
            }
            // With no context the task adapter stays null, so taskRecycler gets a null adapter and
            // later setList and setBeginTime calls on it do nothing.
            context?.let {
                taskAdapter = ChatRoomCertTaskApter(it)
            }
            taskRecycler.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(LineItemDecoration(context, R.color.transparent, DisplayUtils.dpToPx(9f), 0))
                adapter = taskAdapter
            }
            supportRecycler.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(LineItemDecoration(context, R.color.chat_room_cert_line_color, DisplayUtils.dpToPx(1f), DisplayUtils.dpToPx(1f)))
                levelAdapter = ChatRoomCertLevelAdapter(context)
                adapter = levelAdapter
            }
            // taskView is the privilege_recycler list: a two-column grid whose items come from the
            // local catalog, not from the cert info.
            taskView.run {
                layoutManager = GridLayoutManager(context, 2)
                val itemDecoration = LineItemDecoration(context, R.color.chat_room_cert_line_color, DisplayUtils.dpToPx(1f), DisplayUtils.dpToPx(1f))
                addItemDecoration(itemDecoration)
                val privilegeAdapter = ChatRoomCertAuthPrivilegeAdapter()
                privilegeAdapter.setList(Catalogs.getRoomCertPrivileges())
                adapter = privilegeAdapter
            }
        }

        (getArguments()?.getParcelable<RoomCertInfo>("cert_info"))?.let {
            onRoomCertInfo(it)
        }

        viewBinding?.run {
            SpannableUtils.underlineText(exitCertSupport)
        }
    }

    /**
     * The HUD is dismissed for every callback; only mode 5 with code 200 counts as success, after
     * which the shared room info's cert level is set to 0 and the hosting activity closes.
     */
    override fun onCallBackResult(mode: Int, code: Int, errorMsg: String?, flag: Boolean) {
        dismiss()
        if (mode == 5 && code == 200) {
            ToastUtils.showRes(context, R.string.action_success_tips)
            ChatRoomManager.getInstance().getRoomInfo().roomCertInfo?.level = 0
            activity?.finish()
        }
    }

    override fun onEditSupportAdminList(supportList: ArrayList<ChatRoomOnlineMember>) {}

    override fun onRoomCertInfo(roomCertInfo: RoomCertInfo) {
        taskAdapter?.setList(roomCertInfo.taskList)
        // The level list is copied and a LevelInfo with itemType 1 is put at index 0, so the
        // adapter shows that extra row above the server levels; a null levelList leaves the level
        // adapter untouched.
        roomCertInfo.levelList?.let { levelList ->
            val tempList = levelList.toMutableList()
            val noCertLeveInfo = RoomCertInfo.LevelInfo()
            noCertLeveInfo.itemType = 1
            tempList.add(0, noCertLeveInfo)
            levelAdapter?.setList(tempList)
        }

        // setBeginTime is called only when the cert timestamp falls after the start of the current
        // month; otherwise the adapter keeps whatever begin time it had.
        if (updateVoteMonthIfExpired(roomCertInfo.timestamp)) {
            taskAdapter?.setBeginTime(nextMonthStartSeconds)
        }
        viewHolder?.run {
            // The month label uses server time, not roomCertInfo.timestamp, formatted as
            // year-month.
            timeText?.text = StringFormats.formatResource(R.string.vote_time,
                    DateUtils.formatTimestamp(RoomBadgeUtils.getServerTime(), "yyyy-MM"))
        }
        viewBinding?.run {
            // Only the room's creator sees the exit link; the listener captures this roomCertInfo,
            // so a later onRoomCertInfo call rebinds it with the newer data.
            if (roomCertInfo.creater == AppHelper.getUserId()) {
                exitCertSupport.visibility = View.VISIBLE
                exitCertSupport.setOnClickListener { onExitClick(roomCertInfo, it) }
            } else {
                exitCertSupport.visibility = View.GONE
            }
        }

    }


    override fun getOfficialInfo(officialUserList: OfficialUserBean) {

    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showText(context, msg)
    }

    // If the given timestamp (seconds) is later than the first day of the current month,
    // stores the first day of the next month (seconds) and returns true.
    private fun updateVoteMonthIfExpired(timestamp: Long): Boolean {
        // The calendar keeps the current time of day when moved to day 1, so the comparison is
        // against that moment, not midnight. Example: on the 15th at 10:00 the bound is the 1st at
        // 10:00; a timestamp on the 2nd is later, so nextMonthStartSeconds becomes the next
        // month's 1st at 00:00:00.000 local time.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        calendar[Calendar.DAY_OF_MONTH] = 1
        if (calendar.time.time / 1000 < timestamp) {
            calendar.add(Calendar.MONTH, 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            nextMonthStartSeconds = calendar.getTime().getTime() / 1000
            return true
        }
        return false;
    }

    private fun onExitClick(roomInfo: RoomCertInfo, view: View) {
        // isEdit 0 blocks the exit with a hint toast; any other value asks for confirmation first.
        if (roomInfo.isEdit == 0) {
            ToastUtils.showRes(context, R.string.chat_room_cert_exit_hint2)
        } else {
            DialogUtils.showSimpleConfirm(context, getString(R.string.chat_room_cert_exit_hint)) { s -> onExitConfirmed(s) }
        }
    }

    private fun onExitConfirmed(s: String) {
        // The HUD stays up until onCallBackResult or showErrorWithStatus calls dismiss.
        showHUD(R.string.loading)
        mPresenter?.exitRoomCert(roomId)
    }


    /**
     * Holds the views looked up once from the fragment root. taskView returns the
     * privilege_recycler list and privilegeRecycler returns the view_task container, so callers go
     * by these getters, not by the ids.
     */
    class CertTaskViews(root: View) {
        private val viewTaskRoot: View = root.findViewById<View>(R.id.view_task)
        private val taskRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.task_recycler)
        private val supportRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.support_recycler)
        private val privilegeRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.privilege_recycler)
        private val timeTextView = root.findViewById<TextView>(R.id.tv_task_time)

        val timeText: TextView?
            get() {
                return timeTextView
            }

        val taskRecycler: RecyclerView
            get() {
                return taskRecyclerView
            }

        val supportRecycler: RecyclerView
            get() {
                return supportRecyclerView
            }

        val taskView: RecyclerView
            get() {
                return privilegeRecyclerView
            }

        val privilegeRecycler: View
            get() {
                return viewTaskRoot
            }

    }
}
