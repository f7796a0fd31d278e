/*
 * Shows a paged list of chat rooms filtered by a country id and a hot flag taken from the fragment
 * arguments, and enters a room when one is tapped. The adapter's load listener turns refresh and
 * load-more into presenter requests for the first or the next page. lazyFetchData starts the first
 * load. getChatRoomList receives each page, sets the loading, empty or content state, and either
 * appends the page or ends paging. The adapter and all list wiring exist only when arguments were
 * supplied.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import app.ui.listener.ItemClickListener;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadListener;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.ChatRoomWithCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.ChatRoomWithCountryPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

public class ChatRoomListWithCountryFragment
    extends ModelFragment<ChatRoomWithCountryLogic, ChatRoomWithCountryPresenterImp> implements ChatRoomWithCountryContract.View {

    @BindView(R.id.recycler_chat_room_list)
    RecyclerView recyclerChatRoomList;

    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressLayout;

    private ChatRoomListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room_list_with_country;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Everything below, including the adapter that lazyFetchData and getChatRoomList use, is
        // built only when arguments are present.
        if (getArguments() != null) {
            String countryId = getArguments().getString("country_id");
            // A missing is_hot flag counts as true; a missing country_id makes getString return
            // null, and that null is sent with every request.
            boolean isHot = getArguments().getBoolean("is_hot", true);
            recyclerChatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ChatRoomListAdapter(getContext(), recyclerChatRoomList);
            recyclerChatRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_gray, 1, 1));
            recyclerChatRoomList.setAdapter(adapter.getAdapter());
            // The listener captures countryId and isHot, so every page request, first or later,
            // uses the same filter.
            adapter.setLoadListener(new LoadListener() {
                @Override
                public void onRefresh() {
                    mPresenter.getChatRoomList(adapter.getFirstPage(), countryId, isHot);
                }

                @Override
                public void onLoadMore() {
                    mPresenter.getChatRoomList(adapter.getNextPage(), countryId, isHot);
                }
            });

            adapter.setOnItemClickListener((adapter1, view, position, chatRoom) -> onItemClick(adapter1, view, position, chatRoom));
        }
    }

    private void onItemClick(ItemClickListener adapter, View view, int i, ChatRoom chatRoom) {
        // Enters by passing the room id, the text_room value and the password of the tapped room
        // rather than the ChatRoom object.
        ChatRoomNavigator.enterRoom(getContext(), chatRoom.getRoom_id(), chatRoom.getText_room(), chatRoom.getPassword());
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {
        // Starts the first-page load and shows loading until page 1 answers.
        adapter.loadFirstPage();
        progressLayout.showLoading();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> chatRoomList) {
        // For example, page 1 with no rooms shows the empty hint, and page 1 with 5 rooms shows
        // the content. Page 3 with no rooms leaves the state alone and only stops paging.
        if (page == 1 && chatRoomList.size() == 0) {
            progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else if (page == 1){
            progressLayout.showContent();
        }
        // An empty page adds nothing and tells the adapter there is no more data. Otherwise the
        // rooms are stored under the page number they came with.
        if (chatRoomList.size() == 0) {
            adapter.setNoMoreData();
        } else {
            if (page == adapter.getNextPage()) {
                adapter.setPageData(page, chatRoomList);
            } else {
                adapter.setPageData(page, chatRoomList);
            }
        }
    }

    @Override
    public void showErrorWithStatus(String errorMsg) {

    }
}
