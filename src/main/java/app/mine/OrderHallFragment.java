/*
 * Shows a paged order-hall list inside a progress layout. lazyFetchData shows the loading state
 * and requests page 1, and onLoadMore requests later pages. The presenter delivers each page to
 * getOrderAppealList, which switches the layout to empty or content for page 1 and hands the rows
 * to the adapter. Tapping a row opens its appeal detail by id, while a click on a child view opens
 * the profile of that row's user.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentOrderListBinding;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderRecentlyBannedAdapter;
import com.lorvofen.starvoice.R;

import app.util.DisplayUtils;

import java.util.List;

public class OrderHallFragment extends BaseVBFragment<FragmentOrderListBinding, OrderHallLogic, OrderHallPresenterImp> implements OrderHallContract.View {
    private OrderRecentlyBannedAdapter orderAdapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressLayout.showLoading();
        // Both this call and onLoadMore pass 2 as the second argument, so every page comes from
        // the same request kind.
        mPresenter.getOrderHallList(1, 2);

    }

    private void onLoadMore() {
        if (mPresenter != null) {
            // Later pages use the adapter's own page number; the request is skipped while there is
            // no presenter.
            mPresenter.getOrderHallList(orderAdapter.getPage(), 2);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read through the callback's adapter and cast; a null item is ignored.
        OrderHallBean dataList = (OrderHallBean) adapter.getItem(position);
        if(dataList != null){
            OrderHallAppealDetailActivity.start(getContext(),dataList.getId());
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is ignored; otherwise the row's user_id opens that user's profile.
        OrderHallBean data = orderAdapter.getItem(position);
        if (data != null) {
            UserDetailActivity.start(getContext(), data.getUser_id());
        }
    }
    @Override
    protected void onEvent() {
        // orderAdapter comes from onInitView, so these listeners need onInitView to have run
        // first.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        orderAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recycler.addItemDecoration(
                new LineItemDecoration(getContext(), R.color.view_line_normal, 2, 1, DisplayUtils.dp2px(getContext(), 15.0F))
        );
        orderAdapter = new OrderRecentlyBannedAdapter(getContext());
        viewBinding.recycler.setAdapter(orderAdapter);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getOrderAppealList(int page,List<OrderHallBean> dataList) {
        // On page 1, an empty result shows the empty state and returns before the adapter is
        // touched. Otherwise the loading view is replaced by content only if it is still showing,
        // and later pages go straight to the adapter.
        if (page == 1) {
            if (dataList.size() == 0) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            }
            if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showContent();
            }
        }
        orderAdapter.addDataWithPage(page, dataList);
    }
}
