/*
 * Lists appeal records from the order hall as a paged two-column grid. lazyFetchData shows the
 * loading view and asks the presenter for page 1 with list kind 1. Later pages are requested when
 * the adapter's load-more fires loadOrderList. Results come back through getOrderAppealList and
 * failures through showErrorWithStatus. The loading state of progressLayout tells the two kinds of
 * failure apart: a failed first load becomes an empty page showing the message, and a failed later
 * page becomes a load-more failure. Tapping a record's appeal button opens its appeal detail, and
 * tapping its avatar opens the poster's profile.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.baseui.BaseFragment;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

//我的-接单大厅-申诉记录
public class OrderAppealFragment extends BaseFragment<OrderHallLogic, OrderHallPresenterImp> implements OrderHallContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.progress_layout)
    ProgressLinearLayout progressLayout;

    /**
     * Created in onInitView. onEvent and the presenter callbacks dereference it, so they rely on
     * onInitView having run first.
     */
    private OrderAppealAdapter adapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void lazyFetchData() {
        progressLayout.showLoading();
        // The second argument picks the list. OrderRecentlyBannedFragment passes 2 to the same
        // presenter method.
        mPresenter.getOrderHallList(1, 1);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // The view is still in its loading state only while the first page is pending, so this
        // branch covers the first load and the other branch covers later pages.
        if (progressLayout.isLoadingCurrentState()) {
            progressLayout.showEmpty(R.drawable.default_empty, msg, "");
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 14 dp of side padding is converted to pixels for the current screen density before use.
        int padding = DensityUtils.dpToPx(BaseApplication.getInstance(), 14.0F);
        recycler.setPaddingRelative(padding, 0, padding, 0);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A transparent decoration with an 8 dp size argument spaces the grid cells without
        // drawing a visible line.
        recycler.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.transparent, 0, DensityUtils.dpToPx(BaseApplication.getInstance(), 8.0F)));
        adapter = new OrderAppealAdapter(getContext());
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        adapter.setOnLoadMoreListener(this::loadOrderList, recycler);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Null items are skipped, so a stale position does nothing.
        OrderHallBean item = adapter.getItem(position);
        if (item != null) {
            // Only the appeal button and the avatar react to clicks; other child ids are ignored.
            if (view.getId() == R.id.appeal) {
                OrderHallAppealDetailActivity.start(getContext(), item.getId());
            } else if (view.getId() == R.id.user_avatar) {
                UserDetailActivity.start(getContext(), item.getUser_id());
            }
        }
    }


    private void loadOrderList() {
        if (mPresenter != null) {
            // The page number comes from the adapter, which tracks how many pages it has added.
            // The null check keeps a late load-more from dereferencing a missing presenter.
            mPresenter.getOrderHallList(adapter.getPage(), 1);
        }
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> orderHallBeans) {
        // An empty first page shows the empty hint and returns without touching the adapter. A
        // non-empty first page switches to content only if the view is still loading. Later pages,
        // including empty ones, go straight to addDataWithPage.
        if (page == 1) {
            if (orderHallBeans.size() == 0) {
                progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            } else {
                if (progressLayout.isLoadingCurrentState()) {
                    progressLayout.showContent();
                }
            }
        }
        adapter.addDataWithPage(page, orderHallBeans);
    }
}
