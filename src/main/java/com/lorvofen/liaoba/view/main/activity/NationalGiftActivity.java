/*
 * Shows a country's gift wall as a paged list. The country comes from the "country" extra in
 * setToolbar, and an automatic refresh at start asks the presenter for page 1. Results come back
 * through getGiftWall, which feeds the adapter; load-more asks for the page the adapter tracks.
 * Both failure callbacks end whichever load is running so the list can retry.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DialogUtils;
import app.util.StringFormats;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.databinding.ActivityGiftStoryBinding;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.adapter.GiftOfCountryAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Describe :
 * 国家礼物墙
 */
public class NationalGiftActivity extends ModelVBActivity<ActivityGiftStoryBinding, HomeDiscoveryGiftWallLogic, HomeDiscoveryGiftWallPresenterImp> implements HomeDiscoveryGiftWallContract.View {
    private GiftOfCountryAdapter adapter;
    /**
     * Parcelable read from the launch intent; an empty CountryBean replaces a missing one so getId
     * and getName can still be called.
     */
    private CountryBean country;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        adapter = new GiftOfCountryAdapter(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        // autoRefresh fires onRefresh, which loads page 1, so no separate first request is made.
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * A refresh always restarts at page 1 for this country's id; with no presenter nothing loads,
     * and the refresh isn't finished here.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null)
            mPresenter.getGiftWall(1, country.getId());
    }

    /**
     * The parameter shadows the field, so the item is read from the field adapter. Only the two
     * avatar views react, each opening that user's profile.
     */
    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DisGiftWall wall = this.adapter.getItem(position);
        if (wall == null) return;
        int id = view.getId();
        if (id == R.id.receiver_avatar) {
            UserDetailActivity.start(view.getContext(), wall.getAccept_id());
        } else if (id == R.id.sender_avatar) {
            UserDetailActivity.start(view.getContext(), wall.getSender_id());
        }
    }

    /**
     * The adapter tracks which page comes next, so this activity keeps no page counter.
     */
    private void loadNextPage() {
        if (mPresenter != null) {
            mPresenter.getGiftWall(adapter.getPage(), country.getId());
        }
    }



    private void onDescriptionClicked(View view) {
        DialogUtils.showTitledTipsRes(this, "", R.string.ranking_country_gift_dynamic);
    }

    public static void launch(Context context, CountryBean country) {
        Intent intent = new Intent(context, NationalGiftActivity.class);
        intent.putExtra("country", country);
        context.startActivity(intent);
    }

    /**
     * Page 1 is the refresh result, so only it ends the refresh animation; addDataWithPage
     * receives the page along with the items.
     */
    @Override
    public void getGiftWall(int page, List<DisGiftWall> walls) {
        if(page == 1){
            viewBinding.refreshLayout.finishRefresh();
        }
        adapter.addDataWithPage(page,walls);
    }

    @Override
    protected CommonToolbar setToolbar() {
        this.country = getIntent().getParcelableExtra("country");
        if (this.country == null) this.country = new CountryBean("", "", "");
        // Left-to-right gradient shared by the toolbar and the status bar.
        int[] colors = new int[]{
                getResources().getColor(R.color.bg_country_head_start)
                , getResources().getColor(R.color.bg_country_head_end)};
        GradientDrawable gradient = new GradientDrawable();
        gradient.setColors(colors);
        gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // The title fills the country name into the gift_of_country format, and the right icon
        // opens the description dialog.
        return new CommonToolbar.Builder()
                .setTitle(StringFormats.formatString(getString(R.string.gift_of_country), country.getName()))
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundDrawable(gradient)
                .setStatusBarBg(gradient)
                .isDarkTheme(true)
                .showImageRight(R.drawable.icon_description, this::onDescriptionClicked)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void loadingError(int type, String info) {
        // A failing load-more is marked failed so the footer can retry; otherwise the failure
        // belongs to a refresh, which ends as unsuccessful.
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            viewBinding.refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showErrorWithStatus(String str) {
        // A failed later page reaches only this callback, not loadingError.
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
