/*
 * Shows a two-tab pager for one chat room type taken from the chat_room_type extra: a
 * ChatRoomListFragment and a TypeOfDarenListFragment, both given that same type. start builds the
 * launching intent, onInitView reads the extra before initPager builds the tabs, and the home
 * button goes back.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.LayoutCustomToolbarWithTabBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.fragment.TypeOfDarenListFragment;
import com.lorvofen.liaoba.view.main.fragment.ChatRoomListFragment;
import com.lorvofen.starvoice.R;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.util.AppHelper;

/**
 * 直播间标签详情
 */

public class TypeOfChatRoomActivity extends ModelVBActivity<LayoutCustomToolbarWithTabBinding, BaseModel, BasePresenter> {
    /**
     * Set from the chat_room_type extra, and 0 when that extra is absent. initPager must run after
     * it is read, or both tabs get 0.
     */
    private int chatRoomType;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initCustomToolbar(viewBinding.toolbar);
        chatRoomType = getIntent().getIntExtra("chat_room_type", 0);
        initPager();
    }

    private void initPager() {
        Bundle bundleRecommend = new Bundle();
        // One Bundle instance is handed to both tabs.
        bundleRecommend.putInt("chat_room_type", chatRoomType);
        FragmentPagerItems pagerItems;
        // Type 3 only changes the second tab's title to the user string; the fragments and
        // arguments are the same in both branches.
        if (chatRoomType == 3) {
            pagerItems = FragmentPagerItems.with(this)
                    .add(R.string.chat_room, ChatRoomListFragment.class, bundleRecommend)
                    .add(R.string.user, TypeOfDarenListFragment.class, bundleRecommend)
                    .create();
        } else {
            pagerItems = FragmentPagerItems.with(this)
                    .add(R.string.chat_room, ChatRoomListFragment.class, bundleRecommend)
                    .add(R.string.daren, TypeOfDarenListFragment.class, bundleRecommend)
                    .create();
        }
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // in RTL layouts the tabs are shown in reverse order
        if (AppHelper.isRtlLayout()) {
            // With the tabs reversed in RTL, the first logical tab, the chat room list, sits at
            // position 1.
            viewBinding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes the toolbar home button by going back instead of passing it to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the type under the same chat_room_type key that onInitView reads.
     */
    public static void start(Context context, int chatRoomType) {
        Intent intent = new Intent(context, TypeOfChatRoomActivity.class);
        intent.putExtra("chat_room_type", chatRoomType);
        context.startActivity(intent);
    }
}
