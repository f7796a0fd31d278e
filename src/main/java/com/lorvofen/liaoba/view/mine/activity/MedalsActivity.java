/*
 * Shows a medals screen with three swipeable tabs: two medal walls created with bundle types 1 and
 * 3, and an honor page. onInitView builds the pager and binds it to the tab strip; it must run
 * before setTabBadge, which looks up tab views by index. setTabBadge and decreaseTabBadge keep
 * per-type counts and redraw a tab title with or without an unread dot, so outside callers can
 * report new medals.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import app.mine.MedalsWallFragment;
import app.mine.NameplateHonorFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.util.AppHelper;
import app.util.ResourceUtils;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.DrawableSpan;
import com.lorvofen.liaoba.databinding.ActivityMedalsBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

public class MedalsActivity extends ModelVBActivity<ActivityMedalsBinding, BaseModel, BasePresenter> {

    /**
     * Unread count behind the achievement tab's dot, set by setTabBadge and decremented by
     * decreaseTabBadge.
     */
    private int achievementCount = 0;
    /**
     * Unread count for every non-1 type. All such types share this counter and tab position 1.
     */
    private int activityCount = 0;

    // Updates the tab title for the given medal type and shows an unread dot when num > 0
    public void setTabBadge(int type, int num) {

        // The title starts with two spaces so that character 0 can be covered by the dot span
        // without hiding the first letter of the title.
        SpannableStringBuilder spannableStr = new SpannableStringBuilder("  ");
        int position;

        if (type == 1) {
            achievementCount = num;
            // In RTL layouts the achievement badge targets index 2 instead of 0, matching
            // onInitView, which opens page 2 in RTL.
            if (AppHelper.isRtlLayout()) {
                position = 2;
            } else {
                position = 0;
            }
            spannableStr.append(getString(R.string.medals_achievement));
        } else {
            activityCount = num;
            position = 1;
            spannableStr.append(getString(R.string.medals_activity));
        }

        View tab = viewBinding.tabLayout.getTabAt(position);
        // Tabs that are not TextViews are skipped silently. The count above has still been stored.
        if (tab instanceof TextView) {

            if (num > 0) {
                Drawable drawable = ResourceUtils.getDrawable(R.drawable.bg_new_message_un_read);
                // A drawable with zero bounds would draw nothing, so the bounds are set to its
                // minimum size before wrapping it in the span.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                DrawableSpan drawableSpan = new DrawableSpan(drawable);
                spannableStr.setSpan(drawableSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            ((TextView) tab).setText(spannableStr);
        }
    }

    /**
     * Lowers the count for the type and clears the dot only when the count reaches exactly zero.
     * For example, with achievementCount 2, the first call leaves 1 and keeps the dot, and the
     * second call reaches 0 and redraws the title without it.
     */
    public void decreaseTabBadge(int type) {
        if (type == 1) {
            achievementCount--;
            if (achievementCount == 0) {
                setTabBadge(type, 0);
            }
        } else {
            activityCount--;
            if (activityCount == 0) {
                setTabBadge(type, 0);
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        isStatusBarTransparent = true;

        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);

        // The "type" argument picks what each MedalsWallFragment lists. Tab 0 gets 1 and tab 1
        // gets 3. The honor tab gets no arguments.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 3);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(R.string.medals_achievement, MedalsWallFragment.class, bundle1)
                .add(R.string.room_medal, MedalsWallFragment.class, bundle2)
                .add(R.string.honor_title, NameplateHonorFragment.class)
                .create());

        viewBinding.viewPager.setAdapter(adapter);
        // Binding the tab strip after the adapter is set lets it build one tab view per page,
        // which setTabBadge later finds by index.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        if (AppHelper.isRtlLayout()) {
            viewBinding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {
    }

    /**
     * The toolbar comes from the layout and is set up in onInitView, so none is built here.
     */
    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

}
