/*
 * Shows the current chat room's blacklist as a paged list and lets the user search it and remove
 * members, with a second list that holds search results. Requests go to the presenter with the
 * room id captured at setup. Its answers come back through getBlackList, getSearchList,
 * removeBlackList or showErrorWithStatus, and each of these hides the loading HUD. Setup runs only
 * while ChatRoomManager reports the user in a room. A removal from either list is applied in place
 * when the member id still matches at that position; otherwise the first page is fetched again.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBlackListBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomBlackListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomBlackListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import chatroom2.ChatRoomManager;

import kotlin.Unit;

import toast.ToastUtils;

import java.util.List;

public class ChatRoomBlackListActivity extends ModelVBActivity<ActivityChatRoomBlackListBinding, ChatRoomBlackListLogic, ChatRoomBlackListPresenterImp> implements ChatRoomBlackListContract.View {
    /**
     * Holds the paged main list; its item child clicks remove a member, and its load-more module
     * asks for further pages.
     */
    private ChatRoomBlackListNewAdapter blackListAdapter;
    /**
     * Holds search results only. It replaces the main list on screen until the search key is
     * cleared or a removal succeeds.
     */
    ChatRoomBlackListNewAdapter searchAdapter;
    /**
     * Stays empty unless onInitView finds the user in a room; every presenter request sends this
     * value.
     */
    private String chatRoomId = "";

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Outside a room this returns before any adapter is created or request sent, so both
        // adapters stay null.
        if (!ChatRoomManager.getInstance().isInRoom()) {
            return;
        }
        chatRoomId = ChatRoomManager.getInstance().getRoomId();
        viewBinding.recycler.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(this, R.color.chat_room_dark_line_color, 1, 2));
        blackListAdapter = new ChatRoomBlackListNewAdapter(this);
        viewBinding.recycler.setAdapter(blackListAdapter);
        // Each load-more event asks for the page number the adapter currently reports.
        blackListAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreBlackList);
        blackListAdapter.setOnItemChildClickListener((adapter, view, position) -> onRemoveItemClick(adapter, view, position));
        mPresenter.getBlackList(chatRoomId, blackListAdapter.getFirstPageIndex());

        searchAdapter = new ChatRoomBlackListNewAdapter(this);
        viewBinding.recyclerSearch.setAdapter(searchAdapter);
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recyclerSearch.addItemDecoration(new LineItemDecoration(this, R.color.chat_room_dark_line_color, 1, 2));
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> onRemoveSearchItemClick(adapter, view, position));
    }

    @Override
    protected void onEvent() {
        viewBinding.search.setOnCompleteListener(this::search);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showText(this, msg);
    }

    @Override
    public void getBlackList(int pageNum, List<BlackMember> blackList) {
        // Page results always bring the main list back, since a search may have hidden it.
        if (viewBinding.recycler.getVisibility() == View.GONE) {
            viewBinding.recycler.setVisibility(View.VISIBLE);
        }
        dismiss();
        blackListAdapter.addDataWithPage(pageNum, blackList);
    }

    @Override
    public void getSearchList(List<BlackMember> blackList) {
        dismiss();
        // Search results take the main list's place on screen.
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        // The empty layout is set only for a null or empty result, before the result is handed to
        // the adapter.
        if (blackList == null || blackList.size() == 0) {
            searchAdapter.setEmptyView(R.layout.sc_view_empty);
        }
        searchAdapter.setNewInstance(blackList);
    }

    @Override
    public void removeBlackList(int pos, String id) {
        ToastUtils.show(this, R.string.black_remove_success);
        dismiss();
        // After any successful removal the search list is hidden. The main list is made visible
        // only on the in-place branch below.
        if (viewBinding.recyclerSearch.getVisibility() == View.VISIBLE) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        }

        // The bounds check keeps getItem inside the data, and the id check confirms the same
        // member is at that position. The check is needed because a removal started from the
        // search list passes a search-list position, which matches here only if that member
        // happens to sit at the same index.
        if (pos < blackListAdapter.getData().size() && !TextUtils.isEmpty(id) && id.equals(blackListAdapter.getItem(pos).getUser_id())) {
            blackListAdapter.getData().remove(pos);
            blackListAdapter.notifyItemRemoved(pos);
            // Rebinds the rows that shifted up. For example, with 10 items, removing position 3
            // leaves 9, so positions 3 to 8 (6 rows) are refreshed.
            blackListAdapter.notifyItemRangeChanged(pos, blackListAdapter.getData().size() - pos);
            if (viewBinding.recycler.getVisibility() == View.GONE) {
                viewBinding.recycler.setVisibility(View.VISIBLE);
            }
            dismiss();
            return;
        }
        // The removed member is not at that position in the main list, so reload it from the first page
        if (mPresenter != null) {
            // The fallback always asks for page 1.
            mPresenter.getBlackList(chatRoomId, 1);
        }
    }


    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_set_black_list)
                .build(this);
    }

    /**
     * Returns Unit to fit the Kotlin function type that setOnCompleteListener takes. An empty key,
     * or no presenter, restores the main list instead of searching.
     */
    private Unit search(String key) {
        if (!TextUtils.isEmpty(key) && mPresenter != null) {
            showHUD(getString(R.string.loading));
            mPresenter.getSearchList(key, chatRoomId);
        } else {
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * Removes from the main list. The list position is passed along so removeBlackList can drop
     * the row without a reload.
     */
    private void onRemoveItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < adapter.getItemCount()) {
            BlackMember member = (BlackMember) adapter.getItem(position);
            if (member != null) {
                mPresenter.removeBlackList(position, chatRoomId, member.getUser_id());
                showHUD(getString(R.string.loading));
            }
        }
    }

    private void loadMoreBlackList() {
        if (mPresenter != null) {
            // Uses the adapter's page value, so the adapter must keep it current as pages arrive.
            mPresenter.getBlackList(chatRoomId, blackListAdapter.getPage());
        }
    }

    /**
     * Works like onRemoveItemClick but with a search-list position. That position usually forces
     * the first-page reload in removeBlackList.
     */
    private void onRemoveSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < adapter.getItemCount()) {
            BlackMember member = (BlackMember) adapter.getItem(position);
            if (member != null) {
                if (mPresenter != null) {
                    mPresenter.removeBlackList(position, chatRoomId, member.getUser_id());
                }
                showHUD(getString(R.string.loading));
            }
        }
    }
}
