/*
 * Lists records of list kind 2 from the order hall as a paged vertical list. lazyFetchData shows
 * the loading view and requests page 1, and the adapter's load-more asks for further pages through
 * loadOrderList. The presenter answers through getOrderAppealList or showErrorWithStatus. The
 * loading state of progressLayout decides whether an error fills the page as an empty view or only
 * marks load-more as failed. Tapping a row opens its appeal detail, and tapping any child view
 * registered for clicks opens the poster's profile.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderRecentlyBannedAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.baseui.BaseFragment;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

public class OrderRecentlyBannedFragment extends BaseFragment<OrderHallLogic, OrderHallPresenterImp> implements OrderHallContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.progress_layout)
    ProgressLinearLayout progressLayout;

    private OrderRecentlyBannedAdapter adapter;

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
        // Kind 2 selects this list from the same presenter call that OrderAppealFragment makes
        // with kind 1.
        mPresenter.getOrderHallList(1, 2);
    }

    @Override
    public void showErrorWithStatus(String s) {
        // The loading state remains only until the first page arrives, so it separates a failed
        // first load from a failed later page.
        if (progressLayout.isLoadingCurrentState()) {
            progressLayout.showEmpty(R.drawable.default_empty, s, "");
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderRecentlyBannedAdapter(getContext());
        recycler.setAdapter(adapter);

    }

    @Override
    protected void onEvent() {
        adapter.setOnLoadMoreListener(this::loadOrderList, recycler);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    /**
     * The child view id is not checked, so every clickable child of a row opens the poster's
     * profile.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OrderHallBean item = adapter.getItem(i);
        if (item != null) {
            UserDetailActivity.start(getContext(), item.getUser_id());
        }
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item is read through the adapter passed to the callback, then cast, since that
        // parameter is the raw BaseQuickAdapter type.
        OrderHallBean item = (OrderHallBean) baseQuickAdapter.getItem(i);
        if (item != null) {
            OrderHallAppealDetailActivity.start(getContext(), item.getId());
        }
    }


    private void loadOrderList() {
        if (mPresenter != null) {
            // The adapter supplies the next page number. The null check guards a load-more firing
            // without a presenter.
            mPresenter.getOrderHallList(adapter.getPage(), 2);
        }
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> orderHallBeans) {
        // For page 1, an empty result shows the empty hint and returns early. A non-empty result
        // replaces the loading view with the content. Other pages are handed to the adapter
        // unchanged.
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
