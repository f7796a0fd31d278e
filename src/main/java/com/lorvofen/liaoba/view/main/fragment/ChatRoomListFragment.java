/*
 * Shows the chat rooms of one category, picked by the "chat_room_type" argument, under a list of
 * game records. init sets the header label for the type and wires the paged room adapter so that
 * refresh and load-more ask the presenter for that category's rooms. lazyFetchData starts the
 * first load, and the presenter answers through getChatRoomList and getGameRecord, which update
 * the progress view and the two adapters. Tapping a record or a room enters that room, first
 * finishing and leaving a different room that is open.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentTypeOfChatRoomListBinding;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import paging.ChatRoomClickListener;

import paging.PageRequestListener;

import app.notification.ChatRoomNavigator;

import java.util.List;

import app.group.marquee.PagedChatRoomAdapter;

import ui.gamerecord.GameRecordAdapter;

import chatroom2.ChatRoomCallback;
import chatroom2.ChatRoomManager;

/**
 * @Description: 聊天室类型-聊天室列表
 */

public class ChatRoomListFragment extends BaseVBFragment<FragmentTypeOfChatRoomListBinding, TypeOfChatRoomLogic, TypeOfChatRoomListPresenterImp> implements TypeOfChatRoomListContract.View {

    /**
     * Holds the page cursor: getFirstPage and getPage supply the page for each request, and
     * getChatRoomList stores page + 1 as the next cursor.
     */
    PagedChatRoomAdapter chatRoomAdapter;

    //聊天室类型：1|红包王  2|猜拳王  3|房星榜
    int chatRoomType;

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // Arguments are required: without them nothing below runs and neither adapter is created.
        if (getArguments() == null) return;
        // With the default 0 the label is left as laid out, and the refresh and load-more switches
        // have no case for 0, so no room request is sent.
        chatRoomType = getArguments().getInt("chat_room_type", 0);
        switch (chatRoomType) {
            case 1:
                viewBinding.tvType.setText(R.string.red_packet_dynamic);
                break;
            case 2:
                viewBinding.tvType.setText(R.string.finger_guessing_game_dynamic);
                break;
            case 3:
                // Type 3 hides the whole dynamic section instead of setting a label, though its
                // list is still built below.
                viewBinding.llChatRoomDynamic.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        viewBinding.recyclerDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        dynamicAdapter = new GameRecordAdapter(getContext(), false);
        viewBinding.recyclerDynamic.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemClickListener(this::onDynamicClicked);

        //房间榜单列表
        viewBinding.recyclerChatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatRoomAdapter = new PagedChatRoomAdapter(getContext(), viewBinding.recyclerChatRoomList);
        viewBinding.recyclerChatRoomList.addItemDecoration(new LineItemDecoration(getContext(), R.color.view_line_gray, 1, 1));
        viewBinding.recyclerChatRoomList.setAdapter(chatRoomAdapter);
        // Refresh always asks for the adapter's first page and load-more for its current cursor.
        // Both route by the same chatRoomType, so a type outside 1–3 requests nothing.
        chatRoomAdapter.setPageRequestListener(new PageRequestListener() {

            @Override
            public void onRefresh() {
                switch (chatRoomType) {
                    case 1:
                        //红包王
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getFirstPage());
                        break;
                    case 2:
                        //猜拳王
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getFirstPage());
                        break;
                    case 3:
                        //房星榜（类型3）
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getFirstPage());
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                switch (chatRoomType) {
                    case 1:
                        //红包王
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getPage());
                        break;
                    case 2:
                        //猜拳王
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getPage());
                        break;
                    case 3:
                        //房星榜（类型3）
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getPage());
                        break;
                }
            }
        });
        chatRoomAdapter.setOnChatRoomClickListener(this::onChatRoomClicked);
    }

    /**
     * If the active room listener is an open ChatRoomActivity and the record names a non-empty
     * room id different from the current room, that activity is finished and the room left before
     * navigating. For the same room or an empty id the navigator is called directly.
     */
    private void onDynamicClicked(RecyclerView.Adapter adapter, View view, int position, GameRecord item) {
        ChatRoomCallback callback = ChatRoomManager.getInstance().getRoomListenerValue();
        if (callback instanceof ChatRoomActivity) {
            if (!TextUtils.isEmpty(item.getRoom_id()) && !ChatRoomManager.getInstance().getRoomId().equals(item.getRoom_id())) {
                ((ChatRoomActivity) callback).finish();
                ChatRoomManager.getInstance().leaveRoom();
            }
        }
        ChatRoomNavigator.openVoiceRoom(getContext(), item.getRoom_id(), item.getText_room(), item.getPassword());
    }

    /**
     * Same leave-then-enter rule as onDynamicClicked, applied to a room row; null rows are
     * ignored.
     */
    private void onChatRoomClicked(ChatRoomClickListener chatRoomClickListener, View view, int position, ChatRoom item) {
        if (item == null) return;
        ChatRoomCallback callback = ChatRoomManager.getInstance().getRoomListenerValue();
        if (callback instanceof ChatRoomActivity) {
            if (!TextUtils.isEmpty(item.getRoom_id()) && !ChatRoomManager.getInstance().getRoomId().equals(item.getRoom_id())) {
                ((ChatRoomActivity) callback).finish();
                ChatRoomManager.getInstance().leaveRoom();
            }
        }
        ChatRoomNavigator.openVoiceRoom(getContext(), item.getRoom_id(), item.getText_room(), item.getPassword());
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void lazyFetchData() {
        // The loading state shown here is replaced in getChatRoomList once page 1 arrives, either
        // by content or by the empty view.
        chatRoomAdapter.autoRefresh();
        viewBinding.progressActivity.showLoading();
    }

    private GameRecordAdapter dynamicAdapter;

    @Override
    public void getGameRecord(List<GameRecord> list) {
        // A null list keeps the current records but still redraws.
        if (list != null) {
            dynamicAdapter.setItems(list);
        }
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> list) {
        // Only page 1 changes the progress view: no rows shows the empty hint and any rows shows
        // content. Later pages leave it as is.
        if (page == 1 && list.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else if (page == 1) {
            viewBinding.progressActivity.showContent();
        }
        // An empty page only marks the end and keeps existing rows. Otherwise the first page
        // replaces the data and later pages append, each storing page + 1. For example, page 1
        // with 20 rooms sets the data, and the next load-more asks for page 2.
        if (list.size() == 0) {
            chatRoomAdapter.showNoMoreData();
        } else {
            if (page == chatRoomAdapter.getFirstPage()) {
                chatRoomAdapter.setNewData(page + 1, list);
            } else {
                chatRoomAdapter.appendData(page + 1, list);
            }
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
