/*
 * Lists users for the chat room category named by the "chat_room_type" argument, using the
 * adapter's load-more module for paging. lazyFetchData asks the presenter for page 1 and shows
 * loading, and each load-more asks for the adapter's current page. getUserList updates the
 * progress view and passes each page to the adapter; tapping a user opens that user's detail
 * screen.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.FragmentTypeOfDarenListBinding;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomUserListLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomUserListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.lorvofen.starvoice.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * @Description: 聊天室类型-达人列表
 */

public class TypeOfDarenListFragment extends BaseVBFragment<FragmentTypeOfDarenListBinding, TypeOfChatRoomUserListLogic, TypeOfChatRoomUserListPresenterImp> implements TypeOfChatRoomUserListContract.View {

    UserListAdapter userListAdapter;

    int chatRoomType;

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        // Without arguments the adapter is never created, and lazyFetchData then skips the
        // request.
        if (getArguments() == null) return;
        chatRoomType = getArguments().getInt("chat_room_type", 0);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter's disposable goes to the adapter and stays null when there is no
        // presenter.
        CompositeDisposable disposable = null;
        if (mPresenter != null) {
            disposable = mPresenter.getDisposable();
        }
        userListAdapter = new UserListAdapter(getContext(), disposable);
        viewBinding.recycler.setAdapter(userListAdapter);
        userListAdapter.getLoadMoreModule().setOnLoadMoreListener(this::requestUserList);
        userListAdapter.setOnItemClickListener(this::onUserClicked);
    }

    private void onUserClicked(BaseQuickAdapter adapter, View view, int position) {
        User item = (User) adapter.getItem(position);
        if (item == null) return;
        UserDetailActivity.start(getContext(), item.getUserId());
    }

    private void requestUserList() {
        if (mPresenter != null) {
            // The page comes from the adapter, which receives every page through addDataWithPage.
            mPresenter.getUserList(chatRoomType, userListAdapter.getPage());
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {
        // The first request is always page 1, and loading is shown even when no request is sent.
        if (mPresenter != null && userListAdapter != null) {
            mPresenter.getUserList(chatRoomType, 1);
        }
        viewBinding.progressActivity.showLoading();
    }

    @Override
    public void getUserList(int page, List<User> list) {
        // Only page 1 switches the progress view, to the empty hint when no users come back and to
        // content otherwise.
        if (page == 1 && list.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else if (page == 1) {
            viewBinding.progressActivity.showContent();
        }
        userListAdapter.addDataWithPage(page, list);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
