/*
 * Shows a full-screen dialog listing chat room members in two tabs, users and admins, for one
 * group. The init block runs after the base constructor, so it relies on viewModel and binding
 * already existing there. It passes the group id to the view model and then builds the pager. Each
 * page is a MemberListFragment created from a Bundle holding a "type" and the group id.
 * TabLayoutMediator then asks configureTab for each position's custom bold title view.
 */
package app.group.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.chatroom.ui.MemberListFragment
import app.group2.GroupMemberViewModel3
import app.util.AppHelper
import app.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.DialogAvChatRoomUserListBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.starvoice.R

class ChatRoomUserListDialog(
    private var groupId: String?,
    activity: FragmentActivity
) : BaseMvvmDialog<DialogAvChatRoomUserListBinding, GroupMemberViewModel3>(activity) {

    private var onMemberSelected: ((user: ChatRoomOnlineMember) -> Unit)? = null

    init {
        viewModel.setGroupId(groupId)
        setupViewPager()
    }

    override fun getLayout() = R.layout.dialog_av_chat_room_user_list

    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor2(R.color.transparent)
        // The animation gravity is START under right-to-left layouts and END otherwise.
        animGravity = if (AppHelper.isRtlLayout()) Gravity.START else Gravity.END
    }

    override fun initView() {
        // The dialog is stretched to fill its parent in both directions; if contentContainer is
        // null the size is left unchanged.
        contentContainer?.let { container ->
            container.layoutParams = container.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.imageBack.setOnClickListener {
            this.dismiss()
        }

    }

    override fun show() {
        super.show()
    }

    /**
     * Each call replaces the stored listener, and passing null clears it.
     */
    fun setOnMemberSelectedListener(listener: ((user: ChatRoomOnlineMember) -> Unit)?) {
        onMemberSelected = listener
    }

    private fun setupViewPager() {
        val adapter = ClassFragmentStateAdapter(
            MemberListFragment::class.java,
            fragmentManager = activity.supportFragmentManager,
            lifecycle = this@ChatRoomUserListDialog.lifecycle,
            arrayListOf(
                Bundle().apply {
                    // Page order follows this list: position 0 is type 0 with the user title, and
                    // position 1 is type 1 with the admin title, so titles and bundles must stay
                    // in the same order.
                    putInt("type", 0)
                    putString("group_id", groupId)
                },
                Bundle().apply {
                    putInt("type", 1)
                    putString("group_id", groupId)
                }
            )
        ).apply {
            setTitles(
                arrayListOf(
                    context.getString(R.string.user),
                    context.getString(R.string.admin_list)
                )
            )
        }

        binding.onlineViewPager.adapter = adapter

        // The two true flags are autoRefresh, which rebuilds tabs when the adapter's data changes,
        // and smoothScroll, which animates the page change on a tab click; without attach() no
        // tabs are created.
        TabLayoutMediator(
            binding.tabLayout, binding.onlineViewPager, true, true
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, adapter, position)
        }.attach()
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        adapter: ClassFragmentStateAdapter,
        position: Int
    ) {
        // A fresh binding is inflated for every tab, with no parent, because the TabLayout adopts
        // it as the tab's custom view.
        val tabBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
        tabBinding.tvTab.apply {
            text = adapter.getTitle(position)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // A color state list is used so the text color can follow the tab's state rather than
            // stay fixed.
            setTextColor(ResourceUtils.getColorStateList2(R.color.av_chat_room_online_tab_text_color1))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        tab.customView = tabBinding.root
    }

}
