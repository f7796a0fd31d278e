/*
 * Lists the supporters of one side of a PK. newInstance stores the pk_info and is_current
 * arguments, and initView picks the red or blue room from them, fills the room header and requests
 * page 1. Later pages are requested by the adapter's load-more listener. Each result arrives
 * through the shared viewModel's supportInfo as a (page, info) pair, and onPkSupportLoaded appends
 * it to the list. For the current room only, initView also sets up the user's own rank row, item
 * clicks and a gift button that sets clickGift and closes the dialog.
 */
package galdeto.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.databinding.DialogGaldeToSupportListBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.galdeto.PKSupportInfo
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.galdeto.adapter.GaldeToSupportAdapter
import com.lorvofen.starvoice.R
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.StringFormats
import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import util.DateUtil
import click.ViewClickUtils
import chatroom2.ChatRoomManager
import galdeto.viewmodel.PKViewModel

/**
 * @Description: pk助力列表弹窗
 */
class PkSupportDialog :
    BaseDialogFragment<DialogGaldeToSupportListBinding, PKViewModel>() {

    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun createConfig(): DialogConfig {
        val dialogConfig = super.createConfig()
        dialogConfig.fullWidth = true
        dialogConfig.gravity = Gravity.BOTTOM
        return dialogConfig
    }

    override fun initView(bundle: Bundle?) {
        // 是否是当前房间
        val isCurrent = arguments?.getBoolean("is_current", false) ?: false
        // Without a pk_info argument none of the views or requests below are set up.
        arguments?.getParcelable<PkInfo>("pk_info")?.let { pkInfo ->
            val pkRoomBean = if (isCurrent) {
                if (pkInfo.redInfo?.roomId == ChatRoomManager.getInstance().getRoomId()) {
                    pkInfo.redInfo
                } else {
                    pkInfo.blueInfo
                }
            } else {
                if (pkInfo.redInfo?.roomId == ChatRoomManager.getInstance().getRoomId()) {
                    pkInfo.blueInfo
                } else {
                    pkInfo.redInfo
                }
            }
            // With no matching side the header stays unset and both list requests use an empty
            // room id.
            pkRoomBean?.let {
                ImageLoader3.loadDefaultImage(
                    GlideHelper.withContext(requireContext()),
                    it.roomAvatar
                )
                    .into(binding.imageRoomAvatar)
                binding.textRoomName.setText(it.roomName)
                binding.textRoomId.setText(
                    StringFormats.formatResource(
                        R.string.chat_room_id,
                        it.roomNumber
                    )
                )
            }
            binding.itemMineRank.root.background =
                ColorDrawable(ResourceUtils.getColor(R.color.color_2D2A47))
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = GaldeToSupportAdapter(requireContext()).apply {
                // Later pages use the same room id and pk id as the first request below.
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.getRoomSupportList(pkRoomBean?.roomId.orEmpty(), pkInfo.pkId.orEmpty(), page)
                }
                // Supporter rows open the user only in the current room's list.
                if (isCurrent) {
                    setOnItemClickListener { adapter, view, position ->
                        this.getItemOrNull(position)?.run {
                            ChatRoomManager.getInstance().getPermissionHelper()?.onUserClick(
                                ChatRoomUser(
                                    userId,
                                    nickname,
                                    avatar
                                )
                            )
                        }
                    }
                }
            }

            // The user's own rank row and the red title appear only for the current room. The
            // other room gets the blue title and no own row.
            binding.itemMineRank.root.visibility = if (isCurrent) View.VISIBLE else View.GONE
            binding.imageGaldeToSupportTitle.setImageDrawable(
                ResourceUtils.getDrawable(
                    if (isCurrent) {
                        R.drawable.ic_room_pk_support_title_red
                    } else {
                        R.drawable.ic_room_pk_support_title_blue
                    }
                )
            )

            // The observer is tied to the view's lifecycle and registered before the first
            // request. Because the viewModel is shared through the activity, a value already held
            // by supportInfo is delivered as soon as the observer becomes active.
            viewModel.supportInfo.observe(viewLifecycleOwner) {
                onPkSupportLoaded(it)
            }

            // 加载列表数据
            viewModel.getRoomSupportList(pkRoomBean?.roomId.orEmpty(), pkInfo.pkId.orEmpty(), page = 1)

            if (isCurrent) {
                binding.itemMineRank.svgaGift.play("svga_source/chat_room_gift_svga.svga")
                val svgaGift = binding.itemMineRank.svgaGift
                // 防止重复点击
                svgaGift.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Same 800 ms debounce as the end button. Here the time is saved only after
                    // clickGift is set and the dialog is dismissed.
                    if (currentTimeMillis - ViewClickUtils.getLastClickTime(svgaGift) > 800L) {
                        //点击助力
                        viewModel.clickGift.value = true
                        dismissAllowingStateLoss()
                        ViewClickUtils.setLastClickTime(svgaGift, currentTimeMillis)
                    }
                }
            }
        }
    }

    /**
     * 助力列表加载数据返回
     */
    private fun onPkSupportLoaded(pair: Pair<Int, PKSupportInfo?>) {
        // first is the page number the data belongs to, and the own-rank row below is filled only
        // for page 1.
        val lastPage = pair.first
        val pkSupportInfo = pair.second
        val adapter = binding.recycler.adapter
        // The type check makes the result a no-op if the recycler holds no GaldeToSupportAdapter.
        if (adapter != null && adapter is GaldeToSupportAdapter) {
            adapter.addPageData(
                PageData(
                    page = lastPage,
                    data = pkSupportInfo?.supportList?.toMutableList() ?: arrayListOf()
                )
            )
        }

        if (lastPage == 1) {
            ImageLoader3.loadAvatar(
                GlideHelper.withFragment(this@PkSupportDialog),
                pkSupportInfo?.myInfo?.avatar
            ).into(binding.itemMineRank.imageSupportAvatar)
            binding.itemMineRank.imageRank.visibility = View.GONE
            binding.itemMineRank.textRank.visibility = View.VISIBLE
            // The parsed rank is shown plus one, so rank 0 shows "1" and rank 98 shows "99". Rank
            // 99, or a missing info or rank, which defaults to 99, shows "99+".
            val rank = pkSupportInfo?.myInfo?.rank?.run { DateUtil.parseRank(this) } ?: 99
            binding.itemMineRank.textRank.text =
                if (rank + 1 > 99) "99+" else "${rank + 1}"
            binding.itemMineRank.textSupportName.text = pkSupportInfo?.myInfo?.nickname ?: ""
            binding.itemMineRank.textSupportScore.text =
                NumberFormatter.formatCompact(pkSupportInfo?.myInfo?.supportPoint)
        }
    }

    companion object {
        /**
         * Packs the arguments under the keys that initView reads back.
         */
        fun newInstance(isCurrent: Boolean, pkInfo: PkInfo): PkSupportDialog {
            val dialog = PkSupportDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("pk_info", pkInfo)
                putBoolean("is_current", isCurrent)
            }
            return dialog
        }
    }
}
