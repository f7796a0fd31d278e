/*
 * Searches chat rooms, users and groups from one text field, with one pager tab for each kind.
 * Text changes, the keyboard send or done action, an Enter key press, a tab change and
 * searchKeyword all end in doSearch. doSearch takes the trimmed text, passes it to the fragment on
 * the current page through that fragment's own search method, and logs an analytics event with the
 * keyword. Typing of three or more characters is delayed through SearchHandler's message 1, which
 * doSearch cancels. onDestroy removes the listeners and any pending message.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivitySearchBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.group.fragment.GroupListSearchFragment;
import com.lorvofen.liaoba.view.main.fragment.ChatRoomSearchFragment;
import com.lorvofen.liaoba.view.main.fragment.SearchUserFragment;
import com.lorvofen.starvoice.R;

import analytics.AnalyticsTracker;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import app.notification.KeyboardUtils;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.util.AppHelper;

import java.lang.ref.WeakReference;

/**
 * 搜索界面
 */
public class SearchActivity extends ModelVBActivity<ActivitySearchBinding, BaseModel, BasePresenter> {
    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Raw pager position, used as is with pagerAdapter.getPage. The RTL mapping in onPageSelected
     * is applied only to pick the hint.
     */
    private int currentPage = 0;


    /**
     * Searches on IME send or done, or on the key-down of Enter. Returning false in every case
     * leaves the event to the default editor handling as well.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND && actionId
                != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode()
                != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN)) {
            return false;
        }
        doSearch();
        return false;
    }


    private void showKeyboard() {
        KeyboardUtils.showKeyboard(viewBinding.layoutSearch.editSearch);
    }

    private void onCancelClick(View v) {
        finish();
    }


    private void onClearClick(View v) {
        viewBinding.layoutSearch.editSearch.setText("");
    }

    private Handler handler = new SearchHandler(this);

    /**
     * Holds the activity weakly, so a delayed message does not keep a finished activity alive. If
     * the activity has been collected, the message is dropped.
     */
    private static class SearchHandler extends Handler {
        private WeakReference<SearchActivity> activityRef;

        public SearchHandler(SearchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchActivity activity = activityRef.get();
            if (activity != null) {
                activity.doSearch();
            }
        }

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            //不需要
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text searches at once with an empty keyword. One or two characters only show
            // the clear button and do not search.
            if (editable.toString().isEmpty()) {
                viewBinding.layoutSearch.clear.setVisibility(View.GONE);
                doSearch();
            } else {
                if (viewBinding.layoutSearch.clear.getVisibility() == View.GONE)
                    viewBinding.layoutSearch.clear.setVisibility(View.VISIBLE);
                if (editable.toString().length() >= 3) {
                    // Each qualifying change posts another message, but the first one to fire runs
                    // doSearch, which removes the rest. Example: typing "abc" and then "d" half a
                    // second later gives one search, one second after "abc", using the current
                    // text "abcd".
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }

    };

    private void doSearch() {
        // Cancels pending delayed searches, so a direct search is not followed by a second one
        // from the watcher.
        if (handler != null)
            handler.removeMessages(1);
        String keyword = viewBinding.layoutSearch.editSearch.getText().toString().trim();

        Fragment fragment = pagerAdapter.getPage(currentPage);
        // getPage returns null for a page whose fragment has not been created yet. The search and
        // the analytics event are then skipped.
        if (null == fragment)
            return;
        if (fragment instanceof ChatRoomSearchFragment) {
            ((ChatRoomSearchFragment) fragment).onSearchTextChanged(keyword);
        } else if (fragment instanceof SearchUserFragment) {
            ((SearchUserFragment) fragment).searchKeyword(keyword);
        } else if(fragment instanceof GroupListSearchFragment){
            ((GroupListSearchFragment) fragment).search(keyword);
        }
        AnalyticsTracker.getInstance().getFirebaseAnalytics()
                .logEvent("SC_Home_Star_Search", AnalyticsTracker.getInstance()
                        .createParams()
                        .putString("keyword",keyword)
                        .build());

    }

    // 设置Pager
    private void init() {
        FragmentPagerItems pagerItems = FragmentPagerItems.with(this).add(R.string.chat_room, ChatRoomSearchFragment.class)
                .add(R.string.user, SearchUserFragment.class).add(R.string.groups,GroupListSearchFragment.class).create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                pagerItems);
        viewBinding.viewPage.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPage);

        viewBinding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // in RTL layouts the tabs are shown in reverse order
                if (AppHelper.isRtlLayout()) {
                    // Turns the RTL position into the logical tab index, so the hint matches the
                    // tab shown; for example, 0 becomes 2.
                    i = Math.abs(i - 2);
                }
                switch (i) {
                    case 0:
                        viewBinding.layoutSearch.editSearch.setHint(R.string.search_hint_room);
                        break;
                    case 1:
                        viewBinding.layoutSearch.editSearch.setHint(R.string.search_hint_user);
                        AnalyticsTracker.getInstance().getFirebaseAnalytics()
                                .logEvent("SC_Home_Room_Search_Find_Someone", null);
                        break;
                    case 2:
                        viewBinding.layoutSearch.editSearch.setHint(R.string.contact_group_chat_search_hint);
                        break;
                }

                // Re-runs the current keyword on the newly selected tab.
                doSearch();
            }
        });
        if (AppHelper.isRtlLayout()) {
            // The listener is already attached, so this selection goes through onPageSelected.
            viewBinding.viewPage.setCurrentItem(2);
        }
        viewBinding.layoutSearch.editSearch.setHint(R.string.search_hint_room);
        viewBinding.layoutSearch.editSearch.setOnEditorActionListener((v, actionId, event) -> SearchActivity.this.onEditorAction(v, actionId, event));
        viewBinding.layoutSearch.editSearch.addTextChangedListener(textWatcher);
        // Posted to the field's message queue, so the keyboard request runs after the current
        // initialization finishes.
        viewBinding.layoutSearch.editSearch.post(() -> showKeyboard());
    }

    public void searchKeyword(String keyword) {
        // setText fires the text watcher first, which may post a delayed search; the doSearch call
        // that follows removes it and searches right away. With an empty keyword the watcher
        // already searches, so a search runs twice.
        viewBinding.layoutSearch.editSearch.setText(keyword);
        doSearch();
    }

    @Override
    protected void onDestroy() {
        // Detaching the watcher and the editor listener and removing the pending message keeps a
        // delayed search from running after destruction.
        if (null != textWatcher) {
            viewBinding.layoutSearch.editSearch.removeTextChangedListener(textWatcher);
        }
        if (null != viewBinding) {
            viewBinding.layoutSearch.editSearch.setOnEditorActionListener(null);
        }
        if (null != handler) {
            handler.removeMessages(1);
        }
        super.onDestroy();

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return null;
    }

    @Override
    protected void onEvent() {
        viewBinding.layoutSearch.searchCancel.setOnClickListener(v -> onCancelClick(v));
        viewBinding.layoutSearch.clear.setOnClickListener(v -> onClearClick(v));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    @Override
    public boolean isLightTheme() {
        return true;
    }
}
