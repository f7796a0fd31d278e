/*
 * Shows the country list as a four-column grid and opens ChatRoomWithCountryActivity for a tapped
 * country. onInitView asks the presenter for tags and countries. Meanwhile it renders any cached
 * country list through the same getCountryList callback the presenter uses. Both paths therefore
 * switch the progress layout, replace the adapter data and rewrite the cache. The other
 * HomeDiscoveryContract callbacks are left empty here.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisTag;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.home.HomeDiscoveryLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.main.adapter.HomeDiscoveryCountryAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

/**
 * 国家列表
 */

public class CountryListActivity extends ModelActivity<HomeDiscoveryLogic, HomeDiscoveryPresenterImp> implements HomeDiscoveryContract.View {

    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressLinearLayout;

    @BindView(R.id.country_recycler)
    RecyclerView localRecycler;

    private HomeDiscoveryCountryAdapter countryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_country_list;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        localRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        countryAdapter = new HomeDiscoveryCountryAdapter(this);
        localRecycler.setAdapter(countryAdapter);

        countryAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // The request is sent before the cache is read, so the cached list is drawn while the
        // request runs.
        mPresenter.getTagAndCountry();

        // show the cached list at once while the request is running
        List<CountryBean> countryBeans = UserUtils.getCachedCountryList();
        // With no cache, the loading state is shown and the first getCountryList call turns it
        // into content. With a cache, the grid shows at once and the presenter's list later
        // replaces it.
        if (countryBeans != null){
            getCountryList(countryBeans);
        }else {
            progressLinearLayout.showLoading();
        }
    }

    /**
     * Taps where the adapter has no item at that position are ignored; otherwise the item is cast
     * to CountryBean.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) != null){
            ChatRoomWithCountryActivity.start(this, (CountryBean) adapter.getItem(position));
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.fragment_home_tab_discovery_local).build(this);
    }

    /**
     * Presenter errors change nothing on screen.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getCountryList(List<CountryBean> countryBeans) {
        // Only leaves the loading state; if content is already shown, the layout state is kept.
        if (progressLinearLayout.isLoadingCurrentState()){
            progressLinearLayout.showContent();
        }

        countryAdapter.setNewData(countryBeans);

        // Each list shown, the cached one included, is written back, so the next visit can render
        // it before the request returns.
        UserUtils.saveCountryList(countryBeans);
    }

    /**
     * This callback and the rest below belong to the shared discovery contract and are not used by
     * this screen.
     */
    @Override
    public void getDiscoveryRoom(int code, List<HomeDiscoverBean> chatRooms) {

    }

    @Override
    public void getFamilyInfo(List<String> roomFamilyInfoBeans) {

    }

    @Override
    public void getTagList(List<DisTag> tagList) {

    }

    @Override
    public void loadingError(int position, String error) {
    }

    @Override
    public void getMyCountry(CountryBean myCountry) {
    }

    @Override
    public void getActivityTopic(List<ActivityTopicBean> list) {
    }

    @Override
    public void getRecommendInfo(HomeDiscoverTopBean topBean) {
    }

    @Override
    public void deleteBanner(int position, String id) {
    }

    @Override
    public void getDiscoveryActivity(int page, List<HomeDiscoverBean> list) {
    }

    @Override
    public void getDiscoverData(List<NewHomeDiscoverBean> data) {
    }
}
