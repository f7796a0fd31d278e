/*
 * Shows order appeals as a paged two-column grid. lazyFetchData shows the loading state and asks
 * the presenter for page 1, and the load-more listener asks for the adapter's current page. Each
 * result arrives in getOrderAppealList, which either shows the empty state or hands the page to
 * the adapter. Child clicks open an appeal's detail page or, for super admins only, the user's
 * detail page.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentOrderListBinding;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdapter;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DisplayUtils;

import java.util.List;

public class OrderAppealFragment extends BaseVBFragment<FragmentOrderListBinding, OrderHallLogic, OrderHallPresenterImp> implements OrderHallContract.View {

    private OrderAppealAdapter appealAdapter;

    private void onAppealChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderHallBean bean = appealAdapter.getItem(position);
        if (bean == null) return;

        // Only the appeal button and the avatar react. An avatar tap by someone who is not a super
        // admin does nothing.
        if (view.getId() == R.id.appeal) {
            OrderHallAppealDetailActivity.start(getContext(), bean.getId());
        } else if (view.getId() == R.id.user_avatar && AppHelper.isSuperAdmin()) {
            UserDetailActivity.start(getContext(), bean.getUser_id());
        }
    }

    @Override
    public void getOrderAppealList(int curPage, List<OrderHallBean> orderBeans) {
        // Only page 1 decides the empty state; an empty later page still goes to the adapter.
        if (curPage == 1) {
            if (orderBeans.size() == 0) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                // Returning here leaves the adapter's earlier data untouched.
                return;
            } else if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showContent();
            }
        }

        appealAdapter.addDataWithPage(curPage, orderBeans);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // The grid gets 14 dp of padding on each side, and the decoration adds an 8 dp transparent
        // spacer between items.
        int paddingH = DisplayUtils.dp2px(BaseApplication.getInstance(), 14);
        viewBinding.recycler.setPaddingRelative(paddingH, 0, paddingH, 0);
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(getContext(), R.color.transparent, 0,
                DisplayUtils.dp2px(BaseApplication.getInstance(), 8)));
        appealAdapter = new OrderAppealAdapter(getContext());
        viewBinding.recycler.setAdapter(appealAdapter);
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressLayout.showLoading();
        // The second argument is 1 in both requests; only the page number varies.
        mPresenter.getOrderHallList(1, 1);
    }

    private void loadMoreAppeals() {
        if(mPresenter != null) {
            mPresenter.getOrderHallList(appealAdapter.getPage(), 1);
        }
    }

    @Override
    protected void onEvent() {
        // These listeners are set on the adapter built in onInitView, so this must run after it.
        appealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreAppeals);
        appealAdapter.setOnItemChildClickListener(this::onAppealChildClick);
    }
}
