/*
 * Lets the user pick people from a paged list or from search results and hands their ids back to
 * the calling activity. The presenter fills the lists through the getDataList and searchUser
 * callbacks. selectedUserIds is the one selection shared by both adapters, and markSelected copies
 * it onto each list that arrives, so checkmarks stay in step when the list is swapped. Taps toggle
 * users within the maxNum limit. Submitting, or confirming select-all, puts the ids under "uids"
 * with RESULT_OK and finishes; onEvent relies on the adapters that onInitView creates.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityChoseUserBinding;
import com.lorvofen.liaoba.model.mine.UserListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.adapter.ChoseUserAdapter;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.notification.KeyboardUtils;

import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.StringFormats;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import toast.ToastUtils;

public class ChoseUserActivity extends ModelVBActivity<ActivityChoseUserBinding, UserListLogic, UserListPresenterImp> implements UserListContract.View, OnItemChildClickListener {

    private ChoseUserAdapter adapter;
    private ChoseUserAdapter searchAdapter;
    /**
     * Holds the ids in the order they were picked. It is kept apart from the User objects because
     * the main and search adapters hold separate objects.
     */
    private final ArrayList<String> selectedUserIds = new ArrayList<>();
    private String groupId;
    /**
     * Zero means no limit. It is read from "max_num" and forced back to zero in select-all mode.
     */
    private int maxNum = 0;

    /**
     * Changes the given users in place and returns the same list. Each flag is reset, then set
     * again if the user's id is in the list.
     */
    private List<User> markSelected(List<User> users, List<String> selectedUserIds) {
        // With nothing selected, every flag is simply cleared without the inner scan.
        if (selectedUserIds.isEmpty()) {
            for (User user : users) user.setSelected(false);
            return users;
        }
        for (User user : users) {
            user.setSelected(false);
            // Scans every selected id for each user, so the cost is users × ids. For example, ids
            // ["7","9"] mark users 7 and 9 and leave user 8 cleared.
            for (String selectedUserId : selectedUserIds) {
                if (TextUtils.equals(user.getId(), selectedUserId)) {
                    user.setSelected(true);
                }
            }
        }
        return users;
    }

    private void onSubmitClick(View view) {
        submitSelection();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // Page 1 reloads the list from the start for the "buddy_list" type within the current
            // group.
            mPresenter.getDataList(1, groupId, "buddy_list");
        }
    }

    private void onLoadMore() {
        if (mPresenter != null) {
            // Asks for whatever page the main adapter reports as next, so paging state lives in
            // the adapter.
            mPresenter.getDataList(adapter.getPage(), groupId, "buddy_list");
        }
    }

    private Unit onSearchComplete(String key) {
        // An empty key returns to the main list. It is marked again because taps made on search
        // results only changed the search adapter's objects and selectedUserIds.
        if (TextUtils.isEmpty(key)) {
            List<User> data = adapter.getData();
            adapter.setNewInstance(markSelected(data, selectedUserIds));
            viewBinding.recycler.setAdapter(adapter);
        } else {
            if (mPresenter != null) {
                mPresenter.searchUser("buddy_list", key, groupId, false);
            }
        }
        KeyboardUtils.hideKeyboard(this);
        return null;
    }

    private void onShareHintConfirmed(String text) {
        submitSelection();
    }

    private void onSelectAllClick(View view) {
        // Replaces the selection with every user loaded so far in the main adapter. Pages not yet
        // fetched are not included, and unlike a tap there is no in-group check.
        selectedUserIds.clear();
        for (User user : adapter.getData()) {
            user.setSelected(true);
            selectedUserIds.add(user.getId());
        }
        adapter.notifyDataSetChanged();
        // The confirm text shows the loaded count. Confirming submits, while cancelling leaves
        // everyone selected.
        DialogUtils.showSimpleConfirm(this, StringFormats.formatResource(R.string.activity_share_all_hint, adapter.getData().size()), this::onShareHintConfirmed);
    }

    private void submitSelection() {
        // With nothing chosen the screen stays open and no result is set.
        if (selectedUserIds.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("uids", selectedUserIds);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Static method to start this activity
    public static void start(Activity activity, int requestCode, boolean is_select_all) {
        Intent intent = new Intent(activity, ChoseUserActivity.class);
        intent.putExtra("is_select_all", is_select_all);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected UserListContract.View getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        CommonToolbar toolbar = new CommonToolbar.Builder()
            .setTitle(R.string.share)
            .build(this);

        return toolbar;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the activity close with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void getDataList(int page, List<User> dataList) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // Flags are applied before the page is added, so a refresh that returns new objects still
        // shows earlier picks as checked.
        List<User> userList = markSelected(dataList, selectedUserIds);

        adapter.addDataWithPage(page, userList);
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemChildClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        viewBinding.search.setOnCompleteListener(this::onSearchComplete);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("group_id");
        maxNum = getIntent().getIntExtra("max_num", 0);
        // Having a group id means inviting into a group, so the title changes from share to
        // invite.
        if(!TextUtils.isEmpty(groupId)) {
            commonToolbar.setToolbarTitle(R.string.invite);
        }
        viewBinding.btnSubmit.setText(R.string.send);
        adapter = new ChoseUserAdapter(this);
        searchAdapter = new ChoseUserAdapter(this);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(this, R.color.main_bg, 2, 1, DisplayUtils.dpToPx(15.0F)));
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.refreshLayout.autoRefresh();

        // Select-all mode removes any limit, because the select-all action may choose more users
        // than max_num allows.
        if (getIntent().getBooleanExtra("is_select_all", false)) {
            maxNum = 0;
            if (commonToolbar != null) {
                commonToolbar.showTextRight(R.string.select_all, this::onSelectAllClick);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ChoseUserAdapter) {
            ChoseUserAdapter chooseAdapter = (ChoseUserAdapter) adapter;
            User user = chooseAdapter.getItem(position);
            // Users already in the group cannot be selected or cleared.
            if (user.getInGroup()){
                return;
            }

            if (user.isSelected()) {
                user.setSelected(false);
                selectedUserIds.remove(user.getId());
            } else {
                // The limit applies only when adding a user. For example, with maxNum 3 and three
                // ids held, a fourth tap shows the toast and changes nothing.
                if (maxNum > 0 && selectedUserIds.size() >= maxNum) {
                    ToastUtils.show(this, StringFormats.formatResource(R.string.person_select_limit, String.valueOf(maxNum)));
                    return;
                }
                user.setSelected(true);
                selectedUserIds.add(user.getId());
            }

            // Passing a payload asks for a partial rebind of just this row.
            adapter.notifyItemChanged(position, 1);
        }
    }

    @Override
    public void searchUser(List<User> dataList) {
        dismiss();
        // Search results are shown by swapping in the second adapter; the main adapter keeps its
        // pages for when the search is cleared.
        viewBinding.recycler.setAdapter(searchAdapter);
        searchAdapter.setNewInstance(markSelected(dataList, selectedUserIds));
    }

    /**
     * Errors are ignored, so a failed load leaves the current list as it is.
     */
    @Override
    public void showErrorWithStatus(String msg) {}
}
