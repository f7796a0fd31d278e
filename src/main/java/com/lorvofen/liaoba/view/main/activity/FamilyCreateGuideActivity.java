/*
 * Acts as a gate before family creation: it shows the level requirement text and, on next step,
 * checks eligibility before opening FamilyCreateActivity.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityFamilyCreateGuideBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.StringFormats;

import chatroom2.ChatRoomManager;
import toast.ToastUtils;

public class FamilyCreateGuideActivity extends ModelVBActivity<ActivityFamilyCreateGuideBinding, BaseModel, BasePresenter> {

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Because setToolbar returns null, the layout's own toolbar is installed here instead.
        initCustomToolbar(viewBinding.toolbar);
        viewBinding. toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        viewBinding. title.setText(R.string.family_create);
        viewBinding. tvLevelDesc.setText(StringFormats.formatResource(R.string.family_level_des_hint,"20"));
    }

    @Override
    protected void onEvent() {
        // Asks the user to enable notifications when the screen opens, using the "family_create"
        // key.
        AppHelper.promptNotificationEnable(this, "family_create");
        viewBinding. nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room type check runs first, and when it fails the level check is never
                // reached.
                if (ChatRoomManager.getInstance().getRoomType() < 20) {
                    ToastUtils.showResource(FamilyCreateGuideActivity.this,R.string.family_fans_des_hint);
                    return;
                }

                // Creation is allowed if either the wealth or the charm level reaches 20. The hint
                // shows only when both are below 20.
                if (AppHelper.getWealthLevel() < 20 && AppHelper.getCharmLevel() < 20) {
                    ToastUtils.showText(FamilyCreateGuideActivity.this, StringFormats.formatResource(R.string.family_level_des_hint,"20"));
                    return;
                }
                startActivity(new Intent(FamilyCreateGuideActivity.this, FamilyCreateActivity.class));
                // The guide finishes itself, so going back from the form skips it.
                finish();
            }
        });
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
