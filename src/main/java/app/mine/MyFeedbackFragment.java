/*
 * Shows the current user's own feedback entries as a paged, pull-to-refresh list. onInitView
 * creates the adapter and the row separators, and onEvent wires up refresh, load-more and item
 * clicks. Each onResume triggers an automatic refresh, so the list reloads from page 1 whenever
 * the fragment comes back. The presenter answers through getMyFeedbackList or showErrorWithStatus,
 * and the remaining contract callbacks are empty. refreshData is public so other code can force
 * the same reload.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.MyFeedbackAdapter;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import app.util.DisplayUtils;

import java.util.List;

import toast.ToastUtils;

public class MyFeedbackFragment extends BaseVBFragment<FragmentRecyclerViewBinding, FAQListLogic, FAQListPresenterImp> implements FAQListContract.View {

    private MyFeedbackAdapter feedbackAdapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always asks for page 1; the result arrives in getMyFeedbackList.
        mPresenter.getMyFeedbackList(1);
    }

    private void onLoadMore() {
        // Asks for the page number the adapter's getPage reports.
        mPresenter.getMyFeedbackList(feedbackAdapter.getPage());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = feedbackAdapter.getItem(position).getId();
        // Opens the detail screen for the tapped entry's id.
        FeedbackDetailActivity.start(getContext(), id, 0);
    }
    @Override
    protected void lazyFetchData() {
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Before the binding exists this does nothing; otherwise autoRefresh fires the refresh
        // listener, which loads page 1.
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so each resume reloads the list from page 1.
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Ends the refresh spinner as failed and ends load-more, so neither stays pending, and
        // then shows the message.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (feedbackAdapter != null) {
            feedbackAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        ToastUtils.show(getContext(), msg);
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // feedbackAdapter is created in onInitView, so these listeners depend on onInitView having
        // run first.
        feedbackAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        feedbackAdapter = new MyFeedbackAdapter(getContext());
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Separator between rows; its inset is converted from 15 dp to pixels using the
        // application context.
        viewBinding.recyclerFragment.addItemDecoration(
                new LineItemDecoration(getContext(), R.color.item_selected_bg, 2, 5, DisplayUtils.dp2px(BaseApplication.getInstance(), 15.0F))
        );
        viewBinding.recyclerFragment.setAdapter(feedbackAdapter);
    }

    @Override
    public void getMyFeedbackList(int page, List<FeedbackBean> list) {
        if (viewBinding == null) {
            return;
        }
        // Page 1 ends the refresh animation and sets the empty layout when nothing came back; the
        // adapter receives every page together with its page number.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if (list.size() == 0) {
                feedbackAdapter.setEmptyView(R.layout.empty_view);
            }
        }
        feedbackAdapter.addDataWithPage(page, list);
    }

    @Override
    public void getFAQList(int page, List<FAQBean> list) {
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
