/*
 * Shows a couple's bless messages in one recycler and lets the couple's members or a super admin
 * pin, unpin or delete them. onInit builds the adapter and its listeners, subscribes through
 * onEvent and requests page 1. Later pages are requested with the adapter's own page counter.
 * Pages from getBlessMessages go to the adapter's addPageData, while a single message from
 * getBlessMessagePage is inserted at the top. Pinning and unpinning reload page 1 in the
 * operateBless callback, and deleting removes the message from the adapter in its callback.
 */
package app.mine

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseMessageBlessAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.couple.CoupleHouseViewModel
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils

/**
    * Bless message list backed by [CoupleHouseViewModel]. Messages are
    * loaded page by page through the recycler's load-more module and new
    * ones are inserted at the head of the adapter list. Tapping a message
    * opens a top / delete menu for the couple's members or a super admin;
    * tapping a child view opens the sender's profile.
    *
    * Layout host: `LayoutBaseRecyclerBinding`.
    */
class CoupleBlessFragment: BaseMvvmFragment<LayoutBaseRecyclerBinding, CoupleHouseViewModel>() {

    /**
     * Reused by every menu: showBlessMenu clears and refills it, so it only holds the items of the
     * last menu shown.
     */
    private val menuItems = arrayListOf<MenuItem>()
    private var adapter: CoupleHouseMessageBlessAdapter? = null
    /**
     * The view model is owned by the activity rather than this fragment, so its data, including
     * the couple detail read in showBlessMenu, lives as long as the activity.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getLayout(): Int = R.layout.layout_base_recycler

    override fun onInit() {
        val blessAdapter = CoupleHouseMessageBlessAdapter(requireContext())
        blessAdapter.setOnItemClickListener { baseAdapter, v, position ->
            showBlessMenu(blessAdapter, baseAdapter, v, position)
        }
        blessAdapter.setOnItemChildClickListener { baseAdapter, v, position ->
            onBlessChildClick(blessAdapter, baseAdapter, v, position)
        }

        blessAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreBless(blessAdapter)
        }
        adapter = blessAdapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            LineItemDecoration(
                requireContext(),
                R.color.transparent,
                DisplayUtils.dpToPx(6f),
                0
            )
        )

        onEvent()
        // Only the first page is requested here; further pages are requested by loadMoreBless when
        // the list scrolls to its end.
        viewModel.loadBlessMessages(1)
    }

    private fun onBlessChildClick(adapter: CoupleHouseMessageBlessAdapter, baseAdapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
        val bean = adapter.getItem(position)
        // Opens the profile identified by the message's leaveId; the clicked view is assumed
        // non-null.
        UserDetailActivity.start(v!!.context,bean.leaveId)
    }

    private fun loadMoreBless(adapter: CoupleHouseMessageBlessAdapter) {
        // Requests the page number the adapter currently reports, so paging stays in step with
        // what the adapter has added.
        viewModel.loadBlessMessages(adapter.page)
    }

    fun onEvent() {
        // Both observers are bound to the fragment's view lifecycle.
        viewModel.getBlessMessagePage().observe(viewLifecycleOwner, CoupleBlessObserver {
            it?.let { bean -> addBlessMessage(bean) }
        })

        viewModel.getBlessMessages().observe(viewLifecycleOwner, CoupleBlessObserver{
            addPageData(it)
        })
    }

    private fun addBlessMessage(bean: BlessMessageBean) {
        adapter?.let {
            // The new message goes to index 0 and the list scrolls there, so it is visible at
            // once.
            it.addData(0,bean)
            binding.recycler.scrollToPosition(0)
        }
    }

    private fun addPageData(bean: PageData<BlessMessageBean>) =  adapter?.addPageData(bean)

    private fun showBlessMenu(adapter: CoupleHouseMessageBlessAdapter, baseAdapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
        // Without loaded couple detail or cpInfo the membership check cannot run, so no menu
        // opens.
        val bean = viewModel.getCoupleDetail2().value ?: return
        val cpInfo = bean.cpInfo ?: return

        // Only a super admin or one of the couple may manage messages
        if (!AppHelper.isSuperAdmin()
            &&AppHelper.getUserId() != cpInfo.userId
            &&AppHelper.getUserId() != cpInfo.acceptId)
            return


        val item = adapter.getItem(position)
        menuItems.clear()
        // For example, a message with top == 1 gets the items [0 cancel top, 2 delete]; any other
        // value gives [1 top, 2 delete].
        if (item.top == 1) {
            menuItems.add(MenuItem(0, R.string.cancel_top))
        } else {
            menuItems.add(MenuItem(1, R.string.top))
        }
        menuItems.add(MenuItem(2, R.string.delete))

        MenuPickerDialog.showPickerForMenuItems(v!!.context, menuItems) { index, menuItem ->
            onBlessMenuSelected(item,v,index, menuItem)
        }
    }

    private fun onBlessMenuSelected(bean: BlessMessageBean, v: View, position: Int, menuItem: MenuItem) {
        // Dispatch uses the menu item's id, not the picker index; each id is passed on unchanged
        // as operateBless's operation code.
        when (menuItem.id) {
            0 -> viewModel.operateBless(bean.id,0) { onCancelTopDone(it)}
            1 -> viewModel.operateBless(bean.id,1) { onTopDone(it)}
            2 -> DialogUtils.showCancelableConfirm(v.context, getString(R.string.delete), getString(R.string.confirm_to_delete), true) { deleteBlessMessage(bean,it) }
        }
    }

    private fun onTopDone(message: String) {
        // Reloads from page 1 so the list reflects the new pinned order.
        viewModel.loadBlessMessages(1)
    }

    private fun onCancelTopDone(message: String) {
        viewModel.loadBlessMessages(1)
    }

    private fun deleteBlessMessage(bean: BlessMessageBean, text: String?) {
        // The message leaves the list only once operateBless calls back, and the string from that
        // callback is what refreshBlessText passes to removeMessage.
        viewModel.operateBless(bean.id,2) { refreshBlessText(it) }
    }

    private fun refreshBlessText(message: String) {
        adapter?.removeMessage(message)
    }
}
