/*
 * Shows a chat room lottery as a centered picker dialog in one of four view modes: joining or
 * running for the creator, and a result view for a participant or the creator. showLottery stores
 * the bean and binds either the join state (status 1) or the result state, then calls show. For
 * modes 1 and 2, show asks the presenter for page 1 of the join info, and the answer comes back
 * through getLotteryJoinInfo. One CountDownTimer drives either the participant's draw text or the
 * creator's countdown text and reports each tick to countDownListener. clearCountDownListener
 * detaches that listener and stops the timer.
 */
package app.chatroom.lottery

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chatroom2.ChatRoomActionPresenter
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.NetImageSpan
import com.lorvofen.liaoba.databinding.ViewChatRoomLotteryProgressBinding
import com.lorvofen.liaoba.model.chatRoom.LotteryLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LotteryPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryGiftListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryJoinMemAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats
import toast.ToastUtils

class LotteryDialog(context: Context) : MvpPickerDialog<LotteryLogic, LotteryPresenterImp>(context, ), LotteryContract.View{
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)
    private var info: LotteryInfoBean? = null
    private var binding: ViewChatRoomLotteryProgressBinding? = null
    private var countDownTimer: CountDownTimer? = null
    private var joinMemAdapter: LotteryJoinMemAdapter? = null
    /**
     * 0 until a bind runs, then 1 for a participant joining, 2 for the creator while the lottery
     * runs, 3 for a participant viewing the result and 4 for the creator viewing the result; only
     * the bind methods set it.
     */
    var viewMode = 0
        private set
    /**
     * Gets "mm:ss" with false on every tick and "00:00" with true when the timer finishes; it is
     * never called when the remaining time is zero or less, because no timer is started then.
     */
    var countDownListener: ((countDown: String, finish: Boolean) -> Unit)? = null

    override fun show() {
        super.show()
        // In mode 2 the progress bar is made visible again before page 1 is requested, and
        // getLotteryJoinInfo hides it once that page arrives. A null id is sent as an empty
        // string.
        if(viewMode == 2){
            binding?.progressBar?.visibility = View.VISIBLE
            info?.let {
                presenter?.getLotteryJoinInfo(it.id ?: "", 1)
            }
        }else if(viewMode == 1){
            // Mode 1 requests page 1 too, but getLotteryJoinInfo only applies results while
            // viewMode is 2.
            info?.let {
                presenter?.getLotteryJoinInfo(it.id ?: "", 1)
            }
        }
    }

    override fun initContentView() {
        binding = ViewChatRoomLotteryProgressBinding.inflate(LayoutInflater.from(context), contentContainer, true)
    }

    override fun initOptions() {
        mPickerOptions.apply {
            animGravity = Gravity.CENTER
            textColor = ResourceUtils.getColor(R.color.transparent)
        }
        // Gravity is set both on the options and on the dialog's own animGravity.
        animGravity = Gravity.CENTER
        mPickerOptions.layoutRes = R.id.dialog_decor
    }

    override fun initDataBinding() {
        binding?.apply {
            close.setOnClickListener {
                this@LotteryDialog.dismiss()
            }
            rule.setOnClickListener {
                WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_LUCKY_LOTTERY_BOX(), "")
            }
        }
    }

    /**
     * Cancels any running timer first so only one drives the text; with zero or negative time it
     * returns after cancelling, so the old text stays and the listener gets no finish call.
     */
    private fun startCountDown(remainTimeS: Int, isCountDown: Boolean = false, userName: String = "") {
        countDownTimer?.cancel()
        if (remainTimeS <= 0) {
            return
        }
        // Example: remainTimeS 125 gives 125000 ms, and a tick near that value yields min 2 and
        // sec 5, shown as "02:05". Minutes are taken % 60, so 3700 s shows as "01:40" because
        // hours are not displayed.
        countDownTimer = object : CountDownTimer(remainTimeS * 1000L, 1000L) {
            override fun onTick(millis: Long) {
                val min = millis / 1000 / 60 % 60
                val minFormat = if (min < 10) "0$min" else min.toString()
                val sec = millis / 1000 % 60
                val secFormat = if (sec < 10) "0$sec" else sec.toString()
                val countDown = "$minFormat:$secFormat"
                countDownListener?.invoke(countDown, false)
                // With isCountDown false the participant's draw text includes the creator's name;
                // with true the creator's tvCountDown is used.
                if (!isCountDown) {
                    binding?.tvDrawCountDown?.text =
                        StringFormats.formatResourceMessage(R.string.chat_room_lottery_draw_count_down, userName, countDown)
                } else {
                    binding?.tvCountDown?.text = StringFormats.formatResource(R.string.chat_room_lottery_count_down, countDown)
                }
            }

            override fun onFinish() {
                countDownListener?.invoke("00:00", true)
            }
        }.start()
    }

    /**
     * Binds mode 1 for a participant and mode 2 for the creator.
     */
    private fun bindJoinState(it: LotteryInfoBean) {
        binding?.apply {
            tvTitle.setText(R.string.chat_room_lottery)
            if (!it.isCreator) {
                //join
                viewMode = 1
                viewJoin.visibility = View.VISIBLE
                viewJoinDetail.visibility = View.GONE
                // Loads a 150px webp thumbnail of the creator's avatar and uses the default avatar
                // while it loads or if it fails.
                requestManager.load(ImageUrls.appendThumbnail150Webp(it.userAvatar))
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar).into(creatorAvatar)
                // Tapping the avatar passes the creator to the room's permission helper; nothing
                // happens if that helper is null.
                creatorAvatar.setOnClickListener { _ ->
                    val perm: ChatRoomActionPresenter? = ChatRoomManager.getInstance().permissionHelper
                    perm?.onUserClick(ChatRoomUser(it.creater, it.userName, it.userAvatar))
                }
                //礼物
                sendGiftRecycler.layoutManager = GridLayoutManager(context, 2)
                // Turns off change animations so reselecting a gift rebinds its item without a
                // flash.
                val anim = sendGiftRecycler.itemAnimator
                if(anim is SimpleItemAnimator){
                    anim.setSupportsChangeAnimations(false)
                }
                val adapter = LotteryGiftListAdapter(context)
                // Fills the grid with four copies of the same gift that differ only in count, and
                // preselects the first so btnJoin has a gift to send.
                adapter.setList(buildGiftList(it.sendGiftId, it.sendGiftThumb, it.sendGiftGold))
                adapter.selectGift(0)
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.selectGift(position)
                }
                sendGiftRecycler.adapter = adapter
                //倒计时
                startCountDown(it.remainTime, userName = it.userName ?: "")
                //价值
                when (it.type) {
                    1 -> {
                        tvTotalRewardGold2.visibility = View.GONE
                        // Example: getGoldNum 100 and rewardMemNum 5 show "100 x 5".
                        tvTotalRewardGold.text = "${it.getGoldNum()} x ${it.rewardMemNum}"
                        tvTotalRewardGold.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                        SpannableUtils.setCompoundDrawable(tvTotalRewardGold, R.drawable.icon_gold_small, 0)
                    }
                    2 -> {
                        tvTotalRewardGold2.visibility = View.VISIBLE
                        // Example: rewardGiftGold 20 and rewardMemNum 5 show "100".
                        tvTotalRewardGold2.text = (it.rewardGiftGold * it.rewardMemNum).toString()
                        SpannableUtils.setCompoundDrawableAt(tvTotalRewardGold, null, 0)
                        tvTotalRewardGold.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                        tvTotalRewardGold.text = buildRewardText(tvTotalRewardGold, it.rewardGiftThumb,
                            "x ${it.rewardMemNum} ${context.getString(R.string.participant)}", 40f)
                    }
                    3 -> {
                        tvTotalRewardGold2.visibility = View.GONE
                        SpannableUtils.setCompoundDrawableAt(tvTotalRewardGold, null, 0)
                        tvTotalRewardGold.text = it.customize
                        tvTotalRewardGold.setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_text_color))
                    }
                }

                //赠送
                btnJoin.setOnClickListener { _ ->
                    val gift = adapter.getSelectedGift() ?: return@setOnClickListener
                    presenter?.sendGift(ChatRoomManager.getInstance().roomId, it.creater ?: "", gift.id ?: "", gift.num)
                }
            } else {
                //mine
                viewMode = 2
                viewJoin.visibility = View.GONE
                viewJoinDetail.visibility = View.VISIBLE
                llJoinDetail.visibility = View.VISIBLE
                llGiftDetail.visibility = View.VISIBLE
                llResultGold.visibility = View.GONE
                tvRewardProvider.visibility = View.GONE
                btnShare.visibility = View.GONE
                tvJoinMemTitle.setText(R.string.participant)
                tvCountDown.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                // The creator's timer writes to tvCountDown, which is made visible just above.
                startCountDown(it.remainTime, true)
                //参与者
                joinMemRecycler.layoutManager = LinearLayoutManager(context)
                // The participant adapter is created once and reused on later showLottery calls.
                // Its bean is refreshed and its list cleared so that page 1, requested by show,
                // fills it again.
                if(joinMemAdapter == null){
                    val adapter = LotteryJoinMemAdapter(context, 1,it)
                    adapter.setOnItemClickListener { _, _, position ->
                        val perm: ChatRoomActionPresenter? = ChatRoomManager.getInstance().permissionHelper
                        perm?.onUserClick(ChatRoomUser(adapter.data[position].userId,
                            adapter.data[position].nickname,
                            adapter.data[position].avatar))
                    }
                    // Each load-more call requests the adapter's own page for the lottery id
                    // stored in info at the time of the call.
                    adapter.loadMoreModule.setOnLoadMoreListener {
                        info?.id?.let { it1 -> presenter?.getLotteryJoinInfo(it1, adapter.page) }
                    }
                    joinMemAdapter = adapter
                }
                joinMemAdapter?.infoBean = it
                joinMemRecycler.adapter = joinMemAdapter
                joinMemAdapter?.setList(ArrayList())
            }
        }
    }

    /**
     * Binds mode 3 for a participant and mode 4 for the creator.
     */
    private fun bindResultState(it: LotteryInfoBean) {
        binding?.apply {
            tvTitle.setText(R.string.result)
            viewJoin.visibility = View.GONE
            viewJoinDetail.visibility = View.VISIBLE
            tvCountDown.visibility = View.GONE
            tvJoinMemTitle.text = StringFormats.formatResource(R.string.chat_room_lottery_lucky, it.getLuckNum())

            joinMemRecycler.layoutManager = LinearLayoutManager(context)
            // A new adapter in its mode 2 is built each time to list the winners from luckyList.
            joinMemRecycler.adapter = LotteryJoinMemAdapter(context, 2, it).also { adapter ->
                adapter.setList(it.luckyList)
                adapter.setOnItemClickListener { _, _, position ->
                    val perm: ChatRoomActionPresenter? = ChatRoomManager.getInstance().permissionHelper
                    perm?.onUserClick(ChatRoomUser(adapter.data[position].userId,
                        adapter.data[position].nickname,
                        adapter.data[position].avatar))
                }
            }

            if (!it.isCreator) {
                //client
                viewMode = 3
                llResultGold.visibility = View.VISIBLE
                // INVISIBLE keeps the creator's detail rows in the layout while hiding them from
                // participants.
                llJoinDetail.visibility = View.INVISIBLE
                llGiftDetail.visibility = View.INVISIBLE
                tvRewardProvider.visibility = View.VISIBLE
                tvRewardProvider.text = StringFormats.formatResource(R.string.chat_room_lottery_reward_provider, it.userName)
                btnShare.visibility = View.VISIBLE
                btnShare.setOnClickListener {
                    PostCreateActivity.share(context, "", baseView, null)
                }
                // Winners see their prize using the same type rules as the join view but with a
                // per-winner gift count; everyone else gets the lose hint and no prize view.
                if (it.isLuckyMem) {
                    tvGoldReward.visibility = View.VISIBLE
                    tvRewardHint.setText(R.string.chat_room_lottery_con_got)
                    tvGoldReward.apply {
                        text = when (it.type) {
                            1 -> {
                                setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                                SpannableUtils.setCompoundDrawable(this, R.drawable.icon_gold_small, 0)
                                it.getGoldNum().toString()
                            }
                            2 -> {
                                setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_reward_color))
                                SpannableUtils.setCompoundDrawable(this, 0, 0)
                                buildRewardText(this, it.rewardGiftThumb,
                                    "x ${it.rewardGiftNum}", 40f)

                            }
                            else -> {
                                setTextColor(ResourceUtils.getColor(R.color.chat_room_lottery_text_color))
                                SpannableUtils.setCompoundDrawable(this, 0, 0)
                                it.customize
                            }
                        }
                    }
                } else {
                    tvGoldReward.visibility = View.GONE
                    tvRewardHint.setText(R.string.chat_room_lottery_con_lose)
                }
            } else {
                //mine
                viewMode = 4
                llResultGold.visibility = View.GONE
                llJoinDetail.visibility = View.VISIBLE
                llGiftDetail.visibility = View.VISIBLE
                tvRewardProvider.visibility = View.GONE
                btnShare.visibility = View.GONE
                tvParticipantNum.text = it.joinMemNum.toString()
                tvGiftReceiveNum.text = buildRewardText(tvGiftReceiveNum, it.sendGiftThumb,
                    "x ${it.giftReceivedNum}", 40f)
            }
        }
        // The result view has no countdown, so any running timer is stopped here; the listener is
        // not told it finished.
        countDownTimer?.cancel()
    }

    /**
     * Builds one Gift per count in 1, 7, 17 and 77, each sharing the same id, thumbnail and gold
     * value.
     */
    private fun buildGiftList(id: String?, thumb: String?, gold: Int): ArrayList<Gift> {
        val gifList = ArrayList<Gift>()
        val numbers = listOf(1, 7, 17, 77)
        numbers.forEach { n ->
            val gift = Gift()
            gift.id = id
            gift.thumb = thumb
            gift.num = n
            gift.giftGold = gold
            gifList.add(gift)
        }
        return gifList
    }

    /**
     * The text is given a leading space, and the network image span covers that first character,
     * so the picture appears just before the text. When res is null only the spaced text is
     * returned.
     */
    private fun buildRewardText(view: TextView, res: String?, text: String, spanSize : Float) : SpannableString {
        val content = " $text"
        val spanString = SpannableString(content)
        if(res != null){
            val span = NetImageSpan(context,
                ImageUrls.appendWidthWebp(res, 200),
                view,
                DisplayUtils.dpToPx(spanSize),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(span, 0, 1, ImageSpan.ALIGN_BASELINE)
        }
        return spanString
    }

    override fun createSuccess() {

    }

    /**
     * Only mode 2 uses this result. Page 1 hides the progress bar and fills the participant and
     * received-gift counts, and every page, including page 1, goes to addDataWithPage.
     */
    override fun getLotteryJoinInfo(data: LotteryInfoBean, page: Int) {
        if(viewMode == 2){
            if(page == 1){
                binding?.apply {
                    progressBar.visibility = View.GONE
                    tvParticipantNum.text = data.joinMemNum.toString()
                    tvJoinMemTitle.text = StringFormats.formatResource(R.string.participants_num, data.joinMemNum)
                    tvGiftReceiveNum.text = buildRewardText(tvGiftReceiveNum, data.sendGiftThumb,
                        "x ${data.giftReceivedNum}", 40f)
                }
            }
            joinMemAdapter?.addDataWithPage(page, data.list)
        }
    }

    /**
     * Call when the owner stops listening, so later ticks do not reach a stale callback.
     */
    fun clearCountDownListener() {
        countDownListener = null
        countDownTimer?.cancel()
    }

    /**
     * Status 1 binds the join state. Any other status binds the result state and resets the
     * presenter's totalSendNum to 0.
     */
    fun showLottery(info: LotteryInfoBean) {
        this.info = info
        if(info.status == 1){
            bindJoinState(info)
        }else{
            bindResultState(info)
            presenter?.totalSendNum = 0
        }
        show()
    }

    /**
     * Zero shows the empty-total string; any other count shows the label followed by the number,
     * for example "<label> 3".
     */
    override fun onTotalSendGiftNum(num: Int) {
        binding?.tvTotalSendNum?.text = if(num == 0) AppHelper.getStringById(R.string.chat_room_lottery_total_send_null)
        else StringFormats.formatString("%s %s", context.getString(R.string.chat_room_lottery_total_send),
            num.toString()
        )
    }

    /**
     * The dialog itself serves as the base view for the presenter.
     */
    override fun getBaseView(): BaseView<*> {
        return this
    }

    /**
     * Presenter errors are shown as a toast with the given message.
     */
    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.show(context, msg)
    }
}
