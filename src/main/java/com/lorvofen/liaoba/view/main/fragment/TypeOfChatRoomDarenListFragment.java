/*
 * Lists users for one chat room type page by page and opens a user's profile when a row is tapped.
 * The type comes from the arguments. lazyFetchData asks the presenter for page 1, and load-more
 * asks for the adapter's next page. getUserList receives each page, switches the progress layout
 * out of loading only for page 1, and passes every page to the adapter.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomUserListLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomUserListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

/**
 * 达人榜
 */
public class TypeOfChatRoomDarenListFragment extends ModelFragment<TypeOfChatRoomUserListLogic, TypeOfChatRoomUserListPresenterImp> implements TypeOfChatRoomUserListContract.View {

    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.progress_activity) ProgressLinearLayout progressLayout;

    UserListAdapter adapter;

    int chatRoomType;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments, setup stops here and leaves the list with no layout manager, no
        // adapter and no listeners.
        if (getArguments() == null) return;
        // Defaults to 0 when the key is absent.
        chatRoomType = getArguments().getInt("chat_room_type", 0);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_normal, 2, 1));
        adapter = new UserListAdapter(getContext());
        recycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadUserList);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void lazyFetchData() {
        if (mPresenter != null) {
            mPresenter.getUserList(chatRoomType, 1);
        }
        // The loading view is shown right after the request is issued. The result arrives later
        // through getUserList.
        progressLayout.showLoading();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void loadUserList() {
        if (mPresenter != null) {
            mPresenter.getUserList(chatRoomType, adapter.getNextPage());
        }
    }

    /**
     * A tapped row opens that user's profile; a null item is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        User user = (User) adapter.getItem(position);
        if (user != null) {
            UserDetailActivity.start(getContext(), user.getUserId());
        }
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_of_daren_list;
    }

    @Override
    public void getUserList(int index, List<User> userList) {
        // Only page 1 decides the screen state: an empty list shows the empty placeholder and
        // anything else shows content. Later pages leave the state unchanged.
        if (index == 1 && userList.size() == 0) {
            progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else if (index == 1){
            progressLayout.showContent();
        }
        // Every page, even an empty one, goes to the adapter together with its index, leaving
        // paging to the adapter.
        adapter.addDataWithPage(index, userList);
    }
}
