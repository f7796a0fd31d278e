/*
 * Shows the chat rooms of one country in two tabs, hot and new, next to the country's flag. start
 * passes the country as a Parcelable extra. onInitView reads it back and builds two instances of
 * the same fragment class. The two instances differ only in the is_hot argument. If the extra is
 * missing, only the toolbar is set up and the pager stays empty.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.main.fragment.ChatRoomListWithCountryFragment;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;

public class ChatRoomWithCountryActivity extends ModelActivity {

    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.countryFlag)
    ImageView countryFlag;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public static void start(Context context, CountryBean countryBean) {
        Intent intent = new Intent(context, ChatRoomWithCountryActivity.class);
        // CountryBean travels as a Parcelable extra and is read back with getParcelableExtra.
        intent.putExtra("country", countryBean);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getView() {
        // No view contract is returned and no presenter types are given, since this screen makes
        // no presenter calls.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room_with_country;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupToolbar(toolbar);

    CountryBean country = getIntent().getParcelableExtra("country");
    // Without a country, no flag is loaded and the pager gets no adapter, so no tabs appear.
    if (country != null) {

        ImageLoader.with(this).load(country.getCountryFlag()).into(countryFlag);
        Bundle hotBundle = new Bundle();
        // Both bundles carry the same country id. is_hot is true for the first tab and false for
        // the second.
        hotBundle.putSerializable("country_id", country.getId());
        hotBundle.putSerializable("is_hot", true);
        Bundle newBundle = new Bundle();
        newBundle.putSerializable("country_id", country.getId());
        newBundle.putSerializable("is_hot", false);

        // The order of the add calls fixes the tab order: hot first, then new.
        FragmentPagerItemAdapter pagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                .add(R.string.fragment_home_tab_discovery_chat_room_hot, ChatRoomListWithCountryFragment.class, hotBundle)
                .add(R.string.fragment_home_tab_discovery_chat_room_new, ChatRoomListWithCountryFragment.class, newBundle)
                .create()
                );

        viewPager.setAdapter(pagerItemAdapter);
        // The tab layout is attached after the pager has its adapter, so it can build the tabs
        // from the pager's titles.
        tabLayout.setViewPager(viewPager);
    }
    }

    @Override
    protected void onEvent() {

    }


    @Override
    protected CommonToolbar setToolbar() {
        // Returns null and relies on the bound toolbar given to setupToolbar instead.
        return null;
    }
}
