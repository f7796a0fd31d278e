/*
 * Shows one chat-room member's charm figures and a paged list of the users who supported them.
 * showForMember reads the current charm activity from ChatRoomManager and stores the user, room
 * and active ids. It fills in the avatar and charm value, clears the list and asks the presenter
 * for page 1. The presenter answers through getCharmSupportByUser, which appends each page; the
 * first page also fills the gold total and the distance-to-top text. Load-more reuses the stored
 * ids with the adapter's page, and tapping a supporter hands that user to the permission helper
 * and closes the dialog.
 */
package app.charm

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.CenteredImageSpan
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.UserCharmSupportAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import chatroom2.ChatRoomManager
import glide.ext.GlideHelper
import app.catalog.NumberFormatter
import app.util.AppHelper
import app.util.DensityUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import java.util.Locale

class CharmCalculationDialog(context: Context) : MvpPickerDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context), View.OnClickListener, CharmCalculationContract.View {

    private var rule_icon: ImageView? = null
    private var close_icon: ImageView? = null
    private var user_support: RecyclerView? = null
    private var user_avatar: ImageView? = null
    private var charm_distance: TextView? = null
    private var total_charm: TextView? = null
    private var total_golds: TextView? = null

    /**
     * Member's charm kept from showForMember so the page-1 reply can compute how far the member is
     * from the top.
     */
    private var mCharmValue = 0

    private var supportAdapter: UserCharmSupportAdapter? = null

    /**
     * Set by showForMember and reused by loadMoreCharmSupport; they stay empty until the dialog
     * has been shown for a member.
     */
    private var userId = ""
    private var roomId = ""
    private var activeId = ""

    override fun getBaseView(): BaseView<*> = this

    override fun initContentView() {
        // Inflated straight into contentContainer, so the returned view is the container that
        // holds the layout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_charm_calculation_user_detail_dialog, contentContainer)
        close_icon = contentView.findViewById(R.id.icon_close)
        rule_icon = contentView.findViewById(R.id.icon_rule)
        user_avatar = contentView.findViewById(R.id.user_avatar)
        user_support = contentView.findViewById(R.id.user_support)
        charm_distance = contentView.findViewById(R.id.charm_distance)
        total_charm = contentView.findViewById(R.id.total_charm)
        total_golds = contentView.findViewById(R.id.total_golds)

        val context = contentView.context
        supportAdapter = UserCharmSupportAdapter(context)
        user_support?.apply {
            layoutManager = LinearLayoutManager(contentView.context)
            adapter = supportAdapter
            // A transparent 10dp decoration that acts only as spacing between supporter rows.
            addItemDecoration(LineItemDecoration(contentView.context, R.color.transparent, DensityUtils.dpToPx(10f), 0))
        }
    }

    override fun initDataBinding() {
        rule_icon?.setOnClickListener(this)

        close_icon?.setOnClickListener(this)

        // Reaching the end of the list requests the next page through loadMoreCharmSupport.
        supportAdapter?.loadMoreModule?.setOnLoadMoreListener { this.loadMoreCharmSupport() }

        supportAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onSupporterClick(
                    adapter,
                    view,
                    position
            )
        }
    }

    /**
     * Returns without showing when the charm activity lacks a room id or an active id; show() runs
     * before the fields below are filled.
     */
    fun showForMember(member: ChatRoomMember) {
        val charm = ChatRoomManager.getInstance().getCharmOrDefault()
        if (charm?.roomId.isNullOrEmpty()) return
        if (charm?.activeId.isNullOrEmpty()) return
        show()

        userId = member.user_id
        // Cannot be null here, because the checks above return when charm or its ids are null or
        // empty.
        roomId = charm!!.roomId
        activeId = charm!!.activeId

        user_avatar?.run {
            GlideHelper.with(context).load(ImageUrls.appendThumbnail150Webp(member.avatar)).into(this)
        }

        mCharmValue = member.charmValue
        total_charm?.text = String.format("%d", mCharmValue)
        // The top member has no distance to show, so the line is hidden for them.
        charm_distance?.visibility = if (member.isTop) View.GONE else View.VISIBLE

        // Drops the previous member's rows before asking for page 1, so the new replies do not
        // land under old data.
        supportAdapter?.setNewInstance(null)
        presenter?.getCharmSupportByUser(charm!!.roomId, charm!!.activeId, member.user_id, 1)
    }

    private fun loadMoreCharmSupport() {
        var presenter = this.presenter
        // Uses the adapter's page counter, or 1 when the adapter is missing.
        presenter?.getCharmSupportByUser(roomId, activeId, userId, supportAdapter?.page ?: 1)
    }

    private fun onSupporterClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is UserCharmSupportAdapter) {
            val supporter = adapter.getItem(position)
            // Builds a ChatRoomUser from the supporter's id, nickname and avatar, then closes this
            // dialog.
            ChatRoomManager.getInstance().getPermissionHelper()?.onUserClick(ChatRoomUser(supporter.getUserId(), supporter.getNickname(), supporter.avatar))
            dismiss()
        }
    }

    override fun onCalculationStateChange(isStart: Boolean) {

    }

    override fun getCalculationDetail(activeId: String, bean: CharmCalculationDetailBean?) {

    }

    override fun getCalculationResultPicture(path: String) {

    }

    override fun getCharmSupportByUser(data: CharmCalculationSupportBean, page: Int) {
        // Rows are added together with their page number; the header figures below are refreshed
        // only for page 1, so later pages leave them as they are.
        supportAdapter?.addDataWithPage(page, data.supporters as MutableList<User>?)

        if (page == 1) {
            // Totals are shown in shortened form, formatted with the English locale.
            total_golds?.text = NumberFormatter.formatShortTenThousand(data.totalGolds, Locale.ENGLISH)

            // Two trailing spaces are added: the span below covers the last one, which is replaced
            // by the icon, and the first keeps it apart from the text.
            val ssb = SpannableStringBuilder(AppHelper.getStringById(R.string.calculation_distance_to_top1) + "  ")
            ResourceUtils.getDrawable(R.drawable.icon_charm_total_support).let { drawable ->
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                ssb.setSpan(CenteredImageSpan(drawable), ssb.length - 1, ssb.length, ImageSpan.ALIGN_BASELINE)
            }

            // topCharm is parsed as an int, and a null or non-numeric value counts as 0. For
            // example, topCharm "1200" with a member charm of 900 gives " 300"; with no top value
            // the result is minus the member's charm.
            val distance = String.format(" %d", (data.topCharm?.toIntOrNull() ?: 0) - mCharmValue)
            ssb.append(distance)
            charm_distance?.text = ssb
        }
    }

    override fun showErrorWithStatus(error: String?) {

    }

    override fun initOptions() {
        // Gravity is set both on the dialog and in mPickerOptions, so either reader sees CENTER.
        this.animGravity = Gravity.CENTER
        mPickerOptions.run {
            animGravity = Gravity.CENTER
            textColor = ResourceUtils.getColor2(R.color.transparent)
            this.animEnabled = true
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The rules open only when the dialog's context is a ChatRoomActivity; in any other
            // host the tap does nothing.
            R.id.icon_rule -> if (context is ChatRoomActivity) {
                (context as ChatRoomActivity).showCharmRule()
            }

            R.id.icon_close -> dismiss()
        }
    }
}
