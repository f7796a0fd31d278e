/*
 * Shows a full-width dialog at the bottom of the screen listing paged gift records for one post.
 * The post id travels from newInstance through the fragment arguments and is read in initView,
 * which also builds the list adapter. initData then loads data once the id is positive. Each page
 * the view model posts to detailLiveData is appended to the adapter, the adapter's load-more hook
 * asks for its next page, and tapping an avatar opens that user's detail screen.
 */
package gift

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.databinding.ActivityPostGiftDetailBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.community.adapter.GiftDetailAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.community.gift.PostGiftViewModel

class GiftDetailFragment : BaseDialogFragment<ActivityPostGiftDetailBinding,PostGiftViewModel>() {

    companion object FragmentFactory {
        fun newInstance(postId: Int) = GiftDetailFragment().apply {
            arguments = Bundle().apply { putInt("post_id", postId) }
        }
    }

    /**
     * Stays 0 when no post_id argument was given, which stops initData from loading anything.
     */
    private var postId = 0

    private var adapter: GiftDetailAdapter? = null

    override fun initData() {
        if (postId <= 0){
            return
        }
        // postId goes in through the pageSize parameter name here, while loadMore passes it as the
        // second positional argument.
        viewModel.loadPostGiftDetail(pageSize = postId)
    }

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            fullWidth = true
            gravity = Gravity.BOTTOM
        }
    }

    override fun observeErrors() {
        super.observeErrors()
        // These listeners attach only if initView already created the adapter; with null arguments
        // the adapter stays null and nothing is wired.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMore()
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter,view,position)
        }
        viewModel.detailLiveData.observe(viewLifecycleOwner){
            appendPageData(it)
        }
    }

    /**
     * 加载下一页数据
     */
    private fun loadMore(){
        // Falls back to page 1 when the adapter is missing.
        val nextPage = adapter?.page ?: 1
        viewModel.loadPostGiftDetail(nextPage,postId)
    }

    /**
     * 点击子控件
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Guards the cast so getItem returns a typed item carrying userId.
        if (adapter !is GiftDetailAdapter) return
        val data = adapter.getItem(position)
        when(view.id){
            R.id.avatar ->{
                //打开用户详情
                UserDetailActivity.start(view.context,data.userId)
            }
        }

    }

    /**
     * 分页数据处理
     */
    private fun appendPageData(pageData: PageData<GiftDetailBean>?){
        // A null page from the view model throws here at the !! check.
        adapter?.addPageData(pageData!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, neither postId nor the adapter is set up.
        arguments?.let { args ->
            postId = args.getInt("post_id",0)

            val recycler = binding.recycler
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            adapter = GiftDetailAdapter(recycler.context).also {
                recycler.adapter = it
            }
        }
    }
}
