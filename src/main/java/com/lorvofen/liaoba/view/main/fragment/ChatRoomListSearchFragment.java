/*
 * Shows chat-room search results in a list that switches between loading, empty and content
 * states, and opens a room when a row is tapped. search() asks the presenter for page 1 of a query
 * and shows the loading state. The presenter answers through getChatRoomList, which picks the
 * empty or content state and replaces the adapter's data. The other callbacks of the shared search
 * contract are left empty here. onInitView must have run before search or a result arrives,
 * because it creates the adapter both of them use.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import app.ui.listener.ItemClickListener;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

public class ChatRoomListSearchFragment
    extends ModelFragment<SearchLogic, SearchPresenterImp> implements SearchContract.View {

    @BindView(R.id.chat_room_list)
    RecyclerView chatRoomList;
    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    ChatRoomListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room_list_search;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        chatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_gray, 2, 1));
        adapter = new ChatRoomListAdapter(getContext(), chatRoomList);
        chatRoomList.setAdapter(adapter.getAdapter());

        // Row clicks are forwarded to onItemClick; the lambda's adapter parameter hides the field
        // of the same name only inside the lambda.
        adapter.setOnItemClickListener( (adapter, view, position, chatRoom) -> onItemClick(adapter, view, position, chatRoom) );
    }

    private void onItemClick(ItemClickListener mAdapter, View view, int position, ChatRoom chatRoom) {
        // A click whose row has no chat room does nothing.
        if (chatRoom != null) {
            ChatRoomNavigator.enterRoom(getContext(), chatRoom);
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    public void search(String key) {
        // Only page 1 is ever requested, so each search replaces the earlier results instead of
        // paging through them.
        mPresenter.searchChatRoom(1, key);
        // Loading is shown after the request is sent and stays until getChatRoomList changes the
        // state.
        progressActivity.showLoading();
    }

    @Override
    public void onStartSearch() {

    }

    @Override
    public void getUserList(int page, List<User> userList) {

    }

    /**
     * The chatRoomList parameter hides the RecyclerView field of the same name; here it is the
     * list of found rooms.
     */
    @Override
    public void getChatRoomList(int page, List<ChatRoom> chatRoomList) {
        // An empty page 1 shows the empty hint, and a non-empty list shows the content. An empty
        // later page leaves the current state as it is.
        if (page == 1 && chatRoomList.size() == 0) {
            progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.search_result_empty_hint), "");
        } else if (chatRoomList.size() > 0) {
            progressActivity.showContent();
        }
        // The rooms are stored as page 1 whatever page number arrived, so the adapter holds only
        // the latest result.
        adapter.setPageData(1, chatRoomList);
        adapter.notifyDataSetChanged();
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
    public void showErrorWithStatus(String errorMsg) {

    }
}
