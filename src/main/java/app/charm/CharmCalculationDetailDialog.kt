/*
 * Shows the running charm settlement of the current chat room: its title, total charm, participant
 * count and time, plus the top wealth user and the top charm user. Managers can end it and anyone
 * can share it. show(canOperate) reads the current settlement from ChatRoomManager, stores its
 * room and active ids, sets up the end button and asks the presenter for details. The presenter's
 * getCalculationDetail callback then fills the views and decides whether ending is still allowed.
 * canEnd, stateChanged and detailBean are shared by that callback, onCalculationStateChange and
 * the click handler, so the end button and the avatar clicks depend on a detail having arrived.
 */
package app.charm

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import com.taobao.accs.R as AccsR

class CharmCalculationDetailDialog(context: Context) : MvpPickerDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context),
    CharmCalculationContract.View, View.OnClickListener {

    private var closeIcon: ImageView? = null
    private var ruleIcon: ImageView? = null
    private var titleText: TextView? = null
    private var topWealthHeader: ImageView? = null
    private var topWealthAvatar: ImageView? = null
    private var topWealthName: TextView? = null
    private var topWealthValue: TextView? = null
    private var topCharmAvatar: ImageView? = null
    private var topCharmHeader: ImageView? = null
    private var topCharmName: TextView? = null
    private var topCharmValue: TextView? = null
    private var goldText: TextView? = null
    private var peopleText: TextView? = null
    private var timeText: TextView? = null
    private var endButton: Button? = null
    private var shareButton: Button? = null

    // 包含分享内容的视图
    private var contentView: View? = null

    // 当前魅力结算数据
    private var activeId = ""
    /**
     * Room and active ids captured in show(). Ending goes ahead only when roomId still equals the
     * manager's current room and activeId is non-empty.
     */
    private var roomId = ""
    /**
     * When true, pressing end only shows a closing tip instead of ending. It is set by a state
     * change, by a detail with no remaining time and by disableEndButton.
     */
    private var canEnd = true
    private var canOperate = false
    /**
     * Reset to false on every show() and set to true by onCalculationStateChange, so it reflects
     * only changes seen during the current showing.
     */
    private var stateChanged = false
    /**
     * Last detail received. The avatar clicks read user info from it and do nothing while it is
     * null.
     */
    private var detailBean: CharmCalculationDetailBean? = null


    override fun getBaseView(): BaseView<*> {
        return this
    }

    override fun initContentView() {
        val contentView =
            LayoutInflater.from(mContext).inflate(
                R.layout.view_charm_calculation_room_detail_dialog,
                contentContainer
            )
        closeIcon = contentView.findViewById(R.id.icon_close)
        ruleIcon = contentView.findViewById(R.id.icon_rule)
        titleText = contentView.findViewById(AccsR.id.title)
        topWealthAvatar = contentView.findViewById(R.id.top_wealth_avatar)
        topWealthHeader = contentView.findViewById(R.id.top_wealth_header)
        topWealthName = contentView.findViewById(R.id.top_wealth_name)
        topWealthValue = contentView.findViewById(R.id.top_wealth_value)
        topCharmAvatar = contentView.findViewById(R.id.top_charm_avatar)
        topCharmHeader = contentView.findViewById(R.id.top_charm_header)
        topCharmName = contentView.findViewById(R.id.top_charm_name)
        topCharmValue = contentView.findViewById(R.id.top_charm_value)
        goldText = contentView.findViewById(R.id.calculation_gold)
        peopleText = contentView.findViewById(R.id.calculation_people)
        timeText = contentView.findViewById(R.id.calculation_time)
        shareButton = contentView.findViewById(R.id.btn_share)
        // The end button starts disabled and is enabled only when a detail arrives without a prior
        // state change.
        endButton = contentView.findViewById<Button>(R.id.btn_end).apply {
            isEnabled = false
        }
        // Sharing captures the cl_view child, not the whole inflated layout.
        this.contentView = contentView.findViewById(R.id.cl_view)
    }

    override fun initDataBinding() {
        closeIcon?.setOnClickListener(this)
        ruleIcon?.setOnClickListener(this)
        endButton?.setOnClickListener(this)
        shareButton?.setOnClickListener(this)
        topWealthAvatar?.setOnClickListener(this)
        topCharmAvatar?.setOnClickListener(this)
    }

    /**
     * Besides disabling the button and dimming its text, this sets canEnd to true, so the end
     * click would show the closing tip if the button were enabled again before a new detail
     * arrives.
     */
    fun disableEndButton() {
        canEnd = true
        endButton?.setTextColor(ResourceUtils.getColor2(R.color.chat_room_game_action_btn_alpha_50))
        endButton?.isEnabled = false
    }

    override fun initOptions() {
        animGravity = Gravity.CENTER
        mPickerOptions.apply {
            animGravity = Gravity.CENTER
            textColor = ResourceUtils.getColor2(R.color.transparent)
            animEnabled = false
        }
    }

    /**
     * The isActive flag is ignored. Any change marks this showing as changed and keeps the end
     * button locked until the dialog is shown again.
     */
    override fun onCalculationStateChange(isActive: Boolean) {
        stateChanged = true
        canEnd = true
        disableEndButton()
    }

    override fun getCalculationDetail(
        activeId: String,
        detail: CharmCalculationDetailBean?
    ) {
        // Stored before the null check, so a null detail also clears the data that the avatar
        // clicks use.
        detailBean = detail
        detail?.let {
            topWealthName?.text = detail.costInfo.getNickname()
            // getHeader picks the header drawable from the user's sex field.
            topWealthHeader?.setImageDrawable(detail.getHeader(detail.costInfo.sex))
            // Converted with toLong() because "%d" only accepts integral arguments.
            topWealthValue?.text = String.format("%d", detail.costInfo.costValue.toLong())
            topWealthAvatar?.let {
                ImageLoader2.with(mContext).load(detail.costInfo.avatar)
                    .into(it)
            }
            topCharmName?.text = detail.getCharmInfo().getNickname()
            topCharmHeader?.setImageDrawable(detail.getHeader(detail.getCharmInfo().sex))
            topCharmValue?.text = String.format("%d", detail.getCharmInfo().charmValue.toLong())
            topCharmAvatar?.let {
                ImageLoader2.with(mContext).load(detail.getCharmInfo().avatar)
                    .into(it)
            }
            titleText?.text = detail.activeTitle
            goldText?.text = String.format("%d", detail.activeTotalCharm)
            peopleText?.text = String.format("%d", detail.totalUser)
            timeText?.text = detail.getTime()
            // canEnd becomes true once no time remains or the state has changed during this showing.
            // The button is enabled first unless the state has changed, then disabled again below
            // when the time has run out.
            canEnd = stateChanged || detail.remainTime <= 0
            endButton?.isEnabled = !stateChanged
            // With no time left, the end button is locked, the seat index in ChatRoomManager is
            // set to 0, and the hosting ChatRoomActivity, if it is the context, is told of mic
            // state 0.
            if (detail.remainTime <= 0) {
                disableEndButton()
                ChatRoomManager.getInstance().setSeatIndex(0)
                if (mContext is ChatRoomActivity) {
                    (mContext as ChatRoomActivity).onMicStateChanged(0)
                }
            }
        }
    }

    override fun getCharmSupportByUser(
        data: CharmCalculationSupportBean,
        type: Int
    ) {

    }

    override fun getCalculationResultPicture(path: String) {

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.icon_close -> {
                dismiss()
                return
            }

            R.id.icon_rule -> {
                if (mContext is ChatRoomActivity) {
                    (mContext as ChatRoomActivity).showCharmCalculationRule()
                }
                return
            }

            R.id.btn_end -> {
                // While canEnd is true the settlement cannot be ended from here, so only the tip
                // is shown.
                if (canEnd) {
                    ToastUtils.showResToast(
                        mContext.applicationContext,
                        R.string.charm_calculation_close_tips
                    )
                    return
                }
                // Only room admins, the room owner or super admins reach the confirmation dialog;
                // everyone else gets the error toast.
                if (ChatRoomManager.getInstance().isAdmin()
                    || ChatRoomManager.getInstance()
                        .isRoomOwner() || AppHelper.isSuperAdmin()
                ) {
                    DialogUtils.showInputDialog(
                        mContext,
                        AppHelper.getStringById(R.string.end_activity_tips)
                    ) {
                        // At confirmation time this re-checks that the stored room is still the
                        // manager's current room. A settlement from a room left while the dialog
                        // was open is therefore not ended.
                        if (roomId == ChatRoomManager.getInstance().getRoomId() && activeId.isNotEmpty()) {
                            presenter?.endCalculation(
                                roomId,
                                activeId
                            )
                        }
                    }
                } else {
                    ToastUtils.showResToast(
                        mContext.applicationContext,
                        R.string.server_error_code467
                    )
                }
                return
            }

            R.id.btn_share -> {
                // Shares the cl_view content to a community post with a fixed prompt text; the
                // presenter's disposable, if there is one, is passed along.
                PostCreateActivity.share(
                    mContext,
                    AppHelper.getStringById(R.string.share_charm_calculation_to_community),
                    contentView,
                    presenter?.disposable
                )
                return
            }

            R.id.top_wealth_avatar -> {
                detailBean?.let {
                    // Users without an id are skipped, because the helper is given a ChatRoomUser
                    // built from that id.
                    if (!it.costInfo.getUserId().isNullOrEmpty()) {
                        // let is inline, so when there is no permission helper this return leaves
                        // onClick entirely and nothing happens.
                        val actionPresenter = ChatRoomManager.getInstance().permissionHelper ?: return
                        actionPresenter.onUserClick(
                            ChatRoomUser(
                                detailBean!!.costInfo.getUserId(),
                                detailBean!!.costInfo.getNickname(),
                                detailBean!!.costInfo.avatar
                            )
                        )
                    }
                }
                return
            }

            R.id.top_charm_avatar -> {
                detailBean?.let {
                    if (!it.getCharmInfo().getUserId().isNullOrEmpty()) {
                        val actionPresenter = ChatRoomManager.getInstance().permissionHelper ?: return
                        actionPresenter.onUserClick(
                            ChatRoomUser(
                                detailBean!!.getCharmInfo().getUserId(),
                                detailBean!!.getCharmInfo().getNickname(),
                                detailBean!!.getCharmInfo().avatar
                            )
                        )
                    }
                }
                return
            }

            else -> return
        }
    }

    /**
     * 展示魅力结算窗口
     */
    fun show(canOperate: Boolean) {
        // Returns before the dialog appears when there is no current settlement or either id is
        // empty, so none of the state below changes.
        val charm = ChatRoomManager.getInstance().getCharmOrDefault() ?: return
        if (charm.activeId.isEmpty() || charm.roomId.isEmpty()) {
            return
        }
        super.show()
        this.canOperate = canOperate
        // Clears the change flag left by a previous showing before the new detail arrives.
        stateChanged = false
        endButton?.apply {
            // Users who may operate get the full-colour text, which restores it after
            // disableEndButton dimmed it. Others do not see the button at all.
            if (canOperate) {
                setTextColor(
                    ResourceUtils.getColor2(R.color.chat_room_game_action_btn)
                )
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        activeId = charm.activeId
        roomId = charm.roomId
        presenter?.apply {
            // Details arrive later through getCalculationDetail, which fills the views and sets
            // the end button state.
            getCharmCalculationInfo(charm.roomId, charm.activeId)
        }
    }

    override fun showErrorWithStatus(message: String) {
        ToastUtils.showTextToast(mContext, message)
    }

}
