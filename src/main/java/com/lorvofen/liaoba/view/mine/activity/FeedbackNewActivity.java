/*
 * Shows two swipeable tabs, the FAQ and the user's own feedback, plus a button that opens
 * FeedbackCreateActivity for a result, shown only to users whose SVIP level is above zero. A
 * RESULT_OK from that screen makes refreshCurrentTab switch tabs and reload the page if it is a
 * MyFeedbackFragment. The unread-message LiveData drives the tab layout's unread marker.
 */
package com.lorvofen.liaoba.view.mine.activity;

import app.mine.FaqActivity;
import app.mine.MyFeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityNewFeedbackBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.livedata2.UnreadMessageLiveData;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class FeedbackNewActivity extends ModelVBActivity<ActivityNewFeedbackBinding, BaseModel, BasePresenter> {

    FragmentPagerItemAdapter pagerAdapter;


    /**
     * Marks the tab unread when the count is positive; the null check skips updates once the
     * binding is gone.
     */
    private void updateUnreadBadge(Integer count) {
        if (viewBinding != null) {
            viewBinding.tabLayout.setUnRead(count > 0);
        }
    }

    private void onCreateFeedbackClick(View view) {
       // 4097 must match the case in onActivityResult, otherwise the list is not refreshed after
       // new feedback is created.
       startActivityForResult(new Intent(this, FeedbackCreateActivity.class),4097);
    }

    public static void startWithFaqType(Context context, int faqType) {
        Intent intent = new Intent(context, FeedbackNewActivity.class);
        intent.putExtra("faqType", faqType);
        context.startActivity(intent);
    }

    public void refreshCurrentTab() {
        // Index 1 in left-to-right layouts and 0 in right-to-left. The page at that index is
        // refreshed only if it is a MyFeedbackFragment, and a page not yet created fails the
        // instanceof check.
        int index = 0;
        if (!AppHelper.isRtlLayout()) {
            index = 1;
        }

        viewBinding.viewpager.setCurrentItem(index);
        if (pagerAdapter.getPage(index) instanceof MyFeedbackFragment) {
            ((MyFeedbackFragment) pagerAdapter.getPage(index)).refreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4097:
                    refreshCurrentTab();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onEvent() {
        UnreadMessageLiveData.get().observe(this, this::updateUnreadBadge);
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // faqType defaults to 0 and is forwarded only in the FAQ page's arguments.
        int faqType = getIntent().getIntExtra("faqType", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("faqType", faqType);

        initCustomToolbar(viewBinding.toolbar);

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.faq, FaqActivity.class, bundle)
                .add(R.string.my_feedback, MyFeedbackFragment.class)
                .create());
        viewBinding.viewpager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager);

        // In right-to-left layouts the pager starts on index 1 instead of the default 0.
        if (AppHelper.isRtlLayout()) {
            viewBinding.viewpager.setCurrentItem(1);
        }

        if (RoomBadgeUtils.getSvipLevel() > 0) {
            viewBinding.imgFeedback.setVisibility(View.VISIBLE);
            viewBinding.imgFeedback.setOnClickListener(this::onCreateFeedbackClick);
        }
    }

    /**
     * No presenter view and no CommonToolbar: the toolbar comes from the layout through
     * initCustomToolbar.
     */
    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return null;
    }

}
