/*
 * Shows one room treasure: the claim or open button, the sender's avatar and name, and, once the
 * treasure is received, a paged list of who received it. The TreasureBean comes from the fragment
 * arguments. Button clicks go to the ViewModel, and its result LiveData are handled only when they
 * carry this bean's redId. Each handler changes the bean's receive, gold and countdown fields in
 * place, then sends a room message. The flow goes through either pre-claim, then countdown, then
 * open, or straight to open, and ends at showDetail, which loads the receive list.
 */
package app.treasure

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.util.loadAvatar
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.viewmodel.TreasureViewModel
import chatroom2.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.databinding.ViewTreasureDialogBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.TreasureReceiveAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import click.ViewClickUtils
import ui.base.BaseBindingFragment

/**
 * The ViewModel comes from the activity, so the observers below may get results for other
 * treasures. Each observer compares redId before it acts on a result.
 */
class TreasureDialog : BaseBindingFragment<ViewTreasureDialogBinding, TreasureViewModel>() {

    /**
     * Read from the "treasure" argument in onInit. The result observers change it in place, and
     * those changes are then carried in outgoing messages.
     */
    private var treasure: TreasureBean? = null

    /**
     * Created on first use by ensureDialog and kept for reuse.
     */
    private var dialog: TakeMicDialog? = null



    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    /**
     * 发送"开宝箱"消息到房间
     * 发送后显示详情页
     */
    private fun sendOpenMessage(treasure: TreasureBean) {
        // The bean already holds the final gold. sendOpenMessage also switches the view to the
        // detail page.
        val bean = treasure
        val chatRoomManager = ChatRoomManager.getInstance()
        val resId = R.string.treasure_open_message
        val content = StringFormats.formatResourceMessage(resId,bean.senderName, bean.gold)
        val chatRoomMessage = ChatRoomMessage(108.toByte(), null, content)
        chatRoomMessage.setTreasureBean(bean)
        chatRoomManager.sendMessage(chatRoomMessage)
        showDetail()
    }

    /**
     * 发送"预领取"消息到房间
     */
    private fun sendClaimMessage(treasure: TreasureBean) {
        val bean = treasure
        // The button stays disabled until the claimTime observer sees the countdown reach zero.
        binding.btnConfirm.isEnabled = false
        val chatRoomManager = ChatRoomManager.getInstance()
        val resId = R.string.treasure_claim_message
        val content = StringFormats.formatResource(resId, bean.level)
        val chatRoomMessage = ChatRoomMessage(108.toByte(), null, content)
        chatRoomMessage.setTreasureBean(bean)
        chatRoomManager.sendMessage(chatRoomMessage)
        // Hands the bean to the ViewModel after the room message is sent.
        viewModel.selectedTreasure.value=bean

    }

    /**
     * 在领取记录列表添加头部统计视图
     * 显示"开箱数量（已打开/总数）"
     */
    private fun addReceiveHeader(adapter: BaseQuickAdapter<*, *>, total: Int, current: Int) {
        // Returns without adding a header if the fragment is detached.
        val context = context ?: return
        val tv = TextView(context).apply {
            setPaddingRelative(getDp(13), paddingTop, paddingEnd, paddingBottom)
            setTextColor(ResourceUtils.getColor(R.color.color_a3a3b5))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            val resId = R.string.treasure_open_quantity
            // The caller passes the server page total as current and bean.number as total.
            text = StringFormats.formatResource(resId, current, total)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        adapter.setHeaderView(tv)
    }

    override fun createObserver() {
        super.createObserver()
        binding.btnConfirm.apply {
            setOnClickListener {
              val time=System.currentTimeMillis()
                // Clicks less than 800 ms after the last accepted click on this view are ignored.
                if (time- ViewClickUtils.getLastClickTime(this)>800)
                {
                    treasure?.let {
                        // Target 3 needs the user to hold a seat. Without one, the take-mic dialog
                        // opens instead of any claim step, and the click time is still recorded.
                        if(it.target==3&&!ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())){
                            ensureDialog()?.show()
                            return@let
                        }
                        // With receive 0 the treasure is pre-claimed, with 2 it is opened, and
                        // with 1 the detail page is shown. Any other value does nothing.
                        when (it.receive) {
                            0 -> {
                                viewModel.beforehandReceive(it.type,it.redId,ChatRoomManager.getInstance().roomId)
                            }
                            1 -> {
                                showDetail()
                            }
                            2 -> {
                                viewModel.openTreasure(it.type,it.redId,ChatRoomManager.getInstance().roomId)
                            }
                        }
                    }
                    ViewClickUtils.setLastClickTime(this, time)

                }

            }
        }
        binding.treasureAvatar.apply {
            setOnClickListener {
                val time=System.currentTimeMillis()
                if (time- ViewClickUtils.getLastClickTime(this)>800)
                {
                    treasure?.let {
                        // Builds a user card for the treasure's creator from the sender fields on
                        // the bean.
                        val user = ChatRoomUser(it.creator, it.senderName, it.senderAvatar)
                        ChatRoomManager.getInstance().permissionHelper.showUserCard(user)
                    }
                    ViewClickUtils.setLastClickTime(this, time)

                }

            }
        }
        viewModel.beforehandReceiveResult.observe(viewLifecycleOwner){
            // The result is a pair of redId and gold.
            treasure?.let {bean->
                if (it.first==bean.redId){

                    // For type 2 the gold is held in localGold, and the countdown starts from
                    // bean.level seconds. The gold moves to gold only when openResult arrives.
                    // Other types are opened at once.
                    if (bean.type==2){
                        bean.receive=2
                        bean.localGold=it.second
                        bean.countdownStatus=2
                        bean.beforehandReceiveTime=RoomBadgeUtils.getServerTime()
                        bean.claimTime=bean.level

                        sendClaimMessage(bean)
                    }else{
                        bean.receive=1
                        bean.gold=it.second
                        sendOpenMessage(bean)
                    }

                }

            }

        }
        viewModel.openResult.observe(viewLifecycleOwner){
            treasure?.let {bean->
                if (it==bean.redId){
                    bean.receive=1
                    bean.gold=bean.localGold
                    sendOpenMessage(bean)

                }

            }

        }
        viewModel.claimResult.observe(viewLifecycleOwner){
            treasure?.let { bean->
                if (it.second==bean.redId){
                    when(it.first){
                        1 -> {
                            showDetail()

                        }
                        2->{
                            showFollowDialog()
                        }
                    }

                }
            }
        }
        viewModel.receiveListResult.observe(viewLifecycleOwner){
            treasure?.let { bean->
               if (it.first==bean.redId){
                   val adapter = binding.recycler.adapter
                   if(adapter is TreasureReceiveAdapter){
                       val pageInfo = it.third
                       val current = it.second
                       if (current==1)
                           // The header is added only with the first page, so later pages do not
                           // add it again. A missing page info counts as 0.
                           addReceiveHeader(adapter, bean.number,pageInfo?.total?:0)
                       adapter.addDataWithPage(current,pageInfo?.list?.toMutableList())
                   }

               }

            }
        }
        viewModel.claimTime.observe(viewLifecycleOwner){

            // The observed value is not read. Each emission redraws the button from bean.claimTime
            // while a countdown status is set.
            treasure?.let { bean->
                if (bean.countdownStatus!=0){
                    if (bean.claimTime>0) {
                        val sdf = SimpleDateFormat("mm:ss", Locale.ENGLISH)
                        // 倒计时按时长格式化，不受本地时区偏移影响
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        // Seconds are turned into milliseconds and formatted in UTC. For example,
                        // a claimTime of 75 gives "01:15".
                        binding.btnConfirm.text = sdf.format(Date(bean.claimTime*1000L))
                    } else {
                        // When the countdown reaches zero, the button is enabled again for the
                        // open step.
                        binding.btnConfirm.isEnabled = true
                        binding.btnConfirm.setText(R.string.treasure_open)

                    }
                }
            }

        }

    }

    override fun getViewModelKey(): String {
        // Returns the TreasureController class name.
        return TreasureController::class.java.simpleName
    }

    override fun onInit() {
        treasure=arguments?.getParcelable("treasure")
        treasure?.let {
            // With receive 1 the bean is shown in detail mode. Any other value keeps the operation
            // group visible.
            binding.groupOperation.isVisible=it.receive!=1
            binding.groupDetail.isVisible=it.receive==1
            GlideHelper.withFragment(this)
                .loadAvatar(it.senderAvatar)
                .into(binding.treasureAvatar)
            val sender=StringFormats.formatResource(R.string.treasure_from, it.senderName)
            binding.textDetailName.text=sender
            binding.userName.text=sender
            if (it.receive==1){
                showDetail()
            }else{
                val treasureTarget = it.target
                // The quantity text depends on the target: 1, 2 and 3 each have their own string.
                // Any other target uses the plain open-quantity string.
                val resId = when(treasureTarget){
                    2 -> R.string.treasure_open_quantity_fan
                    3 -> R.string.treasure_open_quantity_mic
                    1 -> R.string.treasure_open_quantity_all
                    else -> R.string.treasure_open_quantity
                }
                binding.openCount.text=StringFormats.formatResource(resId, it.totalReceive, it.number)
                // Countdown status 2 means a countdown is running, so the button starts disabled.
                // Type 2 treasures show the claim label until their countdown status is 1.
                binding.btnConfirm.isEnabled = it.countdownStatus!=2
                binding.btnConfirm.setText(if (it.type==2&&it.countdownStatus!=1) R.string.treasure_claim else R.string.treasure_open)
            }


        }

    }

    fun showDetail(){
        binding.groupOperation.isGone=true
        binding.groupDetail.isVisible=true
        treasure?.let { bean ->
            context?.let {
                binding.recycler.layoutManager=LinearLayoutManager(it)
                // A new adapter is installed on each call. Load-more asks for the adapter's own
                // current page.
                binding.recycler.adapter=TreasureReceiveAdapter(it).apply {
                    loadMoreModule.setOnLoadMoreListener {
                        viewModel.getTreasureReceiveList(bean.redId,this.page,bean.number, bean.type)
                    }

                }

            }
            // With no gold received, the gold views are hidden and a state text is shown instead:
            // the empty hint for type 1, and the claimed text otherwise.
            if (bean.gold>0){
                binding.textDetailState.isGone=true
                binding.textDetailGold.text="${bean.gold}"
            }else{
                binding.textDetailGold.isGone=true
                binding.imageDetailGold.isGone=true
                binding.textDetailState.setText(if(bean.type==1) R.string.empty_hint else R.string.treasure_claimed)
            }
            // Always loads page 1. Its result adds the header through receiveListResult.
            viewModel.getTreasureReceiveList(bean.redId,1,bean.number, bean.type)
        }
    }

    fun showFollowDialog(){
        val userId = treasure?.creator
        val userName = treasure?.senderName?:""
        // A user is not offered to follow themselves. A toast is shown instead of the confirm
        // dialog.
        if (userId==AppHelper.getUserId()){
            viewModel.showToast(R.string.server_error_code586)
            return
        }
        DialogUtils.showConfirmFragment(true,
            true,
            StringFormats.formatResource(R.string.follow_user_format, userName),
            childFragmentManager){
            // The follow request is sent only when the user confirms.
            userId?.let { viewModel.toFollowUser(it) }
        }
    }

    // 懒加载上麦提示弹窗，没有 context 时返回 null
    private fun ensureDialog(): TakeMicDialog? {
        // The dialog is built once with the first available context and reused after that.
        context?.let { context ->
            if (dialog==null){
                dialog = TakeMicDialog(context)
            }
            return dialog
        }
        return null
    }

    companion object {
        /**
         * The bean is put under "treasure", the key onInit reads.
         */
        fun newInstance(bean: TreasureBean): TreasureDialog {
            return TreasureDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("treasure", bean)
                }
            }
        }
    }


}
