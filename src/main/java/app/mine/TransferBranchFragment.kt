/*
 * Shows one month of an agent's branch list under a header of sale and transfer totals, and lets
 * the user open a member's profile or start a transfer to them. The view model belongs to the
 * activity under a fixed key, so both month pages observe the same branch list and totals. Each
 * page clears and reloads its own month from page 1 when it becomes visible, and it applies
 * updates only while visible. Load-more asks for the adapter's next page of the same month.
 */
package app.mine

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.TransferBranchViewModel
import app.couple.dialog.TransferAgentDialog
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBinding
import com.lorvofen.liaoba.databinding.HeaderTransferBranchBinding
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferBranchAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

/**
 * One month page of TransferBranchActivity: the "type" argument (1 this month, 2 last month) is the
 * level passed to loadAgentList. Shares the activity's view model, so the branch list is taken only
 * while this page is the visible one.
 */
class TransferBranchFragment : BaseMvvmFragment<ActivityTransferBranchListBinding, TransferBranchViewModel>() {

    /**
     * The month level read from the arguments in onInit, which falls back to 1 when the argument
     * or the bundle is missing.
     */
    private var type = 1
    private var adapter: TransferBranchAdapter? = null
    private var header: HeaderTransferBranchBinding? = null
    /**
     * Built on the first transfer tap, so it is created only when the activity is already
     * attached.
     */
    private val helper by lazy { TransferAgentDialog(requireActivity()) }

    override fun getLayout(): Int = R.layout.activity_transfer_branch_list

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Together with the activity as owner, this fixed key gives every page of the activity one
     * view model instance.
     */
    override fun getViewModelKey(): String = "TransferAgentBranchViewModel"

    override fun onInit() {
        type = arguments?.getInt("type", 1) ?: 1
        // The view model's transfer type is read once here and fixed for this adapter.
        val newAdapter = TransferBranchAdapter(requireContext(), viewModel.getTransferType())
        // The header binding is kept so the totals observer can fill its text views later.
        header = HeaderTransferBranchBinding.inflate(layoutInflater).also { newAdapter.addHeaderView(it.root) }
        newAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadAgentList(type, newAdapter.page) }
        newAdapter.setOnItemChildClickListener { _, view, position ->
            val item = newAdapter.getItem(position)
            when (view.id) {
                R.id.userAvatar -> UserDetailActivity.start(view.context, item.userId)
                R.id.toTransfer -> helper.showTransfer(item, position)
            }
        }
        adapter = newAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = newAdapter
    }

    override fun createObserver() {
        viewModel.getBranchList().observe(viewLifecycleOwner) {
            // Pages posted while the other month's page is visible are skipped, and the next
            // onVisible reloads them.
            if (isFragmentVisible()) adapter?.addPageData(it!!)
        }
        viewModel.getTotals().observe(viewLifecycleOwner) {
            if (!isFragmentVisible()) return@observe
            // The first, second and third values of the totals fill sale gold, sale dollars and
            // transferred gold.
            header?.textSaleGold?.text = it.first
            header?.textSaleDollar?.text = it.second
            header?.textTransferGold?.text = it.third
        }
    }

    override fun onVisible() {
        // Both month pages post to the same list, so each visit reloads this page's month.
        adapter?.setList(null)
        viewModel.loadAgentList(type, 1)
    }
}
