/*
 * Shows a two-column grid of privileges for one type read from the fragment arguments. When the
 * base fragment calls lazyFetchData, it builds an adapter for that type and fills it with the list
 * NoblePrivilegeProvider returns for the same type.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.view.common.helper.NoblePrivilegeProvider;
import com.lorvofen.liaoba.view.mine.adapter.NoblePrivilegeListAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.baseui.BaseFragment;

public class NoblePrivilegeListFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_noble_privilege_list;
    }

    @Override
    protected void lazyFetchData() {
        // With no arguments bundle the type is 1. A bundle without a "type" key gives 0, because
        // Bundle.getInt returns 0 for a missing key.
        int type = getArguments() == null ? 1 : getArguments().getInt("type");
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        NoblePrivilegeListAdapter adapter = new NoblePrivilegeListAdapter(getContext(), type);
        recycler.setAdapter(adapter);
        // The adapter and the data are created for the same type, so the row layout and the list
        // contents match.
        adapter.setNewData(NoblePrivilegeProvider.getPrivilegeList(type));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {

    }
}
