/*
 * Runs a daily check-in dialog that moves through three stages in one window: check-in, reward,
 * then the daily task list. showCheckInState opens it with the signed state, sign count and
 * subscription flag, and the check button asks the presenter to sign. Results come back through
 * the contract callbacks: signSuccess swaps in the reward view, calls presenter.timer(2) and
 * requests the task list, and timerSuccess later hides the reward and shows the tasks that
 * getTaskList loaded. Task rows either open the matching screen or claim a reward, which getReward
 * marks in place. A companion value shared by all instances supplies the premium gold figure.
 */
package app.couple.dialog

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.AppNavigator
import app.notification.ChatRoomNavigator
import toast.ToastUtils
import app.util.DisplayUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.model.home.DailyCheckInLogic
import com.lorvofen.liaoba.presenter.home.impl.DailyCheckInPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.AccountBindActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.liaoba.view.mine.adapter.DailyTaskAdapter
import com.lorvofen.liaoba.view.mine.adapter.TaskSignAdapter
import com.lorvofen.starvoice.R

class DailyCheckInDialog(context: Context) :
    MvpPickerDialog<DailyCheckInLogic, DailyCheckInPresenterImp>(context),
    DailyCheckInContract.View {

    override fun initOptions() {
        // Tapping outside does not close the dialog, so it closes only through the paths that call
        // dismiss.
        mPickerOptions.outsideCancelable = false
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
    }

    /**
     * Returning this binds the dialog as the presenter's view, which is how the callbacks below
     * reach it.
     */
    override fun getBaseView(): BaseView<*>? = this


    /**
     * View references are looked up once in initContentView and stay null before that, which is
     * why every later use goes through a safe call.
     */
    private var title: TextView? = null
    private var desc: TextView? = null

    private var rewardList: RecyclerView? = null
    private var checkButton: TextView? = null
    private var checkInGroup: Group? = null

    private var rewardGoldText: TextView? = null
    private var rewardPropText: TextView? = null
    private var rewardSvga: SVGAImageView? = null
    private var rewardGroup: Group? = null

    private var premiumTips1: View? = null
    private var premiumTips2: View? = null
    private var premiumLayout: View? = null
    private var premiumGoldText: TextView? = null

    private var moreTaskText: TextView? = null
    private var taskList: RecyclerView? = null
    private var taskGroup: Group? = null

    override fun initContentView() {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.view_daily_check_in, contentContainer)
        title = rootView.findViewById(com.taobao.accs.R.id.title)
        desc = rootView.findViewById(R.id.desc)

        premiumTips1 = rootView.findViewById(R.id.layout_premium_tips_1)
        premiumTips2 = rootView.findViewById(R.id.layout_premium_tips_2)
        premiumLayout = rootView.findViewById(R.id.layout_premium)
        premiumGoldText = rootView.findViewById(R.id.text_premium_gold)

        rewardList = rootView.findViewById(R.id.recycler_reward)
        // A four-column grid where CheckInSpanLookup widens every seventh reward cell to two
        // columns.
        val gridLayoutManager = GridLayoutManager(rewardList!!.context, 4)
        gridLayoutManager.spanSizeLookup = CheckInSpanLookup()
        val spacingH = DisplayUtils.dpToPx(5f)
        val spacingV = DisplayUtils.dpToPx(5f)
        rewardList?.addItemDecoration(GridSpacingItemDecoration(spacingH, spacingV))
        rewardList?.layoutManager = gridLayoutManager
        rewardList?.adapter = TaskSignAdapter()

        checkButton = rootView.findViewById(R.id.btn_check)
        checkInGroup = rootView.findViewById(R.id.check_in_group)
        rewardGoldText = rootView.findViewById(R.id.text_reward_gold)
        rewardPropText = rootView.findViewById(R.id.text_reward_prop)
        rewardSvga = rootView.findViewById(R.id.reward_svga)
        rewardGroup = rootView.findViewById(R.id.reward_group)

        taskList = rootView.findViewById(R.id.recycler_task)
        taskList?.layoutManager = LinearLayoutManager(taskList!!.context)
        val adapter = DailyTaskAdapter(taskList!!.context)
        // Rows with a status other than 1 or 2 ignore the click.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // 1: go to the task, 2: claim its reward
            when (item.status) {
                1 -> onTaskAction(item.task_type)
                2 -> presenter?.toGetReward(item)
            }
        }
        taskList?.adapter = adapter
        moreTaskText = rootView.findViewById(R.id.text_more_task)
        taskGroup = rootView.findViewById(R.id.task_group)
    }

    // Opens the page where a task of the given type can be done, then closes the dialog
    private fun onTaskAction(taskType: Int) {
        when (taskType) {
            -1 ->
                AppNavigator.openInvitation(context, presenter?.disposable)

            // The bare numbers are task types from the row data, mapped one by one to a
            // destination.
            35 -> context.startActivity(
                Intent(
                    context,
                    AccountBindActivity::class.java
                )
            )
            30 -> AppNavigator.openInvitation(
                context,
                presenter?.disposable
            )

            12 ->
                ActivitySquareActivity.start(context)

            // All three types join the first room that RoomBadgeUtils returns.
            37, 38, 39 -> {
                ChatRoomNavigator.joinRoom(context, RoomBadgeUtils.getFirstRoom().room_id)
            }
            22 -> {
                val intent = Intent(context, PropMallActivity::class.java)
                context.startActivity(intent)
            }
            23 -> {
                val intent = Intent(context, PropMallActivity::class.java)
                // Same mall screen as type 22, but with the current_page extra set to 2.
                intent.putExtra("current_page", 2)
                context.startActivity(intent)
            }
            24 -> context.startActivity(
                Intent(
                    context,
                    NobleDetailsActivity::class.java
                )
            )
            31 -> {
                val intent = Intent(context, MainActivity::class.java)
                // SINGLE_TOP with CLEAR_TOP reuses an existing main activity instance and removes
                // the activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("taskType", 3)
                context.startActivity(intent)
            }
            // These types open nothing and only close the dialog.
            14, 26 -> {
                dismiss()
            }
            36 -> {
                WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_LOTTERY(), "")
            }
            8 -> AppNavigator.openAccountDetail(context)
            else -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("taskType", 1)
                context.startActivity(intent)
            }
        }
        // Every branch ends here, so the dialog always closes after a task action.
        dismiss()
    }

    override fun initDataBinding() {
        checkButton?.setOnClickListener {
            // Signing is only sent when ChatRoomManager reports sound enabled; otherwise the user
            // is sent to the profile details screen instead.
            if (ChatRoomManager.getInstance().soundEnabled) {
                presenter?.toSign()
            } else {
                context.startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
            }
        }

        // Only the first premium tip is clickable; it is the one shown when buySubscription is
        // false.
        premiumTips1?.setOnClickListener { v ->
            SubsPremiumDetailsActivity.start(v.context)
        }

        // Leaving for the full task screen also closes the dialog.
        moreTaskText?.setOnClickListener {
            context.startActivity(Intent(context, TasksActivity::class.java))
            dismiss()
        }
    }

    /**
     * Shows the dialog and resets it to the check-in stage; calling it again after a sign restores
     * the check-in group but leaves any reward or task group visibility as it was.
     */
    fun showCheckInState(isSigned: Boolean, signTimes: Int, buySubscription: Boolean) {
        super.show()
        title?.setText(R.string.title_daily_check_in_reward)
        desc?.apply {
            val builder = SpannableStringBuilder()
            builder.append(
                StringFormats.formatResource(
                    R.string.daily_checked_in_times,
                    signTimes.toString()
                )
            )
            val textSpan = TextAppearanceSpan(
                null, 0, DisplayUtils.spToPx(14f),
                ColorStateList.valueOf(Color.parseColor("#FFEE5C")), null
            )
            // builder.indexOf searches the formatted string for the count text, e.g. a count of 12
            // gives a two-character span.
            val index = builder.indexOf(signTimes.toString())
            // The span starts at the first place the count text appears in the formatted string
            // and covers every digit of the count.
            builder.setSpan(textSpan, index, index + signTimes.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
        }
        checkInGroup?.visibility = View.VISIBLE

        // A goldReward of 0 or below, including the default before setRewardGold is called, shows
        // 3000 instead.
        premiumGoldText?.text = (if (goldReward > 0) goldReward else 3000).toString()

        premiumLayout?.visibility = View.VISIBLE
        // Exactly one premium tip is visible: the second when buySubscription is true, the first
        // otherwise.
        premiumTips1?.visibility = if (buySubscription) View.GONE else View.VISIBLE
        premiumTips2?.visibility = if (buySubscription) View.VISIBLE else View.GONE

        val recyclerView = rewardList

        if (recyclerView != null) {
            val adapter = recyclerView.adapter

            // The reward grid only gets the check-in state when its adapter is a TaskSignAdapter.
            if (adapter != null && adapter is TaskSignAdapter) {
                adapter.updateCheckInState(isSigned, signTimes)
            }
        }

        // The button stays enabled only while today's check-in is not done.
        checkButton?.isEnabled = !isSigned
    }

    override fun dismiss() {
        // Detaches the presenter and stops the reward animation before the base class closes the
        // window.
        unbindPresenter()
        rewardSvga?.stopAnimation(true)
        super.dismiss()
    }

    /**
     * Shows the success toast, then updates only the first row whose task_type matches; if no row
     * matches, only the toast appears.
     */
    override fun getReward(type: Int) {
        ToastUtils.showToast(context, R.string.claim_success)
        taskList?.let {
            val adapter = it.adapter
            if (adapter != null && adapter is DailyTaskAdapter) {
                for (i in 0 until adapter.data.size) {
                    if (adapter.getItem(i).task_type != type) {
                        continue
                    }
                    // Status 3 is written after a claim and only that row is redrawn, so the list
                    // keeps its scroll position.
                    adapter.getItem(i).status = 3
                    adapter.notifyItemChanged(i)
                    break
                }
            }

        }
    }

    override fun getTaskList(data: MutableList<TaskBean>) {
        taskList?.let {
            val adapter = it.adapter
            if (adapter != null && adapter is DailyTaskAdapter) {
                // Replaces the whole task list with the new data rather than appending to it.
                adapter.setNewInstance(data)
            }
        }
    }

    /**
     * Disables check-in when the presenter reports it is already done, without changing the stage
     * shown.
     */
    override fun isSigned() {
        checkButton?.isEnabled = false
    }

    override fun showErrorWithStatus(msg: String) {
        msg.let {
            ToastUtils.showMessage(BaseApplication.appContext, it)
        }
    }

    /**
     * Moves to the reward stage: hides the check-in views, fills the gold and prop amounts and
     * plays the reward animation.
     */
    override fun signSuccess(gold: Int, prop: Int) {
        title?.setText(R.string.congratulations)
        checkInGroup?.visibility = View.GONE
        rewardGroup?.visibility = View.VISIBLE

        rewardGoldText?.text =
            StringFormats.formatResource(R.string.daily_check_in_reward_gold, gold.toString())
        rewardPropText?.text =
            StringFormats.formatResource(R.string.daily_check_in_reward_prop, prop.toString())
        rewardSvga?.play("task_get_reward.svga")

        // The task list is requested now but only becomes visible when timerSuccess shows
        // taskGroup.
        presenter?.timer(2)
        presenter?.getTaskList()
    }

    /**
     * Final stage: the reward and premium views are hidden and the task group takes their place.
     */
    override fun timerSuccess() {
        title?.setText(R.string.task_daily)
        desc?.setText(R.string.desc_daily_check_in_task)
        rewardGroup?.visibility = View.GONE
        premiumLayout?.visibility = View.GONE

        // Assigning flags replaces all paint flags with the underline flag alone, so anti-aliasing
        // has to be switched back on next.
        moreTaskText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        moreTaskText?.paint?.isAntiAlias = true

        taskGroup?.visibility = View.VISIBLE
    }

    /**
     * With four columns, positions 0 to 3 fill one row and 4, 5 and the double-width 6 fill the
     * next, so every seven items take two full rows; positions 6, 13 and 20 are the wide ones.
     */
    class CheckInSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position % 7 == 6) 2 else 1
        }
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by every dialog instance and stays set
         * until setRewardGold is called again.
         */
        private var goldReward = 0
        fun setRewardGold(goldReward: Int) {
            Companion.goldReward = goldReward
        }
    }
}
