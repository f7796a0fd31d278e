/*
 * Lets the user pick chat room members for a selection list, checking each pick against a count
 * limit and a level threshold, and hands the final list back to the caller as an activity result.
 * The starting selection, room id, limit and threshold come from intent extras. The refresh layout
 * and the adapter's load-more request pages from the presenter, which delivers them to
 * getMemberList. Taps on a row's child view flip the member's isSupport flag and keep
 * selectedMembers in step through updateSelected, and the submit button returns selectedMembers
 * under the same "data" key it was read from.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.databinding.ActivityChatRoomCertAdminListBinding
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertAdminSelectListAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import app.util.StringFormats
import toast.ToastUtils
import java.util.ArrayList

class RoomCertSupportAdminListActivity : ModelVBActivity<ActivityChatRoomCertAdminListBinding, RoomSupportLogic, RoomSupportPresenterImp>(),RoomSupportContract.View {
    private var roomId : String = ""
    /**
     * Minimum level a member needs in at least one of wealth, charm or active level; read from the
     * "adminLevel" extra, 15 when absent.
     */
    private var adminLevel : Int = 15
    /**
     * Running selection; it starts as the caller's "data" list, is sent with every page request
     * and is what the submit button returns.
     */
    private var selectedMembers :  ArrayList<ChatRoomOnlineMember> = arrayListOf()
    private var adminAdapter: ChatRoomCertAdminSelectListAdapter? = null
    /**
     * Maximum number of selected members; it defaults to 0, and then every new selection is
     * refused by the limit check.
     */
    private var selectNum:Int = 0

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        intent?.apply {
            roomId = getStringExtra("roomId") ?: ""
            adminLevel = getIntExtra("adminLevel",15)
            selectedMembers = (getParcelableArrayListExtra("data") ?: arrayListOf())
            selectNum = getIntExtra("selectNum",0)
        }
        adminAdapter = ChatRoomCertAdminSelectListAdapter(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adminAdapter
        // Starts the first load through the refresh layout, whose refresh listener set in onEvent
        // requests page 1.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setTitle(R.string.administrator_management)
            .build(this)
    }

    override fun getMemberList(pageNo: Int, data: MutableList<ChatRoomOnlineMember>?) {
        // Only the first page ends the pull-to-refresh; later pages come from load-more and the
        // adapter places them by page number.
        if (pageNo == 1) {
            viewBinding.refreshLayout.finishRefresh()
        }
        adminAdapter?.addDataWithPage(pageNo, data)
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener {
            // A refresh always restarts at page 1.
            mPresenter?.getNewMemberList(roomId,1,selectedMembers)
        }
        adminAdapter?.apply {
            loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getNewMemberList(roomId,page,selectedMembers)
            }
            setOnItemChildClickListener { _, _, position ->
                getItem(position)?.apply {
                    if (!isSupport) {
                        // The limit counts the whole current selection, including members passed
                        // in by the caller, so with selectNum 3 and three members already chosen a
                        // fourth tap only shows the limit toast.
                        if (selectedMembers.size >= selectNum) {
                            ToastUtils.show(this@RoomCertSupportAdminListActivity, StringFormats.formatResource(R.string.person_select_limit,selectNum))
                            return@setOnItemChildClickListener
                        }
                        // A member is refused only when all three levels are below the threshold;
                        // with adminLevel 15, wealth 16, charm 3 and active 2 still passes.
                        if (wealthLevel < adminLevel && charmLevel < adminLevel &&  activeLevel < adminLevel) {
                            ToastUtils.show(this@RoomCertSupportAdminListActivity, StringFormats.formatResource(R.string.auth_level,adminLevel.toString()))
                            return@setOnItemChildClickListener
                        }
                        isSupport = true
                    } else {
                        isSupport = false
                    }
                    // Deselecting skips both checks, so an already selected member can always be
                    // removed.
                    updateSelected(this,isSupport)
                    notifyItemChanged(position)
                }
            }
        }
        viewBinding.btnSubmit.setOnClickListener {
            val intent =  Intent().apply {
                putParcelableArrayListExtra("data",selectedMembers)
            }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    // Adds the member when selected and not yet listed, removes it when deselected
    private fun updateSelected(member: ChatRoomOnlineMember, isSelect: Boolean) {
        var has = false
        for (index in 0 until selectedMembers.size) {
            val selected = selectedMembers[index]
            // Members are matched by user_id rather than by object identity, so a row object from
            // a freshly loaded page still matches the instance passed in by the caller.
            if (member.user_id == selected.user_id) {
                has = true
                // Only the first match is removed and the loop stops right after, since the
                // indices shift once an element is removed.
                if (!isSelect) {
                    selectedMembers.removeAt(index)
                    break
                }
            }
        }
        if (isSelect && !has) {
            selectedMembers.add(member)
        }
    }

    override fun checkSupport(type: String?, code: String?, roomId: String?) {

    }

    override fun quitSupport(checkPassword: Boolean, type: String?, code: String?) {

    }

    override fun uploadRoomSupportInfo(uidList: String) {

    }

    override fun getRoomSupportHistory(data: MutableList<RoomSupportHistoryBean>?, pageNo: Int) {

    }

    override fun getPermanentInfo(isLoading: Boolean) {

    }

    override fun getRoomSupportInfo(data: RoomSupportInfoBean?) {

    }

    override fun getSupportReward() {

    }
    override fun deleteIdentity() {

    }
    override fun showErrorDialog(msg: String?, isLoading: Boolean) {

    }

    override fun showErrorWithStatus(msg: String?) {

    }
}
