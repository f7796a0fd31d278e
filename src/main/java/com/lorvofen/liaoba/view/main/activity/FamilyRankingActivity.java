/*
 * Shows an otherwise empty screen whose toolbar setToolbar builds: a status bar background, a back
 * button, a dark theme, a title and a right-hand icon. The icon opens a titled tips dialog.
 * getView returns null and onInitView and onEvent are empty, so only the toolbar and the dialog do
 * any work.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityFamilyRankingBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;
import app.util.DialogUtils;

public class FamilyRankingActivity
        extends ModelVBActivity<ActivityFamilyRankingBinding, BaseModel, BasePresenter> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setStatusBarBgRes(R.drawable.bg_country_top)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .setTitle(R.string.family_square)
                .showImageRight(R.drawable.icon_description, this::onRankDescriptionClick)
                .build(this);
    }

    /**
     * The dialog title is country_rank formatted with an empty argument, and the body is
     * country_rank_description_1.
     */
    private void onRankDescriptionClick(View v) {
        DialogUtils.showTitledTipsRes(this,
                StringFormats.formatResource(R.string.country_rank, ""), R.string.country_rank_description_1);
    }
}
