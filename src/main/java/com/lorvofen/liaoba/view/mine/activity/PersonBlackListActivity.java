/*
 * Shows and edits a paged block list: the user's own list, or a group's list when a "group_id"
 * extra is given. The main list loads page by page through the presenter, and a search box swaps
 * in a second list of matches. Tapping an item's child view asks the presenter to unblock that
 * member. The presenter callbacks getBlackList, getSearchList and removeBlackList update the lists
 * and dismiss the loading HUD, while errors dismiss it and show a toast.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.databinding.ActivityBlackListBinding;
import com.lorvofen.liaoba.model.mine.PersonBlackListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PersonBlackListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import java.util.List;

import toast.ToastUtils;

/**
 * @Use: 个人黑名单
 */
public class PersonBlackListActivity extends ModelVBActivity<ActivityBlackListBinding, PersonBlackListLogic, PersonBlackListPresenterImp>
        implements PersonBlackListContract.View {
    /**
     * Main paged list; the search results use a separate adapter with the same item layout and
     * type.
     */
    ChatRoomBlackListNewAdapter adapter;
    ChatRoomBlackListNewAdapter searchAdapter;
    private String groupId;


    @Override
    protected CommonToolbar setToolbar() {
        // groupId is only assigned here. The adapter type chosen in onInitView and every presenter
        // call read it, and a null or empty value means the personal list.
        groupId = getIntent().getStringExtra("group_id");
        return new CommonToolbar.Builder()
                .setTitle(R.string.channel_blacklist_management)
                .build(this);
    }

    @Override
    protected void onEvent() {
        // Non-empty input runs a server search. Cleared input just shows the main list again
        // without reloading it.
        viewBinding.search.setOnCompleteListener(content -> {
            if (!TextUtils.isEmpty(content) && mPresenter != null) {
                showHUD(getString(R.string.loading));
                mPresenter.getSearchList(groupId, content);
            } else {
                viewBinding.recycler.setVisibility(View.VISIBLE);
                viewBinding.recyclerSearch.setVisibility(View.GONE);
            }
            return null;
        });
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Type 1 when there is no group id, otherwise 2; both adapters receive the same type.
        int type = 1;
        if (TextUtils.isEmpty(groupId)) {
            type = 1;
        } else {
            type = 2;
        }

        this.adapter = new ChatRoomBlackListNewAdapter(R.layout.item_user_black_list, this, type);
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recycler.addItemDecoration(new ColorDividerDecoration(this, 2));
        // Each load-more requests the adapter's current page; the first page is requested once
        // further down using getFirstPageIndex.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (mPresenter != null) {
                mPresenter.getBlackList(groupId, adapter.getPage());
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is bounds-checked against the adapter before the item is read.
            if (position < adapter.getItemCount()) {
                Object item = adapter.getItem(position);
                if (item instanceof BlackMember) {
                    //通过群id区分是个人黑名单 还是聊天室黑名单
                    if (mPresenter != null) {
                        // The position is passed along so removeBlackList can drop the row locally
                        // if that row still holds the same member.
                        mPresenter.removeBlackList(groupId, position, ((BlackMember) item).getId());
                        showHUD(getString(R.string.loading));
                    }
                }
            }
        });
        if (mPresenter != null) {
            mPresenter.getBlackList(groupId, adapter.getFirstPageIndex());
        }
        this.searchAdapter = new ChatRoomBlackListNewAdapter(R.layout.item_user_black_list, this, type);
        viewBinding.recyclerSearch.setAdapter(searchAdapter);
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recyclerSearch.addItemDecoration(new ColorDividerDecoration(this, 2));

        // Removals from search results pass the search-list position, but removeBlackList checks
        // it against the main list. When the ids differ there, it reloads page 1 instead.
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < adapter.getItemCount()) {
                Object item = adapter.getItem(position);
                if (item instanceof BlackMember) {
                    //通过群id区分是个人黑名单 还是聊天室黑名单
                    if (mPresenter != null) {
                        mPresenter.removeBlackList(groupId, position, ((BlackMember) item).getId());
                    }
                    showHUD(getString(R.string.loading));
                }
            }
        });
    }

    @Override
    public void showErrorWithStatus(String errorInfo) {
        dismiss();
        ToastUtils.showError(this, errorInfo);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getBlackList(int offset, List<BlackMember> items) {
        viewBinding.recycler.setVisibility(View.VISIBLE);
        dismiss();
        adapter.addDataWithPage(offset, items);
        // An offset of 1 with no items marks an empty first page and shows the empty placeholder.
        if (offset == 1 && items.size() == 0) {
            adapter.setEmptyView(viewBinding.recycler, R.drawable.default_empty, getString(R.string.empty_hint));
        }
    }

    @Override
    public void getSearchList(List<BlackMember> items) {
        dismiss();
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        // Null or empty results show the no-results placeholder before the data is replaced.
        if (items == null || items.size() == 0) {
            searchAdapter.setEmptyView(viewBinding.recyclerSearch, R.drawable.default_empty, getString(R.string.search_result_empty_hint));
        }
        searchAdapter.setNewInstance(items);
    }

    @Override
    public void removeBlackList(int position, String blackUserId) {
        ToastUtils.showToast(this, R.string.black_remove_success);
        // Any successful removal hides the search list and falls back to the main list.
        if (viewBinding.recyclerSearch.getVisibility() == View.VISIBLE) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        }
        // The row is removed locally only if the position is in range and the member there has the
        // removed id. For example, removing position 2 of 5 rows notifies a removal at 2 and a
        // change for the 2 rows after it.
        if (position < adapter.getData().size() && !TextUtils.isEmpty(blackUserId)) {
            Object object = adapter.getItem(position);
            if (object instanceof BlackMember) {
                String userId = ((BlackMember) object).getId();
                if (blackUserId.equals(userId)) {
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.getData().size() - position);

                    if (viewBinding.recycler.getVisibility() == View.GONE) {
                        viewBinding.recycler.setVisibility(View.VISIBLE);
                    }
                    dismiss();
                    return;
                }
            }
        }

        // Otherwise the whole list reloads from page 1, and getBlackList later dismisses the HUD
        // and shows the list.
        if (mPresenter != null) {
            mPresenter.getBlackList(groupId, 1);
        }
    }

}
