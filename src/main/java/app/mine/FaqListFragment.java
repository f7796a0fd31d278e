/*
 * Lists the FAQ entries of one category in a paged, pull-to-refresh list. The category comes from
 * the "type" argument set by newInstance. onInitView builds the adapter and shows any cached list
 * for that category. onEvent then wires up clicks, refresh and load-more, and starts an automatic
 * refresh. The presenter answers each page request through getFAQList or showErrorWithStatus; the
 * other contract callbacks do nothing here.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cache.CacheManager;

import app.util.DisplayUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FaqDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.FAQAdapter;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import toast.ToastUtils;

public class FaqListFragment extends BaseVBFragment<FragmentRecyclerViewBinding, FAQListLogic, FAQListPresenterImp> implements FAQListContract.View {

    /**
     * Category key read from the "type" argument, defaulting to "1"; it is also part of the cache
     * key.
     */
    private String faqType;
    private FAQAdapter faqAdapter;

    /**
     * Shows cached entries as page 1 so the list has content before the network reply; an absent
     * or empty cache leaves the list untouched. Example: faqType "3" reads key "faq_list_3".
     */
    private void loadCachedList() {
        String cacheKey = "faq_list_" + faqType;
        List<FAQBean> cached = CacheManager.getInstance().getList(cacheKey, FAQBean.class);
        if (cached != null && !cached.isEmpty()) {
            getFAQList(1, cached);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FAQBean data = faqAdapter.getItem(position);
        FaqDetailActivity.start(getContext(), data.getId());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        // A refresh always restarts at page 1.
        mPresenter.getFAQList(faqType, 1);
    }

    private void onLoadMore() {
        if (mPresenter == null) {
            return;
        }
        // Requests whatever page number the adapter's getPage reports.
        mPresenter.getFAQList(faqType, faqAdapter.getPage());
    }

    /**
     * The category is stored in the arguments bundle, so the fragment recreated by the system
     * still finds it in onInitView.
     */
    public static FaqListFragment newInstance(String type){
        FaqListFragment faqListFragment = new FaqListFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        faqListFragment.setArguments(args);
        return faqListFragment;
    }
    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // On failure the refresh spinner is ended as failed and load-more is ended, so neither
        // stays pending; then the message is shown.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (faqAdapter != null) {
            faqAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        ToastUtils.show(getContext(), msg);
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        // faqAdapter is created in onInitView, so this relies on onInitView having run first;
        // otherwise faqAdapter would still be null.
        faqAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        faqAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // autoRefresh fires the refresh listener set just above, which requests page 1 and
        // replaces whatever the cache showed.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        // getArguments is used without a null check, which holds when the fragment is built
        // through newInstance.
        faqType = getArguments().getString("type", "1");
        faqAdapter = new FAQAdapter();
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.addItemDecoration(
                new LineItemDecoration(getContext(), R.color.view_line_normal, 2, 1, DisplayUtils.dp2px(getContext(), 15.0F)));
        viewBinding.recyclerFragment.setAdapter(faqAdapter);

        // Must come after faqType and the adapter are set, since both are used by the cache lookup
        // and display.
        loadCachedList();
    }

    @Override
    public void getFAQList(int page, List<FAQBean> list) {
        if (viewBinding == null) {
            return;
        }
        // Page 1 ends the refresh animation and, when the list is empty, sets the empty layout;
        // every page, including an empty one, is then passed to the adapter along with its page
        // number.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if (list.size() == 0) {
                faqAdapter.setEmptyView(R.layout.empty_view);
            }
        }
        faqAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getMyFeedbackList(int page, List<FeedbackBean> list) {
    }

    @Override
    public void getSearchData(int page, CustomerFeedbackBean data) {
    }

    @Override
    public void getFeedbackListByType(int page, CustomerFeedbackBean data) {
    }

    @Override
    public void getOfficialInfo(String customerQq, String customerWx) {
    }
}
