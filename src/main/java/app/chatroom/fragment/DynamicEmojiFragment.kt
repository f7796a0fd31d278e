/*
 * Shows a four-column grid of animated emojis for one category and sends the tapped emoji to the
 * user's seat over the room socket. newInstance stores the category under "type", and onInitView
 * reads it back and builds the grid. onFirstVisible asks the presenter for the list, which comes
 * back through getDynamicEmojiList. A tap passes a 3000-interval throttle, then checkEmojiAccess,
 * then item and seat checks, before anything is sent. showErrorWithStatus clears the inherited
 * hasFetchData flag after a failed load.
 */
package app.chatroom.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.databinding.FragmentChatRoomEmojiBinding
import com.lorvofen.liaoba.model.chatRoom.DynamicEmojiLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.DynamicEmojiPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract
import com.lorvofen.liaoba.view.chatRoom.adapter.DynamicEmojiNewAdapter
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.starvoice.R
import app.notification.ChatRoomMessages
import app.click.ThrottledItemClickListener
import app.chatroom.dialog.ChatRoomMemberHintDialog
import app.util.AppHelper
import app.util.DialogUtils
import app.util.RoomBadgeUtils
import app.catalog.Catalogs
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment

class DynamicEmojiFragment :
    BaseVBFragment<FragmentChatRoomEmojiBinding, DynamicEmojiLogic, DynamicEmojiPresenterImp>(),
    DynamicEmojiContract.View {

    private var emojiType: Int = 0
    private var adapter: DynamicEmojiNewAdapter? = null

    companion object {
        fun newInstance(type: Int): DynamicEmojiFragment {
            val fragment = DynamicEmojiFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * For category 0, the bundled catalog emojis are appended after the server's items. For
     * example, 3 server items plus 5 catalog items make 8 rows. The empty view shows only when the
     * combined list is empty.
     */
    override fun getDynamicEmojiList(type: Int, result: MutableList<DynamicEmoji>) {
        if (type == 0) {
            result.addAll(Catalogs.getDynamicEmojis())
        }
        if (result.size == 0) {
            adapter?.setEmptyView(R.layout.empty_view_dark)
        } else {
            adapter?.setList(result)
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onEvent() {
        adapter?.let { eAdapter ->
            eAdapter.setOnItemClickListener(
                ThrottledItemClickListener({ _, _, i ->
                    if (!checkEmojiAccess()) return@ThrottledItemClickListener
                    // getItemOrNull returns null for a stale position, which the next check
                    // rejects.
                    val item = eAdapter.getItemOrNull(i)
                    // 参数检测
                    if (item == null || (TextUtils.isEmpty(item.faceSvga) && item.assetsFileId == 0)) return@ThrottledItemClickListener
                    // A negative index means the user holds no seat, so nothing is sent.
                    val position = ChatRoomManager.getInstance()
                        .indexOfUser(AppHelper.getUserId())
                    if (position < 0) return@ThrottledItemClickListener
                    // The socket message is raw JSON built from the seat index and the whole emoji
                    // item.
                    ChatRoomManager.getInstance().sendRawSocket(
                        ChatRoomMessages.seatEmojiJson(
                            position,
                            item
                        )
                    )
                }, 3000)
            )
        }
    }

    /**
     * The loading placeholder stays until getDynamicEmojiList replaces it with the list or the
     * empty view.
     */
    override fun onFirstVisible() {
        adapter?.setEmptyView(R.layout.sc_empty_view_loading)
        mPresenter?.getDynamicEmojiList(emojiType)
    }

    override fun onInitView(bundle: Bundle?) {
        emojiType = arguments?.getInt("type") ?: 0
        // Without a context the adapter is never created, so onEvent and every list callback are
        // skipped.
        val ctx = context ?: return
        viewBinding?.apply {
            adapter = DynamicEmojiNewAdapter(ctx)
            recycler.layoutManager = GridLayoutManager(ctx, 4)
            recycler.adapter = adapter
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        hasFetchData = false
    }

    /**
     * The checks run in order, and the first match decides. No permission helper rejects silently.
     * An SVIP level above zero allows everything. Category 1 otherwise shows a prompt and rejects.
     * A tourist at effective noble level 0 gets a hint dialog and is rejected. Everyone else is
     * allowed.
     */
    private fun checkEmojiAccess(): Boolean {
        val manager = ChatRoomManager.getInstance().permissionHelper ?: return false
        // SVIP 用户无限制
        if (RoomBadgeUtils.getSvipLevel() > 0) return true
        // SVIP 专属表情，要求 SVIP 等级
        if (emojiType == 1) {
            // The confirm callback ignores its argument and opens the SVIP detail page only if the
            // fragment still has a context.
            DialogUtils.showCustomConfirm(
                context,
                getString(R.string.get),
                getString(R.string.svip_emoji_hint),
                true,
            ) { sId -> context?.let { SVIPDetailActivity.start(it) } }
            return false
        }
        // 普通表情：观众需要至少贵族1级
        if (manager.role == RoomRole.TOURIST && RoomBadgeUtils.getNobleLevelEffective() == 0) {
            ChatRoomMemberHintDialog(context).show()
            return false
        }
        return true
    }
}
