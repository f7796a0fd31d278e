/*
 * Shows the chat conversation list and wires up its item actions. initConversationList builds a
 * fresh ConversationPresenter, binds it to the layout, styles the list and installs the click
 * handlers. It runs from onInit, on every onStart, and whenever the view model's eventLiveData
 * emits true, so each run replaces the presenter that the menu callbacks use. A tap opens the
 * conversation through ChatManager. A long press opens a four-item menu, and dismissing that menu
 * resets the pressed row's highlight.
 */
package app.conversation

import android.graphics.drawable.ColorDrawable
import app.dialog2.MenuPickerDialog
import app.util.DialogUtils
import app.util.ResourceUtils
import chat.viewmodel.ChatConversationViewModel
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.databinding.FragmentChatConversationBinding
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import org.greenrobot.eventbus.EventBus
import event.ConversationRefreshEvent
import kotlinx.coroutines.Job

class ChatConversationFragment : BaseMvvmFragment<FragmentChatConversationBinding, ChatConversationViewModel>() {

    private var job: Job? = null
    private lateinit var presenter: ConversationPresenter

    companion object {
        /**
         * Shared by all instances through the companion object: newInstance raises it and each
         * initConversationList run clears it.
         */
        private var reloadPending = false
        fun newInstance(): ChatConversationFragment {
            updateReloadFlag(true)
            return ChatConversationFragment()
        }
        fun updateReloadFlag(value: Boolean) { reloadPending = value }
    }

    private fun initConversationList() {
        // A new presenter is made on every call. The listeners below read the presenter property
        // when they run, so an open menu acts on the latest presenter.
        presenter = ConversationPresenter().apply { setConversationListener() }
        reloadPending = false

        binding.conversationLayout.setPresenter(presenter)
        binding.conversationLayout.initDefault()
        binding.conversationLayout.conversationList?.run {
            setItemAvatarRadius(1000)
            setGroupDrawable(ResourceUtils.getDrawable(R.drawable.icon_group_conversation_tag))
            setNormalTitleColor(ResourceUtils.resolveThemeColor(requireContext(), R.attr.main_item_title_color))
            setTopBackground(ColorDrawable(ResourceUtils.resolveThemeColor(requireContext(), R.attr.main_news_im_conversation_top_background)))
            setGroupTitleColor(ResourceUtils.getColor2(R.color.text_theme))
            setDraftsColor(ResourceUtils.getColor2(R.color.special_message_tag))
            setAtInfoColor(ResourceUtils.getColor2(R.color.special_message_tag))
            setOnItemClickListener { view, position, info ->
                view.context.run { ChatManager.getInstance().startConversation(this, info) }
            }
            // Menu ids: 1 toggles pinning, with its label chosen from info.isTop; 2 marks messages
            // read; 3 deletes this conversation after confirmation; 4 asks for confirmation and
            // then only calls viewModel.refresh().
            setOnItemLongClickListener { view, _, info ->
                val menu = MenuPickerDialog.createFromArray(
                    if (info.isTop) MenuItem(1, R.string.stick_on_top_cancel)
                    else MenuItem(1, R.string.stick_on_top),
                    MenuItem(2, R.string.read_all),
                    MenuItem(3, R.string.delete),
                    MenuItem(4, R.string.clear_all)
                )
                // Any dismissal, whether by choosing an item or cancelling, clears the pressed-row
                // highlight.
                menu.dismissListener = { restoreConversationItemBackground() }
                menu.itemListener = { item ->
                    when (item.id) {
                        1 -> presenter.setConversationTop(info, null)
                        // Marks all messages read across every conversation, not only info; the
                        // null means no result callback is handled.
                        2 -> V2TIMManager.getMessageManager().markAllMessageAsRead(null)
                        3 -> DialogUtils.showConfirmFragment(false, true, menu.getString(R.string.delete_conversation_hint), childFragmentManager) { presenter.deleteConversation(info) }
                        4 -> DialogUtils.showConfirmFragment(false, true, menu.getString(R.string.delete_conversation_all_hint), childFragmentManager) { viewModel.refresh() }
                    }
                }
                menu.show(childFragmentManager, "MenuSelectDialog")
            }
        }
    }

    private fun restoreConversationItemBackground() {
        binding.conversationLayout.conversationList?.run {
            // With no adapter, or no pressed row, nothing is redrawn; otherwise only the row at
            // currentPosition is refreshed.
            if (adapter?.isClick == true) {
                adapter.isClick = false
                adapter.notifyItemChanged(adapter.currentPosition)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the list on every start, so returning to the fragment creates a new presenter
        // each time.
        initConversationList()
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed; false
        // values are ignored.
        viewModel.eventLiveData.observe(viewLifecycleOwner, {
            if (it) {
                initConversationList()
                // After rebuilding, it passes ConversationRefreshEvent(2) to EventBus.
                EventBus.getDefault().post(ConversationRefreshEvent(2))
            }
        })
    }

    override fun onInit() {
        initConversationList()
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }
}
