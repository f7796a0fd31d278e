/*
 * Shows the chat room list for one room type, with a game-record feed above it for some types.
 * setupViews, run from onInitView, reads the type, sets the header and builds two lists. The
 * record list is filled by getGameRecord. The room list is loaded through a paging wrapper whose
 * refresh and load-more callbacks pick the presenter request that matches the type. lazyFetchData
 * starts the first load, and the presenter returns pages to getChatRoomList. Tapping a record or a
 * room enters that room using the values the item carries.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import app.ui.listener.ItemClickListener;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadListener;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.GameRecordAdapter;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

/**
 * 所有聊天室
 */
public class TypeOfChatRoomListFragment extends ModelFragment<TypeOfChatRoomLogic, TypeOfChatRoomListPresenterImp> implements TypeOfChatRoomListContract.View {

    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.ll_chat_room_dynamic) LinearLayout llChatRoomDynamic;
    @BindView(R.id.recycler_dynamic) RecyclerView recyclerDynamic;
    @BindView(R.id.recycler_chat_room_list) RecyclerView recyclerChatRoomList;
    @BindView(R.id.progress_activity) ProgressLinearLayout progressLayout;

    private GameRecordAdapter gameRecordAdapter;
    ChatRoomListAdapter chatRoomAdapter;
    /**
     * Room type from the arguments: 1 and 2 pick the header text, and 3 hides the record section.
     * Any other value, including 0, keeps the layout's header and makes both load callbacks
     * request nothing.
     */
    int chatRoomType;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    protected void lazyFetchData() {
        // Starts the first-page load through the wrapper, then shows the loading view.
        chatRoomAdapter.loadFirstPage();
        progressLayout.showLoading();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    public void getChatRoomList(int index, List<ChatRoom> chatRoomList) {
        // Only page 1 changes the screen state: an empty result shows the placeholder and a
        // non-empty one shows content.
        if (index == 1 && chatRoomList.size() == 0) {
            progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else if (index == 1){
            progressLayout.showContent();
        }
        // An empty page marks the wrapper as having no more data and stores nothing.
        if (chatRoomList.size() == 0){
            chatRoomAdapter.setNoMoreData();
            return;
        }
        if (index == chatRoomAdapter.getNextPage()) {
            chatRoomAdapter.setPageData(index, chatRoomList);
        }else {
            chatRoomAdapter.setPageData(index, chatRoomList);
        }
    }

    /**
     * Both click handlers enter the room with the room id, text room value and password taken from
     * the tapped item.
     */
    private void onGameRecordClick(RecyclerView.Adapter adapter, View view, int position, GameRecord gameRecord) {
        ChatRoomNavigator.enterRoom(getContext(), gameRecord.getRoom_id(), gameRecord.getText_room(), gameRecord.getPassword());
    }

    private void onChatRoomClick(ItemClickListener listener, View view, int position, ChatRoom chatRoom) {
        ChatRoomNavigator.enterRoom(getContext(), chatRoom.getRoom_id(), chatRoom.getText_room(), chatRoom.getPassword());
    }

    /**
     * 设置列表
     */
    private void setupViews() {
        // Without arguments nothing below runs, so neither list gets a layout manager or adapter.
        if (getArguments() == null) return;
        chatRoomType = getArguments().getInt("chat_room_type", 0);
        switch (chatRoomType){
            case 1:
                tvType.setText(R.string.red_packet_dynamic);
                break;
            case 2:
                tvType.setText(R.string.finger_guessing_game_dynamic);
                break;
            case 3:
                llChatRoomDynamic.setVisibility(View.GONE);
                break;
        }
        // 动态
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        gameRecordAdapter = new GameRecordAdapter(getContext(), false);
        recyclerDynamic.setAdapter(gameRecordAdapter);
        gameRecordAdapter.setOnItemClickListener(this::onGameRecordClick);
        // 聊天室列表
        recyclerChatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The wrapper takes the RecyclerView itself and exposes the adapter that is set on the
        // list below.
        chatRoomAdapter = new ChatRoomListAdapter(getContext(), recyclerChatRoomList);
        recyclerChatRoomList.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.view_line_gray, 1, 1));
        recyclerChatRoomList.setAdapter(chatRoomAdapter.getAdapter());
        // Refresh and load-more both switch on chatRoomType. They differ only in asking for the
        // first page versus the next one.
        chatRoomAdapter.setLoadListener(new LoadListener() {
            @Override
            public void onRefresh() {
                switch (chatRoomType){
                    case 1:
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getFirstPage());
                        break;
                    case 2:
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getFirstPage());
                        break;
                    case 3:
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getFirstPage());
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                switch (chatRoomType){
                    case 1:
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getNextPage());
                        break;
                    case 2:
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getNextPage());
                        break;
                    case 3:
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getNextPage());
                        break;
                }
            }
        });
        chatRoomAdapter.setOnItemClickListener(this::onChatRoomClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_of_chat_room_list;
    }

    @Override
    public void getGameRecord(List<GameRecord> gameRecordList) {
        // A null list keeps the current records, but the adapter is still told to redraw.
        if (gameRecordList != null) {
            gameRecordAdapter.setData(gameRecordList);
        }
        gameRecordAdapter.notifyDataSetChanged();
    }
}
