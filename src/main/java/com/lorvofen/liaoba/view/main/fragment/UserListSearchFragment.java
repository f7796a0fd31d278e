/*
 * Shows user search results in a list inside a layout that switches between loading, empty and
 * content states. The search screen calls search(), which asks the presenter for page 1 of
 * matching users and shows the loading state. The presenter answers through getUserList, which
 * picks the empty or content state and hands the list to the adapter. Tapping a row opens that
 * user's detail screen. The chat-room, recommendation and error callbacks of the contract do
 * nothing here.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

public class UserListSearchFragment extends ModelFragment<SearchLogic, SearchPresenterImp> implements SearchContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    UserListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_normal, 2, 1));

        adapter = new UserListAdapter(getContext());
        recycler.setAdapter(adapter);

        // The clicked row's item is cast to User, and a position with no item is ignored rather
        // than opening a detail screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            User item = (User) adapter1.getItem(position);
            if (item != null) {
                UserDetailActivity.start(getContext(), item.getUserId());
            }


        });


    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void onStartSearch() {

    }


    /**
     * Every call asks for page 1, so each new query starts a fresh result list rather than
     * continuing an earlier one.
     */
    public void search(String content) {
        mPresenter.searchUser(1, content);
        progressActivity.showLoading();
    }

    @Override
    public void getUserList(int page, List<User> userList) {

        // Only an empty first page shows the empty hint: page 1 with 0 users shows it, while page
        // 2 with 0 users still shows content.
        if (page == 1 && userList.size() == 0) {
            progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.search_result_empty_hint), "");
        } else {
            progressActivity.showContent();
        }

        // setNewData replaces the adapter's whole data set, so the list shows only the most
        // recently delivered page.
        adapter.setNewData(userList);

    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> chatRoomList) {

    }

    // The recommendations are shown by the search screen before a search starts; this result
    // list only shows search results.
    @Override
    public void getRecommendUser(List<String> list) {
    }

    @Override
    public void getRecommendRoom(List<String> users, List<ChatRoom> list) {
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

}
