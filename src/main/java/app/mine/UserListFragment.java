/*
 * Lists users for a list type passed in the arguments, such as follow, fans or visitor lists, with
 * paging, pull-to-refresh and a search box. The main list and the search results use separate
 * adapters and recycler views, and only one of them is visible at a time: search text swaps to the
 * results and empty text swaps back. Pages and search results are requested from the presenter and
 * come back through getDataList and searchUser. A row tap either returns the user to the calling
 * activity as its result or opens a chat or the user's detail page.
 */
package app.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import noble.privilege.SvipPrivileges;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentSearchUserListBinding;
import com.lorvofen.liaoba.model.mine.UserListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import toast.ToastUtils;
import app.util.DisplayUtils;

import java.util.List;

import kotlin.Unit;

import chatroom2.ChatRoomManager;

import io.reactivex.disposables.CompositeDisposable;

public class UserListFragment extends BaseVBFragment<FragmentSearchUserListBinding, UserListLogic, UserListPresenterImp> implements UserListContract.View, OnItemClickListener {

    /**
     * targetUserId starts empty and userListType starts null until init reads the arguments.
     */
    String targetUserId = "", userListType;
    private UserListAdapter listAdapter, searchAdapter;
    /**
     * newInstance never sets user_list_other_type, so this stays 0 unless the arguments carry it.
     * A value of 1 adds the group header and stops page 1 from showing the empty state.
     */
    int otherType = 0;
    private boolean resultClickMode = false;
    private boolean searchAll = false;

    private void init(){
        // Without arguments or a binding nothing is set up and listAdapter stays null, which
        // lazyFetchData checks before fetching.
        if(getArguments() != null && viewBinding != null){
            userListType = getArguments().getString("user_list_type");
            targetUserId = getArguments().getString("user_list_target");
            otherType = getArguments().getInt("user_list_other_type", 0);
            resultClickMode = getArguments().getBoolean("user_set_result_click", false);
            searchAll = getArguments().getBoolean("user_search_all", false);

            // The presenter's disposable container is shared with both adapters and is null when
            // there is no presenter.
            CompositeDisposable disposable = null;
            if(mPresenter != null){
                disposable = mPresenter.getDisposable();
            }

            viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.recycler.addItemDecoration(new LineItemDecoration(getContext(), R.color.main_bg, 2, 1,
                    DisplayUtils.dp2px(getContext(),15)));
            // The main list uses mode 1 for visitme and cp_zone_visitors, while the search list
            // below uses 1 only for visitme.
            boolean isTimestamp = userListType.equals("visitme") || userListType.equals("cp_zone_visitors");
            listAdapter = new UserListAdapter(getContext(), isTimestamp ? (byte) 1 : (byte) 0, disposable);
            viewBinding.recycler.setAdapter(listAdapter);

            if(otherType == 1) {
                View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_contact_group, viewBinding.recycler, false);
                headerView.setOnClickListener(this::onMyGroupClick);
                listAdapter.setHeaderView(headerView);
            }

            //搜索结果
            viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.recyclerSearch.addItemDecoration(new LineItemDecoration(getContext(), R.color.main_bg, 2, 1,
                    DisplayUtils.dp2px(getContext(),15)));
            searchAdapter = new UserListAdapter(getContext(),
                    userListType.equals("visitme") ? (byte) 1 : (byte) 0, disposable);
            viewBinding.recyclerSearch.setAdapter(searchAdapter);

            listAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
            listAdapter.setOnItemClickListener(this);
            searchAdapter.setOnItemClickListener(this);
            // In result-click mode the child-view click handlers are cleared, so only a whole-row
            // tap acts, and that tap returns the user.
            if(resultClickMode){
                listAdapter.setOnItemChildClickListener(null);
                searchAdapter.setOnItemChildClickListener(null);
            }

            viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
            viewBinding.search.setOnCompleteListener(this::onSearchText);
        }
    }

    public static UserListFragment newInstance(String userListType, String userTargetId, boolean clickMode, boolean all) {

        UserListFragment fragment = new UserListFragment();
        Bundle args = new Bundle();
        args.putString("user_list_type", userListType);
        args.putString("user_list_target", userTargetId);
        args.putBoolean("user_set_result_click", clickMode);
        args.putBoolean("user_search_all", all);
        fragment.setArguments(args);
        return fragment;
    }

    private String getEmptyHint() {
        String key = userListType;
        String value;

        switch (key) {
            case "followlist":
                value = getString(R.string.empty_follow_list);
                break;
            case "fanslist":
                value = getString(R.string.empty_fans_list);
                break;
            default:
                value = getString(R.string.empty_hint);
                break;
        }

        return value;
    }

    /**
     * Opens the group list with the search operation flag turned off.
     */
    private void onMyGroupClick(View v){
        Intent intent = new Intent(getContext(), MyGroupActivity.class);
        intent.putExtra("group_list_search_operation", false);
        startActivity(intent);
    }

    /**
     * The adapter supplies the next page number.
     */
    private void loadNextPage(){
        if(mPresenter != null) {
            mPresenter.getDataList(listAdapter.getPage(), targetUserId, userListType);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if(mPresenter != null) {
            mPresenter.getDataList(1, targetUserId, userListType);
        }

        // Schedules the header to close after 10 seconds as a fallback. getDataList closes it
        // sooner when page 1 arrives during the refresh.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);//传入false表示刷新失败
    }

    /**
     * Returns null for the Kotlin Unit listener. An empty query restores the main list and shows
     * its content or its empty hint based on the data already loaded. A non-empty query shows
     * loading and starts a search, and the results view becomes visible only when searchUser is
     * called.
     */
    private Unit onSearchText(String text) {
        if(TextUtils.isEmpty(text)){
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
            if(listAdapter.getData().size() > 0) {
                viewBinding.progressActivity.showContent();
            } else {
                viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getEmptyHint(), "");
            }
        } else {
            if(mPresenter != null) {
                viewBinding.progressActivity.showLoading();
                mPresenter.searchUser(userListType, text, targetUserId, searchAll);
            }
        }
        return null;
    }

    @Override
    public void getDataList(int curPage, List<User> userBeans) {
        // Guards against results that arrive after the view is gone.
        if(viewBinding == null) return;
        // Only a page-1 answer during a pull-to-refresh closes the header, and on the visitme list
        // it also shows a toast about the three-day window.
        if(viewBinding.refreshLayout.getState().isOpening && curPage == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if(userListType.equals("visitme")){
                ToastUtils.show(getContext(), "Visitors in the last 3 days");
            }
        }
        if(viewBinding.progressActivity.isLoadingCurrentState()){
            viewBinding.progressActivity.showContent();
        }
        // With otherType 1 the group header still fills the list, so an empty first page shows
        // content instead of the empty state.
        if(curPage == 1 && userBeans.size() == 0 && otherType != 1){
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getEmptyHint(), "");
        }else{
            viewBinding.progressActivity.showContent();
        }
        // The page is passed to the adapter together with its number even when it is empty.
        listAdapter.addDataWithPage(curPage, userBeans);
    }

    @Override
    public void searchUser(List<User> userBeans) {
        if(viewBinding == null) return;
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        // A null or empty result shows the generic hint and leaves the previous results in
        // searchAdapter.
        if(userBeans == null || userBeans.isEmpty()){
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            return;
        }

        viewBinding.progressActivity.showContent();
        searchAdapter.setNewInstance(userBeans);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        viewBinding.progressActivity.showEmpty(R.drawable.default_empty, msg, "");
    }

    @Override
    protected BaseView getViewImp() {
        return UserListFragment.this;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        init();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {
        // Fetching happens only once init has built the adapter.
        if(viewBinding != null
                && mPresenter != null && listAdapter != null) {
            mPresenter.getDataList(1, targetUserId, userListType);
            viewBinding.progressActivity.showLoading();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this handler, so the item is taken from the adapter that was tapped.
        User bean = (User) adapter.getItem(position);
        if(bean == null) return;
        if(resultClickMode){
            if(getActivity() == null) return;
            // The chosen user goes back in the user_data_result extra with RESULT_OK, and the host
            // activity is finished.
            Intent intent = new Intent();
            intent.putExtra("user_data_result", bean);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return;
        }
        // While the mic is locked, a tap opens a one-to-one chat instead of the detail page.
        if(ChatRoomManager.getInstance().isMicLocked()){
            TencentImManager.Companion.getInstance().startC2CChat(getContext(), bean.getUserId(), bean.getNickname());
        } else {
            // On the visitme list, the detail page is not opened when tryUsePrivilege returns
            // true.
            if (TextUtils.equals(userListType, "visitme"))
                if (SvipPrivileges.tryUsePrivilege(getContext(), 15, bean.getSVip(), bean.getVisitorHint()))
                    return;
            UserDetailActivity.start(getContext(), bean.getUserId());
        }
    }
}
