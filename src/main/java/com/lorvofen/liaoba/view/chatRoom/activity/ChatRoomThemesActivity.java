/*
 * Hosts two theme tabs in a pager, a themes list and the user's own themes, with the tab strip
 * placed inside the toolbar. The toolbar's right text opens ChatRoomThemeCustomActivity.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityChatRoomThemesBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.chatroom.fragment.ChatRoomThemeFragment;
import app.chatroom.fragment.ChatRoomThemesFragment;

import app.util.AppHelper;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * @description: 主题列表页
 */
public class ChatRoomThemesActivity extends ModelVBActivity<ActivityChatRoomThemesBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Inflated without a parent because it is attached to the toolbar, so commonToolbar must
        // already exist when onInitView runs.
        SmartTabLayout tab = (SmartTabLayout) LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null);
        commonToolbar.addCustomView(tab);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.chat_room_operation_theme, ChatRoomThemesFragment.class)
                        .add(R.string.mine, ChatRoomThemeFragment.class)
                        .create());

        viewBinding.viewpager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so it is bound only after
        // setAdapter.
        tab.setViewPager(viewBinding.viewpager);
        if (AppHelper.isRtlLayout()) {
            // In right-to-left layouts the pager opens on index 1, the second fragment added.
            viewBinding.viewpager.setCurrentItem(1);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setIsShowBroadcast(false);
        setBindWithChatRoom(true);
        // The right-side text action opens the custom theme page; the toolbar uses the dark room
        // colors and a back arrow.
        return new CommonToolbar
                .Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .showTextRight(R.string.chat_room_operation_theme_diy, this::openCustomTheme)
                .setMenuTextColor(R.color.text_hint)
                .build(this);
    }

    private void openCustomTheme(View view) {
        // Started without expecting a result.
        startActivity(new Intent(this, ChatRoomThemeCustomActivity.class));
    }

}
