/*
 * Lists the chat rooms of one discovery tag, page by page, through
 * ChatRoomWithCountryPresenterImp. onInitView reads the tag id and name from the launching intent,
 * builds the list and adapter, and wires the adapter's refresh and load-more requests to the
 * presenter with that tag id. The presenter answers through getChatRoomList, which moves the
 * progress layout out of loading and hands each page to the adapter. Tapping a row enters that
 * room through ChatRoomNavigator.
 */
package com.lorvofen.liaoba.view.main.activity;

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
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

/**
 * 话题分类下的聊天室列表
 */

public class ChatRoomWithTagActivity extends ModelActivity<ChatRoomWithCountryLogic, ChatRoomWithCountryPresenterImp> implements ChatRoomWithCountryContract.View {

    /**
     * Filled by ChatRoomWithTagActivity_ViewBinding from R.id.recycler_chat_room_list, and null
     * again after unbind.
     */
    @BindView(R.id.recycler_chat_room_list)
    RecyclerView recyclerChatRoomList;

    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressLayout;

    /**
     * Created only when the tag id extra is present; otherwise it stays null and nothing in this
     * class requests a page.
     */
    private ChatRoomListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room_with_tag;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        String tag_id = this.getIntent().getStringExtra("dis_tag_id");
        String tag_name = this.getIntent().getStringExtra("dis_tag_name");

        // Without a name extra the toolbar keeps the untitled setup from setToolbar.
        if (tag_name != null) {
            commonToolbar.setToolbarTitle(tag_name);
        }

        // With no tag id the screen builds no list and never enters the loading state.
        if (tag_id != null) {
            recyclerChatRoomList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ChatRoomListAdapter(this, recyclerChatRoomList);
            recyclerChatRoomList.addItemDecoration(new ColorDividerDecoration(this, R.color.view_line_gray, 1, 1));
            recyclerChatRoomList.setAdapter(adapter.getAdapter());

            // Both callbacks capture tag_id and differ only in the page number, which comes from
            // the adapter's first or next page.
            adapter.setLoadListener(new LoadListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.getChatRoomListWithTag(adapter.getNextPage(), tag_id);
                }

                @Override
                public void onRefresh() {
                    mPresenter.getChatRoomListWithTag(adapter.getFirstPage(), tag_id);
                }
            });

            adapter.setOnItemClickListener(this::onItemClick);

            // The loading view stays up until getChatRoomList handles page 1 with either the
            // content or the empty state.
            adapter.loadFirstPage();
            progressLayout.showLoading();
        }
    }

    /**
     * Only the tapped ChatRoom is used: its room id, text-room value and password go to
     * ChatRoomNavigator.enterRoom.
     */
    private void onItemClick(ItemClickListener listener, View view, int position, ChatRoom data) {
        ChatRoomNavigator.enterRoom(this, data.getRoom_id(), data.getText_room(), data.getPassword());
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    /**
     * Presenter errors change nothing on screen.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }

    /**
     * Page 1 decides the screen state, and later pages only feed the adapter. Example: page 1 with
     * 0 rooms shows the empty hint and marks no more data; page 1 with 5 rooms shows content and
     * stores them; page 3 with 0 rooms only marks no more data.
     */
    @Override
    public void getChatRoomList(int page, List<ChatRoom> roomList) {
        if (page == 1 && roomList.size() == 0) {
            progressLayout.showEmpty(R.drawable.default_empty,
                    getString(R.string.empty_hint), "");
        } else if (page == 1) {
            progressLayout.showContent();
        }

        // An empty result on any page marks the end of paging instead of storing an empty page.
        if (roomList.size() == 0) {
            adapter.setNoMoreData();
        } else {
            // the first page replaces the list, later pages are appended
            if (page == adapter.getFirstPage()) {
                adapter.setPageData(page, roomList);
            } else {
                adapter.setPageData(page, roomList);
            }
        }

    }
}
