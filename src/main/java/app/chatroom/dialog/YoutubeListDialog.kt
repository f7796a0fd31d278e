/*
 * Shows a full-width bottom dialog with two tabbed pages, a play list and a hot list, in a
 * ViewPager2 driven by MultiFragmentStateAdapter. TabLayoutMediator links the tabs to the pager
 * and gives each tab a custom bold view with a selected-state colour. The mediator is attached in
 * initView and detached in onDestroyView. A help icon opens a ConfirmDialog with a rules view that
 * the user can close.
 */
package app.chatroom.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.chatroom.fragment.YoutubeHotListFragment
import app.chatroom.fragment.YoutubePlayListFragment
import app.dialog2.ConfirmDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeListBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class YoutubeListDialog : BaseDialogFragment<DialogRoomYoutubeListBinding, BaseViewModel>() {

	private var pagerAdapter: MultiFragmentStateAdapter? = null
	private var tabMediator: TabLayoutMediator? = null

	override fun createConfig(): DialogConfig =
		super.createConfig().apply {
			fullWidth = true
			gravity = Gravity.BOTTOM
			transparentBackdrop = true
		}

	override fun initView(savedInstanceState: Bundle?) {
		// The fragments, fragmentParams and titles lists are parallel by index: 0 is the play list
		// with type 1 and 1 is the hot list with type 2. They must keep the same order and length.
		val fragments = arrayListOf<Class<out Fragment>>(
			YoutubePlayListFragment::class.java,
			YoutubeHotListFragment::class.java
		)

		val fragmentParams = arrayListOf(
			Bundle().apply {
				putInt("type", 1)
			},
			Bundle().apply {
				putInt("type", 2)
			}
		)

		val titles = arrayListOf(
			getString(R.string.room_youtube_room_play_list),
			getString(R.string.room_youtube_room_hot_list),
		)

		// Pages are owned by this dialog's child fragment manager and lifecycle, not by the host
		// activity.
		pagerAdapter = MultiFragmentStateAdapter(
			fragments,
			childFragmentManager,
			lifecycle,
			fragmentParams,
			titles
		)

		binding.viewPager.adapter = pagerAdapter
		// When attached, the mediator calls configureTab once for each adapter position.
		tabMediator = TabLayoutMediator(
			binding.tabLayout, binding.viewPager
		) { tab, position ->
			configureTab(tab, position)
		}
		// Attaching builds the tabs from the adapter's item count. The matching detach is in
		// onDestroyView.
		tabMediator?.attach()
	}

	override fun observeErrors() {
		super.observeErrors()

		binding.mIvAsk.setOnClickListener {
			val view = View.inflate(context, R.layout.dialog_youtube_rule_confirm_tips, null)
			// The dialog has no cancel button, only a confirm text. The close icon inside the
			// custom view also dismisses it.
			val dialog = ConfirmDialog.Builder()
				.setCustomView(view)
				.setCancelVisible(false)
				.setConfirmText(getString(R.string.sure), null)
				.build(context)
			val mIvClose: ImageView = view.findViewById(R.id.mIvClose)
			mIvClose.setOnClickListener {
				onRuleConfirmClick(dialog, it)
			}
			dialog.show()
		}
	}

	private fun configureTab(tab: TabLayout.Tab, position: Int) {
		// ColorStateList picks the first matching state set, so the selected state is listed
		// first: selected tabs use the dark colour and unselected ones the lighter grey.
		val colorStates = arrayOf(
			intArrayOf(android.R.attr.state_selected),  // 选中状态
			intArrayOf(-android.R.attr.state_selected)  // 未选中状态
		)
		val colors = intArrayOf(Color.parseColor("#333333"), Color.parseColor("#999999"))
		val colorStateList = ColorStateList(colorStates, colors)

		// The tab view is inflated without a parent, so it gets its layout params only when the
		// tab takes it as its custom view.
		val tabView = ItemTabCommonFixedBinding.inflate(
			LayoutInflater.from(context),
			null,
			false
		)
		tabView.tvTab.run {
			// The title falls back to an empty string if the adapter is null.
			text = pagerAdapter?.getTitle(position) ?: ""

			typeface = Typeface.defaultFromStyle(Typeface.BOLD)
			setTextColor(colorStateList)
			setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
		}

		tab.setCustomView(tabView.root)
	}

	override fun onDestroyView() {
		// Detaching before the view is destroyed unhooks the mediator from the pager and the tab
		// layout.
		tabMediator?.detach()
		super.onDestroyView()
	}

	private fun onRuleConfirmClick(dialog: ConfirmDialog, view: View) {
		dialog.dismiss()
	}
}
