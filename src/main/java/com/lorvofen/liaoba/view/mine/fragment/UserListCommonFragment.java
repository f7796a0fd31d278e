/*
 * Shows a paged list of users whose kind comes from the "user_list_type" argument, loading pages
 * through the presenter and switching the progress layout between loading, empty and content
 * states. setupViews reads the arguments and wires the RecyclerView, adapter and pull-to-refresh.
 * lazyFetchData asks for page 1, pull-to-refresh asks for page 1 again, and load-more asks for the
 * page the adapter reports. The presenter answers through getDataList or searchUser, which settle
 * the progress layout and hand rows to the adapter. In select mode a tapped user is returned to
 * the host activity as its result instead of opening the detail screen.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.mine.UserListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 通用用户列表
 */
public class UserListCommonFragment extends ModelFragment<UserListLogic, UserListPresenterImp> implements UserListContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    /**
     * Replaced by the argument in setupViews; it is sent with every page request and picks the
     * empty-state message in getDataList.
     */
    String listType = "";
    private UserListAdapter adapter;
    /**
     * When true, tapping a row ends the host activity with that user as its result; read from the
     * "user_set_result_click" argument and false if that key is absent.
     */
    private boolean selectMode = false;

    public UserListCommonFragment() {

    }

    /**
     * Only the list type is stored here, so select mode stays false unless the caller adds
     * "user_set_result_click" to the arguments itself.
     */
    public static UserListCommonFragment newInstance(String userListType) {
        UserListCommonFragment fragment = new UserListCommonFragment();
        Bundle args = new Bundle();
        args.putString("user_list_type", userListType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        // Without arguments nothing is wired and adapter stays null, which makes lazyFetchData
        // skip its first request.
        if (getArguments() == null) {
            return;
        }
        listType = getArguments().getString("user_list_type");
        selectMode = getArguments().getBoolean("user_set_result_click", false);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_normal, 2, 1));
        adapter = new UserListAdapter(getContext());
        recycler.setAdapter(adapter);
        // The listener is tied to this recycler so the adapter calls loadMore as the end of the
        // list is reached.
        adapter.setOnLoadMoreListener(this::loadMore, recycler);
        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        User user = (User) adapter.getItem(position);
        if (user == null) {
            return;
        }
        // In select mode the user goes back under "user_data_result" with RESULT_OK and the
        // activity closes; with no host activity the tap does nothing.
        if (selectMode) {
            if (getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("user_data_result", user);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else
            UserDetailActivity.start(getContext(), user.getUserId());
    }

    /**
     * Every refresh restarts from page 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null)
            mPresenter.getDataList(1, listType);
        // This ends the spinner as failed after 10 seconds at most; a reply reaching getDataList
        // finishes it sooner.
        refreshLayout.finishRefresh(10000, false);
    }

    /**
     * adapter is non-null here because this listener is only registered in setupViews after the
     * adapter is created.
     */
    private void loadMore() {
        if (mPresenter != null)
            mPresenter.getDataList(adapter.getPage(), listType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_list;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    protected void lazyFetchData() {
        // Runs only once setupViews has built the adapter; the loading state shown here is what
        // getDataList and showErrorWithStatus check before replacing it.
        if (mPresenter != null && adapter != null) {
            mPresenter.getDataList(1, listType);
            progressActivity.showLoading();
        }
    }




    @Override
    public void getDataList(int page, List<User> datas) {
        refreshLayout.finishRefresh();
        if (progressActivity.isLoadingCurrentState())
            progressActivity.showContent();
        // An empty first page shows an empty view whose text depends on listType, e.g.
        // "followlist" gives R.string.empty_follow_list and "fanslist" gives
        // R.string.empty_fans_list.
        if (page == 1 && datas.size() == 0) {
            int message = 0;
            switch (listType) {
                case "visitme":
                    message = R.string.empty_hint;
                    break;
                case "followlist":
                    message = R.string.empty_follow_list;
                    break;
                case "fanslist":
                    message = R.string.empty_fans_list;
                    break;
            }
            progressActivity.showEmpty(R.drawable.default_empty, getString(message), "");
        } else {
            progressActivity.showContent();
        }
        // Rows go to the adapter in every case, tagged with their page number.
        adapter.addDataWithPage(page, datas);
    }

    /**
     * Search results replace the list the same way a fresh first page does.
     */
    @Override
    public void searchUser(List<User> userBeans) {
        getDataList(1, userBeans);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // An error only replaces the loading state, so a failed refresh or load-more after content
        // is shown leaves the list visible.
        if (progressActivity.isLoadingCurrentState())
            progressActivity.showEmpty(R.drawable.default_empty, msg, "");
    }
}
